/*
 * Bottom popup from act_courier_send_name that combines a three-column grid of names with a title,
 * cancel and sure texts, two image views and five text inputs. The constructor keeps the given
 * name list, runs initView to find every view and build the grid, then configures the window. No
 * click or text listeners are attached here. Outside code reaches each view and the adapter
 * through the getters to add behaviour and read the inputs. The setters only replace stored
 * references and do not alter the layout or the grid.
 */
package com.pelvovel.logisticssky.ui.view.courier;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.courier.SendNameAdapter;

import java.util.ArrayList;
import java.util.List;

public class NamePop extends PopupWindow {

    /**
     * Overwritten by the constructor argument before initView hands it to the adapter.
     */
    private List nameList = new ArrayList();
    private Context context;
    private LayoutInflater inflater;
    private View view;
    private RecyclerView recyclerView;
    private SendNameAdapter adapter;
    private TextView title,cancel,sure;
    private ImageView img_subtract, img_add;
    private EditText et_num,et_long,et_width,et_hight,et_name;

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

    public ImageView getImg_subtract() {
        return img_subtract;
    }

    public void setImg_subtract(ImageView img_subtract) {
        this.img_subtract = img_subtract;
    }

    public ImageView getImg_add() {
        return img_add;
    }

    public void setImg_add(ImageView img_add) {
        this.img_add = img_add;
    }

    public EditText getEt_num() {
        return et_num;
    }

    public void setEt_num(EditText et_num) {
        this.et_num = et_num;
    }

    public EditText getEt_long() {
        return et_long;
    }

    public void setEt_long(EditText et_long) {
        this.et_long = et_long;
    }

    public EditText getEt_width() {
        return et_width;
    }

    public void setEt_width(EditText et_width) {
        this.et_width = et_width;
    }

    public EditText getEt_hight() {
        return et_hight;
    }

    public void setEt_hight(EditText et_hight) {
        this.et_hight = et_hight;
    }

    public EditText getEt_name() {
        return et_name;
    }

    public void setEt_name(EditText et_name) {
        this.et_name = et_name;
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

    public NamePop(Context context, List<String> nameList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.view = inflater.inflate(R.layout.act_courier_send_name, null);
        // Set before initView because initView passes nameList to setNewData; swapping the order
        // would show the empty default list.
        this.nameList = nameList;
        initView();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        // Needed for the five EditText fields to receive keyboard input inside the popup; it also
        // lets the back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
    }

    private void initView() {
        title =view.findViewById(R.id.tv_title);
        cancel =view.findViewById(R.id.tv_cancel);
        sure = view.findViewById(R.id.tv_sure);
        img_subtract = view.findViewById(R.id.img_subtract);
        img_add = view.findViewById(R.id.img_add);
        et_num = view.findViewById(R.id.et_num);
        et_long = view.findViewById(R.id.et_long);
        et_width = view.findViewById(R.id.et_width);
        et_hight = view.findViewById(R.id.et_hight);
        et_name = view.findViewById(R.id.et_name);

        // Each popup builds its own adapter here. A later setAdapter call changes only this field,
        // not the adapter the grid already holds.
        adapter = new SendNameAdapter();
        recyclerView = view.findViewById(R.id.rv);
        // Three columns: seven names fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        // Hands the constructor's list to the adapter, and the grid shows whatever this list
        // holds.
        adapter.setNewData(nameList);
    }


    /**
     * Toggle: shows the popup at the bottom centre of v's window with zero offsets when it is
     * closed, and dismisses it when it is open.
     */
    public void showPopupWindowBottom(View v) {
        if (!this.isShowing()) {
            this.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
