/*
 * Connects the four clickable views of RegisterActivity (get-code button, register button,
 * agreement text and back text) to its single onClink handler, each through a debouncing listener.
 * onClink then tells the views apart by id.
 */
package com.zaldavia.huajiao.account.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldavia.huajiao.R;

public class RegisterActivity$$ViewBinder<T extends com.zaldavia.huajiao.account.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout; the text names the handler for
    // that failure message.
    view = finder.findRequiredView(source, R.id.btn_getcode, "method 'onClink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClink(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClink(p0);
        }
      });
    // The agreement text is clickable too and shares onClink with the buttons.
    view = finder.findRequiredView(source, R.id.txt_register_xieyi, "method 'onClink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClink(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_back_register, "method 'onClink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClink(p0);
        }
      });
  }

  /**
   * Nothing to release, since bind keeps no view references on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
