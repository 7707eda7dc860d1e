/*
 * Shows the card list from the getcardlist service in an XRecyclerView. initRecyclerView wires the
 * shared adapter to the list and starts a GET right away, with no progress dialog. When the
 * answer's code is SUCCESS, the DataListener replaces the adapter's rows with the parsed cards. On
 * a refusal or an error it leaves them untouched.
 */
package com.zaldavia.huajiao.minehome.presenter;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.mainhome.adapter.MainHomeAdapter;
import com.zaldavia.huajiao.mainhome.model.CardListModel;
import com.zaldavia.huajiao.minehome.contract.ProgressQueryActivityContract;
import com.zaldavia.huajiao.utils.DataListener;
import com.zaldavia.huajiao.utils.GsonUtil;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Every bank as a PROGRESS_QUERY_ITEM row.
 */
public class ProgressQueryActivityPresenter extends ProgressQueryActivityContract.Presenter {
    private MainHomeAdapter adapter = new MainHomeAdapter();

    @Override
    public void initRecyclerView(XRecyclerView xRecyclerView) {
        // Paging and pull-to-refresh are both off, so the list loads once per call of this method.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLayoutManager(new AutoLayoutManager(mContext, 0));
        xRecyclerView.setAdapter(adapter);
        HttpUtil httpUtil = new HttpUtil(mContext);
        httpUtil.setUrl(ServerAPI.getcardlist);
        httpUtil.setShowDialog(false);
        httpUtil.setListener(new DataListener() {
            @Override
            protected void onData(JSONObject answer) throws JSONException {
                CardListModel[] list = GsonUtil.getInstance().json2Bean(answer.getJSONArray("data").toString(), CardListModel[].class);
                for (CardListModel model : list) {
                    model.viewType = MainHomeAdapter.PROGRESS_QUERY_ITEM;
                }
                // Clearing before adding makes a repeated call replace the rows instead of
                // appending a second copy.
                adapter.clear();
                adapter.addAll(Arrays.asList(list));
                adapter.notifyDataSetChanged();
            }
        }).get();
    }
}
