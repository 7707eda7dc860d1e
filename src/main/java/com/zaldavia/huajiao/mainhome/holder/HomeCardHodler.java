/*
 * Shows the home page's recommended cards as a two-column grid nested inside one row of an outer
 * list. The constructor sets up the inner grid once. Every bind fetches the card list again and,
 * when the reply's code is "SUCCESS", replaces the grid's contents with the parsed CardListModel
 * items. After each reply it sets the grid's height from the number of rows, so that the grid
 * shows all items without scrolling on its own.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.databinding.ItemHomeTuijianCardBinding;
import com.zaldavia.huajiao.mainhome.adapter.MainHomeAdapter;
import com.zaldavia.huajiao.mainhome.model.CardListModel;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;
import com.zyf.fwms.commonlibrary.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class HomeCardHodler extends BaseRecyclerViewHolder<ItemHomeTuijianCardBinding> {
    /**
     * Created once in initRecyclerView; every reply refills this same adapter.
     */
    private MainHomeAdapter adapter;
    /**
     * Holds the last parsed cards and also supplies the item count for the height calculation.
     */
    private List<BaseRecyclerModel> modelList=new ArrayList<>();
    public HomeCardHodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        // binding is already set up by the base constructor, so the grid can be configured here,
        // once per holder.
        initRecyclerView(binding.xRecyclerView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        // No data comes from the outer model; each bind, including a rebind after recycling, sends
        // a new request.
        gethomeCard();//获取首页推荐卡片
    }
    public void initRecyclerView(XRecyclerView xRecyclerView) {
        adapter = new MainHomeAdapter();
        // Refresh, load-more and nested scrolling are turned off, so the grid works as a fixed
        // block and the outer list does the scrolling.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        // Two columns; HomeCardItemHodler sets a left margin on odd positions, which gives a gap
        // between the columns.
        xRecyclerView.setLayoutManager(new GridLayoutManager(UIUtil.getContext(), 2));
        xRecyclerView.setNestedScrollingEnabled(false);
        xRecyclerView.setHasFixedSize(false);
        xRecyclerView.setAdapter(adapter);
    }

    //加载推荐信用卡列表
    public void gethomeCard() {
        HttpUtil util = new HttpUtil(UIUtil.getContext());
        util.setUrl("http://203.0.113.10:9094//api/bank/selectFirstPage");
        util.setShowDialog(false);
        util.setListener(new HttpUtil.HttpUtilListener() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    String code=jsonResult.getString("code");
                    // On any other code the old items stay in place, but the height below is still
                    // recalculated from modelList.
                    if(code.equals("SUCCESS")) {
                        JSONArray data = jsonResult.getJSONArray("data");
                        // Both lists are cleared before refilling, so repeated binds do not add
                        // the same cards twice.
                        modelList.clear();
                        adapter.clear();
                        for(int i=0;i<data.length();i++){
                            JSONObject homecardObject=data.getJSONObject(i);
                            CardListModel cardModel=new CardListModel();
                            // A missing key or wrongly typed field throws JSONException, which
                            // ends the parse, so the adapter is not updated and the height is not
                            // changed.
                            cardModel.id=homecardObject.getInt("id");
                            cardModel.bankName=homecardObject.getString("bankName");
                            cardModel.secondTitle=homecardObject.getString("secondTitle");
                            cardModel.imgUrl=homecardObject.getString("imgUrl");
                            cardModel.linkUrl=homecardObject.getString("linkUrl");
                            cardModel.isFirstpage=homecardObject.getInt("isFirstpage");
                            modelList.add(cardModel);
                        }
                          adapter.addAll(modelList);
                          adapter.notifyDataSetChanged();
                    }
                    // The row count is the card count divided by two, rounded up, and each row
                    // takes 140 plus a 2-unit gap, with 20 added once: for 5 cards, 3 rows give
                    // 3*142+20 = 446.
                    ViewGroup.LayoutParams linearParams = binding.xRecyclerView.getLayoutParams();
                    int size=0;
                    if(modelList.size()%2==0){
                        size=modelList.size()/2;
                    }else{
                        size=modelList.size()/2+1;
                    }
                        //动态改变recyclerview高度
                    linearParams.height = size*(140+2)+20;
                    binding.xRecyclerView.setLayoutParams(linearParams);
                    // The height is set in design units and then passed to AutoUtils.autoSize,
                    // which is expected to convert it to the screen's scale.
                    AutoUtils.autoSize(binding.xRecyclerView);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).get();
    }

}
