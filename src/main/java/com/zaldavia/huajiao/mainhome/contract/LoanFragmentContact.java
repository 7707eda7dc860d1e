/*
 * Declares the loan screen's contract: a view with a listener hook and a presenter that sets up a
 * passed-in XRecyclerView.
 */
package com.zaldavia.huajiao.mainhome.contract;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface LoanFragmentContact {

	interface View extends BaseView {
		void initListener();
	}

	abstract class Presenter extends BasePresenter<View> {
		public abstract void initRecyclerView(XRecyclerView recycler_view);
	}
}
