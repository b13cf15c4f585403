/*
 * Wires YuanfenFragment's views. Each required view is found by id under source, cast and assigned
 * to the matching public field. The image, unlike and like views get DebouncingOnClickListeners
 * that all forward to target.click, which then tells them apart by view id. The three clickable
 * views are kept so unbind can remove their listeners. unbind nulls every field and the target, so
 * a second call throws.
 */
package com.telbevel.thinking.pro.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

public class YuanfenFragment_ViewBinding<T extends YuanfenFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View imageView;

  private View unlikeView;

  private View likeView;

  public YuanfenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The image is both a field and a click target, so it is looked up once and cast, and that
    // same view gets the listener. The description strings are used in the error message when a
    // required view is missing.
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'click'");
    target.image = finder.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    // Butter Knife's debouncing listener drops a tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = finder.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.age = finder.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.height = finder.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = finder.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.hunyin = finder.findRequiredViewAsType(source, R.id.hunyin, "field 'hunyin'", TextView.class);
    target.pipei = finder.findRequiredViewAsType(source, R.id.pipei, "field 'pipei'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // unlike and like are bound only for clicks, so no fragment field receives them.
    view = finder.findRequiredView(source, R.id.unlike, "method 'click'");
    unlikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.like, "method 'click'");
    likeView = view;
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

    target.image = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.height = null;
    target.weight = null;
    target.hunyin = null;
    target.pipei = null;
    target.address = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    imageView.setOnClickListener(null);
    imageView = null;
    unlikeView.setOnClickListener(null);
    unlikeView = null;
    likeView.setOnClickListener(null);
    likeView = null;

    this.target = null;
  }
}
