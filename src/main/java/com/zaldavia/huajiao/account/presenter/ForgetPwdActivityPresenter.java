/*
 * Resets a forgotten password with an SMS code. senCode asks the server for a code. postData
 * validates the inputs locally before sending the phone, code and new password. Replies go through
 * AccountCallback, which shows the server's msg on refusal and a network toast on failure.
 */
package com.zaldavia.huajiao.account.presenter;

import android.app.Activity;

import com.zaldavia.huajiao.account.contract.ForgetPwdActivityContract;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import org.json.JSONObject;

public class ForgetPwdActivityPresenter extends ForgetPwdActivityContract.Presenter {

    @Override
    public void senCode(String phone, DataSharedPreference ds) {
        AccountCallback.sendCode(mContext, phone);
    }

    @Override
    public void postData(String phone, String code, String newPwd, String okPwd, DataSharedPreference ds, final Activity activity) {
        // Checks run in order and stop at the first failure, so only one toast shows: with phone
        // and code both empty, only the phone message appears.
        if (CommonUtils.isEmpty(phone)) {
            CommonUtils.showToast(mContext, "手机号码不能为空！");
            return;
        }
        if (CommonUtils.isEmpty(code)) {
            CommonUtils.showToast(mContext, "验证码不能为空！");
            return;
        }
        if (CommonUtils.isEmpty(newPwd) || CommonUtils.isEmpty(okPwd)) {
            CommonUtils.showToast(mContext, "密码不能为空！");
            return;
        }
        if (!newPwd.equals(okPwd)) {
            CommonUtils.showToast(mContext, "两次输入的密码不一致！");
            return;
        }
        // okPwd is not sent; it only served the equality check above.
        new HttpUtil(mContext).setUrl(ServerAPI.getPhonePassord).putParam("phone", phone).putParam("code", code).putParam("newPwd", newPwd)
                .setListener(new AccountCallback(mContext) {
                    @Override
                    void onOk(JSONObject data) {
                        CommonUtils.showToast(mContext, "密码已重置，请登录");
                        activity.finish();
                    }
                }).get();
    }
}
