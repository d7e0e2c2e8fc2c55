/*
 * Binds recruitment entries to the act_zhaopin_item2 layout, which adds the company's full name
 * and merges city, area, working years and headcount into one detail line instead of separate
 * fields.
 */
package com.pelvovel.logisticssky.adapter.home.recruitment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.recruitment.ZhaoPinBean2;

public class ZhaoPinAdapter2 extends BaseQuickAdapter<ZhaoPinBean2.DataBeanX.DataBean, BaseViewHolder> {
    public ZhaoPinAdapter2() {
        super(R.layout.act_zhaopin_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhaoPinBean2.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_position, item.getPosition());
        helper.setText(R.id.tv_money, item.getSalary());
        helper.setText(R.id.tv_company_name, item.getFullname());
        // For city "A", area "B", working year "3年" and number 5, the line reads "A—B|3年|5人".
        helper.setText(R.id.tv_detail, item.getCity() + "—" + item.getArea() + "|" + item.getWorking_year() + "|" + item.getNumber() + "人");
        helper.setText(R.id.tv_lxr, "联系人:" + item.getLink_name());
    }
}
