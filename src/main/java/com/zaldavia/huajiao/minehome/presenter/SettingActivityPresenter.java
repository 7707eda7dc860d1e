/*
 * Presenter for the settings screen, with no members beyond its contract's.
 */
package com.zaldavia.huajiao.minehome.presenter;

import com.zaldavia.huajiao.minehome.contract.SettingActivityContract;

public class SettingActivityPresenter extends SettingActivityContract.Presenter {

}
