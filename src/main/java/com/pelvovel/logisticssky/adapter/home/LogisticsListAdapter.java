/*
 * Lists company entries in act_logistics_list_item rows with a name, a description and a logo
 * loaded by Glide.
 */
package com.pelvovel.logisticssky.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.KyCompanyListBean;

public class LogisticsListAdapter extends BaseQuickAdapter<KyCompanyListBean.DataBeanX.DataBean, BaseViewHolder> {

    public LogisticsListAdapter() {
        super(R.layout.act_logistics_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, KyCompanyListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_xq, item.getDesc());
        // The placeholder covers the wait and the error image covers a failed load; both show
        // image_default.
        RequestOptions options=new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.logo));
    }
}
