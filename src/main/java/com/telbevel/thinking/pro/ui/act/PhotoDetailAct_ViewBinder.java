/*
 * Gives Butter Knife the factory used to bind PhotoDetailAct, and bind hands the target, finder
 * and source to a PhotoDetailAct_ViewBinding that performs the lookups.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoDetailAct_ViewBinder implements ViewBinder<PhotoDetailAct> {
  @Override public Unbinder bind(Finder finder, PhotoDetailAct target, Object source) {
    return new PhotoDetailAct_ViewBinding<>(target, finder, source);
  }
}
