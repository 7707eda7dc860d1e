/*
 * Exposes the progress bar and web view of the 借钱 layout as final fields, with no variables to
 * bind. mapBindings fills a three-slot array using the id table, and the constructor copies slots
 * 1 and 2 out. invalidateAll then queues a pass whose executeBindings only resets the flags to
 * zero.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zaldavia.huajiao.R;

/**
 * The 借钱 tab (R.layout.fragment_home_one): a web page and its progress bar.
 */
public class FragmentHomeOneBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_progress_home, 1);
        sViewsWithIds.put(R.id.webview_home, 2);
    }
    // views
    public final ProgressBar webProgressHome;
    public final WebView webviewHome;

    private long mDirtyFlags = -1;
    public FragmentHomeOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The root view itself is not kept; only its layout tag is cleared before setRootTag
        // attaches this binding to it.
        root.setTag(null);
        this.webProgressHome = (ProgressBar) bindings[1];
        this.webviewHome = (WebView) bindings[2];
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
     * Returns false for every id, because the layout declares no variables; a caller passing one
     * gets no effect.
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
    public static FragmentHomeOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check guards the casts: a view from another layout throws here rather than with
        // a ClassCastException in the constructor.
        if (!"layout/fragment_home_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeOneBinding(bindingComponent, view);
    }
}
