/*
 * Binds subscribed route entries into adapter_subscribeline_item rows. Each end of the route is
 * province, city and area joined with no separator. The right-side view and the whole item are
 * registered as separate child click targets.
 */
package com.pelvovel.logisticssky.adapter.home.hyxx;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.hyxx.SubscribeLineEntity;

public class DylxAdapter extends BaseQuickAdapter<SubscribeLineEntity.DataBeanX.DataBean, BaseViewHolder> {

    public DylxAdapter() {
        super(R.layout.adapter_subscribeline_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SubscribeLineEntity.DataBeanX.DataBean item) {

        helper.setText(R.id.dyline_from_tv, item.getFrom_provice() + item.getFrom_city() + item.getFrom_area());
        helper.setText(R.id.dyline_to_tv, item.getTo_provice() + item.getTo_city() + item.getTo_area());

        // Both ids go to the adapter's child-click listener, so the host tells them apart by view
        // id, not by position.
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.lll_item);
    }

}
