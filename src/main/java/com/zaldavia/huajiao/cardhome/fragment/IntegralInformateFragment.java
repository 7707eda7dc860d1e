/*
 * Fills the points tab from a GET that sends the host's id extra with type "3". On a SUCCESS
 * reply, the type and limitTime values of data.pointMsg go into two text views.
 */
package com.zaldavia.huajiao.cardhome.fragment;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseFragment;
import com.zaldavia.huajiao.cardhome.contract.IntegralFragmentContract;
import com.zaldavia.huajiao.cardhome.presenter.IntegralFragmentPresenter;
import com.zaldavia.huajiao.databinding.FragmentIntegralInformateBinding;
import com.zaldavia.huajiao.utils.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class IntegralInformateFragment extends BaseFragment<FragmentIntegralInformateBinding, IntegralFragmentPresenter> implements IntegralFragmentContract.View {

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
        return R.layout.fragment_integral_informate;
    }


    //根据类型查询详情
    public void getbankCardDetails() {
        HttpUtil httpUtil = new HttpUtil(mContext);
        httpUtil.setUrl("http://203.0.113.10:9094//api/bankCard/selectDetails");
        // The host activity's intent must carry the id extra.
        httpUtil.putParam("id", getActivity().getIntent().getStringExtra("id"));
        httpUtil.putParam("type", "3");
        httpUtil.setShowDialog(false);
        httpUtil.setListener(new HttpUtil.HttpUtilListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A reply that is not a JSON object throws here and is only logged.
                    JSONObject jsonObject = new JSONObject(result);
                    // If code is absent, getString throws JSONException, which also lands in the
                    // catch; any code other than SUCCESS leaves both views unchanged.
                    if (jsonObject.getString("code").equals("SUCCESS")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONObject pointMsgObject = dataObject.getJSONObject("pointMsg");
                        // If limitTime is missing, txtWay is already set but txtWayTime stays as
                        // laid out.
                        mBindingView.txtWay.setText(pointMsgObject.getString("type"));
                        mBindingView.txtWayTime.setText(pointMsgObject.getString("limitTime"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors and cancellation show nothing to the user.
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
