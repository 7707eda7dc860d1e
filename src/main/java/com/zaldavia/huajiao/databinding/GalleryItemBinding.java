/*
 * Wraps a layout whose root is the day text itself, taking it from slot 0 of a one-slot array with
 * no id table. No variable is bound, so whoever holds the binding sets the text. invalidateAll
 * just queues a pass that resets the flag to 0.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;


/**
 * One day count of the home gallery (R.layout.gallery_item): a text, which is the root.
 */
public class GalleryItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView txtDay;

    private long mDirtyFlags = -1;
    public GalleryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.txtDay = (TextView) bindings[0];
        // Clears the layout tag on the root text, the same view that bind matched, before
        // setRootTag reuses that root.
        this.txtDay.setTag(null);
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
    /**
     * Returns false for any id, because there is no model to attach.
     */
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
    public static GalleryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check runs before construction, so a mistagged view never reaches the cast of slot 0
        // to TextView.
        if (!"layout/gallery_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryItemBinding(bindingComponent, view);
    }
}
