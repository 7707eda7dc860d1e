package com.zaldavia.huajiao.cardhome.presenter;

import com.zaldavia.huajiao.cardhome.contract.ByStagesFragmentContract;

/**
 * 类描述：分期
 */
public class ByStagesFragmentPresenter extends ByStagesFragmentContract.Presenter {

}
