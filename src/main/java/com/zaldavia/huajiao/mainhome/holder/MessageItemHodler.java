/*
 * Passes the bound model to the layout binding, which shows its fields; the cast needs a
 * MessageModel, and any other model type throws ClassCastException.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.view.ViewGroup;

import com.zaldavia.huajiao.databinding.ItemMessageBinding;
import com.zaldavia.huajiao.mainhome.model.MessageModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;

/**
 * Row of the message list: title, content and time.
 */
public class MessageItemHodler extends BaseRecyclerViewHolder<ItemMessageBinding> {

    public MessageItemHodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        binding.setMessage((MessageModel) object);
    }
}
