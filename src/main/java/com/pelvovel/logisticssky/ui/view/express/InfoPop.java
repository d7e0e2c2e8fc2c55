/*
 * Builds a full-width popup from the act_express_send_info layout, with six text inputs, a save
 * label, a close icon and a three-column grid of strings. The constructor stores the list, then
 * initView finds every view and binds the grid, and only after that is the window sized and given
 * its content. showPopupWindowBottom toggles the popup at the bottom of the screen. No listeners
 * are attached here, so the getters are how the inflated views are reached. The setters replace
 * only the stored reference, not the view in the layout.
 */
package com.pelvovel.logisticssky.ui.view.express;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.specialLine.SendInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfoPop extends PopupWindow {
    private Context context;
    private LayoutInflater inflater;
    private View view;

    public EditText getEt_weight() {
        return et_weight;
    }

    public void setEt_weight(EditText et_weight) {
        this.et_weight = et_weight;
    }

    public EditText getEt_volume() {
        return et_volume;
    }

    public void setEt_volume(EditText et_volume) {
        this.et_volume = et_volume;
    }

    public EditText getEt_length() {
        return et_length;
    }

    public void setEt_length(EditText et_length) {
        this.et_length = et_length;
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

    public TextView getTv_save() {
        return tv_save;
    }

    public void setTv_save(TextView tv_save) {
        this.tv_save = tv_save;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public SendInfoAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SendInfoAdapter adapter) {
        this.adapter = adapter;
    }

    public List getNameList() {
        return nameList;
    }

    /**
     * Only the field changes. The adapter keeps the list that initView gave it, so a list set here
     * is not shown unless it is also passed to the adapter.
     */
    public void setNameList(List nameList) {
        this.nameList = nameList;
    }
    private EditText et_weight;
    private EditText et_volume;
    private EditText et_length;
    private EditText et_width;
    private EditText et_hight;
    private EditText et_name;
    private TextView tv_save;
    private RecyclerView recyclerView;
    private SendInfoAdapter adapter;
    /**
     * This initializer runs before the constructor body, which then replaces the list with the
     * argument. A null argument leaves the field null, and that null goes to the adapter.
     */
    private List nameList=new ArrayList();

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    private ImageView img_close;
    public InfoPop(Context context,List<String> nameList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the root element's layout_ attributes, which is why
        // the window width and height are set explicitly below.
        view = inflater.inflate(R.layout.act_express_send_info, null);
        // Must come before initView, because initView hands nameList to the adapter; otherwise the
        // grid would get the empty initial list.
        this.nameList=nameList;
        initView();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets a tap outside or the back key close the popup on older
        // platform versions, together with setOutsideTouchable.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
    }

    private void initView() {
        et_weight = view.findViewById(R.id.et_weight);
        et_volume = view.findViewById(R.id.et_volume);
        et_length = view.findViewById(R.id.et_length);
        et_width = view.findViewById(R.id.et_width);
        et_hight = view.findViewById(R.id.et_hight);
        et_name = view.findViewById(R.id.et_name);
        tv_save = view.findViewById(R.id.tv_save);
        img_close = view.findViewById(R.id.img_close);
        adapter = new SendInfoAdapter();
        recyclerView = view.findViewById(R.id.rv);
        // Three columns, so for example five names fill one row of three and one of two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(nameList);
    }


    /**
     * The first call shows the popup and a call while it is showing dismisses it. The view
     * argument only supplies the window token, because the position is fixed at bottom centre with
     * zero offsets.
     */
    public void showPopupWindowBottom(View view) {
        if (!this.isShowing()) {
            this.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }


}
