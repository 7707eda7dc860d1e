/*
 * Opens the loan detail screen for a loan id and waits for the server's answer to fill the loan
 * name. apply clicks the apply button and takes the next started intent. That intent is the login
 * screen when logged out, and ProductWebActivity with the apply link when "islogin" is saved as
 * true. For an unknown id it is nothing, and the screen keeps its defaults.
 */
package com.zaldavia.huajiao.loanhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoanDetailActivityTest extends AppTest {

    private LoanDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(LoanDetailActivity.class, intent).setup().get();
    }

    private static String text(LoanDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the click started nothing, which the unknown-loan test relies on.
     */
    private static Intent apply(LoanDetailActivity a) {
        a.findViewById(R.id.btn_apply).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheLoanAndApplyingLoggedOutGoesToLogin() throws Exception {
        LoanDetailActivity a = open("1");
        // The name is written from the server's answer, so it is the sign that the detail has
        // loaded before other fields are checked.
        waitFor(() -> text(a, R.id.txt_loan_name).equals("闪电贷"));
        assertEquals("额度:500-5000", text(a, R.id.txt_loan_limitMoney));
        // Without a saved "islogin" value, apply leads to the login screen.
        assertEquals(LoginActivity.class.getName(), apply(a).getComponent().getClassName());
    }

    @Test
    public void applyingLoggedInRecordsTheLookRaisesTheCountAndOpensTheLink() throws Exception {
        MyApplication.saveString("islogin", "true");
        LoanDetailActivity a = open("1");
        waitFor(() -> text(a, R.id.txt_loan_name).equals("闪电贷"));
        Intent web = apply(a);
        assertEquals(ProductWebActivity.class.getName(), web.getComponent().getClassName());
        // The link is the server's own address plus the apply path, so the expected value is built
        // from server.port().
        assertEquals("http://127.0.0.1:" + server.port() + "/stub/page/apply", web.getStringExtra("web_url"));
        // get throws checked exceptions, which this lambda cannot, so they are rethrown unchecked
        // rather than treated as "not yet".
        waitFor(() -> {
            try {
                // Both server changes of the apply click must be visible: loan 1's clickNum at 121
                // and a type-1 look record for loan 1.
                return get("/api/hotLocan/selectOne?id=1").contains("\"clickNum\":121")
                        && get("/api/lookRecord/selectByType?type=1").contains("\"HotLocan_id\":1");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void anUnknownLoanLeavesTheScreenAsItWas() throws Exception {
        MyApplication.saveString("islogin", "true");
        LoanDetailActivity a = open("99");
        // With no answer to wait on, the test lets 1.5 seconds pass before checking that the
        // screen is unchanged.
        long answered = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertEquals("", text(a, R.id.txt_loan_name));
        // The title keeps its default text when no loan is loaded.
        assertEquals("贷款详情", text(a, R.id.txt_base_title));
        // Even when logged in, apply starts nothing because no loan was loaded.
        assertNull(apply(a));
    }
}
