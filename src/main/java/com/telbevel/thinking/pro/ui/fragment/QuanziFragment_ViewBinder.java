/*
 * Butter Knife entry point for QuanziFragment: it binds the target by building a
 * QuanziFragment_ViewBinding from the finder and view source.
 */
package com.telbevel.thinking.pro.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuanziFragment_ViewBinder implements ViewBinder<QuanziFragment> {
  @Override
  public Unbinder bind(Finder finder, QuanziFragment target, Object source) {
    return new QuanziFragment_ViewBinding<>(target, finder, source);
  }
}
