/*
 * Binds one row inside the loan section: a LoanModel.daikuan supplied through setHomeloanitem or
 * setVariable fills a card image, a name and an intro text. The setter raises dirty bit 0x1 and
 * requests a rebind, and invalidateAll raises bit 0x2. When either bit is pending, executeBindings
 * reads imgUrl, title and secondTitle and pushes them to the views. The row's own field changes
 * are not watched, because onFieldChange returns false.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldavia.huajiao.BR;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.mainhome.model.LoanModel;
import com.zyf.fwms.commonlibrary.utils.ImgLoadUtil;

public class ItemLoanFragmentItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rl_border has an id but no expression, so it takes slot 4, after the root and the three
        // expression views at 1 to 3.
        sViewsWithIds.put(R.id.rl_border, 4);
    }
    // views
    public final ImageView imgCard;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlBorder;
    public final TextView txtCardIntro;
    public final TextView txtCardName;
    // variables
    private LoanModel.daikuan mHomeloanitem;

    /**
     * Bit 0x1 marks the Homeloanitem variable and bit 0x2 a full invalidate. The initial -1 is
     * overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ItemLoanFragmentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots in all. Only the root and the three expression views have their tags cleared;
        // rlBorder keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgCard = (ImageView) bindings[1];
        this.imgCard.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBorder = (RelativeLayout) bindings[4];
        this.txtCardIntro = (TextView) bindings[3];
        this.txtCardIntro.setTag(null);
        this.txtCardName = (TextView) bindings[2];
        this.txtCardName.setTag(null);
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
        boolean variableSet = true;
        switch (variableId) {
            // BR.Homeloanitem must match the id passed to notifyPropertyChanged in setHomeloanitem. Any other
            // type under this id throws ClassCastException.
            case BR.Homeloanitem :
                setHomeloanitem((LoanModel.daikuan) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHomeloanitem(LoanModel.daikuan Homeloanitem) {
        this.mHomeloanitem = Homeloanitem;
        synchronized(this) {
            // OR leaves a pending 0x2 in place. For example, right after construction the flags go
            // from 0x2 to 0x3.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.Homeloanitem);
        // Schedules the bind instead of running it, so repeated sets before the next frame lead to
        // one pass that uses the last item stored.
        super.requestRebind();
    }
    public LoanModel.daikuan getHomeloanitem() {
        return mHomeloanitem;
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
        String homeloanitemSecondTitle = null;
        // Read once, so the image, name and intro all come from the same item reference during
        // this pass.
        LoanModel.daikuan homeloanitem = mHomeloanitem;
        String homeloanitemImgUrl = null;
        String homeloanitemTitle = null;

        // Mask 0x3 fires on either the variable bit or the full-invalidate bit. Every value is
        // re-read, since individual fields are not tracked.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three values null.
                if (homeloanitem != null) {
                    // read homeloanitem.secondTitle
                    homeloanitemSecondTitle = homeloanitem.secondTitle;
                    // read homeloanitem.imgUrl
                    homeloanitemImgUrl = homeloanitem.imgUrl;
                    // read homeloanitem.title
                    homeloanitemTitle = homeloanitem.title;
                }
        }
        // secondTitle goes to txtCardIntro and title to txtCardName, each unchanged. The URL goes
        // to ImgLoadUtil as read, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            ImgLoadUtil.loadImage(this.imgCard, homeloanitemImgUrl);
            TextViewBindingAdapter.setText(this.txtCardIntro, homeloanitemSecondTitle);
            TextViewBindingAdapter.setText(this.txtCardName, homeloanitemTitle);
        }
    }
    public static ItemLoanFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLoanFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLoanFragmentItemBinding>inflate(inflater, R.layout.item_loan_fragment_item, root, attachToRoot, bindingComponent);
    }
    public static ItemLoanFragmentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLoanFragmentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root gets no layout params from a container, and the view is
        // checked by bind before a binding is built.
        return bind(inflater.inflate(R.layout.item_loan_fragment_item, null, false), bindingComponent);
    }
    public static ItemLoanFragmentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLoanFragmentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view inflated from item_loan_fragment_item. Any other tag, including
        // null, throws with the tag shown in the message.
        if (!"layout/item_loan_fragment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoanFragmentItemBinding(bindingComponent, view);
    }
}
