/*
 * Assigns HuatiAct's bound view fields from source by id and wires the post view to HuatiAct.click
 * through a DebouncingOnClickListener. unbind reverses both. Each lookup uses a findRequired call,
 * which throws when the id is absent or the view has another type. Binding therefore either
 * completes for every field or fails in the constructor. A binding can be cleared only once.
 */
package com.telbevel.thinking.pro.ui.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HuatiAct_ViewBinding<T extends HuatiAct> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on the post view.
   */
  private View postView;

  public HuatiAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.member_nums = finder.findRequiredViewAsType(source, R.id.member_nums, "field 'member_nums'", TextView.class);
    target.tiezi_nums = finder.findRequiredViewAsType(source, R.id.tiezi_nums, "field 'tiezi_nums'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.my_like_p1 = finder.findRequiredViewAsType(source, R.id.my_like_p1, "field 'my_like_p1'", CircleImageView.class);
    target.my_like_p2 = finder.findRequiredViewAsType(source, R.id.my_like_p2, "field 'my_like_p2'", CircleImageView.class);
    target.my_like_p3 = finder.findRequiredViewAsType(source, R.id.my_like_p3, "field 'my_like_p3'", CircleImageView.class);
    target.my_like_p4 = finder.findRequiredViewAsType(source, R.id.my_like_p4, "field 'my_like_p4'", CircleImageView.class);
    target.my_like_p5 = finder.findRequiredViewAsType(source, R.id.my_like_p5, "field 'my_like_p5'", CircleImageView.class);
    target.my_like_p6 = finder.findRequiredViewAsType(source, R.id.my_like_p6, "field 'my_like_p6'", CircleImageView.class);
    View view;
    // The description names the target method, so a missing R.id.post is reported against click.
    view = finder.findRequiredView(source, R.id.post, "method 'click'");
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.title = null;
    target.member_nums = null;
    target.tiezi_nums = null;
    target.rv = null;
    target.my_like_p1 = null;
    target.my_like_p2 = null;
    target.my_like_p3 = null;
    target.my_like_p4 = null;
    target.my_like_p5 = null;
    target.my_like_p6 = null;

    // Removing the listener drops the anonymous listener's reference to target before the fields
    // are released.
    postView.setOnClickListener(null);
    postView = null;

    this.target = null;
  }
}
