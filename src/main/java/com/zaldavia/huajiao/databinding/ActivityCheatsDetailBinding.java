/*
 * Gives the cheats-detail screen a typed handle on its RichText content view, which sits under a
 * ScrollView root. The constructor walks the tree once through mapBindings, using the id table to
 * put the content view in slot 1. It then casts each slot, tags the root with this binding and
 * schedules a rebind. The binding holds no variables, so a rebind only resets the dirty flag.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zaldavia.huajiao.R;

/** Hand-written in the shape of the old (1.3.x) data binding compiler output for activity_cheats_detail.xml: its views by id. */
public class ActivityCheatsDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_content, 1);
    }
    // views
    public final zhou.widget.RichText txtContent;
    private final android.widget.ScrollView mboundView0;

    public ActivityCheatsDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The cast requires the layout's root to be a ScrollView; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The field is public and final, so code holding the binding reads the content view from
        // here instead of looking it up by id.
        this.txtContent = (zhou.widget.RichText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityCheatsDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_cheats_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheatsDetailBinding(bindingComponent, view);
    }
}
