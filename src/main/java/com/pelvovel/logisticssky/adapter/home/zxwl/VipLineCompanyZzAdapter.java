/*
 * Binds each transfer-line entry to a row that shows its destination city as a region name.
 */
package com.pelvovel.logisticssky.adapter.home.zxwl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.VipLineCompanyJyfwBean;

public class VipLineCompanyZzAdapter extends BaseQuickAdapter<VipLineCompanyJyfwBean.DataBean.ZzBean, BaseViewHolder> {
    public VipLineCompanyZzAdapter() {
        super(R.layout.act_vip_line_jyfw_zz_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipLineCompanyJyfwBean.DataBean.ZzBean item) {
        // When the last character is 市, 区 or 县, it is replaced by "地区" (region), so "杭州市" shows as
        // "杭州地区", while a name such as "广东" shows unchanged. The name must be non-empty.
        String sp = item.getTo_city_name().substring(item.getTo_city_name().length() - 1, item.getTo_city_name().length());
        if (sp.equals("市") || sp.equals("区") || sp.equals("县")) {
            helper.setText(R.id.tv_end, item.getTo_city_name().substring(0, item.getTo_city_name().length() - 1) + "地区");
        } else {
            helper.setText(R.id.tv_end, item.getTo_city_name());
        }

    }
}
