/*
 * Binds the title bar layout. mapBindings fills a five-slot array, with the root RelativeLayout at
 * 0 and the four id'd views at 1 to 4, and the constructor casts each slot into its public field
 * for screens to set text, images and clicks on. The binding has no variables, so its only state
 * is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it
 * back to 0. The static bind checks the layout tag first, and that is how the base screen bindings
 * reach this class.
 */
package com.zyf.fwms.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldavia.huajiao.R;

/**
 * Hand-written in the shape of the old data binding compiler output for common_back_title.xml (the
 * title bar: back area llLiftBack with its image, the title, a right image that starts gone). No
 * variables.
 */
public class CommonBackTitleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot cast below; adding a view here means raising the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ll_lift_back, 1);
        sViewsWithIds.put(R.id.img_base_back, 2);
        sViewsWithIds.put(R.id.txt_base_title, 3);
        sViewsWithIds.put(R.id.img_base_right, 4);
    }

    private final RelativeLayout mboundView0;
    public final LinearLayout llLiftBack;
    public final ImageView imgBaseBack;
    public final TextView txtBaseTitle;
    public final ImageView imgBaseRight;
    /**
     * Starts at -1, which counts as pending until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1;

    public CommonBackTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers slot 0 for the root plus slots 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then ties root to this
        // binding.
        this.mboundView0.setTag(null);
        this.llLiftBack = (LinearLayout) bindings[1];
        this.imgBaseBack = (ImageView) bindings[2];
        this.txtBaseTitle = (TextView) bindings[3];
        this.imgBaseRight = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static CommonBackTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws on any other tag or on none, so a view from another layout is never bound here.
        if (!"layout/common_back_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonBackTitleBinding(bindingComponent, view);
    }
}
