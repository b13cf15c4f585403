/*
 * Butterknife entry point for AccountSettingAct: bind() hands target, finder and source to a new
 * AccountSettingAct_ViewBinding and returns it as the Unbinder.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountSettingAct_ViewBinder implements ViewBinder<AccountSettingAct> {
  @Override
  public Unbinder bind(Finder finder, AccountSettingAct target, Object source) {
    return new AccountSettingAct_ViewBinding<>(target, finder, source);
  }
}
