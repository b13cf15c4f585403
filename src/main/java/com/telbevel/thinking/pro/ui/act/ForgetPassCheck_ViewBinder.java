/*
 * Returns a new ForgetPassCheck_ViewBinding for the given target, finder and source as the
 * Unbinder for ButterKnife's bind call.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassCheck_ViewBinder implements ViewBinder<ForgetPassCheck> {
  @Override
  public Unbinder bind(Finder finder, ForgetPassCheck target, Object source) {
    return new ForgetPassCheck_ViewBinding<>(target, finder, source);
  }
}
