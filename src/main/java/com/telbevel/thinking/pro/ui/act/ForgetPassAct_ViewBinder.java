/*
 * Returns a new ForgetPassAct_ViewBinding for the target and source, which is the Unbinder the
 * caller keeps.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassAct_ViewBinder implements ViewBinder<ForgetPassAct> {
  @Override
  public Unbinder bind(Finder finder, ForgetPassAct target, Object source) {
    return new ForgetPassAct_ViewBinding<>(target, finder, source);
  }
}
