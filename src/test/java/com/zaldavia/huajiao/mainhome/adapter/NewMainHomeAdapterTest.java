/*
 * Tests the borrow list in two ways. showList builds a plain activity holding an XRecyclerView and
 * lets HomeoneFragmentPresenter load it from the server. The late-data test instead feeds
 * NewMainHomeAdapter directly in a plain RecyclerView. In both lists child 0 is the banner header
 * and later children are product rows. A product click starts either the login screen or
 * ProductWebActivity, depending on the user held by MyApplication. login sets that user from a
 * real login answer and can swap in a given token. Tests share that application user, which is why
 * the logged-out test clears it first.
 */
package com.zaldavia.huajiao.mainhome.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.account.model.User;
import com.zaldavia.huajiao.mainhome.activity.MainActivity;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;
import com.zaldavia.huajiao.mainhome.presenter.HomeoneFragmentPresenter;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

/** The borrow list (HomeoneFragmentPresenter fills NewMainHomeAdapter) and its product links. */
public class NewMainHomeAdapterTest extends AppTest {
    /**
     * Set by showList and used by clickFirstProduct and the assertions.
     */
    private XRecyclerView list;

    private void showList() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new XRecyclerView(activity);
        activity.setContentView(list);
        // No fragment is involved; the presenter's mContext is assigned directly before
        // initRecyclerView is called on the list.
        HomeoneFragmentPresenter presenter = new HomeoneFragmentPresenter();
        presenter.mContext = activity;
        presenter.initRecyclerView(list);
        // More than one laid-out child guarantees getChildAt(1), the first product row, exists for
        // the checks and the click.
        waitFor(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 1);
    }

    private Intent clickFirstProduct() throws Exception {
        // Child 1 is the first product, just below the banner header at child 0.
        list.getChildAt(1).performClick();
        // peek leaves the intent queued for the get below. The wait is needed because in the
        // stale-token case the outcome follows a server reply.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void login(String token) throws Exception {
        // Logs the fixed demo account in over HTTP to obtain its accountId and token.
        JSONObject user = new JSONObject(get("/api/user/loginPhone?phone=13800000000&pwd=123456")).getJSONObject("data");
        // A null token keeps the real one; any other value replaces it, as
        // code1003LogsOutAndGoesToLogin does with "stale".
        MyApplication.getInstance().setUser(new User(user.getString("accountId"), token == null ? user.getString("token") : token, ""));
    }

    @Test
    public void bannerAndProducts() throws Exception {
        showList();
        // The header's banner pager holds two pictures.
        assertEquals(2, ((ViewPager) list.getChildAt(0).findViewById(R.id.banner_health)).getAdapter().getCount());
        View first = list.getChildAt(1);
        assertEquals("极速钱包", ((TextView) first.findViewById(R.id.txt_loan_name)).getText().toString());
        assertEquals("日息0.05%", ((TextView) first.findViewById(R.id.txt_dayPercent)).getText().toString());
        // The first product shows the hot marker.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_hot).getVisibility());
    }

    private static HashMap<String, String> product(String name) {
        // Only id and ProdName are set, which is enough for the row's name text to be checked.
        HashMap<String, String> p = new HashMap<>();
        p.put("id", "1");
        p.put("ProdName", name);
        return p;
    }

    /** Pictures that come after the products reach the banner; reloaded products reach their rows. */
    @Test
    public void lateBannerAndReloadedProductsAreShown() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setItemAnimator(null); // changed rows are bound again in place
        activity.setContentView(rows);
        NewMainHomeAdapter adapter = new NewMainHomeAdapter(activity);
        rows.setAdapter(adapter);
        // Products go in before any banner data exists, so the header first binds without
        // pictures.
        adapter.setItemData(Arrays.asList(product("甲"), product("乙")));
        // idleFor runs the main looper's work due within 100 ms of simulated time, so the
        // adapter's updates are bound before reading rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Three lists of two entries each, matched by position. The header must pick them up
        // although the products were set first.
        adapter.setBannerData(Arrays.asList("a.png", "b.png"), Arrays.asList("u1", "u2"), Arrays.asList("1", "2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, ((ViewPager) rows.getChildAt(0).findViewById(R.id.banner_health)).getAdapter().getCount());
        // After the late banner, the header's more button has a click listener.
        assertTrue(rows.getChildAt(0).findViewById(R.id.rl_more).hasOnClickListeners());
        // Reloading with one product must replace the rows, not append. The header plus one row
        // gives two children, and row 1 shows the new name.
        adapter.setItemData(Arrays.asList(product("丙")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, rows.getChildCount());
        assertEquals("丙", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_loan_name)).getText().toString());
    }

    @Test
    public void productLoggedOutGoesToLogin() throws Exception {
        MyApplication.getInstance().setUser(null); // the app may have restored an earlier test's user
        showList();
        // With no user, clicking the first product opens login and carries the product id "101" as
        // proid.
        Intent intent = clickFirstProduct();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("proid"));
    }

    @Test
    public void productLoggedInOpensItsLink() throws Exception {
        login(null);
        showList();
        Intent intent = clickFirstProduct();
        assertEquals(ProductWebActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("web_url").endsWith("/stub/page/apply"));
        // The captured intent builds a real ProductWebActivity, which must load exactly the given
        // web_url under its fixed title.
        ProductWebActivity web = Robolectric.buildActivity(ProductWebActivity.class, intent).setup().get();
        assertEquals("产品注册", ((TextView) web.findViewById(R.id.txt_base_title)).getText().toString());
        assertEquals(intent.getStringExtra("web_url"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void code1003LogsOutAndGoesToLogin() throws Exception {
        // A stale token makes the product request fail; the app must clear the login and open the
        // login screen.
        login("stale");
        showList();
        Intent intent = clickFirstProduct();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("proid"));
        // isLogin false proves the stale user was dropped, not merely that login opened.
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void moreOpensTheLoanTab() throws Exception {
        // MainActivity is started only so its tab bar exists; the list still comes from showList
        // in a separate activity.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            TabLayout tabs = c.get().findViewById(R.id.main_tab);
            waitFor(() -> tabs.getTabCount() == 5);
            showList();
            list.getChildAt(0).findViewById(R.id.rl_more).performClick();
            // The header's more button reaches the main activity and selects tab index 2, the loan
            // tab.
            assertEquals(2, tabs.getSelectedTabPosition());
        }
    }
}
