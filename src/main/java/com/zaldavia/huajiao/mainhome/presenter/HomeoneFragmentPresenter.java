/*
 * Presenter of the borrow list. initRecyclerView builds a NewMainHomeAdapter, sets it on the view,
 * then getBanner asks for the type 1 pictures. Each picture's imgUrl, linkUrl and proId go into
 * three lists of equal length handed to setBannerData. When that request finishes, getProducts
 * posts a signed request for the first 20 products, and its answer is flattened into string maps
 * for setItemData. Both callbacks use the adapter field, so initRecyclerView must run before
 * either.
 */
package com.zaldavia.huajiao.mainhome.presenter;

import android.support.v7.widget.LinearLayoutManager;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.mainhome.adapter.NewMainHomeAdapter;
import com.zaldavia.huajiao.mainhome.contract.HomeoneFragmentContact;
import com.zaldavia.huajiao.network.HttpCallBack;
import com.zaldavia.huajiao.network.HttpSender;
import com.zaldavia.huajiao.utils.DataListener;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.MD5Encoder;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zaldavia.huajiao.utils.SignUtil;
import com.zaldavia.huajiao.utils.SystemUtil;
import com.zaldavia.huajiao.utils.UIToast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Fills the borrow list (NewMainHomeAdapter): the banner pictures first, then the products. The
 * top row shows the pictures when it is bound, which happens once there are products.
 */
public class HomeoneFragmentPresenter extends HomeoneFragmentContact.Presenter {
    private NewMainHomeAdapter adapter;

    @Override
    public void initRecyclerView(XRecyclerView recycler_view) {
        adapter = new NewMainHomeAdapter(mContext);
        recycler_view.setPullRefreshEnabled(false);
        recycler_view.setLoadingMoreEnabled(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(adapter);
        getBanner();
    }

    private void getBanner() {
        new HttpUtil(mContext).setUrl(ServerAPI.eachPicture).putParam("type", "1").setShowDialog(false)
                .setListener(new DataListener() {
                    @Override
                    protected void onData(JSONObject answer) throws JSONException {
                        JSONArray data = answer.getJSONArray("data");
                        List<String> imageUrl = new ArrayList<>();
                        List<String> turnUrl = new ArrayList<>();
                        // Index i of the three lists describes the same picture; a missing field
                        // throws mid-loop, and then setBannerData is not called.
                        List<String> turnId = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            imageUrl.add(data.getJSONObject(i).getString("imgUrl"));
                            turnUrl.add(data.getJSONObject(i).getString("linkUrl"));
                            turnId.add(data.getJSONObject(i).getString("proId"));
                        }
                        adapter.setBannerData(imageUrl, turnUrl, turnId);
                    }

                    @Override
                    public void onFinished() {
                        // Chained on onFinished rather than onData, so the product request waits
                        // for the banner request to end.
                        getProducts();
                    }
                }).get();
    }

    /** All products (cateId empty), signed like the other productList callers. */
    private void getProducts() {
        DataSharedPreference ds = new DataSharedPreference(mContext);
        HttpSender httpSender = new HttpSender(mContext, "http://api.example/apiv3/productNew/productList/");
        // The LinkedHashMap keeps the insertion order, alphabetical with key last, in which the
        // fields reach SignUtil.getSign.
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<String, String>();
        mapSign.put("cateId", "");
        mapSign.put("deviceCode", ds.getUUID());
        mapSign.put("intefaceType", "hhd");
        // page 1 and pagesize 20: only the first 20 products are requested, and no further page is
        // asked for.
        mapSign.put("page", "1");
        mapSign.put("pagesize", "20");
        mapSign.put("pushType", "2");
        mapSign.put("source", "20170503667");
        mapSign.put("terminalId", "A");
        mapSign.put("timeStamp", SystemUtil.getSystemTime());
        mapSign.put("version", SystemUtil.getVersionCode(mContext));
        mapSign.put("key", "YOUR_SIGN_KEY");
        // The posted fields are the signed ones minus key, plus accountId, token and the sign,
        // again in alphabetical order.
        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<String, String>();
        mapPramas.put("accountId", "");
        mapPramas.put("cateId", "");
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        mapPramas.put("page", "1");
        mapPramas.put("pagesize", "20");
        mapPramas.put("pushType", "2");
        // The sign is the MD5 of what SignUtil.getSign makes of mapSign.
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", "");
        mapPramas.put("version", SystemUtil.getVersionCode(mContext));
        httpSender.requestPost(mapPramas, new HttpCallBack(httpSender) {
            @Override
            public void onError(int id, Call call, Exception e) {
                UIToast.show(mContext, "服务器异常，请检查网络后重试");
            }

            @Override
            public void onResponse(int id, String response) {
                // Filled as products are parsed; on a JSONException, the products read so far,
                // possibly none, still go to setItemData.
                List<HashMap<String, String>> list = new ArrayList<>();
                try {
                    // An answer without productList throws here, so setItemData gets an empty
                    // list.
                    JSONObject productList = new JSONObject(response).getJSONObject("productList");
                    // "list" is an object keyed "0", "1", ...; a page without products has none
                    JSONObject products = productList.has("list") ? productList.getJSONObject("list") : new JSONObject();
                    for (Iterator<String> keys = products.keys(); keys.hasNext(); ) {
                        JSONObject product = products.getJSONObject(keys.next());
                        HashMap<String, String> map = new HashMap<>();
                        // Every field is stored as its string form, whatever its JSON type, so the
                        // adapter reads all values as text.
                        for (Iterator<String> fields = product.keys(); fields.hasNext(); ) {
                            String field = fields.next();
                            map.put(field, product.getString(field));
                        }
                        list.add(map);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.setItemData(list);
            }
        });
    }
}
