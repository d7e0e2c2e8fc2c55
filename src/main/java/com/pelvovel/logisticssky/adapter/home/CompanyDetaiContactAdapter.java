/*
 * Fills the contact layout with an address line and a contact-and-phone line for each entry. The
 * rl_dz area is exposed as a clickable child whose clicks reach the host's child-click listener.
 */
package com.pelvovel.logisticssky.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.CompanyDetaiContactEntity;

import java.util.List;

public class CompanyDetaiContactAdapter extends BaseQuickAdapter<CompanyDetaiContactEntity.DataBeanX.CompanySpecialSubBean.DataBean, BaseViewHolder> {
    public CompanyDetaiContactAdapter(List<CompanyDetaiContactEntity.DataBeanX.CompanySpecialSubBean.DataBean> data) {
        super(R.layout.contact,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDetaiContactEntity.DataBeanX.CompanySpecialSubBean.DataBean item) {
        helper.setText(R.id.zhuanxian_zongbu,item.getAddress());
        // Name and phone are separated by four spaces in a single TextView.
        helper.setText(R.id.tv_contact,item.getContact()+"    "+item.getPhone());
        // Only rl_dz is registered here, so other views in the shared contact layout raise no
        // child-click events from this adapter.
        helper.addOnClickListener(R.id.rl_dz);

    }
}
