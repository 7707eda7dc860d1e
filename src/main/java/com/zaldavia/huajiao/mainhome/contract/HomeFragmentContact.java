/*
 * Pairs a view that must set up its listeners with an abstract presenter that adds nothing.
 */
package com.zaldavia.huajiao.mainhome.contract;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface HomeFragmentContact {

	interface View extends BaseView {
		void initListener();
	}

	abstract class Presenter extends BasePresenter<View> {

	}
}
