/*
 * Cheats screen presenter with no behaviour beyond its base class.
 */
package com.zaldavia.huajiao.minehome.presenter;

import com.zaldavia.huajiao.minehome.contract.CheatsActivityContract;

public class CheatsActivityPresenter extends CheatsActivityContract.Presenter {
}
