/*
 * Lists contact entries in the contact layout, showing an address and a combined contact-and-phone
 * line. Two child views are registered for clicks that the host handles.
 */
package com.pelvovel.logisticssky.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.ZxContactBean;

import java.util.List;

public class ZxContactAdapter extends BaseQuickAdapter<ZxContactBean.DataBeanX.SubBean.DataBean, BaseViewHolder> {
    public ZxContactAdapter(List<ZxContactBean.DataBeanX.SubBean.DataBean> data) {
        super(R.layout.contact,data);

    }
    @Override
    protected void convert(BaseViewHolder helper, ZxContactBean.DataBeanX.SubBean.DataBean item) {
        helper.setText(R.id.zhuanxian_zongbu,item.getAddress());
        // Contact name and phone share one TextView, separated by four spaces.
        helper.setText(R.id.tv_contact,item.getContact()+"    "+item.getPhone());
              // Clicks on rl_dz and img_dw reach the adapter's item-child click listener, which
              // the caller must set to react to them.
              helper.addOnClickListener(R.id.rl_dz);
        helper.addOnClickListener(R.id.img_dw);
    }
}
