/*
 * Tests the discover tab's CardFragment, placed through HostActivity. One test waits for its list
 * of six rows: a banner, a recommended-card grid, three bank rows and a hot-loan row. It then
 * reads each row's holder and binding to check texts and clicks a hot loan. The other test checks
 * that the card page stays in the WebView and that a card link no app can open shows a toast. The
 * tall w400dp-h4000dp screen lets all six rows lay out together, so
 * findViewHolderForAdapterPosition finds a holder for each position.
 */
package com.zaldavia.huajiao.mainhome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.loanhome.activity.LoanDetailActivity;
import com.zaldavia.huajiao.mainhome.holder.CardItemHodler;
import com.zaldavia.huajiao.mainhome.holder.HomeCardHodler;
import com.zaldavia.huajiao.mainhome.holder.HomeCardItemHodler;
import com.zaldavia.huajiao.mainhome.holder.HomeHotLoanHodler;
import com.zaldavia.huajiao.mainhome.holder.HotLoanItemHodler;
import com.zaldavia.huajiao.mainhome.holder.MainHomeAdsHolder;
import com.zaldavia.huajiao.utils.DataSharedPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w400dp-h4000dp")
public class CardFragmentTest extends AppTest {

    @Test
    public void discoverTabFillsItsListAndAHotLoanOpensItsDetail() throws Exception {
        // The fragment is given the card page address on the server.
        CardFragment fragment = CardFragment.newInstance("http://127.0.0.1:" + server.port() + "/stub/page/creditBank");
        HostActivity.show(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.xRecyclerView);
        // banner, recommended-card grid, the 3 banks, hot loans
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        HostActivity.settle();
        // Position 0 is the banner holder, whose pager has one page.
        assertEquals(1, ((MainHomeAdsHolder) list.findViewHolderForAdapterPosition(0)).binding.banner.getAdapter().getCount());
        RecyclerView grid = ((HomeCardHodler) list.findViewHolderForAdapterPosition(1)).binding.xRecyclerView;
        // Positions 1 and 5 hold nested lists that load their own data, hence the second wait for
        // two items in each.
        RecyclerView hotLoans = ((HomeHotLoanHodler) list.findViewHolderForAdapterPosition(5)).binding.xRecyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && hotLoans.getAdapter().getItemCount() == 2);
        HostActivity.settle();
        String banks = "";
        // Positions 2 to 4 are the bank rows. Their texts are joined and searched, so the order of
        // the banks does not matter.
        for (int i = 2; i < 5; i++) {
            banks += HostActivity.texts(((CardItemHodler) list.findViewHolderForAdapterPosition(i)).itemView);
        }
        // The joined texts are passed as the failure message, so a failing run shows what was
        // actually found.
        assertTrue(banks, banks.contains("招商银行") && banks.contains("浦发银行") && banks.contains("广发银行"));
        // the hot-loan row's bound model reaches its views through ItemHotLoanBinding
        assertTrue(HostActivity.texts(hotLoans), HostActivity.texts(hotLoans).contains("闪电贷") && HostActivity.texts(hotLoans).contains("费率:0.05%"));

        ((HotLoanItemHodler) hotLoans.findViewHolderForAdapterPosition(0)).binding.llBorder.performClick();
        // Clicking the first hot loan's border starts LoanDetailActivity with that loan's id.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoanDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("id"));
    }

    /** The card page stays in the tab when an older WebView asks; a card link that no app opens says so. */
    @Test
    public void cardPageStaysAndAnUnopenableCardLinkSaysSo() throws Exception {
        // The same address is saved as the credit-bank URL and, with "List" appended, as the
        // bank-list URL, both before the fragment is created.
        String card = "http://127.0.0.1:" + server.port() + "/stub/page/creditBank";
        DataSharedPreference ds = new DataSharedPreference(RuntimeEnvironment.getApplication());
        ds.setCreditBankUrl(card);
        ds.setCreditBankList(card + "List");
        CardFragment fragment = CardFragment.newInstance(card);
        HostActivity.show(fragment);
        WebView web = fragment.getView().findViewById(R.id.webview_card);
        web.loadUrl("about:blank");
        // Calls the String overload of shouldOverrideUrlLoading directly with the card page.
        // Afterwards the card page must be the WebView's last loaded URL, and no other activity
        // may have been started.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, card);
        assertEquals(card, shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        RecyclerView list = fragment.getView().findViewById(R.id.xRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        HostActivity.settle();
        RecyclerView grid = ((HomeCardHodler) list.findViewHolderForAdapterPosition(1)).binding.xRecyclerView;
        // The grid holds two recommended cards; position 1 is the one whose link cannot be opened.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        HostActivity.settle();
        // With checkActivities(true), Robolectric's startActivity throws when no activity resolves
        // the intent, which is what makes the link unopenable here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((HomeCardItemHodler) grid.findViewHolderForAdapterPosition(1)).binding.rlBorder.performClick(); // 广发银行's link
        // The failed start ends in this toast rather than in an uncaught exception.
        assertEquals("无法打开该链接", ShadowToast.getTextOfLatestToast());
    }
}
