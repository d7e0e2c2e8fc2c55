/*
 * Shows the user's coupon screen. onCreate sets the layout, tints the status bar, binds the views
 * through ButterKnife and then builds the pager. initUI wraps a single CouponsFragment, given a
 * status of 0 in its arguments, in a ViewPager whose page changes drive the Indicator slide and
 * the tab text colors. Clicks on the back image and on the three tab layouts all arrive at click.
 */
package com.pelvovel.logisticssky.ui.my.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseFragmentViewPagerAdapter;
import com.pelvovel.logisticssky.ui.view.Indicator;
import com.pelvovel.logisticssky.utils.bar.XyySofia;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class CouponActivity extends FragmentActivity {

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.in_head_tab)
    Indicator head;

    @BindView(R.id.vp_order)
    ViewPager vp_order;

    @BindView(R.id.rl_wsy)
    RelativeLayout rl_wsy;

    @BindView(R.id.rl_ysy)
    RelativeLayout rl_ysy;

    @BindView(R.id.rl_ygq)
    RelativeLayout rl_ygq;

    private List<Fragment> list = new ArrayList<Fragment>();

    private TextView[] tv;
    int selectedTextColor;

    int defaultTextColor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because the binding looks views up from
        // the window's decor view.
        setContentView(R.layout.act_coupon);
        XyySofia.with(this)
                .statusBarDarkFont()
                .statusBarBackground(ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        initUI();
        super.onCreate(savedInstanceState);
    }

    private void initUI() {
        // CouponsFragment reads "status" from its arguments in initData, so this key must match
        // that name.
        Bundle data = new Bundle();
        data.putInt("status", 0);
        CouponsFragment couponsFragment = new CouponsFragment();
        couponsFragment.setArguments(data);

        list.add(couponsFragment);

        vp_order.setAdapter(new BaseFragmentViewPagerAdapter(getSupportFragmentManager(), list));
        vp_order.setCurrentItem(0);
        vp_order.setOnPageChangeListener(new MyPageChangeListener());
        vp_order.setOffscreenPageLimit(0);

    }

    class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * When this method is called, the head and tab showing which pages are
         * visible slide left and right.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Forwards the page index and the 0 to 1 fraction dragged toward the next page; for
            // example, 0 and 0.5 mean halfway from the first page to the second.
            head.scroll(position, positionOffset);
        }

        /**
         * Highlights the tab of the selected page.
         */
        @Override
        public void onPageSelected(int position) {
            SwitchViewColor(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    /**
     * Resets the first three entries of tv to the default color and then colors the entry at
     * position, so position must be 0 to 2 and tv must hold at least three views.
     */
    public void SwitchViewColor(int position) {
        for (int i = 0; i < 3; i++) {
            tv[i].setTextColor(defaultTextColor);
        }
        tv[position].setTextColor(selectedTextColor);
    }


    @OnClick({R.id.img_back,R.id.rl_wsy,R.id.rl_ysy,R.id.rl_ygq})
    public void click(View v) {
        // Only the back image has a case, and it closes the activity; taps on the three tab
        // layouts also reach this method but match no case.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

}
