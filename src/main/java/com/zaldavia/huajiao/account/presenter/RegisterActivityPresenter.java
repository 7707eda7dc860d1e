/*
 * Registers an account with an SMS code. senCode asks the server for a code. postData checks that
 * the phone, code and password are non-empty before posting them. The screen closes only when the
 * server answers with code SUCCESS.
 */
package com.zaldavia.huajiao.account.presenter;

import android.app.Activity;

import com.zaldavia.huajiao.account.contract.RegisterActivityContract;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import org.json.JSONObject;

public class RegisterActivityPresenter extends RegisterActivityContract.Presenter {

    @Override
    public void senCode(String phone, DataSharedPreference ds) {
        AccountCallback.sendCode(mContext, phone);
    }

    @Override
    public void postData(String phone, String code, String pwd, DataSharedPreference ds, final Activity activity) {
        // The first empty field wins: with phone and pwd both empty, only the phone message shows.
        // Unlike the reset and change flows, there is no repeated password to compare here.
        if (CommonUtils.isEmpty(phone)) {
            CommonUtils.showToast(mContext, "手机号码不能为空！");
            return;
        }
        if (CommonUtils.isEmpty(code)) {
            CommonUtils.showToast(mContext, "验证码不能为空！");
            return;
        }
        if (CommonUtils.isEmpty(pwd)) {
            CommonUtils.showToast(mContext, "密码不能为空！");
            return;
        }
        new HttpUtil(mContext).setUrl(ServerAPI.register).putParam("phone", phone).putParam("code", code).putParam("pwd", pwd)
                .setListener(new AccountCallback(mContext) {
                    @Override
                    void onOk(JSONObject data) {
                        CommonUtils.showToast(mContext, "注册成功，请登录");
                        activity.finish();
                    }
                }).get();
    }
}
