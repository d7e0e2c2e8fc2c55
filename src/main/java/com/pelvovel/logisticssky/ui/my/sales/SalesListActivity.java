/*
 * Hosts two SalesFragment pages in a view pager: the first is unfiltered, and the second is
 * filtered by a date picked in a bottom dialog. Header clicks move the pager, and paging recolors
 * the headers and drives the indicator. Picking a date updates the month label and pushes the
 * formatted date into the second fragment through setTime.
 */
package com.pelvovel.logisticssky.ui.my.sales;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SalesListActivity extends FragmentActivity{
    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.in_head_tab)
    Indicator head;
    @BindView(R.id.vp_order)
    ViewPager vp_order;
    @BindView(R.id.rl_month)
    RelativeLayout rl_month;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.tv_month)
    TextView tv_month;

    /**
     * Refers to the most recently created activity while it is alive.
     */
    public static SalesListActivity instance;

    private TimePickerView pvTime;
    /**
     * Position 0 holds the unfiltered fragment and position 1 the date-filtered one; the picker
     * callback depends on this order.
     */
    private List<Fragment> list = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_sales_order_list);
        instance = this;

        // The views are bound before initUI, which reads them.
        ButterKnife.bind(this);
        initUI();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initUI() {
        tv_month.setText(JdTimeUtils.getTimes2(0));
        initTimePicker();
        // Type 1 makes a fragment ignore any date; type 0 makes it start with a default date.
        Bundle allBundle = new Bundle();
        allBundle.putInt("type",1);
        Bundle dayBundle = new Bundle();
        dayBundle.putInt("type",0);
        SalesFragment allFragment = new SalesFragment();
        allFragment.setArguments(allBundle);
        SalesFragment dayFragment = new SalesFragment();
        dayFragment.setArguments(dayBundle);
        list.add(allFragment);
        list.add(dayFragment);
        vp_order.setAdapter(new BaseFragmentViewPagerAdapter(getSupportFragmentManager(),list));
        vp_order.setCurrentItem(0);
        vp_order.setOnPageChangeListener(new MyPageChangeListener());
        // With a limit of 1, both pages stay created, so the second fragment exists when the
        // picker calls setTime.
        vp_order.setOffscreenPageLimit(1);


        // Entries 0 and 1 match the pager positions, which SwitchViewColor relies on.
        tv = new TextView[]{(TextView) findViewById(R.id.tv_all),(TextView) findViewById(R.id.tv_month)};
        defaultTextColor = getResources().getColor(R.color.txt_333);
        selectedTextColor = getResources().getColor(R.color.bg_head);
        vp_order.setCurrentItem(0);
        SwitchViewColor(0);
    }
    /**
     * Holds the last picked date in yyyy-MM-dd form.
     */
    private String time;
    private TextView[] tv;
    int defaultTextColor;
    int selectedTextColor;
    /**
     * Resets both headers to the default color, then highlights the one at position, which must be
     * 0 or 1.
     */
    public void SwitchViewColor(int position) {
        for (int i = 0; i < 2; i++) {
            tv[i].setTextColor(defaultTextColor);
        }
        tv[position].setTextColor(selectedTextColor);
    }

    @OnClick({R.id.img_back, R.id.img_search, R.id.rl_month, R.id.rl_all})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                startActivity(new Intent(this,SalesSearchActivity.class));
                break;
            case R.id.rl_all:
                // The header is recolored directly because setCurrentItem on the page already
                // shown does not fire onPageSelected.
                vp_order.setCurrentItem(0);
                SwitchViewColor(0);
                break;
            case R.id.rl_month:
                vp_order.setCurrentItem(1);
                SwitchViewColor(1);
                // The date header both selects page 1 and opens the picker, so a picked date
                // applies to the visible filtered list.
                pvTime.show(view);
                break;
        }
    }
    private void initTimePicker() {
        // The six flags cover year to second, so only the year, month and day columns are shown,
        // inside a dialog.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label uses the Chinese year-month-day pattern, while the fragment receives
                // yyyy-MM-dd.
                tv_month.setText(getTime(date));
                time = getTimes(date);
                ((SalesFragment)list.get(1)).setTime(time);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).build();

        Dialog mDialog = pvTime.getDialog();
        // When a dialog exists, its content spans the full width at the bottom with no side
        // margins, and the window slides in from the bottom.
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
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The formatter is created on each call and uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String time = format.format(date);
        return time;
    }
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        return time;
    }
    class MyPageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The indicator follows the drag offset, and the date header can be clicked only while
            // position is 1, not on page 0 or while dragging away from it.
            if (position == 0) {
                head.scroll(position,positionOffset);
            }else {
                head.scroll(position, positionOffset);
            }
            if (position == 0){
                rl_month.setEnabled(false);
            }else {
                rl_month.setEnabled(true);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A swipe to another page recolors the headers to match.
            SwitchViewColor(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
