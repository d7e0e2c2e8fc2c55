/*
 * Fills tracking trace entries into act_jd_order_query_detail_item. Each timestamp is split into a
 * date line and a clock-time line, and the description gets the city in 【】 in front. The dot on
 * the first row in the list is blue; every other row's is grey.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.deppon.DepponOrderQueryBean;

public class DepponOrderQueryDetailAdapter extends BaseQuickAdapter<DepponOrderQueryBean.DataBean.ResponseParamBean.TraceListBean, BaseViewHolder> {
    public DepponOrderQueryDetailAdapter() {
        super(R.layout.act_jd_order_query_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepponOrderQueryBean.DataBean.ResponseParamBean.TraceListBean item) {
        String time = item.getTime();
        // date part is the first 10 characters, clock time the last 8
        helper.setText(R.id.tv_date, time.substring(0, 10));
        // With a "yyyy-MM-dd HH:mm:ss" value of 19 characters, the date is taken from index 0 to
        // 10 and the time from index 11 to 19. A time shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_time, time.substring(time.length() - 8, time.length()));
        helper.setText(R.id.tv_detail, "【" + item.getCity() + "】" + item.getDescription());
        // Both branches set the background, so a recycled row never keeps the wrong dot colour.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.img_yuan, R.mipmap.deppon_yuan_lan);
        } else {
            helper.setBackgroundRes(R.id.img_yuan, R.mipmap.jd_yuan_hui);
        }
    }
}
