package com.zaldavia.huajiao.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zaldavia.huajiao.R;
import com.zyf.fwms.commonlibrary.databinding.ActivityBaseBinding;

import java.lang.reflect.ParameterizedType;

import butterknife.ButterKnife;

/**
 * Screens call setContentView(layout) in onCreate: the layout is bound into mBindingView inside
 * activity_base (title bar above it), the presenter of type P is made, ButterKnife binds, then
 * initPresenter() and initView() run. The title bar's back area finishes the screen.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity {
    protected P mPresenter;
    protected B mBindingView;
    protected ActivityBaseBinding mBaseBinding;
    protected Context mContext;

    @Override
    public void setContentView(int layoutResID) {
        mContext = this;
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        mBindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, false);
        mBaseBinding.container.addView(mBindingView.getRoot());
        super.setContentView(mBaseBinding.getRoot());
        mBaseBinding.commonTitle.llLiftBack.setOnClickListener(v -> finish());
        mPresenter = newTypeArgument(this, 0);
        mPresenter.mContext = this;
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    /** An instance of the index-th type argument that o's class gives its generic base class. */
    @SuppressWarnings("unchecked")
    static <T> T newTypeArgument(Object o, int index) {
        try {
            ParameterizedType type = (ParameterizedType) o.getClass().getGenericSuperclass();
            return ((Class<T>) type.getActualTypeArguments()[index]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    protected abstract void initPresenter();

    protected abstract void initView();

    public void hideTitleBar() {
        mBaseBinding.commonTitle.getRoot().setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        mBaseBinding.commonTitle.txtBaseTitle.setText(title);
    }
}
