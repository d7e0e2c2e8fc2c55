/*
 * Binds each insurance list entry to one RecyclerView row through the quick-adapter library, which
 * calls convert with the item for every position it binds. A row shows the goods name, the insured
 * party, the amount with a yuan suffix, a start-to-end period formatted by TimeUtil, and a status
 * label.
 */
package com.pelvovel.logisticssky.adapter.insurance;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.insurance.InsuranceListBean;
import com.pelvovel.logisticssky.utils.TimeUtil;

public class InsuranceAdapter extends BaseQuickAdapter<InsuranceListBean.DataBean.ListBean, BaseViewHolder> {

    public InsuranceAdapter() {
        super(R.layout.act_insurance_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceListBean.DataBean.ListBean insuranceitem) {
        helper.setText(R.id.tv_name, "货物名称：" + insuranceitem.getGoods_name());
        helper.setText(R.id.tv_person, "保险人：" + insuranceitem.getFrom_name());
        helper.setText(R.id.tv_money, "保险金额：" + insuranceitem.getInsurance_price() + "元");
        helper.setText(R.id.tv_time, "保障期限：" + TimeUtil.getTimeFromLong4(insuranceitem.getStart_time()) + "至" + TimeUtil.getTimeFromLong4(insuranceitem.getEnd_time()));
        // Only a status equal to "1" gets the in-force label and highlight color; any other value,
        // including an empty string, falls to the expired label and the grey color.
        if (insuranceitem.getStatus().equals("1")) {
            helper.setText(R.id.tv_state, "保障中");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#4698FA"));
        } else {
            helper.setText(R.id.tv_state, "已失效");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
        }
    }
}
