/*
 * Presenter of the home fragment, adding nothing to its contract's presenter.
 */
package com.zaldavia.huajiao.mainhome.presenter;

import com.zaldavia.huajiao.mainhome.contract.HomeFragmentContact;

public class HomeFragmentPresenter extends HomeFragmentContact.Presenter {
}
