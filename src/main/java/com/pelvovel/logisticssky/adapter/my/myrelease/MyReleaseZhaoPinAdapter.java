/*
 * Fills one my_myrelease_zhaopin_item row for each MyReleaseZhaopinBean entry, copying the time,
 * company, address, phone and position into text views. The logo is loaded into the avatar through
 * Glide with a default image. Three child views are registered so their taps reach the adapter's
 * item-child click listener.
 */
package com.pelvovel.logisticssky.adapter.my.myrelease;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.myrelease.MyReleaseZhaopinBean;

/**
 * 物流天下
 * 我的 》 找人才 适配器
 */
public class MyReleaseZhaoPinAdapter extends BaseQuickAdapter<MyReleaseZhaopinBean.DataBeanX.DataBean, BaseViewHolder> {

    public MyReleaseZhaoPinAdapter() {
        super(R.layout.my_myrelease_zhaopin_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyReleaseZhaopinBean.DataBeanX.DataBean item) {
        // Joining with an empty string turns created_at into text even when the getter does not
        // return a String, and a null value shows as the text null.
        helper.setText(R.id.tv_time, "" + item.getCreated_at());
        helper.setText(R.id.tv_gsm, item.getCompany());
        helper.setText(R.id.dizhi, item.getAddress());
        helper.setText(R.id.tv_phoneNmuber, item.getPhone());
        helper.setText(R.id.tv_post, item.getPosition());

        // The default image serves as both placeholder and error image, so a row whose logo fails
        // to load looks the same as one still loading.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_avatar));

        // The row root, the address and the right-hand view each report their own child id, so the
        // listener can tell which was tapped.
        helper.addOnClickListener(R.id.dizhi);
        helper.addOnClickListener(R.id.root_layout);
        helper.addOnClickListener(R.id.right);
    }
}
