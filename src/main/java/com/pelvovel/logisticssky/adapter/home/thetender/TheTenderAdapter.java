/*
 * Binds tender orders to list rows: order number, a coloured status label, origin and destination
 * names and cities, a cargo summary line and the update time. Both the weight unit and the status
 * label are chosen from string codes on the item.
 */
package com.pelvovel.logisticssky.adapter.home.thetender;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.thetender.TheTenderListBean;
import com.pelvovel.logisticssky.utils.TimeUtil;

public class TheTenderAdapter extends BaseQuickAdapter<TheTenderListBean.DataBeanX.DataBean, BaseViewHolder> {


    public TheTenderAdapter() {
        super(R.layout.act_the_tender_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TheTenderListBean.DataBeanX.DataBean item) {

        // Weight type "1" shows kilograms; any other code, including an empty one, shows tonnes.
        String unit = item.getWeight_type().equals("1")?"kg":"吨";

        helper.setText(R.id.tv_order_no, "订单号："+item.getOrder_no());

        String se = item.getStatus();

        // Only statuses "1", "2" and "3" set the label; any other value leaves its text and colour
        // as the reused view last had them.
        if (se.equals("1")){
            helper.setText(R.id.tv_state, "待处理");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff0000"));
        }else if (se.equals("2")){
            // An empty or "0" bid count shows the bare label; otherwise the count is appended,
            // e.g. 3 gives "发布中(3)".
            if (item.getTender_num().equals("") || item.getTender_num().equals("0")) {
                helper.setText(R.id.tv_state, "发布中");
            }else {
                helper.setText(R.id.tv_state, "发布中("+item.getTender_num()+")");
            }
            helper.setTextColor(R.id.tv_state, Color.parseColor("#42ab85"));
        }else if (se.equals("3")){
            helper.setText(R.id.tv_state, "已结束");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#edb405"));
        }

        helper.setText(R.id.tv_from_name, item.getFrom_name());
        helper.setText(R.id.tv_from_city, item.getFrom_city());
        helper.setText(R.id.tv_to_name, item.getTo_name());
        helper.setText(R.id.tv_to_city, item.getTo_city());
        // E.g. 5 pieces, weight 2 with type "2" and volume 3 give "5件  |  2吨  |  3m³".
        helper.setText(R.id.tv_info, item.getPieces() + "件" + "  |  "+item.getWeight()+unit+"  |  "+item.getVolume()+"m³");
        helper.setText(R.id.tv_time, TimeUtil.getTimeFromLong3(item.getUpdate_time()));


    }





}
