/*
 * Butter Knife entry point for ShaixuanFragment: it binds the target by building a
 * ShaixuanFragment_ViewBinding from the finder and view source.
 */
package com.telbevel.thinking.pro.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShaixuanFragment_ViewBinder implements ViewBinder<ShaixuanFragment> {
  @Override
  public Unbinder bind(Finder finder, ShaixuanFragment target, Object source) {
    return new ShaixuanFragment_ViewBinding<>(target, finder, source);
  }
}
