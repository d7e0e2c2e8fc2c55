/*
 * Butter Knife binding that looks up the promote screen's six views by id and assigns them to the
 * activity's fields; unbind sets them to null and may run only once.
 */
package com.pelvovel.logisticssky.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class MyPromoteActivity_ViewBinding implements Unbinder {
  private MyPromoteActivity target;

  public MyPromoteActivity_ViewBinding(MyPromoteActivity target) {
    // Lookups start from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyPromoteActivity_ViewBinding(MyPromoteActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'title'", BaseTitle.class);
    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.JsBridgeWebView, "field 'bridgeWebView'", BridgeWebView.class);
    target.pbWebBase = Utils.findRequiredViewAsType(source, R.id.pb_web_base, "field 'pbWebBase'", ProgressBar.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_wxhy = Utils.findRequiredViewAsType(source, R.id.ll_wxhy, "field 'll_wxhy'", LinearLayout.class);
    target.ll_pyq = Utils.findRequiredViewAsType(source, R.id.ll_pyq, "field 'll_pyq'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPromoteActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bridgeWebView = null;
    target.pbWebBase = null;
    target.ll_share = null;
    target.ll_wxhy = null;
    target.ll_pyq = null;
  }
}
