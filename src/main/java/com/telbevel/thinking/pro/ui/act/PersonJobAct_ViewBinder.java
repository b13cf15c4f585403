/*
 * Binding factory for PersonJobAct: bind wraps the target, finder and source in a new
 * PersonJobAct_ViewBinding and returns it as the Unbinder.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonJobAct_ViewBinder implements ViewBinder<PersonJobAct> {
  @Override
  public Unbinder bind(Finder finder, PersonJobAct target, Object source) {
    return new PersonJobAct_ViewBinding<>(target, finder, source);
  }
}
