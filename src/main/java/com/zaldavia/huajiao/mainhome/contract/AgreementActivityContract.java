/*
 * Pairs an empty view interface with an abstract presenter typed to that view.
 */
package com.zaldavia.huajiao.mainhome.contract;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface AgreementActivityContract {

	interface View extends BaseView {

	}

	abstract class Presenter extends BasePresenter<View> {

	}
}
