/*
 * Holds typed references to a progress bar, a WebView and an XRecyclerView, all found in one walk
 * over the inflated fragment layout. The constructor clears the tag on the root view directly and
 * keeps no field for the root. The dirty flag starts with all bits set and is set to 1 by
 * invalidateAll during construction. It returns to 0 when executeBindings runs, and that flag is
 * the only state hasPendingBindings reports.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.R;

/**
 * The 发现 tab (R.layout.fragment_card): a web page with its progress bar, and the list the
 * presenter fills.
 */
public class FragmentCardBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_progress_card, 1);
        sViewsWithIds.put(R.id.webview_card, 2);
        sViewsWithIds.put(R.id.xRecyclerView, 3);
    }
    // views
    public final ProgressBar webProgressCard;
    public final WebView webviewCard;
    public final XRecyclerView xRecyclerView;

    /**
     * Although it is declared before the constructor, this -1 is applied right after super
     * returns, and the invalidateAll call at the end of the constructor then replaces it with 1.
     */
    private long mDirtyFlags = -1;
    public FragmentCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 4 slots: slot 0 for the root and slots 1 to 3 for the ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.webProgressCard = (ProgressBar) bindings[1];
        this.webviewCard = (WebView) bindings[2];
        this.xRecyclerView = (XRecyclerView) bindings[3];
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
    public static FragmentCardBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCardBinding(bindingComponent, view);
    }
}
