/*
 * Shows one service name per row in R.layout.textitem. Unlike the other adapters, its constructor
 * takes the initial list and hands it to BaseQuickAdapter to back the rows.
 */
package com.pelvovel.logisticssky.adapter.home.wlyq;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wlyq.WlyqScopeBean;

import java.util.List;

public class WlyqScopeAdapter extends BaseQuickAdapter<WlyqScopeBean.DataBeanX.DataBean, BaseViewHolder> {
    public WlyqScopeAdapter(List<WlyqScopeBean.DataBeanX.DataBean> data) {
        super(R.layout.textitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WlyqScopeBean.DataBeanX.DataBean scoop) {
        helper.setText(R.id.tv, scoop.getService());
    }
}
