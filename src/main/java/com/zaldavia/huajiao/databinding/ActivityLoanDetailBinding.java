/*
 * Binds the activity_loan_detail layout to typed fields for its views, under a RelativeLayout
 * root. The fields cover an icon, fourteen TextViews, an apply row and its button. Callers reach
 * the constructor through inflate or bind; it runs mapBindings once, assigns every final field
 * from the returned slots, attaches itself to the root and marks a rebind pending. The state
 * shared between methods is one long dirty flag, guarded by the instance lock: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings resets it. Since no variable or observed
 * field exists, a rebind only clears that flag.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.R;

public class ActivityLoanDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 18; slot 0 is the RelativeLayout root and slot 1 a LinearLayout, both
     * found by tag rather than id.
     */
    private static final SparseIntArray sViewsWithIds;
            
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_loan_icon, 2);
        sViewsWithIds.put(R.id.txt_loan_name, 3);
        sViewsWithIds.put(R.id.txt_loan_num, 4);
        sViewsWithIds.put(R.id.txt_loan_content, 5);
        sViewsWithIds.put(R.id.txt_loan_limitMoney, 6);
        sViewsWithIds.put(R.id.txt_loan_dayPercent, 7);
        sViewsWithIds.put(R.id.txt_loan_limitTime, 8);
        sViewsWithIds.put(R.id.txt_applay_condition, 9);
        sViewsWithIds.put(R.id.txt_title_tj, 10);
        sViewsWithIds.put(R.id.txt_applay_cl, 11);
        sViewsWithIds.put(R.id.txt_title_cl, 12);
        sViewsWithIds.put(R.id.txt_applay_sm, 13);
        sViewsWithIds.put(R.id.txt_title_sm, 14);
        sViewsWithIds.put(R.id.txt_produce, 15);
        sViewsWithIds.put(R.id.txt_title_produce, 16);
        sViewsWithIds.put(R.id.ll_apply, 17);
        sViewsWithIds.put(R.id.btn_apply, 18);
    }
    // views
    public final android.widget.Button btnApply;
    public final android.widget.ImageView imgLoanIcon;
    public final android.widget.LinearLayout llApply;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityLoanDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nineteen slots, because the highest index is 18 (btn_apply); a slot whose view does not
        // match the cast type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnApply = (android.widget.Button) bindings[18];
        this.imgLoanIcon = (android.widget.ImageView) bindings[2];
        this.llApply = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the inner LinearLayout are located through their tags, which are then
        // cleared to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // From here on, the fields at 408 to 421 receive slots 3 to 16; each is final, so it must
        // be assigned exactly once in this constructor.
        this.mboundView1.setTag(null);
        this.txtApplayCl = (android.widget.TextView) bindings[11];
        this.txtApplayCondition = (android.widget.TextView) bindings[9];
        this.txtApplaySm = (android.widget.TextView) bindings[13];
        this.txtLoanContent = (android.widget.TextView) bindings[5];
        this.txtLoanDayPercent = (android.widget.TextView) bindings[7];
        this.txtLoanLimitMoney = (android.widget.TextView) bindings[6];
        this.txtLoanLimitTime = (android.widget.TextView) bindings[8];
        this.txtLoanName = (android.widget.TextView) bindings[3];
        this.txtLoanNum = (android.widget.TextView) bindings[4];
        this.txtProduce = (android.widget.TextView) bindings[15];
        this.txtTitleCl = (android.widget.TextView) bindings[12];
        this.txtTitleProduce = (android.widget.TextView) bindings[16];
        this.txtTitleSm = (android.widget.TextView) bindings[14];
        this.txtTitleTj = (android.widget.TextView) bindings[10];
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Kept last: it schedules a rebind, so all fields must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no variable is bound; any nonzero value counts
                // as pending.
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
    /**
     * Fourteen TextViews, from txtLoanName at slot 3 to txtTitleProduce at slot 16.
     */
    public final android.widget.TextView txtApplayCl;
    public final android.widget.TextView txtApplayCondition;
    public final android.widget.TextView txtApplaySm;
    public final android.widget.TextView txtLoanContent;
    public final android.widget.TextView txtLoanDayPercent;
    public final android.widget.TextView txtLoanLimitMoney;
    public final android.widget.TextView txtLoanLimitTime;
    public final android.widget.TextView txtLoanName;
    public final android.widget.TextView txtLoanNum;
    public final android.widget.TextView txtProduce;
    public final android.widget.TextView txtTitleCl;
    public final android.widget.TextView txtTitleProduce;
    public final android.widget.TextView txtTitleSm;
    public final android.widget.TextView txtTitleTj;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityLoanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the activity_loan_detail layout, and its result is cast to this
     * type.
     */
    public static ActivityLoanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoanDetailBinding)DataBindingUtil.<ActivityLoanDetailBinding>inflate(inflater, com.zaldavia.huajiao.R.layout.activity_loan_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoanDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then sends the root through bind for the tag
     * check.
     */
    public static ActivityLoanDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zaldavia.huajiao.R.layout.activity_loan_detail, null, false), bindingComponent);
    }
    public static ActivityLoanDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fails with a RuntimeException, naming the tag found, unless the root is tagged
     * layout/activity_loan_detail_0; a null view throws NullPointerException at getTag.
     */
    public static ActivityLoanDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_loan_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoanDetailBinding(bindingComponent, view);
    }
}
