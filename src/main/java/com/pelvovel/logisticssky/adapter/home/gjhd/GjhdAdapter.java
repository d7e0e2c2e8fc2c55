/*
 * Binds company entries into gjhd_item rows: name, address, a distance line, view and like counts,
 * phone and a Glide-loaded logo. A discount marker shows only when the company has activity
 * entries. The chat and address views are registered as child click targets for the hosting
 * screen.
 */
package com.pelvovel.logisticssky.adapter.home.gjhd;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.gjhd.GjhdBean;

public class GjhdAdapter extends BaseQuickAdapter<GjhdBean.DataBeanX.DataBean, BaseViewHolder> {
    public GjhdAdapter( ) {
        super(R.layout.gjhd_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GjhdBean.DataBeanX.DataBean itemdata) {
        helper.setText(R.id.tv_gsm,itemdata.getFullname());
        helper.setText(R.id.dizhi, itemdata.getAddress());
        // Distance is wrapped in a fixed prefix and "KM" suffix; for example, 2.3 is shown as
        // "距离2.3KM".
        helper.setText(R.id.juli, "距离"+itemdata.getDistance()+"KM");
        helper.setText(R.id.liulancount,"浏览" +itemdata.getView());
        // Concatenating with an empty string turns the like value into text, so setText treats it
        // as text and not as a resource id.
        helper.setText(R.id.zanshu,itemdata.getLike()+"");
        helper.setText(R.id.tv_phoneNmuber,itemdata.getPhone());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(itemdata.getLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_avatar));
        // The marker's visibility is set in both branches, so a recycled row never keeps the state
        // left by an earlier company.
        if (itemdata.getCompany_activity().getData().size()!=0)
        {
            helper.getView(R.id.zhekou).setVisibility(View.VISIBLE);
        }
        else
        {
            helper.getView(R.id.zhekou).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.zaixianxunjia);
        helper.addOnClickListener(R.id.dizhi);
    }
}
