/*
 * Drives the registration screen through Robolectric against the server that AppTest exposes.
 * sendCode types a phone number and taps the code button, waits for the sent toast, then reads the
 * issued code back from the server's /stub/sms route. Each test builds its own RegisterActivity.
 * It then either completes registration and confirms it with an HTTP login, or checks that an
 * empty phone, a cleared agreement box or a wrong code stops the flow. The later login checks
 * expect SUCCESS in one test and FAIL in another for the same PHONE number.
 */
package com.zaldavia.huajiao.account.activity;

import static com.zaldavia.huajiao.account.activity.LoginActivityTest.click;
import static com.zaldavia.huajiao.account.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CheckBox;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;

public class RegisterActivityTest extends AppTest {
    /**
     * Every test registers or checks this one number, so the HTTP login checks below depend on
     * what each test has done with it.
     */
    static final String PHONE = "13900000001";

    /** Asks a code for phone through the screen; returns the code the stand-in sent. */
    static String sendCode(android.app.Activity a, int phoneId, int buttonId, String phone) throws Exception {
        type(a, phoneId, phone);
        click(a, buttonId);
        // Waiting for the toast first places the HTTP read after the activity's own code request
        // has been answered.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token. The base address is the app's saved "server" setting, or empty when unset.
        String sms = new Scanner(new URL(MyApplication.getString("server", "") + "/stub/sms?phone=" + phone).openStream(), "UTF-8").useDelimiter("\\A").next();
        // The body must be JSON with the code under data.code; if either key is missing, getString
        // throws and the test fails.
        return new JSONObject(sms).getJSONObject("data").getString("code");
    }

    @Test
    public void registerWithTheSmsCode() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = sendCode(a, R.id.ed_register_phone, R.id.btn_getcode, PHONE);
        // A disabled code button right after a successful send shows the countdown has started.
        assertFalse(((Button) a.findViewById(R.id.btn_getcode)).isEnabled());
        type(a, R.id.ed_register_code, code, R.id.ed_register_pwd, "abc123");
        click(a, R.id.btn_register);
        // A finishing activity is the sign of success. The HTTP login then proves the account
        // exists with the typed password.
        waitFor(a::isFinishing);
        assertTrue(get("/api/user/loginPhone?phone=" + PHONE + "&pwd=abc123").contains("SUCCESS"));
    }

    @Test
    public void emptyPhoneStopsCodeAndCountdown() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // No phone was typed, so the screen has to reject the click itself before anything is
        // sent.
        click(a, R.id.btn_getcode);
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
        Button b = a.findViewById(R.id.btn_getcode);
        // Enabled, with its original label, means no countdown was started.
        assertTrue(b.isEnabled());
        assertEquals("获取验证码", b.getText().toString());
    }

    @Test
    public void uncheckedAgreementPostsNothing() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = sendCode(a, R.id.ed_register_phone, R.id.btn_getcode, PHONE);
        type(a, R.id.ed_register_code, code, R.id.ed_register_pwd, "abc123");
        ((CheckBox) a.findViewById(R.id.cb_register)).setChecked(false);
        // The agreement box was cleared just above, so tapping register must send nothing.
        click(a, R.id.btn_register);
        // A fixed pause gives any request that was sent by mistake time to reach the server before
        // the negative checks; there is no event to wait for when nothing should happen.
        Thread.sleep(300);
        assertFalse(a.isFinishing());
        assertTrue(get("/api/user/loginPhone?phone=" + PHONE + "&pwd=abc123").contains("FAIL"));
        // The sent code is still returned for the phone, alongside the failed login showing no
        // account was made.
        assertTrue(get("/stub/sms?phone=" + PHONE).contains(code));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = sendCode(a, R.id.ed_register_phone, R.id.btn_getcode, PHONE);
        // Picks a six-digit code that is sure to differ from the real one: if the server sent
        // 000000 it types 000001, otherwise 000000.
        type(a, R.id.ed_register_code, code.equals("000000") ? "000001" : "000000", R.id.ed_register_pwd, "abc123");
        click(a, R.id.btn_register);
        // The refusal depends on the server's answer, so this toast is awaited, unlike the
        // empty-phone toast, which is read at once.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
