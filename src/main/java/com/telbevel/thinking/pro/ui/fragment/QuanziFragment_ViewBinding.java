/*
 * Binds QuanziFragment's views. Field rv is looked up under id rv_quanzi and field imageView under
 * id test, so field and id names differ here. Six layouts (layout_tongcheng, layout_huati,
 * layout_liangxin, layout_ziwo, layout_zhichang, layout_xingqu) are bound for clicks only, and
 * each debounced listener passes the tapped layout to target.click(View). unbind clears the two
 * fields and removes the six listeners.
 */
package com.telbevel.thinking.pro.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class QuanziFragment_ViewBinding<T extends QuanziFragment> implements Unbinder {
  protected T target;

  /**
   * These six View fields hold the clickable layouts only so that unbind can detach them.
   */
  private View layoutTongchengView;

  private View layoutHuatiView;

  private View layoutLiangxinView;

  private View layoutZiwoView;

  private View layoutZhichangView;

  private View layoutXingquView;

  public QuanziFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Renaming the id rv_quanzi in the layout breaks this lookup, even though the field is still
    // called rv.
    target.rv = finder.findRequiredViewAsType(source, R.id.rv_quanzi, "field 'rv'", RecyclerView.class);
    // The same holds for imageView, which is found under id test.
    target.imageView = finder.findRequiredViewAsType(source, R.id.test, "field 'imageView'", ImageView.class);
    // All six layouts share one handler, and click receives the tapped layout as p0.
    view = finder.findRequiredView(source, R.id.layout_tongcheng, "method 'click'");
    layoutTongchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_huati, "method 'click'");
    layoutHuatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_liangxin, "method 'click'");
    layoutLiangxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_ziwo, "method 'click'");
    layoutZiwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_zhichang, "method 'click'");
    layoutZhichangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_xingqu, "method 'click'");
    layoutXingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Each binding instance can be unbound only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.imageView = null;

    // Removing all six listeners releases the target they captured from the views.
    layoutTongchengView.setOnClickListener(null);
    layoutTongchengView = null;
    layoutHuatiView.setOnClickListener(null);
    layoutHuatiView = null;
    layoutLiangxinView.setOnClickListener(null);
    layoutLiangxinView = null;
    layoutZiwoView.setOnClickListener(null);
    layoutZiwoView = null;
    layoutZhichangView.setOnClickListener(null);
    layoutZhichangView = null;
    layoutXingquView.setOnClickListener(null);
    layoutXingquView = null;

    // Nulled last, marking this binding as spent.
    this.target = null;
  }
}
