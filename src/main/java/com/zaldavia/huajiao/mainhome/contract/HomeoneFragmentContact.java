/*
 * Declares the web home screen's contract: a view that wires its listeners and a presenter that
 * fills a passed-in XRecyclerView.
 */
package com.zaldavia.huajiao.mainhome.contract;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface HomeoneFragmentContact {

	interface View extends BaseView {
		void initListener();
	}

	abstract class Presenter extends BasePresenter<View> {
		public abstract void initRecyclerView(XRecyclerView recycler_view);
	}
}
