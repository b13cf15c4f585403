package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WelcomeAct_ViewBinder implements ViewBinder<WelcomeAct> {
  @Override public Unbinder bind(Finder finder, WelcomeAct target, Object source) {
    return new WelcomeAct_ViewBinding<>(target, finder, source);
  }
}
