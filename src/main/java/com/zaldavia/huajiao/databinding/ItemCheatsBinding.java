/*
 * Fills one tips row from a CheatsListModel, with no id table: the root layout and three children
 * are found only by their position in a four-slot array. setCheatsList stores the model, raises
 * bit 0x1 and queues a rebind. executeBindings takes and clears the flags under the lock. When bit
 * 0x1 or the invalidate bit 0x2 is set, it loads the image through ImgLoadUtil and sets both
 * texts.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldavia.huajiao.BR;
import com.zaldavia.huajiao.minehome.model.CheatsListModel;
import com.zyf.fwms.commonlibrary.utils.ImgLoadUtil;

/**
 * Binds a CheatsListModel to a tips row: image, title and label.
 */
public class ItemCheatsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout llBorder;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private CheatsListModel mCheatsList;

    private long mDirtyFlags = -1;
    public ItemCheatsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llBorder = (LinearLayout) bindings[0];
        this.llBorder.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Any other id returns false, so the caller knows the variable was not taken; an object of
        // the wrong type throws ClassCastException.
        if (variableId == BR.CheatsList) {
            setCheatsList((CheatsListModel) variable);
            return true;
        }
        return false;
    }

    public void setCheatsList(CheatsListModel cheatsList) {
        // A null model is stored as is; the next pass then hands null to ImgLoadUtil and sets both
        // texts to null.
        this.mCheatsList = cheatsList;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.CheatsList);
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
            // Zeroed inside the same lock as the read, so bits set by a concurrent setCheatsList
            // go to the following pass.
            mDirtyFlags = 0;
        }
        CheatsListModel cheatsList = mCheatsList;
        // After construction, invalidateAll has set the flags to 0x2, and 0x2 & 0x3 = 2. So the
        // first pass binds even when no model was set, writing nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            ImgLoadUtil.loadImage(this.mboundView1, cheatsList == null ? null : cheatsList.imgUrl);
            TextViewBindingAdapter.setText(this.mboundView2, cheatsList == null ? null : cheatsList.title);
            TextViewBindingAdapter.setText(this.mboundView3, cheatsList == null ? null : cheatsList.label);
        }
    }
    public static ItemCheatsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_cheats_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheatsBinding(bindingComponent, view);
    }
}
