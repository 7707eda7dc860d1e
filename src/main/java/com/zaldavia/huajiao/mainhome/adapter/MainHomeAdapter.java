/*
 * Creates the row view holder for each view-type code used by the main home list.
 * onCreateViewHolder switches on the code and pairs one holder class with its layout resource,
 * passing the parent along. The int constants are those codes. Any code without a case, including
 * MARQUEE_ITEM, falls to the default branch and returns null.
 */
package com.zaldavia.huajiao.mainhome.adapter;

import android.view.ViewGroup;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.mainhome.holder.CardItemHodler;
import com.zaldavia.huajiao.mainhome.holder.CardListItemHodler;
import com.zaldavia.huajiao.mainhome.holder.HomeCardHodler;
import com.zaldavia.huajiao.mainhome.holder.HomeCardItemHodler;
import com.zaldavia.huajiao.mainhome.holder.HomeHotLoanHodler;
import com.zaldavia.huajiao.mainhome.holder.HotLoanItemHodler;
import com.zaldavia.huajiao.mainhome.holder.LoanItem1Hodler;
import com.zaldavia.huajiao.mainhome.holder.LoanItemHodler;
import com.zaldavia.huajiao.mainhome.holder.MainHomeAdsHolder;
import com.zaldavia.huajiao.mainhome.holder.MessageItemHodler;
import com.zaldavia.huajiao.mainhome.holder.ProgressQueryItemHodler;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewAdapter;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;

public class MainHomeAdapter extends BaseRecyclerViewAdapter {


    /**
     * 轮播图
     */
    public static final int BANNER_ITEM = 5;
    /**
     * Has no case in onCreateViewHolder, so a row with this code gets a null holder from this
     * adapter.
     */
    public static final int MARQUEE_ITEM = 6;
    /**
     * 推荐卡
     */
    public static final int TUIJIAN_CARD_ITEM = 1;
    /**
     * 单行贷款:预约，黑名单
     */
    public static final int LOAN_ITEM = 2;
    /**
     * 能否贷款查询进度
     */
    public static final int PROGRESS_QUERY_ITEM = 3;
    /**
     * 产品组件item,申请过的，有名额的
     */
    public static final int CARD_LIST_ITEM = 4;

    /**
     * 借款热门
     */
    public static final int HOME_HOT_LOAN = 7;

    /**
     * 借款热门组件
     */
    public static final int HOT_LOAN_ITEM = 8;

    public static final int MESSAGE_ITEM = 9;

    /**
     * 单行贷款:按钮，非黑名单
     */
    public static final int LOAN_ITEM1 = 21;

    /**
     * 推荐卡片网格
     */
    public static final int HOME_CARD = 10;
    /**
     * 网格里的卡片: HomeCardHodler leaves its CardListModel cells at viewType 0
     */
    public static final int HOME_CARD_ITEM = 0;

    /**
     * Builds a fresh holder for the given code. Each holder is given the parent and the layout
     * resource its row uses.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts as null so that an unrecognized code returns null rather than a holder of the
        // wrong kind.
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case BANNER_ITEM:
                holder = new MainHomeAdsHolder(parent, R.layout.item_home_banner);
                break;
            case TUIJIAN_CARD_ITEM:
                holder = new CardItemHodler(parent, R.layout.item_tuijian_card);
                break;
            case HOME_HOT_LOAN:
                holder = new HomeHotLoanHodler(parent, R.layout.item_home_hotloan);
                break;
            case LOAN_ITEM:
                holder = new LoanItemHodler(parent, R.layout.item_loan_fragment);
                break;
            case LOAN_ITEM1:
                holder = new LoanItem1Hodler(parent, R.layout.item_loan_fragment_item);
                break;
            case HOT_LOAN_ITEM:
                holder = new HotLoanItemHodler(parent, R.layout.item_hot_loan);
                break;
            case PROGRESS_QUERY_ITEM:
                holder = new ProgressQueryItemHodler(parent, R.layout.item_progress_query);
                break;
            case CARD_LIST_ITEM:
                holder = new CardListItemHodler(parent, R.layout.item_bank_card);
                break;
            case HOME_CARD:
                holder = new HomeCardHodler(parent, R.layout.item_home_tuijian_card);
                break;
            case HOME_CARD_ITEM:
                holder = new HomeCardItemHodler(parent, R.layout.item_home_card_list);
                break;
            case MESSAGE_ITEM:
                holder = new MessageItemHodler(parent, R.layout.item_message);
                break;
            // Unknown codes leave holder null; nothing here throws for them.
            default:
                break;
        }
        return holder;
    }

}
