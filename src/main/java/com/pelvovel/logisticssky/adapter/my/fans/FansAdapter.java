/*
 * Binds each fan row with name, phone, bind time, that fan's own fan count and an avatar. Taps on
 * the right view are reported to the child click listener.
 */
package com.pelvovel.logisticssky.adapter.my.fans;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.fans.FansListBean;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

public class FansAdapter extends BaseQuickAdapter<FansListBean.DataBeanX.DataBean, BaseViewHolder> {

    public FansAdapter() {
        super(R.layout.act_fans_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_time, item.getBind_time());
        // The count is wrapped in full-width parentheses after the fan-count label, so 12 shows as
        // 粉丝数：（12）.
        helper.setText(R.id.tv_fans_num, "粉丝数：（" + item.getCount() + "）");


        CircleImageView imagVIew = helper.getView(R.id.img_avg);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.avtar_my)
                .error(R.mipmap.avtar_my);
        // An empty URL loads the bundled avatar directly. Any other value, including null, goes to
        // Glide with that same avatar as placeholder and error image.
        if ("".equals(item.getHeadimgurl()))
            Glide.with(mContext).load(R.mipmap.avtar_my).into(imagVIew);
        else
            Glide.with(mContext).load(item.getHeadimgurl()).apply(requestOptions).into(imagVIew);

        helper.addOnClickListener(R.id.right);
    }
}
