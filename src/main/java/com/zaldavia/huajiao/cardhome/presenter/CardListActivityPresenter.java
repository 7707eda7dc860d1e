/*
 * Fills a card list for one bank. initRecyclerView turns off both pull refresh and load more,
 * attaches a MainHomeAdapter, then fetches the cards for the given id without a progress dialog.
 * Each JSON item becomes a BankCardModel tagged CARD_LIST_ITEM so the shared adapter can pick the
 * card row type. Once all items are parsed, the adapter contents are replaced and the count text
 * is set.
 */
package com.zaldavia.huajiao.cardhome.presenter;

import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.cardhome.contract.CardListActivityContract;
import com.zaldavia.huajiao.cardhome.model.BankCardModel;
import com.zaldavia.huajiao.mainhome.adapter.MainHomeAdapter;
import com.zaldavia.huajiao.utils.DataListener;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of bank id as CARD_LIST_ITEM rows, their count in txtCardNum.
 */
public class CardListActivityPresenter extends CardListActivityContract.Presenter {

    @Override
    public void initRecyclerView(XRecyclerView xRecyclerView, final TextView txtCardNum, String id) {
        final MainHomeAdapter adapter = new MainHomeAdapter();
        // The list loads once: with both switches off, XRecyclerView never calls a
        // LoadingListener, and none is set here anyway.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLayoutManager(new AutoLayoutManager(mContext, 0));
        xRecyclerView.setAdapter(adapter);
        new HttpUtil(mContext).setUrl(ServerAPI.selectByBankName).putParam("id", id).setShowDialog(false)
                .setListener(new DataListener() {
                    @Override
                    protected void onData(JSONObject answer) throws JSONException {
                        JSONArray data = answer.getJSONArray("data");
                        List<BankCardModel> list = new ArrayList<>();
                        // Every key read below must be present with the right type. One bad item
                        // throws and leaves the adapter and count untouched, because the list is
                        // applied only after the loop.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject o = data.getJSONObject(i);
                            BankCardModel m = new BankCardModel();
                            m.viewType = MainHomeAdapter.CARD_LIST_ITEM;
                            m.id = o.getInt("id");
                            m.imgUrl = o.getString("imgUrl");
                            m.title = o.getString("title");
                            m.limitMoney = o.getString("limitMoney");
                            m.bankName = o.getString("bankName");
                            m.evaluateLevel = o.getString("evaluateLevel");
                            m.freeDays = o.getString("freeDays");
                            m.linkUrl = o.getString("linkUrl");
                            list.add(m);
                        }
                        // Contents are swapped in one step after parsing, and notifyDataSetChanged
                        // redraws the whole list.
                        adapter.clear();
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                        // With 3 items this reads 共3张卡; an empty data array shows 共0张卡.
                        txtCardNum.setText("共" + list.size() + "张卡");
                    }
                }).get();
    }
}
