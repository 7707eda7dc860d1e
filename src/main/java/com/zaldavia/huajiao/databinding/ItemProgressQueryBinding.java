/*
 * Shows one bank in the progress-query list: setCardname stores a CardListModel and asks for a
 * rebind, and executeBindings loads its imgUrl into the image view through ImgLoadUtil and puts
 * its bankName in the text view. The root is a LinearLayout exposed as llBorder. Bits 0x1 (new
 * bank) and 0x2 (full invalidation) of the dirty flags both trigger the same refresh, after which
 * the flags are 0.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldavia.huajiao.BR;
import com.zaldavia.huajiao.mainhome.model.CardListModel;
import com.zyf.fwms.commonlibrary.utils.ImgLoadUtil;

/**
 * Binds a bank (CardListModel) to a progress-query row: logo and bank name.
 */
public class ItemProgressQueryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout llBorder;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // variables
    private CardListModel mCardname;

    /**
     * Begins with all bits set and becomes 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ItemProgressQueryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found by binding tags: the root and the two bound children; each tag is
        // cleared as its view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llBorder = (LinearLayout) bindings[0];
        this.llBorder.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // The variable is named cardname here, unlike cardlist in the recommended-bank row, so a
        // caller must use this id for this layout; any other id returns false.
        if (variableId == BR.cardname) {
            setCardname((CardListModel) variable);
            return true;
        }
        return false;
    }

    public void setCardname(CardListModel cardname) {
        this.mCardname = cardname;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.cardname);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is bound; a changed bank shows only through
        // another setCardname call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardListModel cardname = mCardname;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bank passes null for both the address and the name.
            ImgLoadUtil.loadImage(this.mboundView1, cardname == null ? null : cardname.imgUrl);
            TextViewBindingAdapter.setText(this.mboundView2, cardname == null ? null : cardname.bankName);
        }
    }
    public static ItemProgressQueryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_progress_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProgressQueryBinding(bindingComponent, view);
    }
}
