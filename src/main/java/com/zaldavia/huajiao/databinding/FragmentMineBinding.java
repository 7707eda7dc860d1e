/*
 * Looks up four views of the profile layout, one image and three texts, and exposes them as final
 * fields while binding no data. The id table routes each view to a slot from 1 to 4 of a five-slot
 * array. The constructor casts each slot to its field type, then invalidates so that the library's
 * pass clears the dirty flag.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavia.huajiao.R;

/**
 * The profile tab (R.layout.fragment_mine): head image, login label, points and the 我的资料 row. The
 * other rows and buttons are bound by MineFragment$$ViewBinder.
 */
public class FragmentMineBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.txt_login, 2);
        sViewsWithIds.put(R.id.txt_points, 3);
        sViewsWithIds.put(R.id.rl_my_information, 4);
    }
    // views
    public final ImageView imgHead;
    /**
     * The cast in the constructor requires the view with this id to be a TextView in the layout;
     * any other type throws ClassCastException.
     */
    public final TextView rlMyInformation;
    public final TextView txtLogin;
    public final TextView txtPoints;

    private long mDirtyFlags = -1;
    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.imgHead = (ImageView) bindings[1];
        this.txtLogin = (TextView) bindings[2];
        this.txtPoints = (TextView) bindings[3];
        // The slot numbers here must match the id table above; swapping two of them would cast a
        // view to the wrong type.
        this.rlMyInformation = (TextView) bindings[4];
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
    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the fragment_mine tag, or with no tag at all, makes this throw instead of
        // returning a binding.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
