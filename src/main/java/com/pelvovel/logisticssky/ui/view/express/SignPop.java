/*
 * Builds a full-width popup from the act_express_sign layout, with a save label, a close icon and
 * a three-column grid filled from a list of strings. The constructor stores the list before
 * initView binds it to the adapter, then sizes the window. showPopupWindowBottom toggles it at the
 * bottom of the screen.
 */
package com.pelvovel.logisticssky.ui.view.express;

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
import com.pelvovel.logisticssky.adapter.home.specialLine.SendInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class SignPop extends PopupWindow {
    private Context context;
    private LayoutInflater inflater;
    private View view;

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
     * Replaces only the field; the adapter still holds the list that initView gave it.
     */
    public void setNameList(List nameList) {
        this.nameList = nameList;
    }

    private TextView tv_save;
    private RecyclerView recyclerView;
    private SendInfoAdapter adapter;
    /**
     * Overwritten by the constructor argument, and a null argument leaves this null.
     */
    private List nameList=new ArrayList();

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    private ImageView img_close;
    public SignPop(Context context,List<String> nameList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.act_express_sign, null);
        // Must run before initView, which passes nameList to the adapter.
        this.nameList=nameList;
        initView();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background lets outside taps and the back key close the popup on older platform
        // versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
    }

    private void initView() {
        tv_save = view.findViewById(R.id.tv_save);
        img_close = view.findViewById(R.id.img_close);
        adapter = new SendInfoAdapter();
        recyclerView = view.findViewById(R.id.rv);
        // Three columns, so seven entries take three rows: three, three and one.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(nameList);
    }


    /**
     * Shows the popup at bottom centre if hidden, otherwise dismisses it; the view only provides
     * the window token.
     */
    public void showPopupWindowBottom(View view) {
        if (!this.isShowing()) {
            this.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }


}
