/*
 * The public constructor inflates the row layout through data binding and hands the binding to the
 * private one. That constructor gives its root view to RecyclerView and keeps the binding for the
 * subclass's bind code.
 */
package com.zyf.fwms.commonlibrary.base.baseadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/** A holder whose item view is layoutId inflated through data binding into binding. */
public abstract class BaseRecyclerViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public B binding;

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutId) {
        // attachToParent is false because RecyclerView adds the item view itself.
        this(DataBindingUtil.<B>inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    private BaseRecyclerViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void onBindViewHolder(BaseRecyclerModel object, int position);
}
