/*
 * Tests the change-password screen. change logs in the demo account, fills the old, new and
 * confirm fields, then taps update and returns the activity. Each test judges one outcome by
 * whether the activity finishes, by a toast, and by an HTTP login that tries the expected
 * password.
 */
package com.zaldavia.huajiao.account.activity;

import static com.zaldavia.huajiao.account.activity.LoginActivityTest.click;
import static com.zaldavia.huajiao.account.activity.LoginActivityTest.loginDemo;
import static com.zaldavia.huajiao.account.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UpdatePwdActivityTest extends AppTest {

    /**
     * The login comes before the activity is built, so the screen starts with a logged-in user;
     * the click is made here and any server answer arrives later.
     */
    private UpdatePwdActivity change(String oldPwd, String newPwd, String okPwd) throws Exception {
        loginDemo();
        UpdatePwdActivity a = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        type(a, R.id.ed_old_pwd, oldPwd, R.id.ed_new_pwd, newPwd, R.id.ed_ok_pwd, okPwd);
        click(a, R.id.btn_update_pwd);
        return a;
    }

    @Test
    public void changeThePassword() throws Exception {
        UpdatePwdActivity a = change("123456", "111111", "111111");
        waitFor(a::isFinishing);
        // The demo number now accepts the new password over HTTP, so the change reached the
        // server.
        assertTrue(get("/api/user/loginPhone?phone=13800000000&pwd=111111").contains("SUCCESS"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        UpdatePwdActivity a = change("000000", "111111", "111111");
        // A wrong old password is refused only by the server, hence the wait for its toast.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void mismatchedNewPasswordsAreRefused() throws Exception {
        UpdatePwdActivity a = change("123456", "111111", "222222");
        // Read at once with no wait, because the mismatch is caught on the screen before any
        // request.
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        // The pause lets any request sent by mistake land before checking that the old password
        // 123456 still logs in.
        Thread.sleep(300);
        assertFalse(a.isFinishing());
        assertTrue(get("/api/user/loginPhone?phone=13800000000&pwd=123456").contains("SUCCESS"));
    }
}
