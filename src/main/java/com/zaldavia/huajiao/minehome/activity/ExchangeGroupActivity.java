/*
 * Shows the exchange-group screen: it sets the title and passes the group name, group number and
 * imgErweima views from the binding to the presenter's initdata, which fills them.
 */
package com.zaldavia.huajiao.minehome.activity;

import android.os.Bundle;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityExchangeGroupBinding;
import com.zaldavia.huajiao.minehome.contract.ExchangeGroupActivityContract;
import com.zaldavia.huajiao.minehome.presenter.ExchangeGroupActivityPresenter;

public class ExchangeGroupActivity extends BaseActivity<ExchangeGroupActivityPresenter, ActivityExchangeGroupBinding> implements ExchangeGroupActivityContract.View {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_group);
    }

    @Override
    protected void initView() {
        setTitle("新口子交流群");
        // The presenter receives the views themselves, so this activity keeps no copy of the group
        // data.
        mPresenter.initdata(mBindingView.txtGroupName,mBindingView.txtGroupNum,mBindingView.imgErweima);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }
}
