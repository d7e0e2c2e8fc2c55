/*
 * A bottom popup that inflates act_ky_send_shfs and shows a title, cancel and confirm labels and a
 * three-column grid filled from the caller's string list through a JdSendNameAdapter. The
 * constructor stores the list, initView looks up the child views and feeds the adapter, and only
 * then is the window sized, made dismissible and given its content. Callers fetch the child views
 * through the getters to attach listeners, and showPopupWindowBottom toggles between showing and
 * dismissing.
 */
package com.pelvovel.logisticssky.ui.view;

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
import com.pelvovel.logisticssky.adapter.jd.JdSendNameAdapter;

import java.util.ArrayList;
import java.util.List;

public class KyShfsPop extends PopupWindow{
    private Context context;
    private LayoutInflater inflater;
    private View view;
    private TextView title;
    private TextView cancel;
    private TextView sure;
    private RecyclerView recyclerView;
    private JdSendNameAdapter adapter;
    /**
     * Overwritten by the constructor argument before initView runs, so the adapter receives the
     * caller's list rather than this empty one.
     */
    private List nameList = new ArrayList();


    public TextView getTitle() {
        return title;
    }

    /**
     * Like the other setters, this swaps only the field; the view shown in the window is still the
     * one found in initView.
     */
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

    public KyShfsPop(Context context, List<String> nameList ) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.view = inflater.inflate( R.layout.act_ky_send_shfs,null );
        // Assigned before initView because initView hands nameList to the adapter at once.
        this.nameList = nameList;

        initView();
        this.setWidth( ViewGroup.LayoutParams.MATCH_PARENT );
        this.setHeight( ViewGroup.LayoutParams.WRAP_CONTENT );
        // A non-null background together with focus and outside touch makes a tap outside the
        // window dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable()  );
        // 设置点击窗口外边窗口消失
        this.setFocusable( true );
        this.setOutsideTouchable( true );

        this.setContentView( view );

    }

    private void initView() {

        title = view.findViewById( R.id.tv_title );
        cancel = view.findViewById( R.id.tv_cancel );
        sure = view.findViewById( R.id.tv_sure );
        adapter = new JdSendNameAdapter();
        recyclerView = view.findViewById( R.id.rv );
        // Three columns per row: five entries lay out as 3 then 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(nameList);



    }

    /**
     * Shows the window at the bottom centre with zero offset if hidden, otherwise dismisses it, so
     * repeated calls alternate.
     */
    public void showPopupWindowBottom(View v) {
        if (!isShowing()) {
            showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        } else {
            dismiss();
        }
    }

}
