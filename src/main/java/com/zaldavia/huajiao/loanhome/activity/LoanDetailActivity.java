/*
 * Shows one loan's details and sends the user on to apply. initView starts the detail request,
 * whose answer fills the views and stores the title and link the apply button needs; until that
 * answer arrives linkUrl is empty, so a logged-in tap does nothing. Every request goes through
 * request(), which attaches the loan id from the launching intent, turns off the progress dialog
 * and installs a listener that ignores the answer.
 */
package com.zaldavia.huajiao.loanhome.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityLoanDetailBinding;
import com.zaldavia.huajiao.loanhome.presenter.LoanDetailActivityPresenter;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;
import com.zaldavia.huajiao.utils.DataListener;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.ServerAPI;
import com.zaldavia.huajiao.utils.UIUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * A hot loan (extra id) from ServerAPI.hotLocandetail. Apply: logged out goes to login; logged in
 * records the look (type 1), raises the loan's click count and opens its link in ProductWebActivity.
 */
public class LoanDetailActivity extends BaseActivity<LoanDetailActivityPresenter, ActivityLoanDetailBinding> {
    private String linkUrl = "";
    private String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_detail);
    }

    @Override
    protected void initView() {
        setTitle("贷款详情");
        getDetail();
        mBindingView.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is the stored string islogin; only the exact value "false" counts as
                // logged out.
                if (MyApplication.getString("islogin", "false").equals("false")) {
                    UIUtil.startActivity(LoginActivity.class, null);
                } else if (!linkUrl.equals("")) {
                    request(ServerAPI.addRecord).putParam("type", "1").get();//记录浏览记录
                    request(ServerAPI.addhotLocanNum).get();//申请次数
                    // The page address and title go to ProductWebActivity under web_url and
                    // web_title.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("web_url", linkUrl);
                    map.put("web_title", title);
                    UIUtil.startActivity(ProductWebActivity.class, map);
                }
            }
        });
    }

    @Override
    protected void initPresenter() {
    }

    //贷款详情; any code but SUCCESS leaves the screen as it is
    private void getDetail() {
        request(ServerAPI.hotLocandetail).setListener(new DataListener() {
            @Override
            protected void onData(JSONObject answer) throws JSONException {
                JSONObject data = answer.getJSONObject("data");
                // title and linkUrl are stored before any view is filled, so a JSONException on a
                // later key still leaves the apply button working; views filled before that key
                // keep their new values.
                title = data.getString("title");
                linkUrl = data.getString("linkUrl");
                setTitle(title);
                Glide.with(mContext).load(data.getString("imgUrl")).into(mBindingView.imgLoanIcon);
                mBindingView.txtLoanName.setText(title);
                // For example clickNum 35 gives 已有35人申请.
                mBindingView.txtLoanNum.setText("已有" + data.getInt("clickNum") + "人申请");
                mBindingView.txtLoanContent.setText(data.getString("content"));
                // Each figure follows a fixed label, e.g. limitMoney 5000 gives 额度:5000.
                mBindingView.txtLoanLimitMoney.setText("额度:" + data.getString("limitMoney"));
                mBindingView.txtLoanDayPercent.setText("日费率:" + data.getString("dayPercent"));
                mBindingView.txtLoanLimitTime.setText("期限:" + data.getString("limitTime"));
                mBindingView.txtTitleTj.setText(data.getString("applyCondition"));
                mBindingView.txtTitleCl.setText(data.getString("applyMaterial"));
                mBindingView.txtTitleSm.setText(data.getString("applyExplain"));
                mBindingView.txtTitleProduce.setText(data.getString("produce"));
            }
        }).get();
    }

    /** A request for this loan (id), without dialog, whose answer is ignored unless a listener replaces it. */
    private HttpUtil request(String url) {
        // The id extra is read on every call, so all three requests name the same loan.
        return new HttpUtil(mContext).setUrl(url).putParam("id", getIntent().getStringExtra("id"))
                .setShowDialog(false).setListener(new DataListener() {
                    @Override
                    protected void onData(JSONObject answer) {
                    }
                });
    }
}
