/*
 * Hands the target, finder and source to a new SexSelectAct_ViewBinding and returns it as the
 * Unbinder for this activity.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SexSelectAct_ViewBinder implements ViewBinder<SexSelectAct> {
  @Override public Unbinder bind(Finder finder, SexSelectAct target, Object source) {
    return new SexSelectAct_ViewBinding<>(target, finder, source);
  }
}
