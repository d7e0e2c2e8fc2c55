/*
 * Binds one company row. It fills in the name, address, distance, view count, like and follow
 * counts, contact name and phone, and loads the logo through Glide with image_default as both
 * placeholder and error image.
 */
package com.pelvovel.logisticssky.adapter.home.wxpys;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.wxpys.WxpysBean;

public class WxpysAdapter extends BaseQuickAdapter<WxpysBean.DataBeanXX.DataBeanX,BaseViewHolder> {
    public WxpysAdapter() {
        super(R.layout.wxpys_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WxpysBean.DataBeanXX.DataBeanX item) {
        helper.setText(R.id.tv_gsm,item.getFullname());
        helper.setText(R.id.dizhi,item.getAddress());
        // Distance and view count get the text prefixes 距离 and 浏览. The like and follow counts
        // become text by appending an empty string.
        helper.setText(R.id.juli,"距离"+item.getDistance()+"KM");
        helper.setText(R.id.liulan,"浏览"+item.getView());
        helper.setText(R.id.zanshu,item.getLike()+"");

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView)helper.getView(R.id.touxiang));


        helper.setText(R.id.lianxidianhua,item.getPhone());
        helper.setText(R.id.lianxiren,item.getContact());


        helper.setText(R.id.guanzhu,item.getFollow()+"");
        // Clicks on the enquiry button and on the address go to the adapter's item-child click
        // listener, where the view id tells them apart.
        helper.addOnClickListener(R.id.ib_zaixianxunjia);
        helper.addOnClickListener(R.id.dizhi);


    }
}
