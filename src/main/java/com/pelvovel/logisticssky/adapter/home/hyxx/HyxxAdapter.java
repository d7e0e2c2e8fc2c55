/*
 * Binds cargo listings into rows showing the route, name, weight, fee, creation time and a
 * Glide-loaded image. An empty fee is replaced by fixed negotiable text. The whole row and the
 * detail button are registered as child click targets.
 */
package com.pelvovel.logisticssky.adapter.home.hyxx;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.hyxx.HyxxBean;
import com.pelvovel.logisticssky.utils.roundedUtils;

public class HyxxAdapter  extends BaseQuickAdapter<HyxxBean.DataBeanX.DataBean, BaseViewHolder> {

    public HyxxAdapter() {
        super(R.layout.home_hyxx_hyxx_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HyxxBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_from,item.getFrom_city_name());
        // The origin shows the city only, while the destination shows city plus area, with no
        // separator between them.
        helper.setText(R.id.tv_to,item.getTo_city_name()+item.getTo_area_name());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.weight_num,item.getWeight()+item.getUnit());
        String Fee=item.getFee();
        // Only an empty fee string picks the fixed text. Any other value gets a yuan sign in
        // front, so "200" is shown as "￥200".
        if(!"".equals(Fee))
        {
            helper.setText(R.id.tv_fee_num,"￥"+item.getFee());
        }else
        {
            helper.setText(R.id.tv_fee_num,"面议");
        }
        // The creation time is shown exactly as the server string gives it; it is not reformatted.
        helper.setText(R.id.tv_time,item.getCreated_at());

        roundedUtils imageview = helper.getView(R.id.img_roadline);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        String image_url = item.getImage_url();
        Glide.with(mContext).load(image_url).apply(options).into(imageview);

        // Both the row root and the detail button go to the child-click listener, so the host must
        // tell them apart by view id.
        helper.addOnClickListener(R.id.root_layout);
        helper.addOnClickListener(R.id.btn_detail);
    }
}
