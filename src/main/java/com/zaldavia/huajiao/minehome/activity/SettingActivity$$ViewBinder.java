/*
 * Wires click handling for SettingActivity: bind finds rl_update_pwd and btn_layout in the source
 * and routes each click to target.onClink with the clicked view. findRequiredView throws when
 * either view is missing, and its message names the method. DebouncingOnClickListener ignores a
 * click that arrives before an earlier click has finished being handled. unbind leaves the
 * listeners in place.
 */
package com.zaldavia.huajiao.minehome.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldavia.huajiao.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_update_pwd, "method 'onClink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share onClink, which tells them apart by view id.
        target.onClink(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_layout, "method 'onClink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClink(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
