/*
 * Loads each image address string into the row's ImageView through Glide, with image_default as
 * placeholder and error image. Only the row layout image_item_40margin10 sets this class apart
 * from ImageAdapter and ImageAdapter3.
 */
package com.pelvovel.logisticssky.adapter.home.wxzz;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class ImageAdapter40 extends BaseQuickAdapter<String,BaseViewHolder> {

    public ImageAdapter40() {
        super(R.layout.image_item_40margin10);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item).apply(options).into((ImageView) helper.getView(R.id.imageView));
    }
}
