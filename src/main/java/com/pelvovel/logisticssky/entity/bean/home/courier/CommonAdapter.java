/*
 * Binds each JdAddressBean.DataBeanX.DataBean address entry to one act_common_address_item row:
 * convert writes the name with the phone and a full address, and registers three child views for
 * item-child click callbacks.
 */
package com.pelvovel.logisticssky.entity.bean.home.courier;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.jd.JdAddressBean;

public class CommonAdapter extends BaseQuickAdapter<JdAddressBean.DataBeanX.DataBean, BaseViewHolder> {

    public CommonAdapter() {
        super(R.layout.act_common_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdAddressBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getName() + "    " + item.getPhone());
        // The parts are joined with no separator, so province, city, area and street run together
        // as one string.
        helper.setText(R.id.tv_address, item.getProvice() + item.getCity() + item.getArea() + item.getAddress());
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.root_layout);
    }
}
