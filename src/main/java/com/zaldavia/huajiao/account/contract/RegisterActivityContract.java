package com.zaldavia.huajiao.account.contract;

import android.app.Activity;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;
import com.zaldavia.huajiao.utils.DataSharedPreference;

public interface RegisterActivityContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<RegisterActivityContract.View> {
        public abstract void senCode(String phone, DataSharedPreference ds);

        /** Checks the fields, registers, and closes the screen (back to login) on success. */
        public abstract void postData(String phone, String code, String pwd, DataSharedPreference ds, Activity activity);
    }
}
