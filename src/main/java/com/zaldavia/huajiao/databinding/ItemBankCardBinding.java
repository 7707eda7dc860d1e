/*
 * Fills three text views of a card row from one BankCardModel, and exposes the image, detail text
 * and apply button to the holder. setBankCardModel stores the model, raises dirty bit 0x1 and
 * queues a rebind, while invalidateAll raises bit 0x2 instead. executeBindings takes the flags out
 * under the lock. If either bit is set, it writes the three texts from the model as it stands at
 * that moment.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavia.huajiao.BR;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.cardhome.model.BankCardModel;

/**
 * Binds a BankCardModel to a card row: title, limit and free days. The holder loads the image and
 * wires the detail and apply buttons.
 */
public class ItemBankCardBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_card, 4);
        sViewsWithIds.put(R.id.txt_detail, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
    }
    // views
    public final Button btnApply;
    public final ImageView imgCard;
    private final TextView txtCardTitle;
    public final TextView txtDetail;
    private final TextView txtFreeDays;
    private final TextView txtLimitMoney;
    // variables
    private BankCardModel mBankCardModel;

    /**
     * Bit 0x1 means the model changed and 0x2 means everything is stale; starting at -1 sets both.
     */
    private long mDirtyFlags = -1;
    public ItemBankCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.txtCardTitle = (TextView) bindings[1];
        this.txtCardTitle.setTag(null);
        this.txtLimitMoney = (TextView) bindings[2];
        this.txtLimitMoney.setTag(null);
        this.txtFreeDays = (TextView) bindings[3];
        this.txtFreeDays.setTag(null);
        this.imgCard = (ImageView) bindings[4];
        this.txtDetail = (TextView) bindings[5];
        this.btnApply = (Button) bindings[6];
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
        // Only BR.BankCardModel is accepted; the cast throws ClassCastException if the object is
        // not a BankCardModel.
        if (variableId == BR.BankCardModel) {
            setBankCardModel((BankCardModel) variable);
            return true;
        }
        return false;
    }

    public void setBankCardModel(BankCardModel bankCardModel) {
        // Null is accepted; the next pass then clears the title and writes both labels with the
        // text null.
        this.mBankCardModel = bankCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.BankCardModel);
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
            // Reading and zeroing the flags in one locked step means a setter call during this
            // pass raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankCardModel bankCardModel = mBankCardModel;
        // The mask 0x3 covers both bits. For example, after setBankCardModel the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the texts are rewritten; with flags of 0, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtCardTitle, bankCardModel == null ? null : bankCardModel.title);
            // String concatenation turns a null limitMoney, or a null model, into the text
            // 额度:null.
            TextViewBindingAdapter.setText(this.txtLimitMoney, "额度:" + (bankCardModel == null ? null : bankCardModel.limitMoney));
            TextViewBindingAdapter.setText(this.txtFreeDays, "免息期:" + (bankCardModel == null ? null : bankCardModel.freeDays));
        }
    }
    public static ItemBankCardBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankCardBinding(bindingComponent, view);
    }
}
