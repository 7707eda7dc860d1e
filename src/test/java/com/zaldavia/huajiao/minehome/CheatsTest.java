/*
 * Checks that the tips fragment lists the tips of the type it was created for, that tapping a tip
 * opens the detail screen with its title and content, and that CheatsActivity loads the stored
 * service URL. list builds a separate host activity for each fragment, so both lists load at the
 * same time and the test waits on the two counts together.
 */
package com.zaldavia.huajiao.minehome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.minehome.activity.CheatsActivity;
import com.zaldavia.huajiao.minehome.activity.CheatsDetailActivity;
import com.zaldavia.huajiao.minehome.fragment.CheatsFragment;
import com.zaldavia.huajiao.utils.DataSharedPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CheatsTest extends AppTest {

    private XRecyclerView list(int type) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CheatsFragment.newInstance(type)).commitNow();
        // The list is looked up in the host rather than in the fragment's view; each host holds
        // one fragment, so the id is unique there.
        return host.findViewById(R.id.xRecyclerView);
    }

    @Test
    public void tipsOfTwoTypesAndADetail() throws Exception {
        XRecyclerView one = list(1), two = list(2);
        // Type 1 yields two tips and type 2 one; waiting on both counts at once keeps either list
        // from being read while still empty.
        waitFor(() -> one.getAdapter().getItemCount() == 2 && two.getAdapter().getItemCount() == 1);
        // The tap goes to the row's ll_border view, the view the detail screen is opened from.
        one.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_border).performClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity d = Robolectric.buildActivity(CheatsDetailActivity.class, i).setup().get();
        assertEquals("信用卡提额技巧", ((TextView) d.findViewById(R.id.txt_base_title)).getText().toString());
        // trim drops any whitespace around the content text as it is displayed.
        assertEquals("按时还款，多刷卡。", ((TextView) d.findViewById(R.id.txt_content)).getText().toString().trim());
    }

    @Test
    public void cheatsActivityShowsTheServicePage() {
        String url = "http://127.0.0.1:" + server.port() + "/stub/page/service";
        // The activity reads the service URL from preferences when created, so it is stored before
        // the build.
        new DataSharedPreference(RuntimeEnvironment.getApplication()).setServiceUrl(url);
        Activity a = Robolectric.buildActivity(CheatsActivity.class).setup().get();
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
