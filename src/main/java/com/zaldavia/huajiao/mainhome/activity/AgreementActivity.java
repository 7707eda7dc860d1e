/*
 * Loads one stored address into a WebView and does nothing else.
 */
package com.zaldavia.huajiao.mainhome.activity;

import android.os.Bundle;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityAgreementBinding;
import com.zaldavia.huajiao.mainhome.contract.AgreementActivityContract;
import com.zaldavia.huajiao.mainhome.presenter.AgreementActivityPresenter;
import com.zaldavia.huajiao.utils.DataSharedPreference;

/** The agreement page (the stored agreeUrl of the app configuration). */
public class AgreementActivity extends BaseActivity<AgreementActivityPresenter, ActivityAgreementBinding> implements AgreementActivityContract.View {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
    }

    @Override
    protected void initView() {
        setTitle("借款协议");
        // The address is whatever MainActivity's configuration fetch last stored; the page is
        // loaded once, when the view is set up.
        mBindingView.webview.loadUrl(new DataSharedPreference(this).getAgreeeUrl());
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this screen as its view, though initView makes no presenter calls.
        mPresenter.setView(this);
    }
}
