/*
 * A bottom popup for picking or typing a name: it inflates act_jd_send_name, which holds a title,
 * cancel and confirm labels, a text input and a three-column grid of names. The constructor stores
 * the caller's list, then initView finds the child views and hands that list to a
 * JdSendNameAdapter. Only after that is the window sized, made dismissible and given the inflated
 * view as content. Callers reach the child views through the getters to attach listeners or read
 * the input, and showPopupWindowBottom toggles the window between shown and dismissed.
 */
package com.pelvovel.logisticssky.ui.view;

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

public class JdNamePop extends PopupWindow{
    private Context context;
    private LayoutInflater inflater;
    private View view;
    private TextView title;
    private TextView cancel;
    private TextView sure;
    private EditText name;
    private RecyclerView recyclerView;
    private JdSendNameAdapter adapter;
    /**
     * The empty default is replaced by the constructor argument before initView reads it, so the
     * adapter always gets the caller's list.
     */
    private List nameList = new ArrayList();


    public TextView getTitle() {
        return title;
    }

    /**
     * The setters in this class only replace the field: the view inside the inflated layout stays
     * the one found in initView, and only later getter calls see the new object.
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

    public EditText getName() {
        return name;
    }

    public void setName(EditText name) {
        this.name = name;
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

    public JdNamePop(Context context, List<String> nameList ) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.view = inflater.inflate( R.layout.act_jd_send_name,null );
        // Must come before initView, which passes nameList to the adapter; in the other order the
        // grid would show the empty default list.
        this.nameList = nameList;

        initView();
        this.setWidth( ViewGroup.LayoutParams.MATCH_PARENT );
        this.setHeight( ViewGroup.LayoutParams.WRAP_CONTENT );
        // An empty drawable gives the window a non-null background, which together with focus and
        // outside touch lets a tap outside the window close it.
        this.setBackgroundDrawable(new BitmapDrawable()  );
        // 设置点击窗口外边窗口消失
        this.setFocusable( true );
        this.setOutsideTouchable( true );

        // The content view is set last, after initView has already looked up every child inside
        // this same inflated view.
        this.setContentView( view );

    }

    private void initView() {

        title = view.findViewById( R.id.tv_title );
        cancel = view.findViewById( R.id.tv_cancel );
        sure = view.findViewById( R.id.tv_sure );
        name = view.findViewById( R.id.et_name );
        adapter = new JdSendNameAdapter();
        recyclerView = view.findViewById( R.id.rv );
        // Three columns, so with seven names the grid shows rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(nameList);



    }

    /**
     * The anchor view only gives the window something to attach to; the position is always bottom,
     * centred horizontally, with no offset. Calling this while shown dismisses instead, so one
     * button can open and close it.
     */
    public void showPopupWindowBottom(View v) {
        if (!isShowing()) {
            showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        } else {
            dismiss();
        }
    }


}
