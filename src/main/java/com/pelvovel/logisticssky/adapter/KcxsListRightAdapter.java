/*
 * Binds company entries to rows of home_kaxs_xc_list_right. Each row gets a name, the joined brand
 * names, an address, a phone number, a distance line and a logo loaded into an ImageView with
 * Glide. The constructor passes only the layout, so rows must be supplied later through the base
 * adapter's data methods.
 */
package com.pelvovel.logisticssky.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kcxs.KcxsXcRightBean;

public class KcxsListRightAdapter extends BaseQuickAdapter<KcxsXcRightBean.DataBeanX.DataBean, BaseViewHolder> {


    public KcxsListRightAdapter() {
        super(R.layout.home_kaxs_xc_list_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, KcxsXcRightBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_gongsi, item.getFullname());
        // Brand names are joined with "、" between them and none after the last, so ["A","B","C"]
        // gives "A、B、C". An empty brand list leaves tv_pinpai empty.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < item.getBrand().size(); i++) {
            builder.append(item.getBrand().get(i));
            if (i != item.getBrand().size() - 1)
                builder.append("、");
        }
        helper.setText(R.id.tv_pinpai,builder);

        helper.setText(R.id.tv_addrs, item.getAddress());
        // The view tv_addres receives the phone number, while tv_addrs above gets the address.
        helper.setText(R.id.tv_addres, item.getPhone());
        // The distance is wrapped as 距离 plus the raw value plus km, so 3.5 becomes 距离3.5km.
        helper.setText(R.id.tv_juli, "距离"+item.getDistance()+"km");
        // The same default mipmap serves as the image while the logo loads and as the image if the
        // load fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item.getLogo()).apply(options)
                .into((ImageView) helper.itemView.findViewById(R.id.imageView));
    }
}
