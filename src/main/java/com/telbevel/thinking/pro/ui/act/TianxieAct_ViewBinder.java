package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TianxieAct_ViewBinder implements ViewBinder<TianxieAct> {
  @Override public Unbinder bind(Finder finder, TianxieAct target, Object source) {
    return new TianxieAct_ViewBinding<>(target, finder, source);
  }
}
