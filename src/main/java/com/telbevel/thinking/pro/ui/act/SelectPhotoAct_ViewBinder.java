/*
 * Lets ButterKnife bind SelectPhotoAct by handing each bind call to a new
 * SelectPhotoAct_ViewBinding.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPhotoAct_ViewBinder implements ViewBinder<SelectPhotoAct> {
  @Override public Unbinder bind(Finder finder, SelectPhotoAct target, Object source) {
    // The returned binding is also the Unbinder that later clears these view references.
    return new SelectPhotoAct_ViewBinding<>(target, finder, source);
  }
}
