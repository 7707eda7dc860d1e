/*
 * Binds a layout that exposes no views and no variables, keeping only the root that
 * ViewDataBinding already holds. The constructor still runs mapBindings over a one-slot array,
 * then clears the layout tag and schedules one pass that resets the flags.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;


/**
 * R.layout.fragment_loan_record, which no screen shows: the root only.
 */
public class FragmentLoanRecordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views

    private long mDirtyFlags = -1;
    public FragmentLoanRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }
    /**
     * True until the first pass resets the flags to 0, because construction starts them at -1 and
     * invalidateAll sets them to 0x1.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts no variable, so every id returns false.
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
    public static FragmentLoanRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with the fragment_loan_record layout is accepted; any other tag,
        // including null, throws.
        if (!"layout/fragment_loan_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoanRecordBinding(bindingComponent, view);
    }
}
