/*
 * Binds one hot-loan card: a HotLoanModel supplied through setHotLoan or setVariable fills one
 * image view and four text views. Setting the model raises dirty bit 0x1 and requests a rebind,
 * and invalidateAll raises bit 0x2. When either bit is pending, executeBindings reads the model's
 * fields once and pushes them to the views. onFieldChange tracks nothing, so later edits to the
 * model's fields reach the views only after another setHotLoan or invalidateAll call.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldavia.huajiao.BR;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.mainhome.model.HotLoanModel;
import com.zyf.fwms.commonlibrary.utils.ImgLoadUtil;

public class ItemHotLoanBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no expression. They take slots 6 to 8, after the root at 0 and
     * the five expression views at 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_border, 6);
        sViewsWithIds.put(R.id.tv_new, 7);
        sViewsWithIds.put(R.id.tv_hot, 8);
    }
    // views
    public final ImageView imgLoan;
    public final RelativeLayout llBorder;
    private final RelativeLayout mboundView0;
    public final TextView tvHot;
    public final TextView tvNew;
    public final TextView txtDayPercent;
    public final TextView txtLoanName;
    public final TextView txtLoanTime;
    public final TextView txtTitleZui;
    // variables
    private HotLoanModel mHotLoan;

    /**
     * Bit 0x1 marks the hotLoan variable and bit 0x2 a full invalidate. The constructor replaces
     * the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;
    public ItemHotLoanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots in all. Only the root and the expression views have their tags cleared; the
        // id-only views keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgLoan = (ImageView) bindings[1];
        this.imgLoan.setTag(null);
        this.llBorder = (RelativeLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHot = (TextView) bindings[8];
        this.tvNew = (TextView) bindings[7];
        this.txtDayPercent = (TextView) bindings[5];
        this.txtDayPercent.setTag(null);
        this.txtLoanName = (TextView) bindings[2];
        this.txtLoanName.setTag(null);
        this.txtLoanTime = (TextView) bindings[4];
        this.txtLoanTime.setTag(null);
        this.txtTitleZui = (TextView) bindings[3];
        this.txtTitleZui.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2;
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
        boolean variableSet = true;
        switch (variableId) {
            // BR.hotLoan must match the id passed to notifyPropertyChanged in setHotLoan. An object of
            // another type under this id throws ClassCastException.
            case BR.hotLoan :
                setHotLoan((HotLoanModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHotLoan(HotLoanModel HotLoan) {
        this.mHotLoan = HotLoan;
        synchronized(this) {
            // OR keeps any pending 0x2 bit. For example, right after construction the flags are
            // 0x2, and this call turns them into 0x3.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.hotLoan);
        // Schedules executeBindings rather than running it here, so several setter calls before
        // the next frame collapse into one bind pass.
        super.requestRebind();
    }
    public HotLoanModel getHotLoan() {
        return mHotLoan;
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
        String javaLangStringHotLoanDayPercent = null;
        String hotLoanImgUrl = null;
        String hotLoanSecondTitle = null;
        String hotLoanTitle = null;
        String javaLangStringHotLoanLimitMoney = null;
        String hotLoanDayPercent = null;
        // The model is read once into a local, so all five views are filled from the same object
        // reference during this pass.
        HotLoanModel hotLoan = mHotLoan;
        String hotLoanLimitMoney = null;

        // Mask 0x3 covers both the variable bit and the full-invalidate bit, so either one
        // recomputes every value. There is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every read value null.
                if (hotLoan != null) {
                    // read hotLoan.imgUrl
                    hotLoanImgUrl = hotLoan.imgUrl;
                    // read hotLoan.secondTitle
                    hotLoanSecondTitle = hotLoan.secondTitle;
                    // read hotLoan.title
                    hotLoanTitle = hotLoan.title;
                    // read hotLoan.dayPercent
                    hotLoanDayPercent = hotLoan.dayPercent;
                    // read hotLoan.limitMoney
                    hotLoanLimitMoney = hotLoan.limitMoney;
                }


                // read ("费率:") + (hotLoan.dayPercent)
                javaLangStringHotLoanDayPercent = "费率:" + hotLoanDayPercent;


                // read (":") + (hotLoan.limitMoney)
                javaLangStringHotLoanLimitMoney = ":" + hotLoanLimitMoney;
        }
        // txtDayPercent gets the fixed rate prefix followed by dayPercent, and txtTitleZui gets a
        // colon followed by limitMoney. For example, a limitMoney of "5000" shows as ":5000". With
        // a null model, Java string concatenation puts "null" after each prefix.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed as read, so a null model passes null here.
            ImgLoadUtil.loadImage(this.imgLoan, hotLoanImgUrl);
            TextViewBindingAdapter.setText(this.txtDayPercent, javaLangStringHotLoanDayPercent);
            TextViewBindingAdapter.setText(this.txtLoanName, hotLoanTitle);
            TextViewBindingAdapter.setText(this.txtLoanTime, hotLoanSecondTitle);
            TextViewBindingAdapter.setText(this.txtTitleZui, javaLangStringHotLoanLimitMoney);
        }
    }
    public static ItemHotLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHotLoanBinding>inflate(inflater, R.layout.item_hot_loan, root, attachToRoot, bindingComponent);
    }
    public static ItemHotLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotLoanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the inflated root gets no layout params from a container; the view
        // then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_hot_loan, null, false), bindingComponent);
    }
    public static ItemHotLoanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotLoanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view inflated from item_hot_loan. Any other tag, including null,
        // throws before the constructor runs.
        if (!"layout/item_hot_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotLoanBinding(bindingComponent, view);
    }
}
