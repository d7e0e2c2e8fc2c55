/*
 * Binds JoinFragment's two radio buttons, radio group, pager and banner by id from the given root
 * view. Both radio buttons are also sent to `onViewClicked` through debouncing listeners. `unbind`
 * nulls the fields, detaches those two listeners and throws if called again.
 */
package com.pelvovel.logisticssky.ui.join;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.youth.banner.Banner;

public class JoinFragment_ViewBinding implements Unbinder {
  private JoinFragment target;

  /**
   * The `rb_logistics` button, kept so `unbind` can clear its click listener.
   */
  private View view7f090451;

  /**
   * The `rb_others` button, kept so `unbind` can clear its click listener.
   */
  private View view7f090452;

  public JoinFragment_ViewBinding(final JoinFragment target, View source) {
    this.target = target;

    View view;
    // Each radio button is stored both as a field and as a click source, so one lookup serves both
    // the cast and the listener.
    view = Utils.findRequiredView(source, R.id.rb_logistics, "field 'rbLogistics' and method 'onViewClicked'");
    target.rbLogistics = Utils.castView(view, R.id.rb_logistics, "field 'rbLogistics'", RadioButton.class);
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_others, "field 'rbOthers' and method 'onViewClicked'");
    target.rbOthers = Utils.castView(view, R.id.rb_others, "field 'rbOthers'", RadioButton.class);
    view7f090452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are field-only bindings with no click handling; a missing id makes the lookup
    // throw.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.vpJoin = Utils.findRequiredViewAsType(source, R.id.vp_join, "field 'vpJoin'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    JoinFragment target = this.target;
    // A null target means `unbind` already ran, so a second call fails here instead of on the null
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbLogistics = null;
    target.rbOthers = null;
    target.rg = null;
    target.vpJoin = null;
    target.banner = null;

    // The listeners hold the fragment, so removing them lets it be collected while the views live
    // on.
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
  }
}
