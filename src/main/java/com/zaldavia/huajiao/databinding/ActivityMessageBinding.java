/*
 * Binds the activity_message layout, whose only view is an XRecyclerView that is also the root.
 * Instances come from inflate or bind, which both reach the constructor. The constructor maps that
 * single view, attaches the binding to it and marks a rebind pending. A lock-guarded dirty flag is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
            
    static {
        // Null because no view is looked up by id; the root alone is found by its tag.
        sViewsWithIds = null;
    }

    public ActivityMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, index 0, holds the root, so the array has length 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root must be an XRecyclerView, or this cast throws ClassCastException.
        this.xRecyclerView = (com.example.xrecyclerview.XRecyclerView) bindings[0];
        // After the root has been found, its tag is reset to null.
        this.xRecyclerView.setTag(null);
        // Stores this binding on the root, so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag, since no variable is bound; nonzero means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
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
    }
    public final com.example.xrecyclerview.XRecyclerView xRecyclerView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMessageBinding)DataBindingUtil.<ActivityMessageBinding>inflate(inflater, com.zaldavia.huajiao.R.layout.activity_message, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then uses bind to check the root's tag.
        return bind(inflater.inflate(com.zaldavia.huajiao.R.layout.activity_message, null, false), bindingComponent);
    }
    public static ActivityMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException, naming the tag found, unless the root carries
        // layout/activity_message_0.
        if (!"layout/activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageBinding(bindingComponent, view);
    }
}
