/*
 * Butterknife entry point for ChatDetailAct: bind() passes target, finder and source to a new
 * ChatDetailAct_ViewBinding and returns it for later unbinding.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatDetailAct_ViewBinder implements ViewBinder<ChatDetailAct> {
  @Override
  public Unbinder bind(Finder finder, ChatDetailAct target, Object source) {
    return new ChatDetailAct_ViewBinding<>(target, finder, source);
  }
}
