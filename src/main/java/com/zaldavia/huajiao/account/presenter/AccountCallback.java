package com.zaldavia.huajiao.account.presenter;

import android.content.Context;

import com.zaldavia.huajiao.utils.DataListener;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of an account route: code SUCCESS hands data to onOk, any other code shows the
 * server's msg.
 */
abstract class AccountCallback extends DataListener {
    private final Context context;

    AccountCallback(Context context) {
        this.context = context;
    }

    abstract void onOk(JSONObject data) throws JSONException;

    /** Asks the server to send an SMS code to phone. */
    static void sendCode(final Context context, String phone) {
        new HttpUtil(context).setUrl(ServerAPI.PhoneCode).putParam("phone", phone).setListener(new AccountCallback(context) {
            @Override
            void onOk(JSONObject data) {
                CommonUtils.showToast(context, "验证码已发送");
            }
        }).get();
    }

    @Override
    protected void onData(JSONObject answer) throws JSONException {
        onOk(answer.getJSONObject("data"));
    }

    @Override
    protected void onRefused(JSONObject answer) throws JSONException {
        CommonUtils.showToast(context, answer.getString("msg"));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        CommonUtils.showToast(context, "服务器异常，请检查网络后重试");
    }
}
