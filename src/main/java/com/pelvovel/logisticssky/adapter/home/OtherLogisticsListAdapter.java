/*
 * Binds company entries to act_other_logistics_list_item rows with a name, an address, an optional
 * distance line and a logo loaded by Glide.
 */
package com.pelvovel.logisticssky.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.OtherLogisticsListBean;

public class OtherLogisticsListAdapter extends BaseQuickAdapter<OtherLogisticsListBean.DataBeanX.DataBean, BaseViewHolder> {
    public OtherLogisticsListAdapter() {
        super(R.layout.act_other_logistics_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherLogisticsListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title,item.getFullname());
        helper.setText(R.id.tv_address,item.getAddress());
        // A null or empty distance sets empty text rather than leaving a recycled row's old value.
        // Otherwise 2.3 shows as 距我：2.3km.
        if(item.getDistance()!=null&&!item.getDistance().equals("")){
            helper.setText(R.id.distance,"距我："+item.getDistance()+"km");
        }else {
            helper.setText(R.id.distance,"");
        }

        // No placeholder or error image is set for this logo.
        Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.logo));
    }
}
