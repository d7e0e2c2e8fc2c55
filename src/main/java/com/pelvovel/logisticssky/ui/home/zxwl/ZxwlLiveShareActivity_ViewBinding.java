/*
 * Binds nine views of a ZxwlLiveShareActivity, including the rl_share container that the activity
 * captures as an image, to its fields by resource id. The one-argument constructor searches the
 * window's decor view, the two-argument one any given root view. Each lookup is required, so a
 * missing view or one of the wrong type throws when binding. unbind nulls every field after
 * dropping its own target reference, so it works once and throws if called again.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

public class ZxwlLiveShareActivity_ViewBinding implements Unbinder {
    private ZxwlLiveShareActivity target;

    public ZxwlLiveShareActivity_ViewBinding(ZxwlLiveShareActivity target) {
        // The decor view covers the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ZxwlLiveShareActivity_ViewBinding(ZxwlLiveShareActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception message raised when a lookup
        // fails.
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_zd = Utils.findRequiredViewAsType(source, R.id.tv_zd, "field 'tv_zd'", TextView.class);
        target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        target.img_erm = Utils.findRequiredViewAsType(source, R.id.img_erm, "field 'img_erm'", ImageView.class);
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    }

    @Override
    public void unbind() {
        ZxwlLiveShareActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first makes a repeated unbind throw instead of nulling fields
        // twice.
        this.target = null;

        target.rxtitle = null;
        target.img_bg = null;
        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_zd = null;
        target.tv_contact = null;
        target.img_erm = null;
        target.rl_share = null;
        target.tv_share = null;
    }
}
