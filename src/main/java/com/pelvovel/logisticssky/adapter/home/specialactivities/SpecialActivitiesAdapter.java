/*
 * Binds each special activity to a row with its logo loaded through Glide, the full name, the
 * route behind a label and the title.
 */
package com.pelvovel.logisticssky.adapter.home.specialactivities;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.thetender.SpecialActivityBean;

public class SpecialActivitiesAdapter extends BaseQuickAdapter<SpecialActivityBean.DataBeanX.DataBean,BaseViewHolder> {

    public SpecialActivitiesAdapter() {
        super(R.layout.act_special_activities_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialActivityBean.DataBeanX.DataBean item) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        // The default image shows while the logo loads and stays in its place if loading fails.
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.rimg));

        helper.setText(R.id.tv_name,item.getFullname());
        // The label reads "Route:", so a line value of X shows as "线路：X".
        helper.setText(R.id.tv_line,"线路："+item.getLine());
        helper.setText(R.id.tv_detail,item.getTitle());
    }


}
