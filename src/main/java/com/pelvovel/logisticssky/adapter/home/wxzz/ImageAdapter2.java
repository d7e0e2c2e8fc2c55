/*
 * Shows locally picked media. Each LocalMedia's path is loaded through Glide into the row's
 * ImageView, with image_default shown while loading and when the load fails.
 */
package com.pelvovel.logisticssky.adapter.home.wxzz;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvovel.logisticssky.R;

public class ImageAdapter2 extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {

    public ImageAdapter2() {
        super(R.layout.image_item_margin);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        // Only getPath is read, so the file path stored on the LocalMedia is what gets displayed.
        Glide.with(mContext).load(item.getPath()).apply(options).into((ImageView) helper.getView(R.id.imageView));
    }
}
