/*
 * Binds TlListActivity's single button field on top of the base list bindings, and clears it
 * again. The one-argument constructor searches from the window's decor view. unbind nulls the
 * field before the base unbind runs and throws if called a second time.
 */
package com.pelvovel.logisticssky.ui.home.tlhy;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseWlListActivity_ViewBinding;

public class TlListActivity_ViewBinding extends BaseWlListActivity_ViewBinding {
  private TlListActivity target;

  @UiThread
  public TlListActivity_ViewBinding(TlListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TlListActivity_ViewBinding(TlListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the layout has no R.id.button or that view is not a Button.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    TlListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;

    super.unbind();
  }
}
