/*
 * Wires PersonEducationAct to its layout: a RadioGroup rg, six RadioButtons (chuzhong, gaozhong,
 * zhuanke, benke, shuoshi, boshi), a title and a left image. Each of the six buttons is stored in
 * a field and also gets a debounced click listener that forwards the clicked view to
 * target.click(View), so one handler receives all six. The six View fields keep the raw views so
 * that unbind can detach those listeners after it nulls the target's fields.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class PersonEducationAct_ViewBinding<T extends PersonEducationAct> implements Unbinder {
  protected T target;

  /**
   * Raw view kept only so unbind can remove its click listener. The five View fields below serve
   * the same purpose for their buttons.
   */
  private View chuzhongView;

  private View gaozhongView;

  private View zhuankeView;

  private View benkeView;

  private View shuoshiView;

  private View boshiView;

  public PersonEducationAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each view is fetched untyped first so the
    // same reference can be cast into a field and also given a listener.
    View view;
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and the method in that error.
    view = finder.findRequiredView(source, R.id.chuzhong, "field 'chuzhong' and method 'click'");
    // castView fails if the view found under chuzhong is not a RadioButton.
    target.chuzhong = finder.castView(view, R.id.chuzhong, "field 'chuzhong'", RadioButton.class);
    chuzhongView = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself,
    // so a quick double tap reaches click only once. The listener captures target, which is why
    // unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the RadioButton that was clicked, so the single click method knows which of the
        // six fired.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gaozhong, "field 'gaozhong' and method 'click'");
    target.gaozhong = finder.castView(view, R.id.gaozhong, "field 'gaozhong'", RadioButton.class);
    gaozhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuanke, "field 'zhuanke' and method 'click'");
    target.zhuanke = finder.castView(view, R.id.zhuanke, "field 'zhuanke'", RadioButton.class);
    zhuankeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.benke, "field 'benke' and method 'click'");
    target.benke = finder.castView(view, R.id.benke, "field 'benke'", RadioButton.class);
    benkeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shuoshi, "field 'shuoshi' and method 'click'");
    target.shuoshi = finder.castView(view, R.id.shuoshi, "field 'shuoshi'", RadioButton.class);
    shuoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.boshi, "field 'boshi' and method 'click'");
    target.boshi = finder.castView(view, R.id.boshi, "field 'boshi'", RadioButton.class);
    boshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // title and title_left_image are bound as plain fields, and no listener is set on either of
    // them.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound/unbound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field this binding set, so the target keeps no reference to the old views.
    target.rg = null;
    target.chuzhong = null;
    target.gaozhong = null;
    target.zhuanke = null;
    target.benke = null;
    target.shuoshi = null;
    target.boshi = null;
    target.title = null;
    target.title_left_image = null;

    // Listeners are removed before the View fields are nulled. Each listener object holds target
    // and would otherwise keep it reachable from the views.
    chuzhongView.setOnClickListener(null);
    chuzhongView = null;
    gaozhongView.setOnClickListener(null);
    gaozhongView = null;
    zhuankeView.setOnClickListener(null);
    zhuankeView = null;
    benkeView.setOnClickListener(null);
    benkeView = null;
    shuoshiView.setOnClickListener(null);
    shuoshiView = null;
    boshiView.setOnClickListener(null);
    boshiView = null;

    // Cleared last; any later unbind throws.
    this.target = null;
  }
}
