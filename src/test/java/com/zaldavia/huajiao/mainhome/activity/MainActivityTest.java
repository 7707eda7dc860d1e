/*
 * Starts MainActivity and checks what start-up stores through DataSharedPreference. That is a
 * device code, which it sends to the server's appConfig route, and the configuration values that
 * come back. It then checks the five bottom tabs and that selecting a tab shows its fragment. Each
 * ActivityController is opened in try-with-resources, so the activity is closed at the end of its
 * test.
 */
package com.zaldavia.huajiao.mainhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.utils.DataSharedPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The start: device code, the app configuration, then the five tabs. */
public class MainActivityTest extends AppTest {

    @Test
    public void startStoresConfigurationAndShowsFiveTabs() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            TabLayout tabs = c.get().findViewById(R.id.main_tab);
            // Five tabs are the sign that start-up has finished, so the stored values are read
            // only after this.
            waitFor(() -> tabs.getTabCount() == 5);
            DataSharedPreference ds = new DataSharedPreference(c.get());
            // A generated device code has 36 characters, the length of a hyphenated UUID string.
            assertEquals(36, ds.getUUID().length());
            // The last appConfig request the server received carried this same code.
            assertEquals(ds.getUUID(), new JSONObject(get("/stub/last?route=appConfig")).getJSONObject("data").getString("deviceCode"));
            assertEquals("示例信息服务有限公司", ds.getCompanyName());
            assertTrue(ds.getAgreeeUrl().endsWith("/stub/page/agree"));
            assertTrue(ds.getCreditBankList().endsWith("/stub/page/creditBankList"));
            assertTrue(ds.getRedirectUrl().endsWith("/stub/page/redirect"));
            assertEquals("show", ds.getShowMyloan());
            // Home data is stored as JSON text, so it is parsed to reach the nested value.
            assertEquals("8.75", new JSONObject(ds.getHomeData()).getJSONObject("500").getString("7"));
            String titles = "";
            for (int i = 0; i < 5; i++) {
                titles += tabs.getTabAt(i).getText();
            }
            // The five titles are joined with no separator and compared as one string.
            assertEquals("急吗借钱贷款发现我的", titles);
            tabs.getTabAt(3).select();
            waitFor(() -> true);
            List<Fragment> fragments = c.get().getSupportFragmentManager().getFragments();
            // After tab 3 is selected, the first fragment is hidden and the fourth is shown,
            // indexed in the fragment manager's order.
            assertTrue(fragments.get(0).isHidden());
            assertFalse(fragments.get(3).isHidden());
        }
    }

    @Test
    public void storedDeviceCodeIsKept() throws Exception {
        // A code saved before start-up is kept rather than regenerated, and it is the one sent to
        // appConfig.
        new DataSharedPreference(RuntimeEnvironment.getApplication()).setUUID("device-1");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            waitFor(() -> ((TabLayout) c.get().findViewById(R.id.main_tab)).getTabCount() == 5);
            assertTrue(get("/stub/last?route=appConfig").contains("\"deviceCode\":\"device-1\""));
        }
    }
}
