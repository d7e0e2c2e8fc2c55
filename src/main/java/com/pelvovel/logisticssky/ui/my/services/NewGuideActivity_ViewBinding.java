/*
 * Binds NewGuideActivity's four view fields from a source view and clears them again. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. A lookup fails with a message naming the field if its id is missing or the view has the
 * wrong type. unbind works only once: it nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.my.services;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class NewGuideActivity_ViewBinding implements Unbinder {
  private NewGuideActivity target;

  public NewGuideActivity_ViewBinding(NewGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.tv_xszy = Utils.findRequiredViewAsType(source, R.id.tv_xszy, "field 'tv_xszy'", TextView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    NewGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, and the local copy still lets them be nulled.
    this.target = null;

    target.rxtitle = null;
    target.ry = null;
    target.tv_xszy = null;
    target.player = null;
  }
}
