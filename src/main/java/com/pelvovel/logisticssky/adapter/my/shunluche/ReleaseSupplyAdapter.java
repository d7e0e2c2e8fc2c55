/*
 * Fills one act_release_supply_item row for each published supply order. It shows the goods name,
 * the start and end locations, and the start time formatted from seconds. The adapter loads no
 * images and registers no child clicks.
 */
package com.pelvovel.logisticssky.adapter.my.shunluche;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.shunluche.ReleaseSupplyBean;

import java.text.SimpleDateFormat;

/**
 * 物流天下
 * 我的 》供需发布 适配器
 */
public class ReleaseSupplyAdapter extends BaseQuickAdapter<ReleaseSupplyBean.DataBeanX.OrderBean.DataBean, BaseViewHolder> {


    public ReleaseSupplyAdapter() {
        super(R.layout.act_release_supply_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseSupplyBean.DataBeanX.OrderBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getLeding_name());
        // Province and address are joined with no separator: province A and address B display as
        // AB.
        helper.setText(R.id.tv_from, item.getFrom_provice() + item.getFrom_address());
        helper.setText(R.id.tv_to, item.getTo_provice() + item.getTo_address());
        // start_time is taken as seconds and multiplied by 1000L into long milliseconds: 60
        // becomes 60000. The result is formatted in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(item.getStart_time() * 1000L);
        helper.setText(R.id.tv_data, dateString);
    }
}
