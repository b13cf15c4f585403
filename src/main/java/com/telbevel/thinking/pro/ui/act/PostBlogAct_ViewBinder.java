/*
 * Binds PostBlogAct's views by creating a PostBlogAct_ViewBinding, which is returned as the
 * Unbinder that releases them.
 */
package com.telbevel.thinking.pro.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostBlogAct_ViewBinder implements ViewBinder<PostBlogAct> {
  @Override public Unbinder bind(Finder finder, PostBlogAct target, Object source) {
    return new PostBlogAct_ViewBinding<>(target, finder, source);
  }
}
