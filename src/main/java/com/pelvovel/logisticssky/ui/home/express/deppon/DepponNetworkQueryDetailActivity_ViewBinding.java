/*
 * Connects the activity's two view fields to views found by id, taken either from the window's
 * decor view or from a supplied root. unbind clears them again. Both lookups are required, so a
 * layout without rv or rxtitle fails at bind time with a message naming the field.
 */
package com.pelvovel.logisticssky.ui.home.express.deppon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class DepponNetworkQueryDetailActivity_ViewBinding implements Unbinder {
  private DepponNetworkQueryDetailActivity target;

  public DepponNetworkQueryDetailActivity_ViewBinding(
      DepponNetworkQueryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepponNetworkQueryDetailActivity_ViewBinding(
      DepponNetworkQueryDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    DepponNetworkQueryDetailActivity target = this.target;
    // Only one unbind is allowed; the first call sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rxtitle = null;
  }
}
