/*
 * Hands the target, finder and source to a new SettingAct_ViewBinding, which is returned as the
 * Unbinder.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingAct_ViewBinder implements ViewBinder<SettingAct> {
  @Override public Unbinder bind(Finder finder, SettingAct target, Object source) {
    return new SettingAct_ViewBinding<>(target, finder, source);
  }
}
