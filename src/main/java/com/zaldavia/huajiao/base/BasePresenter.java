/*
 * Keeps a presenter's link to its view: setView stores the view and then runs the onStart hook,
 * and onDestroy clears the link to null.
 */
package com.zaldavia.huajiao.base;

import android.content.Context;

import com.zaldavia.huajiao.http.HttpTask;

public abstract class BasePresenter<T>{

    public T mView ;

    public  HttpTask httpTask;

    public Context mContext;
    /**
     * 绑定View接口
     *
     * @param view
     */
    public void setView(T view) {
        mView = view;

        this.onStart();
    }

    /**
     * Presenter中装载Model数据
     */
    public void onStart() {

    }

    /**
     * 解除P对V的引用
     */
    public void onDestroy() {
        mView = null;
    }

}
