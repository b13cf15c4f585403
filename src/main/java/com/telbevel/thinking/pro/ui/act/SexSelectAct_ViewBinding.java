/*
 * Binds SexSelectAct's tv_sure text and left title image as fields. Four views (tv_sure,
 * title_left_image, woman, man) get debounced listeners that all call target.click(View). woman
 * and man are bound for clicks alone and have no target fields. unbind nulls the two fields and
 * removes all four listeners; a second unbind throws.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class SexSelectAct_ViewBinding<T extends SexSelectAct> implements Unbinder {
  protected T target;

  private View womanView;

  private View manView;

  private View titleLeftImageView;

  private View tvSureView;

  public SexSelectAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Bound first, so if several ids are missing, tv_sure is the one named in the exception.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'click'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_left_image, "field 'title_left_image' and method 'click'");
    target.title_left_image = finder.castView(view, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    titleLeftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // woman and man need no cast, because they are used only for their click listeners.
    view = finder.findRequiredView(source, R.id.woman, "method 'click'");
    womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.man, "method 'click'");
    manView = view;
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

    target.tv_sure = null;
    target.title_left_image = null;

    // All four listeners are removed, because each one captures target.
    womanView.setOnClickListener(null);
    womanView = null;
    manView.setOnClickListener(null);
    manView = null;
    titleLeftImageView.setOnClickListener(null);
    titleLeftImageView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    // Nulled last; later unbind calls throw.
    this.target = null;
  }
}
