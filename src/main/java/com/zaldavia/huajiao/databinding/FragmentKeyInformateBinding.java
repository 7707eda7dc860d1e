/*
 * Holds references to the fifteen text views of the key-information fragment layout, along with
 * its root ScrollView and an inner LinearLayout. The binding is built once by the constructor,
 * which every inflate overload and bind reaches. mapBindings fills a 17-slot array: slots 0 and 1
 * are the two layouts, found by binding tags, and slots 2 to 16 are the TextViews, found through
 * sViewsWithIds. Fields are declared in alphabetical order, but their slots follow the map, so the
 * constructor's casts must match that map rather than the field order. No variables are bound, so
 * rebinding only clears the dirty flags.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaldavia.huajiao.R;

public class FragmentKeyInformateBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    public final TextView txtBackMoney;
    public final TextView txtChangecardMoney;
    public final TextView txtDayMoney;
    public final TextView txtFreeInfo;
    public final TextView txtGetmoneyFour;
    public final TextView txtGetmoneyOne;
    public final TextView txtGetmoneyThree;
    public final TextView txtGetmoneyTwo;
    public final TextView txtGmtDatetime;
    public final TextView txtLimitPaymoney;
    public final TextView txtLosscardMoney;
    public final TextView txtMaincardMoney;
    public final TextView txtOthercardMoney;
    public final TextView txtUptDatetime;
    public final TextView txtValiType;

    static {
        // Each ID gets a fixed slot; R.id.txt_limitPaymoney maps to 16, the highest, which is why
        // the array below holds 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_maincardMoney, 2);
        sViewsWithIds.put(R.id.txt_othercardMoney, 3);
        sViewsWithIds.put(R.id.txt_freeInfo, 4);
        sViewsWithIds.put(R.id.txt_dayMoney, 5);
        sViewsWithIds.put(R.id.txt_valiType, 6);
        sViewsWithIds.put(R.id.txt_backMoney, 7);
        sViewsWithIds.put(R.id.txt_changecardMoney, 8);
        sViewsWithIds.put(R.id.txt_losscardMoney, 9);
        sViewsWithIds.put(R.id.txt_getmoneyOne, 10);
        sViewsWithIds.put(R.id.txt_getmoneyTwo, 11);
        sViewsWithIds.put(R.id.txt_getmoneyThree, 12);
        sViewsWithIds.put(R.id.txt_getmoneyFour, 13);
        sViewsWithIds.put(R.id.txt_gmtDatetime, 14);
        sViewsWithIds.put(R.id.txt_uptDatetime, 15);
        sViewsWithIds.put(R.id.txt_limitPaymoney, 16);
    }

    public FragmentKeyInformateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count of 17 covers slots 0 to 16; a smaller count would leave the top slots out of
        // range for the reads below.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the binding tag once found; setRootTag later tags the root with this binding, so
        // the clear has to come first.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBackMoney = (TextView) bindings[7];
        this.txtChangecardMoney = (TextView) bindings[8];
        this.txtDayMoney = (TextView) bindings[5];
        this.txtFreeInfo = (TextView) bindings[4];
        // Slot order differs from field order: txtGetmoneyFour is slot 13 while txtGetmoneyOne is
        // slot 10, each taken from its ID entry in the map.
        this.txtGetmoneyFour = (TextView) bindings[13];
        this.txtGetmoneyOne = (TextView) bindings[10];
        this.txtGetmoneyThree = (TextView) bindings[12];
        this.txtGetmoneyTwo = (TextView) bindings[11];
        this.txtGmtDatetime = (TextView) bindings[14];
        this.txtLimitPaymoney = (TextView) bindings[16];
        this.txtLosscardMoney = (TextView) bindings[9];
        this.txtMaincardMoney = (TextView) bindings[2];
        this.txtOthercardMoney = (TextView) bindings[3];
        this.txtUptDatetime = (TextView) bindings[15];
        this.txtValiType = (TextView) bindings[6];
        // Ties this binding to the root view after the inner tags have been cleared.
        setRootTag(root);
        // Starts dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        // All reads and writes of mDirtyFlags happen under this lock; requestRebind is called
        // after it is released.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Returns true for any nonzero flag value, meaning a rebind was requested but has not run
        // yet.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a change never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Taking and resetting the flags is the whole rebind, since none of these views has a
            // bound expression.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static FragmentKeyInformateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentKeyInformateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_key_informate under root, attaches it only if
        // attachToRoot is true, and returns this binding type.
        return (FragmentKeyInformateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_key_informate, root, attachToRoot, bindingComponent);
    }

    public static FragmentKeyInformateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentKeyInformateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and nothing attached, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_key_informate, null, false), bindingComponent);
    }

    public static FragmentKeyInformateBinding bind(View view) {
        // Uses the default component that DataBindingUtil holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentKeyInformateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; a null tag or another
        // layout's tag leads to the RuntimeException, whose message shows the tag found.
        if ("layout/fragment_key_informate_0".equals(view.getTag())) {
            return new FragmentKeyInformateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
