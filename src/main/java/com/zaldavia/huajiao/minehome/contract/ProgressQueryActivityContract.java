/*
 * Pairs the progress query view, which adds no methods, with a presenter that sets up the given
 * XRecyclerView; it takes no page argument.
 */
package com.zaldavia.huajiao.minehome.contract;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface ProgressQueryActivityContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<ProgressQueryActivityContract.View> {

        public abstract void initRecyclerView(XRecyclerView xRecyclerView);
    }
}
