/*
 * Binds the activity_forget_pwd layout: it gives code typed fields for four EditTexts, two
 * Buttons, a logo ImageView and two TextViews, and it tracks a single dirty flag. Every static
 * inflate or bind overload ends in the constructor, which fills those fields from one mapBindings
 * pass and then marks the binding dirty. The flag moves only one way per cycle: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it. Each access to the flag holds the
 * instance lock, so a flag read by hasPendingBindings on one thread matches what another thread
 * wrote.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.R;

public class ActivityForgetPwdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: ids fill slots 2 to 10, while slots 0 and 1 belong to the two
     * LinearLayouts found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
            
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.ed_forget_phone, 3);
        sViewsWithIds.put(R.id.ed_forget_code, 4);
        sViewsWithIds.put(R.id.btn_forget_code, 5);
        sViewsWithIds.put(R.id.ed_forget_new_pwd, 6);
        sViewsWithIds.put(R.id.ed_forget_ok_pwd, 7);
        sViewsWithIds.put(R.id.txt_back_forget, 8);
        sViewsWithIds.put(R.id.btn_find_pwd, 9);
        sViewsWithIds.put(R.id.txt_forget_compnyname, 10);
    }
    // views
    public final android.widget.Button btnFindPwd;
    public final android.widget.Button btnForgetCode;
    public final android.widget.EditText edForgetCode;
    public final android.widget.EditText edForgetNewPwd;
    public final android.widget.EditText edForgetOkPwd;
    public final android.widget.EditText edForgetPhone;
    public final android.widget.ImageView ivLogo;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView txtBackForget;
    public final android.widget.TextView txtForgetCompnyname;

    public ActivityForgetPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, 0 through 10; for example, R.id.ed_forget_phone maps to 3, so bindings[3]
        // becomes edForgetPhone below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnFindPwd = (android.widget.Button) bindings[9];
        this.btnForgetCode = (android.widget.Button) bindings[5];
        this.edForgetCode = (android.widget.EditText) bindings[4];
        this.edForgetNewPwd = (android.widget.EditText) bindings[6];
        this.edForgetOkPwd = (android.widget.EditText) bindings[7];
        this.edForgetPhone = (android.widget.EditText) bindings[3];
        this.ivLogo = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two layouts are located through their tags, which are set back to null here once
        // each view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBackForget = (android.widget.TextView) bindings[8];
        this.txtForgetCompnyname = (android.widget.TextView) bindings[10];
        // Keeps this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Runs only after all final fields are set, since it schedules a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 0x1 is the single bit used, because no variable
                // is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the activity_forget_pwd layout id, casting the result
     * to this type.
     */
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityForgetPwdBinding)DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, com.zaldavia.huajiao.R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attaching, then passes the root to bind, which checks its tag.
     */
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zaldavia.huajiao.R.layout.activity_forget_pwd, null, false), bindingComponent);
    }
    public static ActivityForgetPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag actually found, unless the root carries the tag
     * layout/activity_forget_pwd_0; this stops a wrong layout from being cast slot by slot.
     */
    public static ActivityForgetPwdBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdBinding(bindingComponent, view);
    }
}
