/*
 * Butterknife entry point for AddLabelAct: bind() returns a new AddLabelAct_ViewBinding, which
 * does the wiring and serves as its Unbinder.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddLabelAct_ViewBinder implements ViewBinder<AddLabelAct> {
  @Override
  public Unbinder bind(Finder finder, AddLabelAct target, Object source) {
    return new AddLabelAct_ViewBinding<>(target, finder, source);
  }
}
