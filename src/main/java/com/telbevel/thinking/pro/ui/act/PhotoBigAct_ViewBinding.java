/*
 * Binds PhotoBigAct's title, left image, ViewPager vp and empty text, and sends clicks on the left
 * image to target.click(View), which finishes the activity. titleLeftImageView holds that same
 * view a second time, untyped, so unbind can detach the listener after the target's fields are
 * nulled. Build one instance per view tree; a second unbind throws.
 */
package com.telbevel.thinking.pro.ui.act;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class PhotoBigAct_ViewBinding<T extends PhotoBigAct> implements Unbinder {
  protected T target;

  private View titleLeftImageView;

  public PhotoBigAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Fetched untyped first because this one view both fills a field and gets the click listener.
    view = finder.findRequiredView(source, R.id.title_left_image, "field 'title_left_image' and method 'click'");
    target.title_left_image = finder.castView(view, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    titleLeftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // vp and empty are both required, even though the activity shows only one of them at a time.
    target.empty = finder.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.title_left_image = null;
    target.vp = null;
    target.empty = null;

    // Removing the listener breaks the view's reference to target.
    titleLeftImageView.setOnClickListener(null);
    titleLeftImageView = null;

    this.target = null;
  }
}
