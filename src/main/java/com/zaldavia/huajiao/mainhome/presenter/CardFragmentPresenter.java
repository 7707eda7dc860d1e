/*
 * Presenter that builds one MainHomeAdapter for the 发现 recycler view and fills it through two
 * chained requests. getBanner collects picture addresses into a BannerModel and, only from its
 * data callback, calls getBanks with it. getBanks then writes the whole list at once. The adapter
 * field is set in initRecyclerView and used by the later callbacks, so initRecyclerView must run
 * first.
 */
package com.zaldavia.huajiao.mainhome.presenter;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.mainhome.adapter.MainHomeAdapter;
import com.zaldavia.huajiao.mainhome.contract.CardFragmentContact;
import com.zaldavia.huajiao.mainhome.model.BannerModel;
import com.zaldavia.huajiao.mainhome.model.CardListModel;
import com.zaldavia.huajiao.utils.DataListener;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the 发现 list: the banner (pictures of type 2), the recommended-card grid, the banks as
 * TUIJIAN_CARD_ITEM rows and the hot loans. The banner is fetched first, then the banks; the list
 * is shown when both have answered SUCCESS.
 */
public class CardFragmentPresenter extends CardFragmentContact.Presenter {
    private MainHomeAdapter adapter;

    @Override
    public void initRecyclerView(XRecyclerView recycler_view) {
        adapter = new MainHomeAdapter();
        // Paging and pull-to-refresh are off; the list is loaded once per initRecyclerView call.
        recycler_view.setLoadingMoreEnabled(false);
        recycler_view.setPullRefreshEnabled(false);
        recycler_view.setLayoutManager(new AutoLayoutManager(mContext, 0));
        recycler_view.setAdapter(adapter);
        getBanner();
    }

    //发现页轮播图
    private void getBanner() {
        new HttpUtil(mContext).setUrl(ServerAPI.eachPicture).putParam("type", "2").setShowDialog(false)
                .setListener(new DataListener() {
                    @Override
                    protected void onData(JSONObject answer) throws JSONException {
                        JSONArray data = answer.getJSONArray("data");
                        BannerModel banner = new BannerModel();
                        banner.viewType = MainHomeAdapter.BANNER_ITEM;
                        banner.imgUrls = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            banner.imgUrls.add(data.getJSONObject(i).getString("imgUrl"));
                        }
                        // The banks request starts only here, inside the banner's data callback,
                        // so if no banner data arrives the list is never filled.
                        getBanks(banner);
                    }
                }).get();
    }

    //银行列表
    private void getBanks(final BannerModel banner) {
        new HttpUtil(mContext).setUrl(ServerAPI.getcardlist).setShowDialog(false)
                .setListener(new DataListener() {
                    @Override
                    protected void onData(JSONObject answer) throws JSONException {
                        JSONArray data = answer.getJSONArray("data");
                        List<BaseRecyclerModel> list = new ArrayList<>();
                        // Row order is banner, one card-grid row, one row per bank, then one
                        // hot-loan row; with 3 banks the list has 6 rows.
                        list.add(banner);
                        // Plain BaseRecyclerModel rows carry only a view type; the hot-loan row
                        // fetches its own loans when bound, as HomeHotLoanHodler shows.
                        BaseRecyclerModel homeCard = new BaseRecyclerModel();
                        homeCard.viewType = MainHomeAdapter.HOME_CARD;
                        list.add(homeCard);
                        for (int i = 0; i < data.length(); i++) {
                            // Only id, bankName, secondTitle and imgUrl are read; a missing one
                            // throws before the adapter is touched, which keeps the rows already
                            // shown.
                            JSONObject bankObject = data.getJSONObject(i);
                            CardListModel bank = new CardListModel();
                            bank.viewType = MainHomeAdapter.TUIJIAN_CARD_ITEM;
                            bank.id = bankObject.getInt("id");
                            bank.bankName = bankObject.getString("bankName");
                            bank.secondTitle = bankObject.getString("secondTitle");
                            bank.imgUrl = bankObject.getString("imgUrl");
                            list.add(bank);
                        }
                        BaseRecyclerModel hotLoan = new BaseRecyclerModel();
                        hotLoan.viewType = MainHomeAdapter.HOME_HOT_LOAN;
                        list.add(hotLoan);
                        // The whole list replaces the old one in a single notify.
                        adapter.clear();
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }).get();
    }
}
