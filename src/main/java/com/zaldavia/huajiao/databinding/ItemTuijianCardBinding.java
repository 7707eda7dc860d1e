/*
 * Shows one recommended bank: setCardlist stores a CardListModel and requests a rebind, and
 * executeBindings then loads imgUrl into imgBank and sets bankName and secondTitle on the two text
 * views. The RelativeLayout root is exposed as rlBorder, while the second-title view stays private
 * as mboundView3. Dirty bit 0x1 marks a new model and 0x2 a full invalidation; executeBindings
 * takes and clears them under the lock before touching any view.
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
import com.zaldavia.huajiao.mainhome.model.CardListModel;
import com.zyf.fwms.commonlibrary.utils.ImgLoadUtil;

/**
 * Binds a CardListModel to a recommended-bank row: logo, bank name and second title.
 */
public class ItemTuijianCardBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView imgBank;
    private final TextView mboundView3;
    public final RelativeLayout rlBorder;
    private final TextView txtBankName;
    // variables
    private CardListModel mCardlist;

    private long mDirtyFlags = -1;
    public ItemTuijianCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged slots: root, image, name and second title; none has an id, so sViewsWithIds
        // is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rlBorder = (RelativeLayout) bindings[0];
        this.rlBorder.setTag(null);
        this.imgBank = (ImageView) bindings[1];
        this.imgBank.setTag(null);
        this.txtBankName = (TextView) bindings[2];
        this.txtBankName.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets rather than ors the flag, dropping a pending 0x1; the refresh is the same either way
     * because executeBindings checks both bits.
     */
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
        if (variableId == BR.cardlist) {
            setCardlist((CardListModel) variable);
            return true;
        }
        return false;
    }

    /**
     * notifyPropertyChanged tells listeners of BR.cardlist, and requestRebind asks for
     * executeBindings to run later rather than calling it here.
     */
    public void setCardlist(CardListModel cardlist) {
        this.mCardlist = cardlist;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.cardlist);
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
            // The flags are copied and zeroed under the lock, so a change arriving during the
            // refresh sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        CardListModel cardlist = mCardlist;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes null for the address and both texts.
            ImgLoadUtil.loadImage(this.imgBank, cardlist == null ? null : cardlist.imgUrl);
            TextViewBindingAdapter.setText(this.txtBankName, cardlist == null ? null : cardlist.bankName);
            TextViewBindingAdapter.setText(this.mboundView3, cardlist == null ? null : cardlist.secondTitle);
        }
    }
    public static ItemTuijianCardBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_tuijian_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTuijianCardBinding(bindingComponent, view);
    }
}
