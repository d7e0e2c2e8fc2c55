/*
 * Shows one transit-time and pricing row per 德邦 product, in act_ky_tdhy_aging_item. convert maps
 * the transportType code to a product name and prefixes each numeric field with its own label and
 * unit.
 */
package com.pelvovel.logisticssky.adapter.home.kywl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.KyAdingBean;

public class KyAgingDetailAdapter extends BaseQuickAdapter<KyAdingBean.DataBean,BaseViewHolder> {

    public KyAgingDetailAdapter() {
        super(R.layout.act_ky_tdhy_aging_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, KyAdingBean.DataBean item) {
        String transportTyp = item.getTransportType();
        // Four codes are matched exactly. Any other value, including an unknown one, falls through
        // to 易包裹, and a null transportType throws at this equals call.
        if(transportTyp.equals("ONTIME")){
            helper.setText(R.id.tv_type,"产品类型：定日达");
        }else if(transportTyp.equals("LESSLOADED")){
            helper.setText(R.id.tv_type,"产品类型：经济快运");
        }else if(transportTyp.equals("INHOME")){
            helper.setText(R.id.tv_type,"产品类型：易入户");
        }else if(transportTyp.equals("INSTALL")){
            helper.setText(R.id.tv_type,"产品类型：易安装");
        }else {
            helper.setText(R.id.tv_type,"产品类型：易包裹");
        }

        // Each value is concatenated after its label, so a null from a getter appears as the text
        // "null".
        helper.setText(R.id.tv_day,"运行时常（天）：" + item.getDeliveryTime());
        helper.setText(R.id.tv_money,"起步价（元/票）：" + item.getStartPrice());
        helper.setText(R.id.tv_weight,"重货（元/公斤）：" + item.getHeavyPrice());
        helper.setText(R.id.tv_volume,"轻货（元/立方米）：" + item.getLightPrice());

    }
}
