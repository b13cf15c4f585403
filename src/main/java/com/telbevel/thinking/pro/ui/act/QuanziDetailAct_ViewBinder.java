/*
 * Creates the QuanziDetailAct_ViewBinding that assigns the activity's view fields from the given
 * source.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuanziDetailAct_ViewBinder
    implements ViewBinder<QuanziDetailAct> {
  @Override public Unbinder bind(Finder finder, QuanziDetailAct target, Object source) {
      return new QuanziDetailAct_ViewBinding<>(target, finder, source);
  }
}
