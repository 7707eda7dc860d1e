/*
 * Checks that the loan tab shows one section per product type, each with its title and its
 * products' names, and that a failed load ends in an error toast. The tall screen qualifier gives
 * the lists room to lay out every nested row, which section needs because
 * findViewHolderForAdapterPosition returns null for rows that were never laid out.
 */
package com.zaldavia.huajiao.mainhome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.databinding.ItemLoanFragmentBinding;
import com.zaldavia.huajiao.mainhome.holder.LoanItem1Hodler;
import com.zaldavia.huajiao.mainhome.holder.LoanItemHodler;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w400dp-h4000dp")
public class LoanFragmentTest extends AppTest {

    /** Section i's title and the names of its products. */
    private static String section(RecyclerView list, int i) {
        // Each outer row holds its own RecyclerView of products, so the title comes from the outer
        // holder's binding and the names from that inner list.
        ItemLoanFragmentBinding b = ((LoanItemHodler) list.findViewHolderForAdapterPosition(i)).binding;
        RecyclerView products = b.xRecyclerView;
        // Example: a section titled T with products A and B gives "T|A|B"; a section with one
        // blank product row gives "T|".
        StringBuilder s = new StringBuilder(b.txtLoanTitle.getText());
        for (int j = 0; j < products.getAdapter().getItemCount(); j++) {
            s.append("|").append(((LoanItem1Hodler) products.findViewHolderForAdapterPosition(j)).binding.txtCardName.getText());
        }
        return s.toString();
    }

    @Test
    public void loanTabShowsOneSectionPerProductType() throws Exception {
        LoanFragment fragment = new LoanFragment();
        HostActivity.show(fragment);
        RecyclerView list = fragment.getView().findViewById(com.zaldavia.huajiao.R.id.xRecyclerView);
        // All four sections must be in the adapter before settle runs the layouts, or the inner
        // lists would still be empty when read.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        HostActivity.settle();
        assertEquals("第三方贷款|极速钱包|信用分期", section(list, 0));
        assertEquals("贷款推荐|小额速借", section(list, 1));
        // the empty category ({"productList":{}}) keeps one blank row
        assertEquals("AA专区|", section(list, 2));
        assertEquals("商品分期|手机分期", section(list, 3));
        // The last productList request the server recorded carried category id 14.
        assertTrue(get("/stub/last?route=productList").contains("\"cateId\":\"14\""));
    }

    @Test
    public void failedLoadSaysSo() throws Exception {
        // Pointing the stored server key at a closed loopback port makes the fragment's load fail,
        // which must end in the network error toast awaited below.
        MyApplication.saveString("server", "http://127.0.0.1:1"); // nothing answers there
        HostActivity.show(new LoanFragment());
        waitFor(() -> "服务器异常，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
