/*
 * Registration screen that collects a phone number, a verification code and a password. A code
 * request checks for an empty phone, saves the phone to preferences, asks the presenter to send a
 * code, and runs a 60-second countdown on the code button. The register tap also saves the phone,
 * but it only calls the presenter when the agreement checkbox is ticked. The agreement text opens
 * ProductWebActivity with the agreement URL taken from preferences. onDestroy cancels any running
 * countdown.
 */
package com.zaldavia.huajiao.account.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.contract.RegisterActivityContract;
import com.zaldavia.huajiao.account.presenter.RegisterActivityPresenter;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityRegisterBinding;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity<RegisterActivityPresenter, ActivityRegisterBinding> implements RegisterActivityContract.View {


    /**
     * Current countdown; it stays null until the first code request, so onDestroy checks before
     * cancelling.
     */
    private MyCountDownTimer mc;
    /**
     * Preference store that is read for the company name and agreement URL, written with the
     * phone, and passed to the presenter.
     */
    private DataSharedPreference ds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initView() {
        hideTitleBar();
        // onClink reads and writes ds, so it must be set up before any tap is handled.
        ds = new DataSharedPreference(this);
        mBindingView.txtRegisterCompnyname.setText(ds.getCompanyName());
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @OnClick({R.id.btn_getcode, R.id.txt_back_register,R.id.btn_register,R.id.txt_register_xieyi})
    public void onClink(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                String phone = mBindingView.edRegisterPhone.getText().toString();
                // An empty phone only shows a toast, and nothing is saved or sent.
                if (CommonUtils.isEmpty(phone)){
                    CommonUtils.showToast(mContext,"手机号码不能为空！");
                    break;
                }
                // The phone is stored before the code request, so it stays saved whatever the
                // request's outcome.
                ds.setMobile(mBindingView.edRegisterPhone.getText().toString());
                // 发送验证码
                mPresenter.senCode(mBindingView.edRegisterPhone.getText().toString(),ds);
                // onTick disables the button for the 60 seconds, which keeps a second request from
                // stacking another timer.
                mc = new MyCountDownTimer(60000, 1000);
                mc.start();
                break;
            case R.id.txt_back_register:
                finish();
                break;
            //注册
            case R.id.btn_register:
                // The phone is saved even when the checkbox is unticked and nothing else happens.
                ds.setMobile(mBindingView.edRegisterPhone.getText().toString());
                // With the agreement unticked, the tap does nothing and shows no message.
                if (mBindingView.cbRegister.isChecked()){
                    mPresenter.postData(mBindingView.edRegisterPhone.getText().toString(),mBindingView.edRegisterCode.getText().toString(),mBindingView.edRegisterPwd.getText().toString(),ds,this);
                }
                break;
            //用户协议
            case R.id.txt_register_xieyi:
                // UIUtil.startActivity receives the target class plus this map keyed web_url and
                // web_title.
                HashMap<String,String> map  = new HashMap<>();
                map.put("web_url",ds.getAgreeeUrl());
                map.put("web_title","用户注册协议");
                UIUtil.startActivity(ProductWebActivity.class,map);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from updating views after the screen is destroyed.
        if (mc != null) mc.cancel();
        super.onDestroy();
    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 计时完成触发
        @Override
        public void onFinish() {
            mBindingView.btnGetcode.setText("获取验证码");
            mBindingView.btnGetcode.setEnabled(true);
            mc.cancel();
        }

        //计时过程中触发
        @Override
        public void onTick(long millisUntilFinished) {
            Log.i("RegisterActivity", millisUntilFinished+"");
            // Integer division gives whole seconds, e.g. 7900 ms left shows "7秒".
            mBindingView.btnGetcode.setText(millisUntilFinished/1000+"秒");
            mBindingView.btnGetcode.setEnabled(false);
        }
    }
}
