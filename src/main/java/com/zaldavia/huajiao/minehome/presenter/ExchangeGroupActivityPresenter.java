/*
 * Loads the exchange group's name, number and image: initdata checks connectivity and either calls
 * getdate or fills the views from the cache, and getdate sends a GET whose success callback
 * updates the views and caches name and number. Each label shows its cached or fetched value after
 * a fixed prefix.
 */
package com.zaldavia.huajiao.minehome.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.minehome.contract.ExchangeGroupActivityContract;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class ExchangeGroupActivityPresenter extends ExchangeGroupActivityContract.Presenter {


    @Override
    public void initdata(TextView txtname, TextView txtnum, ImageView imgerweima) {
        if (UIUtil.isNetWorkConnected(mContext)) {
            getdate(txtname, txtnum, imgerweima);
        }else {
            // With no earlier successful fetch, the cache yields empty strings, so only the
            // prefixes show next to the bundled image.
            txtname.setText("群名称:" + MyApplication.getString("name", ""));
            txtnum.setText("群号码:" + MyApplication.getString("number", ""));
            Glide.with(mContext).load(R.mipmap.erweima).into(imgerweima);
        }
    }

    public void getdate(final TextView txtname, final TextView txtnum, final ImageView imgerweima) {
        HttpUtil httpUtil = new HttpUtil(mContext);
        httpUtil.setUrl("http://203.0.113.10:9094//api/chatGroup/selectAll");
        httpUtil.setShowDialog(false);
        httpUtil.setListener(new HttpUtil.HttpUtilListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    // msg is read before code is checked, so a response without msg throws here
                    // and nothing is updated, even on SUCCESS.
                    String msg = jsonObject.getString("msg");
                    if (code.equals("SUCCESS")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        txtname.setText("群名称:" + jsonObject1.getString("name"));
                        txtnum.setText("群号码:" + jsonObject1.getString("number"));
                        MyApplication.saveString("name", jsonObject1.getString("name"));
                        MyApplication.saveString("number", jsonObject1.getString("number"));
                        Glide.with(mContext).load(jsonObject1.getString("imgUrl")).placeholder(R.mipmap.erweima).into(imgerweima);
                    }else {
                        // A non-SUCCESS code shows the server's msg as a toast and keeps the
                        // current views.
                        CommonUtils.showToast(mContext,msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        }).get();
    }
}
