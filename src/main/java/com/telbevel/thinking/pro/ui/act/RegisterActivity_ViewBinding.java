/*
 * Connects RegisterActivity's annotated fields to views found in source. It also routes clicks on
 * the back image, the register button and the send-code button to the activity's click method. The
 * constructor does all of the binding. unbind reverses it by clearing the fields and listeners and
 * nulling target, so a second unbind throws. The three clickable views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how unbind detects that the bindings were already cleared.
   */
  protected T target;

  /**
   * Holds the back image view so unbind can remove its click listener.
   */
  private View view2131624339;

  private View view2131624167;

  private View view2131624162;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the view is absent, so a missing layout
    // id is reported at bind time instead of later as a null field.
    view = finder.findRequiredView(source, R.id.title_left_image, "field 'title_left_image' and method 'click'");
    target.title_left_image = finder.castView(view, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    view2131624339 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one. All three
    // listeners call target.click, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three fields only need a typed lookup, because they have no click handling.
    target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_check = finder.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'click'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    view2131624167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_check, "field 'tv_send_check' and method 'click'");
    target.tv_send_check = finder.castView(view, R.id.tv_send_check, "field 'tv_send_check'", TextView.class);
    view2131624162 = view;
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
    // Guards against a repeated unbind, since after the first one target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_left_image = null;
    target.et_pass = null;
    target.et_phone = null;
    target.et_check = null;
    target.tv_register = null;
    target.tv_send_check = null;

    // Clearing the listeners releases the anonymous classes that hold target.
    view2131624339.setOnClickListener(null);
    view2131624339 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624162.setOnClickListener(null);
    view2131624162 = null;

    this.target = null;
  }
}
