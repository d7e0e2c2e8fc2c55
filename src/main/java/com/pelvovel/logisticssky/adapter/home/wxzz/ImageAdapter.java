/*
 * Loads each image address string through Glide into the row's ImageView, showing image_default
 * while loading and on failure.
 */
package com.pelvovel.logisticssky.adapter.home.wxzz;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class ImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public ImageAdapter() {
        // ImageAdapter2 uses this same row layout; ImageAdapter3 and ImageAdapter40 differ from
        // this class only in layout.
        super(R.layout.image_item_margin);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item).apply(options).into((ImageView) helper.getView(R.id.imageView));
    }
}
