/*
 * Logs in with phone and password. After two empty checks it calls the login route. On success it
 * stores the returned user, marks the login state, notifies listeners and then the view, in that
 * order.
 */
package com.zaldavia.huajiao.account.presenter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.account.contract.LoginActivityContract;
import com.zaldavia.huajiao.account.model.User;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivityPresenter extends LoginActivityContract.Presenter {

    @Override
    public void login(final String phone, String pwd) {
        if (CommonUtils.isEmpty(phone)) {
            CommonUtils.showToast(mContext, "手机号码不能为空！");
            return;
        }
        if (CommonUtils.isEmpty(pwd)) {
            CommonUtils.showToast(mContext, "密码不能为空！");
            return;
        }
        new HttpUtil(mContext).setUrl(ServerAPI.loginPhone).putParam("phone", phone).putParam("pwd", pwd)
                .setListener(new AccountCallback(mContext) {
                    @Override
                    void onOk(JSONObject data) throws JSONException {
                        // getString throws if accountId, token or mobile is missing from data, and
                        // then nothing below runs.
                        MyApplication.getInstance().setUser(new User(data.getString("accountId"), data.getString("token"), data.getString("mobile")));
                        // setUser persists the id, token and mobile; islogin and myPhone are
                        // written separately as plain preference strings.
                        MyApplication.saveString("islogin", "true");
                        MyApplication.saveString("myPhone", phone);
                        // Local broadcast, so only receivers in this process registered for
                        // "com.login" get it. It goes out before onLogin() finishes the screen.
                        LocalBroadcastManager.getInstance(MyApplication.getContext()).sendBroadcast(new Intent("com.login"));
                        mView.onLogin();
                    }
                }).get();
    }
}
