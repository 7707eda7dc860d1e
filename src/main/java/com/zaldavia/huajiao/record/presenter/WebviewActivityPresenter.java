/*
 * Empty presenter; all behaviour is inherited from WebviewActivityContract.Presenter.
 */
package com.zaldavia.huajiao.record.presenter;

import com.zaldavia.huajiao.record.contract.WebviewActivityContract;

public class WebviewActivityPresenter extends WebviewActivityContract.Presenter {

}
