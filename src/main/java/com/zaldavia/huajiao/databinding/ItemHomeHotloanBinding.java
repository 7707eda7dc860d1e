/*
 * Gives typed access to two views of the hot-loan block and binds no data of its own. mapBindings
 * places them in slots 1 and 2 through the id table. The constructor casts them, then invalidates
 * so that one pass clears the flag.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.R;

/**
 * The hot-loan block of the 发现 list (R.layout.item_home_hotloan): a "more" link and the list of
 * hot loans.
 */
public class ItemHomeHotloanBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_more, 1);
        sViewsWithIds.put(R.id.xRecyclerView, 2);
    }
    // views
    public final TextView txtMore;
    public final XRecyclerView xRecyclerView;

    private long mDirtyFlags = -1;
    public ItemHomeHotloanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The root is not kept as a field; clearing its layout tag lets setRootTag attach this
        // binding.
        root.setTag(null);
        this.txtMore = (TextView) bindings[1];
        this.xRecyclerView = (XRecyclerView) bindings[2];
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
     * True after construction, since invalidateAll sets the flag to 0x1, until the first pass
     * zeroes it.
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
     * Returns false for every id, because the block has no variables.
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
    public static ItemHomeHotloanBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout throws here, including one whose tag is null.
        if (!"layout/item_home_hotloan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeHotloanBinding(bindingComponent, view);
    }
}
