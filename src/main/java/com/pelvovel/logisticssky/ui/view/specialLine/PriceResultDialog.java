/*
 * Shows a price result inside an RxDialog: the constructor inflates the dialog_zx_price_result
 * layout, looks up each of its 24 view fields by id in initView, then installs the inflated tree
 * as the dialog's content. Callers reach those views through the getters to fill in text, change
 * visibility or attach click listeners. The dialog itself sets no text and registers no listeners.
 * The fields stay null until initView has run inside the constructor, so they are only usable on a
 * fully constructed dialog.
 */
package com.pelvovel.logisticssky.ui.view.specialLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class PriceResultDialog extends RxDialog {
    /**
     * Image views bound from the inflated layout in initView; before that call they are null.
     */
    private  ImageView img_close,img_back,img2;
    /**
     * Text views bound in initView; jt and tv_jt are separate fields read from different ids (tvjt
     * and tv_jt), so writing to one never changes the other.
     */
    private TextView tvzd,tv_time,tv_zb,tv_xj,tv_weight,tv_volume,tv_num,tv_total,tv_from,tv_jt,tv_to,tv_ly,tv_sx,tv_long,jt,tv_tip,
    tvzz,tv_weight1,tv_volume1,tv_num1;
    /**
     * Stored as a RelativeLayout, so the cast in initView throws ClassCastException if the element
     * with the rl_back id is some other view type.
     */
    private RelativeLayout rl_back;

    /**
     * Each getter returns the view found in the inflated layout, or null if the layout had no view
     * with that id, since findViewById returns null on a miss.
     */
    public TextView getTv_time() {
        return tv_time;
    }

    /**
     * Setters only swap the stored reference; the dialog keeps showing the originally inflated
     * view, so a view passed here is not put on screen.
     */
    public void setTv_time(TextView tv_time) {
        this.tv_time = tv_time;
    }

    public TextView getTv_tip() {
        return tv_tip;
    }

    public void setTv_tip(TextView tv_tip) {
        this.tv_tip = tv_tip;
    }

    public TextView getTv_zb() {
        return tv_zb;
    }

    public void setTv_zb(TextView tv_zb) {
        this.tv_zb = tv_zb;
    }

    public TextView getTv_xj() {
        return tv_xj;
    }

    public void setTv_xj(TextView tv_xj) {
        this.tv_xj = tv_xj;
    }

    public TextView getTv_weight() {
        return tv_weight;
    }

    public void setTv_weight(TextView tv_weight) {
        this.tv_weight = tv_weight;
    }

    public TextView getTv_volume() {
        return tv_volume;
    }

    public void setTv_volume(TextView tv_volume) {
        this.tv_volume = tv_volume;
    }

    public TextView getTv_num() {
        return tv_num;
    }

    public void setTv_num(TextView tv_num) {
        this.tv_num = tv_num;
    }

    public TextView getTv_total() {
        return tv_total;
    }

    public void setTv_total(TextView tv_total) {
        this.tv_total = tv_total;
    }

    public TextView getTv_from() {
        return tv_from;
    }

    public void setTv_from(TextView tv_from) {
        this.tv_from = tv_from;
    }

    public TextView getTv_to() {
        return tv_to;
    }

    public void setTv_to(TextView tv_to) {
        this.tv_to = tv_to;
    }

    public TextView getTv_ly() {
        return tv_ly;
    }

    public void setTv_ly(TextView tv_ly) {
        this.tv_ly = tv_ly;
    }

    public TextView getTv_jt() {
        return tv_jt;
    }

    public void setTv_jt(TextView tv_jt) {
        this.tv_jt = tv_jt;
    }

    public TextView getTv_sx() {
        return tv_sx;
    }

    public void setTv_sx(TextView tv_sx) {
        this.tv_sx = tv_sx;
    }

    public ImageView getImg2() {
        return img2;
    }

    public void setImg2(ImageView img2) {
        this.img2 = img2;
    }

    public TextView getJt() {
        return jt;
    }

    public void setJt(TextView jt) {
        this.jt = jt;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    public TextView getTv_weight1() {
        return tv_weight1;
    }

    public void setTv_weight1(TextView tv_weight1) {
        this.tv_weight1 = tv_weight1;
    }

    public TextView getTv_volume1() {
        return tv_volume1;
    }

    public void setTv_volume1(TextView tv_volume1) {
        this.tv_volume1 = tv_volume1;
    }

    public TextView getTv_num1() {
        return tv_num1;
    }

    public void setTv_num1(TextView tv_num1) {
        this.tv_num1 = tv_num1;
    }

    public TextView getTv_long() {
        return tv_long;
    }

    public void setTv_long(TextView tv_long) {
        this.tv_long = tv_long;
    }

    public TextView getTvzz() {
        return tvzz;
    }

    public void setTvzz(TextView tvzz) {
        this.tvzz = tvzz;
    }

    public TextView getTvzd() {
        return tvzd;
    }

    public void setTvzd(TextView tvzd) {
        this.tvzd = tvzd;
    }

    public RelativeLayout getRl_back() {
        return rl_back;
    }

    public void setRl_back(RelativeLayout rl_back) {
        this.rl_back = rl_back;
    }

    public ImageView getImg_back() {
        return img_back;
    }

    public void setImg_back(ImageView img_back) {
        this.img_back = img_back;
    }

    /**
     * RxDialog's constructor runs first so getContext() is available inside initView; the content
     * is built here, so the dialog can be shown as soon as construction returns.
     */
    public PriceResultDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against a
        // container; setContentView below attaches the tree to the dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_zx_price_result, null);
        img_close = (ImageView) view.findViewById(R.id.img_close);
        tv_time=(TextView)view.findViewById(R.id.tv_time);
        tv_zb=(TextView) view.findViewById(R.id.tv_zb);
        tv_xj=(TextView)view.findViewById(R.id.tv_xj);
        tv_weight=(TextView)view.findViewById(R.id.tv_weight);
        tv_volume=(TextView)view.findViewById(R.id.tv_volume);
        tv_num=(TextView)view.findViewById(R.id.tv_num);
        tv_weight1=(TextView)view.findViewById(R.id.tv_weight1);
        tv_volume1=(TextView)view.findViewById(R.id.tv_volume1);
        tv_num1=(TextView)view.findViewById(R.id.tv_num1);
        tv_total=(TextView)view.findViewById(R.id.tv_total);
        tv_from=(TextView)view.findViewById(R.id.tv_from);
        tv_to=(TextView)view.findViewById(R.id.tv_to);
        tv_ly=(TextView) view.findViewById(R.id.tv_ly);
        tv_jt=(TextView)view.findViewById(R.id.tv_jt);
        tv_sx=(TextView)view.findViewById(R.id.tv_sx);
        tv_long=(TextView)view.findViewById(R.id.tv_long);
        // Reads the tvjt id rather than tv_jt, so this field and tv_jt refer to two different
        // views.
        jt=(TextView)view.findViewById(R.id.tvjt);
        tv_tip=(TextView)view.findViewById(R.id.tv_tip);
        rl_back=(RelativeLayout)view.findViewById(R.id.rl_back);
        tvzd=(TextView)view.findViewById(R.id.tvzd);
        tvzz=(TextView)view.findViewById(R.id.tvzz);
        img2=(ImageView)view.findViewById(R.id.img2);
        img_back=(ImageView)view.findViewById(R.id.img_back);
        // The lookups above search the detached tree, so setting the content last does not change
        // which views they find.
        setContentView(view);
    }

}
