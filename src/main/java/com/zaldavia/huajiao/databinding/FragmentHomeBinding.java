/*
 * Gives the home screen typed access to four of its views and binds no data, so a binding pass
 * only clears the dirty flag. The id table tells mapBindings which slot of its five-entry array
 * each view lands in. The constructor casts those slots into fields, then marks everything dirty
 * so that one pass is scheduled.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.TextView;

import com.zaldavia.huajiao.R;

/**
 * The home tab (R.layout.fragment_home): the day gallery, the cost intro, the agreement link and
 * the fast loan button.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are read in the constructor, so the array size of 5 given to mapBindings must
     * stay above the largest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gallery, 1);
        sViewsWithIds.put(R.id.rl_huan, 2);
        sViewsWithIds.put(R.id.txt_xieyi, 3);
        sViewsWithIds.put(R.id.btn_fast_loan, 4);
    }
    // views
    public final Button btnFastLoan;
    public final Gallery gallery;
    public final TextView rlHuan;
    public final TextView txtXieyi;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction until the
     * first pass.
     */
    private long mDirtyFlags = -1;
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.gallery = (Gallery) bindings[1];
        this.rlHuan = (TextView) bindings[2];
        this.txtXieyi = (TextView) bindings[3];
        this.btnFastLoan = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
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
    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from fragment_home, since its children would not match the
        // casts in the constructor.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
