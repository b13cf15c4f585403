/*
 * Gives ButterKnife a MyFragment_ViewBinding, which binds the fragment's views and click handlers
 * from the source.
 */
package com.telbevel.thinking.pro.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragment_ViewBinding<>(target, finder, source);
  }
}
