/*
 * Builds a full-width popup from the act_juncheng_send_name layout, with a title, cancel and
 * confirm labels, minus and plus icons around a number input, and two three-column grids. One grid
 * shows the name list and the other the packaging list, and each has its own adapter. Both lists
 * must be set before initView binds them to the adapters, and after that the window is sized and
 * given its content. No click or counter logic lives here: the getters expose the views, and the
 * setters change only the stored references. showPopupWindowBottom shows or hides the popup at the
 * bottom of the screen.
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
import com.pelvovel.logisticssky.adapter.home.courier.SendNameAdapter;

import java.util.ArrayList;
import java.util.List;

public class NamePop extends PopupWindow {
    private Context context;
    private LayoutInflater inflater;
    private View view;
    private TextView title;
    private TextView cancel;
    private TextView sure;
    private ImageView img_subtract;
    private ImageView img_add;
    private EditText et_num;
    private RecyclerView ry_name;
    private RecyclerView rv_packaging;
    /**
     * Two separate adapter instances of the same type, so each grid keeps its own items and
     * selection state.
     */
    private SendNameAdapter nameAdapter;
    private SendNameAdapter packagingAdapter;
    /**
     * Both initial lists are replaced by the constructor arguments before initView runs. A null
     * argument becomes the data given to that adapter.
     */
    private List nameList=new ArrayList();
    private List packagingList=new ArrayList();



    public NamePop(Context context,List nameList,List packagingList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the root's layout_ attributes are ignored and the size
        // is set on the window below.
        view = inflater.inflate(R.layout.act_juncheng_send_name, null);
        this.nameList=nameList;
        // Both assignments must precede initView, which reads these fields to fill the two grids.
        this.packagingList=packagingList;
        initView();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is needed for outside taps and the back key to dismiss the popup on older
        // platform versions. Focus lets the number input receive the keyboard.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
    }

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

    public RecyclerView getRy_name() {
        return ry_name;
    }

    public void setRy_name(RecyclerView ry_name) {
        this.ry_name = ry_name;
    }

    public RecyclerView getRv_packaging() {
        return rv_packaging;
    }

    public void setRv_packaging(RecyclerView rv_packaging) {
        this.rv_packaging = rv_packaging;
    }

    public SendNameAdapter getNameAdapter() {
        return nameAdapter;
    }

    public void setNameAdapter(SendNameAdapter nameAdapter) {
        this.nameAdapter = nameAdapter;
    }

    public SendNameAdapter getPackagingAdapter() {
        return packagingAdapter;
    }

    public void setPackagingAdapter(SendNameAdapter packagingAdapter) {
        this.packagingAdapter = packagingAdapter;
    }

    private void initView() {
        title = view.findViewById(R.id.tv_title);
        cancel = view.findViewById(R.id.tv_cancel);
        sure = view.findViewById(R.id.tv_sure);
        img_subtract = view.findViewById(R.id.img_subtract);
        img_add = view.findViewById(R.id.img_add);
        et_num = view.findViewById(R.id.et_num);
        nameAdapter = new SendNameAdapter();
        packagingAdapter = new SendNameAdapter();
        ry_name = view.findViewById(R.id.ry_name);
        rv_packaging = view.findViewById(R.id.rv_packaging);
        // Each grid lays out three items per row, for example four packaging entries give one row
        // of three and one of one.
        ry_name.setLayoutManager(new GridLayoutManager(context, 3));
        rv_packaging.setLayoutManager(new GridLayoutManager(context, 3));
        ry_name.setAdapter(nameAdapter);
        nameAdapter.setNewData(nameList);

        rv_packaging.setAdapter(packagingAdapter);
        packagingAdapter.setNewData(packagingList);

    }


    /**
     * Each call flips the state: the popup is shown at bottom centre if hidden, or dismissed if
     * showing. The view argument is only the anchor for the window token.
     */
    public void showPopupWindowBottom(View view) {
        if (!this.isShowing()) {
            this.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
