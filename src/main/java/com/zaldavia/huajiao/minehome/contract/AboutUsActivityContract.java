/*
 * Pairs an about screen view, which has no methods of its own, with a presenter that fills two
 * labels and an image.
 */
package com.zaldavia.huajiao.minehome.contract;

import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

public interface AboutUsActivityContract {
    interface View extends BaseView{

    }

    abstract class Presenter extends BasePresenter<AboutUsActivityContract.View> {
        public abstract void initdata(TextView txtname, TextView txtnum, ImageView imgerweima);
    }
}
