/*
 * Binds six views of a ZxwlLiveActivity to its fields by resource id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, the two-argument one any
 * given root view. Each lookup is required, so a missing view or one of the wrong type fails at
 * bind time rather than later. unbind may run only once: it drops the target reference first, then
 * nulls every field, and a second call throws.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ZxwlLiveActivity_ViewBinding implements Unbinder {
    private ZxwlLiveActivity target;

    public ZxwlLiveActivity_ViewBinding(ZxwlLiveActivity target) {
        // Searching the decor view covers the whole window, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ZxwlLiveActivity_ViewBinding(ZxwlLiveActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
        target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.JsBridgeWebView, "field 'bridgeWebView'", BridgeWebView.class);
        target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.ll_wxhy = Utils.findRequiredViewAsType(source, R.id.ll_wxhy, "field 'll_wxhy'", LinearLayout.class);
        target.ll_pyq = Utils.findRequiredViewAsType(source, R.id.ll_pyq, "field 'll_pyq'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZxwlLiveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before nulling the fields is what makes any later unbind call hit
        // the exception above.
        this.target = null;

        target.rxTitle = null;
        target.bridgeWebView = null;
        target.tv_close = null;
        target.ll_share = null;
        target.ll_wxhy = null;
        target.ll_pyq = null;
    }
}
