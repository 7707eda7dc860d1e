/*
 * Shows one message row: setMessage stores the MessageModel and requests a rebind, and
 * executeBindings copies its title, content and gmtDatetime into the three unnamed text views in
 * child slots 1 to 3. No view has an id, so all are found by their binding tags, which the
 * constructor clears afterwards. Flag 0x1 marks a new message and 0x2 a full invalidation.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zaldavia.huajiao.BR;
import com.zaldavia.huajiao.mainhome.model.MessageModel;

/**
 * Binds a MessageModel to a message row: title, content and time.
 */
public class ItemMessageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private MessageModel mMessage;

    private long mDirtyFlags = -1;
    public ItemMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        if (variableId == BR.message) {
            setMessage((MessageModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The message is read only when the rebind runs, so setting it twice before then binds only
     * the second one.
     */
    public void setMessage(MessageModel message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes inside a bound MessageModel show only after
        // setMessage is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel message = mMessage;
        // Either bit leads to the same refresh; for example flags 0x2 from construction plus 0x1
        // from setMessage give 0x3, and all three texts are set once.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no message each text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, message == null ? null : message.title);
            TextViewBindingAdapter.setText(this.mboundView2, message == null ? null : message.content);
            TextViewBindingAdapter.setText(this.mboundView3, message == null ? null : message.gmtDatetime);
        }
    }
    public static ItemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageBinding(bindingComponent, view);
    }
}
