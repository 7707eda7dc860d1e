/*
 * Shows one page of the cheats list: newInstance stores the page index in the arguments, and
 * initView reads it back and hands the recycler view and index to the presenter, which fills the
 * list.
 */
package com.zaldavia.huajiao.minehome.fragment;

import android.os.Bundle;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseFragment;
import com.zaldavia.huajiao.databinding.FragmentCheatsBinding;
import com.zaldavia.huajiao.minehome.contract.CheatsFragmentContact;
import com.zaldavia.huajiao.minehome.presenter.CheatsFragmentPresenter;

/**
 *小技巧fragment
 */
public class CheatsFragment extends BaseFragment<FragmentCheatsBinding, CheatsFragmentPresenter> implements CheatsFragmentContact.View {

    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;

    public static CheatsFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        CheatsFragment pageFragment = new CheatsFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    protected void initView() {
        hideTitleBar(true);
        // Needs the Bundle set by newInstance; a fragment made another way has no arguments to
        // read.
        mPage = getArguments().getInt(ARG_PAGE);
        mPresenter.initRecyclerView(mBindingView.xRecyclerView, mPage);

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initPresenter() {
        // Attaches this fragment as the presenter's view.
        mPresenter.setView(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_cheats;
    }
}
