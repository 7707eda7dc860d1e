/*
 * Binds fragment_base the same way the activity base binding binds its layout. mapBindings returns
 * three slots: the root LinearLayout, the included title bar and the content FrameLayout. The
 * title bar is bound as its own CommonBackTitleBinding, so its views are reached through
 * commonTitle. No variables exist, so the dirty flag only tracks whether a rebind is pending: it
 * is set by invalidateAll and cleared by executeBindings.
 */
package com.zyf.fwms.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zaldavia.huajiao.R;

/**
 * Hand-written in the shape of the old data binding compiler output for fragment_base.xml: the included
 * title bar (found by its include id, bound as its own CommonBackTitleBinding) above the content
 * container. No variables.
 */
public class FragmentBaseBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices read in the constructor.
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    private final LinearLayout mboundView0;
    public final CommonBackTitleBinding commonTitle;
    public final FrameLayout container;
    /**
     * -1 marks the binding dirty until the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1;

    public FragmentBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 for the root, 1 and 2 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included view must carry the title bar's own layout tag, or this bind throws.
        this.commonTitle = CommonBackTitleBinding.bind((View) bindings[1], bindingComponent);
        this.container = (FrameLayout) bindings[2];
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

    public static FragmentBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's marker, including a view with no tag.
        if (!"layout/fragment_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseBinding(bindingComponent, view);
    }
}
