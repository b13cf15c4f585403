/*
 * Butterknife entry point for ChatListAct: bind() hands target, finder and source to a new
 * ChatListAct_ViewBinding and returns it for unbinding.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatListAct_ViewBinder implements ViewBinder<ChatListAct> {
  @Override
  public Unbinder bind(Finder finder, ChatListAct target, Object source) {
    return new ChatListAct_ViewBinding<>(target, finder, source);
  }
}
