/*
 * Butter Knife binding for ChatListAct. It stores the title, back image, list and refresh layout
 * in the activity's fields, and routes back-image clicks to ChatListAct.click. unbind clears the
 * fields and removes the click listener from the view saved for that purpose.
 */
package com.telbevel.thinking.pro.ui.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class ChatListAct_ViewBinding<T extends ChatListAct> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener it installed.
   */
  private View titleLeftImageView;

  public ChatListAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_left_image, "field 'title_left_image' and method 'click'");
    target.title_left_image = finder.castView(view, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    titleLeftImageView = view;
    // A debouncing listener drops extra clicks that arrive together, so a double tap calls click
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.title_left_image = null;
    target.rv = null;
    target.refresh = null;

    titleLeftImageView.setOnClickListener(null);
    titleLeftImageView = null;

    this.target = null;
  }
}
