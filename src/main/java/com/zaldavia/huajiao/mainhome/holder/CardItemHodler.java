/*
 * Binds one CardListModel into a recommended-card row. A tap on the row's border opens
 * CardListActivity with the card's id and bank name as string extras. Each bind also resets the
 * row's layout params to full width with a 2-unit bottom margin, which AutoUtils.autoMargin then
 * adjusts.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.cardhome.activity.CardListActivity;
import com.zaldavia.huajiao.databinding.ItemTuijianCardBinding;
import com.zaldavia.huajiao.mainhome.model.CardListModel;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;
import com.zyf.fwms.commonlibrary.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

public class CardItemHodler extends BaseRecyclerViewHolder<ItemTuijianCardBinding> {

    public CardItemHodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        // The adapter must pass a CardListModel here, otherwise the cast throws
        // ClassCastException.
        final CardListModel model= (CardListModel) object;
        binding.setCardlist(model);
        binding.rlBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<String, String>();
                // The int id is turned into a string because the extras map holds only strings.
                map.put("id", ""+model.id);
                map.put("name", model.bankName);
                UIUtil.startActivity(CardListActivity.class, map);
            }
        });
        // The params are rebuilt on every bind, so a recycled view cannot keep margins from a
        // previous row.
        LinearLayoutCompat.LayoutParams llp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        llp.setMargins(0, 0, 0, 2);
        itemView.setLayoutParams(llp);
        AutoUtils.autoMargin(itemView);
    }
}
