/*
 * Shows vehicle lengths as a plain list, putting each bean's length string into the tv view of
 * driver_model_item.
 */
package com.pelvovel.logisticssky.adapter.my.driver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.driver.LengthBean;

public class DriverLengthAdapter extends BaseQuickAdapter<LengthBean.DataBeanX.DataBean, BaseViewHolder> {
    public DriverLengthAdapter() {
        super(R.layout.driver_model_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LengthBean.DataBeanX.DataBean item) {
        // DriverModelAdapter uses the same row layout and fills this same tv view with a model
        // name.
        helper.setText(com.pelvovel.logisticssky.R.id.tv, item.getLength());
    }
}
