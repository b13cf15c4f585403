/*
 * Binding factory for PersonHobbyAct: bind wraps the target, finder and source in a new
 * PersonHobbyAct_ViewBinding and returns it as the Unbinder.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonHobbyAct_ViewBinder implements ViewBinder<PersonHobbyAct> {
  @Override
  public Unbinder bind(Finder finder, PersonHobbyAct target, Object source) {
    return new PersonHobbyAct_ViewBinding<>(target, finder, source);
  }
}
