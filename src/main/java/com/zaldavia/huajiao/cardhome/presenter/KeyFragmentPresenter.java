/*
 * Adds nothing of its own; everything is inherited from KeyFragmentContract.Presenter.
 */
package com.zaldavia.huajiao.cardhome.presenter;

import com.zaldavia.huajiao.cardhome.contract.KeyFragmentContract;

public class KeyFragmentPresenter extends KeyFragmentContract.Presenter {

}
