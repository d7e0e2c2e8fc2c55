/*
 * Shows cargo-tracking steps as a timeline, one trace event per row. Each row splits the trace
 * timestamp into a date line and a time line, and the first row gets a red marker while the later
 * ones get grey.
 */
package com.pelvovel.logisticssky.adapter.home.kywl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.KyTdhyCargoTrackBean;

public class KyTdhyCargoTrackDetailAdapter extends BaseQuickAdapter<KyTdhyCargoTrackBean.DataBeanX.DataBean.GoodsTraceInfosBean, BaseViewHolder> {

    public KyTdhyCargoTrackDetailAdapter() {
        super(R.layout.act_jd_order_query_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, KyTdhyCargoTrackBean.DataBeanX.DataBean.GoodsTraceInfosBean item) {
        String traceTime = item.getTraceTime();
        // The first 10 characters become the date and the last 8 the time, so a value shaped like
        // "yyyy-MM-dd HH:mm:ss" splits into its date and clock parts. Strings shorter than 10
        // characters throw.
        helper.setText(R.id.tv_date,traceTime.substring(0,10));
        helper.setText(R.id.tv_time,traceTime.substring(traceTime.length()-8,traceTime.length()));
        helper.setText(R.id.tv_detail,item.getTraceInfo());

        // Adapter position 0 is the first trace in the list, and only that one is highlighted. The
        // rule depends on the list order the caller provides.
        if(helper.getAdapterPosition() == 0){
            helper.setBackgroundRes(R.id.img_yuan, R.mipmap.ky_tdhy_red_round);
        }else {
            helper.setBackgroundRes(R.id.img_yuan, R.mipmap.jd_yuan_hui);
        }

    }
}
