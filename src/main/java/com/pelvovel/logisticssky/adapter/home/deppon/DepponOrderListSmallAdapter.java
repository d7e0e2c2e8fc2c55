/*
 * Fills order records for the small list into the same act_deppon_send_record_item layout as
 * DepponOrderListAdapter. It shows the receiver's name and phone, the address, the waybill number,
 * the status label and colour, and the creation time. Unlike that adapter, it joins the mail
 * number directly with no placeholder, and it maps only status codes "0" to "2".
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.deppon.DepponOrderListSmallBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DepponOrderListSmallAdapter extends BaseQuickAdapter<DepponOrderListSmallBean.DataBean, BaseViewHolder> {
    public DepponOrderListSmallAdapter() {
        super(R.layout.act_deppon_send_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepponOrderListSmallBean.DataBean item) {
        // getEleaddress() is called on each item, so the nested address object must be present.
        helper.setText(R.id.tv_name,item.getEleaddress().getReceiver_name()+"    "+item.getEleaddress().getReceiver_mobile());
        helper.setText(R.id.tv_address,item.getEleaddress().getReceiver_province()+item.getEleaddress().getReceiver_city()+item.getEleaddress().getReceiver_county()+item.getEleaddress().getReceiver_address());
        helper.setText(R.id.tv_oreder_num,"运单号："+item.getMailNo());

        String status = item.getStatus();
        if ("0".equals(status)) {
            helper.setText(R.id.tv_money,"待支付");
            helper.setTextColor(R.id.tv_money, Color.parseColor("#E11E1E"));
        } else if ("1".equals(status)) {
            helper.setText(R.id.tv_money,"已支付");
            helper.setTextColor(R.id.tv_money, Color.parseColor("#1DA123"));
        } else if ("2".equals(status)) {
            helper.setText(R.id.tv_money,"已取消");
            helper.setTextColor(R.id.tv_money, Color.parseColor("#F8B551"));
        }

        // The formatter uses the device's default time zone and locale, so the same timestamp can
        // show differently on different devices.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // created_at must be a decimal string of Unix seconds that fits in an int; parseInt throws
        // NumberFormatException otherwise.
        int i = Integer.parseInt(item.getCreated_at());

        // The long multiplier avoids int overflow, e.g. 1600000000 becomes 1600000000000 ms before
        // Date is built.
        helper.setText(R.id.tv_time,""+sdf.format(new Date(i*1000L)));

    }
}
