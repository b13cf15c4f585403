package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for PersonHangyeAct: it returns a new PersonHangyeAct_ViewBinding, built
 * from the target, finder and source, as its Unbinder.
 */
public final class PersonHangyeAct_ViewBinder implements ViewBinder<PersonHangyeAct> {
  @Override
  public Unbinder bind(Finder finder, PersonHangyeAct target, Object source) {
    return new PersonHangyeAct_ViewBinding<>(target, finder, source);
  }
}
