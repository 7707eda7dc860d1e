/*
 * Empty presenter; all behaviour comes from CardDetailActivityContract.Presenter.
 */
package com.zaldavia.huajiao.cardhome.presenter;

import com.zaldavia.huajiao.cardhome.contract.CardDetailActivityContract;

public class CardDetailActivityPresenter extends CardDetailActivityContract.Presenter {

}
