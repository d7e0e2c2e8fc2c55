/*
 * Binds the recycler view, keyword field, city button and title bar of PoiKeywordSearchActivity to
 * its fields, and sends debounced clicks on the button to the activity's click method. unbind
 * nulls those fields and detaches the button listener, and it throws if called twice.
 */
package com.pelvovel.logisticssky.ui.home.poi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class PoiKeywordSearchActivity_ViewBinding implements Unbinder {
  private PoiKeywordSearchActivity target;

  private View buttonClickView;

  /**
   * Looks every view up from the window's decor view.
   */
  public PoiKeywordSearchActivity_ViewBinding(PoiKeywordSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PoiKeywordSearchActivity_ViewBinding(final PoiKeywordSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEt_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEt_keyword'", EditText.class);
    // The button view is kept in buttonClickView so that unbind can later remove this listener.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'click'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    PoiKeywordSearchActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEt_keyword = null;
    target.button = null;
    target.rxTitle = null;

    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
  }
}
