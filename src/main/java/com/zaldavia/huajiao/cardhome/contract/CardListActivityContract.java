/*
 * Pairs the card list view with a presenter that must implement initRecyclerView. That method
 * receives the list view, the card count label and an id string.
 */
package com.zaldavia.huajiao.cardhome.contract;

import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface CardListActivityContract {
    interface View extends BaseView{

    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void initRecyclerView(XRecyclerView xRecyclerView, TextView txtCardNum, String id);
    }
}
