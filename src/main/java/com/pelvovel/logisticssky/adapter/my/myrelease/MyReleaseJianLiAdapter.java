/*
 * Fills one my_myrelease_jianli_item row for each MyReleaseJianLiBean entry. Five text views are
 * copied straight from the bean, and the logo URL is loaded into the avatar through Glide. Three
 * child views are registered so that taps on them reach the adapter's item-child click listener,
 * which the owning screen sets.
 */
package com.pelvovel.logisticssky.adapter.my.myrelease;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.myrelease.MyReleaseJianLiBean;

/**
 * 物流天下
 * 我的 》 找简历
 */
public class MyReleaseJianLiAdapter extends BaseQuickAdapter<MyReleaseJianLiBean.DataBeanX.DataBean, BaseViewHolder> {

    public MyReleaseJianLiAdapter() {
        super(R.layout.my_myrelease_jianli_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyReleaseJianLiBean.DataBeanX.DataBean item) {
        // created_at is shown exactly as the bean returns it, with no date formatting.
        helper.setText(R.id.tv_time, item.getCreated_at());
        helper.setText(R.id.tv_post, item.getPosition());
        helper.setText(R.id.tv_gsm, item.getName());
        helper.setText(R.id.dizhi, item.getAddress());
        helper.setText(R.id.tv_phoneNmuber, item.getPhone());

        // The same default image is used while loading and on failure, so a missing or broken logo
        // still leaves a picture in the avatar slot.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_avatar));

        // Only these three ids are forwarded to the child click listener. Taps elsewhere in the
        // row do not reach it.
        helper.addOnClickListener(R.id.dizhi);
        helper.addOnClickListener(R.id.root_layout);
        helper.addOnClickListener(R.id.right);

    }
}
