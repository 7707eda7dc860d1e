/*
 * Holder of one loan section: the section model goes to the layout binding, and its products go
 * into an inner list run by its own MainHomeAdapter.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.view.ViewGroup;

import com.zaldavia.huajiao.databinding.ItemLoanFragmentBinding;
import com.zaldavia.huajiao.mainhome.adapter.MainHomeAdapter;
import com.zaldavia.huajiao.mainhome.model.LoanModel;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;

/**
 * One section of the loan list: its title above its products (LOAN_ITEM1 rows).
 */
public class LoanItemHodler extends BaseRecyclerViewHolder<ItemLoanFragmentBinding> {
    private MainHomeAdapter adapter = new MainHomeAdapter();

    public LoanItemHodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        binding.xRecyclerView.setLoadingMoreEnabled(false);
        binding.xRecyclerView.setPullRefreshEnabled(false);
        binding.xRecyclerView.setLayoutManager(new AutoLayoutManager(UIUtil.getContext(), 0));
        // Nested scrolling is off so the outer list scrolls the section as a whole.
        binding.xRecyclerView.setNestedScrollingEnabled(false);
        binding.xRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        LoanModel model = (LoanModel) object;
        binding.setLoan(model);
        // Holders are reused for other sections, so the inner adapter is cleared before this
        // section's products are added; otherwise the previous section's products would remain.
        adapter.clear();
        adapter.addAll(model.daikuan);
        adapter.notifyDataSetChanged();
    }
}
