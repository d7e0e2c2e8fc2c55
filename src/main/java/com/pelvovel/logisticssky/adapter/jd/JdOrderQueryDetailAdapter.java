/*
 * Renders the tracking events of an order query as a timeline, splitting each operation timestamp
 * into a date part and a time part and giving the top row a different dot.
 */
package com.pelvovel.logisticssky.adapter.jd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.jd.JdOrderQueryBean;

public class JdOrderQueryDetailAdapter extends BaseQuickAdapter<JdOrderQueryBean.DataBeanX.QuerytraceResultBean.DataBean, BaseViewHolder> {

    public JdOrderQueryDetailAdapter() {
        super(R.layout.act_jd_order_query_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdOrderQueryBean.DataBeanX.QuerytraceResultBean.DataBean item) {
        String opeTime = item.getOpeTime();
        // The timestamp must have at least 10 characters; for "yyyy-MM-dd HH:mm:ss" the first 10
        // give the date and the last 8 give the time.
        helper.setText(R.id.tv_date, opeTime.substring(0, 10));
        helper.setText(R.id.tv_time, opeTime.substring(opeTime.length() - 8, opeTime.length()));
        helper.setText(R.id.tv_detail, item.getOpeRemark());
        // Only position 0 gets the first dot background; every other row gets the second.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.img_yuan, R.mipmap.jd_yuan_lan);
        } else {
            helper.setBackgroundRes(R.id.img_yuan, R.mipmap.jd_yuan_hui);
        }

    }
}
