package com.zaldavia.huajiao.mainhome.contract;

import android.app.Activity;
import android.widget.TextView;

import com.zaldavia.huajiao.base.BasePresenter;
import com.zaldavia.huajiao.base.BaseView;

/**
 * Contract for MineFragment; the presenter writes the point total into the given text view.
 */
public interface MineFragmentContact {

	interface View extends BaseView {
		void initListener();
	}

	abstract class Presenter extends BasePresenter<View> {
		/** Signs in for points, then refreshes the user info. */
		public abstract void postQiandao(Activity activity, TextView txtPoints);

		/** Stores the user info; 1003 (login no longer valid) opens login and closes activity. */
		public abstract void requestUserInfo(Activity activity, TextView txtPoints);
	}
}
