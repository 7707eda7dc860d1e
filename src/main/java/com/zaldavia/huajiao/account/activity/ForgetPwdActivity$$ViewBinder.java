/*
 * Connects the three clickable views of ForgetPwdActivity (code button, find-password button and
 * back text) to its single onClink handler, each through a debouncing listener. onClink then tells
 * the views apart by id.
 */
package com.zaldavia.huajiao.account.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldavia.huajiao.R;

public class ForgetPwdActivity$$ViewBinder<T extends com.zaldavia.huajiao.account.activity.ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the inflated layout; the text names the handler
    // in that failure message.
    view = finder.findRequiredView(source, R.id.btn_forget_code, "method 'onClink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClink(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_find_pwd, "method 'onClink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClink(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_back_forget, "method 'onClink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClink(p0);
        }
      });
  }

  /**
   * Nothing to release here, because bind stores no view references on the target and only sets
   * listeners.
   */
  @Override
  public void unbind(T target) {
  }
}
