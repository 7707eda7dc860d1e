/*
 * Checks the settings screen: the change-password row opens UpdatePwdActivity, and logout clears
 * the user, stores islogin as "false" and returns to MainActivity. Both use the shared click
 * helper from LoginActivityTest, and next reads the class of the next activity the application
 * queued.
 */
package com.zaldavia.huajiao.minehome.activity;

import static com.zaldavia.huajiao.account.activity.LoginActivityTest.click;
import static com.zaldavia.huajiao.account.activity.LoginActivityTest.loginDemo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.UpdatePwdActivity;
import com.zaldavia.huajiao.mainhome.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SettingActivityTest extends AppTest {

    private String next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void changePasswordOpensUpdatePwd() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(a, R.id.rl_update_pwd);
        assertEquals(UpdatePwdActivity.class.getName(), next());
    }

    @Test
    public void logoutClearsTheUserAndGoesToMain() throws Exception {
        // Logs in first so the logout has a user to clear.
        loginDemo();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(a, R.id.btn_layout);
        assertFalse(MyApplication.getInstance().isLogin());
        // The stored flag is the text "false"; the empty default would come back if logout never
        // wrote the key.
        assertEquals("false", MyApplication.getString("islogin", ""));
        assertEquals(MainActivity.class.getName(), next());
    }
}
