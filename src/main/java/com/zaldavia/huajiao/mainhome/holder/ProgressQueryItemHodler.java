/*
 * Binds a CardListModel to a row and, on tap, opens ProductWebActivity on the bank's progressUrl
 * with a fixed title.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.databinding.ItemProgressQueryBinding;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;
import com.zaldavia.huajiao.mainhome.model.CardListModel;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Row of the progress query list: a bank; tapping it opens the bank's progress page.
 */
public class ProgressQueryItemHodler extends BaseRecyclerViewHolder<ItemProgressQueryBinding> {

    public ProgressQueryItemHodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        // model is final so that the listener reads the url of the model bound last.
        final CardListModel model = (CardListModel) object;
        binding.setCardname(model);
        binding.llBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys web_url and web_title must match the extras ProductWebActivity reads in
                // initView.
                Map<String, String> map = new HashMap<String, String>();
                map.put("web_url", model.progressUrl);
                map.put("web_title", "进度查询");
                UIUtil.startActivity(ProductWebActivity.class, map);
            }
        });
    }
}
