/*
 * Opens the card detail screen with an intent carrying a card id, a title and fixed bank extras.
 * It moves the screen's pager to item 2 so its pages are built, then checks the three texts that
 * the server's detail answer fills in. A known id must fill all three fields with that card's
 * values, including when a second card is opened in the same test. Id 99 must leave them empty.
 */
package com.zaldavia.huajiao.cardhome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.cardhome.activity.CardDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CardDetailActivityTest extends AppTest {

    /**
     * The bank name, level and empty link and image extras are the same on every call. Only id and
     * title vary.
     */
    private Activity open(String id, String title) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class)
                .putExtra("id", id).putExtra("title", title).putExtra("name", "招商银行")
                .putExtra("level", "4").putExtra("linkurl", "").putExtra("imgUrl", "");
        Activity a = Robolectric.buildActivity(CardDetailActivity.class, i).setup().get();
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(a.getMainLooper()).idle();
        return a;
    }

    static String text(Activity a, int id) {
        // A missing view gives a null cast and then a NullPointerException, failing the test.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void threeTabsShowTheOpenedCard() throws Exception {
        Activity a = open("1", "招行青年卡");
        assertEquals("招行青年卡", text(a, R.id.txt_base_title));
        // The three fields are filled once the server answers, so the test waits until each is
        // non-empty before comparing exact texts.
        waitFor(() -> text(a, R.id.txt_handMoney).length() > 0 && text(a, R.id.txt_way).length() > 0
                && text(a, R.id.txt_maincardMoney).length() > 0);
        assertEquals("首年免年费", text(a, R.id.txt_maincardMoney));
        assertEquals("消费1元积1分", text(a, R.id.txt_way));
        assertEquals("0.75%/期", text(a, R.id.txt_handMoney));

        // A second activity opened in the same test must show its own card's values, not the first
        // card's values.
        Activity b = open("3", "浦发梦卡");
        assertEquals("浦发梦卡", text(b, R.id.txt_base_title));
        waitFor(() -> text(b, R.id.txt_handMoney).length() > 0 && text(b, R.id.txt_way).length() > 0
                && text(b, R.id.txt_maincardMoney).length() > 0);
        assertEquals("免年费", text(b, R.id.txt_maincardMoney));
        assertEquals("消费20元积1分", text(b, R.id.txt_way));
        assertEquals("0.8%/期", text(b, R.id.txt_handMoney));
    }

    @Test
    public void refusedDetailsLeaveTheTabsAsTheyWere() throws Exception {
        Activity a = open("99", "x");
        // No event marks a refused answer, so the test lets 1.5 seconds of wall time pass through
        // waitFor with a deadline condition.
        long t = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > t);
        // Empty strings show nothing was written into the tab fields.
        assertEquals("", text(a, R.id.txt_maincardMoney));
        assertEquals("", text(a, R.id.txt_way));
        assertEquals("", text(a, R.id.txt_handMoney));
    }
}
