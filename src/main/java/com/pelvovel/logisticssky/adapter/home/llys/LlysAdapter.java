/*
 * Fills one row per LlysBean entry with name, distance and address, view count, likes, logo,
 * phone, contact and follower count. Two child views are registered as click targets for the host.
 */
package com.pelvovel.logisticssky.adapter.home.llys;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.llys.LlysBean;

public class LlysAdapter extends BaseQuickAdapter<LlysBean.DataBeanX.DataBean, BaseViewHolder> {

    public LlysAdapter() {
        super(R.layout.llys_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LlysBean.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_name, item.getFullname());
        // Distance and address share one line, so a distance of 3 and an address "A" give "距离3km
        // A".
        helper.setText(R.id.tv_addres, "距离" + item.getDistance() + "km  " + item.getAddress());
        helper.setText(R.id.tv_view, item.getView() + "次");
        helper.setText(R.id.zanshu, item.getLike()+"");


        // The same default image shows while the logo loads and when loading fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.image_default);
        requestOptions.error(R.mipmap.image_default);
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_logo));

        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_contacts, item.getContact());
        helper.setText(R.id.tv_guanzhu, item.getFollow() + "ren");
        //立即询价
        helper.addOnClickListener(R.id.ib_zaixianxunjia);
        // Taps on both registered child views reach the host through the adapter's child-click
        // callback, together with the row position.
        helper.addOnClickListener(R.id.dizhi);

    }
}
