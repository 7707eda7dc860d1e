/*
 * Binds one HotLoanModel into the hot loan row layout and sets a tap listener that starts the loan
 * detail screen.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.databinding.ItemHotLoanBinding;
import com.zaldavia.huajiao.loanhome.activity.LoanDetailActivity;
import com.zaldavia.huajiao.mainhome.model.HotLoanModel;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Row of a hot loan; tapping it opens LoanDetailActivity with the loan id.
 */
public class HotLoanItemHodler extends BaseRecyclerViewHolder<ItemHotLoanBinding> {

    public HotLoanItemHodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        // model is final so that the click listener, created anew on each bind, opens the loan
        // bound last.
        final HotLoanModel model = (HotLoanModel) object;
        binding.setHotLoan(model);
        binding.llBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<String, String>();
                // The extras map holds strings only, so the int id is turned into text: id 42 is
                // sent as "42".
                map.put("id", "" + model.id);
                UIUtil.startActivity(LoanDetailActivity.class, map);
            }
        });
    }
}
