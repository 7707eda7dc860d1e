/*
 * Shows a loan home screen where the user picks an amount and a term, sees the total interest for
 * that pair, and submits the choice. requestData reads a cached JSON object whose top-level keys
 * are amounts and whose values are objects keyed by term codes. Those keys fill both the wheel
 * picker and listAllData. The term grid and the picker each look up interest from two pieces of
 * shared state: the amount text in tv_home_pny and gridPosition. initView must run before
 * requestData, because requestData fills the picker that initView builds.
 */
package com.zaldavia.huajiao.progress;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.network.HttpCallBack;
import com.zaldavia.huajiao.network.HttpSender;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.GsonUtil;
import com.zaldavia.huajiao.utils.MD5Encoder;
import com.zaldavia.huajiao.utils.SignUtil;
import com.zaldavia.huajiao.utils.SystemUtil;
import com.zaldavia.huajiao.utils.UIToast;
import com.zaldavia.huajiao.utils.UIUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HuihuidaiHomeActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    private TextView tv_home_pny;
    private TextView tv_home_interest;
    private TextView tv_home_name;
    private GridView gridview_home;

    private LinearLayout ll_fast_apply;
    private LinearLayout ll_apply;
    private LinearLayout ll_automatic_review;
    private LinearLayout ll_low_cost;
    private TextView tv_home_now_loan;
    private MyGridAdapter adapter;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Amount keys in the order jsonObject.keys() yields them; an index here equals the picker's
     * option index.
     */
    private List<String> listKey = new ArrayList<>();
    /**
     * One single-entry map per amount, from the amount key to its nested term object stored as
     * JSON text.
     */
    private List<Map<String, String>> listAllData = new ArrayList<>();
    /**
     * Parallel to gridDataIndex: the cell at position 3 shows "3个月" and looks up and sends the
     * code "3", so "7", "14" and "30" go with day labels and "3", "6" and "12" with month labels.
     */
    private String[] gridData = {"7天", "14天", "30天", "3个月", "6个月", "12个月"};
    private String[] gridDataIndex = {"7", "14", "30", "3", "6", "12"};
    /**
     * Cell the adapter paints as selected; a grid click sets it together with gridPosition.
     */
    int selectorPosition = 0;
    private HomeBean homeBean;
    private DataSharedPreference sp;
    Toolbar title_base_toolbar;
    /**
     * Term index used for interest lookups and for the loanDay sent with the request.
     */
    private int gridPosition = 0;
    /**
     * accountId and token are filled only when a logged-in user submits; otherwise they keep their
     * current values, which are empty at start.
     */
    private String accountId = "";
    private String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_lobo);
        sp = new DataSharedPreference(this);
        initView();

        requestData(sp);
    }

    /**
     * 获取home数据
     */
    private void requestData(DataSharedPreference ds) {
        // If the cached text is not valid JSON, the JSONException is caught below and the amount
        // and interest views stay unset.
        String response = ds.getHomeData();
        try {
            JSONObject jsonObject = new JSONObject(response);
            Iterator it = jsonObject.keys();
            // Fresh lists replace the old ones, so a repeat call does not append duplicate keys.
            listKey = new ArrayList<>();
            listAllData = new ArrayList<>();
            while (it.hasNext()) {
                String key = (String) it.next();
                listKey.add(key);
            }
            // The picker gets listKey in the same order, which lets onOptionsSelect use options1
            // directly as a listKey index.
            pvNoLinkOptions.setPicker(listKey);

            Iterator<String> keys = listKey.iterator();
            while (keys.hasNext()) {
                Map<String, String> mapValue = new HashMap<>();
                String jsonKey = keys.next();
                // getString on a nested object stores its JSON text, which the grid and picker
                // listeners parse again on each lookup.
                mapValue.put(jsonKey, jsonObject.getString(jsonKey));
                listAllData.add(mapValue);
            }
            homeBean = GsonUtil.getInstance().json2Bean(response, HomeBean.class);

            // Needs at least one key. The first amount is shown at start, with grid position 0
            // selected, and the interest is that amount's for that term.
            tv_home_pny.setText(listKey.get(0));
            // Example: for {"1000":{"7":"12.5",...}} the screen shows "1000" and "总利息(元):12.5".
            tv_home_interest.setText("总利息(元):" + jsonObject.getJSONObject(listKey.get(0)).getString(gridDataIndex[0]));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {

        title_base_toolbar = (Toolbar) findViewById(R.id.title_base_toolbar);
        initTitleView("惠惠贷");
        title_base_toolbar.setNavigationIcon(null);

        tv_home_pny = (TextView) findViewById(R.id.tv_home_pny);
        tv_home_interest = (TextView) findViewById(R.id.tv_home_interest);

        tv_home_name = (TextView) findViewById(R.id.txt_luobohome_compnyname);
        tv_home_name.setText(sp.getCompanyName());
        gridview_home = (GridView) findViewById(R.id.gridview_home);
        adapter = new MyGridAdapter();
        gridview_home.setAdapter(adapter);


        gridview_home.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // changeState repaints the grid so the tapped cell shows as selected.
                adapter.changeState(position);
                selectorPosition = position;
                gridPosition = position;
                // Before data loads, or after a failed parse, the list is empty and a click only
                // moves the highlight.
                if (listAllData.size() != 0) {
                    for (Map<String, String> stringStringMap : listAllData) {
                        Set<Map.Entry<String, String>> entrySet = stringStringMap.entrySet();
                        Iterator<Map.Entry<String, String>> iter = entrySet.iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, String> strValue = iter.next();
                            // Only the map whose key equals the shown amount is used. Example:
                            // with "1000" shown, tapping position 1 reads code "14" from the 1000
                            // entry.
                            if (tv_home_pny.getText().toString().equals(strValue.getKey())) {
                                try {
                                    JSONObject jsonObject = new JSONObject(stringStringMap.get(strValue.getKey()));
                                    String interest = jsonObject.getString(gridDataIndex[position]);
                                    tv_home_interest.setText("总利息(元):" + interest);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });

        ll_fast_apply = (LinearLayout) findViewById(R.id.ll_fast_apply);
        ll_apply = (LinearLayout) findViewById(R.id.ll_apply);
        ll_automatic_review = (LinearLayout) findViewById(R.id.ll_automatic_review);
        ll_low_cost = (LinearLayout) findViewById(R.id.ll_low_cost);
        tv_home_now_loan = (TextView) findViewById(R.id.tv_home_now_loan);
        tv_home_now_loan.setOnClickListener(this);
        ll_apply.setOnClickListener(this);

        //滚轮选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listAllData.size() != 0) {
                    for (Map<String, String> stringStringMap : listAllData) {
                        Set<Map.Entry<String, String>> entrySet = stringStringMap.entrySet();
                        Iterator<Map.Entry<String, String>> iter = entrySet.iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, String> strValue = iter.next();
                            // options1 indexes listKey. Example: choosing "2000" while 30天 is
                            // selected reads code "30" from the 2000 entry. The amount text
                            // changes only after that lookup succeeds.
                            if (listKey.get(options1).equals(strValue.getKey())) {
                                try {
                                    JSONObject jsonObject = new JSONObject(stringStringMap.get(strValue.getKey()));
                                    String interest = jsonObject.getString(gridDataIndex[gridPosition]);
                                    tv_home_interest.setText("总利息(元):" + interest);
                                    tv_home_pny.setText(listKey.get(options1));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }).build();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_apply:
                // The apply row opens the amount picker; the loan button submits.
                pvNoLinkOptions.show();
                break;
            case R.id.tv_home_now_loan:
                // 开始申请
                requestSaveLbd(sp);
                break;
        }
    }


    /**
     * 保存申请的信息
     */
    private void requestSaveLbd(DataSharedPreference ds) {
        // Builds two maps: mapSign, which is only used to compute the signature, and mapPramas,
        // which is the body actually posted.
        HttpSender httpSender = new HttpSender(this, "https://lending-api.example/apiv3/main/applyLoan/");
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<>();
        String oldInterest = tv_home_interest.getText().toString();
        // 取冒号后面的利息数值
        String subInterrest = oldInterest.substring(oldInterest.indexOf(":") + 1);

        // Only a logged-in user has accountId and token included in the signed fields; when logged
        // out they are left out of the signature.
        if (MyApplication.getInstance().isLogin()) {
            accountId = MyApplication.getInstance().getUser_2().getAccountId();
            token = MyApplication.getInstance().getUser_2().getToken();
            mapSign.put("accountId", accountId);
            mapSign.put("deviceCode", ds.getUUID());
            mapSign.put("intefaceType", "hhd");
            mapSign.put("interest", subInterrest);
            mapSign.put("loanDay", gridDataIndex[gridPosition]);

            mapSign.put("money", tv_home_pny.getText().toString());
            mapSign.put("source", "20170503667");
            mapSign.put("terminalId", "A");
            mapSign.put("timeStamp", SystemUtil.getSystemTime());
            mapSign.put("token", token);
            mapSign.put("version", SystemUtil.getVersionCode(this));
            // "key" is added last and exists only in mapSign, so it feeds the signature but is
            // never posted.
            mapSign.put("key", "YOUR_SIGN_KEY");
        } else {
            mapSign.put("deviceCode", ds.getUUID());
            mapSign.put("intefaceType", "hhd");
            mapSign.put("interest", subInterrest);
            mapSign.put("loanDay", gridDataIndex[gridPosition]);

            mapSign.put("money", tv_home_pny.getText().toString());
            mapSign.put("source", "20170503667");
            mapSign.put("terminalId", "A");
            mapSign.put("timeStamp", SystemUtil.getSystemTime());
            mapSign.put("version", SystemUtil.getVersionCode(this));
            mapSign.put("key", "YOUR_SIGN_KEY");
        }

        // The posted body carries the same fields as mapSign plus sign and minus key. accountId
        // and token are always present, holding whatever the fields contain.
        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<>();
        mapPramas.put("accountId", accountId);
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        mapPramas.put("interest", subInterrest);
        mapPramas.put("loanDay", gridDataIndex[gridPosition]);

        mapPramas.put("money", tv_home_pny.getText().toString());
        // The signature is MD5Encoder applied to SignUtil.getSign over mapSign. LinkedHashMap
        // keeps insertion order, and the entries were inserted alphabetically with key last.
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", token);
        mapPramas.put("version", SystemUtil.getVersionCode(this));

        httpSender.requestPost(mapPramas, new HttpCallBack(httpSender) {

            @Override
            public void onError(int id, Call call, Exception e) {
                // Any request failure is shown as an expired login and sends the user to
                // LoginActivity.
                UIToast.show(HuihuidaiHomeActivity.this, "登陆过期，请重新登录");
                UIUtil.startActivity(LoginActivity.class, null);
            }

            @Override
            public void onResponse(int id, String response) {
                // Any successful response moves on to identity verification; the response body is
                // not read.
                intentAct(IdentifyAuthenticActivity.class);
            }
        });

    }


    /**
     * 借款期限GridView的适配器
     */

    private class MyGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Six cells, one for each term label.
            return gridData.length;
        }

        @Override
        public Object getItem(int position) {
            return gridData[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new cell on every call and styles it from selectorPosition.
            View inflate = LayoutInflater.from(HuihuidaiHomeActivity.this).inflate(R.layout.item_home_option, parent, false);
            TextView tv_home_item = (TextView) inflate.findViewById(R.id.tv_home_item);
            tv_home_item.setText(gridData[position]);

            // The selected cell gets the select background with white text; the others get the
            // normal background with blue text.
            if (selectorPosition == position) {
                tv_home_item.setBackgroundResource(R.drawable.rectange_home_item_bg_grid_select);
                tv_home_item.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                tv_home_item.setBackgroundResource(R.drawable.rectange_home_item_bg_grid_normal);
                tv_home_item.setTextColor(getResources().getColor(R.color.homeBlue));
            }
            return inflate;
        }

        /**
         * Updates the shared selection and asks the grid to redraw every cell.
         */
        public void changeState(int pos) {
            selectorPosition = pos;
            notifyDataSetChanged();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page to the analytics agent on resume; onPause closes the same session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
