/*
 * Fills one act_look_good_item row for each goods offer. It shows the shipper name, a count,
 * volume and weight summary, the goods description, the start time converted from seconds, the
 * start and end locations with distances, the route-match value and the logo. Only the contact
 * button is registered for child clicks.
 */
package com.pelvovel.logisticssky.adapter.my.shunluche;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.shunluche.LookGoodBean;

import java.text.SimpleDateFormat;

/**
 * 物流天下
 * 我的 》 物流人 》 顺路车 》 找货 包装商 适配器
 */
public class LookGoodAdapter extends BaseQuickAdapter<LookGoodBean.DataBeanX.DataBean, BaseViewHolder> {


    public LookGoodAdapter() {
        super(R.layout.act_look_good_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookGoodBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_supply_name, item.getNickname());
        // The three values are joined with unit suffixes and no spaces: count 3, volume 2 and
        // weight 50 display as 3件2m³50kg.
        helper.setText(R.id.tv_miaoshu, item.getCount() + "件" + item.getVolume() + "m³" + item.getWeight() + "kg");
        helper.setText(R.id.tv_describe, item.getLeding_name());
        // start_time is in seconds, and multiplying by 1000L converts it to milliseconds in long
        // arithmetic: 120 becomes 120000. The formatter uses the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(item.getStart_time() * 1000L);
        helper.setText(R.id.tv_time, dateString);
        helper.setText(R.id.tv_start_address, item.getFrom_provice());
        helper.setText(R.id.tv_start_address_detail, item.getFrom_name());
        // The empty-string concatenation forces the String overload of setText whatever numeric
        // type the distance getter returns.
        helper.setText(R.id.tv_start_distance, item.getFrom_distance() + "");
        helper.setText(R.id.tv_end_address, item.getTo_provice());
        helper.setText(R.id.tv_end_address_detail, item.getTo_name());
        helper.setText(R.id.tv_end_distance, item.getTo_distance() + "");
        // Unlike ContactDriverAdapter, the percentage is passed to setText as is, with no label.
        helper.setText(R.id.tv_slcd, item.getPercent());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_error);
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_head));
        // Only tv_contact forwards taps, so the row body itself gets no child click.
        helper.addOnClickListener(R.id.tv_contact);

    }
}
