/*
 * Checks the mine tab: its login label, the points, the user info it stores, the screen each row
 * opens, logout after a confirm dialog, and a user whose token the server rejects being sent to
 * login. Each test hosts a fresh MineFragment in a plain AppCompatActivity through show. click
 * taps a view, drains the main looper and returns the activity that tap started. Login state is
 * set before show wherever the fragment must load user data on creation. showLoggedIn logs in with
 * the demo account first and waits until the points read 0, so the user info fetch has finished
 * before the test goes on.
 */
package com.zaldavia.huajiao.mainhome.fragment;

import static com.zaldavia.huajiao.account.activity.LoginActivityTest.loginDemo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.account.activity.UpdatePwdActivity;
import com.zaldavia.huajiao.account.model.User;
import com.zaldavia.huajiao.mainhome.activity.AgreementActivity;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;
import com.zaldavia.huajiao.progress.MyInfoActivity;
import com.zaldavia.huajiao.progress.MyLoanActivity;
import com.zaldavia.huajiao.utils.DataSharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MineFragmentTest extends AppTest {
    /**
     * Kept so tests can check whether the fragment finished its host, as logout and the
     * rejected-token case do.
     */
    private AppCompatActivity host;
    private MineFragment fragment;

    /** MyApplication restored the user of the previous test before AppTest reset the stored prefs. */
    @Before
    public void loggedOut() {
        MyApplication.getInstance().setUser(null);
    }

    /**
     * Must run before view or click, which read fragment.getView(); commitNow attaches the
     * fragment at once, so its view exists when show returns.
     */
    private void show() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private TextView view(int id) {
        return fragment.getView().findViewById(id);
    }

    private Intent click(int id) {
        view(id).performClick();
        // Idling the main looper runs any work the click posted before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void showLoggedIn() throws Exception {
        loginDemo();
        show();
        // Points reading 0 shows the user info response has been applied; userInfoIsStored and the
        // tests after it rely on what that response stored.
        waitFor(() -> "0".equals(view(R.id.txt_points).getText().toString()));
    }

    @Test
    public void labelShowsThePhoneAfterLogin() throws Exception {
        show();
        assertEquals("登录/注册", view(R.id.txt_login).getText().toString());
        assertEquals(LoginActivity.class.getName(), click(R.id.txt_login).getComponent().getClassName());
        loginDemo();
        // The label changes without a new show, so the fragment follows the login while it is on
        // screen.
        assertEquals("13800000000", view(R.id.txt_login).getText().toString());
    }

    @Test
    public void userInfoIsStored() throws Exception {
        showLoggedIn();
        // The phone and the apply flag read here were written to preferences by the fragment's
        // user info load.
        assertEquals("13800000000", new DataSharedPreference(host).getUser_autPhone());
        assertEquals("0", new DataSharedPreference(host).getApplyDone());
    }

    @Test
    public void signInRaisesThePoints() throws Exception {
        showLoggedIn();
        click(R.id.btn_qiandao);
        // Signing in raises the points from 0 to 10 once the server has answered.
        waitFor(() -> "10".equals(view(R.id.txt_points).getText().toString()));
    }

    @Test
    public void myInfoAndMyLoanShowTheStoredInfo() throws Exception {
        showLoggedIn();
        // Each row's intent is fed to a real build of the target activity, so the values that
        // screen displays can be checked.
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, click(R.id.rl_my_information)).setup().get();
        assertEquals("13800000000", ((TextView) info.findViewById(R.id.tv_myinfo_num2)).getText().toString());
        MyLoanActivity loan = Robolectric.buildActivity(MyLoanActivity.class, click(R.id.rl_my_loan)).setup().get();
        assertEquals("13800000000", ((TextView) loan.findViewById(R.id.txt_loan_phone)).getText().toString());
    }

    @Test
    public void aboutSuggestionsAndSettingsOpenTheirScreens() {
        // The about row passes the stored about URL as web_url, so it is stored before the
        // fragment is shown.
        new DataSharedPreference(RuntimeEnvironment.getApplication()).setAboutUrl("http://x/about");
        show();
        Intent about = click(R.id.rl_about_us);
        assertEquals(ProductWebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("http://x/about", about.getStringExtra("web_url"));
        assertEquals(AgreementActivity.class.getName(), click(R.id.rl_suggestions).getComponent().getClassName());
        assertEquals(UpdatePwdActivity.class.getName(), click(R.id.rl_setting).getComponent().getClassName());
    }

    @Test
    public void logoutAfterConfirming() throws Exception {
        showLoggedIn();
        click(R.id.btn_my_layout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the looper so the work of the confirm button runs before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MyApplication.getInstance().isLogin());
        assertEquals("登录/注册", view(R.id.txt_login).getText().toString());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Logout opens login and also finishes the host activity.
        assertTrue(host.isFinishing());
    }

    @Test
    public void code1003OnUserInfoSendsToLogin() throws Exception {
        // A user whose token the server does not accept; the fragment's user info request should
        // finish the host and start login, with no click needed.
        MyApplication.getInstance().setUser(new User("1", "stale", "13800000000"));
        show();
        waitFor(host::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
