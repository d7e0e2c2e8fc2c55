/*
 * Binds one product of a company per row. The product name goes into the text view, and the scope
 * and price views are registered as child click targets, so the host's child-click listener
 * receives taps on either of them.
 */
package com.pelvovel.logisticssky.adapter.home.kywl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.Express_JYFW_Entity;

/**
 * vip物流公司详情 产品或服务
 **/
public class KywlDetailView2Adapter extends BaseQuickAdapter<Express_JYFW_Entity.DataBeanX.CompanyExpressProductBean.DataBean, BaseViewHolder> {

    public KywlDetailView2Adapter() {
        super(R.layout.adapter_viplinecompanyjwfw_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Express_JYFW_Entity.DataBeanX.CompanyExpressProductBean.DataBean bean){

        helper.setText(R.id.tv_product, bean.getProduct());
        helper.addOnClickListener(R.id.tv_scope);
        helper.addOnClickListener(R.id.tv_price);
    }

}
