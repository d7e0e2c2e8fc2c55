/*
 * Binds LineMyFragment's add button and list view from its root view, and routes add taps to
 * onClick through a debouncing listener. unbind clears those references and the listener, and may
 * run only once.
 */
package com.pelvovel.logisticssky.ui.my.linemy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class LineMyFragment_ViewBinding implements Unbinder {
  private LineMyFragment target;

  private View viewAdd;

  public LineMyFragment_ViewBinding(final LineMyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    // Kept so that unbind can detach the click listener.
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Throws if the layout lacks rv or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LineMyFragment target = this.target;
    // A second call throws here instead of failing on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add = null;
    target.recyclerView = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
