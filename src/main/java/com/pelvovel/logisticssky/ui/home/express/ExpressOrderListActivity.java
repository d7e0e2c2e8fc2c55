/*
 * Hosts five ExpressOrderFragment tabs in a ViewPager, each created with a different "status"
 * argument, and keeps five tab labels and an indicator in step with the current page. Tapping a
 * header moves the pager and recolors the labels. Swiping reaches MyPageChangeListener, which
 * scrolls the indicator and recolors. The fragment order, the tv array and the click cases all use
 * the same index 0–4, so the three must stay in the same order.
 */
package com.pelvovel.logisticssky.ui.home.express;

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

public class ExpressOrderListActivity extends FragmentActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.vp_order)
    ViewPager vp_order;
    @BindView(R.id.in_head_tab)
    Indicator head;

    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.rl_success)
    RelativeLayout rl_success;
    @BindView(R.id.rl_to_pay)
    RelativeLayout rl_to_pay;
    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;
    @BindView(R.id.rl_cancel)
    RelativeLayout rl_cancel;
    int defaultTextColor, selectedTextColor;
    private TextView[] tv;
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set and ButterKnife bound before initUI, because initUI uses
        // vp_order and findViewById on this layout.
        setContentView(R.layout.act_express);
        XyySofia.with(this)
                .statusBarDarkFont()
                .statusBarBackground(ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        initUI();
        super.onCreate(savedInstanceState);
    }

    private void initUI() {
        // Pager positions 0 to 4 get status 0, -1, 2, 3 and 4. Each fragment reads its value in
        // initData.
        ExpressOrderFragment f1, f2, f3, f4, f5;

        Bundle bundle = new Bundle();
        bundle.putInt("status", 0);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("status", -1);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("status", 2);
        Bundle bundle4 = new Bundle();
        bundle4.putInt("status", 3);
        Bundle bundle5 = new Bundle();
        bundle5.putInt("status", 4);

        f1 = new ExpressOrderFragment();
        f1.setArguments(bundle);
        f2 = new ExpressOrderFragment();
        f2.setArguments(bundle2);
        f3 = new ExpressOrderFragment();
        f3.setArguments(bundle3);
        f4 = new ExpressOrderFragment();
        f4.setArguments(bundle4);
        f5 = new ExpressOrderFragment();
        f5.setArguments(bundle5);

        list.add(f1);
        list.add(f2);
        list.add(f3);
        list.add(f4);
        list.add(f5);
        vp_order.setAdapter(new BaseFragmentViewPagerAdapter(getSupportFragmentManager(), list));
        vp_order.setCurrentItem(0);
        vp_order.setOnPageChangeListener(new MyPageChangeListener());
        // A limit of 5 is above the four neighbours any page can have, so all five fragments stay
        // created while tabs switch.
        vp_order.setOffscreenPageLimit(5);

        // The order of this array must match the pager positions, because SwitchViewColor indexes
        // it with the page number.
        this.tv = new TextView[]{
                (TextView) findViewById(R.id.tv_all),
                (TextView) findViewById(R.id.tv_success),
                (TextView) findViewById(R.id.tv_to_pay),
                (TextView) findViewById(R.id.tv_pay),
                (TextView) findViewById(R.id.tv_cancel)
        };
        defaultTextColor = getResources().getColor(R.color.txt_333);
        selectedTextColor = getResources().getColor(R.color.bg_head);
        vp_order.setCurrentItem(0);  //首页
        SwitchViewColor(0);
    }

    /**
     * The loop assumes exactly five labels, so a position outside 0–4 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void SwitchViewColor(int position) {
        //将所有的文本颜色还原
        for (int i = 0; i < 5; i++) {
            tv[i].setTextColor(defaultTextColor);
        }
        //将选中的文本设为选中颜色
        tv[position].setTextColor(selectedTextColor);
    }


    @OnClick({R.id.img_back, R.id.rl_all, R.id.rl_cancel, R.id.rl_pay, R.id.rl_success, R.id.rl_to_pay})
    public void click(View v) {
        // Each header case sets both the page and the colors. setCurrentItem also fires
        // onPageSelected when the page changes, which recolors again with the same result.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_all:
                vp_order.setCurrentItem(0);
                SwitchViewColor(0);
                break;
            case R.id.rl_success:
                vp_order.setCurrentItem(1);
                SwitchViewColor(1);
                break;
            case R.id.rl_to_pay:
                vp_order.setCurrentItem(2);
                SwitchViewColor(2);
                break;
            case R.id.rl_pay:
                vp_order.setCurrentItem(3);
                SwitchViewColor(3);
                break;
            case R.id.rl_cancel:
                vp_order.setCurrentItem(4);
                SwitchViewColor(4);
                break;

        }
    }

    class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The indicator follows the finger using the fractional offset. For example, position
            // 1 with offset 0.5 puts it halfway between the second and third tabs.
            head.scroll(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // Recoloring here keeps the labels right after a swipe, when no header click ran.
            SwitchViewColor(position);
        }
    }
}
