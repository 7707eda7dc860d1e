/*
 * Binds one LoanModel.daikuan product into its row. On each tap it checks the app's login state to
 * decide between starting login and requesting the product's link.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.databinding.ItemLoanFragmentItemBinding;
import com.zaldavia.huajiao.mainhome.adapter.NewMainHomeAdapter;
import com.zaldavia.huajiao.mainhome.model.LoanModel;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * One product of a loan section. Tapping it goes to login, or, logged in, asks the product's link
 * as the borrow tab's list does.
 */
public class LoanItem1Hodler extends BaseRecyclerViewHolder<ItemLoanFragmentItemBinding> {

    public LoanItem1Hodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        final LoanModel.daikuan model = (LoanModel.daikuan) object;
        binding.setHomeloanitem(model);
        binding.rlBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at tap time, not at bind time, so logging in elsewhere changes what an
                // already shown row does.
                if (!MyApplication.getInstance().isLogin()) {
                    Map<String, String> map = new HashMap<String, String>();
                    // The product id goes to LoginActivity as text under proid.
                    map.put("proid", "" + model.id);
                    UIUtil.startActivity(LoginActivity.class, map);
                } else {
                    // A new NewMainHomeAdapter is built on this row's context only to call its
                    // requestProLink with the id.
                    new NewMainHomeAdapter(itemView.getContext()).requestProLink("" + model.id);
                }
            }
        });
    }
}
