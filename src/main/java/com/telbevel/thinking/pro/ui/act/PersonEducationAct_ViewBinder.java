package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for PersonEducationAct: it returns a new PersonEducationAct_ViewBinding,
 * made from the given target, finder and source, as the Unbinder.
 */
public final class PersonEducationAct_ViewBinder implements ViewBinder<PersonEducationAct> {
  @Override
  public Unbinder bind(Finder finder, PersonEducationAct target, Object source) {
    return new PersonEducationAct_ViewBinding<>(target, finder, source);
  }
}
