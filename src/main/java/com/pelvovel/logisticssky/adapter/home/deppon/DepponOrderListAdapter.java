/*
 * Fills order records into act_deppon_send_record_item. Each row shows the receiver's name and
 * phone, the full receiver address, the waybill number or a placeholder, a coloured payment-status
 * label and the creation time. All receiver fields come from the nested eleaddress object, so that
 * object must be present on every item.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.deppon.DepponOrderListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DepponOrderListAdapter extends BaseQuickAdapter<DepponOrderListBean.DataBean, BaseViewHolder> {
    public DepponOrderListAdapter() {
        super(R.layout.act_deppon_send_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepponOrderListBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getEleaddress().getReceiver_name()+"    "+item.getEleaddress().getReceiver_mobile());
        helper.setText(R.id.tv_address,item.getEleaddress().getReceiver_province()+item.getEleaddress().getReceiver_city()+item.getEleaddress().getReceiver_county()+item.getEleaddress().getReceiver_address());
        // Only a null mail number gets the "暂无运单号" placeholder; an empty string shows the prefix
        // with nothing after it.
        if (item.getMailNo() != null) {
            helper.setText(R.id.tv_oreder_num, "运单号：" + item.getMailNo());
        } else {
            helper.setText(R.id.tv_oreder_num, "运单号：暂无运单号");
        }

        String status = item.getStatus();
        // Status codes "0" to "3" each set both the label text and its colour: red for unpaid,
        // green for paid, orange for cancelled and grey for cash on delivery.
        if ("0".equals(status)) {
            helper.setText(R.id.tv_money,"待支付");
            helper.setTextColor(R.id.tv_money, Color.parseColor("#E11E1E"));
        } else if ("1".equals(status)) {
            helper.setText(R.id.tv_money,"已支付");
            helper.setTextColor(R.id.tv_money, Color.parseColor("#1DA123"));
        } else if ("2".equals(status)) {
            helper.setText(R.id.tv_money,"已取消");
            helper.setTextColor(R.id.tv_money, Color.parseColor("#F8B551"));
        }else if("3".equals(status)){
            helper.setText(R.id.tv_money,"到付");
            helper.setTextColor(R.id.tv_money, Color.parseColor("#666666"));
        }

        // A new formatter is built for each row, so it uses the device's default time zone and
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // created_at must be a decimal string of Unix seconds that fits in an int;
        // Integer.parseInt throws NumberFormatException on null or non-numeric text.
        int i = Integer.parseInt(item.getCreated_at());

        // The 1000L makes the multiplication long. With int arithmetic, 1600000000 seconds times
        // 1000 would overflow, but here it gives 1600000000000 ms as intended.
        helper.setText(R.id.tv_time,""+sdf.format(new Date(i*1000L)));

    }
}
