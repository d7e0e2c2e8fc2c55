/*
 * Shows advertisement entries by loading each list item's image address through Glide into the
 * row's ImageView.
 */
package com.pelvovel.logisticssky.adapter.home.wxzz;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlAdsBean;

public class ImageAdapter4 extends BaseQuickAdapter<ZxwlAdsBean.DataBean.ListBean,BaseViewHolder> {

    public ImageAdapter4() {
        super(R.layout.image_item_margin4);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZxwlAdsBean.DataBean.ListBean item) {
        RequestOptions options = new RequestOptions();
        // Unlike the other image adapters here, this one uses zx_gg_zw instead of image_default as
        // the picture shown during loading and after a failed load.
        options.placeholder(R.mipmap.zx_gg_zw);
        options.error(R.mipmap.zx_gg_zw);
        Glide.with(mContext).load(item.getImage()).apply(options).into((ImageView) helper.getView(R.id.imageView));
    }
}
