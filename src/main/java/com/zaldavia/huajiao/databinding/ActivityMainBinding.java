/*
 * Gives the main screen typed access to its FrameLayout container and TabLayout bar under a
 * LinearLayout root. The id table is filled in a static block when the class loads. mapBindings
 * uses it during the constructor's single tree walk, and the resulting slots are cast into the
 * public fields. A rebind changes no views; it only clears the dirty flag that invalidateAll sets.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/** Hand-written in the shape of the old (1.3.x) data binding compiler output for activity_main.xml: the tab container and the tab bar. */
public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table is created in its declaration and filled by the static block that follows; both
     * run once when the class loads, before any constructor can read the table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zaldavia.huajiao.R.id.main_container, 1);
        sViewsWithIds.put(com.zaldavia.huajiao.R.id.main_tab, 2);
    }
    public final android.widget.FrameLayout mainContainer;
    public final android.support.design.widget.TabLayout mainTab;
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainContainer = (android.widget.FrameLayout) bindings[1];
        // TabLayout comes from the support design library, so the layout must use that exact
        // class, or a subclass of it, for this cast to succeed.
        this.mainTab = (android.support.design.widget.TabLayout) bindings[2];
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

    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
