/*
 * Password-recovery screen where the user enters a phone number, a verification code and a new
 * password twice. A code request checks that the phone is not empty, asks the presenter to send
 * the code, and starts a 60-second countdown that shows the remaining seconds on the code button
 * and keeps it disabled. When the countdown finishes, the button label and enabled state are
 * restored. The find-password tap passes all four fields to the presenter along with the
 * preference store and this activity. onDestroy cancels any running countdown.
 */
package com.zaldavia.huajiao.account.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.contract.ForgetPwdActivityContract;
import com.zaldavia.huajiao.account.presenter.ForgetPwdActivityPresenter;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityForgetPwdBinding;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdActivityPresenter, ActivityForgetPwdBinding> implements ForgetPwdActivityContract.View {

    /**
     * Current countdown; it stays null until the first code request, which is why onDestroy checks
     * it.
     */
    private MyCountDownTimer mc;
    /**
     * Preference store that supplies the company name and is handed to both presenter calls; it is
     * created in initView.
     */
    private DataSharedPreference ds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
    }

    @Override
    protected void initView() {
        hideTitleBar();
        // onClink passes ds to the presenter, so it has to exist before any tap is handled.
        ds = new DataSharedPreference(this);
        mBindingView.txtForgetCompnyname.setText(ds.getCompanyName());
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @OnClick({R.id.btn_forget_code, R.id.btn_find_pwd, R.id.txt_back_forget})
    public void onClink(View view){
        switch (view.getId()){
            //验证码
            case R.id.btn_forget_code:
                String phone = mBindingView.edForgetPhone.getText().toString();
                // An empty phone number only shows a toast, and break leaves before the code
                // request and the countdown start.
                if (CommonUtils.isEmpty(phone)){
                    CommonUtils.showToast(mContext,"手机号码不能为空！");
                    break;
                }
                // 发送验证码
                mPresenter.senCode(mBindingView.edForgetPhone.getText().toString(),ds);
                // 60000 ms in total with a tick every 1000 ms. Because onTick disables the button,
                // a second request cannot start another timer while this one runs.
                mc = new MyCountDownTimer(60000, 1000);
                mc.start();
                break;
            //返回
            case R.id.txt_back_forget:
                finish();
                break;
            //找回密码
            case R.id.btn_find_pwd:
                // The activity does no checks on these four values; the presenter gets the raw
                // text as typed.
                mPresenter.postData(mBindingView.edForgetPhone.getText().toString(),mBindingView.edForgetCode.getText().toString(),mBindingView.edForgetNewPwd.getText().toString(),mBindingView.edForgetOkPwd.getText().toString(),ds,this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching the views of a
        // destroyed screen.
        if (mc != null) mc.cancel();
        super.onDestroy();
    }

    /**
     * Declared as an inner class so its callbacks can reach the activity's mBindingView and mc.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 计时完成触发
        @Override
        public void onFinish() {
            mBindingView.btnForgetCode.setText("获取验证码");
            mBindingView.btnForgetCode.setEnabled(true);
            mc.cancel();
        }

        //计时过程中触发
        @Override
        public void onTick(long millisUntilFinished) {
            Log.i("MainActivity", millisUntilFinished+"");
            // Whole seconds come from integer division, e.g. 45300 ms left gives 45 and shows
            // "45秒".
            mBindingView.btnForgetCode.setText(millisUntilFinished/1000+"秒");
            mBindingView.btnForgetCode.setEnabled(false);
        }
    }
}
