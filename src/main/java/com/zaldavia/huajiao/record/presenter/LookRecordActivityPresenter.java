/*
 * Empty presenter; all behaviour is inherited from LookRecordActivityContract.Presenter.
 */
package com.zaldavia.huajiao.record.presenter;

import com.zaldavia.huajiao.record.contract.LookRecordActivityContract;

public class LookRecordActivityPresenter extends LookRecordActivityContract.Presenter{
}
