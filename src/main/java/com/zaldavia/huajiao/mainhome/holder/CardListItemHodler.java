/*
 * Binds one BankCardModel into a bank card row. It loads the card image, opens a details screen
 * from the detail text, and handles the apply button. Apply sends a logged-out user to login.
 * Otherwise, when linkUrl is not empty, it first fires two requests, addRecord and addbankCardNum,
 * without waiting for their replies, and then opens the link in an external viewer. Both requests
 * use HttpUtil with no progress dialog and ignore every result.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.cardhome.activity.CardDetailActivity;
import com.zaldavia.huajiao.cardhome.model.BankCardModel;
import com.zaldavia.huajiao.databinding.ItemBankCardBinding;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.UIToast;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;
import com.zyf.fwms.commonlibrary.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;

public class CardListItemHodler extends BaseRecyclerViewHolder<ItemBankCardBinding> {

    public CardListItemHodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        final BankCardModel model= (BankCardModel) object;
        binding.setBankCardModel(model);

        // The placeholder card image shows until the URL image loads, and also when the load
        // fails.
        Glide.with(itemView.getContext()).load(model.imgUrl)
                .placeholder(R.mipmap.card)
                .into(binding.imgCard);

        //卡片详情
        binding.txtDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CardDetailActivity gets every field it shows as string extras, and the id is
                // converted to a string.
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", ""+model.id);
                map.put("name", model.bankName);
                map.put("title", model.title);
                map.put("level", model.evaluateLevel);
                map.put("linkurl", model.linkUrl);
                map.put("imgUrl", model.imgUrl);
                UIUtil.startActivity(CardDetailActivity.class, map);

            }
        });
        //申请按钮
        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state comes from the stored "islogin" string: only "false", or no stored
                // value (the default is "false"), counts as logged out.
                if(MyApplication.getString("islogin","false").equals("false")){
                    UIUtil.startActivity(LoginActivity.class,null);
                }else{
                    // An empty link makes the button do nothing: no records are sent and nothing
                    // opens.
                    if(!model.linkUrl.equals("")){
                        // Both requests start before the viewer opens and run asynchronously, so
                        // the counts are posted even if no app can handle the link.
                        addRecord(""+model.id);//卡片申请记录
                        addbankCardNum(""+model.id);//添加卡片申请点击数
                        Uri uri = Uri.parse(model.linkUrl);
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // With no app able to handle the URI, startActivity throws
                        // ActivityNotFoundException, and a toast saying the link cannot be opened
                        // is shown instead.
                        try {
                            itemView.getContext().startActivity(viewIntent);
                        } catch (ActivityNotFoundException e) {
                            UIToast.show(itemView.getContext(), "无法打开该链接");
                        }
                    }
                }

            }
        });

        LinearLayoutCompat.LayoutParams llp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        // Unlike the recommended rows, these rows get a 2-unit top margin, which separates each
        // card from the one above it.
        llp.setMargins(0, 2, 0, 0);
        itemView.setLayoutParams(llp);
        AutoUtils.autoMargin(itemView);
    }

    /**
     * Sends a GET with the card id and type "2"; the listener is empty, so success and failure
     * both go unnoticed.
     */
    public void addRecord(String id) {
        HttpUtil util = new HttpUtil(UIUtil.getContext());
        util.setUrl("http://203.0.113.10:9094//api/lookRecord/addRecord");
        util.putParam("id", id);
        util.putParam("type", "2");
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
            }
        }).get();
    }
    //更新卡片申请次数
    public void addbankCardNum(String bankCardId) {
        // Sends the card id alone to the click counter endpoint; like addRecord, it shows no
        // dialog and ignores the outcome.
        HttpUtil util = new HttpUtil(UIUtil.getContext());
        util.setUrl("http://203.0.113.10:9094//api/bankCard/addClickNum");
        util.putParam("id", bankCardId);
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
            }
        }).get();
    }


}
