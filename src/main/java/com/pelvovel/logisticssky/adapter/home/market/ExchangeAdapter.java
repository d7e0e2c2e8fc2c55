/*
 * Binds each prize entry to a row showing today's remaining stock, the per-day limit, the 金瓜 price
 * and a picture. The row area is registered as a child click target for the host.
 */
package com.pelvovel.logisticssky.adapter.home.market;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.market.PrizeBean;

public class ExchangeAdapter extends BaseQuickAdapter<PrizeBean.DataBean.ListBean, BaseViewHolder> {


    public ExchangeAdapter() {
        super(R.layout.act_integral_exchange_item);
    }

    @Override
    protected void convert(BaseViewHolder help, PrizeBean.DataBean.ListBean item) {

        // A daily limit of 0 means unlimited. Otherwise the remaining count is limit minus given,
        // clamped at zero: limit 5 with 3 given shows 2, and limit 5 with 7 given shows 0.
        if (item.getLimit_num_day() == 0) {
            help.setText(R.id.tv_today_left, "不限量");
        } else if (item.getLimit_num_day() - item.getGive_num_day() > 0) {
            help.setText(R.id.tv_today_left, "今日剩余" + (item.getLimit_num_day() - item.getGive_num_day()) + "个");
        } else {
            help.setText(R.id.tv_today_left, "今日剩余0个");
        }
        // Only a positive value is shown as a limit. Zero or a negative value reads as 不限.
        if (item.getLimit_time_day() > 0) {
            help.setText(R.id.tv_limit, "限" + item.getLimit_time_day() + "次");
        } else {
            help.setText(R.id.tv_limit, "不限");
        }
        help.setText(R.id.tv_value, "金瓜" + item.getGourd_value());
        // The default image is both the placeholder while loading and the fallback when the
        // picture fails to load.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.image_default);
        requestOptions.error(R.mipmap.image_default);
        Glide.with(mContext)
                .load(item.getLogo_url())
                .apply(requestOptions)
                .into((ImageView) help.getView(R.id.img_gift));
        help.addOnClickListener(R.id.rl_change);

    }
}
