/*
 * Binds each route item into a row of R.layout.home_tlhy_tl_item, filling the route ends, the
 * phone numbers and the carrier company's details, and registering seven child views as click
 * targets. BaseQuickAdapter calls convert once for every row it binds, and taps on the registered
 * views go to the host's item-child click listener, which tells them apart by view id. The adapter
 * keeps no state of its own.
 */
package com.pelvovel.logisticssky.adapter.home.tlhy;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.tlhy.TlBean;

public class TlAdapter extends BaseQuickAdapter<TlBean.DataBeanX.DataBean, BaseViewHolder> {
    public TlAdapter() {
        super(R.layout.home_tlhy_tl_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TlBean.DataBeanX.DataBean listBean) {
        helper.setText(R.id.tv_from, listBean.getStart_point());
        helper.setText(R.id.tv_to, listBean.getEnd_point());
        // The direct value is wrapped in parentheses, so a value of x shows as "(x)".
        helper.setText(R.id.tv_direct, "("+listBean.getDirect()+")");
        helper.setText(R.id.tv_to_phone, listBean.getPhone());

        // The nested company object is dereferenced without a check, so every item must carry one.
        TlBean.DataBeanX.DataBean.CompanyBean company = listBean.getCompany();
        Glide.with(mContext).load(company.getLogo()).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_gsm, company.getFullname());
        // Prepending "" turns the like count into text. If the count is an int, this matters: a
        // bare int would select BaseViewHolder's string-resource overload of setText.
        helper.setText(R.id.zanshu, ""+company.getLike());
        helper.setText(R.id.juli, company.getDistance()+"km");
        helper.setText(R.id.tv_view, company.getView()+"次");
        helper.setText(R.id.tv_guanzhu, company.getFollow()+"人");
        helper.setText(R.id.tv_from_phone, company.getPhone());
        helper.setText(R.id.tv_shixiao, "时效"+company.getEffect()+"天");

        // Only these ids send child clicks. Any other view in the row reports no child click.
        helper.addOnClickListener(R.id.tv_xiangqing);
        helper.addOnClickListener(R.id.tv_zaixianxunjia);
        helper.addOnClickListener(R.id.tv_from);
        helper.addOnClickListener(R.id.tv_to);
        helper.addOnClickListener(R.id.tv_from_phone);
        helper.addOnClickListener(R.id.tv_to_phone);
        helper.addOnClickListener(R.id.checkbox);
    }
}
