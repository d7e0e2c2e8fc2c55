/*
 * Shows entries with a title and an image in act_home_wlgl rows, loading the image through Glide
 * with a default fallback.
 */
package com.pelvovel.logisticssky.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.HomeWlglBean;

public class HomeWlglAdapter extends BaseQuickAdapter<HomeWlglBean.DataBeanX.DataBean, BaseViewHolder> {
    public HomeWlglAdapter() {
        super(R.layout.act_home_wlgl);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWlglBean.DataBeanX.DataBean item) {
        ImageView img_logo = helper.getView(R.id.img_logo);
        // An empty image string loads the default mipmap directly instead of requesting an empty
        // path. A non-empty one uses that same mipmap as placeholder and error image, so a failed
        // load also shows the default.
        if(item.getImage().equals("")){
            Glide.with(mContext).load(R.mipmap.image_default).into(img_logo);
        }else {
            RequestOptions options=new RequestOptions();
            options.placeholder(R.mipmap.image_default);
            options.error(R.mipmap.image_default);
            Glide.with(mContext).load(item.getImage()).apply(options).into(img_logo);

        }
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
