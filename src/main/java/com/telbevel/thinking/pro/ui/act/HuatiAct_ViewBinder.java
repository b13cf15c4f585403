/*
 * Returns a new HuatiAct_ViewBinding for the given target, finder and source as the Unbinder for
 * ButterKnife's bind call.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HuatiAct_ViewBinder implements ViewBinder<HuatiAct> {
  @Override
  public Unbinder bind(Finder finder, HuatiAct target, Object source) {
    return new HuatiAct_ViewBinding<>(target, finder, source);
  }
}
