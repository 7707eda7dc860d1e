/*
 * Pairs the cheats list fragment with its presenter: the view must supply initListener, and the
 * presenter fills an XRecyclerView for a given page index.
 */
package com.zaldavia.huajiao.minehome.contract;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface CheatsFragmentContact {
    interface View extends BaseView {
        void initListener();
    }

    abstract class Presenter extends BasePresenter<CheatsFragmentContact.View> {
        public abstract void initRecyclerView(XRecyclerView xRecyclerView, int mPage);
    }
}
