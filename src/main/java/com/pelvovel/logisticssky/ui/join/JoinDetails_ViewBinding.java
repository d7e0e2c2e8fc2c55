/*
 * Connects the JoinDetails screen's views to its fields and sends clicks on the photo, the submit
 * row and the region row to one `click` method. The constructor looks up each view by id inside a
 * source view and assigns it to the target. It also keeps the three clickable views so that
 * `unbind` can detach their listeners. `unbind` nulls every bound field and listener and works
 * only once; a second call throws `IllegalStateException`.
 */
package com.pelvovel.logisticssky.ui.join;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class JoinDetails_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`; a null value here is how a repeated `unbind` is detected.
   */
  private JoinDetails target;

  /**
   * The photo view, kept only so `unbind` can remove its click listener.
   */
  private View view7f0903ee;

  /**
   * The submit row, kept only so `unbind` can remove its click listener.
   */
  private View view7f0904cd;

  /**
   * The region (`ll_ssq`) row, kept only so `unbind` can remove its click listener.
   */
  private View view7f090364;

  public JoinDetails_ViewBinding(JoinDetails target) {
    // Searches the whole window's decor view, so every id bound below must exist in the activity's
    // layout; a missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public JoinDetails_ViewBinding(final JoinDetails target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
    // Fetched as a plain View and then cast, because the same reference is both stored in the
    // `photo` field and given a click listener.
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'click'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
    view7f0903ee = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // reset, so a quick double tap calls `click` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_ssq = Utils.findRequiredViewAsType(source, R.id.tv_ssq, "field 'tv_ssq'", TextView.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_referees_phone = Utils.findRequiredViewAsType(source, R.id.et_referees_phone, "field 'et_referees_phone'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_gh = Utils.findRequiredViewAsType(source, R.id.et_gh, "field 'et_gh'", EditText.class);
    target.et_position = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'et_position'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_company_introduce = Utils.findRequiredViewAsType(source, R.id.et_company_introduce, "field 'et_company_introduce'", EditText.class);
    // Bound only for its click, with no field, so `click` can tell it apart only by the id of the
    // View it receives.
    view = Utils.findRequiredView(source, R.id.rl_submit, "method 'click'");
    view7f0904cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ssq, "method 'click'");
    view7f090364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JoinDetails target = this.target;
    // Guards against a second `unbind`, after which the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.photo = null;
    target.tv_ssq = null;
    target.et_company_name = null;
    target.et_referees_phone = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_gh = null;
    target.et_position = null;
    target.et_address = null;
    target.et_company_introduce = null;

    // The anonymous listeners capture `target`, so clearing them stops the views from keeping the
    // activity reachable.
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
  }
}
