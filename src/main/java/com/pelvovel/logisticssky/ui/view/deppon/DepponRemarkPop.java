/*
 * Builds a bottom popup where a remark can be typed or picked from a grid of preset remarks, with
 * cancel and confirm labels. The constructor stores the context and the caller's list, inflates
 * the layout, and then initView binds the views and fills a three-column grid through a
 * JdSendNameAdapter. The class attaches no listeners; callers use the getters to wire the labels
 * and grid clicks and to read the remark field, and showPopupWindowBottom toggles the popup.
 */
package com.pelvovel.logisticssky.ui.view.deppon;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.jd.JdSendNameAdapter;

import java.util.ArrayList;
import java.util.List;

public class DepponRemarkPop extends PopupWindow {
    private LayoutInflater inflater;
    private Context context;
    private View view;
    private TextView tv_cancel;
    private TextView sure;
    private EditText remark;
    private RecyclerView recyclerView;
    private JdSendNameAdapter adapter;
    /**
     * Starts empty but the constructor always replaces it with the caller's list before initView
     * reads it.
     */
    private List remarksList=new ArrayList();

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public void setTv_cancel(TextView tv_cancel) {
        this.tv_cancel = tv_cancel;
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

    public JdSendNameAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(JdSendNameAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * remarksList must be assigned before initView, since initView hands it to the adapter; in the
     * other order the grid would get the empty default list.
     */
    public DepponRemarkPop(Context context, List<String> remarksList) {
        //加载布局
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.act_deppon_send_remark, null);
        this.remarksList=remarksList;
        initView();
        //设置宽高等属性
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Focus lets the remark field take keyboard input, and the background set above lets
        // outside touches and the back key dismiss the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);

    }
    /**
     * The adapter is built and attached before data is set, so the grid shows the list as soon as
     * the popup is laid out.
     */
    private void initView() {
        tv_cancel=view.findViewById(R.id.tv_cancel);
        sure=view.findViewById(R.id.tv_sure);
        remark=view.findViewById(R.id.et_remark);
        adapter=new JdSendNameAdapter();
        recyclerView=view.findViewById(R.id.rv);
        // Three columns: for example 8 remarks lay out as rows of 3, 3 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(remarksList);
    }

    /**
     * Toggles: shows at the bottom centre of the window holding the given view when hidden,
     * dismisses when showing.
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
