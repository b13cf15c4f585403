/*
 * Butter Knife entry point for YuanfenFragment: it binds the target by building a
 * YuanfenFragment_ViewBinding from the finder and view source.
 */
package com.telbevel.thinking.pro.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YuanfenFragment_ViewBinder implements ViewBinder<YuanfenFragment> {
  @Override
  public Unbinder bind(Finder finder, YuanfenFragment target, Object source) {
    return new YuanfenFragment_ViewBinding<>(target, finder, source);
  }
}
