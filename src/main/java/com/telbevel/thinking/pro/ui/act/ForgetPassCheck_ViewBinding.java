/*
 * Butter Knife binding for ForgetPassCheck. It stores the code field, the next button and the
 * phone field in the activity's fields without adding any click listener, and unbind sets them
 * back to null.
 */
package com.telbevel.thinking.pro.ui.act;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class ForgetPassCheck_ViewBinding<T extends ForgetPassCheck> implements Unbinder {
  protected T target;

  public ForgetPassCheck_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.et_check = finder.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    target.next = finder.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_check = null;
    target.next = null;
    target.et_phone = null;

    this.target = null;
  }
}
