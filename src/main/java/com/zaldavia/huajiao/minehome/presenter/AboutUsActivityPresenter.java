/*
 * Loads the about screen's name, version and image: initdata checks connectivity and either calls
 * getdate or fills the views from the cache, while getdate sends a GET and updates views and cache
 * in its callbacks. The offline branch and onError read the keys parent and currentVersion, which
 * are the same keys onSuccess saves under.
 */
package com.zaldavia.huajiao.minehome.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.minehome.contract.AboutUsActivityContract;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.UIUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Fills the about screen from the server when online. Offline, or when the fetch fails, it uses
 * the values cached by the last successful fetch.
 */
public class AboutUsActivityPresenter extends AboutUsActivityContract.Presenter {


    @Override
    public void initdata(TextView txtname, TextView txtnum, ImageView imgerweima) {
        if (UIUtil.isNetWorkConnected(mContext)) {
            getdate(txtname, txtnum, imgerweima);
        }else {
            // Cached values default to an empty string when no fetch has succeeded yet, and the
            // image is always the bundled one.
            txtname.setText(MyApplication.getString("parent", ""));
            txtnum.setText(MyApplication.getString("currentVersion", ""));
            Glide.with(mContext).load(R.mipmap.erweima).into(imgerweima);
        }
    }

    public void getdate(final TextView txtname, final TextView txtnum, final ImageView imgerweima) {
        HttpUtil httpUtil = new HttpUtil(mContext);
        httpUtil.setUrl("http://203.0.113.10:9094//api/aboutUs/selectAll");
        httpUtil.setShowDialog(false);
        httpUtil.setListener(new HttpUtil.HttpUtilListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    // Any other code leaves the views untouched and shows nothing.
                    if (code.equals("SUCCESS")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        txtname.setText(jsonObject1.getString("parent"));
                        txtnum.setText(jsonObject1.getString("currentVersion"));
                        // Text is set before caching, so a JSONException partway, such as a
                        // missing imgUrl, still leaves the new name and version on screen and in
                        // the cache.
                        MyApplication.saveString("parent", jsonObject1.getString("parent"));
                        MyApplication.saveString("currentVersion", jsonObject1.getString("currentVersion"));
                        // The bundled image shows as a placeholder while the server image loads.
                        Glide.with(mContext).load(jsonObject1.getString("imgUrl")).placeholder(R.mipmap.erweima).into(imgerweima);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                txtname.setText(MyApplication.getString("parent", ""));
                txtnum.setText(MyApplication.getString("currentVersion", ""));
                Glide.with(mContext).load(R.mipmap.erweima).into(imgerweima);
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
