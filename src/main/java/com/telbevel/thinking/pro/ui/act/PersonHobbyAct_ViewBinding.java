/*
 * Binds PersonHobbyAct's title, left image and RecyclerView, and routes clicks on the bottom view
 * to target.click(), the no-argument form. The bottom view has no field in the activity. Its only
 * reference is bottomView here, kept so unbind can detach the listener.
 */
package com.telbevel.thinking.pro.ui.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class PersonHobbyAct_ViewBinding<T extends PersonHobbyAct> implements Unbinder {
  protected T target;

  private View bottomView;

  public PersonHobbyAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The description names only a method, because bottom is bound for its click and not to a
    // field.
    view = finder.findRequiredView(source, R.id.bottom, "method 'click'");
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, because bottom is the only view that calls it.
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.title_left_image = null;
    target.rv = null;

    // Detaching the listener drops the reference from the view back to target.
    bottomView.setOnClickListener(null);
    bottomView = null;

    this.target = null;
  }
}
