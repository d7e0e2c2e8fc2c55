/*
 * Fills each special-line row with the carrier's logo, name, route, timing, address, distance,
 * receiving status, popularity, live marker, park and VIP stars, read from the item and its nested
 * company object. BaseQuickAdapter calls convert once for each bound row, and rows are recycled,
 * so most steps below set a value for both outcomes of their check. Taps on several child views
 * are registered at the end and reach the item-child click listener that the owning screen
 * installs.
 */
package com.pelvovel.logisticssky.adapter.home.zxwl;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.SpecialLineBean;

public class SpecialLineAdapter extends BaseQuickAdapter<SpecialLineBean.DataBeanXX.DataBeanX, BaseViewHolder> {


    public SpecialLineAdapter() {
        super(R.layout.act_special_line_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialLineBean.DataBeanXX.DataBeanX item) {
        // Nearly every step below reads this company object, so convert expects getCompany() to be
        // non-null.
        SpecialLineBean.DataBeanXX.DataBeanX.CompanyBean companyBean = item.getCompany();
        // An empty logo string loads the bundled default image directly; otherwise the URL is
        // loaded with the same default as a placeholder while loading and as a fallback on error.
        // getLogo() must be non-null for equals to run.
        if (companyBean.getLogo().equals("")) {
            Glide.with(mContext).load(R.mipmap.image_default).into((ImageView) helper.getView(R.id.img_logo));
        } else {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.image_default);
            options.error(R.mipmap.image_default);
            Glide.with(mContext).load(companyBean.getLogo()).apply(options).into((ImageView) helper.getView(R.id.img_logo));
        }

        helper.setText(R.id.tv_name, companyBean.getFullname());
        // A trailing 市 (city) is dropped from both route ends, so "上海市" shows as "上海"; the check
        // reads the last character, so each point must be non-empty.
        String from = item.getStart_point();
        if (from.substring(from.length() - 1, from.length()).equals("市")) {
            from = from.substring(0, from.length() - 1);
        }
        String end = item.getEnd_point();
        if (end.substring(end.length() - 1, end.length()).equals("市")) {
            end = end.substring(0, end.length() - 1);
        }
        helper.setText(R.id.tv_from, from);
        helper.setText(R.id.tv_to, end);
        helper.setText(R.id.tv_zd, item.getDirect());
        // The effect text is wrapped in parentheses, so "3天" becomes "(3天)"; a null or empty value
        // clears the field so that a recycled row shows nothing.
        if (item.getEffect() != null && !"".equals(item.getEffect())) {
            helper.setText(R.id.tv_sx, "(" + item.getEffect() + ")");
        } else {
            helper.setText(R.id.tv_sx, "");
        }

        helper.setText(R.id.tv_address, companyBean.getAddress());
        helper.setText(R.id.tv_distance, companyBean.getDistance() + "km");

        // Status 1 shows "正常收货" (receiving normally) with the start icon, and 0 shows "暂停收货"
        // (receiving paused) with the stop icon; any other value leaves tv_tip and img_tip as they
        // were.
        if (item.getBusinesses_status() == 1) {
            helper.setText(R.id.tv_tip, "正常收货");
            helper.setBackgroundRes(R.id.img_tip, R.mipmap.zx_start);
        } else if (item.getBusinesses_status() == 0) {
            helper.setText(R.id.tv_tip, "暂停收货");
            helper.setBackgroundRes(R.id.img_tip, R.mipmap.zx_stop);
        }

        helper.setText(R.id.tv_like, "人气：" + companyBean.getView());
        ImageView img_zan = ((ImageView) helper.getView(R.id.img_zan));

        // An empty company_live value gives the "not live" icon and lighter #666666 text; any
        // other value gives the live icon and darker #333333 text.
        if (companyBean.getCompany_live().equals("")) {
            helper.getView(R.id.img_zan).setBackgroundResource(R.mipmap.zx_list_live_no);
            helper.setTextColor(R.id.tv_zan, Color.parseColor("#666666"));
        } else {
            helper.getView(R.id.img_zan).setBackgroundResource(R.mipmap.zx_list_live);
            helper.setTextColor(R.id.tv_zan, Color.parseColor("#333333"));
        }

        item.getCompany_activity();
        // The activity row is shown with the park name only when logistics_park is non-null and
        // non-empty, and it is hidden in both other cases.
        if (item.getCompany().getLogistics_park() != null) {
            if (!TextUtils.isEmpty(item.getCompany().getLogistics_park())) {
                helper.getView(R.id.rl_activity).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_park, item.getCompany().getLogistics_park());
            } else {
                helper.getView(R.id.rl_activity).setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.rl_activity).setVisibility(View.GONE);
        }


        // The VIP level sets how many of the five stars are lit: "1" lights one, "3" lights three,
        // "5" lights all five, and any other string, such as "2", leaves all five grey.
        // getVip_level() must be non-null.
        if (item.getCompany().getVip_level().equals("1")) {
            helper.setImageResource(R.id.img1, R.mipmap.zx_line_yellow);
            helper.setImageResource(R.id.img2, R.mipmap.zx_line_gray);
            helper.setImageResource(R.id.img3, R.mipmap.zx_line_gray);
            helper.setImageResource(R.id.img4, R.mipmap.zx_line_gray);
            helper.setImageResource(R.id.img5, R.mipmap.zx_line_gray);
        } else if (item.getCompany().getVip_level().equals("3")) {
            helper.setImageResource(R.id.img1, R.mipmap.zx_line_yellow);
            helper.setImageResource(R.id.img2, R.mipmap.zx_line_yellow);
            helper.setImageResource(R.id.img3, R.mipmap.zx_line_yellow);
            helper.setImageResource(R.id.img4, R.mipmap.zx_line_gray);
            helper.setImageResource(R.id.img5, R.mipmap.zx_line_gray);
        } else if (item.getCompany().getVip_level().equals("5")) {
            helper.setImageResource(R.id.img1, R.mipmap.zx_line_yellow);
            helper.setImageResource(R.id.img2, R.mipmap.zx_line_yellow);
            helper.setImageResource(R.id.img3, R.mipmap.zx_line_yellow);
            helper.setImageResource(R.id.img4, R.mipmap.zx_line_yellow);
            helper.setImageResource(R.id.img5, R.mipmap.zx_line_yellow);
        } else {
            helper.setImageResource(R.id.img1, R.mipmap.zx_line_gray);
            helper.setImageResource(R.id.img2, R.mipmap.zx_line_gray);
            helper.setImageResource(R.id.img3, R.mipmap.zx_line_gray);
            helper.setImageResource(R.id.img4, R.mipmap.zx_line_gray);
            helper.setImageResource(R.id.img5, R.mipmap.zx_line_gray);
        }

        // These registrations route taps on the route ends, the row, the inquiry area, the like
        // area and the activity row to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_from);
        helper.addOnClickListener(R.id.tv_to);
        helper.addOnClickListener(R.id.ll_root);
        helper.addOnClickListener(R.id.rl_zxzx);
        helper.addOnClickListener(R.id.rl_zan);
        helper.addOnClickListener(R.id.rl_activity);

    }
}
