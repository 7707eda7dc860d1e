/*
 * Login screen: it hands the typed phone and password to the presenter and links to registration
 * and password reset. When the presenter reports success through onLogin(), it opens the follow-up
 * the caller asked for and closes itself. BaseActivity.setContentView builds the binding and
 * presenter and then calls initPresenter() and initView(), so both run inside this screen's
 * setContentView call.
 */
package com.zaldavia.huajiao.account.activity;

import android.os.Bundle;
import android.view.View;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.contract.LoginActivityContract;
import com.zaldavia.huajiao.account.presenter.LoginActivityPresenter;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityLoginBinding;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;
import com.zaldavia.huajiao.mainhome.adapter.NewMainHomeAdapter;
import com.zaldavia.huajiao.utils.UIUtil;

import java.util.HashMap;

/**
 * Phone and password login. Callers may pass web_url (a page to open after login) or proid (a
 * product whose link is asked for after login).
 */
public class LoginActivity extends BaseActivity<LoginActivityPresenter, ActivityLoginBinding> implements LoginActivityContract.View, View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate. The base class builds mBindingView and mPresenter here,
        // so nothing may touch them before this line.
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initView() {
        setTitle("登录");
        mBindingView.btnLogin.setOnClickListener(this);
        mBindingView.txtRegister.setOnClickListener(this);
        mBindingView.txtForgetPwd.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Fields are passed exactly as typed; the empty checks are the presenter's.
                mPresenter.login(mBindingView.edLoginPhone.getText().toString(), mBindingView.edLoginPwd.getText().toString());
                break;
            case R.id.txt_register:
                UIUtil.startActivity(RegisterActivity.class, null);
                break;
            case R.id.txt_forget_pwd:
                UIUtil.startActivity(ForgetPwdActivity.class, null);
                break;
        }
    }

    @Override
    public void onLogin() {
        String url = getIntent().getStringExtra("web_url");
        String proid = getIntent().getStringExtra("proid");
        // web_url wins when both extras are present; with neither, the screen just closes.
        if (url != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("web_url", url);
            map.put("web_title", "产品申请");
            UIUtil.startActivity(ProductWebActivity.class, map);
        } else if (proid != null) {
            // Built on the application context rather than on this activity, which finishes on the
            // next line.
            new NewMainHomeAdapter(MyApplication.getContext()).requestProLink(proid);
        }
        finish();
    }
}
