/*
 * Lists the user's saved addresses, each row showing name and phone on one line and the full
 * address on another. Edit, the right-side view and the row root are registered as child clicks
 * for the host screen.
 */
package com.pelvovel.logisticssky.adapter.home.kywl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.KyAddressBean;

public class KyCommonAdapter extends BaseQuickAdapter<KyAddressBean.DataBeanX.DataBean, BaseViewHolder> {

    public KyCommonAdapter() {
        super(R.layout.act_ky_common_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, KyAddressBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name,item.getName() + "    " + item.getPhone());
        // The province, city, area and street are concatenated with no separators into one address
        // string.
        helper.setText(R.id.tv_address,item.getProvice() + item.getCity() +item.getArea() + item.getAddress());

        // The host distinguishes edit, delete-side and select actions by these view ids.
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.root_layout);
    }
}
