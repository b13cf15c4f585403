/*
 * Supplies Butterknife with view binding for LikeAct, delegating each bind call to
 * LikeAct_ViewBinding.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LikeAct_ViewBinder implements ViewBinder<LikeAct> {
  @Override
  public Unbinder bind(Finder finder, LikeAct target, Object source) {
    // Builds a new binding on every call, returned as the Unbinder.
    return new LikeAct_ViewBinding<>(target, finder, source);
  }
}
