/*
 * Binds the user's own cargo history into rows: fee, weight, name, origin and destination, a
 * status label and an image. Status codes 0 to 4 each choose a label and whether the detail button
 * shows. Null city or area names make the route text fall back to coarser place names. The detail
 * button and the right-side view are child click targets.
 */
package com.pelvovel.logisticssky.adapter.home.hyxx;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.hyxx.HyxxHistroyBean;

public class HyxxHistroyAdapter extends BaseQuickAdapter<HyxxHistroyBean.DataBeanX.DataBean, BaseViewHolder> {

        public HyxxHistroyAdapter( ) {
            super(R.layout.home_hyxx_hyxx_histoy_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, HyxxHistroyBean.DataBeanX.DataBean  item) {
            // An empty fee string shows the fixed negotiable text; any other value gets a yuan
            // sign prefix.
            String Fee=item.getFee();
            if(!"".equals(Fee))
            {
                helper.setText(R.id.tv_fee_num,"￥"+item.getFee());
            }else
            {
                helper.setText(R.id.tv_fee_num,"面议");
            }
            helper.setText(R.id.weight_num,item.getWeight()+item.getUnit());
            helper.setText(R.id.tv_name,item.getName());

            // Origin text depends on which names are null. With no city, the province alone is
            // shown. With a city but no area, province plus city. With both, city plus area.
            if (item.getFrom_city_name() == null) {
                helper.setText(R.id.tv_from, item.getFrom_provice_name());
            }else {
                if (item.getForm_area_name()==null){
                    helper.setText(R.id.tv_from, item.getFrom_provice_name()+item.getFrom_city_name());
                }else {
                    helper.setText(R.id.tv_from, item.getFrom_city_name()+item.getForm_area_name());
                }
            }

            // With no destination area, only the province is shown; otherwise the city is followed
            // by the area.
            if (item.getTo_area_name()==null)
            {
                helper.setText(R.id.tv_to, item.getTo_provice_name()  );
            }else {
                if (item.getTo_area_name()==null){
                    helper.setText(R.id.tv_to, item.getTo_provice_name()+ item.getTo_city_name() );
                }else {
                    helper.setText(R.id.tv_to, item.getTo_city_name()+ item.getTo_area_name()  );
                }
            }
            // Codes 0, 2 and 3 show the detail button, while 1 and 4 hide it. Any other code
            // leaves both the label and the button as the recycled view last had them.
            switch (item.getStatus()) {
                case 0:
                    helper.setText(R.id.tv_state,"未接单");
                    helper.setVisible(R.id.btn_detail,true);
                    break;
                case 1:
                    helper.setText(R.id.tv_state,"已接单");
                    helper.setVisible(R.id.btn_detail,false);
                    break;
                case 2:
                    helper.setText(R.id.tv_state,"已取消");
                    helper.setVisible(R.id.btn_detail,true);
                    break;
                case 3:
                    helper.setText(R.id.tv_state,"已过期");
                    helper.setVisible(R.id.btn_detail,true);
                    break;
                case 4:
                    helper.setText(R.id.tv_state,"已删除");
                    helper.setVisible(R.id.btn_detail,false);
                    break;
            }
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.image_default);
            options.error(R.mipmap.image_default);
            String image_url = item.getImage_url();
            // The image goes into img_roadlines with the default image as placeholder and error
            // fallback.
            Glide.with(mContext).load(image_url).apply(options).into((ImageView) helper.getView(R.id.img_roadlines));
            // The detail button and the right-side view both go to the child-click listener, which
            // tells them apart by view id.
            helper.addOnClickListener(R.id.btn_detail);
            helper.addOnClickListener(R.id.right);
        }

}
