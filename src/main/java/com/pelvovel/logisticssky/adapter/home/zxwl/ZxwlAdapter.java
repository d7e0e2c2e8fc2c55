/*
 * Binds each logistics-line entry to a list row. Company name, address, distance, view and like
 * counts and the logo come from the nested company object; route ends, the direct label, effect
 * days and a discount badge come from the item. The route ends, the inquiry button and the badge
 * are registered as child click targets, which reach the item-child click listener that the owning
 * screen installs.
 */
package com.pelvovel.logisticssky.adapter.home.zxwl;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlBean;

public class ZxwlAdapter extends BaseQuickAdapter<ZxwlBean.DataBeanXX.DataBeanX, BaseViewHolder> {
    public ZxwlAdapter() {
        super(R.layout.home_zxwl_list_ietm);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZxwlBean.DataBeanXX.DataBeanX item) {
        ZxwlBean.DataBeanXX.DataBeanX.CompanyBean companyBean = item.getCompany();
        helper.setText(R.id.tv_gsm, companyBean.getFullname());
        helper.setText(R.id.dizhi, companyBean.getAddress());
        helper.setText(R.id.juli, companyBean.getDistance() + "KM");
        helper.setText(R.id.liulancount, "浏览" + companyBean.getView());
        helper.setText(R.id.zanshu, "" + companyBean.getLike());
        // An empty logo loads the bundled default image; a URL is loaded with that image as
        // placeholder and error fallback. getLogo() must be non-null.
        if (companyBean.getLogo().equals("")) {
            Glide.with(mContext).load(R.mipmap.image_default).into((ImageView) helper.getView(R.id.iv_avatar));
        } else {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.image_default);
            options.error(R.mipmap.image_default);
            Glide.with(mContext).load(companyBean.getLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_avatar));
        }
        helper.setText(R.id.chengshji1, item.getStart_point());
        helper.setText(R.id.chengshji2, item.getEnd_point());
        // The direct label is always bracketed, so "直达" is shown as "(直达)".
        helper.setText(R.id.zhida3, "(" + item.getDirect() + ")");
        // Effect days are set only for direct "直达" lines with a non-null effect; otherwise shixiao
        // is cleared.
        helper.setText(R.id.shixiao, "");
        if ("直达".equals(item.getDirect())) {
            if(companyBean.getEffect()!=null){
                helper.setText(R.id.shixiao, companyBean.getEffect() + "天");
            }
        }
        ZxwlBean.DataBeanXX.DataBeanX.ActsBean acts = item.getActs();

        // The discount badge zhekou shows only when the item's activity list is non-null and
        // non-empty; getActs() itself must return non-null.
        if (acts.getData() != null) {
            if (acts.getData().size() != 0) {
                helper.getView(R.id.zhekou).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.zhekou).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.zhekou).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.rl_from);
        helper.addOnClickListener(R.id.rl_to);
        helper.addOnClickListener(R.id.zaixianxunjia);
        helper.addOnClickListener(R.id.zhekou);
    }
}
