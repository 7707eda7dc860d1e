/*
 * Binding for activity_agreement that exposes its WebView as webview, with no variables or
 * expressions. sViewsWithIds maps R.id.webview to slot 1, so mapBindings puts that view there
 * while slot 0 holds the root. invalidateAll() marks one dirty bit and requests a rebind, and
 * executeBindings only clears the bits.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/** Hand-written in the shape of the old (1.3.x) data binding compiler output for activity_agreement.xml: the agreement page. */
public class ActivityAgreementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 has to stay below the count of 2 passed to mapBindings, so adding another id view
        // also means raising that count.
        sViewsWithIds.put(com.zaldavia.huajiao.R.id.webview, 1);
    }
    public final android.webkit.WebView webview;
    private final android.widget.LinearLayout mboundView0;

    public ActivityAgreementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cast requires the view with id webview in the layout to be a WebView.
        this.webview = (android.webkit.WebView) bindings[1];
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

    public static ActivityAgreementBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged layout/activity_agreement_0, including one with no tag.
        if (!"layout/activity_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAgreementBinding(bindingComponent, view);
    }
}
