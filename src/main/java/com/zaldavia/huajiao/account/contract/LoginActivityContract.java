/*
 * Pairs the login screen with its presenter: login(phone, pwd) goes out, and onLogin() comes back
 * on success.
 */
package com.zaldavia.huajiao.account.contract;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface LoginActivityContract {
    interface View extends BaseView {
        /** Runs once the login state is stored. */
        void onLogin();
    }

    abstract class Presenter extends BasePresenter<LoginActivityContract.View> {
        public abstract void login(String phone, String pwd);
    }
}
