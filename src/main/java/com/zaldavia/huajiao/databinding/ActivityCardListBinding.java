/*
 * Exposes the card-list screen's number label and XRecyclerView as public fields after a single
 * walk over the view tree. The static id table tells mapBindings which slot each id-bearing view
 * lands in, and the constructor casts those slots into the fields. The root's layout tag is
 * cleared, then this binding is stored on the root. With no variables, invalidateAll sets the
 * dirty flag and executeBindings clears it without writing to any view.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zaldavia.huajiao.R;

/** Hand-written in the shape of the old (1.3.x) data binding compiler output for activity_card_list.xml: its views by id. */
public class ActivityCardListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array: txt_card_num to 1 and
        // xRecyclerView to 2, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_card_num, 1);
        sViewsWithIds.put(R.id.xRecyclerView, 2);
    }
    // views
    public final android.widget.TextView txtCardNum;
    public final com.example.xrecyclerview.XRecyclerView xRecyclerView;
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the array length: the root plus the two ids above. A new id added to the table
        // needs this count raised, or its slot index falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCardNum = (android.widget.TextView) bindings[1];
        this.xRecyclerView = (com.example.xrecyclerview.XRecyclerView) bindings[2];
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

    public static ActivityCardListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardListBinding(bindingComponent, view);
    }
}
