/*
 * Shows one text item passed in the launching Intent: the "title" extra becomes the screen title
 * and the "content" extra is rendered as rich text in txtContent.
 */
package com.zaldavia.huajiao.minehome.activity;

import android.os.Bundle;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityCheatsDetailBinding;
import com.zaldavia.huajiao.minehome.contract.CheatsDetailActivityContract;
import com.zaldavia.huajiao.minehome.presenter.CheatsDetailActivityPresenter;

public class CheatsDetailActivity extends BaseActivity<CheatsDetailActivityPresenter, ActivityCheatsDetailBinding> implements CheatsDetailActivityContract.View {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheats_detail);
    }

    @Override
    protected void initView() {
        // A missing title extra becomes an empty string instead of null.
        String title = getIntent().getStringExtra("title")==null?"":getIntent().getStringExtra("title");
        setTitle(title);
        mBindingView.txtContent.setRichText(getIntent().getStringExtra("content"));
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }
}
