/*
 * Changes the logged-in user's password. It checks the three fields, then sends the accountId and
 * token held by MyApplication along with the old and new passwords. Success shows a toast and
 * finishes the given activity.
 */
package com.zaldavia.huajiao.account.presenter;

import android.app.Activity;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.account.contract.UpdatePwdActivityContract;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import org.json.JSONObject;

public class UpdatePwdActivityPresenter extends UpdatePwdActivityContract.Presenter {

    @Override
    public void updatePwd(String oldPwd, String newPwd, String okPwd, final Activity activity) {
        // One message covers all three empty cases. A mismatch between the new password and its
        // repeat is checked only after all three are filled.
        if (CommonUtils.isEmpty(oldPwd) || CommonUtils.isEmpty(newPwd) || CommonUtils.isEmpty(okPwd)) {
            CommonUtils.showToast(mContext, "密码不能为空！");
            return;
        }
        if (!newPwd.equals(okPwd)) {
            CommonUtils.showToast(mContext, "两次输入的密码不一致！");
            return;
        }
        new HttpUtil(mContext).setUrl(ServerAPI.updatePwd)
                .putParam("accountId", MyApplication.getInstance().getUser_2().getAccountId())
                .putParam("token", MyApplication.getInstance().getUser_2().getToken())
                .putParam("oldPwd", oldPwd).putParam("newPwd", newPwd)
                .setListener(new AccountCallback(mContext) {
                    @Override
                    void onOk(JSONObject data) {
                        CommonUtils.showToast(mContext, "密码修改成功");
                        activity.finish();
                    }
                }).get();
    }
}
