/*
 * Binds each traffic-violation record to a row of act_wzcx_jg_item, writing its address, reason,
 * time, fine and points as text.
 */
package com.pelvovel.logisticssky.adapter.home.wzcx;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.wzcx.WzcxBean;

public class WzcxAdapter extends BaseQuickAdapter<WzcxBean.DataBean.ViolationsBean, BaseViewHolder> {
    public WzcxAdapter() {
        super(R.layout.act_wzcx_jg_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WzcxBean.DataBean.ViolationsBean item) {
        // Prefixing "" makes each value a String, so a numeric result is shown as text and not
        // read as a string resource id.
        helper.setText(R.id.tv_address, "" + item.getAddress());
        helper.setText(R.id.tv_reason, "" + item.getReason());
        helper.setText(R.id.tv_time, "" + item.getTime());
        helper.setText(R.id.tv_je, "" + item.getFine());
        helper.setText(R.id.tv_kf, "" + item.getPoint());
    }
}
