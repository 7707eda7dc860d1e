/*
 * Binds one cheats row: it sets the row's model on the data binding, opens the detail screen with
 * that row's title and content when tapped, and sets the row's margins.
 */
package com.zaldavia.huajiao.minehome.holder;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.databinding.ItemCheatsBinding;
import com.zaldavia.huajiao.minehome.activity.CheatsDetailActivity;
import com.zaldavia.huajiao.minehome.model.CheatsListModel;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;
import com.zyf.fwms.commonlibrary.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

public class CheatsItemHodler extends BaseRecyclerViewHolder<ItemCheatsBinding> {

    public CheatsItemHodler(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        // The adapter must hand this holder a CheatsListModel, or the cast throws.
        final CheatsListModel model = (CheatsListModel) object;
        binding.setCheatsList(model);
        // The listener is replaced on each bind, so a recycled row always opens the item it
        // currently shows.
        binding.llBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("title", model.title);
                map.put("content", model.content);
                UIUtil.startActivity(CheatsDetailActivity.class, map);
            }
        });
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        // Every row gets a bottom margin of 2, and only the first also gets a top margin of 20:
        // row 0 gets top 20, while row 5 gets top 0.
        if (position == 0) {
            params.setMargins(0, 20, 0, 2);
        } else {
            params.setMargins(0, 0, 0, 2);
        }
        itemView.setLayoutParams(params);
        AutoUtils.autoMargin(itemView);
    }
}
