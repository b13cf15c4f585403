/*
 * Butter Knife binding for AddLabelAct. The constructor finds four required views by id and stores
 * them in the activity's fields, and unbind clears those fields. findRequired fails when a view
 * with that id is missing from the layout.
 */
package com.telbevel.thinking.pro.ui.act;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class AddLabelAct_ViewBinding<T extends AddLabelAct> implements Unbinder {
  protected T target;

  public AddLabelAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    target.zishu = finder.findRequiredViewAsType(source, R.id.zishu, "field 'zishu'", TextView.class);
    target.label = finder.findRequiredViewAsType(source, R.id.label, "field 'label'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.title_left_image = null;
    target.zishu = null;
    target.label = null;

    this.target = null;
  }
}
