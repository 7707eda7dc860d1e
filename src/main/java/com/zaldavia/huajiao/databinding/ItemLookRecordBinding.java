/*
 * Shows one viewed-record row from a LookRecordModel: setLookrecord stores the model, marks it
 * dirty and asks for a rebind, and executeBindings later copies the bank image address, bank name
 * and second title into the views. Dirty bit 0x1 means the model changed and 0x2 means everything
 * is invalid; both lead to the same refresh. The time view has an id instead of a binding
 * expression and is exposed for the holder to fill.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldavia.huajiao.BR;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.record.model.LookRecordModel;
import com.zyf.fwms.commonlibrary.utils.ImgLoadUtil;

/**
 * Binds a LookRecordModel to a viewed-record row: image, name and second title. The holder sets
 * the time text.
 */
public class ItemLookRecordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The time view is found by id, at slot 4 after the root and the three bound views; unlike
        // those, its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.txt_record_time, 4);
    }
    // views
    private final ImageView imgBank;
    public final RelativeLayout rlBorder;
    private final TextView txtBankName;
    public final TextView txtRecordTime;
    private final TextView txtSecondTitle;
    // variables
    private LookRecordModel mLookrecord;

    private long mDirtyFlags = -1;
    public ItemLookRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rlBorder = (RelativeLayout) bindings[0];
        this.rlBorder.setTag(null);
        this.imgBank = (ImageView) bindings[1];
        this.imgBank.setTag(null);
        this.txtBankName = (TextView) bindings[2];
        this.txtBankName.setTag(null);
        this.txtSecondTitle = (TextView) bindings[3];
        this.txtSecondTitle.setTag(null);
        this.txtRecordTime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        // A different id returns false to tell the caller this layout has no such variable; a
        // model of another type fails the cast.
        if (variableId == BR.lookrecord) {
            setLookrecord((LookRecordModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Calls to this setter are the only way the row refreshes: onFieldChange returns false, so
     * later edits to the model's fields are not observed.
     */
    public void setLookrecord(LookRecordModel lookrecord) {
        this.mLookrecord = lookrecord;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.lookrecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LookRecordModel lookrecord = mLookrecord;
        // Example: after construction the flags are 0x2; setLookrecord adds 0x1 to give 0x3, and
        // one pass here refreshes all three views and leaves the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes null for each of the three values.
            ImgLoadUtil.loadImage(this.imgBank, lookrecord == null ? null : lookrecord.Bank_imgUrl);
            TextViewBindingAdapter.setText(this.txtBankName, lookrecord == null ? null : lookrecord.Bank_bankName);
            TextViewBindingAdapter.setText(this.txtSecondTitle, lookrecord == null ? null : lookrecord.Bank_secondTitle);
        }
    }
    public static ItemLookRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_look_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLookRecordBinding(bindingComponent, view);
    }
}
