/*
 * Builds a bottom popup with two three-column grids, one of days and one of times, plus a close
 * icon and a save label. The constructor stores the context and both caller lists, inflates the
 * layout, and initView binds the views, gives each grid its own adapter and fills it. The two
 * adapters are not linked here: choosing a day does not change the time list, and no listeners are
 * set. Callers reach the adapters and grids through the getters to handle choices, and call
 * showPopupWindowBottom to toggle.
 */
package com.pelvovel.logisticssky.ui.view.deppon;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.deppon.DepponSendDayAdapter;
import com.pelvovel.logisticssky.adapter.home.deppon.DepponSendTimeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DepponTimePop extends PopupWindow {
    private LayoutInflater inflater;
    private Context context;
    private View view;
    private ImageView img_close;
    private TextView tv_save;
    private DepponSendTimeAdapter timeadapter;
    private DepponSendDayAdapter dayAdapter;
    private RecyclerView rvtime,rvday;
    /**
     * Both default empty lists are always replaced by the constructor arguments before initView
     * uses them.
     */
    private List dayList=new ArrayList();
    private List timeList=new ArrayList();

    public TextView getTv_save() {
        return tv_save;
    }

    public void setTv_save(TextView tv_save) {
        this.tv_save = tv_save;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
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

    public DepponSendTimeAdapter getTimeadapter() {
        return timeadapter;
    }

    public void setTimeadapter(DepponSendTimeAdapter timeadapter) {
        this.timeadapter = timeadapter;
    }

    public DepponSendDayAdapter getDayAdapter() {
        return dayAdapter;
    }

    public void setDayAdapter(DepponSendDayAdapter dayAdapter) {
        this.dayAdapter = dayAdapter;
    }

    /**
     * Both lists must be assigned before initView, which passes them to the adapters; otherwise
     * the grids would show the empty defaults.
     */
    public DepponTimePop(Context context, List<String> dayList, List<String> timeList) {
        //加载布局
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.act_deppon_send_time, null);
        this.dayList=dayList;
        this.timeList=timeList;
        initView();
        //设置宽高等属性
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches and the back key dismiss the popup on
        // platform versions that need one for that.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);

    }
    /**
     * Each grid is given its layout manager and adapter first and then its data, so it can lay out
     * once the popup is shown.
     */
    private void initView() {
        tv_save=view.findViewById(R.id.tv_save);
        img_close=view.findViewById(R.id.img_close);
        rvday=view.findViewById(R.id.rv_day);
        rvtime=view.findViewById(R.id.rv_time);
        timeadapter=new DepponSendTimeAdapter();
        dayAdapter=new DepponSendDayAdapter();
        // Three columns per grid: 3 days fill one row, while 10 times lay out as rows of 3, 3, 3
        // and 1.
        rvday.setLayoutManager(new GridLayoutManager(context,3));
        rvday.setAdapter(dayAdapter);
        rvtime.setLayoutManager(new GridLayoutManager(context,3));
        rvtime.setAdapter(timeadapter);
        dayAdapter.setNewData(dayList);
        timeadapter.setNewData(timeList);

    }

    /**
     * Shows the popup at the bottom centre of the window holding the given view when hidden;
     * dismisses it when already showing.
     */
    public void showPopupWindowBottom(View view) {
        if (!isShowing()) {
            //targetView出现的位置
            this.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
