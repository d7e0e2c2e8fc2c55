/*
 * Looks up ExpressSendOrderActivity's views under a root view, stores thirteen of them in the
 * activity's fields, and sends clicks from seven views to the activity's single click method. Four
 * of the clickable views are also stored as fields. ll_info, ll_smjh and ll_time are reached only
 * through their listeners. unbind reverses all of this once: it nulls the stored fields, then
 * strips and drops each listener view.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ExpressSendOrderActivity_ViewBinding implements Unbinder {
  private ExpressSendOrderActivity target;

  /**
   * Listener views kept for unbind. The last three have no matching activity field, so these
   * fields are their only references here.
   */
  private View viewTvCydz1;

  private View viewTvCydz2;

  private View viewTvJjAddress;

  private View viewTvSjAddress;

  private View viewLlInfo;

  private View viewLlSmjh;

  private View viewLlTime;

  public ExpressSendOrderActivity_ViewBinding(ExpressSendOrderActivity target) {
    // Searches from the activity window's decor view, so the activity's layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressSendOrderActivity_ViewBinding(final ExpressSendOrderActivity target, View source) {
    this.target = target;

    View view;
    // Field-only lookups fail at once if the id is missing or the view is not the stated class.
    // For example, ll must be a RelativeLayout in the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    // Lookup and cast are split because this view also needs a listener. The description string
    // appears only in the failure message.
    view = Utils.findRequiredView(source, R.id.tv_cydz1, "field 'tv_cydz1' and method 'click'");
    target.tv_cydz1 = Utils.castView(view, R.id.tv_cydz1, "field 'tv_cydz1'", TextView.class);
    viewTvCydz1 = view;
    // All seven listeners pass the clicked view to target.click, so that method has only the
    // view's id to tell which was pressed. Rapid repeat clicks are collapsed by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cydz2, "field 'tv_cydz2' and method 'click'");
    target.tv_cydz2 = Utils.castView(view, R.id.tv_cydz2, "field 'tv_cydz2'", TextView.class);
    viewTvCydz2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rl_fjdz = Utils.findRequiredViewAsType(source, R.id.rl_fjdz, "field 'rl_fjdz'", RelativeLayout.class);
    target.rl_sjdz = Utils.findRequiredViewAsType(source, R.id.rl_sjdz, "field 'rl_sjdz'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jj_address, "field 'tv_jj_address' and method 'click'");
    target.tv_jj_address = Utils.castView(view, R.id.tv_jj_address, "field 'tv_jj_address'", TextView.class);
    viewTvJjAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sj_address, "field 'tv_sj_address' and method 'click'");
    target.tv_sj_address = Utils.castView(view, R.id.tv_sj_address, "field 'tv_sj_address'", TextView.class);
    viewTvSjAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_smjh = Utils.findRequiredViewAsType(source, R.id.tv_smjh, "field 'tv_smjh'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    // ll_info is wired for clicks without being stored on the activity, so no castView is needed.
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'click'");
    viewLlInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_smjh, "method 'click'");
    viewLlSmjh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'click'");
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressSendOrderActivity target = this.target;
    // Rejects a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are removed, which is why the listener views are
    // held in their own fields above.
    target.title = null;
    target.rv = null;
    target.ll = null;
    target.tv_cydz1 = null;
    target.tv_cydz2 = null;
    target.rl_fjdz = null;
    target.rl_sjdz = null;
    target.tv_jj_address = null;
    target.tv_sj_address = null;
    target.tv_info = null;
    target.tv_smjh = null;
    target.tv_time = null;
    target.et_beizhu = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    viewTvCydz1.setOnClickListener(null);
    viewTvCydz1 = null;
    viewTvCydz2.setOnClickListener(null);
    viewTvCydz2 = null;
    viewTvJjAddress.setOnClickListener(null);
    viewTvJjAddress = null;
    viewTvSjAddress.setOnClickListener(null);
    viewTvSjAddress = null;
    viewLlInfo.setOnClickListener(null);
    viewLlInfo = null;
    viewLlSmjh.setOnClickListener(null);
    viewLlSmjh = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
  }
}
