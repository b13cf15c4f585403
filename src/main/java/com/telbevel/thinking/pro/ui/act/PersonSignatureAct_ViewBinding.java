/*
 * Binds four views into PersonSignatureAct: the title, the left image, the right-side title text
 * and an EditText held in a field named company. These are the same ids and types that
 * PersonCompanyAct_ViewBinding uses. unbind clears the four fields and throws if it runs a second
 * time.
 */
package com.telbevel.thinking.pro.ui.act;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class PersonSignatureAct_ViewBinding<T extends PersonSignatureAct> implements Unbinder {
  protected T target;

  public PersonSignatureAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    target.title_right_text = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    // The EditText is looked up under id company in this activity as well. The layout this
    // activity sets must contain that id with an EditText, or this lookup throws.
    target.company = finder.findRequiredViewAsType(source, R.id.company, "field 'company'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.title_left_image = null;
    target.title_right_text = null;
    target.company = null;

    this.target = null;
  }
}
