package com.zaldavia.huajiao.account.contract;

import android.app.Activity;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;
import com.zaldavia.huajiao.utils.DataSharedPreference;

public interface ForgetPwdActivityContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<ForgetPwdActivityContract.View> {
        public abstract void senCode(String phone, DataSharedPreference ds);

        /** Checks the four fields (the new password twice alike), resets, and closes the screen on success. */
        public abstract void postData(String phone, String code, String newPwd, String okPwd, DataSharedPreference ds, Activity activity);
    }
}
