/*
 * Shows saved common addresses as rows: name and phone separated by spaces, then province, city,
 * area and street joined with no separator.
 */
package com.pelvovel.logisticssky.adapter.jd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.jd.JdAddressBean;

/**
 * 描述 ：京东常用地址
 */

public class JdCommonAdapter extends BaseQuickAdapter<JdAddressBean.DataBeanX.DataBean, BaseViewHolder> {

    public JdCommonAdapter() {
        super(R.layout.act_jd_common_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdAddressBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getName() + "    " + item.getPhone());
        helper.setText(R.id.tv_address, item.getProvice() + item.getCity() + item.getArea()+item.getAddress());
        // Three child views are registered for clicks, so the host's item-child click handler must
        // tell the edit button, the right-hand view and the whole row apart by view id.
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.root_layout);
    }
}
