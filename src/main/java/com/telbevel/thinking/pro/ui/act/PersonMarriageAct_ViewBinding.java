/*
 * Binds the six view fields of PersonMarriageAct to the views with matching ids in source, and
 * sets them back to null on unbind. findRequiredViewAsType looks up each id and casts the view to
 * the given class. The quoted field description names the field if the lookup fails.
 */
package com.telbevel.thinking.pro.ui.act;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

public class PersonMarriageAct_ViewBinding<T extends PersonMarriageAct> implements Unbinder {
  protected T target;

  public PersonMarriageAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    target.weihun = finder.findRequiredViewAsType(source, R.id.weihun, "field 'weihun'", RadioButton.class);
    target.yihun = finder.findRequiredViewAsType(source, R.id.yihun, "field 'yihun'", RadioButton.class);
    target.liyi = finder.findRequiredViewAsType(source, R.id.liyi, "field 'liyi'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.title_left_image = null;
    target.weihun = null;
    target.yihun = null;
    target.liyi = null;
    target.rg = null;

    // Clearing the reference is what makes the check above fail on a second call.
    this.target = null;
  }
}
