/*
 * Wraps the card-record fragment layout, whose only referenced view is its root XRecyclerView.
 * Each inflate overload and bind ends in the constructor once the view's layout tag has been
 * checked. mapBindings fills a single slot, which holds that root. No variables are bound, so the
 * dirty-flag cycle only marks and clears a pending rebind.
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

public class FragmentCardRecordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by ID; the one slot is the root, found by its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    public final XRecyclerView xRecyclerView;

    public FragmentCardRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A count of 1 gives a one-element array, so bindings[0] is the only valid index.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.xRecyclerView = (XRecyclerView) bindings[0];
        // Clears the lookup tag before setRootTag tags the same root view with this binding.
        this.xRecyclerView.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock shared with hasPendingBindings and executeBindings; the
            // rebind request goes out after the lock is released.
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
     * The layout has no variables, so every id is declined with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags to end the pending state; there are no expressions to evaluate.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static FragmentCardRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCardRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_card_record under root and returns the binding built
        // for it.
        return (FragmentCardRecordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_card_record, root, attachToRoot, bindingComponent);
    }

    public static FragmentCardRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCardRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_card_record, null, false), bindingComponent);
    }

    public static FragmentCardRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCardRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, including null, leads to the RuntimeException
        // below.
        if ("layout/fragment_card_record_0".equals(view.getTag())) {
            return new FragmentCardRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
