/*
 * Displays a loan-product list whose first row is a banner header, with each later row showing one
 * product map. setBannerData and setItemData refill the backing lists and notify the RecyclerView.
 * getItemCount adds a header row only when products exist, and product row p reads itemDataList
 * index p − 1. Tapping a product sends a logged-out user to LoginActivity with the product id, or
 * calls requestProLink, which posts a signed request and opens ProductWebActivity at the returned
 * URL. Banner taps follow the same login split but open the stored banner URL directly.
 */
package com.zaldavia.huajiao.mainhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.loanhome.activity.LoanDetailActivity;
import com.zaldavia.huajiao.loanhome.model.ProLinkModel;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;
import com.zaldavia.huajiao.network.HttpCallBack;
import com.zaldavia.huajiao.network.HttpSender;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.GsonUtil;
import com.zaldavia.huajiao.utils.LooperViewPager;
import com.zaldavia.huajiao.utils.MD5Encoder;
import com.zaldavia.huajiao.utils.SignUtil;
import com.zaldavia.huajiao.utils.SystemUtil;
import com.zaldavia.huajiao.utils.UIToast;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.utils.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class NewMainHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Three parallel lists indexed by banner slot: image, target URL and product id. Slot i in
     * each must describe the same banner, since clicks read turnUrl and turnId at the image's
     * position.
     */
    List<String> imageUrl= new ArrayList<>();
    List<String> turnUrl= new ArrayList<>();
    List<String> turnId= new ArrayList<>();
    /**
     * 条目类型
     */
    public static final int TYPE_TOP = 1;
    public static final int TYPE_ITEM = 2;
    private Context mContext;
    private LocalBroadcastManager localBroadcastManager;
    private DataSharedPreference ds;
    /**
     * One map per product row, keyed by field name; adapter position p shows entry p − 1.
     */
    List<HashMap<String,String>> itemDataList= new ArrayList<>();
    //当前界面的位置
    private int lastPosition = 0;
    /**
     * Reassigned on every product bind, so it holds the id of whichever row was bound last.
     */
    private String proId = "";

    /**
     * The context is kept for inflating rows, loading logos with Glide, and creating the HTTP
     * sender and preferences.
     */
    public  NewMainHomeAdapter(Context context){
        mContext=context;
    }
    /**
     * 设置轮播图数据
     */
    public void setBannerData(List<String> imageUrlData, List<String> urlData, List<String> turnIdData){
        // Cleared and refilled instead of reassigned, because TopViewHolder and its click listener
        // hold these same list instances. Assigning new lists would leave the header reading the
        // old data.
        imageUrl.clear();
        turnUrl.clear();
        turnId.clear();
        imageUrl.addAll(imageUrlData);
        turnUrl.addAll(urlData);
        turnId.addAll(turnIdData);
        // Only the header is rebound, which rebuilds the banner pager from imageUrl. If
        // itemDataList is empty there is no row 0 to refresh.
        notifyItemChanged(0);
    }
    /**
     * 设置列表数据
     */
    public void setItemData(List<HashMap<String,String>> list){
        itemDataList.clear();
        itemDataList.addAll(list);
        // The whole list is refreshed because the row count changes with the list size, plus one
        // for the header.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // Row 0 inflates the header layout and hands it the three banner lists; every other code
        // gets a product row.
        if (TYPE_TOP == viewType){
            View view= LayoutInflater.from(mContext).inflate(R.layout.item_new_home_top,parent,false);
            holder=new TopViewHolder(view,imageUrl,turnUrl,turnId);
        }else {
            View view= LayoutInflater.from(mContext).inflate(R.layout.item_new_home_item,parent,false);
            holder=new ElementViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position){
        return position == 0 ? TYPE_TOP : TYPE_ITEM;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (TYPE_ITEM == getItemViewType(position)){

            // Product rows are shifted by the header: position 3, for example, reads itemDataList
            // index 2.
            proId = itemDataList.get(position - 1).get("id");//取出当前产品id
            ElementViewHolder elementViewHolder = (ElementViewHolder) holder;
            HashMap<String, String> map = itemDataList.get(position - 1);
            Glide.with(mContext).load(map.get("ProdLogo")).into(elementViewHolder.img_loan);
            elementViewHolder.txt_loan_name.setText(map.get("ProdName"));
            elementViewHolder.txt_dayPercent.setText(map.get("Rate"));
            elementViewHolder.txt_loan_time.setText(map.get("proddescription2"));

            /**
             * 是否是热门和新产品
             */
            if ("R".equals(map.get("Type"))){
                elementViewHolder.tv_hot.setVisibility(View.VISIBLE);
                elementViewHolder.tv_new.setVisibility(View.GONE);
            }else if ("X".equals(map.get("Type"))){
                elementViewHolder.tv_hot.setVisibility(View.GONE);
                elementViewHolder.tv_new.setVisibility(View.VISIBLE);
            }else {
                elementViewHolder.tv_hot.setVisibility(View.GONE);
                elementViewHolder.tv_new.setVisibility(View.GONE);
            }

            //跳转到详情页
            elementViewHolder.img_loan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", itemDataList.get(position - 1).get("id"));
                    UIUtil.startActivity(LoanDetailActivity.class, map);
                }
            });

            //未登录去登录，已登录请求产品链接
            elementViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!MyApplication.getInstance().isLogin()) {
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("proid", itemDataList.get(position - 1).get("id"));
                        UIUtil.startActivity(LoginActivity.class, map1);
                    }else {
                        requestProLink(itemDataList.get(position - 1).get("id"));
                    }
                }
            });


        }else {
            TopViewHolder holder1= (TopViewHolder) holder;
            // A header bind builds a new pager over the current imageUrl, so banner changes from
            // setBannerData show up here.
            new LooperViewPager(holder1.banner_health, mContext, imageUrl);
        }

    }



     /**
      * Builds two ordered maps. mapSign adds key and is used only to compute the signature.
      * mapPramas is posted, with sign set to the MD5 of SignUtil.getSign(mapSign). LinkedHashMap
      * keeps insertion order, and both maps insert their keys alphabetically, with sign in its
      * alphabetical place.
      */
     public void requestProLink(final String id){
         ds = new DataSharedPreference(mContext);
         HttpSender sender=new HttpSender(mContext, "https://api.example/apiv3/main/productApply/");
         LinkedHashMap<String, String> mapSign = new LinkedHashMap<>();//用于生成sign的参数map
         mapSign.put("accountId",MyApplication.getInstance().getUser_2().getAccountId());
         mapSign.put("deviceCode",ds.getUUID());
         mapSign.put("intefaceType", "hhd");
         mapSign.put("proId", id);
         mapSign.put("source", "20170503667");
         mapSign.put("terminalId", "A");
         mapSign.put("timeStamp", SystemUtil.getSystemTime());
         mapSign.put("token",MyApplication.getInstance().getUser_2().getToken());
         mapSign.put("version", SystemUtil.getVersionCode(mContext));
         // This entry goes into the signature input only; mapPramas never carries it.
         mapSign.put("key", "YOUR_SIGN_KEY");
         LinkedHashMap<String, String> mapPramas = new LinkedHashMap<>();//上传的参数map
         mapPramas.put("accountId",MyApplication.getInstance().getUser_2().getAccountId());
         mapPramas.put("deviceCode",ds.getUUID());
         mapPramas.put("intefaceType","hhd");
         mapPramas.put("proId",id);
         mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
         mapPramas.put("source","20170503667");
         mapPramas.put("terminalId", "A");
         mapPramas.put("timeStamp", SystemUtil.getSystemTime());
         mapPramas.put("token",MyApplication.getInstance().getUser_2().getToken());
         mapPramas.put("version", SystemUtil.getVersionCode(mContext));

         sender.requestPost(mapPramas, new HttpCallBack(sender) {
             @Override
             public void onError(int code, Call call, Exception e) {
                 // On code 1003 the stored session is dropped. A local com.layout broadcast is
                 // sent, the stored user id, token and mobile are cleared, and the user is set to
                 // null. Login then opens with this product id. Any other error code shows a
                 // network toast.
                 if (code == 1003){
                     localBroadcastManager = LocalBroadcastManager.getInstance(MyApplication.getContext());
                     Intent intent = new Intent("com.layout");
                     localBroadcastManager.sendBroadcast(intent);
                     DataSharedPreference ds = new DataSharedPreference(UIUtil.getContext());
                     ds.setUserId("");
                     ds.setToken(null);
                     ds.setMobile(null);
                     MyApplication.getInstance().setUser(null);

                     Map<String, String> map1 = new HashMap<>();
                     map1.put("proid", id);
                     UIUtil.startActivity(LoginActivity.class, map1);
                 }else {
                     UIToast.show(mContext, "服务器异常，请检查网络后重试");
                 }
             }

             @Override
             public void onResponse(int code, String response) {
                 // The response JSON is parsed into ProLinkModel, and its goUrl opens in
                 // ProductWebActivity with a fixed registration title.
                 ProLinkModel proLinkModel = GsonUtil.getInstance().json2Bean(response, ProLinkModel.class);
                 HashMap<String,String> map=new HashMap<>();
                 map.put("web_url",proLinkModel.getGoUrl());
                 map.put("web_title","产品注册");
                 UIUtil.startActivity(ProductWebActivity.class,map);
             }
         });
    }

    @Override
    public int getItemCount() {
        // The header counts only when products exist: 4 products give 5 rows. An empty or null
        // list gives 0, so banner data alone shows nothing.
        return itemDataList == null || itemDataList.size() == 0 ? 0 : itemDataList.size() + 1;
    }
    /**
     * Inner class, so the constructor can use the adapter's mContext. It starts the banner turning
     * every 2000 ms, builds its pager, and wires the banner and more-button clicks once, when the
     * holder is created rather than on each bind.
     */
    private class TopViewHolder extends RecyclerView.ViewHolder{

        private ConvenientBanner banner_health;
        private RelativeLayout rl_more;
        public TopViewHolder(View view,final List<String> imageUrl,final List<String> turnUrl,final List<String> turnId) {

            super(view);
            banner_health= (ConvenientBanner) view.findViewById(R.id.banner_health);
            banner_health.startTurning(2000);
            rl_more= (RelativeLayout) view.findViewById(R.id.rl_more);
                new LooperViewPager(banner_health,mContext,imageUrl);
                Log.i("IMAGEURL",imageUrl.toString());

                banner_health.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The banner position indexes turnId and turnUrl directly, so both lists
                        // need at least as many entries as imageUrl.
                        if (!MyApplication.getInstance().isLogin()){
                            Map<String,String> map1=new HashMap<>();
                            map1.put("proid",turnId.get(position));
                            UIUtil.startActivity(LoginActivity.class,map1);
                        }else {
                            HashMap<String,String> map=new HashMap<>();
                            map.put("web_url",turnUrl.get(position));
                            map.put("web_title","产品注册");
                            UIUtil.startActivity(ProductWebActivity.class,map);
                        }
                    }
                });

                rl_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The more button posts on the default RxBus; subscribers elsewhere decide
                        // what the event does.
                        RxBus.getDefault().post(123,123);
                    }
                });
        }
    }

    /**
     * Looks up each row view once at creation, so binding only sets content.
     */
    private class ElementViewHolder extends RecyclerView.ViewHolder{

        private ImageView img_loan;
        private TextView txt_loan_name,txt_loan_time,txt_dayPercent,tv_new,tv_hot;
        public ElementViewHolder(View view) {
            super(view);
            tv_new = (TextView) view.findViewById(R.id.tv_new);
            tv_hot = (TextView) view.findViewById(R.id.tv_hot);
            img_loan= (ImageView) view.findViewById(R.id.img_loan);
            txt_loan_name= (TextView) view.findViewById(R.id.txt_loan_name);
            txt_loan_time= (TextView) view.findViewById(R.id.txt_loan_time);
            txt_dayPercent= (TextView) view.findViewById(R.id.txt_dayPercent);
        }
    }
}
