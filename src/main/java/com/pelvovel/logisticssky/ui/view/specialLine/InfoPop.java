/*
 * A popup form anchored to the bottom for goods details. It has text fields for count, name,
 * weight and volume, a radio group with two options, several labels, a save control, a close icon
 * and a three-column grid of names. The caller supplies the names at construction, and initView
 * hands them to a SendInfoAdapter, so the grid is filled before the popup is first shown. Callers
 * take every view, and the adapter, through the getters to wire listeners and read the entered
 * values. showPopupWindowBottom toggles visibility.
 */
package com.pelvovel.logisticssky.ui.view.specialLine;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.specialLine.SendInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 专线发货-->填写货物信息
 */
public class InfoPop extends PopupWindow {
    private View view;
    private LayoutInflater inflater;
    private Context context;
    private TextView tv_title, tv_hwzl, tv_lx_bz, tv_tj_num, tv_tjd_numd, tv_save, tv_unit;
    private EditText et_num, et_name, et_volume, et_weight;
    private LinearLayout ll_hwzl;
    private View v_name;
    private RadioButton ra_dun, ra_qk;
    private RadioGroup rg_type;
    private ImageView img_close;
    private RecyclerView recyclerView;
    private SendInfoAdapter adapter;
    /**
     * The only constructor always overwrites this empty list with the caller's list reference,
     * without copying it, before initView reads it.
     */
    private List nameList = new ArrayList();

    /**
     * Order matters here. view must be inflated before initView because every lookup searches it.
     * context and nameList must be set first too, since initView builds the grid manager from
     * context and feeds nameList to the adapter.
     */
    public InfoPop(Context context, List<String> nameList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.act_special_line_send_info, null);
        this.nameList = nameList;
        initView();
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null empty background, together with focusable and outside-touchable, lets a tap
        // outside the popup dismiss it.
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public TextView getTv_hwzl() {
        return tv_hwzl;
    }

    public void setTv_hwzl(TextView tv_hwzl) {
        this.tv_hwzl = tv_hwzl;
    }

    public LinearLayout getLl_hwzl() {
        return ll_hwzl;
    }

    public void setLl_hwzl(LinearLayout ll_hwzl) {
        this.ll_hwzl = ll_hwzl;
    }

    public TextView getTv_tj_num() {
        return tv_tj_num;
    }

    public void setTv_tj_num(TextView tv_tj_num) {
        this.tv_tj_num = tv_tj_num;
    }

    public EditText getEt_num() {
        return et_num;
    }

    public void setEt_num(EditText et_num) {
        this.et_num = et_num;
    }

    public TextView getTv_tjd_numd() {
        return tv_tjd_numd;
    }

    public void setTv_tjd_numd(TextView tv_tjd_numd) {
        this.tv_tjd_numd = tv_tjd_numd;
    }

    public TextView getTv_lx_bz() {
        return tv_lx_bz;
    }

    public void setTv_lx_bz(TextView tv_lx_bz) {
        this.tv_lx_bz = tv_lx_bz;
    }

    public View getV_name() {
        return v_name;
    }

    public void setV_name(View v_name) {
        this.v_name = v_name;
    }

    public EditText getEt_name() {
        return et_name;
    }

    public void setEt_name(EditText et_name) {
        this.et_name = et_name;
    }

    public EditText getEt_weight() {
        return et_weight;
    }

    public void setEt_weight(EditText et_weight) {
        this.et_weight = et_weight;
    }

    public TextView getTv_unit() {
        return tv_unit;
    }

    public void setTv_unit(TextView tv_unit) {
        this.tv_unit = tv_unit;
    }

    public EditText getEt_volume() {
        return et_volume;
    }

    public void setEt_volume(EditText et_volume) {
        this.et_volume = et_volume;
    }

    public TextView getTv_save() {
        return tv_save;
    }

    public void setTv_save(TextView tv_save) {
        this.tv_save = tv_save;
    }

    public RadioButton getRa_dun() {
        return ra_dun;
    }

    public void setRa_dun(RadioButton ra_dun) {
        this.ra_dun = ra_dun;
    }

    public RadioButton getRa_qk() {
        return ra_qk;
    }

    public void setRa_qk(RadioButton ra_qk) {
        this.ra_qk = ra_qk;
    }

    public RadioGroup getRg_type() {
        return rg_type;
    }

    public void setRg_type(RadioGroup rg_type) {
        this.rg_type = rg_type;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The adapter is created in initView and already attached to the grid. One set here is not
     * attached to the RecyclerView, so the grid keeps showing the first adapter.
     */
    public SendInfoAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SendInfoAdapter adapter) {
        this.adapter = adapter;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    private void initView() {
        tv_title = view.findViewById(R.id.tv_title);
        tv_hwzl = view.findViewById(R.id.tv_hwzl);
        ll_hwzl = view.findViewById(R.id.ll_hwzl);
        tv_tj_num = view.findViewById(R.id.tv_tj_num);
        et_num = view.findViewById(R.id.et_num);
        tv_tjd_numd = view.findViewById(R.id.tv_tjd_numd);
        tv_lx_bz = view.findViewById(R.id.tv_lx_bz);
        v_name = view.findViewById(R.id.v_name);
        et_name = view.findViewById(R.id.et_name);
        et_weight = view.findViewById(R.id.et_weight);
        tv_unit = view.findViewById(R.id.tv_unit);
        et_volume = view.findViewById(R.id.et_volume);
        ra_dun = view.findViewById(R.id.ra_dun);
        ra_qk = view.findViewById(R.id.ra_qk);
        rg_type = view.findViewById(R.id.rg_type);
        tv_save = view.findViewById(R.id.tv_save);
        img_close = view.findViewById(R.id.img_close);
        // The adapter is created, attached to the grid, then given the data. With three columns,
        // items wrap into rows of three: for example, five names fill one full row and two cells
        // of the next.
        adapter = new SendInfoAdapter();
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(nameList);
    }

    /**
     * A call while hidden shows the popup at the bottom of parent's window, centred horizontally
     * with no offset. A call while it is showing dismisses it instead.
     */
    public void showPopupWindowBottom(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
                    0, 0);
        } else {
            this.dismiss();
        }
    }
}
