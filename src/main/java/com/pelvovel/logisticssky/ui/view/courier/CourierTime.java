/*
 * Bottom popup inflated from act_courier_time holding two vertical lists: a day list filled from
 * the constructor argument and a time list left for outside code to fill. The constructor stores
 * the day list before initView so that the day adapter receives it, then sizes and configures the
 * window. The getters expose the close text, both RecyclerViews, the background layout and both
 * adapters, so outside code can attach listeners and push data. The setters only replace the
 * stored references.
 */
package com.pelvovel.logisticssky.ui.view.courier;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.courier.CourierDayAdapter;
import com.pelvovel.logisticssky.adapter.home.courier.CourierTimeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourierTime extends PopupWindow {

    private Context context;
    private LayoutInflater inflater;
    private View view;
    /**
     * Overwritten by the constructor argument before initView reads it.
     */
    private List dayList=new ArrayList();
    private List timeList=new ArrayList();
    /**
     * Created with the object, so initView attaches this instance to rv_day. Calling setDayAdapter
     * later swaps this field but not the adapter the RecyclerView shows.
     */
    private CourierDayAdapter dayAdapter = new CourierDayAdapter();
    private CourierTimeAdapter timeAdapter = new CourierTimeAdapter();

    private TextView tv_close;
    private RecyclerView rv_day,rv_time;
    private LinearLayout ll_bg;

    public TextView getTv_close() {
        return tv_close;
    }

    public void setTv_close(TextView tv_close) {
        this.tv_close = tv_close;
    }

    public RecyclerView getRv_day() {
        return rv_day;
    }

    public void setRv_day(RecyclerView rv_day) {
        this.rv_day = rv_day;
    }

    public RecyclerView getRv_time() {
        return rv_time;
    }

    public void setRv_time(RecyclerView rv_time) {
        this.rv_time = rv_time;
    }

    public LinearLayout getLl_bg() {
        return ll_bg;
    }

    public void setLl_bg(LinearLayout ll_bg) {
        this.ll_bg = ll_bg;
    }

    public CourierDayAdapter getDayAdapter() {
        return dayAdapter;
    }

    public void setDayAdapter(CourierDayAdapter dayAdapter) {
        this.dayAdapter = dayAdapter;
    }

    public CourierTimeAdapter getTimeAdapter() {
        return timeAdapter;
    }

    public void setTimeAdapter(CourierTimeAdapter timeAdapter) {
        this.timeAdapter = timeAdapter;
    }

    public CourierTime(Context context, List<String> dayList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.view = inflater.inflate(R.layout.act_courier_time, null);
        // Has to precede initView, otherwise setNewData would receive the empty default list
        // instead of the caller's days.
        this.dayList=dayList;
        initView();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
    }

    private void initView() {
        tv_close =view.findViewById(R.id.tv_close);
        rv_day =view.findViewById(R.id.rv_day);
        rv_time =view.findViewById(R.id.rv_time);
        ll_bg = view.findViewById(R.id.ll_bg);

        rv_day.setLayoutManager(new LinearLayoutManager(context));
        rv_day.setAdapter(dayAdapter);
        dayAdapter.setNewData(dayList);
        rv_time.setLayoutManager(new LinearLayoutManager(context));
        // No data is given to timeAdapter here; its rows come only from data supplied through
        // getTimeAdapter().
        rv_time.setAdapter(timeAdapter);


    }


    /**
     * Toggles visibility: shows the popup at the bottom centre of the window that v belongs to,
     * with zero offsets, or dismisses it if it is already open.
     */
    public void showPopupWindowBottom(View v) {
        if (!this.isShowing()) {
            this.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
