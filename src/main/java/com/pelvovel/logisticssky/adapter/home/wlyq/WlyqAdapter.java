/*
 * Binds company rows showing the name, the distance with the address, the view, like and follow
 * counts, the phone, the contact and the logo. Logos load through Glide, with a default image
 * shown while loading and when the load fails. Taps on the inquiry button and on the address area
 * go to the host's child click listener.
 */
package com.pelvovel.logisticssky.adapter.home.wlyq;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wlyq.WlyqListBean;

public class WlyqAdapter extends BaseQuickAdapter<WlyqListBean.DataBeanX.DataBean, BaseViewHolder> {
    public WlyqAdapter(){
        super(R.layout.llys_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WlyqListBean.DataBeanX.DataBean dataBean) {
        helper.setText(R.id.tv_name, dataBean.getFullname());
        // Distance and address are joined into one line. For example, distance 3.2 and address A
        // give "距离3.2km  A", with two spaces before the address.
        helper.setText(R.id.tv_addres, "距离" + dataBean.getDistance() + "km  " + dataBean.getAddress());
        helper.setText(R.id.tv_view, dataBean.getView() + "次");
        // Appending "" turns the like count into text, so setText does not treat a numeric value
        // as a resource id.
        helper.setText(R.id.zanshu, dataBean.getLike() + "");
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(dataBean.getLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_phone, dataBean.getPhone());
        helper.setText(R.id.tv_contacts, dataBean.getContact());

        helper.setText(R.id.tv_guanzhu, dataBean.getFollow()+"人");


        helper.addOnClickListener(R.id.tv_zaixianxunjia);
        helper.addOnClickListener(R.id.rl_address);

    }
}
