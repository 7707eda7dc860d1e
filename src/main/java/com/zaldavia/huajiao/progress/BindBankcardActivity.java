/*
 * Validates the card number and bank name when the next button is tapped, then posts them to the
 * bindBankCard service through HttpSender. requestData builds two maps: one used only for signing,
 * which holds the key, and one that is sent, which holds the MD5 of that signature instead. The
 * answer comes back on the main thread. On success the card is stored in DataSharedPreference, and
 * a logged-in user's info is refreshed through MineFragmentPresenter before MyLoanActivity opens.
 */
package com.zaldavia.huajiao.progress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.mainhome.presenter.MineFragmentPresenter;
import com.zaldavia.huajiao.network.HttpCallBack;
import com.zaldavia.huajiao.network.HttpSender;
import com.zaldavia.huajiao.progress.widget.ClearEditText;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.MD5Encoder;
import com.zaldavia.huajiao.utils.SignUtil;
import com.zaldavia.huajiao.utils.SystemUtil;
import com.zaldavia.huajiao.utils.UIToast;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

import okhttp3.Call;

/**
 * Third step of the loan application: the bank card. Once the server takes it, the card is kept,
 * the user info is fetched again and stored, and the loan screen opens.
 */
public class BindBankcardActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvStep1;
    private TextView mTvStep2;
    private TextView mTvStep3;
    private TextView mTvStep4;
    private ClearEditText mEtCardNumber;
    private ClearEditText mEtBankName;
    private TextView mTvAuthentic3Next;
    private DataSharedPreference sp;
    /**
     * Filled from the logged-in user on each request and kept afterwards. Both are always sent, as
     * empty strings when no user has logged in.
     */
    private String accountId = "";
    private String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bankcard);
        sp = new DataSharedPreference(this);
        initView();
    }

    private void initView() {
        initTitleView("绑定银行卡");
        mTvStep1 = (TextView) findViewById(R.id.tv_step1);
        mTvStep2 = (TextView) findViewById(R.id.tv_step2);
        mTvStep3 = (TextView) findViewById(R.id.tv_step3);
        mTvStep4 = (TextView) findViewById(R.id.tv_step4);
        mEtCardNumber = (ClearEditText) findViewById(R.id.et_card_number);
        mEtBankName = (ClearEditText) findViewById(R.id.et_bank_name);
        mTvAuthentic3Next = (TextView) findViewById(R.id.tv_authentic3_next);
        mTvAuthentic3Next.setOnClickListener(this);

        mTvStep1.setTextColor(getResources().getColor(R.color.colorSwipe2));
        mTvStep2.setTextColor(getResources().getColor(R.color.colorSwipe2));
        mTvStep3.setTextColor(getResources().getColor(R.color.colorSwipe2));
        mTvStep4.setTextColor(getResources().getColor(R.color.colorSwipe2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so that the analytics session covers each visit to
        // this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_authentic3_next) {
            // Both values are trimmed, so input of only spaces counts as empty. The card number is
            // checked first, and at most one toast shows per click.
            String cardNumber = mEtCardNumber.getText().toString().trim();
            String bankName = mEtBankName.getText().toString().trim();
            if (TextUtils.isEmpty(cardNumber)) {
                Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(bankName)) {
                Toast.makeText(this, "请输入开户银行", Toast.LENGTH_SHORT).show();
            } else {
                requestData(sp, cardNumber, bankName);
            }
        }
    }

    private void requestData(final DataSharedPreference ds, final String cardNumber, final String bankName) {
        HttpSender sender = new HttpSender(this, "https://lending-api.example/apiv3/main/bindBankCard/");

        // Signed like the other steps: fields in alphabetical order, accountId and token only when
        // logged in, "key" last and never sent.
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<>();
        if (MyApplication.getInstance().isLogin()) {
            accountId = MyApplication.getInstance().getUser_2().getAccountId();
            token = MyApplication.getInstance().getUser_2().getToken();
            mapSign.put("accountId", accountId);
        }
        mapSign.put("bankName", bankName);
        mapSign.put("cardNumber", cardNumber);
        mapSign.put("deviceCode", ds.getUUID());
        mapSign.put("intefaceType", "hhd");
        mapSign.put("source", "20170503667");
        mapSign.put("terminalId", "A");
        mapSign.put("timeStamp", SystemUtil.getSystemTime());
        if (MyApplication.getInstance().isLogin()) {
            mapSign.put("token", token);
        }
        mapSign.put("version", SystemUtil.getVersionCode(this));
        mapSign.put("key", "YOUR_SIGN_KEY");

        // The fields sent, in alphabetical order with sign among them. accountId and token are
        // always put here, while the signing map leaves them out when no user is logged in.
        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<>();
        mapPramas.put("accountId", accountId);
        mapPramas.put("bankName", bankName);
        mapPramas.put("cardNumber", cardNumber);
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        // The signature is the MD5, as lower-case hex, of SignUtil.getSign over the signing map.
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", token);
        mapPramas.put("version", SystemUtil.getVersionCode(this));

        sender.requestPost(mapPramas, new HttpCallBack(sender) {
            @Override
            public void onError(int id, Call call, Exception e) {
                // id is the server's code, or -1 for a failed connection or an unreadable answer.
                // The toast shows the server's msg or the exception text.
                UIToast.show(BindBankcardActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(int id, String response) {
                // Reached only for code 1000, so the card is stored just after the server accepted
                // it and before any screen change.
                ds.setBankCard(cardNumber);
                ds.setBankName(bankName);
                // Without a login there is no user info to refresh, so the loan screen opens at
                // once.
                if (!MyApplication.getInstance().isLogin()) {
                    intentAct(MyLoanActivity.class);
                    return;
                }
                // The loan screen and 我的资料 show the stored user info: fetch it as the mine tab does.
                MineFragmentPresenter info = new MineFragmentPresenter();
                // The presenter is made here by hand and gets this activity as its context before
                // requesting.
                info.mContext = BindBankcardActivity.this;
                // The loan screen opens only from the lambda given to requestUserInfo. A new
                // TextView outside any layout fills its view argument.
                info.requestUserInfo(BindBankcardActivity.this, new TextView(BindBankcardActivity.this),
                        () -> intentAct(MyLoanActivity.class));
            }
        });
    }
}
