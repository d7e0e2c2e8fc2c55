/*
 * Connects Services to its layout. It binds the title field and gives each of the five menu views
 * a DebouncingOnClickListener, and every listener passes the tapped view to Services.click, which
 * switches on its id. The views are kept in fields so that unbind can remove their listeners.
 * unbind works only once: it clears the target first, so a repeat call throws
 * IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.my.services;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class Services_ViewBinding implements Unbinder {
  private Services target;

  private View aboutView;
  private View yhxyView;
  private View sysmView;
  private View hdjsView;
  private View buttonView;

  public Services_ViewBinding(Services target) {
    this(target, target.getWindow().getDecorView());
  }

  public Services_ViewBinding(final Services target, View source) {
    this.target = target;

    // view is reused for each lookup; a missing id fails with a message naming method 'click'.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.about, "method 'click'");
    aboutView = view;
    // ButterKnife's debouncing listener drops near-simultaneous clicks before Services.click
    // applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "method 'click'");
    yhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sysm, "method 'click'");
    sysmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdjs, "method 'click'");
    hdjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'click'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Services target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing each listener drops its reference back to the activity, and then the field is
    // nulled.
    aboutView.setOnClickListener(null);
    aboutView = null;
    yhxyView.setOnClickListener(null);
    yhxyView = null;
    sysmView.setOnClickListener(null);
    sysmView = null;
    hdjsView.setOnClickListener(null);
    hdjsView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
