/*
 * Fills one act_contact_driver_item row for each driver offer. It shows the driver name, capacity
 * text, the departure time converted from seconds, the start and end provinces with place names
 * and distances, the route-match percentage and the driver logo. Only the contact button forwards
 * taps to the adapter's item-child click listener.
 */
package com.pelvovel.logisticssky.adapter.my.shunluche;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.shunluche.ContactDriverBean;

import java.text.SimpleDateFormat;

/**
 * 物流天下
 * 我的 》 物流人 》 顺路车 》 联系司机 适配器
 */
public class ContactDriverAdapter extends BaseQuickAdapter<ContactDriverBean.DataBeanX.DataBean, BaseViewHolder> {


    public ContactDriverAdapter() {
        super(R.layout.act_contact_driver_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactDriverBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_dirver_name, item.getNickname());
        // Weight and volume are appended with Chinese labels and no units, so the units must
        // already be part of the values.
        helper.setText(R.id.tv_describe, "可装货物" + item.getWeight() + ",最大体积" + item.getVolume());
        // start_time is in seconds. Multiplying by the long literal 1000L gives milliseconds in
        // long arithmetic, so 60 becomes 60000. A new formatter is built for each bind, and it
        // uses the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(item.getStart_time() * 1000L);
        helper.setText(R.id.tv_time, dateString);
        helper.setText(R.id.tv_start_address, item.getFrom_provice());
        helper.setText(R.id.tv_start_address_detail, item.getFrom_name());
        // Appending "" makes the distance a String, so setText treats it as text. An int argument
        // would pick BaseViewHolder's string-resource overload instead.
        helper.setText(R.id.tv_start_distance, item.getFrom_distance() + "");
        helper.setText(R.id.tv_end_address, item.getTo_provice());
        helper.setText(R.id.tv_end_address_detail, item.getTo_name());
        helper.setText(R.id.tv_end_distance, item.getTo_distance() + "");
        // The percentage is shown after a fixed label with no percent sign added.
        helper.setText(R.id.tv_slcd, "顺路程度" + item.getPercent());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_error);
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_head));
        // Only the contact button is registered, so a tap elsewhere in the row does not reach the
        // child click listener.
        helper.addOnClickListener(R.id.tv_contact);
    }
}
