/*
 * Bottom popup for picking a send day and time. The constructor takes the day and time string
 * lists, and initView shows each in its own three-column grid through JdSendDayAdapter and
 * JdSendTimeAdapter. The caller reaches the grids, the adapters and the cancel and confirm texts
 * through getters to handle selection, then toggles the popup with showPopupWindowBottom.
 */
package com.pelvovel.logisticssky.ui.view.jd;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.jd.JdSendDayAdapter;
import com.pelvovel.logisticssky.adapter.jd.JdSendTimeAdapter;

import java.util.ArrayList;
import java.util.List;

public class JdTimePop extends PopupWindow {
    private View view;
    private LayoutInflater inflater;
    private Context context;
    private TextView cancel;
    private TextView sure;
    private RecyclerView rvday, rvtime;
    private JdSendTimeAdapter adapter;//数据适配器
    private JdSendDayAdapter dayAdapter;
    /**
     * These empty initial lists are replaced by the constructor's arguments before initView reads
     * them.
     */
    private List dayList = new ArrayList();
    private List timeList = new ArrayList();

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

    public RecyclerView getRvday() {
        return rvday;
    }

    /**
     * This setter, like the others, only replaces the stored reference; the grid already in the
     * layout keeps its adapter and data.
     */
    public void setRvday(RecyclerView rvday) {
        this.rvday = rvday;
    }

    public RecyclerView getRvtime() {
        return rvtime;
    }

    public void setRvtime(RecyclerView rvtime) {
        this.rvtime = rvtime;
    }

    /**
     * adapter drives the time grid (rvtime).
     */
    public JdSendTimeAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(JdSendTimeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns the adapter of the day grid (rvday).
     */
    public JdSendDayAdapter getDayAdapter() {
        return dayAdapter;
    }

    public void setDayAdapter(JdSendDayAdapter dayAdapter) {
        this.dayAdapter = dayAdapter;
    }

    public JdTimePop(Context context, List<String> day, List<String> time) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.act_jd_send_time, null);
        // The lists must be assigned before initView hands them to the adapters. Calling initView
        // first would load the empty defaults, and later assignment would not reach the grids.
        dayList = day;
        timeList = time;
        initView();
        // 宽度铺满
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 高度随内容
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set, taps outside dismiss the popup. Focus lets the back key close it.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);

        this.setContentView(view);
    }

    private void initView() {
        cancel = view.findViewById(R.id.tv_cancel);
        sure = view.findViewById(R.id.tv_sure);
        rvday = view.findViewById(R.id.rv_day);
        rvtime = view.findViewById(R.id.rv_time);
        adapter = new JdSendTimeAdapter();
        dayAdapter = new JdSendDayAdapter();
        // Three columns per row: for example, five days fill one row of three and a second row of
        // two.
        rvday.setLayoutManager(new GridLayoutManager(context, 3));
        rvday.setAdapter(dayAdapter);
        dayAdapter.setNewData(dayList);
        rvtime.setLayoutManager(new GridLayoutManager(context, 3));
        rvtime.setAdapter(adapter);
        adapter.setNewData(timeList);
    }

    /**
     * Opens anchored to v's window at bottom centre, or closes if already showing.
     */
    public void showPopupWindowBottom(View v) {
        if (!isShowing()) {
            showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
