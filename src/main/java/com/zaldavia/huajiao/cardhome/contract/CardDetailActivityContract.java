/*
 * Pairs the card detail view with its presenter; neither adds members to the base types.
 */
package com.zaldavia.huajiao.cardhome.contract;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface CardDetailActivityContract {
    interface View extends BaseView{

    }

    abstract class Presenter extends BasePresenter<View>{
    }
}
