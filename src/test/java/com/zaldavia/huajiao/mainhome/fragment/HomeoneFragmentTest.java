/*
 * Checks that the home activity's tab at fragment index 1, a WebView, loads the configured page
 * and routes the links it is asked to open. The test builds MainActivity and waits for the tab
 * bar. It takes the WebView out of that fragment and calls its WebViewClient directly through
 * open. Each result is read from the WebView's last loaded URL or from the next activity the
 * application started. The user is cleared and then set between calls, so the destinations
 * asserted depend on that order: logged out, apply goes to login; logged in, links open the
 * product web screen with a page-specific title.
 */
package com.zaldavia.huajiao.mainhome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.account.model.User;
import com.zaldavia.huajiao.mainhome.activity.MainActivity;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** The borrow tab (借钱): the configured page, and where the links it opens go. */
public class HomeoneFragmentTest extends AppTest {
    private WebView web;

    /**
     * Hands the client a main-frame GET with a gesture for a stub page on the local server, as a
     * tap would, and returns the activity that tap started, or null if it started none. The web
     * field must be assigned before the first call.
     */
    private Intent open(String page) {
        final String url = "http://127.0.0.1:" + server.port() + "/stub/page/" + page;
        web.getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
        // Taking the next started activity also removes it from the shadow's queue, so each call
        // sees only what its own tap started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void linksAreRouted() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Waiting for all five tabs lets the activity finish building its tabs before the
            // fragment at index 1 is read.
            waitFor(() -> ((TabLayout) c.get().findViewById(R.id.main_tab)).getTabCount() == 5);
            web = c.get().getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.webview_home);
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/stub/page/redirect"));
            open("service");
            // The service link stays inside the WebView: the client loads it in place, and the
            // intent open returns is not needed here.
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/stub/page/service"));
            MyApplication.getInstance().setUser(null); // the app may have restored an earlier test's user
            Intent login = open("apply");
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(login.getStringExtra("web_url").endsWith("/stub/page/apply"));
            MyApplication.getInstance().setUser(new User("1", "token", ""));
            // With a user set, the same kind of link opens the product web screen, and the title
            // extra depends on the page tapped: creditBankList and apply each get their own title.
            Intent progress = open("creditBankList");
            assertEquals(ProductWebActivity.class.getName(), progress.getComponent().getClassName());
            assertEquals("申请进度查询", progress.getStringExtra("web_title"));
            assertEquals("产品申请", open("apply").getStringExtra("web_title"));
        }
    }
}
