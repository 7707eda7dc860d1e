/*
 * Binds the marquee item layout and exposes its single text view as tvMarquee; the layout has no
 * data variables. Every static inflate and bind overload ends up in the constructor. The
 * constructor maps the view tree, clears the layout tag on the bound view and schedules a rebind.
 * Because no variable exists, setVariable rejects every id, and executeBindings only clears the
 * dirty flags.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldavia.huajiao.R;

public class ItemHomeMarqueeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView tvMarquee;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x1.
     * Any nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1;
    public ItemHomeMarqueeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for one bound slot. There are no included layouts and no id-only views, so slot 0
        // is the root TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvMarquee = (TextView) bindings[0];
        this.tvMarquee.setTag(null);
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a rebind request that arrives
        // afterwards sets fresh bits instead of being lost. Nothing here reads the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemHomeMarqueeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMarqueeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeMarqueeBinding>inflate(inflater, R.layout.item_home_marquee, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeMarqueeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMarqueeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent skips DataBindingUtil, so the view goes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.item_home_marquee, null, false), bindingComponent);
    }
    public static ItemHomeMarqueeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMarqueeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout. A view with a null tag also fails,
        // because the literal is the receiver of equals.
        if (!"layout/item_home_marquee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeMarqueeBinding(bindingComponent, view);
    }
}
