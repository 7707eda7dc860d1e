package com.zaldavia.huajiao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zaldavia.huajiao.mainhome.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start: MainActivity under Robolectric against the stand-in server (AppTest starts it
 * and sets the server setting); each tab is picked in turn and the texts it shows are printed.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            TabLayout tabs = c.get().findViewById(R.id.main_tab);
            waitFor(() -> tabs.getTabCount() == 5);
            View content = c.get().findViewById(R.id.main_container);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).select();
                // the tab's data has arrived once what it shows stays the same for a second (10 s at most)
                String shown = "";
                for (long changed = System.currentTimeMillis(), end = changed + 10000;
                     System.currentTimeMillis() - changed < 1000 && System.currentTimeMillis() < end; Thread.sleep(50)) {
                    shadowOf(Looper.getMainLooper()).idle();
                    StringBuilder now = new StringBuilder();
                    texts(content, now);
                    if (!now.toString().equals(shown)) {
                        shown = now.toString();
                        changed = System.currentTimeMillis();
                    }
                }
                System.out.println("== " + tabs.getTabAt(i).getText() + shown + "\n");
                assertTrue(shown.length() > 0);
            }
        }
    }

    /** The texts of the shown TextViews under v (and the page a shown WebView holds), one a line. */
    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("\n  ").append(((TextView) v).getText());
        } else if (v instanceof WebView) {
            out.append("\n  [web page ").append(((WebView) v).getUrl()).append("]");
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
