/*
 * Finds each of DetailInfoAct's bound views in the source and stores it in the matching activity
 * field, then wires the unlike, like and chat views to the activity's click method. The three
 * clickable views are kept so unbind can take their listeners off again. unbind clears every field
 * the constructor set and then the target, so it is meant to run once after construction; a second
 * call throws.
 */
package com.telbevel.thinking.pro.ui.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class DetailInfoAct_ViewBinding<T extends DetailInfoAct> implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The unlike view, held only so unbind can remove its listener.
   */
  private View view2131624159;

  /**
   * The like view, held for the same reason.
   */
  private View view2131624160;

  /**
   * The chat view, held for the same reason.
   */
  private View view2131624161;

  public DetailInfoAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife throws with the field named when the view is missing or
    // of another type, so the layout must hold all these ids.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = finder.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.age = finder.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.height = finder.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = finder.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.hunyin = finder.findRequiredViewAsType(source, R.id.hunyin, "field 'hunyin'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.home = finder.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    target.birthday = finder.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.hobby = finder.findRequiredViewAsType(source, R.id.hobby, "field 'hobby'", TextView.class);
    target.education = finder.findRequiredViewAsType(source, R.id.education, "field 'education'", TextView.class);
    target.job = finder.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    target.hangye = finder.findRequiredViewAsType(source, R.id.hangye, "field 'hangye'", TextView.class);
    target.income = finder.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.etv = finder.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The listeners are debounced: once a click is handled, further clicks are dropped until the
    // main thread has run again, so taps landing together call click once.
    view = finder.findRequiredView(source, R.id.unlike, "method 'click'");
    view2131624159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.like, "method 'click'");
    view2131624160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat, "method 'click'");
    view2131624161 = view;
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
    // A second unbind finds target null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its views after unbind.
    target.image = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.height = null;
    target.weight = null;
    target.hunyin = null;
    target.address = null;
    target.home = null;
    target.birthday = null;
    target.hobby = null;
    target.education = null;
    target.job = null;
    target.hangye = null;
    target.income = null;
    target.etv = null;
    target.rv = null;

    // Listeners come off before the references are dropped, so these views no longer call into the
    // activity.
    view2131624159.setOnClickListener(null);
    view2131624159 = null;
    view2131624160.setOnClickListener(null);
    view2131624160 = null;
    view2131624161.setOnClickListener(null);
    view2131624161 = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
