/*
 * Connects TianxieAct to its layout. The constructor looks up each required view and stores eight
 * of them in the activity's fields. It gives seven clickable views a debouncing listener that
 * forwards to the activity's click method, which then switches on the view id. Height, weight and
 * birthday are click sources only, kept in private fields so unbind can detach them. unbind
 * reverses all of this, and a second call throws.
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
public class TianxieAct_ViewBinding<T extends TianxieAct> implements Unbinder {
  /**
   * Nulled at the end of unbind; a null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View cityView;

  private View sexView;

  private View tvSureView;

  private View titleLeftImageView;

  private View heightView;

  private View weightView;

  private View birthdayView;

  public TianxieAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the view is missing or has another type, the lookup fails with an error that includes
    // this description string.
    target.nickName = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'nickName'", TextView.class);
    target.shengri = finder.findRequiredViewAsType(source, R.id.shengri, "field 'shengri'", TextView.class);
    target.shengao = finder.findRequiredViewAsType(source, R.id.shengao, "field 'shengao'", TextView.class);
    target.tizhong = finder.findRequiredViewAsType(source, R.id.tizhong, "field 'tizhong'", TextView.class);
    // Found first and cast separately, because the same view is both stored in a field and given a
    // listener.
    view = finder.findRequiredView(source, R.id.city, "field 'city' and method 'click'");
    target.city = finder.castView(view, R.id.city, "field 'city'", TextView.class);
    cityView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its re-enable step has
    // run on the main thread, so a fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sex, "field 'sex' and method 'click'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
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
    // Only a listener is bound here; the activity keeps no field for this view.
    view = finder.findRequiredView(source, R.id.height, "method 'click'");
    heightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weight, "method 'click'");
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.birthday, "method 'click'");
    birthdayView = view;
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
    // Calling unbind a second time fails loudly instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity's bound view fields are null, so any code that reads them
    // after unbind would fail.
    target.nickName = null;
    target.shengri = null;
    target.shengao = null;
    target.tizhong = null;
    target.city = null;
    target.sex = null;
    target.tv_sure = null;
    target.title_left_image = null;

    // Each listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    cityView.setOnClickListener(null);
    cityView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    titleLeftImageView.setOnClickListener(null);
    titleLeftImageView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;

    this.target = null;
  }
}
