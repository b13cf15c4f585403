/*
 * Connects the annotated fields of PhotoDetailAct to views in its layout and later releases them.
 * The constructor looks up each id and assigns the view to the target's field, and unbind sets
 * those fields to null and drops the target.
 */
package com.telbevel.thinking.pro.ui.act;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

public class PhotoDetailAct_ViewBinding<T extends PhotoDetailAct> implements Unbinder {
  protected T target;

  public PhotoDetailAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and checked against its type, so an id missing from the layout or a
    // view of another type fails at bind time. The string argument names the field for that error.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    target.p1 = finder.findRequiredViewAsType(source, R.id.p1, "field 'p1'", ImageView.class);
    target.p2 = finder.findRequiredViewAsType(source, R.id.p2, "field 'p2'", ImageView.class);
    target.p3 = finder.findRequiredViewAsType(source, R.id.p3, "field 'p3'", ImageView.class);
    target.p4 = finder.findRequiredViewAsType(source, R.id.p4, "field 'p4'", ImageView.class);
    target.p5 = finder.findRequiredViewAsType(source, R.id.p5, "field 'p5'", ImageView.class);
    target.p6 = finder.findRequiredViewAsType(source, R.id.p6, "field 'p6'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.title_left_image = null;
    target.p1 = null;
    target.p2 = null;
    target.p3 = null;
    target.p4 = null;
    target.p5 = null;
    target.p6 = null;

    // Clearing target marks this binding as used up, which the check at the top of unbind relies
    // on.
    this.target = null;
  }
}
