/*
 * Presenter acting as its own XRecyclerView loading listener. initRecyclerView stores the view and
 * the page type, then loads page 1. onRefresh and onLoadMore set page and call getCheats, whose
 * answer either replaces or extends the adapter's rows.
 */
package com.zaldavia.huajiao.minehome.presenter;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.minehome.adapter.CheatsAdapter;
import com.zaldavia.huajiao.minehome.contract.CheatsFragmentContact;
import com.zaldavia.huajiao.minehome.model.CheatsListModel;
import com.zaldavia.huajiao.utils.DataListener;
import com.zaldavia.huajiao.utils.GsonUtil;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * The tips of one type (the fragment's page) as CHEATS_ITEM rows; reaching the end loads the next
 * page, pulling down loads the first again.
 */
public class CheatsFragmentPresenter extends CheatsFragmentContact.Presenter implements XRecyclerView.LoadingListener {
    private CheatsAdapter adapter = new CheatsAdapter();
    private XRecyclerView xRecyclerView;
    private int type;
    /**
     * The page last requested; getCheats reads it when building the request and again when the
     * answer arrives.
     */
    private int page = 1;

    @Override
    public void initRecyclerView(XRecyclerView xRecyclerView, int mPage) {
        this.xRecyclerView = xRecyclerView;
        type = mPage;
        xRecyclerView.setLayoutManager(new AutoLayoutManager(mContext, 0));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setAdapter(adapter);
        getCheats();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getCheats();
    }

    @Override
    public void onLoadMore() {
        page++;
        getCheats();
    }

    //小技巧列表
    private void getCheats() {
        HttpUtil httpUtil = new HttpUtil(mContext);
        httpUtil.setUrl(ServerAPI.cheats);
        httpUtil.putParam("type", "" + type);
        httpUtil.putParam("page", "" + page);
        httpUtil.setShowDialog(false);
        httpUtil.setListener(new DataListener() {
            @Override
            protected void onData(JSONObject answer) throws JSONException {
                // Gson maps the data array straight onto CheatsListModel, then each model gets
                // CHEATS_ITEM as its row kind.
                CheatsListModel[] list = GsonUtil.getInstance().json2Bean(answer.getJSONArray("data").toString(), CheatsListModel[].class);
                for (CheatsListModel model : list) {
                    model.viewType = CheatsAdapter.CHEATS_ITEM;
                }
                // Page 1 replaces the rows. A later page with no items steps page back: if page 3
                // comes back empty, page is 2 again, so the next load-more asks for 3 once more.
                if (page == 1) {
                    adapter.clear();
                } else if (list.length == 0) {
                    page--;
                }
                adapter.addAll(Arrays.asList(list));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Runs when the request ends, to stop the refresh or load-more indicator.
                xRecyclerView.refreshComplete();
            }
        }).get();
    }
}
