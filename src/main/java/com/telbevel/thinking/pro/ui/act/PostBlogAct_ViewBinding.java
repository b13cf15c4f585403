/*
 * Binds PostBlogAct's views. post_title, the left image, title_right_text, the blog_layout
 * LinearLayout, a ScrollView and title go into fields, and five views get debounced listeners that
 * all call target.click(View). Of those five, only title_right_text is also a field. image2,
 * camera2, image and camera are bound for clicks alone, so their only references live in this
 * object. unbind clears the six fields, removes the five listeners, then drops target.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class PostBlogAct_ViewBinding<T extends PostBlogAct> implements Unbinder {
  protected T target;

  private View image2View;

  private View camera2View;

  /**
   * Holds the view with id image. The target has no ImageView field for it.
   */
  private View imageView;

  private View cameraView;

  private View titleRightTextView;

  public PostBlogAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.post_title = finder.findRequiredViewAsType(source, R.id.post_title, "field 'post_title'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    // The click handler receives the view, so one click method serves all five views and must tell
    // them apart by the view passed in.
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'click'");
    target.title_right_text = finder.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // blog_layout and scrollview are fields only, with no listener.
    target.blog_layout = finder.findRequiredViewAsType(source, R.id.blog_layout, "field 'blog_layout'", LinearLayout.class);
    target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // image2, camera2, image and camera have no target field, so the description names only the
    // method.
    view = finder.findRequiredView(source, R.id.image2, "method 'click'");
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.camera2, "method 'click'");
    camera2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image, "method 'click'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.camera, "method 'click'");
    cameraView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.post_title = null;
    target.title_left_image = null;
    target.title_right_text = null;
    target.blog_layout = null;
    target.scrollview = null;
    target.title = null;

    // Listeners are removed in a different order than they were set. Each removal is independent,
    // so the order has no effect.
    image2View.setOnClickListener(null);
    image2View = null;
    camera2View.setOnClickListener(null);
    camera2View = null;
    imageView.setOnClickListener(null);
    imageView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;

    // Nulled last; any later unbind throws.
    this.target = null;
  }
}
