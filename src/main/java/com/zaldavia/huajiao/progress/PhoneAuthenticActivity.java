/*
 * Verifies a mobile number with its six-character service password and opens bank card binding
 * once the server replies. The password field is enabled only while the phone field holds eleven
 * characters that pass RegexUtils.isPhone. The next button runs nextStep, which checks both inputs
 * and then calls requestData. requestData signs one ordered map and posts a second map that
 * carries the sign. accountId and token are fields so the logged-in branch can fill them before
 * the posted map reads them.
 */
package com.zaldavia.huajiao.progress;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.network.HttpCallBack;
import com.zaldavia.huajiao.network.HttpSender;
import com.zaldavia.huajiao.progress.widget.ClearEditText;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.MD5Encoder;
import com.zaldavia.huajiao.utils.SignUtil;
import com.zaldavia.huajiao.utils.SystemUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

import okhttp3.Call;

public class PhoneAuthenticActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "PhoneAuthenticActivity";
    private TextView mTvStep1;
    private TextView mTvStep2;
    private TextView mTvStep3;
    private TextView mTvStep4;
    private ClearEditText mEtPhoneNum;
    private ClearEditText mEtPswd;
    private TextView mTvAuthentic2Next;
    private DataSharedPreference sp;
    /**
     * Both start empty and are only set inside requestData when the application reports a
     * logged-in user; otherwise they are posted as empty strings.
     */
    private String accountId = "";
    private String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_infor_phone_authentication);

        sp = new DataSharedPreference(this);

        initView();

    }

    /*
   * 初始化View
   */
    private void initView() {
        initTitleView("手机认证");

        mTvStep1 = (TextView) findViewById(R.id.tv_step1);
        mTvStep2 = (TextView) findViewById(R.id.tv_step2);
        mTvStep3 = (TextView) findViewById(R.id.tv_step3);
        mTvStep4 = (TextView) findViewById(R.id.tv_step4);
        mEtPhoneNum = (ClearEditText) findViewById(R.id.et_phone_num);
        mEtPswd = (ClearEditText) findViewById(R.id.et_pswd);

        mTvAuthentic2Next = (TextView) findViewById(R.id.tv_authentic2_next);

        mTvAuthentic2Next.setOnClickListener(this);

        // The first three step labels get colorSwipe2, and the fourth keeps its layout colour.
        mTvStep1.setTextColor(getResources().getColor(R.color.colorSwipe2));
        mTvStep2.setTextColor(getResources().getColor(R.color.colorSwipe2));
        mTvStep3.setTextColor(getResources().getColor(R.color.colorSwipe2));

        mEtPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At exactly 11 characters the text is checked with RegexUtils.isPhone. A failing
                // number shows a toast and leaves the password field as it was, and a passing one
                // enables it. Any other length disables it, so deleting one digit from a valid
                // number locks the password field again.
                if (s.length() == 11) {
                    if (!RegexUtils.isPhone(s.toString())) {
                        Toast.makeText(PhoneAuthenticActivity.this, "手机格式不正确", Toast.LENGTH_SHORT).show();
                    } else   mEtPswd.setEnabled(true);
                } else {
                    mEtPswd.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);       //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume above, so the counted time ends when the screen
        // leaves the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_authentic2_next:
                nextStep();
                break;
            default:
                break;
        }

    }

    /**
     * Checks run in order and stop at the first failure: an empty phone, an empty password, then a
     * trimmed password whose length is not 6. Each failure shows its own toast, and only input
     * passing all three reaches requestData with the shared preferences.
     */
    private void nextStep() {
        String phone = mEtPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            String pswd = mEtPswd.getText().toString().trim();
            if (TextUtils.isEmpty(pswd)) {
                Toast.makeText(this, "请输入服务密码", Toast.LENGTH_SHORT).show();
            } else if (pswd.length() != 6) {
                Toast.makeText(this, "密码格式不正确", Toast.LENGTH_SHORT).show();
            } else {
               requestData(sp,phone,pswd);
            }
        }

    }

    /**
     * Both maps are LinkedHashMaps, so entries keep their insertion order when mapSign is handed
     * to SignUtil.getSign. The resulting string goes through MD5Encoder.encode and becomes the
     * "sign" value of mapPramas, which is the only map posted.
     */
    private void requestData(DataSharedPreference ds, String phone, String pswd){

        HttpSender sender = new HttpSender(this,"https://api.example/apiv3/main/upmobileService/");

        LinkedHashMap<String,String> mapSign = new LinkedHashMap<>();
        // In this branch the session values are copied into the fields, so mapPramas below posts
        // the same accountId and token that were signed. The other branch leaves both out of the
        // signed map.
        if (MyApplication.getInstance().isLogin()){
            this.accountId = MyApplication.getInstance().getUser_2().getAccountId();
            this.token = MyApplication.getInstance().getUser_2().getToken();
            mapSign.put("accountId",accountId);
            mapSign.put("deviceCode", ds.getUUID());
            mapSign.put("intefaceType", "hhd");
            mapSign.put("serviceMobile", phone);
            mapSign.put("servicePwd", pswd);
            mapSign.put("source", "20170503667");
            mapSign.put("terminalId", "A");
            mapSign.put("timeStamp", SystemUtil.getSystemTime());
            mapSign.put("token", this.token);
            mapSign.put("version", SystemUtil.getVersionCode(this));
            // The "key" entry only takes part in building the signature; mapPramas has no "key"
            // entry, so it is never posted.
            mapSign.put("key","YOUR_SIGN_KEY");
        }else {
            mapSign.put("deviceCode", ds.getUUID());
            mapSign.put("intefaceType", "hhd");
            mapSign.put("serviceMobile", phone);
            mapSign.put("servicePwd", pswd);
            mapSign.put("source", "20170503667");
            mapSign.put("terminalId", "A");
            mapSign.put("timeStamp", SystemUtil.getSystemTime());
            mapSign.put("version", SystemUtil.getVersionCode(this));
            mapSign.put("key","YOUR_SIGN_KEY");
        }

        // mapPramas always carries accountId and token, empty when not logged in, with "sign"
        // placed between servicePwd and source. timeStamp is read again here rather than reused
        // from mapSign.
        LinkedHashMap<String,String> mapPramas = new LinkedHashMap<>();
        mapPramas.put("accountId",accountId);
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        mapPramas.put("serviceMobile", phone);
        mapPramas.put("servicePwd", pswd);
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", this.token);
        mapPramas.put("version", SystemUtil.getVersionCode(this));

        // A failure shows the exception message in a toast. Any reply reaching onResponse opens
        // BindBankcardActivity through intentAct, without the body being read.
        sender.requestPost(mapPramas, new HttpCallBack(sender) {
            @Override
            public void onError(int id, Call call, Exception e) {
                Toast.makeText(PhoneAuthenticActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(int id, String response) {
                intentAct(BindBankcardActivity.class);
            }
        });

    }
}
