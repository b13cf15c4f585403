/*
 * Butter Knife binding for HangyeAct. It stores the back image and the title in the activity's
 * fields, with no listeners, and unbind nulls them.
 */
package com.telbevel.thinking.pro.ui.act;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class HangyeAct_ViewBinding<T extends HangyeAct> implements Unbinder {
  protected T target;

  public HangyeAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_left_image = null;
    target.title = null;

    this.target = null;
  }
}
