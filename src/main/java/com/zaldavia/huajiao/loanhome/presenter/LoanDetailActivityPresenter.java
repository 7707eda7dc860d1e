package com.zaldavia.huajiao.loanhome.presenter;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

/**
 * LoanDetailActivity's presenter; the screen does its own requests, as CardDetailActivity does.
 */
public class LoanDetailActivityPresenter extends BasePresenter<BaseView> {
}
