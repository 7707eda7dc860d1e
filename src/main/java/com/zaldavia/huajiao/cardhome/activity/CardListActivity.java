/*
 * Lists cards for the id passed in the intent by handing the recycler view and the count label to
 * the presenter to fill.
 */
package com.zaldavia.huajiao.cardhome.activity;

import android.os.Bundle;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.cardhome.contract.CardListActivityContract;
import com.zaldavia.huajiao.cardhome.presenter.CardListActivityPresenter;
import com.zaldavia.huajiao.databinding.ActivityCardListBinding;

public class CardListActivity extends BaseActivity<CardListActivityPresenter, ActivityCardListBinding> implements CardListActivityContract.View {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
    }

    @Override
    protected void initView() {
        // An empty name keeps the default title.
        if (!getIntent().getStringExtra("name").equals("")) {
            setTitle(getIntent().getStringExtra("name"));
        }
        String id = getIntent().getStringExtra("id");
        // Hands the list view, the count label and the id to the presenter, which fills them.
        mPresenter.initRecyclerView(mBindingView.xRecyclerView, mBindingView.txtCardNum, id);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

}
