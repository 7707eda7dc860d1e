/*
 * Pairs a View that adds nothing to BaseView with an abstract Presenter bound to it.
 */
package com.zaldavia.huajiao.record.contract;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface LookRecordActivityContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
