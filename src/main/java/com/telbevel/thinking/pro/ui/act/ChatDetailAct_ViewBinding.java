/*
 * Fills ChatDetailAct's view fields from the source and routes clicks on six views, with ids img,
 * img2, send, send2, voice and voice2, to the activity's single click method through debouncing
 * listeners. Each view given a listener is also kept in a private field so unbind() can detach it,
 * and unbind() then clears every activity field set here. The constructor is the only binding
 * step; unbind() may run just once, since a second call meets a null target and throws.
 */
package com.telbevel.thinking.pro.ui.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.record.AudioRecorderButton;

public class ChatDetailAct_ViewBinding<T extends ChatDetailAct> implements Unbinder {
  protected T target;

  private View imgView;

  private View img2View;

  private View sendView;

  private View send2View;

  private View voiceView;

  private View voice2View;

  public ChatDetailAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class, so a layout mismatch fails here rather than at first use.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.msg = finder.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.msg2 = finder.findRequiredViewAsType(source, R.id.msg2, "field 'msg2'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // mInputLayout is taken as a plain View, so no type check applies to it.
    target.mInputLayout = finder.findRequiredView(source, R.id.rl_inputdlg_view, "field 'mInputLayout'");
    target.rLayout = finder.findRequiredViewAsType(source, R.id.root, "field 'rLayout'", LinearLayout.class);
    View view;
    // img and img2 are both fields and click targets: the view is fetched once, cast for the
    // field, and the same View is kept for unbinding.
    view = finder.findRequiredView(source, R.id.img, "field 'img1' and method 'click'");
    target.img1 = finder.castView(view, R.id.img, "field 'img1'", ImageView.class);
    imgView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img2, "field 'img2' and method 'click'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rLayout2 = finder.findRequiredViewAsType(source, R.id.root2, "field 'rLayout2'", LinearLayout.class);
    target.mAudioRecorderButton = finder.findRequiredViewAsType(source, R.id.audiorecorder, "field 'mAudioRecorderButton'", AudioRecorderButton.class);
    target.mAudioRecorderButton2 = finder.findRequiredViewAsType(source, R.id.audiorecorder2, "field 'mAudioRecorderButton2'", AudioRecorderButton.class);
    // send, send2, voice and voice2 have no field on the activity, only a click route, so their
    // View is held here alone.
    view = finder.findRequiredView(source, R.id.send, "method 'click'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send2, "method 'click'");
    send2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice, "method 'click'");
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice2, "method 'click'");
    voice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the null check and the field clearing below work on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // target itself is nulled last; it is what the check above reads, so clearing it marks the
    // binding as spent.
    target.title = null;
    target.msg = null;
    target.msg2 = null;
    target.title_left_image = null;
    target.rv = null;
    target.mInputLayout = null;
    target.rLayout = null;
    target.img1 = null;
    target.img2 = null;
    target.rLayout2 = null;
    target.mAudioRecorderButton = null;
    target.mAudioRecorderButton2 = null;

    // Each anonymous listener captures target, so removing it cuts the view's link back to the
    // activity.
    imgView.setOnClickListener(null);
    imgView = null;
    img2View.setOnClickListener(null);
    img2View = null;
    sendView.setOnClickListener(null);
    sendView = null;
    send2View.setOnClickListener(null);
    send2View = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    voice2View.setOnClickListener(null);
    voice2View = null;

    this.target = null;
  }
}
