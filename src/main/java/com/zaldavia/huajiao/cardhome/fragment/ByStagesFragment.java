/*
 * Fills the instalment tab of the card detail screen from one server query. initView hides the
 * title bar and starts a GET with the host activity's id extra and type "2". On a SUCCESS reply,
 * the planpayMsg object inside data supplies the five text views.
 */
package com.zaldavia.huajiao.cardhome.fragment;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseFragment;
import com.zaldavia.huajiao.cardhome.contract.ByStagesFragmentContract;
import com.zaldavia.huajiao.cardhome.presenter.ByStagesFragmentPresenter;
import com.zaldavia.huajiao.databinding.FragmentByStagesBinding;
import com.zaldavia.huajiao.utils.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class ByStagesFragment extends BaseFragment<FragmentByStagesBinding, ByStagesFragmentPresenter> implements ByStagesFragmentContract.View {

    @Override
    protected void initView() {
        hideTitleBar(true);
        getbankCardDetails();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_by_stages;
    }


    //根据类型查询详情
    public void getbankCardDetails() {
        HttpUtil httpUtil = new HttpUtil(mContext);
        httpUtil.setUrl("http://203.0.113.10:9094//api/bankCard/selectDetails");
        // Reads the id from the host activity's intent, so the fragment only works inside an
        // activity started with that extra.
        httpUtil.putParam("id", getActivity().getIntent().getStringExtra("id"));
        // The key tab sends "1" and the points tab sends "3" to the same URL; this tab sends "2"
        // and reads planpayMsg.
        httpUtil.putParam("type", "2");
        httpUtil.setShowDialog(false);
        httpUtil.setListener(new HttpUtil.HttpUtilListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any other code leaves the views as laid out, and the error, cancel and
                    // finish callbacks do nothing either.
                    if (jsonObject.getString("code").equals("SUCCESS")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONObject planpayMsgObject = dataObject.getJSONObject("planpayMsg");
                        // Each getString throws if its key is missing, so filling stops at that
                        // key; views set before it keep their new text.
                        mBindingView.txtType.setText(planpayMsgObject.getString("type"));
                        mBindingView.txtMinMoney.setText(planpayMsgObject.getString("minMoney"));
                        mBindingView.txtRepayMsg.setText(planpayMsgObject.getString("repayMsg"));
                        mBindingView.txtHandmoneyType.setText(planpayMsgObject.getString("handmoneyType"));
                        mBindingView.txtHandMoney.setText(planpayMsgObject.getString("handMoney"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        }).get();
    }
}
