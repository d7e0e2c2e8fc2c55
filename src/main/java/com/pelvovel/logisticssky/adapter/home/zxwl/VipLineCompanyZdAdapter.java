/*
 * Binds each direct-line entry to a row that shows start and end as city plus area, and a contact
 * panel whose phone comes from phone or, when that is empty, from phone1.
 */
package com.pelvovel.logisticssky.adapter.home.zxwl;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.VipLineCompanyJyfwBean;

public class VipLineCompanyZdAdapter extends BaseQuickAdapter<VipLineCompanyJyfwBean.DataBean.ZdBean, BaseViewHolder> {
    public VipLineCompanyZdAdapter() {
        super(R.layout.act_vip_line_jyfw_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipLineCompanyJyfwBean.DataBean.ZdBean item) {
        helper.setText(R.id.tv_start, item.getFrom_city_name() + item.getFrom_area_name());
        helper.setText(R.id.tv_end, item.getTo_city_name() + item.getTo_area_name());
        helper.setText(R.id.tv_name, item.getContact());

        // The contact panel is hidden only when phone, phone1 and contact are all empty strings;
        // each getter must return non-null.
        if (item.getPhone().equals("") && item.getPhone1().equals("") && item.getContact().equals("")) {
            helper.getView(R.id.ll_phone).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_phone).setVisibility(View.VISIBLE);
        }

        // phone takes precedence over phone1; when both are empty, tv_phone is not set.
        if (!item.getPhone().equals("")) {
            helper.setText(R.id.tv_phone, item.getPhone());
        } else if (!item.getPhone1().equals("")) {
            helper.setText(R.id.tv_phone, item.getPhone1());
        }
    }
}
