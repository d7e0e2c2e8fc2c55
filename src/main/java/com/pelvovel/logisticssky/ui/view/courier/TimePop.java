/*
 * Bottom popup from act_courier_send_time with two three-column grids, one for days and one for
 * times, plus cancel and sure texts. The constructor stores both lists. initView then finds the
 * views, creates one adapter per grid and loads each list into its own adapter, after which the
 * window is sized and made focusable. The two grids are independent: nothing here links a day
 * choice to the times shown. Any selection or confirm logic has to be attached through the
 * getters.
 */
package com.pelvovel.logisticssky.ui.view.courier;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.courier.SendDayAdapter;
import com.pelvovel.logisticssky.adapter.home.courier.SendTimeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TimePop extends PopupWindow {

    /**
     * Both default lists are overwritten by the constructor before initView reads them.
     */
    private List dayList = new ArrayList();
    private List timeList = new ArrayList();
    private Context context;
    private LayoutInflater inflater;
    private View view;
    private RecyclerView rvtime,rvday;
    private SendTimeAdapter timeadapter;
    private TextView cancel,sure;
    private SendDayAdapter dayAdapter;



    public TextView getCancel() {
        return cancel;
    }

    public void setCancel(TextView cancel) {
        this.cancel = cancel;
    }

    public TextView getSure() {
        return sure;
    }

    public void setSure(TextView sure) {
        this.sure = sure;
    }


    public RecyclerView getRvtime() {
        return rvtime;
    }

    public void setRvtime(RecyclerView rvtime) {
        this.rvtime = rvtime;
    }

    public RecyclerView getRvday() {
        return rvday;
    }

    public void setRvday(RecyclerView rvday) {
        this.rvday = rvday;
    }

    public SendTimeAdapter getTimeadapter() {
        return timeadapter;
    }

    public void setTimeadapter(SendTimeAdapter timeadapter) {
        this.timeadapter = timeadapter;
    }

    public SendDayAdapter getDayAdapter() {
        return dayAdapter;
    }

    public void setDayAdapter(SendDayAdapter dayAdapter) {
        this.dayAdapter = dayAdapter;
    }

    public TimePop(Context context, List<String> dayList, List<String> timeList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.view = inflater.inflate(R.layout.act_courier_send_time, null);
        this.dayList = dayList;
        // Both assignments must come before initView, which passes these lists to setNewData.
        this.timeList = timeList;
        initView();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
    }

    private void initView() {
        cancel =view.findViewById(R.id.tv_cancel);
        sure = view.findViewById(R.id.tv_sure);
        rvday = view.findViewById(R.id.rv_day);
        rvtime = view.findViewById(R.id.rv_time);
        // Each adapter is created per popup. A later setTimeadapter or setDayAdapter call changes
        // only the field, not what the grids display.
        timeadapter = new SendTimeAdapter();
        dayAdapter = new SendDayAdapter();
        // Three columns per grid: eight time slots lay out as rows of 3, 3 and 2.
        rvday.setLayoutManager(new GridLayoutManager(context, 3));
        rvday.setAdapter(dayAdapter);
        rvtime.setLayoutManager(new GridLayoutManager(context, 3));
        rvtime.setAdapter(timeadapter);
        // The lists load after the adapters are attached; dayList feeds rvday and timeList feeds
        // rvtime.
        dayAdapter.setNewData(dayList);
        timeadapter.setNewData(timeList);

    }


    /**
     * Toggle: opens the popup at the bottom centre of v's window when it is hidden, and closes it
     * when it is shown.
     */
    public void showPopupWindowBottom(View v) {
        if (!this.isShowing()) {
            this.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
