/*
 * Exposes the exchange-group screen's image view and two text views as public fields. A static id
 * table assigns img_erweima, txt_group_name and txt_group_num to slots 1, 2 and 3. The constructor
 * passes that table to mapBindings with a length of 4, then casts the slots one by one. For the
 * data binding runtime, invalidateAll sets a flag and requests a rebind, hasPendingBindings
 * reports the flag, and executeBindings clears it without touching the views.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zaldavia.huajiao.R;

/** Hand-written in the shape of the old (1.3.x) data binding compiler output for activity_exchange_group.xml: its views by id. */
public class ActivityExchangeGroupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_erweima, 1);
        sViewsWithIds.put(R.id.txt_group_name, 2);
        sViewsWithIds.put(R.id.txt_group_num, 3);
    }
    // views
    public final android.widget.ImageView imgErweima;
    public final android.widget.TextView txtGroupName;
    public final android.widget.TextView txtGroupNum;
    private final android.widget.LinearLayout mboundView0;

    public ActivityExchangeGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The length of 4 is the root in slot 0 plus the three ids, so every slot number in the
        // table must stay below 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgErweima = (android.widget.ImageView) bindings[1];
        this.txtGroupName = (android.widget.TextView) bindings[2];
        this.txtGroupNum = (android.widget.TextView) bindings[3];
        // setRootTag runs after every field is assigned, so the binding attached to the root is
        // complete before invalidateAll schedules a rebind.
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

    public static ActivityExchangeGroupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_exchange_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeGroupBinding(bindingComponent, view);
    }
}
