/*
 * Binds each saved address row: a name line with a contact number and a one-line address, and
 * forwards taps on the edit view, the right-side view and the whole row through the adapter's
 * child-click listener.
 */
package com.pelvovel.logisticssky.adapter.home.courier;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;

public class CommonAdapter extends BaseQuickAdapter<AddressListBean.DataBeanX.DataBean, BaseViewHolder> {

    public CommonAdapter() {
        super(R.layout.act_common_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.DataBeanX.DataBean item) {
        // The mobile number wins; the telephone field is used only when the mobile number is
        // empty.
        if (!item.getPhone().equals("")) {
            helper.setText(R.id.tv_name, item.getName() + "    " + item.getPhone());
        } else {
            helper.setText(R.id.tv_name, item.getName() + "    " + item.getTelephone());
        }

        helper.setText(R.id.tv_address, item.getProvice() + item.getCity() + item.getArea() + item.getAddress());
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.root_layout);
    }
}
