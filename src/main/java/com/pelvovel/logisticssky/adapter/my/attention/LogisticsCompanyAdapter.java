/*
 * Fills each row of a logistics company list with the company's full name, follower count, like
 * count, type name and logo. The logo is loaded by Glide into the avatar view, using mContext from
 * BaseQuickAdapter. A default image shows while it loads, and an error image replaces it if the
 * load fails.
 */
package com.pelvovel.logisticssky.adapter.my.attention;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.attention.LogisticsCompanyBean;

public class LogisticsCompanyAdapter extends BaseQuickAdapter<LogisticsCompanyBean.DataBeanX.DataBean, BaseViewHolder> {
    public LogisticsCompanyAdapter() {
        super(R.layout.my_attention_logistics_company_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCompanyBean.DataBeanX.DataBean item) {
        helper.setText(R.id.wuliu_guanzhu, item.getFullname());
        // Appending an empty string turns each count into text before it is set.
        helper.setText(R.id.guanzhurenshu, item.getFollow() + "");
        helper.setText(R.id.like, item.getLike() + "");
        helper.setText(R.id.type,item.getType_name());
        // A fresh options object is built on every bind and applied only to this row's logo
        // request.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_error);
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.touxiang_guanzhu));
    }
}
