/*
 * Finds the two text views of the points layout and hands them out as fields, without setting any
 * text itself. The constructor reads slots 1 and 2 of the array that mapBindings fills from the id
 * table. It then marks the binding dirty, so the library runs one pass that only clears the flags.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zaldavia.huajiao.R;

/**
 * The points page of a card (R.layout.fragment_integral_informate); the fragment fills the two
 * texts.
 */
public class FragmentIntegralInformateBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_way, 1);
        sViewsWithIds.put(R.id.txt_way_time, 2);
    }
    // views
    public final TextView txtWay;
    public final TextView txtWayTime;

    private long mDirtyFlags = -1;
    public FragmentIntegralInformateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.txtWay = (TextView) bindings[1];
        this.txtWayTime = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a reset there cannot interleave with
        // this write.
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
     * Always false, since no variable ids exist for this layout.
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
    public static FragmentIntegralInformateBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched tag means a different layout, so the exception text includes the tag
        // actually found.
        if (!"layout/fragment_integral_informate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIntegralInformateBinding(bindingComponent, view);
    }
}
