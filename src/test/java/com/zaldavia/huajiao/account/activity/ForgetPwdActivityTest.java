/*
 * Drives the forgotten-password screen against a fresh test server. An SMS code is fetched with
 * RegisterActivityTest.sendCode, the form is filled, and the result is checked by logging in over
 * HTTP with the new or the old password. Both tests use the demo phone 13800000000, whose password
 * is 123456 at the start of each test.
 */
package com.zaldavia.huajiao.account.activity;

import static com.zaldavia.huajiao.account.activity.LoginActivityTest.click;
import static com.zaldavia.huajiao.account.activity.LoginActivityTest.type;
import static com.zaldavia.huajiao.account.activity.RegisterActivityTest.sendCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgetPwdActivityTest extends AppTest {

    @Test
    public void resetWithTheSmsCode() throws Exception {
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        String code = sendCode(a, R.id.ed_forget_phone, R.id.btn_forget_code, "13800000000");
        type(a, R.id.ed_forget_code, code, R.id.ed_forget_new_pwd, "654321", R.id.ed_forget_ok_pwd, "654321");
        click(a, R.id.btn_find_pwd);
        // Waits for the screen to close before asking the server whether the new password works.
        waitFor(a::isFinishing);
        assertTrue(get("/api/user/loginPhone?phone=13800000000&pwd=654321").contains("SUCCESS"));
    }

    @Test
    public void mismatchedNewPasswordsAreRefused() throws Exception {
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        String code = sendCode(a, R.id.ed_forget_phone, R.id.btn_forget_code, "13800000000");
        type(a, R.id.ed_forget_code, code, R.id.ed_forget_new_pwd, "654321", R.id.ed_forget_ok_pwd, "654320");
        click(a, R.id.btn_find_pwd);
        // The toast is checked right after the click with no waiting, so the mismatch is caught on
        // the device before any answer could arrive.
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        // Gives any request time to come back before checking that the screen stayed open and the
        // old password still logs in.
        Thread.sleep(300);
        assertFalse(a.isFinishing());
        assertTrue(get("/api/user/loginPhone?phone=13800000000&pwd=123456").contains("SUCCESS"));
    }
}
