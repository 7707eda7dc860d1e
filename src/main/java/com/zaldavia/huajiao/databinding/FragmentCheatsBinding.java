/*
 * Wraps the cheats fragment layout, whose root view is an XRecyclerView and is the only view held.
 * The inflate overloads and bind all end in the constructor, which runs only for a view tagged as
 * fragment_cheats. mapBindings returns one slot holding that root. No variables are bound, so
 * rebinding only clears a dirty flag.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.R;

public class FragmentCheatsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by ID; the single root view is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    public final XRecyclerView xRecyclerView;

    public FragmentCheatsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // With a count of 1 the array holds only slot 0, the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.xRecyclerView = (XRecyclerView) bindings[0];
        // Clears the lookup tag first, so the setRootTag call that follows leaves the root tagged
        // with this binding.
        this.xRecyclerView.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and requests a rebind; hasPendingBindings returns true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags against the reads and resets in hasPendingBindings and
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared for this layout, so false is returned for every id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the entire rebind, since no expressions are bound.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static FragmentCheatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCheatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_cheats, attaching it to root only if attachToRoot is
        // true.
        return (FragmentCheatsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cheats, root, attachToRoot, bindingComponent);
    }

    public static FragmentCheatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCheatsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_cheats, null, false), bindingComponent);
    }

    public static FragmentCheatsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCheatsBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view or one from another layout fails this check and gets a
        // RuntimeException.
        if ("layout/fragment_cheats_0".equals(view.getTag())) {
            return new FragmentCheatsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
