/*
 * Butter Knife binding for ForgetPassAct. It stores five views in the activity's fields. The next
 * button, the send-code text and the back image all get a debouncing listener that calls the same
 * click method, so click has to tell them apart by the view it receives. unbind clears the fields,
 * removes the three listeners and drops the views saved for them.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

// Generated code from Butter Knife. Do not modify!
public class ForgetPassAct_ViewBinding<T extends ForgetPassAct> implements Unbinder {
  protected T target;

  /**
   * The three saved views exist only so that unbind can remove the listeners installed in the
   * constructor.
   */
  private View nextView;

  private View tvSendCheckView;

  private View titleLeftImageView;

  public ForgetPassAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no view with this id, so the layout must contain
    // every view bound here.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_check = finder.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_check, "field 'tv_send_check' and method 'click'");
    target.tv_send_check = finder.castView(view, R.id.tv_send_check, "field 'tv_send_check'", TextView.class);
    tvSendCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_left_image, "field 'title_left_image' and method 'click'");
    target.title_left_image = finder.castView(view, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    titleLeftImageView = view;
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
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.next = null;
    target.et_phone = null;
    target.et_check = null;
    target.tv_send_check = null;
    target.title_left_image = null;

    nextView.setOnClickListener(null);
    nextView = null;
    tvSendCheckView.setOnClickListener(null);
    tvSendCheckView = null;
    titleLeftImageView.setOnClickListener(null);
    titleLeftImageView = null;

    this.target = null;
  }
}
