/*
 * Empty subclass; any behaviour comes from IntegralFragmentContract.Presenter alone.
 */
package com.zaldavia.huajiao.cardhome.presenter;

import com.zaldavia.huajiao.cardhome.contract.IntegralFragmentContract;

public class IntegralFragmentPresenter extends IntegralFragmentContract.Presenter {

}
