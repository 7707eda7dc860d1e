/*
 * Opens the card list for bank id 1 and waits for two rows and the count label. It then clicks
 * buttons inside rows and inspects the intents that were started. getNextStartedActivity removes
 * the intent it returns, so a null that follows shows no further activity was started. Login state
 * is the "islogin" value saved through MyApplication. Logged out, apply opens the login screen.
 * Logged in, it opens the row's link, or nothing when the link is empty.
 */
package com.zaldavia.huajiao.cardhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.cardhome.activity.CardDetailActivity;
import com.zaldavia.huajiao.cardhome.activity.CardListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

public class CardListActivityTest extends AppTest {
    /**
     * Application shadow used to take started intents one at a time, in the order they were
     * started.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private Activity a;
    private RecyclerView list;

    /**
     * Sets a and list, which click needs, so each test calls this first.
     */
    private void open() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CardListActivity.class).putExtra("id", "1").putExtra("name", "招商银行");
        a = Robolectric.buildActivity(CardListActivity.class, i).setup().get();
        list = a.findViewById(R.id.xRecyclerView);
        // Waits on the adapter count, then idles the looper so the rows are laid out as holders
        // before the label is asserted and rows are clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(a.getMainLooper()).idle();
        assertEquals("共2张卡", ((TextView) a.findViewById(R.id.txt_card_num)).getText().toString());
    }

    private void click(int row, int id) {
        // Only laid-out rows have a holder; for any other row findViewHolderForAdapterPosition
        // gives null and this throws.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    /**
     * Used inside waitFor, so a failed request counts as "not yet served" instead of throwing out
     * of the wait.
     */
    private boolean served(String path, String text) {
        try {
            return get(path).contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void cardsOfTheBankDetailAndApply() throws Exception {
        open();
        // Row 0's detail button opens CardDetailActivity with the card's id and title as extras.
        click(0, R.id.txt_detail);
        Intent detail = app.getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals("招行青年卡", detail.getStringExtra("title"));

        // Logged in, apply opens the card's link rather than the login screen.
        MyApplication.saveString("islogin", "true");
        click(0, R.id.btn_apply);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Row 0's link resolves to the server's /stub/page/apply and is opened as an ACTION_VIEW
        // intent.
        assertTrue(view.getDataString().endsWith("/stub/page/apply"));
        // The apply click also changes server data in the background. The test waits until bank
        // 1's card shows clickNum 13 and a type-2 look record for bank 1 appears.
        waitFor(() -> served("/api/bankCard/selectByBankName?id=1", "\"clickNum\":13")
                && served("/api/lookRecord/selectByType?type=2", "\"LookRecord_bankId\":\"1\""));
    }

    @Test
    public void applyLoggedOutGoesToLoginAndAnEmptyLinkDoesNothing() throws Exception {
        open();
        click(0, R.id.btn_apply);
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // Null here shows the logged-out click started only the login screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        MyApplication.saveString("islogin", "true");
        // Row 1's link is empty, so even when logged in no activity starts.
        click(1, R.id.btn_apply);
        assertNull(app.getNextStartedActivity());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
