/*
 * Exposes the change-password screen's three EditText fields and its button as public fields under
 * a LinearLayout root. The id table assigns ed_old_pwd, ed_new_pwd, ed_ok_pwd and btn_update_pwd
 * to slots 1 to 4. The constructor's single mapBindings call, with a length of 5, fills those
 * slots before they are cast. Nothing is bound to the views, so invalidateAll, hasPendingBindings
 * and executeBindings only manage one dirty flag for the runtime.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zaldavia.huajiao.R;

/** Hand-written in the shape of the old (1.3.x) data binding compiler output for activity_update_pwd.xml: its views by id. */
public class ActivityUpdatePwdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_old_pwd, 1);
        sViewsWithIds.put(R.id.ed_new_pwd, 2);
        sViewsWithIds.put(R.id.ed_ok_pwd, 3);
        sViewsWithIds.put(R.id.btn_update_pwd, 4);
    }
    // views
    public final android.widget.EditText edOldPwd;
    public final android.widget.EditText edNewPwd;
    public final android.widget.EditText edOkPwd;
    public final android.widget.Button btnUpdatePwd;
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdatePwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A length of 5 covers the root in slot 0 and the four ids. For example, btn_update_pwd is
        // placed in slot 4 and read back below as bindings[4].
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edOldPwd = (android.widget.EditText) bindings[1];
        this.edNewPwd = (android.widget.EditText) bindings[2];
        this.edOkPwd = (android.widget.EditText) bindings[3];
        this.btnUpdatePwd = (android.widget.Button) bindings[4];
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
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, which keeps this check consistent with a rebind running on another thread.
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

    public static ActivityUpdatePwdBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_update_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePwdBinding(bindingComponent, view);
    }
}
