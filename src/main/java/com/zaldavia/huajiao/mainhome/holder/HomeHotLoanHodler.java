/*
 * Recycler holder that shows hot loans in an inner list run by its own MainHomeAdapter. Binding
 * ignores the given model and position and only starts getHotLoan, whose answer rebuilds the inner
 * list. The More button only posts an RxBus event.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.databinding.ItemHomeHotloanBinding;
import com.zaldavia.huajiao.mainhome.adapter.MainHomeAdapter;
import com.zaldavia.huajiao.mainhome.model.HotLoanModel;
import com.zaldavia.huajiao.utils.DataListener;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;
import com.zyf.fwms.commonlibrary.utils.RxBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Block of the hot loans (HOT_LOAN_ITEM rows), fetched again each time the holder is bound.
 * "More" posts RxBus code 123, which switches to the loan tab.
 */
public class HomeHotLoanHodler extends BaseRecyclerViewHolder<ItemHomeHotloanBinding> {
    /**
     * One inner adapter per holder, kept across binds so each new answer replaces its rows.
     */
    private MainHomeAdapter adapter = new MainHomeAdapter();

    public HomeHotLoanHodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        binding.xRecyclerView.setLoadingMoreEnabled(false);
        binding.xRecyclerView.setPullRefreshEnabled(false);
        binding.xRecyclerView.setLayoutManager(new AutoLayoutManager(UIUtil.getContext(), 0));
        // The inner list takes no part in nested scrolling, so the outer list scrolls the whole
        // block.
        binding.xRecyclerView.setNestedScrollingEnabled(false);
        binding.xRecyclerView.setAdapter(adapter);
        binding.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getDefault().post(123, 123);
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        // Every bind sends a new request; the rows stay as they were until the answer arrives.
        getHotLoan();
    }

    //加载热门贷款
    public void getHotLoan() {
        new HttpUtil(UIUtil.getContext()).setUrl(ServerAPI.hotLocan).setShowDialog(false).setListener(new DataListener() {
            @Override
            protected void onData(JSONObject answer) throws JSONException {
                JSONArray data = answer.getJSONArray("data");
                // Parsed into a separate list first: getInt or getString throws on a missing
                // field, and that throw leaves the adapter's previous rows in place, since clear
                // comes after the loop.
                List<HotLoanModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject loanObject = data.getJSONObject(i);
                    HotLoanModel model = new HotLoanModel();
                    // The view type tells the inner MainHomeAdapter which row to build for this
                    // model.
                    model.viewType = MainHomeAdapter.HOT_LOAN_ITEM;
                    model.id = loanObject.getInt("id");
                    model.title = loanObject.getString("title");
                    model.secondTitle = loanObject.getString("secondTitle");
                    model.imgUrl = loanObject.getString("imgUrl");
                    model.dayPercent = loanObject.getString("dayPercent");
                    model.limitMoney = loanObject.getString("limitMoney");
                    list.add(model);
                }
                // Clear then add, so rows from an earlier bind are not kept twice; an empty data
                // array leaves the block with no rows.
                adapter.clear();
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }).get();
    }
}
