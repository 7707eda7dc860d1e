/*
 * Loads the loan home page as a chain of five signed POST requests and fills one RecyclerView
 * adapter with the result. initRecyclerView sets up the view and starts the chain. The first
 * request returns the category titles and ids. Four product-list requests then run strictly one
 * after another, each started from the previous request's onResponse. Each product reply becomes a
 * list of daikuan rows kept in a field, and only the last reply's handler builds one LoanModel
 * section per title and hands them to the adapter; a failed request only shows a toast, so the
 * later requests are never sent.
 */
package com.zaldavia.huajiao.mainhome.presenter;

import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldavia.huajiao.mainhome.adapter.MainHomeAdapter;
import com.zaldavia.huajiao.mainhome.contract.LoanFragmentContact;
import com.zaldavia.huajiao.mainhome.model.LoanModel;
import com.zaldavia.huajiao.mainhome.model.LoanModel.daikuan;
import com.zaldavia.huajiao.network.HttpCallBack;
import com.zaldavia.huajiao.network.HttpSender;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.JsonUtils;
import com.zaldavia.huajiao.utils.MD5Encoder;
import com.zaldavia.huajiao.utils.SignUtil;
import com.zaldavia.huajiao.utils.SystemUtil;
import com.zaldavia.huajiao.utils.TypeUtils;
import com.zaldavia.huajiao.utils.UIToast;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Presenter for the loan fragment; it also receives the recycler view's pull-to-refresh and
 * load-more gestures, though both handlers only end the gesture.
 */
public class LoanFragmentPresenter extends LoanFragmentContact.Presenter implements XRecyclerView.LoadingListener {
    private MainHomeAdapter adapter;
    private XRecyclerView bigxRecyclerView;
    private XRecyclerView morexRecyclerView;
    /**
     * Preference wrapper created in initData; its getUUID value is sent as deviceCode in every
     * request of the chain.
     */
    private DataSharedPreference ds;
    /**
     * Product rows of the four categories, one list per category id; each list is replaced, not
     * appended to, when its reply arrives, and all four are read together only when the last reply
     * is handled.
     */
    private List<LoanModel.daikuan> shangpinList;
    private List<LoanModel.daikuan> disanfangList;
    private List<LoanModel.daikuan> daisuoList;
    private List<LoanModel.daikuan> aaList;
    /**
     * Sections handed to the adapter; rebuilt by requestProList.
     */
    private List<BaseRecyclerModel> modelList = new ArrayList<BaseRecyclerModel>();
    private LoanModel listModel;
    /**
     * Filled in parallel from the type list reply, so titles[i] and cateId[i] describe the same
     * category.
     */
    private List<String> titles = new ArrayList<String>();
    private List<String> cateId = new ArrayList<String>();
    /**
     * Category ids copied from cateId positions 0 to 3; they stay empty strings until the first
     * reply arrives, and each product request reads its id when it builds its parameters.
     */
    private String disanfangId = "";
    private String daisuoId = "";
    private String aaId = "";
    private String shangpinId = "";

    public LoanFragmentPresenter() {

    }

    /**
     * Entry point called by the view: configures the recycler view for this presenter and starts
     * loading at once, so the list stays empty until the whole request chain has finished.
     */
    @Override
    public void initRecyclerView(XRecyclerView recycler_view) {
        adapter = new MainHomeAdapter();
        bigxRecyclerView = recycler_view;
        // Load-more is turned off, so only the pull-down refresh gesture reaches the listener.
        bigxRecyclerView.setLoadingMoreEnabled(false);
        AutoLayoutManager fullyLinearLayoutManager = new AutoLayoutManager(mContext, 0);
        bigxRecyclerView.setLayoutManager(fullyLinearLayoutManager);
        bigxRecyclerView.setNestedScrollingEnabled(false);
        // Registers this presenter so onRefresh and onLoadMore receive the gestures.
        bigxRecyclerView.setLoadingListener(this);
        bigxRecyclerView.setHasFixedSize(false);
        bigxRecyclerView.setAdapter(adapter);
        // Starts the request chain with isMore false.
        initData(false);
    }

    /**
     * Creates the preference wrapper and starts the chain; isMore is not read here.
     */
    private void initData(boolean isMore) {
        ds = new DataSharedPreference(UIUtil.getContext());
        getloanmore(ds);

    }

    /**
     * Ends the pull-down gesture at once without requesting data again, so the sections stay as
     * first loaded.
     */
    @Override
    public void onRefresh() {        //下拉
        bigxRecyclerView.refreshComplete();
    }

    /**
     * Likewise ends the gesture without loading a further page.
     */
    @Override
    public void onLoadMore() {      //上拉
        bigxRecyclerView.refreshComplete();


    }

    /**
     * First link of the chain. The reply's typeList gives the section titles (cateName) and the
     * four category ids (cateId, in order) before the chain moves on to the first product list.
     */
    public void getloanmore(DataSharedPreference ds) {
        HttpSender httpSender = new HttpSender(UIUtil.getContext(), "http://api.example/apiv3/productNew/qudaoProTypes/");
        // Fields for the signature: the same fields as the posted map below, in the same order,
        // minus accountId, token and sign, with key appended last; LinkedHashMap keeps this
        // insertion order when SignUtil.getSign reads it.
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<String, String>();
        mapSign.put("deviceCode", ds.getUUID());
        mapSign.put("intefaceType", "hhd");
        mapSign.put("source", "20170503667");
        mapSign.put("terminalId", "A");
        mapSign.put("timeStamp", SystemUtil.getSystemTime());
        mapSign.put("version", SystemUtil.getVersionCode(UIUtil.getContext()));
        // The key entry goes only into the signed map and is not posted.
        mapSign.put("key", "YOUR_SIGN_KEY");
        // Fields actually posted; sign is MD5Encoder.encode applied to SignUtil.getSign over
        // mapSign, and accountId and token are sent empty.
        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<String, String>();
        mapPramas.put("accountId", "");
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", "");
        mapPramas.put("version", SystemUtil.getVersionCode(UIUtil.getContext()));
        // The call is asynchronous: getloanmore returns before the reply, and the rest of the
        // chain is driven from onResponse.
        httpSender.requestPost(mapPramas, new HttpCallBack(httpSender) {
            @Override
            public void onError(int id, Call call, Exception e) {
                // On failure the toast asks the user to check the network and retry; the chain
                // stops here and no section is loaded.
                UIToast.show(mContext, "服务器异常，请检查网络后重试");
            }

            @Override
            public void onResponse(int id, String response) {
                // Each typeList entry adds its cateName to titles and its cateId to cateId,
                // keeping both lists in the reply's order.
                for (JsonElement type : new JsonParser().parse(response).getAsJsonObject().getAsJsonArray("typeList")) {
                    titles.add(type.getAsJsonObject().get("cateName").getAsString());
                    cateId.add(type.getAsJsonObject().get("cateId").getAsString());
                }
                // The first four category ids are assigned by position: 0 to the second link, 1 to
                // the third, 2 to the fourth and 3 to the last. With fewer than four entries
                // cateId.get throws IndexOutOfBoundsException inside the callback and no product
                // request is sent.
                disanfangId = cateId.get(0);
                daisuoId = cateId.get(1);
                aaId = cateId.get(2);
                shangpinId = cateId.get(3);
                // The next request starts only here, after the ids are set, because it reads
                // disanfangId when it builds its parameters.
                requestDisanfangList(ds);
            }

        });


    }


    /**
     * Second link: fetches page 1, with pagesize 20, of the category at position 0 and stores the
     * rows in disanfangList before calling requestDaiSuoList.
     */
    private void requestDisanfangList(DataSharedPreference ds) {
        HttpSender httpSender = new HttpSender(UIUtil.getContext(), "http://api.example/apiv3/productNew/productList/");
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<String, String>();
        // cateId is the only field that differs between the four product requests.
        mapSign.put("cateId", disanfangId);
        mapSign.put("deviceCode", ds.getUUID());
        mapSign.put("intefaceType", "hhd");
        mapSign.put("page","1");
        mapSign.put("pagesize","20");
        mapSign.put("pushType","2");
        mapSign.put("source", "20170503667");
        mapSign.put("terminalId", "A");
        mapSign.put("timeStamp", SystemUtil.getSystemTime());
        mapSign.put("version", SystemUtil.getVersionCode(UIUtil.getContext()));
        mapSign.put("key", "YOUR_SIGN_KEY");
        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<String, String>();
        mapPramas.put("accountId", "");
        mapPramas.put("cateId", disanfangId);
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        mapPramas.put("page","1");
        mapPramas.put("pagesize","20");
        mapPramas.put("pushType","2");
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", "");
        mapPramas.put("version", SystemUtil.getVersionCode(UIUtil.getContext()));
        httpSender.requestPost(mapPramas, new HttpCallBack(httpSender) {
            @Override
            public void onError(int id, Call call, Exception e) {
                // As in every link, failure shows a toast and the later links are not requested.
                UIToast.show(mContext, "服务器异常，请检查网络后重试");
            }

            @Override
            public void onResponse(int id, String response) {
                // Gson is used here only to test whether productList is empty; an empty JSON
                // object prints as "{}", which selects the filler branch.
                JsonParser jp = new JsonParser();
                JsonObject jobj = jp.parse(response).getAsJsonObject();
                JsonElement productList = jobj.get("productList");
                if (productList.toString().equals("{}")) {
                    disanfangList = new ArrayList<daikuan>();
                    // Filler row with id 0 and empty strings, so the section still gets one
                    // LOAN_ITEM1 row when the category has no products.
                    daikuan dk = new daikuan();
                    dk.viewType = MainHomeAdapter.LOAN_ITEM1;
                    dk.id = 0;
                    dk.title = "";
                    dk.secondTitle = "";
                    dk.imgUrl = "";
                    dk.linkUrl = "";
                    disanfangList.add(dk);
                } else {
                    // A non-empty reply is parsed again with net.sf.json through JsonUtils and
                    // TypeUtils to reach productList.list.
                    net.sf.json.JSONObject json = JsonUtils.getJsonObject(response);
                    //这里就能把list里所有子json数据拿到
                    json = TypeUtils.getJsonObject(json, "productList");
                    net.sf.json.JSONObject listJson = TypeUtils.getJsonObject(json, "list");
                    //list 是对象而不是数组，按键逐个取出子json
                    Iterator<String> iterator = listJson.keys();
                    // Keys are collected first so each product object can be looked up by key in
                    // the loop below; rows follow the iteration order of listJson.keys().
                    List<String> productKeysList = new ArrayList<String>();
                    while (iterator.hasNext()) {
                        productKeysList.add(iterator.next());
                    }
                    disanfangList = new ArrayList<daikuan>();
                    for (String key : productKeysList) {
                        net.sf.json.JSONObject listInfo = TypeUtils.getJsonObject(listJson, key);
                        daikuan dk = new daikuan();
                        // Every row is typed LOAN_ITEM1, the same as the filler row, so all four
                        // lists render alike inside a section.
                        dk.viewType = MainHomeAdapter.LOAN_ITEM1;
                        dk.id = TypeUtils.getJsonInteger(listInfo, "id", 0);
                        dk.title = TypeUtils.getJsonString(listInfo, "ProdName", "");
                        dk.secondTitle = TypeUtils.getJsonString(listInfo, "proddescription2", "");
                        dk.imgUrl = TypeUtils.getJsonString(listInfo, "ProdLogo", "");
                        dk.linkUrl = TypeUtils.getJsonString(listInfo, "goUrl", "");
                        disanfangList.add(dk);
                    }
                }
                // Called from both branches, so an empty category does not stop the chain.
                requestDaiSuoList(ds);
            }
        });

    }


    /**
     * Third link: the same request and parsing as requestDisanfangList, but for the id at position
     * 1, filling daisuoList before moving on to requestAAList.
     */
    private void requestDaiSuoList(DataSharedPreference ds) {
        HttpSender httpSender = new HttpSender(UIUtil.getContext(), "http://api.example/apiv3/productNew/productList/");
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<String, String>();
        mapSign.put("cateId", daisuoId);
        mapSign.put("deviceCode", ds.getUUID());
        mapSign.put("intefaceType", "hhd");
        mapSign.put("page","1");
        mapSign.put("pagesize","20");
        mapSign.put("pushType","2");
        mapSign.put("source", "20170503667");
        mapSign.put("terminalId", "A");
        mapSign.put("timeStamp", SystemUtil.getSystemTime());
        mapSign.put("version", SystemUtil.getVersionCode(UIUtil.getContext()));
        mapSign.put("key", "YOUR_SIGN_KEY");
        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<String, String>();
        mapPramas.put("accountId", "");
        mapPramas.put("cateId", daisuoId);
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        mapPramas.put("page","1");
        mapPramas.put("pagesize","20");
        mapPramas.put("pushType","2");
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", "");
        mapPramas.put("version", SystemUtil.getVersionCode(UIUtil.getContext()));
        httpSender.requestPost(mapPramas, new HttpCallBack(httpSender) {
            @Override
            public void onError(int id, Call call, Exception e) {
                UIToast.show(mContext, "服务器异常，请检查网络后重试");
            }

            @Override
            public void onResponse(int id, String response) {
                JsonParser jp = new JsonParser();
                JsonObject jobj = jp.parse(response).getAsJsonObject();
                JsonElement productList = jobj.get("productList");
                if (productList.toString().equals("{}")) {
                    daisuoList = new ArrayList<daikuan>();
                    daikuan dk = new daikuan();
                    dk.viewType = MainHomeAdapter.LOAN_ITEM1;
                    dk.id = 0;
                    dk.title = "";
                    dk.secondTitle = "";
                    dk.imgUrl = "";
                    dk.linkUrl = "";
                    daisuoList.add(dk);
                } else {
                    net.sf.json.JSONObject json = JsonUtils.getJsonObject(response);
                    //这里就能把list里所有子json数据拿到
                    json = TypeUtils.getJsonObject(json, "productList");
                    net.sf.json.JSONObject listJson = TypeUtils.getJsonObject(json, "list");
                    //list 是对象而不是数组，按键逐个取出子json
                    Iterator<String> iterator = listJson.keys();
                    List<String> productKeysList = new ArrayList<String>();
                    while (iterator.hasNext()) {
                        productKeysList.add(iterator.next());
                    }
                    daisuoList = new ArrayList<daikuan>();
                    for (String key : productKeysList) {
                        net.sf.json.JSONObject listInfo = TypeUtils.getJsonObject(listJson, key);
                        daikuan dk = new daikuan();
                        dk.viewType = MainHomeAdapter.LOAN_ITEM1;
                        dk.id = TypeUtils.getJsonInteger(listInfo, "id", 0);
                        dk.title = TypeUtils.getJsonString(listInfo, "ProdName", "");
                        dk.secondTitle = TypeUtils.getJsonString(listInfo, "proddescription2", "");
                        dk.imgUrl = TypeUtils.getJsonString(listInfo, "ProdLogo", "");
                        dk.linkUrl = TypeUtils.getJsonString(listInfo, "goUrl", "");
                        daisuoList.add(dk);
                    }
                }
                // The next link starts only after daisuoList is assigned.
                requestAAList(ds);
            }
        });
    }

    /**
     * Fourth link: the same steps for the id at position 2, filling aaList before requestProList.
     */
    private void requestAAList(DataSharedPreference ds) {
        HttpSender httpSender = new HttpSender(UIUtil.getContext(), "http://api.example/apiv3/productNew/productList/");
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<String, String>();
        mapSign.put("cateId", aaId);
        mapSign.put("deviceCode", ds.getUUID());
        mapSign.put("intefaceType", "hhd");
        mapSign.put("page","1");
        mapSign.put("pagesize","20");
        mapSign.put("pushType","2");
        mapSign.put("source", "20170503667");
        mapSign.put("terminalId", "A");
        mapSign.put("timeStamp", SystemUtil.getSystemTime());
        mapSign.put("version", SystemUtil.getVersionCode(UIUtil.getContext()));
        mapSign.put("key", "YOUR_SIGN_KEY");
        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<String, String>();
        mapPramas.put("accountId", "");
        mapPramas.put("cateId", aaId);
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        mapPramas.put("page","1");
        mapPramas.put("pagesize","20");
        mapPramas.put("pushType","2");
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", "");
        mapPramas.put("version", SystemUtil.getVersionCode(UIUtil.getContext()));
        httpSender.requestPost(mapPramas, new HttpCallBack(httpSender) {
            @Override
            public void onError(int id, Call call, Exception e) {
                UIToast.show(mContext, "服务器异常，请检查网络后重试");
            }

            @Override
            public void onResponse(int id, String response) {
                JsonParser jp = new JsonParser();
                JsonObject jobj = jp.parse(response).getAsJsonObject();
                JsonElement productList = jobj.get("productList");
                if (productList.toString().equals("{}")) {
                    aaList = new ArrayList<daikuan>();
                    daikuan dk = new daikuan();
                    dk.viewType = MainHomeAdapter.LOAN_ITEM1;
                    dk.id = 0;
                    dk.title = "";
                    dk.secondTitle = "";
                    dk.imgUrl = "";
                    dk.linkUrl = "";
                    aaList.add(dk);
                } else {
                    net.sf.json.JSONObject json = JsonUtils.getJsonObject(response);
                    //这里就能把list里所有子json数据拿到
                    json = TypeUtils.getJsonObject(json, "productList");
                    net.sf.json.JSONObject listJson = TypeUtils.getJsonObject(json, "list");
                    //list 是对象而不是数组，按键逐个取出子json
                    Iterator<String> iterator = listJson.keys();
                    List<String> productKeysList = new ArrayList<String>();
                    while (iterator.hasNext()) {
                        productKeysList.add(iterator.next());
                    }
                    aaList = new ArrayList<daikuan>();
                    for (String key : productKeysList) {
                        net.sf.json.JSONObject listInfo = TypeUtils.getJsonObject(listJson, key);
                        daikuan dk = new daikuan();
                        dk.viewType = MainHomeAdapter.LOAN_ITEM1;
                        dk.id = TypeUtils.getJsonInteger(listInfo, "id", 0);
                        dk.title = TypeUtils.getJsonString(listInfo, "ProdName", "");
                        dk.secondTitle = TypeUtils.getJsonString(listInfo, "proddescription2", "");
                        dk.imgUrl = TypeUtils.getJsonString(listInfo, "ProdLogo", "");
                        dk.linkUrl = TypeUtils.getJsonString(listInfo, "goUrl", "");

                        aaList.add(dk);
                    }
                }
                // requestProList reads all three earlier lists, so it must run after this
                // assignment.
                requestProList(ds);
            }
        });
    }

    /**
     * Last link: fetches the category at position 3 into shangpinList, then builds every section
     * from titles and the four lists and refreshes the adapter.
     */
    private void requestProList(DataSharedPreference ds) {
        HttpSender httpSender = new HttpSender(UIUtil.getContext(), "http://api.example/apiv3/productNew/productList/");
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<String, String>();
        mapSign.put("cateId", shangpinId);
        mapSign.put("deviceCode", ds.getUUID());
        mapSign.put("intefaceType", "hhd");
        mapSign.put("page","1");
        mapSign.put("pagesize","20");
        mapSign.put("pushType","2");
        mapSign.put("source", "20170503667");
        mapSign.put("terminalId", "A");
        mapSign.put("timeStamp", SystemUtil.getSystemTime());
        mapSign.put("version", SystemUtil.getVersionCode(UIUtil.getContext()));
        mapSign.put("key", "YOUR_SIGN_KEY");
        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<String, String>();
        mapPramas.put("accountId", "");
        mapPramas.put("cateId", shangpinId);
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        mapPramas.put("page","1");
        mapPramas.put("pagesize","20");
        mapPramas.put("pushType","2");
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", "");
        mapPramas.put("version", SystemUtil.getVersionCode(UIUtil.getContext()));
        httpSender.requestPost(mapPramas, new HttpCallBack(httpSender) {
            @Override
            public void onError(int id, Call call, Exception e) {
                UIToast.show(mContext, "服务器异常，请检查网络后重试");
            }

            @Override
            public void onResponse(int id, String response) {
                JsonParser jp = new JsonParser();
                JsonObject jobj = jp.parse(response).getAsJsonObject();
                JsonElement productList = jobj.get("productList");
                if (productList.toString().equals("{}")) {
                    // In the empty case only shangpinList gets the filler row; the three earlier
                    // lists keep what their own replies set.
                    shangpinList = new ArrayList<daikuan>();
                    daikuan dk = new daikuan();
                    dk.viewType = MainHomeAdapter.LOAN_ITEM1;
                    dk.id = 0;
                    dk.title = "";
                    dk.secondTitle = "";
                    dk.imgUrl = "";
                    dk.linkUrl = "";
                    shangpinList.add(dk);
                } else {
                    net.sf.json.JSONObject json = JsonUtils.getJsonObject(response);
                    //这里就能把list里所有子json数据拿到
                    json = TypeUtils.getJsonObject(json, "productList");
                    net.sf.json.JSONObject listJson = TypeUtils.getJsonObject(json, "list");
                    //list 是对象而不是数组，按键逐个取出子json
                    Iterator<String> iterator = listJson.keys();
                    List<String> productKeysList = new ArrayList<String>();
                    while (iterator.hasNext()) {
                        productKeysList.add(iterator.next());
                    }
                    shangpinList = new ArrayList<daikuan>();
                    // Old sections are dropped from both modelList and the adapter before the new
                    // ones are added, so a repeated load does not show them twice.
                    modelList.clear();
                    adapter.clear();

                    for (String key : productKeysList) {
                        net.sf.json.JSONObject listInfo = TypeUtils.getJsonObject(listJson, key);
                        daikuan dk = new daikuan();
                        dk.viewType = MainHomeAdapter.LOAN_ITEM1;
                        dk.id = TypeUtils.getJsonInteger(listInfo, "id", 0);
                        dk.title = TypeUtils.getJsonString(listInfo, "ProdName", "");
                        dk.secondTitle = TypeUtils.getJsonString(listInfo, "proddescription2", "");
                        dk.imgUrl = TypeUtils.getJsonString(listInfo, "ProdLogo", "");
                        dk.linkUrl = TypeUtils.getJsonString(listInfo, "goUrl", "");
                        shangpinList.add(dk);
                    }
                }
                // One LoanModel section per title, typed LOAN_ITEM and holding the matching
                // product list.
                for (int i = 0; i < titles.size(); i++) {
                    listModel = new LoanModel();
                    listModel.viewType = MainHomeAdapter.LOAN_ITEM;
                    listModel.title = titles.get(i);
                    // The list is chosen by comparing the title text with the first three titles,
                    // not by index. For titles A, B, C, D: i=0 matches titles[0] and gets
                    // disanfangList, i=1 gets daisuoList, i=2 gets aaList, and i=3 matches none
                    // and gets shangpinList; any title past the fourth also gets shangpinList. If
                    // two titles are equal, the later one matches the earlier position first, so
                    // titles A, A give both sections disanfangList.
                    if (titles.get(i).equals(titles.get(0))) {
                        listModel.daikuan = disanfangList;
                    } else if (titles.get(i).equals(titles.get(1))) {
                        listModel.daikuan = daisuoList;
                    } else if (titles.get(i).equals(titles.get(2))) {
                        listModel.daikuan = aaList;
                    } else {
                        listModel.daikuan = shangpinList;
                    }
                    modelList.add(listModel);
                }
                // All sections are added in one call and the whole list is redrawn.
                adapter.addAll(modelList);
                adapter.notifyDataSetChanged();
            }
        });

    }



}
