/*
 * Connects UpdataUserInfo's annotated view fields to views under a root view. It routes taps on
 * the rl_smrz, rl_nick_name, rl_gender and rl_avtar rows to the activity's click method through
 * DebouncingOnClickListener, which ignores rapid repeat taps. The constructor must run before the
 * activity uses those fields, and unbind clears both fields and listeners and may run only once.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

public class UpdataUserInfo_ViewBinding implements Unbinder {
  private UpdataUserInfo target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0904cb;

  private View view7f0904b4;

  private View view7f0904a0;

  private View view7f090486;

  /**
   * Uses the activity window's decor view as the root, so the layout must already be set when this
   * runs.
   */
  public UpdataUserInfo_ViewBinding(UpdataUserInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdataUserInfo_ViewBinding(final UpdataUserInfo target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or of the wrong type, naming the field or
    // method from the description string.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_smrz = Utils.findRequiredViewAsType(source, R.id.tv_smrz, "field 'tv_smrz'", TextView.class);
    target.image_avtar = Utils.findRequiredViewAsType(source, R.id.image_avtar, "field 'image_avtar'", CircleImageView.class);
    // rl_smrz is both a bound field and a click target, so a single lookup serves both and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_smrz, "field 'rl_smrz' and method 'click'");
    target.rl_smrz = Utils.castView(view, R.id.rl_smrz, "field 'rl_smrz'", RelativeLayout.class);
    view7f0904cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'click'");
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'click'");
    view7f0904a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_avtar, "method 'click'");
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdataUserInfo target = this.target;
    // A second unbind throws. target is cleared before the fields and listeners, so the binding
    // counts as used even if a later line fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_gender = null;
    target.tv_nick_name = null;
    target.tv_smrz = null;
    target.image_avtar = null;
    target.rl_smrz = null;

    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f0904a0.setOnClickListener(null);
    view7f0904a0 = null;
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
  }
}
