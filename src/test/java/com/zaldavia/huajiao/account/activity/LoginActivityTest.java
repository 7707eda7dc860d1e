/*
 * Tests the login screen against the test server: it fills phone and password, clicks login and
 * waits for the screen to close. It then checks the stored login state, the error toast for a
 * wrong password, and which page starts after login when the intent carries web_url or proid.
 * type, click and login are static so the other account tests can reuse them, and nextStarted
 * reads the intents the application was asked to start.
 */
package com.zaldavia.huajiao.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    /** MyApplication restored the user of the previous test before AppTest reset the stored prefs. */
    @Before
    public void loggedOut() {
        MyApplication.getInstance().setUser(null);
    }

    /** Fills the text fields of a, field id then text, alternately. */
    public static void type(Activity a, Object... idText) {
        // Steps by two, so idText must alternate Integer ids and String texts with an even length;
        // otherwise a cast fails or i + 1 runs past the end.
        for (int i = 0; i < idText.length; i += 2) {
            ((TextView) a.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
        }
    }

    /** Clicks and lets the click's follow-ups (and the debounce reset) run. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen; returns it. */
    public static LoginActivity login(Intent intent, String phone, String pwd) throws InterruptedException {
        // intent may be null, as in loginDemo; setup runs the activity through create, start and
        // resume.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(a, R.id.ed_login_phone, phone, R.id.ed_login_pwd, pwd);
        click(a, R.id.btn_login);
        // Returns right after the click; the server's answer is not awaited here, so callers wait
        // with waitFor.
        return a;
    }

    public static void loginDemo() throws InterruptedException {
        // The demo phone and its starting password, which the server accepts in every test.
        LoginActivity a = login(null, "13800000000", "123456");
        waitFor(a::isFinishing);
    }

    static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so two calls in a row see two
        // different starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loginStoresTheStateAndCloses() throws Exception {
        loginDemo();
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals("13800000000", MyApplication.getInstance().getUser_2().getMobile());
        // The login is also saved as strings: "true" under islogin and the phone under myPhone.
        assertEquals("true", MyApplication.getString("islogin", ""));
        assertEquals("13800000000", MyApplication.getString("myPhone", ""));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity a = login(null, "13800000000", "bad");
        // The refusal comes back from the server, so the test waits for the toast instead of
        // reading it at once.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void webUrlOpensThePageAfterLogin() throws Exception {
        Intent in = new Intent().putExtra("web_url", "http://x/card");
        LoginActivity a = login(in, "13800000000", "123456");
        waitFor(a::isFinishing);
        Intent next = nextStarted();
        assertEquals(ProductWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://x/card", next.getStringExtra("web_url"));
    }

    @Test
    public void proidAsksTheProductLinkAfterLogin() throws Exception {
        login(new Intent().putExtra("proid", "101"), "13800000000", "123456");
        // peek does not consume the intent, which is read by nextStarted just below; the test
        // waits for the start itself instead of the screen closing.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(ProductWebActivity.class.getName(), next.getComponent().getClassName());
        // The link comes from the server, so only its scheme is checked.
        assertTrue(next.getStringExtra("web_url").startsWith("http"));
    }

    @Test
    public void linksToRegisterAndForgetPwd() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No login is needed for these links, so each start can be read straight after its click.
        click(a, R.id.txt_register);
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.txt_forget_pwd);
        assertEquals(ForgetPwdActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
