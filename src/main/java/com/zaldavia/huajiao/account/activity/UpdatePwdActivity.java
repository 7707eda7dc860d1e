/*
 * Password change screen: the button passes the old password, the new one and its repeat to the
 * presenter along with this activity, which the presenter finishes once the server accepts the
 * change.
 */
package com.zaldavia.huajiao.account.activity;

import android.os.Bundle;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.contract.UpdatePwdActivityContract;
import com.zaldavia.huajiao.account.presenter.UpdatePwdActivityPresenter;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityUpdatePwdBinding;

/** Changes the logged-in user's password: old one, new one twice. */
public class UpdatePwdActivity extends BaseActivity<UpdatePwdActivityPresenter, ActivityUpdatePwdBinding> implements UpdatePwdActivityContract.View {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds mBindingView and mPresenter and runs initPresenter() before initView(), so the
        // presenter has its view before the click handler can use it.
        setContentView(R.layout.activity_update_pwd);
    }

    @Override
    protected void initView() {
        setTitle("修改密码");
        mBindingView.btnUpdatePwd.setOnClickListener(v -> mPresenter.updatePwd(mBindingView.edOldPwd.getText().toString(),
                mBindingView.edNewPwd.getText().toString(), mBindingView.edOkPwd.getText().toString(), this));
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }
}
