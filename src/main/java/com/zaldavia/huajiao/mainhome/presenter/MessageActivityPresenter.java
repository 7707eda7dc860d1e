/*
 * Presenter that sets a new MainHomeAdapter on the message list and, in the same call, requests
 * the message history. Each entry's title, content and gmtDatetime become a MessageModel row.
 */
package com.zaldavia.huajiao.mainhome.presenter;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;
import com.zaldavia.huajiao.mainhome.adapter.MainHomeAdapter;
import com.zaldavia.huajiao.mainhome.model.MessageModel;
import com.zaldavia.huajiao.utils.DataListener;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Fills the message list with the pushed-message history (ServerAPI.message) as MESSAGE_ITEM rows. */
public class MessageActivityPresenter extends BasePresenter<BaseView> {

    public void initRecyclerView(XRecyclerView recyclerView) {
        // Local and final: only the request callback below keeps it, so each initRecyclerView call
        // starts a separate adapter and request.
        final MainHomeAdapter adapter = new MainHomeAdapter();
        recyclerView.setLayoutManager(new AutoLayoutManager(mContext, 0));
        recyclerView.setAdapter(adapter);
        new HttpUtil(mContext).setUrl(ServerAPI.message).setShowDialog(false).setListener(new DataListener() {
            @Override
            protected void onData(JSONObject answer) throws JSONException {
                JSONArray data = answer.getJSONArray("data");
                // Parsed into its own list first; a missing field throws before clear, so the
                // shown rows stay unchanged.
                List<MessageModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    MessageModel model = new MessageModel();
                    model.viewType = MainHomeAdapter.MESSAGE_ITEM;
                    model.title = data.getJSONObject(i).getString("title");
                    model.content = data.getJSONObject(i).getString("content");
                    model.gmtDatetime = data.getJSONObject(i).getString("gmtDatetime");
                    list.add(model);
                }
                // An empty data array clears the list.
                adapter.clear();
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }).get();
    }
}
