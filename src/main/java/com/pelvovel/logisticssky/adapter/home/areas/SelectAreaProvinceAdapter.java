/*
 * Fills a plain list with each AreasBean's name and keeps no selection state. The constructor
 * takes no items, so they arrive through the inherited BaseQuickAdapter data methods.
 */
package com.pelvovel.logisticssky.adapter.home.areas;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;

public class SelectAreaProvinceAdapter extends BaseQuickAdapter<AreasBean, BaseViewHolder> {
    public SelectAreaProvinceAdapter() {
        super(R.layout.select_area_province_adapter_itme);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreasBean item) {
        helper.setText(R.id.text,item.getName());
    }
}
