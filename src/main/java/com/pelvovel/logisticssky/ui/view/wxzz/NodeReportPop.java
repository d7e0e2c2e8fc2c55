/*
 * A full-width popup built from the act_node_report_pop layout that shows rows of labels and edit
 * boxes. The constructor inflates the layout, binds every view field in initView, configures size,
 * focus and outside-touch dismissal, and only then sets the content view. Suffixes 1–4 and 7 each
 * get a row container, two text views and an edit box, while 5 and 6 have only a tv_zl text view
 * each. Callers use the getters to show or hide rows, fill labels, read the edit boxes and attach
 * listeners to tv_save and img_close. showPopupWindowBottom toggles the popup between shown and
 * dismissed.
 */
package com.pelvovel.logisticssky.ui.view.wxzz;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

public class NodeReportPop extends PopupWindow {

    private Context context;
    private LayoutInflater inflater;
    private View view;
    /**
     * The tv_l and tv_kl groups share suffixes with ll and et_l, so row n is made of lln, tv_ln,
     * tv_kln and et_ln.
     */
    private TextView tv_title,tv_save,tv_l1,tv_l2,tv_l3,tv_l4,tv_l7,tv_zl5,tv_zl6,
    tv_kl1,tv_kl2,tv_kl3,tv_kl4,tv_kl7;
    private ImageView img_close,img_dw;


    /**
     * Row containers exist only for suffixes 1–4 and 7; none are bound for 5 or 6.
     */
    private LinearLayout ll1,ll2,ll3,ll4,ll7;
    private EditText et_l1,et_l2,et_l3,et_l4,et_l7;
    /**
     * Kept as plain View with no cast, so any widget type carrying the v7 or v3 id is accepted.
     */
    private View v7,v3;

    /**
     * Returns the context passed to the constructor; setContext only changes this field and does
     * not rebuild views already created from the old context.
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Returns the inflated root; setView only reassigns the field, and the popup keeps showing the
     * tree passed to setContentView in the constructor.
     */
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Getters hand out the views bound in initView; each is null if the layout lacks that id,
     * because findViewById returns null on a miss.
     */
    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    public TextView getTv_save() {
        return tv_save;
    }

    public void setTv_save(TextView tv_save) {
        this.tv_save = tv_save;
    }

    public LinearLayout getLl1() {
        return ll1;
    }

    public void setLl1(LinearLayout ll1) {
        this.ll1 = ll1;
    }

    public LinearLayout getLl2() {
        return ll2;
    }

    public void setLl2(LinearLayout ll2) {
        this.ll2 = ll2;
    }

    public LinearLayout getLl3() {
        return ll3;
    }

    public void setLl3(LinearLayout ll3) {
        this.ll3 = ll3;
    }

    public LinearLayout getLl4() {
        return ll4;
    }

    public void setLl4(LinearLayout ll4) {
        this.ll4 = ll4;
    }

    public LinearLayout getLl7() {
        return ll7;
    }

    public void setLl7(LinearLayout ll7) {
        this.ll7 = ll7;
    }

    public TextView getTv_l1() {
        return tv_l1;
    }

    public void setTv_l1(TextView tv_l1) {
        this.tv_l1 = tv_l1;
    }

    public TextView getTv_l2() {
        return tv_l2;
    }

    public void setTv_l2(TextView tv_l2) {
        this.tv_l2 = tv_l2;
    }

    public TextView getTv_l3() {
        return tv_l3;
    }

    public void setTv_l3(TextView tv_l3) {
        this.tv_l3 = tv_l3;
    }

    public TextView getTv_l4() {
        return tv_l4;
    }

    public void setTv_l4(TextView tv_l4) {
        this.tv_l4 = tv_l4;
    }

    public TextView getTv_l7() {
        return tv_l7;
    }

    public void setTv_l7(TextView tv_l7) {
        this.tv_l7 = tv_l7;
    }

    public TextView getTv_kl1() {
        return tv_kl1;
    }

    public void setTv_kl1(TextView tv_kl1) {
        this.tv_kl1 = tv_kl1;
    }

    public TextView getTv_kl2() {
        return tv_kl2;
    }

    public void setTv_kl2(TextView tv_kl2) {
        this.tv_kl2 = tv_kl2;
    }

    public TextView getTv_kl3() {
        return tv_kl3;
    }

    public void setTv_kl3(TextView tv_kl3) {
        this.tv_kl3 = tv_kl3;
    }

    public TextView getTv_kl4() {
        return tv_kl4;
    }

    public void setTv_kl4(TextView tv_kl4) {
        this.tv_kl4 = tv_kl4;
    }

    public TextView getTv_kl7() {
        return tv_kl7;
    }

    public void setTv_kl7(TextView tv_kl7) {
        this.tv_kl7 = tv_kl7;
    }

    public EditText getEt_l1() {
        return et_l1;
    }

    public void setEt_l1(EditText et_l1) {
        this.et_l1 = et_l1;
    }

    public EditText getEt_l2() {
        return et_l2;
    }

    public void setEt_l2(EditText et_l2) {
        this.et_l2 = et_l2;
    }

    public EditText getEt_l3() {
        return et_l3;
    }

    public void setEt_l3(EditText et_l3) {
        this.et_l3 = et_l3;
    }

    public EditText getEt_l4() {
        return et_l4;
    }

    public void setEt_l4(EditText et_l4) {
        this.et_l4 = et_l4;
    }

    public EditText getEt_l7() {
        return et_l7;
    }

    public void setEt_l7(EditText et_l7) {
        this.et_l7 = et_l7;
    }

    public TextView getTv_zl5() {
        return tv_zl5;
    }

    public void setTv_zl5(TextView tv_zl5) {
        this.tv_zl5 = tv_zl5;
    }

    public TextView getTv_zl6() {
        return tv_zl6;
    }

    public void setTv_zl6(TextView tv_zl6) {
        this.tv_zl6 = tv_zl6;
    }

    public View getV7() {
        return v7;
    }

    public void setV7(View v7) {
        this.v7 = v7;
    }

    public View getV3() {
        return v3;
    }

    public void setV3(View v3) {
        this.v3 = v3;
    }

    public ImageView getImg_dw() {
        return img_dw;
    }

    public void setImg_dw(ImageView img_dw) {
        this.img_dw = img_dw;
    }

    /**
     * initView searches view, so it must run after inflation; setContentView comes last, so the
     * popup shows the same tree the fields point into.
     */
    public NodeReportPop(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.act_node_report_pop, null);
        initView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // setOutsideTouchable needs a non-null background to dismiss the popup on older Android
        // versions. setFocusable(true) lets the popup take key input, so the edit boxes can
        // receive typing and the back key can close it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
    }

    /**
     * Every view is looked up in the detached inflated tree rather than in a window, so this works
     * before the popup is ever shown.
     */
    private void initView() {
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        img_close = (ImageView) view.findViewById(R.id.img_close);
        tv_save = (TextView) view.findViewById(R.id.tv_save);

        ll1 = (LinearLayout) view.findViewById(R.id.ll1);
        ll2 = (LinearLayout) view.findViewById(R.id.ll2);
        ll3 = (LinearLayout) view.findViewById(R.id.ll3);
        ll4 = (LinearLayout) view.findViewById(R.id.ll4);
        ll7 = (LinearLayout) view.findViewById(R.id.ll7);

        tv_l1 = (TextView) view.findViewById(R.id.tv_l1);
        tv_l2 = (TextView) view.findViewById(R.id.tv_l2);
        tv_l3 = (TextView) view.findViewById(R.id.tv_l3);
        tv_l4 = (TextView) view.findViewById(R.id.tv_l4);
        tv_l7 = (TextView) view.findViewById(R.id.tv_l7);

        tv_kl1 = (TextView) view.findViewById(R.id.tv_kl1);
        tv_kl2 = (TextView) view.findViewById(R.id.tv_kl2);
        tv_kl3 = (TextView) view.findViewById(R.id.tv_kl3);
        tv_kl4 = (TextView) view.findViewById(R.id.tv_kl4);
        tv_kl7 = (TextView) view.findViewById(R.id.tv_kl7);

        et_l1 = (EditText) view.findViewById(R.id.et_l1);
        et_l2 = (EditText) view.findViewById(R.id.et_l2);
        et_l3 = (EditText) view.findViewById(R.id.et_l3);
        et_l4 = (EditText) view.findViewById(R.id.et_l4);
        et_l7 = (EditText) view.findViewById(R.id.et_l7);

        tv_zl5 = (TextView) view.findViewById(R.id.tv_zl5);
        tv_zl6 = (TextView) view.findViewById(R.id.tv_zl6);


        v7 = view.findViewById(R.id.v7);
        v3 = view.findViewById(R.id.v3);

        img_dw = (ImageView) view.findViewById(R.id.img_dw);
    }

    /**
     * Toggles visibility. When hidden, the popup opens at the bottom of the window holding parent,
     * centred horizontally with zero offsets; when already showing, it is dismissed. Two calls in
     * a row therefore show and then hide it. parent only supplies the window to attach to.
     */
    public void showPopupWindowBottom(View parent) {
        //判断当前窗口是不是消失状态
        if (!isShowing()) {
            //定位到底部，水平居中
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            //消失
            dismiss();
        }
    }

}
