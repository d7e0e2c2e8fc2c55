/*
 * Connects a TrackerSearchActivity to its layout. The constructor looks up five views under a root
 * view and stores them in the activity's fields. Clicks on the back, search and delete views go to
 * the activity's click method through ButterKnife's debounced listener. Those three views are also
 * kept here so unbind can detach their listeners. unbind nulls everything and may run only once,
 * and the activity must not use the bound fields after it.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TrackerSearchActivity_ViewBinding implements Unbinder {
    private TrackerSearchActivity target;

    /**
     * Held only so unbind can remove the click listeners; the search field and flow layout get no
     * listener.
     */
    private View imgBackView;
    private View rlSearchView;
    private View imgDelView;

    public TrackerSearchActivity_ViewBinding(TrackerSearchActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TrackerSearchActivity_ViewBinding(final TrackerSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is not under the root, and
        // puts this text in the message to name what needed the view.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'click'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'click'");
        target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'click'");
        target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
        imgDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        TrackerSearchActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than run the listener removal
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.et_search = null;
        target.rl_search = null;
        target.img_del = null;
        target.tagFlowLayout = null;

        // Removing the listeners drops the anonymous callbacks, which capture the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        imgDelView.setOnClickListener(null);
        imgDelView = null;
    }
}
