/*
 * Binds the add-address screen's views into AddAddressActivity's fields and sends taps on six
 * views to the activity's single click(View) method. The constructor finds each view by id under
 * the given root. Butter Knife's Utils throws if a required id is missing or has the wrong type,
 * so the layout must contain all of them. The six click-bound views are also kept in private
 * fields so that unbind can detach their listeners. unbind may run only once, because it nulls
 * target and a second call throws.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private AddAddressActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the five view
   * fields below.
   */
  private View clearView;

  private View identifyView;

  private View dwView;

  private View addView;

  private View ssqView;

  private View lxrView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_ssq = Utils.findRequiredViewAsType(source, R.id.tv_ssq, "field 'tv_ssq'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_tell = Utils.findRequiredViewAsType(source, R.id.et_tell, "field 'et_tell'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_identify = Utils.findRequiredViewAsType(source, R.id.et_identify, "field 'et_identify'", EditText.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    // The description string names both the field and the method, so a missing-view error says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'click'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    clearView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before it re-enables
    // itself on the main thread, so one tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same click method, which must tell them apart by p0's id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identify, "field 'tv_identify' and method 'click'");
    target.tv_identify = Utils.castView(view, R.id.tv_identify, "field 'tv_identify'", TextView.class);
    identifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.check_default = Utils.findRequiredViewAsType(source, R.id.check_default, "field 'check_default'", CheckBox.class);
    target.ll_cydz = Utils.findRequiredViewAsType(source, R.id.ll_cydz, "field 'll_cydz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_dw, "field 'img_dw' and method 'click'");
    target.img_dw = Utils.castView(view, R.id.img_dw, "field 'img_dw'", ImageView.class);
    dwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tv_add, rl_ssq and img_lxr are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ssq, "method 'click'");
    ssqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lxr, "method 'click'");
    lxrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from using views after unbind.
    target.rxtitle = null;
    target.tv_ssq = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_tell = null;
    target.et_address = null;
    target.et_identify = null;
    target.rl_more = null;
    target.tv_clear = null;
    target.tv_identify = null;
    target.check_default = null;
    target.ll_cydz = null;
    target.img_dw = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    clearView.setOnClickListener(null);
    clearView = null;
    identifyView.setOnClickListener(null);
    identifyView = null;
    dwView.setOnClickListener(null);
    dwView = null;
    addView.setOnClickListener(null);
    addView = null;
    ssqView.setOnClickListener(null);
    ssqView = null;
    lxrView.setOnClickListener(null);
    lxrView = null;
  }
}
