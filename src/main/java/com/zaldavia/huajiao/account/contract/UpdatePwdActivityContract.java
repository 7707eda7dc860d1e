package com.zaldavia.huajiao.account.contract;

import android.app.Activity;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface UpdatePwdActivityContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<UpdatePwdActivityContract.View> {
        /** Checks the fields, changes the logged-in user's password, and closes the screen on success. */
        public abstract void updatePwd(String oldPwd, String newPwd, String okPwd, Activity activity);
    }
}
