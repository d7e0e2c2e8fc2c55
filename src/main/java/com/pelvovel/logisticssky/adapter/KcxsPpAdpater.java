/*
 * Shows brand entries in home_kaxs_pp rows, each with one brand text and one icon loaded by Glide.
 * Each entry's own id is reported as its item id.
 */
package com.pelvovel.logisticssky.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kcxs.KcxsPpBean;

import java.util.List;

public class KcxsPpAdpater extends BaseQuickAdapter<KcxsPpBean.DataBeanX.DataBean, BaseViewHolder> {
    private List<KcxsPpBean.DataBeanX.DataBean> data;

    public KcxsPpAdpater(List<KcxsPpBean.DataBeanX.DataBean> data) {
        super(R.layout.home_kaxs_pp, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, KcxsPpBean.DataBeanX.DataBean item) {
        helper.setText(R.id.text,item.getBrand());

               // No placeholder or error image is applied here, unlike the other logo-loading
               // adapters in this package.
               Glide.with(mContext).load(item.getLogo())
                 .into((ImageView) helper.itemView.findViewById(R.id.icon));

    }
    @Override
    public long getItemId(int position) {
        // The id is looked up in the list given to the constructor, so the position must fall
        // inside that list.
        return data.get(position).getId();
    }
}
