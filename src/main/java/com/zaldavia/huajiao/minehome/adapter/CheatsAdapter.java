/*
 * Creates list row holders for the cheats list: only view type CHEATS_ITEM is mapped, to a
 * CheatsItemHodler built from item_cheats, which does the binding.
 */
package com.zaldavia.huajiao.minehome.adapter;

import android.view.ViewGroup;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.minehome.holder.CheatsItemHodler;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewAdapter;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;

public class CheatsAdapter extends BaseRecyclerViewAdapter {
    public static final int CHEATS_ITEM = 1;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // Any other view type falls through the switch, and null is returned.
        switch (viewType) {
            case CHEATS_ITEM:
                holder = new CheatsItemHodler(parent, R.layout.item_cheats);
                break;
        }
        return holder;
    }

}
