/*
 * Declares the settings screen's view and presenter pair; neither side declares any calls.
 */
package com.zaldavia.huajiao.minehome.contract;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface SettingActivityContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<SettingActivityContract.View> {

    }
}
