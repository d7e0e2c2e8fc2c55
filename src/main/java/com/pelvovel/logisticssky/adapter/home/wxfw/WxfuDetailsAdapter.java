/*
 * Lists the services of one repair company. Each row writes only the item's service name into its
 * single text view, and no clicks are registered.
 */
package com.pelvovel.logisticssky.adapter.home.wxfw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wxfw.WxfuDetailsServiceBean;

public class WxfuDetailsAdapter extends BaseQuickAdapter<WxfuDetailsServiceBean.DataBeanX.DataBean,BaseViewHolder> {
    public WxfuDetailsAdapter() {
        super(R.layout.home_wxfu_details_services_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WxfuDetailsServiceBean.DataBeanX.DataBean item) {
            helper.setText(R.id.text, item.getService());
        }
    }
