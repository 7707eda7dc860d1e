/*
 * Cheats detail presenter with no behaviour beyond its base class.
 */
package com.zaldavia.huajiao.minehome.presenter;

import com.zaldavia.huajiao.minehome.contract.CheatsDetailActivityContract;

public class CheatsDetailActivityPresenter extends CheatsDetailActivityContract.Presenter {
}
