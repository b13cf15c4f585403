/*
 * Routes clicks on two views of AccountSettingAct, the gaimima view and the title's left image, to
 * the activity's click method through debouncing listeners, and keeps both views so unbind() can
 * detach them. Binding happens once, in the constructor; unbind() may run only once, since a
 * second call finds target null and throws.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

public class AccountSettingAct_ViewBinding<T extends AccountSettingAct> implements Unbinder {
  protected T target;

  private View gaimimaView;

  private View titleLeftImageView;

  public AccountSettingAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source, so a layout without this view
    // fails at bind time rather than on first click.
    view = finder.findRequiredView(source, R.id.gaimima, "method 'click'");
    gaimimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_left_image, "method 'click'");
    titleLeftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    gaimimaView.setOnClickListener(null);
    gaimimaView = null;
    titleLeftImageView.setOnClickListener(null);
    titleLeftImageView = null;

    this.target = null;
  }
}
