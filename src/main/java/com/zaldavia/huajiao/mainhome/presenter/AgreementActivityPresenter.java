/*
 * Presenter of the agreement screen, adding nothing to its contract's presenter.
 */
package com.zaldavia.huajiao.mainhome.presenter;

import com.zaldavia.huajiao.mainhome.contract.AgreementActivityContract;

public class AgreementActivityPresenter extends AgreementActivityContract.Presenter {
}
