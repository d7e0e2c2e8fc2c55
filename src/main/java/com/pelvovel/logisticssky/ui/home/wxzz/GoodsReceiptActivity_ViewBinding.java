/*
 * Connects a GoodsReceiptActivity to its layout. The constructor finds each required view by id
 * under the source view, casts it to the field's type and stores it on the activity. It gives four
 * views click listeners that all call the activity's click(View). tv_time is both a field and
 * clickable; rl_save, img_add_hd and img_add are looked up only for their listeners, so this
 * object's fields are the only references to them. unbind may run once; it nulls the nine activity
 * fields and detaches the four listeners.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class GoodsReceiptActivity_ViewBinding implements Unbinder {
  private GoodsReceiptActivity target;

  private View tvTimeView;

  private View rlSaveView;

  private View imgAddHdView;

  private View imgAddView;

  @UiThread
  public GoodsReceiptActivity_ViewBinding(GoodsReceiptActivity target) {
    // Searches from the window's decor view, so every id below must be present in the activity's
    // window, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsReceiptActivity_ViewBinding(final GoodsReceiptActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // Found as a plain View first, so the same object can be cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    // Each listener forwards to click, which also ignores fast repeated clicks on its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.rv_list_hd = Utils.findRequiredViewAsType(source, R.id.rv_list_hd, "field 'rv_list_hd'", RecyclerView.class);
    target.rv_list_hw = Utils.findRequiredViewAsType(source, R.id.rv_list_hw, "field 'rv_list_hw'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_save, "method 'click'");
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_hd, "method 'click'");
    imgAddHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'click'");
    imgAddView = view;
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
    GoodsReceiptActivity target = this.target;
    // target doubles as the bound flag, so a second call throws here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.tv_order_num = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_time = null;
    target.et_address = null;
    target.et_remark = null;
    target.rv_list_hd = null;
    target.rv_list_hw = null;

    // Listeners are cleared before the view references are dropped, since these fields are this
    // object's last handle on those views.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    imgAddHdView.setOnClickListener(null);
    imgAddHdView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
