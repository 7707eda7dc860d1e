/*
 * Settings screen that shows the stored company name and offers two actions through onClink:
 * opening UpdatePwdActivity, or logging out. Logout sends a local "com.layout" broadcast, then
 * clears the user id, token and mobile in DataSharedPreference, drops the in-memory user in
 * MyApplication and opens MainActivity.
 */
package com.zaldavia.huajiao.minehome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import butterknife.OnClick;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.UpdatePwdActivity;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivitySettingBinding;
import com.zaldavia.huajiao.mainhome.activity.MainActivity;
import com.zaldavia.huajiao.minehome.contract.SettingActivityContract;
import com.zaldavia.huajiao.minehome.presenter.SettingActivityPresenter;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.UIUtil;

public class SettingActivity extends BaseActivity<SettingActivityPresenter, ActivitySettingBinding> implements SettingActivityContract.View{
    private DataSharedPreference ds;
    private LocalBroadcastManager localBroadcastManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initView() {
        setTitle("设置");
        ds =  new DataSharedPreference(this);
        mBindingView.txtSettingCompnyname.setText(ds.getCompanyName());

    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }
    /**
     * SettingActivity$$ViewBinder carries out this mapping by calling onClink for both ids.
     */
    @OnClick({R.id.rl_update_pwd, R.id.btn_layout})
    public void onClink(View view) {
        switch (view.getId()) {
            case R.id.rl_update_pwd:
                UIUtil.startActivity(UpdatePwdActivity.class,null);
                break;
            case R.id.btn_layout:
                // sendBroadcast only queues delivery to receivers registered in this process for
                // "com.layout". They run later on the main thread, after the clearing below has
                // finished.
                localBroadcastManager = LocalBroadcastManager.getInstance(MyApplication.getContext());
                Intent intent = new Intent("com.layout");
                localBroadcastManager.sendBroadcast(intent);
                DataSharedPreference ds = new DataSharedPreference(this);
                // The stored values are overwritten with empty strings rather than removed.
                ds.setUserId("");
                ds.setToken("");
                ds.setMobile("");
                // The application's in-memory user is cleared too, so neither the preferences nor
                // MyApplication still hold the account.
                MyApplication.getInstance().setUser(null);
                // SettingActivity is not finished in this method.
                UIUtil.startActivity(MainActivity.class, null);
                break;
        }
    }
}
