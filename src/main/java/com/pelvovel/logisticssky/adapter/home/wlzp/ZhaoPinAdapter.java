/*
 * Binds one job-posting record per list row. Company, contact, position, pay, headcount,
 * requirements and creation time go to text views, the logo is loaded through Glide, and one child
 * view is registered for click callbacks.
 */
package com.pelvovel.logisticssky.adapter.home.wlzp;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wlzp.ZhaoPinBean;

public class ZhaoPinAdapter extends BaseQuickAdapter<ZhaoPinBean.DataBeanX.DataBean,BaseViewHolder> {
    public ZhaoPinAdapter() {
        super(R.layout.home_wlzp_zhaopin_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhaoPinBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name,item.getCompany());
        helper.setText(R.id.tv_phone_number,item.getPhone());
        helper.setText(R.id.tv_addres,item.getAddress());
        helper.setText(R.id.tv_position,item.getPosition());
        helper.setText(R.id.tv_salary,item.getSalary());
        helper.setText(R.id.tv_education,item.getEducation());
        // Appending an empty string turns the value into text, so setText reads it as characters
        // rather than as a resource id when the getter is numeric.
        helper.setText(R.id.tv_number,item.getNumber()+"");
        helper.setText(R.id.tv_demand,item.getDemand());
        helper.setText(R.id.tv_time,item.getCreated_at());
        RequestOptions options = new RequestOptions();
        // image_default is shown while the logo loads and also when the load fails.
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_photo));
        // Clicks on this view go to the listener set with setOnItemChildClickListener, not to the
        // row click listener.
        helper.addOnClickListener(R.id.tv_addrs);
    }
}
