/*
 * Fills the eleven @BindView fields of QuanziDetailAct from the inflated layout and clears them
 * again. The constructor looks up each id through the Finder and casts the view to the field's
 * type, failing when a required view is missing, so the layout must contain every bound id. unbind
 * nulls the same fields and may run only once, since a second call finds target already cleared
 * and throws.
 */
package com.telbevel.thinking.pro.ui.act;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuanziDetailAct_ViewBinding<T extends QuanziDetailAct> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  public QuanziDetailAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Direct assignment works because every bound field is public or package-private in this same
    // package; a private field could not be set from here.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    target.title_right_text = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    target.title_content = finder.findRequiredViewAsType(source, R.id.title_content, "field 'title_content'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.watch = finder.findRequiredViewAsType(source, R.id.watch, "field 'watch'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.blog_layout = finder.findRequiredViewAsType(source, R.id.blog_layout, "field 'blog_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clearing each field drops the activity's references to the views, so any use of them in
    // QuanziDetailAct after unbind meets null.
    target.title = null;
    target.title_left_image = null;
    target.title_right_text = null;
    target.title_content = null;
    target.name = null;
    target.rv = null;
    target.time = null;
    target.watch = null;
    target.comment = null;
    target.avatar = null;
    target.blog_layout = null;

    this.target = null;
  }
}
