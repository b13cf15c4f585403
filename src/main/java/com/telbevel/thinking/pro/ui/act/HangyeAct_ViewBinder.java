/*
 * Returns a new HangyeAct_ViewBinding for the given target, finder and source as the Unbinder for
 * ButterKnife's bind call.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HangyeAct_ViewBinder implements ViewBinder<HangyeAct> {
  @Override
  public Unbinder bind(Finder finder, HangyeAct target, Object source) {
    return new HangyeAct_ViewBinding<>(target, finder, source);
  }
}
