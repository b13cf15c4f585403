/*
 * Wires the login and guanguang buttons of WelcomeAct to its click method through debouncing
 * listeners; it binds no view fields. unbind detaches both listeners and clears the target, and
 * calling it twice throws IllegalStateException.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class WelcomeAct_ViewBinding<T extends WelcomeAct> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this button's listener.
   */
  private View loginView;

  private View guanguangView;

  public WelcomeAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.login, "method 'click'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guanguang, "method 'click'");
    guanguangView = view;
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
    // A null target means unbind has already run, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    loginView.setOnClickListener(null);
    loginView = null;
    guanguangView.setOnClickListener(null);
    guanguangView = null;

    this.target = null;
  }
}
