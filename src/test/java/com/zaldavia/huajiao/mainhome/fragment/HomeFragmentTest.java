/*
 * Starts the full MainActivity before each test and takes the first fragment's view as the home
 * tab; the controller is closed after each test. Tests click a view on that tab. They either check
 * the gallery or dialog state that changes, or take the started intent and build the target
 * activity from it. That covers the agreement page, the message list, and where the fast-loan
 * button leads with and without the saved "islogin" flag.
 */
package com.zaldavia.huajiao.mainhome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.mainhome.activity.AgreementActivity;
import com.zaldavia.huajiao.mainhome.activity.MainActivity;
import com.zaldavia.huajiao.mainhome.activity.MessageActivity;
import com.zaldavia.huajiao.progress.IdentifyAuthenticActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home tab (急吗) inside the started app. */
public class HomeFragmentTest extends AppTest {
    private ActivityController<MainActivity> main;
    private View home;

    @Before
    public void start() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ((TabLayout) main.get().findViewById(R.id.main_tab)).getTabCount() == 5);
        // Fragment 0 is the home tab; waiting for five tabs first ensures the fragments have been
        // added.
        home = main.get().getSupportFragmentManager().getFragments().get(0).getView();
    }

    @After
    public void close() {
        main.close();
    }

    /**
     * Returns null if the click started nothing. getNextStartedActivity removes the intent, so
     * each call sees only its own click.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void galleryMarksTheSelectedDay() throws Exception {
        Gallery gallery = home.findViewById(R.id.gallery);
        // Selecting the third item must turn that item's background to homeBlue.
        gallery.setSelection(2);
        int blue = main.get().getResources().getColor(R.color.homeBlue);
        // GradientDrawable.getColor returns a ColorStateList, so its default color is compared
        // with the resource color.
        waitFor(() -> ((GradientDrawable) gallery.getSelectedView().getBackground()).getColor().getDefaultColor() == blue);
        assertEquals("21天", ((TextView) gallery.getSelectedView()).getText().toString());
        // Takes whichever of the first two children is not selected, so the check holds whatever
        // the selected child's position is.
        View other = gallery.getChildAt(0) == gallery.getSelectedView() ? gallery.getChildAt(1) : gallery.getChildAt(0);
        assertTrue(blue != ((GradientDrawable) other.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void costDialogOpensAndCloses() {
        for (int i = 0; i < 2; i++) { // the second time reuses the dialog's view
            home.findViewById(R.id.rl_huan).performClick();
            // Each pass takes the latest dialog, so the second pass checks the new showing rather
            // than the closed one.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // Cancel must dismiss the dialog.
            dialog.findViewById(R.id.txt_cancel).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void agreementShowsTheConfiguredPage() {
        Intent intent = click(R.id.txt_xieyi);
        // Building AgreementActivity from the captured intent checks that it loads the agreement
        // page configured at start-up.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        String url = shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:" + server.port() + "/stub/page/agree", url);
    }

    @Test
    public void messagesAreListed() throws Exception {
        Intent intent = click(R.id.img_base_right);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        XRecyclerView list = messages.findViewById(R.id.xRecyclerView);
        // The list must reach two children. The first child's first subview holds the first
        // message's title.
        waitFor(() -> list.getChildCount() == 2);
        TextView title = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("欢迎使用", title.getText().toString());
    }

    @Test
    public void fastLoanNeedsLogin() {
        // Logged out, the fast-loan button opens the login screen.
        assertEquals(LoginActivity.class.getName(), click(R.id.btn_fast_loan).getComponent().getClassName());
        // Once the flag is saved, the same button opens identity authentication instead of login.
        MyApplication.saveString("islogin", "true");
        assertEquals(IdentifyAuthenticActivity.class.getName(), click(R.id.btn_fast_loan).getComponent().getClassName());
    }
}
