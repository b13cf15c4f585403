/*
 * Binds SelectPhotoAct's left title image, an avatar CircleImageView, a second CircleImageView
 * avatar_show, and a tv_next view. The left image, avatar and tv_next each get a debounced
 * listener calling target.click(View). tv_next has no field on the target, and avatar_show is
 * bound without a listener. unbind nulls the three fields and detaches the three listeners.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class SelectPhotoAct_ViewBinding<T extends SelectPhotoAct> implements Unbinder {
  protected T target;

  private View avatarView;

  private View tvNextView;

  private View titleLeftImageView;

  public SelectPhotoAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left_image, "field 'title_left_image' and method 'click'");
    // castView throws if the view under title_left_image is not an ImageView.
    target.title_left_image = finder.castView(view, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    titleLeftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'click'");
    // The layout must declare a CircleImageView (or a subclass) under avatar, or the cast fails.
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // avatar_show is a field only, so taps on it reach no handler through this binding.
    target.avatar_show = finder.findRequiredViewAsType(source, R.id.avatar_show, "field 'avatar_show'", CircleImageView.class);
    // tv_next is fetched only for its click, so no cast is needed.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'click'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_left_image = null;
    target.avatar = null;
    target.avatar_show = null;

    // Removing all three listeners frees target from the views that held it through them.
    avatarView.setOnClickListener(null);
    avatarView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    titleLeftImageView.setOnClickListener(null);
    titleLeftImageView = null;

    this.target = null;
  }
}
