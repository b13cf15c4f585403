/*
 * Butter Knife binding for LoginAct. It stores the password and phone fields in the activity. The
 * back, register, forget-password and login views are not stored in the activity at all: each only
 * gets a debouncing listener that calls LoginAct.click with the tapped view. The four views are
 * kept here so that unbind can remove those listeners.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class LoginAct_ViewBinding<T extends LoginAct> implements Unbinder {
  protected T target;

  private View backView;

  private View tvRegisterView;

  private View tvForgetPassView;

  private View tvLoginView;

  public LoginAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // Looked up for its click alone. The view must still exist in the layout, or findRequiredView
    // fails.
    view = finder.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'click'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pass, "method 'click'");
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'click'");
    tvLoginView = view;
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
    // Calling unbind twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_pass = null;
    target.et_phone = null;

    // Each listener is removed and its saved view dropped, so the views no longer lead to the
    // activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

    this.target = null;
  }
}
