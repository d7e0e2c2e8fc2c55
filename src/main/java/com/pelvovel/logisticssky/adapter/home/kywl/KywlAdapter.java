/*
 * Binds one freight-company card per row, showing name, address, distance, views, likes, a
 * Glide-loaded logo and the start and end points. It also builds a product list line and shows a
 * discount tag when the company has activities. Origin, destination and the online-enquiry button
 * are registered as child clicks for the host screen.
 */
package com.pelvovel.logisticssky.adapter.home.kywl;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.KywlBean;

public class KywlAdapter extends BaseQuickAdapter<KywlBean.DataBeanXXX.DataBeanXX, BaseViewHolder> {
    public KywlAdapter() {
        super(R.layout.home_kywl_list_ietm);
    }

    protected void convert(BaseViewHolder baseViewHolder, KywlBean.DataBeanXXX.DataBeanXX data) {
        baseViewHolder.setText(R.id.tv_gsm,data.getFullname());
        baseViewHolder.setText(R.id.dizhi,data.getAddress());
        // The distance is inserted as-is between "距离" and "KM", so a value of 3.5 shows "距离3.5KM".
        baseViewHolder.setText(R.id.juli, "距离"+data.getDistance()+"KM");
        baseViewHolder.setText(R.id.liulancount, "浏览" + data.getView());
        baseViewHolder.setText(R.id.zanshu,data.getLike()+"");

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext)
                .load(data.getLogo())
                .apply(options)
                .into((ImageView)baseViewHolder.getView(R.id.iv_avatar));
        baseViewHolder.setText(R.id.chengshji1,data.getStart_point());
        baseViewHolder.setText(R.id.chengshji2,data.getEnd_point_name());

        // Each product is followed by " 、 ", the last included, so products A and B give "产品： A 、
        // B 、 ", and an empty or null list leaves just "产品： ".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("产品： ");

        // Only the inner data list is null-checked. The company_express_product wrapper itself
        // must be non-null.
        if(data.getCompany_express_product().getData() != null && data.getCompany_express_product().getData().size() > 0){
            for (KywlBean.DataBeanXXX.DataBeanXX.CompanyExpressProductBean.DataBean product : data.getCompany_express_product().getData()){
                stringBuilder.append(product.getProduct());
                stringBuilder.append(" 、 ");
            }
        }
        baseViewHolder.setText(R.id.chanpin, stringBuilder.toString());

        // The discount tag is shown when the activity list has any entry and hidden otherwise, so
        // a recycled row never keeps the previous company's tag. Both the wrapper and its list
        // must be non-null.
        if(data.getCompany_activity().getData().size() != 0){
            baseViewHolder.getView(R.id.zhekou).setVisibility(View.VISIBLE);//标签
        } else {
            baseViewHolder.getView(R.id.zhekou).setVisibility(View.GONE);
        }

        // The host uses these ids to tell origin, destination and enquiry taps apart in its
        // child-click handler.
        baseViewHolder.addOnClickListener(R.id.rl_from);
        baseViewHolder.addOnClickListener(R.id.rl_to);
        baseViewHolder.addOnClickListener(R.id.zaixianxunjia);

    }

}
