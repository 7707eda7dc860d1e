/*
 * Checks the progress screen: the WebView loads the stored bank list URL, the presenter's list
 * rows open that URL, going offline offers the wireless settings and reloads the page on return,
 * and any other link leaves the WebView alone and goes to an external viewer. The tests call the
 * WebView client directly instead of loading real pages, and read results from the WebView shadow,
 * started activities and toasts.
 */
package com.zaldavia.huajiao.minehome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.minehome.activity.ProgressQueryActivity;
import com.zaldavia.huajiao.minehome.presenter.ProgressQueryActivityPresenter;
import com.zaldavia.huajiao.utils.DataSharedPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

public class ProgressQueryActivityTest extends AppTest {

    @Test
    public void progressPageAndBankList() throws Exception {
        String url = "http://127.0.0.1:" + server.port() + "/stub/page/creditBankList";
        // ProgressQueryActivity loads this stored URL when created, so it must be set before
        // setup.
        new DataSharedPreference(RuntimeEnvironment.getApplication()).setCreditBankList(url);
        ActivityController<ProgressQueryActivity> c = Robolectric.buildActivity(ProgressQueryActivity.class).setup();
        WebView web = c.get().findViewById(R.id.webview_progress);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // A separate list bound by the presenter, with the activity as its context, checks the
        // presenter apart from the activity's own layout.
        XRecyclerView list = new XRecyclerView(c.get());
        ProgressQueryActivityPresenter presenter = new ProgressQueryActivityPresenter();
        presenter.mContext = c.get();
        presenter.initRecyclerView(list);
        RecyclerView.Adapter adapter = list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 3);
        // Nothing lays this detached list out, so the third row is created and bound by hand
        // before it can be clicked.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2);
        row.itemView.findViewById(R.id.ll_border).performClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The third row opens the web screen on the same bank list URL.
        assertEquals(url, i.getStringExtra("web_url"));

        // offline: loading stops, the wireless settings are offered, and the page loads again on return
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A load of about:blank reported through onLoadResource makes the client check the network
        // while none is active.
        web.loadUrl("about:blank");
        shadowOf(web).getWebViewClient().onLoadResource(web, "about:blank");
        // The positive button of the dialog that appears is what opens the wireless settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(c.get().getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(c.get()).getNextStartedActivity().getAction());
        // Pausing and resuming must put the bank list back in place of about:blank, as the next
        // assertion checks.
        c.pause().resume();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Builds a tapped main-frame GET for url, the shape shouldOverrideUrlLoading receives from a
     * real tap.
     */
    private static WebResourceRequest tap(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** Another link leaves the page as it is and goes to the browser, or says that no app opens it. */
    @Test
    public void otherLinkGoesOnlyToTheBrowser() throws Exception {
        String url = "http://127.0.0.1:" + server.port() + "/stub/page/creditBankList";
        new DataSharedPreference(RuntimeEnvironment.getApplication()).setCreditBankList(url);
        ProgressQueryActivity a = Robolectric.buildActivity(ProgressQueryActivity.class).setup().get();
        WebView web = a.findViewById(R.id.webview_progress);
        WebViewClient client = shadowOf(web).getWebViewClient();
        String apply = "http://127.0.0.1:" + server.port() + "/stub/page/apply";
        client.shouldOverrideUrlLoading(web, tap(apply));
        // The last loaded URL is still the bank list, so the tapped link was not loaded in place.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(apply, view.getDataString());
        // From here startActivity fails when no activity resolves the intent, so the second tap
        // shows the toast instead of starting a viewer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(web, tap(apply));
        assertEquals("无法打开该链接", ShadowToast.getTextOfLatestToast());
    }
}
