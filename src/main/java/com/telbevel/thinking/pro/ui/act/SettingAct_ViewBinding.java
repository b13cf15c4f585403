/*
 * Binds SettingAct's title, two RelativeLayout rows contact_us and account_setting, the left image
 * and a CheckBox. Only the two rows get listeners, and both forward the clicked row to
 * target.click(View). The checkbox and the left image are bound as fields alone, so no click on
 * them reaches a handler through this binding. unbind clears the five fields and then the two
 * listeners.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class SettingAct_ViewBinding<T extends SettingAct> implements Unbinder {
  protected T target;

  private View contactUsView;

  private View accountSettingView;

  public SettingAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each row is fetched untyped so the same view can be cast into its field and given its
    // listener.
    view = finder.findRequiredView(source, R.id.contact_us, "field 'contact_us' and method 'click'");
    target.contact_us = finder.castView(view, R.id.contact_us, "field 'contact_us'", RelativeLayout.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_setting, "field 'account_setting' and method 'click'");
    target.account_setting = finder.castView(view, R.id.account_setting, "field 'account_setting'", RelativeLayout.class);
    accountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    // checkbox must be a CheckBox in the layout, or this lookup throws.
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after it has run throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.contact_us = null;
    target.account_setting = null;
    target.title_left_image = null;
    target.checkbox = null;

    // Detaching both row listeners stops the rows from referencing target once the activity's
    // views are released.
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    accountSettingView.setOnClickListener(null);
    accountSettingView = null;

    this.target = null;
  }
}
