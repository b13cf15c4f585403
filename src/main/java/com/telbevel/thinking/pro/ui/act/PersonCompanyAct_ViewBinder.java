package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for PersonCompanyAct: it returns a new PersonCompanyAct_ViewBinding, built
 * from the target, finder and source, as its Unbinder.
 */
public final class PersonCompanyAct_ViewBinder implements ViewBinder<PersonCompanyAct> {
  @Override
  public Unbinder bind(Finder finder, PersonCompanyAct target, Object source) {
    return new PersonCompanyAct_ViewBinding<>(target, finder, source);
  }
}
