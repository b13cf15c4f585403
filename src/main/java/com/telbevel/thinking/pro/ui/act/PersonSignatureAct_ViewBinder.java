/*
 * Binding factory for PersonSignatureAct: bind wraps the target, finder and source in a new
 * PersonSignatureAct_ViewBinding and returns it as the Unbinder.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonSignatureAct_ViewBinder implements ViewBinder<PersonSignatureAct> {
  @Override
  public Unbinder bind(Finder finder, PersonSignatureAct target, Object source) {
    return new PersonSignatureAct_ViewBinding<>(target, finder, source);
  }
}
