/*
 * Shows vehicle models as a plain list: each bean's model string goes into the tv view of
 * driver_model_item, the layout DriverLengthAdapter also uses.
 */
package com.pelvovel.logisticssky.adapter.my.driver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.driver.VehiclesBean;

public class DriverModelAdapter extends BaseQuickAdapter<VehiclesBean.DataBeanX.DataBean, BaseViewHolder> {
    public DriverModelAdapter() {
        super(R.layout.driver_model_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehiclesBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv, item.getModel());
    }
}
