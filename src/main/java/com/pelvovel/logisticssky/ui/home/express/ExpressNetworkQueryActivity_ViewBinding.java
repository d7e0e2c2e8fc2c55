/*
 * Binds the activity's annotated views and click handler. The constructor finds each view by id in
 * the source hierarchy, casts it into the matching activity field, and routes taps on tv_addres,
 * img_search, rl_shfs and img_del to click(View) through debouncing listeners. unbind nulls every
 * field and detaches those listeners. It works once; a second call throws IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ExpressNetworkQueryActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, then set to null, which marks the binding as already cleared.
   */
  private ExpressNetworkQueryActivity target;

  /**
   * The four clickable views, kept so unbind can remove their listeners.
   */
  private View tvAddresClick;
  private View imgSearchClick;
  private View rlShfsClick;
  private View imgDelClick;

  public ExpressNetworkQueryActivity_ViewBinding(ExpressNetworkQueryActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressNetworkQueryActivity_ViewBinding(final ExpressNetworkQueryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout and these field types must stay in step.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_ssq = Utils.findRequiredViewAsType(source, R.id.tv_ssq, "field 'tv_ssq'", TextView.class);
    // Looked up once and used for both the field and the listener; the description names the field
    // and click so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_addres, "field 'tv_addres' and method 'click'");
    target.tv_addres = Utils.castView(view, R.id.tv_addres, "field 'tv_addres'", TextView.class);
    tvAddresClick = view;
    // The debouncing listener ignores a second tap that arrives before the pending one is handled,
    // so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'click'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    imgSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shfs, "field 'rl_shfs' and method 'click'");
    target.rl_shfs = Utils.castView(view, R.id.rl_shfs, "field 'rl_shfs'", RelativeLayout.class);
    rlShfsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_shfs = Utils.findRequiredViewAsType(source, R.id.tv_shfs, "field 'tv_shfs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'click'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    imgDelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rl_ssq = Utils.findRequiredViewAsType(source, R.id.rl_ssq, "field 'rl_ssq'", RelativeLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_deppon = Utils.findRequiredViewAsType(source, R.id.rb_deppon, "field 'rb_deppon'", RadioButton.class);
    target.rb_tdhy = Utils.findRequiredViewAsType(source, R.id.rb_tdhy, "field 'rb_tdhy'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ExpressNetworkQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.ll = null;
    target.rxtitle = null;
    target.tv_ssq = null;
    target.tv_addres = null;
    target.img_search = null;
    target.rl_shfs = null;
    target.tv_shfs = null;
    target.img_del = null;
    target.recyclerView = null;
    target.rl_ssq = null;
    target.rg = null;
    target.rb_deppon = null;
    target.rb_tdhy = null;

    // Removing the listeners drops their references to the activity, so they no longer keep it
    // reachable after unbind.
    tvAddresClick.setOnClickListener(null);
    tvAddresClick = null;
    imgSearchClick.setOnClickListener(null);
    imgSearchClick = null;
    rlShfsClick.setOnClickListener(null);
    rlShfsClick = null;
    imgDelClick.setOnClickListener(null);
    imgDelClick = null;
  }
}
