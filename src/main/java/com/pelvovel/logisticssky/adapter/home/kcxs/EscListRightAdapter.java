/*
 * Binds one used-truck listing per row, showing title and model together, the shortened
 * registration and creation times, a price in 万, the city and a Glide-loaded photo. No child
 * clicks are registered, so taps on parts of the row are not reported separately.
 */
package com.pelvovel.logisticssky.adapter.home.kcxs;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kcxs.EscRightBean;

public class EscListRightAdapter extends BaseQuickAdapter<EscRightBean.DataBeanX.DataBean, BaseViewHolder> {
    public EscListRightAdapter() {
        super(R.layout.home_kcxs_esc_item);
    }

    protected void convert(BaseViewHolder baseViewHolder, EscRightBean.DataBeanX.DataBean data) {
        baseViewHolder.setText(R.id.tv_brand, data.getTitle() + data.getModel());

        // Both timestamps are cut to their first 11 characters, so each must be non-null and at
        // least that long or substring throws.
        String register_time = data.getRegister_time().substring(0, 11);
        String time = data.getCreated_at().substring(0, 11);

        baseViewHolder.setText(R.id.tv_register_time, "上牌时间:  " + register_time);
        baseViewHolder.setText(R.id.time, time);
        baseViewHolder.setText(R.id.tv_price, "￥" + data.getPrice() + "万");
        baseViewHolder.setText(R.id.tv_city, data.getCity_name());

        // The default image is used both while loading and on failure.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext)
                .load(data.getTruck_image())
                .apply(options)
                .into((ImageView) baseViewHolder.getView(R.id.imageView));


    }
}
