/*
 * Shows the titled loan screen whose list is filled by the presenter's initRecyclerView; it adds
 * no listeners.
 */
package com.zaldavia.huajiao.mainhome.fragment;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseFragment;
import com.zaldavia.huajiao.databinding.FragmentLoanBinding;
import com.zaldavia.huajiao.mainhome.contract.LoanFragmentContact;
import com.zaldavia.huajiao.mainhome.presenter.LoanFragmentPresenter;

public class LoanFragment extends BaseFragment<FragmentLoanBinding, LoanFragmentPresenter> implements LoanFragmentContact.View {

    @Override
    protected void initView() {
        hideTitleBar(false);
        hideBackImg();
        initListener();
        setTitle("贷款");
        mPresenter.initRecyclerView(mBindingView.xRecyclerView);
    }

    /**
     * Empty, so mPresenter.setView is never called here, unlike the other fragments'
     * initPresenter.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_loan;
    }

    @Override
    public void initListener() {

    }
}
