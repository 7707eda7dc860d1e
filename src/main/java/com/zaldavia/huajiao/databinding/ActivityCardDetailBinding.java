/*
 * Gives typed access to the views of the activity_card_detail layout and tracks whether a rebind
 * is pending. A caller gets an instance through inflate or bind, and both end in the constructor.
 * The constructor resolves each view once through mapBindings into final fields, attaches this
 * binding to the root and marks it dirty. The dirty flag is the only mutable state: invalidateAll
 * sets it under the instance lock, hasPendingBindings reads it and executeBindings clears it. No
 * variables or observed fields exist to push into the views.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.R;

public class ActivityCardDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array from mapBindings; slots 0 and 1, held by the two
     * LinearLayouts, are not in this table, so ids fill slots 2 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
            
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_card, 2);
        sViewsWithIds.put(R.id.txt_card_type, 3);
        sViewsWithIds.put(R.id.txt_card_level, 4);
        sViewsWithIds.put(R.id.rb_level, 5);
        sViewsWithIds.put(R.id.txt_level, 6);
        sViewsWithIds.put(R.id.btn_apply, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    public final android.widget.Button btnApply;
    public final android.widget.ImageView imgCard;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RatingBar rbLevel;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.widget.TextView txtCardLevel;
    public final android.widget.TextView txtCardType;
    public final android.widget.TextView txtLevel;
    public final android.support.v4.view.ViewPager viewpager;

    public ActivityCardDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The length 10 is the highest slot, 9, plus one; each cast below must match the view
        // found at that slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnApply = (android.widget.Button) bindings[7];
        this.imgCard = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both layouts are found by their tags, which are reset to null once the lookup is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbLevel = (android.widget.RatingBar) bindings[5];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[8];
        this.txtCardLevel = (android.widget.TextView) bindings[4];
        this.txtCardType = (android.widget.TextView) bindings[3];
        this.txtLevel = (android.widget.TextView) bindings[6];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[9];
        // Stores this binding on the root view so later lookups from that view can return it.
        setRootTag(root);
        // Must come last, after every final field is assigned, because it sets the flag and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variable is bound; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the new flag value is already visible to
        // hasPendingBindings.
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

    public static ActivityCardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout by id, and the result is cast to this type.
     */
    public static ActivityCardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCardDetailBinding)DataBindingUtil.<ActivityCardDetailBinding>inflate(inflater, com.zaldavia.huajiao.R.layout.activity_card_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCardDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then lets bind check the root's tag.
     */
    public static ActivityCardDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zaldavia.huajiao.R.layout.activity_card_detail, null, false), bindingComponent);
    }
    public static ActivityCardDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/activity_card_detail_0, or a RuntimeException reports the
     * tag found; a null view fails with NullPointerException at getTag.
     */
    public static ActivityCardDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardDetailBinding(bindingComponent, view);
    }
}
