/*
 * Binds one used-truck history entry per row, showing title, city, a shortened purchase date, a
 * price in 万 and the truck photo loaded through Glide. Refresh, delete and the content area are
 * registered as child clicks so that the host screen can act on the row.
 */
package com.pelvovel.logisticssky.adapter.home.kcxs;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kcxs.EscHistroyBean;

public class EscHistroyAdapter extends BaseQuickAdapter<EscHistroyBean.DataBeanX.DataBean, BaseViewHolder> {
    public EscHistroyAdapter() {
        super(R.layout.home_esc_histroy_item);
    }

    protected void convert(BaseViewHolder baseViewHolder, EscHistroyBean.DataBeanX.DataBean data) {
        baseViewHolder.setText(R.id.tv_brand, data.getTitle());
        baseViewHolder.setText(R.id.tv_city, data.getCity_name());

        // A null buy_time leaves the date blank. Otherwise the first 11 characters are kept, so a
        // value of at least that length is required for substring to succeed.
        String buy_time = data.getBuy_time();
        String time = "";
        if(buy_time != null){
            time = buy_time.substring(0,11);
        }
        baseViewHolder.setText(R.id.tv_register_time, "购车时间:  " + time);
        baseViewHolder.setText(R.id.tv_price, "￥" + data.getPrice() + "万");

        // The same default image serves as both placeholder and error image, so the row shows a
        // picture while loading and if the load fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext)
                .load(data.getTruck_image())
                .apply(options)
                .into((ImageView) baseViewHolder.getView(R.id.imageView));

        // These three ids are what the host's child-click handler must compare against to tell
        // refresh, delete and open apart.
        baseViewHolder.addOnClickListener(R.id.tv_ref);
        baseViewHolder.addOnClickListener(R.id.tv_delete);//删除
        baseViewHolder.addOnClickListener(R.id.content);

    }
}
