/*
 * Shows a list of image URLs, loading each one through Glide into the single ImageView of
 * image_item. A default image is used both while loading and if the load fails.
 */
package com.pelvovel.logisticssky.adapter.home.hyxx;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.image_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        String image_url = item;
        // Each item is the URL itself, so the adapter's data list must contain plain URL strings.
        Glide.with(mContext).load(image_url).apply(options).into((ImageView) helper.getView(R.id.imageView));
    }
}
