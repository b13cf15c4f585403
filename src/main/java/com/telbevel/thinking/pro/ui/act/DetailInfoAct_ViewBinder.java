/*
 * Returns a new DetailInfoAct_ViewBinding for the target and source, which is the Unbinder the
 * caller keeps.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailInfoAct_ViewBinder implements ViewBinder<DetailInfoAct> {
  @Override
  public Unbinder bind(Finder finder, DetailInfoAct target, Object source) {
    return new DetailInfoAct_ViewBinding<>(target, finder, source);
  }
}
