/*
 * Checks that the group screen and the about-us presenter show the same data online and again from
 * their cache after the server stops and no network is reported. check runs both once: the
 * activity fills the group name and number, and the presenter fills the parent and current text
 * views handed to initdata.
 */
package com.zaldavia.huajiao.minehome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.minehome.activity.ExchangeGroupActivity;
import com.zaldavia.huajiao.minehome.presenter.AboutUsActivityPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ExchangeGroupActivityTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The group screen and the about-us presenter: name and number, then the same from their cache offline. */
    private void check() throws Exception {
        Activity a = Robolectric.buildActivity(ExchangeGroupActivity.class).setup().get();
        AboutUsActivityPresenter presenter = new AboutUsActivityPresenter();
        // The presenter runs without an activity of its own, so its context field is set by hand
        // before initdata.
        presenter.mContext = a;
        TextView parent = new TextView(a), current = new TextView(a);
        presenter.initdata(parent, current, new ImageView(a));
        // Waits on both sources, since the activity and the presenter load independently.
        waitFor(() -> text(a, R.id.txt_group_num).equals("群号码:123456789") && current.getText().toString().equals("1.0.0"));
        assertEquals("群名称:示例用户交流群", text(a, R.id.txt_group_name));
        assertEquals("示例信息服务有限公司", parent.getText().toString());
    }

    @Test
    public void onlineThenOffline() throws Exception {
        check();
        server.stop();
        // With the server stopped and a null active network, the second check can only pass from
        // cached values.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        check();
    }
}
