/*
 * Holds direct references to the register screen's views from the activity_register layout, so
 * callers do not have to look them up one by one. The static factories either inflate the layout
 * or wrap a view that is already inflated, and every path ends in the constructor. With a parent,
 * inflation goes through DataBindingUtil; without one, it uses a plain LayoutInflater call and
 * then bind. The constructor has mapBindings fill a 12-slot array, placing views that have IDs by
 * sViewsWithIds, and then casts each slot to its field. No variables are bound, so the dirty-flag
 * cycle only sets and clears a pending-rebind marker.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldavia.huajiao.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * No include tags are mapped, so mapBindings receives null for included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnGetcode;
    public final Button btnRegister;
    public final CheckBox cbRegister;
    public final EditText edRegisterCode;
    public final EditText edRegisterPhone;
    public final EditText edRegisterPwd;
    public final ImageView ivLogo;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private long mDirtyFlags;
    public final TextView txtBackRegister;
    public final TextView txtRegisterCompnyname;
    public final TextView txtRegisterXieyi;

    static {
        // Maps each view ID to its slot in the array that mapBindings returns; for example
        // R.id.btn_getcode maps to 5, so bindings[5] becomes btnGetcode. Slots 0 and 1 are absent
        // because those two layouts are found by their binding tags, not by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.ed_register_phone, 3);
        sViewsWithIds.put(R.id.ed_register_code, 4);
        sViewsWithIds.put(R.id.btn_getcode, 5);
        sViewsWithIds.put(R.id.ed_register_pwd, 6);
        sViewsWithIds.put(R.id.txt_back_register, 7);
        sViewsWithIds.put(R.id.btn_register, 8);
        sViewsWithIds.put(R.id.cb_register, 9);
        sViewsWithIds.put(R.id.txt_register_xieyi, 10);
        sViewsWithIds.put(R.id.txt_register_compnyname, 11);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count of 12 is one past the highest slot used (11), so every index read below is in
        // range; if a view's type in the layout changes, the matching cast throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnGetcode = (Button) bindings[5];
        this.btnRegister = (Button) bindings[8];
        this.cbRegister = (CheckBox) bindings[9];
        this.edRegisterCode = (EditText) bindings[4];
        this.edRegisterPhone = (EditText) bindings[3];
        this.edRegisterPwd = (EditText) bindings[6];
        this.ivLogo = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding marker tag now that the view has been found; setRootTag runs after
        // these clears, so the root in slot 0 ends up tagged with this binding rather than left
        // null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBackRegister = (TextView) bindings[7];
        this.txtRegisterCompnyname = (TextView) bindings[11];
        this.txtRegisterXieyi = (TextView) bindings[10];
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock guards mDirtyFlags, which this method, hasPendingBindings and executeBindings
        // all touch; requestRebind is called after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This binding declares no variables, so every variable id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets the flags under the lock; with no bound expressions, resetting to 0
            // is the whole rebind and just ends the pending state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register into root, attaching it only when
        // attachToRoot is true, and builds this binding from the result.
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then passes the view through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from activity_register; a view with no tag also fails
        // equals and reaches the throw, with "null" in the message.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
