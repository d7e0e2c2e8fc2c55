/*
 * Bottom popup from act_courier_send_remark that pairs a three-column grid of strings with a
 * remark input, a title and cancel and sure texts. The constructor stores the list and lets
 * initView find the views and attach a new SendNameAdapter to the grid. It then sizes the window
 * full-width and content-high. Nothing is wired to the texts or the grid here; outside code uses
 * the getters to add listeners and read the remark.
 */
package com.pelvovel.logisticssky.ui.view.courier;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.courier.SendNameAdapter;

import java.util.ArrayList;
import java.util.List;

public class RemarkPop extends PopupWindow {

    /**
     * Replaced by the constructor argument before initView uses it.
     */
    private List nameList = new ArrayList();
    private Context context;
    private LayoutInflater inflater;
    private View view;
    private RecyclerView recyclerView;
    private SendNameAdapter adapter;
    private TextView title,cancel,sure;
    private EditText remark;

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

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

    public EditText getRemark() {
        return remark;
    }

    public void setRemark(EditText remark) {
        this.remark = remark;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public SendNameAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SendNameAdapter adapter) {
        this.adapter = adapter;
    }

    public RemarkPop(Context context, List<String> nameList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.view = inflater.inflate(R.layout.act_courier_send_remark, null);
        // Must come before initView so that setNewData receives the caller's list rather than the
        // empty default.
        this.nameList = nameList;
        initView();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        // Lets the remark EditText take keyboard input and lets the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
    }

    private void initView() {
        title =view.findViewById(R.id.tv_title);
        cancel =view.findViewById(R.id.tv_cancel);
        sure = view.findViewById(R.id.tv_sure);
        remark = view.findViewById(R.id.et_remark);

        adapter = new SendNameAdapter();
        recyclerView = view.findViewById(R.id.rv);
        // Three columns, so a list of five strings shows as rows of 3 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(nameList);
    }


    /**
     * Shows the popup at the bottom centre of v's window if it is closed, otherwise dismisses it,
     * so repeated calls alternate.
     */
    public void showPopupWindowBottom(View v) {
        if (!this.isShowing()) {
            this.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
