/*
 * Keeps the app configuration in DataSharedPreference and hosts the main tabs. onCreate ensures a
 * device code, subscribes to RxBus and starts the configuration request; both callbacks of that
 * request end in initTabs, which adds all five fragments to one container at once and switches
 * between them by hiding and showing. Tab positions index TITLES and the fragments array alike, so
 * both must hold the same entries in the same order.
 */
package com.zaldavia.huajiao.mainhome.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.databinding.ActivityMainBinding;
import com.zaldavia.huajiao.mainhome.fragment.CardFragment;
import com.zaldavia.huajiao.mainhome.fragment.HomeFragment;
import com.zaldavia.huajiao.mainhome.fragment.HomeoneFragment;
import com.zaldavia.huajiao.mainhome.fragment.LoanFragment;
import com.zaldavia.huajiao.mainhome.fragment.MineFragment;
import com.zaldavia.huajiao.network.HttpCallBack;
import com.zaldavia.huajiao.network.HttpSender;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.MD5Encoder;
import com.zaldavia.huajiao.utils.SignUtil;
import com.zaldavia.huajiao.utils.SystemUtil;
import com.zyf.fwms.commonlibrary.utils.RxBus;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.UUID;

import okhttp3.Call;

/**
 * The launcher: five tabs, one fragment each, shown and hidden as the tabs are picked. On start it
 * stores a device code when none is stored, fetches the app configuration, and only then builds
 * the tabs, so they read the fresh configuration (the stored one when the fetch fails). RxBus code
 * 123 ("more" on the borrow list) picks the loan tab.
 */
public class MainActivity extends AppCompatActivity implements RxBus.Listener {
    private static final String[] TITLES = {"急吗", "借钱", "贷款", "发现", "我的"};
    private ActivityMainBinding binding;
    private DataSharedPreference ds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        ds = new DataSharedPreference(this);
        // The configuration request sends the device code, so it is made first.
        if (ds.getUUID().isEmpty()) {
            // The random UUID is stored once and reused on later starts, so the device code stays
            // the same across launches.
            ds.setUUID(UUID.randomUUID().toString());
        }
        RxBus.getDefault().subscribe(this);
        getAppConfig();
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unsubscribe(this);
        super.onDestroy();
    }

    @Override
    public void onEvent(int code, Object event) {
        if (code == 123) {
            // Selecting the tab runs the tab listener, which hides the old fragment and shows the
            // loan one; index 2 is 贷款 in TITLES.
            binding.mainTab.getTabAt(2).select();
        }
    }

    private void initTabs() {
        final Fragment[] fragments = {new HomeFragment(), new HomeoneFragment(), new LoanFragment(),
                CardFragment.newInstance(ds.getCreditBankUrl()), new MineFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.main_container, fragments[i]);
            // Only the first fragment stays visible, matching the first tab, which TabLayout
            // selects as it is added to an empty bar.
            if (i > 0) {
                transaction.hide(fragments[i]);
            }
            binding.mainTab.addTab(binding.mainTab.newTab().setText(TITLES[i]));
        }
        transaction.commit();
        // The listener is attached after the tabs exist, so the automatic selection of tab 0 does
        // not reach it; fragment 0 is already shown.
        binding.mainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving from tab 0 to tab 3, TabLayout calls onTabUnselected for 0 (hiding
                // fragments[0]) and then this for 3 (showing fragments[3]); each is its own
                // transaction.
                getSupportFragmentManager().beginTransaction().show(fragments[tab.getPosition()]).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().hide(fragments[tab.getPosition()]).commit();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** Stores the nine configuration fields with DataSharedPreference's setters, then builds the tabs. */
    private void getAppConfig() {
        HttpSender httpSender = new HttpSender(this, "http://api.example/apiv3/main/appConfig/");
        // mapSign holds the values that are signed: its keys run in alphabetical order with key
        // added last, and LinkedHashMap keeps that order for SignUtil. accountId and token are
        // sent but not signed.
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<String, String>();
        mapSign.put("deviceCode", ds.getUUID());
        mapSign.put("intefaceType", "hhd");
        mapSign.put("source", "20170503667");
        mapSign.put("terminalId", "A");
        mapSign.put("timeStamp", SystemUtil.getSystemTime());
        mapSign.put("version", SystemUtil.getVersionCode(this));
        mapSign.put("key", "YOUR_SIGN_KEY");
        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<String, String>();
        mapPramas.put("accountId", "");
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        // The signature is the MD5Encoder result of SignUtil's string built from mapSign; the key
        // entry itself is never sent.
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", "");
        mapPramas.put("version", SystemUtil.getVersionCode(this));
        httpSender.requestPost(mapPramas, new HttpCallBack(httpSender) {
            @Override
            public void onError(int id, Call call, Exception e) {
                // Without this the screen would have no tabs after a network error.
                initTabs();
            }

            @Override
            public void onResponse(int id, String response) {
                try {
                    JSONObject config = new JSONObject(response);
                    // A missing or unreadable field throws and ends the storing there: fields set
                    // before it keep the new values, later ones keep the old.
                    ds.setCompanyName(config.getString("companyName"));
                    ds.setAgreeUrl(config.getString("agreeUrl"));
                    ds.setAboutUrl(config.getString("aboutUrl"));
                    ds.setServiceUrl(config.getString("serviceUrl"));
                    ds.setCreditBankUrl(config.getString("creditBankUrl"));
                    ds.setCreditBankList(config.getString("creditBankList"));
                    ds.setRedirectUrl(config.getString("redirectUrl"));
                    ds.setShowMyloan(config.getString("showMyloan"));
                    // homeData is a JSON object; its text is stored
                    ds.setHomeData(config.getString("homeData"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the catch, so a bad answer still leaves the tabs built.
                initTabs();
            }
        });
    }
}
