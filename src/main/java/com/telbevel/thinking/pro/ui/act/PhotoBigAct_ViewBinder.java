/*
 * Binding factory for PhotoBigAct: bind wraps the target, finder and source in a new
 * PhotoBigAct_ViewBinding and returns it as the Unbinder.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoBigAct_ViewBinder implements ViewBinder<PhotoBigAct> {
  @Override
  public Unbinder bind(Finder finder, PhotoBigAct target, Object source) {
    return new PhotoBigAct_ViewBinding<>(target, finder, source);
  }
}
