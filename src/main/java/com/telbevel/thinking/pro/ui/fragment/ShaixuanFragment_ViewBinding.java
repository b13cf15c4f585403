/*
 * Binds ShaixuanFragment's views. The constructor looks up the RecyclerView and the LinearLayout
 * by id under source and stores them in the fragment's rv and layout_ll fields. unbind clears both
 * fields and then drops the held target.
 */
package com.telbevel.thinking.pro.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

public class ShaixuanFragment_ViewBinding<T extends ShaixuanFragment> implements Unbinder {
  protected T target;

  public ShaixuanFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.layout_ll = finder.findRequiredViewAsType(source, R.id.layout_ll, "field 'layout_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.layout_ll = null;

    this.target = null;
  }
}
