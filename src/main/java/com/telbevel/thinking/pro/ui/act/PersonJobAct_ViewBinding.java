/*
 * Binds PersonJobAct's title, left image and RecyclerView rv into its fields. unbind nulls the
 * same three fields, and calling it twice throws IllegalStateException. No listeners are attached,
 * so nothing else needs undoing.
 */
package com.telbevel.thinking.pro.ui.act;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class PersonJobAct_ViewBinding<T extends PersonJobAct> implements Unbinder {
  protected T target;

  public PersonJobAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    // Each lookup throws if its id is absent or the view has another type.
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.title_left_image = null;
    target.rv = null;

    this.target = null;
  }
}
