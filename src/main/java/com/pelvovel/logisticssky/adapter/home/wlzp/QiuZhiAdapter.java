/*
 * Binds one job-seeker record per list row. BaseQuickAdapter inflates home_wlzp_qiuzhi_item and
 * calls convert for each shown position, which fills the text views from the bean and loads the
 * photo through Glide.
 */
package com.pelvovel.logisticssky.adapter.home.wlzp;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wlzp.QiuZhiBean;

public class QiuZhiAdapter extends BaseQuickAdapter<QiuZhiBean.DataBeanX.DataBean,BaseViewHolder> {
    public QiuZhiAdapter() {
        super(R.layout.home_wlzp_qiuzhi_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiuZhiBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // A sex code of 0 shows 男 and every other value shows 女.
        helper.setText(R.id.tv_gender,item.getSex()==0?"男":"女");
        helper.setText(R.id.tv_phone_number,item.getPosition());
        helper.setText(R.id.tv_addres,item.getPhone());
        // An empty salary string is shown as 面议 instead of leaving the field blank.
        helper.setText(R.id.tv_salary,item.getSalary().equals("")?"面议":item.getSalary());
        helper.setText(R.id.tv_education,item.getEducation());
        helper.setText(R.id.tv_demand,item.getIntroduce());
        helper.setText(R.id.tv_time,item.getCreated_at());
        // The same default image is shown while the photo loads and again if loading fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item.getPhoto()).apply(options).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
