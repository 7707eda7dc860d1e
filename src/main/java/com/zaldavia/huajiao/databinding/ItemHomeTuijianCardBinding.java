/*
 * Holds the recommended-card layout's single XRecyclerView and binds nothing else; with no
 * variables declared, executeBindings only clears the dirty flags. The view is found through
 * sViewsWithIds, bind checks the root's layout tag first, and the constructor clears that tag once
 * the views are mapped.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.R;

/**
 * The recommended-card block of the home list (R.layout.item_home_tuijian_card): the grid
 * HomeCardHodler fills.
 */
public class ItemHomeTuijianCardBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the recycler's id to slot 1 of the bindings array; slot 0 is the root, hence the count
     * of 2 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.xRecyclerView, 1);
    }
    // views
    public final XRecyclerView xRecyclerView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only flag
     * this binding has.
     */
    private long mDirtyFlags = -1;
    public ItemHomeTuijianCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.xRecyclerView = (XRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static ItemHomeTuijianCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag, so any other view throws here,
        // as does a root whose tag a constructor has already cleared.
        if (!"layout/item_home_tuijian_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTuijianCardBinding(bindingComponent, view);
    }
}
