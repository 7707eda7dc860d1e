/*
 * Base for fragments: it wraps their content layout inside fragment_base under a shared title bar
 * and wires a presenter. onCreateView inflates both bindings and nests the content root in the
 * container. onViewCreated then builds the presenter by reflection, hands it the context, binds
 * ButterKnife and calls initPresenter() before initView(). Subclasses must name concrete B and P
 * directly in their extends clause, because the presenter is created from that declaration.
 */
package com.zaldavia.huajiao.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.R;
import com.zyf.fwms.commonlibrary.databinding.FragmentBaseBinding;

import butterknife.ButterKnife;

/**
 * The setContent() layout is bound into mBindingView inside fragment_base (title bar above it);
 * once the view exists the presenter of type P is made, ButterKnife binds, then initPresenter()
 * and initView() run.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected B mBindingView;
    protected FragmentBaseBinding mBaseBinding;
    protected P mPresenter;
    protected Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // Inflated with the container as parent but attachToRoot false, so layout params come from
        // the container while the root is added by hand on the next line.
        mBindingView = DataBindingUtil.inflate(inflater, setContent(), mBaseBinding.container, false);
        mBaseBinding.container.addView(mBindingView.getRoot());
        return mBaseBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Index 1 because P is the second type argument here, while in BaseActivity it is the
        // first. The direct superclass must be this parameterized type, or the ParameterizedType
        // cast in newTypeArgument fails.
        mPresenter = BaseActivity.newTypeArgument(this, 1);
        mPresenter.mContext = mContext;
        ButterKnife.bind(this, view);
        initPresenter();
        initView();
    }

    /** The content layout. */
    public abstract int setContent();

    protected abstract void initPresenter();

    protected abstract void initView();

    public void initListener() {
    }

    /** true hides the title bar, false shows it. */
    public void hideTitleBar(boolean hide) {
        mBaseBinding.commonTitle.getRoot().setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void hideBackImg() {
        mBaseBinding.commonTitle.imgBaseBack.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        mBaseBinding.commonTitle.txtBaseTitle.setText(title);
    }

    public void setRightImg(int resId, View.OnClickListener listener) {
        mBaseBinding.commonTitle.imgBaseRight.setImageResource(resId);
        mBaseBinding.commonTitle.imgBaseRight.setVisibility(View.VISIBLE);
        mBaseBinding.commonTitle.imgBaseRight.setOnClickListener(listener);
    }
}
