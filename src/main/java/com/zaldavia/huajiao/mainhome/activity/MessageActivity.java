/*
 * Hosts the messages list and hands its recycler to the presenter.
 */
package com.zaldavia.huajiao.mainhome.activity;

import android.os.Bundle;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.base.BaseView;
import com.zaldavia.huajiao.databinding.ActivityMessageBinding;
import com.zaldavia.huajiao.mainhome.presenter.MessageActivityPresenter;

/** The pushed messages (MessageActivityPresenter fills the list). */
public class MessageActivity extends BaseActivity<MessageActivityPresenter, ActivityMessageBinding> implements BaseView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
    }

    @Override
    protected void initView() {
        setTitle("消息");
        // The XRecyclerView is handed over here; this screen keeps no list state of its own.
        mPresenter.initRecyclerView(mBindingView.xRecyclerView);
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter this screen as its BaseView.
        mPresenter.setView(this);
    }
}
