/*
 * Sends signed check-in and user-info POST requests for the current account and stores the
 * returned profile in DataSharedPreference. Each request builds two insertion-ordered maps:
 * mapSign holds the request fields plus "key", SignUtil.getSign turns it into a string and
 * MD5Encoder hashes it, and the hash goes into mapPramas as "sign" next to the same fields without
 * "key". After a successful check-in, postQiandao calls requestUserInfo, which refreshes the
 * stored points and the points TextView. Both methods return without sending anything when the
 * application's user has a blank account id or token, and both send error code 1003 to
 * LoginActivity.
 */
package com.zaldavia.huajiao.mainhome.presenter;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.mainhome.contract.MineFragmentContact;
import com.zaldavia.huajiao.network.HttpCallBack;
import com.zaldavia.huajiao.network.HttpSender;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.MD5Encoder;
import com.zaldavia.huajiao.utils.SignUtil;
import com.zaldavia.huajiao.utils.StringUtils;
import com.zaldavia.huajiao.utils.SystemUtil;
import com.zaldavia.huajiao.utils.UIToast;
import com.zaldavia.huajiao.utils.UIUtil;

import java.util.LinkedHashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses mContext from MineFragmentContact.Presenter for preferences, HTTP and toasts. The UI is
 * reached only through the TextView and Activity passed in.
 */
public class MineFragmentPresenter extends MineFragmentContact.Presenter {

    @Override
    public void postQiandao(Activity activity,TextView txtPoints) {
        DataSharedPreference ds = new DataSharedPreference(mContext);
        HttpSender sender = new HttpSender(mContext,"https://api.example/apiv3/main/usersign/");
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<>();
        String accountId = MyApplication.getInstance().getUser_2().getAccountId();
        String token = MyApplication.getInstance().getUser_2().getToken();
        // Blank credentials end the call silently: no request is sent, no toast is shown and no
        // callback runs.
        if(StringUtils.isBlank(accountId) || StringUtils.isBlank(token)) return;
        mapSign.put("accountId",accountId);
        mapSign.put("deviceCode",ds.getUUID());
        mapSign.put("intefaceType","hhd");
        mapSign.put("point",ds.getPoint());
        mapSign.put("source","20170503667");
        mapSign.put("terminalId","A");
        mapSign.put("timeStamp",SystemUtil.getSystemTime());
        mapSign.put("token",token);
        mapSign.put("totalPoint",ds.getTotalPoint());
        mapSign.put("version",SystemUtil.getVersionCode(mContext));
        // "key" goes only into the signed map and never into mapPramas, so it affects the hash but
        // is not sent as a field.
        mapSign.put("key","YOUR_SIGN_KEY");

        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<>();
        mapPramas.put("accountId",accountId);
        mapPramas.put("deviceCode",ds.getUUID());
        mapPramas.put("intefaceType","hhd");
        mapPramas.put("point", ds.getPoint());

        // Inserting sign at this point keeps mapPramas in alphabetical key order, because
        // LinkedHashMap keeps insertion order when the parameters are sent.
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source","20170503667");
        mapPramas.put("terminalId","A");
        mapPramas.put("timeStamp",SystemUtil.getSystemTime());
        mapPramas.put("token",token);
        mapPramas.put("totalPoint",ds.getTotalPoint());
        mapPramas.put("version",SystemUtil.getVersionCode(mContext));

        sender.requestPost(mapPramas, new HttpCallBack(sender) {
            @Override
            public void onError(int code, Call call, Exception e) {
                // Code 1003 opens LoginActivity but leaves the current activity open, unlike
                // requestUserInfo. Any other code shows a network error toast.
                if(1003 == code){
                    UIUtil.startActivity(LoginActivity.class, null);
                }else{
                    UIToast.show(mContext, "服务器异常，请检查网络后重试");
                }
            }

            @Override
            public void onResponse(int code, String response) {
               // The body is not read. Any onResponse counts as success and triggers a fresh
               // user-info request, which refreshes stored points and txtPoints before the success
               // toast matters to the user.
               requestUserInfo(activity,txtPoints);
                Toast.makeText(mContext,"签到成功",Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void requestUserInfo(Activity activity, TextView txtPoints) {
        // Delegates with no follow-up callback.
        requestUserInfo(activity, txtPoints, null);
    }

    /** As above; then runs onStored, if given, once the answer is stored. */
    public void requestUserInfo(Activity activity, TextView txtPoints, Runnable onStored) {
        DataSharedPreference ds = new DataSharedPreference(mContext);
        HttpSender sender = new HttpSender(mContext,"https://api.example/apiv3/main/userinfo/");
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<>();
        String accountId = MyApplication.getInstance().getUser_2().getAccountId();
        String token = MyApplication.getInstance().getUser_2().getToken();
        if(StringUtils.isBlank(accountId) || StringUtils.isBlank(token)) return;
        mapSign.put("accountId",accountId);
        mapSign.put("deviceCode",ds.getUUID());
        mapSign.put("intefaceType","hhd");
        mapSign.put("source","20170503667");
        mapSign.put("terminalId","A");
        mapSign.put("timeStamp",SystemUtil.getSystemTime());
        mapSign.put("token",token);
        mapSign.put("version",SystemUtil.getVersionCode(mContext));
        mapSign.put("key","YOUR_SIGN_KEY");

        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<>();
        mapPramas.put("accountId",accountId);
        mapPramas.put("deviceCode",ds.getUUID());
        mapPramas.put("intefaceType","hhd");
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source","20170503667");
        mapPramas.put("terminalId","A");
        mapPramas.put("timeStamp",SystemUtil.getSystemTime());
        mapPramas.put("token",token);
        mapPramas.put("version",SystemUtil.getVersionCode(mContext));

        sender.requestPost(mapPramas, new HttpCallBack(sender) {
            @Override
            public void onError(int code, Call call, Exception e) {
                if(1003 == code){
                    UIUtil.startActivity(LoginActivity.class, null);
                    // After opening login, the passed activity is finished so it does not stay
                    // underneath the login screen.
                    activity.finish();
                }else{
                    UIToast.show(mContext, "服务器异常，请检查网络后重试");
                }
            }

            @Override
            public void onResponse(int code, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getJSONObject and getString throw JSONException when a key is missing.
                    // Fields stored before the missing one keep their new values and later ones
                    // keep their old values. For example, if "money" is absent, point and
                    // totalPoint are updated but money and checkMoneyName are not, and neither
                    // txtPoints nor onStored runs.
                    JSONObject data = jsonObject.getJSONObject("userInfo");
                    String applyDone = data.getString("applyDone");
                    ds.setApplyDone(applyDone);
                    String appCode = data.getString("appCode");
                    ds.setAppCode(appCode);
                    String certPositive = data.getString("certPositive");
                    ds.setIDCardFront(certPositive);
                    String certOpposite = data.getString("certOpposite");
                    ds.setIDCardBack(certOpposite);
                    String mobile = data.getString("mobile");
                    ds.setUser_autPhone(mobile);
                    String servicePwd = data.getString("servicePwd");
                    ds.setService_pswd(servicePwd);
                    String cardNumber = data.getString("cardNumber");
                    ds.setBankCard(cardNumber);
                    String bankName = data.getString("bankName");
                    ds.setBankName(bankName);
                    String point = data.getString("point");
                    ds.setPoint(point);
                    String totalPoint = data.getString("totalPoint");
                    ds.setTotalPoint(totalPoint);
                    String money = data.getString("money");
                    ds.setMoney(money);
                    String checkMoneyName = data.getString("checkMoneyName");
                    ds.setCheckMoneyName(checkMoneyName);
                    // The label is read back from preferences, so it shows the totalPoint value
                    // just stored.
                    txtPoints.setText(ds.getTotalPoint());
                    // onStored runs only after every field has been written, so a caller can read
                    // fresh preferences inside it.
                    if (onStored != null) onStored.run();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
