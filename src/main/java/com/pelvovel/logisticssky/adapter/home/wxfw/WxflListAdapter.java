/*
 * Binds a repair-shop row with the shop's name, address, distance, phone, a joined list of its
 * services and a logo loaded through Glide. It also registers two child views for item-child click
 * callbacks.
 */
package com.pelvovel.logisticssky.adapter.home.wxfw;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wxfw.MaintenancesListBean;

public class WxflListAdapter extends BaseQuickAdapter<MaintenancesListBean.DataBeanXX.DataBeanX,BaseViewHolder> {
    public WxflListAdapter() {
        super(R.layout.home_wxfu_list_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaintenancesListBean.DataBeanXX.DataBeanX item) {
        helper.setText(R.id.tv_gsm,item.getFullname());
        helper.setText(R.id.dizhi,item.getAddress());
        // The distance value is placed as-is between 距离 and KM, with no rounding or unit
        // conversion.
        helper.setText(R.id.juli,"距离"+item.getDistance()+"KM");
        helper.setText(R.id.tv_phoneNmuber,item.getPhone());


        // Each service name is followed by 、, so services A and B produce "A、B、". A null
        // company_service leaves the field empty.
        StringBuilder stringBuilder = new StringBuilder();
        if(item.getCompany_service()!=null) {
            for (MaintenancesListBean.DataBeanXX.DataBeanX.CompanyServiceBean.DataBean datum : item.getCompany_service().getData()) {
                stringBuilder.append(datum.getService() + "、");
            }
        }
        helper.setText(R.id.tv_type,stringBuilder);


        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView)helper.getView(R.id.iv_avatar));

        // The caller's item-child click listener receives clicks on both the enquiry view and the
        // address, and tells them apart by view id.
        helper.addOnClickListener(R.id.zaixianxunjia);
        helper.addOnClickListener(R.id.dizhi);


    }
}
