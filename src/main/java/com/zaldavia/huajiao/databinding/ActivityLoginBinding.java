/*
 * Gives the login screen typed access to its phone and password inputs, its login button and two
 * text views. The constructor walks the tree once, and the id table places those five views in
 * slots 1 to 5, after the root in slot 0, before each is assigned to a public field. Because the
 * layout declares no variables, setVariable turns down every id and executeBindings only clears
 * the dirty flag.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zaldavia.huajiao.R;

/** Hand-written in the shape of the old (1.3.x) data binding compiler output for activity_login.xml: its views by id. */
public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_login_phone, 1);
        sViewsWithIds.put(R.id.ed_login_pwd, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
        sViewsWithIds.put(R.id.txt_register, 4);
        sViewsWithIds.put(R.id.txt_forget_pwd, 5);
    }
    // views
    public final android.widget.EditText edLoginPhone;
    public final android.widget.EditText edLoginPwd;
    public final android.widget.Button btnLogin;
    public final android.widget.TextView txtRegister;
    public final android.widget.TextView txtForgetPwd;
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 6 slots: the root plus five ids. For example, btn_login maps to 3, so
        // bindings[3] is cast to Button below; changing only one of the two numbers puts the wrong
        // view in a field or throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edLoginPhone = (android.widget.EditText) bindings[1];
        this.edLoginPwd = (android.widget.EditText) bindings[2];
        this.btnLogin = (android.widget.Button) bindings[3];
        this.txtRegister = (android.widget.TextView) bindings[4];
        this.txtForgetPwd = (android.widget.TextView) bindings[5];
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
            // This is true from construction until the first executeBindings. The field starts
            // with all bits set, the constructor's invalidateAll changes it to 1, and
            // executeBindings writes 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the variable id was not handled; the binding keeps
        // no state for it.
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

    public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
