/*
 * Binds one viewed-record row from a LookRecordModel and shows its last update time. On a tap it
 * opens the loan detail screen or the bank card list screen, passing string id extras through
 * UIUtil.startActivity. The row's layout params are rebuilt on every bind, so its spacing depends
 * only on its position.
 */
package com.zaldavia.huajiao.record.holder;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.cardhome.activity.CardListActivity;
import com.zaldavia.huajiao.databinding.ItemLookRecordBinding;
import com.zaldavia.huajiao.loanhome.activity.LoanDetailActivity;
import com.zaldavia.huajiao.record.model.LookRecordModel;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;
import com.zyf.fwms.commonlibrary.utils.AutoUtils;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class LookRecordItemHodler extends BaseRecyclerViewHolder<ItemLookRecordBinding>{

    public LookRecordItemHodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        final LookRecordModel model = (LookRecordModel) object;
        binding.setLookrecord(model);
        binding.txtRecordTime.setText("最近访问:"+ CommonUtils.getStringDate(model.LookRecord_uptDatetime));
        // This listener is set again on each bind and captures this bind's model, so a recycled
        // holder never opens the previous row's target.
        binding.rlBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LookRecord_type must be non-null here. Any value other than "1", such as "2" or
                // "", takes the card branch.
                if(model.LookRecord_type.equals("1")){ //查看记录 1为点击贷款详情，否则为点击银行信用卡
                    Map<String, String> map = new HashMap<>();
                    map.put("id", model.HotLocan_id+"");
                    UIUtil.startActivity(LoanDetailActivity.class, map);
                }else{
                    Map<String, String> map = new HashMap<>();
                    map.put("id", model.Bank_id+"");
                    map.put("name", model.Bank_bankName);
                    UIUtil.startActivity(CardListActivity.class, map);
                }

            }
        });
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        // Fresh params with every margin set in both branches stop a recycled view from keeping
        // row 0's top margin of 2. Later rows get only 2 below.
        if(position == 0){
            params.setMargins(0,2,0,2);
        }else{
            params.setMargins(0,0,0,2);
        }

        itemView.setLayoutParams(params);
        AutoUtils.autoMargin(itemView);
    }
}
