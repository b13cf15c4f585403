/*
 * Butter Knife binder for LoginAct: it binds the target's views by returning a new
 * LoginAct_ViewBinding as the Unbinder.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginAct_ViewBinder implements ViewBinder<LoginAct> {
  @Override
  public Unbinder bind(Finder finder, LoginAct target, Object source) {
    return new LoginAct_ViewBinding<>(target, finder, source);
  }
}
