/*
 * Binding factory for PersonMarriageAct: bind wraps the target, finder and source in a new
 * PersonMarriageAct_ViewBinding and returns it as the Unbinder.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonMarriageAct_ViewBinder implements ViewBinder<PersonMarriageAct> {
  @Override
  public Unbinder bind(Finder finder, PersonMarriageAct target, Object source) {
    return new PersonMarriageAct_ViewBinding<>(target, finder, source);
  }
}
