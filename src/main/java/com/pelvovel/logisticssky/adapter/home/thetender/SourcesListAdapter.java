/*
 * Binds posted cargo sources to rows showing the route, the update time, the detail text and the
 * payment method, and styles a refresh button from the item's refresh flag. Taps on the refresh
 * and delete buttons go to the adapter's child-click listener for the caller to handle.
 */
package com.pelvovel.logisticssky.adapter.home.thetender;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.sources.SourcesBean;
import com.pelvovel.logisticssky.utils.TimeUtil;

public class SourcesListAdapter extends BaseQuickAdapter<SourcesBean.DataBean.ListBean, BaseViewHolder> {


    public SourcesListAdapter() {
        super(R.layout.act_sources_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourcesBean.DataBean.ListBean item) {

        // Parts are joined with no spaces and the two ends split by a dash, e.g. origin A, B, C
        // and destination D, E, F give "ABC-DEF".
        helper.setText(R.id.tv_from_to, item.getFrom_province() + item.getFrom_city() + item.getFrom_area() + "-" + item.getTo_province() + item.getTo_city() + item.getTo_area());

        helper.setText(R.id.tv_time, TimeUtil.getTimeFromLong4("" + item.getUpdate_time()));
        helper.setText(R.id.tv_detail, item.getDetail());
        helper.setText(R.id.tv_pay_type,"付款方式："+item.getPay_type());


        // A flag of 0 gets the bg_888_kuang_3 background with #333333 text; any other value gets
        // bg_lan_3 with white text.
        if (item.getIs_refresh() == 0){
            helper.setBackgroundRes(R.id.tv_refresh,R.drawable.bg_888_kuang_3);
            helper.setTextColor(R.id.tv_refresh, Color.parseColor("#333333"));
        }else {
            helper.setBackgroundRes(R.id.tv_refresh,R.drawable.bg_lan_3);
            helper.setTextColor(R.id.tv_refresh, Color.parseColor("#ffffff"));
        }

        helper.addOnClickListener(R.id.tv_refresh);
        helper.addOnClickListener(R.id.tv_del);
    }





}
