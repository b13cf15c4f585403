/*
 * Binds MyFragment to a view hierarchy. The constructor looks up 27 views into the fragment's
 * fields and gives 15 views a debounced click listener that passes the tapped view to
 * target.click. Three views, desc_layout, nickname and my_avatar, are both a field and a click
 * source; the other twelve click sources are held only in this binding's private fields. Each
 * lookup is required, so a missing id or a view of the wrong type stops binding with an exception.
 * unbind nulls the fragment's fields, detaches all 15 listeners and then clears target, so it can
 * run only once.
 */
package com.telbevel.thinking.pro.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telbevel.thinking.pro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which marks this binding as spent.
   */
  protected T target;

  /**
   * These 15 fields keep each click-source view so that unbind can remove its listener; nothing
   * else reads them.
   */
  private View descLayoutView;

  private View nicknameView;

  private View myAvatarView;

  private View layouHeightView;

  private View layoutWeightView;

  private View layouBirthdayView;

  private View layoutHomeView;

  private View layoutLikeView;

  private View layoutEducationView;

  private View layoutHangyeView;

  private View photoLayoutView;

  private View layoutHobbyView;

  private View layoutHunyinView;

  private View layoutJobView;

  private View layoutSollaryView;

  /**
   * target is final so the anonymous listeners can call its click method; they keep that reference
   * until unbind removes them from their views.
   */
  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names both the field and the
    // click method so the error says what needed the view.
    view = finder.findRequiredView(source, R.id.desc_layout, "field 'desc_layout' and method 'click'");
    // castView checks that the found view is a RelativeLayout before it is stored in the fragment.
    target.desc_layout = finder.castView(view, R.id.desc_layout, "field 'desc_layout'", RelativeLayout.class);
    descLayoutView = view;
    // Every listener forwards to the same click(View), so the fragment must tell the sources apart
    // by the view's id. The debouncing base drops a further tap that arrives before the re-enable
    // posted after the first tap has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Display-only text fields are found and type-checked in one step, with no listener.
    target.height = finder.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = finder.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.birthday = finder.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.home = finder.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    target.education = finder.findRequiredViewAsType(source, R.id.education, "field 'education'", TextView.class);
    target.marriage = finder.findRequiredViewAsType(source, R.id.marriage, "field 'marriage'", TextView.class);
    target.hobby = finder.findRequiredViewAsType(source, R.id.hobby, "field 'hobby'", TextView.class);
    target.hangye = finder.findRequiredViewAsType(source, R.id.hangye, "field 'hangye'", TextView.class);
    target.job = finder.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    target.sollary = finder.findRequiredViewAsType(source, R.id.sollary, "field 'sollary'", TextView.class);
    // nickname is both a text field of the fragment and a click source.
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname' and method 'click'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'", TextView.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.like_nums = finder.findRequiredViewAsType(source, R.id.like_nums, "field 'like_nums'", TextView.class);
    target.my_photo_nums = finder.findRequiredViewAsType(source, R.id.my_photo_nums, "field 'my_photo_nums'", TextView.class);
    // The avatar is a CircleImageView that is also a click source.
    view = finder.findRequiredView(source, R.id.my_avatar, "field 'my_avatar' and method 'click'");
    target.my_avatar = finder.castView(view, R.id.my_avatar, "field 'my_avatar'", CircleImageView.class);
    myAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Six circular and four square image views follow, all display-only.
    target.my_like_p1 = finder.findRequiredViewAsType(source, R.id.my_like_p1, "field 'my_like_p1'", CircleImageView.class);
    target.my_like_p2 = finder.findRequiredViewAsType(source, R.id.my_like_p2, "field 'my_like_p2'", CircleImageView.class);
    target.my_like_p3 = finder.findRequiredViewAsType(source, R.id.my_like_p3, "field 'my_like_p3'", CircleImageView.class);
    target.my_like_p4 = finder.findRequiredViewAsType(source, R.id.my_like_p4, "field 'my_like_p4'", CircleImageView.class);
    target.my_like_p5 = finder.findRequiredViewAsType(source, R.id.my_like_p5, "field 'my_like_p5'", CircleImageView.class);
    target.my_like_p6 = finder.findRequiredViewAsType(source, R.id.my_like_p6, "field 'my_like_p6'", CircleImageView.class);
    target.p1 = finder.findRequiredViewAsType(source, R.id.p1, "field 'p1'", ImageView.class);
    target.p2 = finder.findRequiredViewAsType(source, R.id.p2, "field 'p2'", ImageView.class);
    target.p3 = finder.findRequiredViewAsType(source, R.id.p3, "field 'p3'", ImageView.class);
    target.p4 = finder.findRequiredViewAsType(source, R.id.p4, "field 'p4'", ImageView.class);
    // From here on the views are click sources only. The fragment gets no field, the description
    // mentions only the method, and the private field is the sole reference kept for unbind.
    view = finder.findRequiredView(source, R.id.layou_height, "method 'click'");
    layouHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_weight, "method 'click'");
    layoutWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layou_birthday, "method 'click'");
    layouBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_home, "method 'click'");
    layoutHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_like, "method 'click'");
    layoutLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_education, "method 'click'");
    layoutEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_hangye, "method 'click'");
    layoutHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // photo_layout is a click source like the layout_ views, with no field in the fragment.
    view = finder.findRequiredView(source, R.id.photo_layout, "method 'click'");
    photoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_hobby, "method 'click'");
    layoutHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_hunyin, "method 'click'");
    layoutHunyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_job, "method 'click'");
    layoutJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // layout_sollary is the last of the 15 click sources. Each one added here needs a matching
    // private field and a removal in unbind.
    view = finder.findRequiredView(source, R.id.layout_sollary, "method 'click'");
    layoutSollaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, in the same grouping: fragment fields first, then
   * listeners, then target.
   */
  @Override public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling all 27 fields stops the fragment from holding views after unbind; fragment code that
    // reads them later sees null.
    target.desc_layout = null;
    target.height = null;
    target.weight = null;
    target.birthday = null;
    target.home = null;
    target.education = null;
    target.marriage = null;
    target.hobby = null;
    target.hangye = null;
    target.job = null;
    target.sollary = null;
    target.nickname = null;
    target.phone = null;
    target.desc = null;
    target.like_nums = null;
    target.my_photo_nums = null;
    target.my_avatar = null;
    target.my_like_p1 = null;
    target.my_like_p2 = null;
    target.my_like_p3 = null;
    target.my_like_p4 = null;
    target.my_like_p5 = null;
    target.my_like_p6 = null;
    target.p1 = null;
    target.p2 = null;
    target.p3 = null;
    target.p4 = null;

    // Each listener is removed before its reference is dropped. All 15 are non-null here because
    // the constructor either set every one or threw, which leaves no binding to unbind.
    descLayoutView.setOnClickListener(null);
    descLayoutView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    myAvatarView.setOnClickListener(null);
    myAvatarView = null;
    layouHeightView.setOnClickListener(null);
    layouHeightView = null;
    layoutWeightView.setOnClickListener(null);
    layoutWeightView = null;
    layouBirthdayView.setOnClickListener(null);
    layouBirthdayView = null;
    layoutHomeView.setOnClickListener(null);
    layoutHomeView = null;
    layoutLikeView.setOnClickListener(null);
    layoutLikeView = null;
    layoutEducationView.setOnClickListener(null);
    layoutEducationView = null;
    layoutHangyeView.setOnClickListener(null);
    layoutHangyeView = null;
    photoLayoutView.setOnClickListener(null);
    photoLayoutView = null;
    layoutHobbyView.setOnClickListener(null);
    layoutHobbyView = null;
    layoutHunyinView.setOnClickListener(null);
    layoutHunyinView = null;
    layoutJobView.setOnClickListener(null);
    layoutJobView = null;
    layoutSollaryView.setOnClickListener(null);
    layoutSollaryView = null;

    // Cleared last; this is what makes a later unbind throw.
    this.target = null;
  }
}
