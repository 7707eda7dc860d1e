/*
 * Fills the key-information tab from one server query: a GET with the host activity's id extra and
 * type "1", read from data.importantMsg when code is SUCCESS. Fifteen fields are copied one-to-one
 * into text views in a fixed order. Errors, cancellation and non-SUCCESS replies change nothing.
 */
package com.zaldavia.huajiao.cardhome.fragment;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseFragment;
import com.zaldavia.huajiao.cardhome.contract.KeyFragmentContract;
import com.zaldavia.huajiao.cardhome.presenter.KeyFragmentPresenter;
import com.zaldavia.huajiao.databinding.FragmentKeyInformateBinding;
import com.zaldavia.huajiao.utils.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class KeyInformateFragment extends BaseFragment<FragmentKeyInformateBinding, KeyFragmentPresenter> implements KeyFragmentContract.View {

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
        return R.layout.fragment_key_informate;
    }


    //根据类型查询详情
    public void getbankCardDetails(){
        HttpUtil httpUtil = new HttpUtil(mContext);
        httpUtil.setUrl("http://203.0.113.10:9094//api/bankCard/selectDetails");
        // Uses the host activity's id extra, the same one the other two tabs send.
        httpUtil.putParam("id", getActivity().getIntent().getStringExtra("id"));
        // Type "1" is this tab's value; the points tab sends "3" and the instalment tab sends "2"
        // to the same URL.
        httpUtil.putParam("type","1");
        httpUtil.setShowDialog(false);
        httpUtil.setListener(new HttpUtil.HttpUtilListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any other code leaves every field as laid out.
                    if(jsonObject.getString("code").equals("SUCCESS")){
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // importantMsg must be an object; if it is missing or not an object, this
                        // throws before any view is set.
                        JSONObject importantMsgObject = dataObject.getJSONObject("importantMsg");
                        // The fields are set in order and getString throws on a missing key, so if
                        // freeInfo is absent, for example, only the two card-fee views above it
                        // are filled.
                        mBindingView.txtMaincardMoney.setText(importantMsgObject.getString("maincardMoney"));
                        mBindingView.txtOthercardMoney.setText(importantMsgObject.getString("othercardMoney"));
                        mBindingView.txtFreeInfo.setText(importantMsgObject.getString("freeInfo"));
                        mBindingView.txtDayMoney.setText(importantMsgObject.getString("dayMoney"));
                        mBindingView.txtValiType.setText(importantMsgObject.getString("valiType"));
                        mBindingView.txtBackMoney.setText(importantMsgObject.getString("backMoney"));
                        mBindingView.txtChangecardMoney.setText(importantMsgObject.getString("changecardMoney"));
                        mBindingView.txtLosscardMoney.setText(importantMsgObject.getString("losscardMoney"));
                        mBindingView.txtGetmoneyOne.setText(importantMsgObject.getString("getmoneyOne"));
                        mBindingView.txtGetmoneyTwo.setText(importantMsgObject.getString("getmoneyTwo"));
                        mBindingView.txtGetmoneyThree.setText(importantMsgObject.getString("getmoneyThree"));
                        mBindingView.txtGetmoneyFour.setText(importantMsgObject.getString("getmoneyFour"));
                        // Here the view names differ from the keys: getmoneyFive fills
                        // txtGmtDatetime and getmoneySix fills txtUptDatetime.
                        mBindingView.txtGmtDatetime.setText(importantMsgObject.getString("getmoneyFive"));
                        mBindingView.txtUptDatetime.setText(importantMsgObject.getString("getmoneySix"));
                        mBindingView.txtLimitPaymoney.setText(importantMsgObject.getString("limitPaymoney"));

                    }
                } catch (JSONException e) {
                    // A parse failure is only logged; the user sees no message.
                    e.printStackTrace();
                }
            }

            // Request failures are silent as well.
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
