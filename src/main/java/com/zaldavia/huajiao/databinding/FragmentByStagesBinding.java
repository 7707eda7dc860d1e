/*
 * Holds references to the text views of the by-stages fragment layout, found once when the binding
 * is built. The root ScrollView sits in slot 0 and an inner LinearLayout in slot 1, and both are
 * found by their binding tags. Five TextViews fill slots 2 to 6 through their IDs in
 * sViewsWithIds. The inflate overloads and bind all end in the constructor, which runs only after
 * bind confirms the view came from fragment_by_stages. No variables are bound, so a rebind only
 * clears the dirty flags.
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

public class FragmentByStagesBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    public final TextView txtHandMoney;
    public final TextView txtHandmoneyType;
    public final TextView txtMinMoney;
    public final TextView txtRepayMsg;
    public final TextView txtType;

    static {
        // Slot numbers start at 2 because slots 0 and 1 hold the tagged layouts;
        // R.id.txt_handMoney maps to 6, so bindings[6] becomes txtHandMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_type, 2);
        sViewsWithIds.put(R.id.txt_minMoney, 3);
        sViewsWithIds.put(R.id.txt_repayMsg, 4);
        sViewsWithIds.put(R.id.txt_handmoneyType, 5);
        sViewsWithIds.put(R.id.txt_handMoney, 6);
    }

    public FragmentByStagesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count of 7 covers slots 0 to 6, one past the highest mapped slot.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Drops the lookup tag; setRootTag below then tags the root with this binding, so it must
        // run after this clear.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtHandMoney = (TextView) bindings[6];
        this.txtHandmoneyType = (TextView) bindings[5];
        this.txtMinMoney = (TextView) bindings[3];
        this.txtRepayMsg = (TextView) bindings[4];
        this.txtType = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings clears the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so the
        // answer reflects a completed write.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist in this layout, so any id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here, since no expressions are bound to
            // these views.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static FragmentByStagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentByStagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which inflates it, attaches it to root if
        // attachToRoot is true, and returns the matching binding.
        return (FragmentByStagesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_by_stages, root, attachToRoot, bindingComponent);
    }

    public static FragmentByStagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentByStagesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind verify the tag before building the binding.
        return bind(inflater.inflate(R.layout.fragment_by_stages, null, false), bindingComponent);
    }

    public static FragmentByStagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentByStagesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not this layout's marker, including an
        // untagged view.
        if ("layout/fragment_by_stages_0".equals(view.getTag())) {
            return new FragmentByStagesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
