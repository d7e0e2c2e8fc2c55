/*
 * Shows a two-page list of tracked orders with a tab header, a date filter and a count line.
 * onCreate binds the layout, and initUI builds two TrackingFragment pages that differ only in
 * their "type" argument, wires the ViewPager and the date picker, and highlights the first tab.
 * Picking a date rewrites the month label and pushes the same date string to both pages. Each page
 * reports its total back through setMonthCount or setAllCount, reachable through the static
 * instance field. The count line always shows the total of the page that positions names, so it is
 * refreshed both when a count arrives and when the page changes.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseFragmentViewPagerAdapter;
import com.pelvovel.logisticssky.ui.view.Indicator;
import com.pelvovel.logisticssky.utils.JdTimeUtils;
import com.pelvovel.logisticssky.utils.bar.XyySofia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrackOrderListActivity extends FragmentActivity {
    /**
     * Set in onCreate, so it refers to the most recently created instance of this screen, and
     * cleared in onDestroy when that instance goes away.
     */
    public static TrackOrderListActivity instance;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.in_head_tab)
    Indicator head;
    @BindView(R.id.vp_order)
    ViewPager vp_order;
    private List<Fragment> list = new ArrayList<>();
    @BindView(R.id.rl_month)
    RelativeLayout rl_month;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    /**
     * Colors for unselected and selected tab labels, read from resources in initUI before the
     * first SwitchViewColor call.
     */
    int defaultTextColor;
    int selectedTextColor;
    /**
     * Tab labels indexed like the pages in list: 0 is tv_month and 1 is tv_all.
     */
    private TextView[] tv;

    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Last picked date in yyyy-MM-dd form, the form handed to the fragments; null until the first
     * pick.
     */
    private String time;
    /**
     * Stays -1 until the page-0 fragment reports a count through setMonthCount, and -1 is shown as
     * is until then. orderNums works the same for page 1 through setAllCount.
     */
    private int orderNum = -1;
    private int orderNums = -1;
    /**
     * Index of the page currently shown, updated in onPageSelected; toSetCount uses it to choose
     * between orderNum and orderNums.
     */
    private int positions = 0;
    private TimePickerView pvTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because the binding looks up every
        // annotated view in the inflated layout.
        setContentView(R.layout.act_track_order_list);
        XyySofia.with(this).statusBarDarkFont().statusBarBackground(ContextCompat.getColor(this, R.color.white));
        instance = this;
        ButterKnife.bind(this);
        // initUI reads the bound fields, so it must follow ButterKnife.bind.
        initUI();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if it still points at this screen, so destroying an older instance
        // leaves a newer one reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initUI() {
        tv_month.setText(JdTimeUtils.getTimes2(0));
        initTimePicker();
        // The "type" argument tells the two pages apart: 0 for the first tab, 1 for the second.
        // List order matters: index 0 pairs with tv_month and setMonthCount, index 1 with tv_all
        // and setAllCount.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        Bundle bundles = new Bundle();
        bundles.putInt("type", 1);
        TrackingFragment fg1 = new TrackingFragment();
        fg1.setArguments(bundle);
        TrackingFragment fg2 = new TrackingFragment();
        fg2.setArguments(bundles);
        list.add(fg1);
        list.add(fg2);

        vp_order.setAdapter(new BaseFragmentViewPagerAdapter(getSupportFragmentManager(), list));
        vp_order.setCurrentItem(0);
        vp_order.setOnPageChangeListener(new MyPageChangeListener());
        // With only two pages, a limit of 1 keeps both fragments alive, so both can receive
        // setTime.
        vp_order.setOffscreenPageLimit(1);
        tv = new TextView[]{
                findViewById(R.id.tv_month),
                findViewById(R.id.tv_all)
        };

        defaultTextColor = getResources().getColor(R.color.txt_333);
        selectedTextColor = getResources().getColor(R.color.bg_head);
        // The listener is attached by now, but moving to page 0 while already on it fires no
        // onPageSelected, so the first tab is colored directly on the next line.
        vp_order.setCurrentItem(0);
        SwitchViewColor(0);

    }
    /**
     * Resets both labels to the default color, then marks viewIndex; only 0 and 1 are valid, since
     * tv has two entries.
     */
    public void SwitchViewColor(int viewIndex) {
        for (int i = 0; i < 2; i++) {
            tv[i].setTextColor(defaultTextColor);
        }
        tv[viewIndex].setTextColor(selectedTextColor);
    }

    /**
     * Receives the page-0 total; the label changes at once only if page 0 is showing, otherwise
     * the value waits for the next page switch.
     */
    public void setMonthCount(int count) {
        orderNum = count;
        toSetCount();
    }
    public void setAllCount(int count) {
        orderNums = count;
        toSetCount();
    }

    /**
     * Example: with positions 1, orderNum 3 and orderNums 8, the label shows 8 inside its fixed
     * text; before any report the number shown is -1.
     */
    private void toSetCount() {
        if (positions == 0) {
            tv_num.setText("共发出" + orderNum + "单");
        } else {
            tv_num.setText("共发出" + orderNums + "单");
        }

    }

    @OnClick({R.id.img_back,R.id.rl_month, R.id.rl_all, R.id.img_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_back: // 返回
                finish();
                break;
            // setCurrentItem(0) fires no page callback when page 0 is already shown, hence the
            // explicit SwitchViewColor; the picker then opens for a new date.
            case R.id.rl_month: // 选择日期
                vp_order.setCurrentItem(0);
                SwitchViewColor(0);
                pvTime.show(view);
                break;
            // Only switches the page; the tab color and the count line are updated by
            // onPageSelected.
            case R.id.rl_all: // 所有
                vp_order.setCurrentItem(1);
                break;
            case R.id.img_search: //搜索
                startActivity(new Intent(TrackOrderListActivity.this, TrackerSearchActivity.class));
                break;
        }
    }
    class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
            // Forwards the page index and scroll fraction to the header indicator while a swipe is
            // in progress.
            head.scroll(i, v);
        }

        @Override
        public void onPageSelected(int i) {
            // Stores the page before toSetCount reads it, so the count line matches the page just
            // shown.
            positions = i;
            SwitchViewColor(i);
            toSetCount();
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }
    private void initTimePicker() {
        // Builds a picker with year, month and day columns (the three false flags hide hour,
        // minute and second), shown as a dialog.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // On confirm, the label gets the long form and both pages get the short form; the
                // cast holds because list contains only TrackingFragment instances.
                tv_month.setText(getTime(date));//设置时间
                time = getTimes(date);
                for (int i = 0; i < 2; i++) {
                    ((TrackingFragment) list.get(i)).setTime(time);
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();

        Dialog mDialog = pvTime.getDialog();
        // The dialog is only adjusted when getDialog returns one: its container is stretched to
        // full width and pinned to the bottom, and its window gets a slide animation at the bottom
        // edge.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

    }
    /**
     * Long form for the tv_month label, with two-digit month and day between the year, month and
     * day characters.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(date);
    }
    /**
     * Short hyphenated form passed to the fragments through setTime; a new formatter is created on
     * each call.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

}
