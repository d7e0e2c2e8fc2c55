/*
 * Binds company rows with the name, the distance plus address, the phone, the logo and a summary
 * of the company's services. Only the address text is registered as a child click target.
 */
package com.pelvovel.logisticssky.adapter.home.wlzb;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wlzb.WlzbListBean;

public class WlzbListAdapter extends BaseQuickAdapter<WlzbListBean.DataBeanXX.DataBeanX, BaseViewHolder> {
    public WlzbListAdapter() {
        super(R.layout.wlzblist_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, WlzbListBean.DataBeanXX.DataBeanX dataBeanX) {
        holder.setText(R.id.tv_gsm, dataBeanX.getFullname());
        // No space separates km from the address. For example, distance 3 and address A give
        // "距离3kmA".
        holder.setText(R.id.dizhi, "距离" + dataBeanX.getDistance() + "km" + dataBeanX.getAddress());
        holder.setText(R.id.tv_phoneNmuber, dataBeanX.getPhone());

        // Service names are joined with a space after each, so services A and B give "A B ", and
        // an empty list gives empty text. getCompanyService() and its data are dereferenced
        // directly, so both must be present.
        StringBuilder sb = new StringBuilder();
        for (WlzbListBean.DataBeanXX.DataBeanX.CompanyServiceBean.DataBean serviceBean : dataBeanX.getCompanyService().getData()) {
            sb.append(serviceBean.getService() + " ");
        }
        holder.setText(R.id.tv_contacts, sb);

        // The default image shows while the logo loads and replaces it if the load fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(dataBeanX.getLogo()).apply(options).into((ImageView) holder.getView(R.id.iv_avatar));

        holder.addOnClickListener(R.id.dizhi);
    }
}
