/*
 * Binds recruitment entries to act_zhaopin_item rows, copying position, creation time, city,
 * working years, headcount, contact name and salary into separate text views.
 */
package com.pelvovel.logisticssky.adapter.home.recruitment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.recruitment.ZhaoPinBean;

public class ZhaoPinAdapter extends BaseQuickAdapter<ZhaoPinBean.DataBeanX.DataBean, BaseViewHolder> {

    public ZhaoPinAdapter() {
        super(R.layout.act_zhaopin_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhaoPinBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_position, item.getPosition());
        helper.setText(R.id.tv_time, item.getCreated_at());
        helper.setText(R.id.tv_address, item.getCity());
        helper.setText(R.id.tv_year, item.getWorking_year());
        // Appending "" turns the number into a String; passing the raw int would select
        // BaseViewHolder's setText overload that treats it as a string resource ID.
        helper.setText(R.id.tv_num, item.getNumber() + "");
        helper.setText(R.id.tv_name, item.getLink_name());
        helper.setText(R.id.tv_money, item.getSalary());
    }
}
