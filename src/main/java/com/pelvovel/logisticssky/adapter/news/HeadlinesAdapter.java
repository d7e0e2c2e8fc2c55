/*
 * Fills a news headline row with the title, the creation time, a view count and a thumbnail that
 * Glide loads from the item's thumb source.
 */
package com.pelvovel.logisticssky.adapter.news;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.news.HeadlinesBean;

public class HeadlinesAdapter extends BaseQuickAdapter<HeadlinesBean.DataBeanX.DataBean, BaseViewHolder> {

    public HeadlinesAdapter() {
        super(R.layout.frg_heaglines_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadlinesBean.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_title,item.getTitle());

        helper.setText(R.id.tv_time,item.getCreated_at());

        // The count is wrapped in a fixed label, so a num of 3 shows as "浏览 3次".
        helper.setText(R.id.tv_read_num,"浏览 "+item.getNum()+"次");

        // The default image is shown while the thumbnail loads and also replaces it when loading
        // fails, so a recycled row shows the default instead of a blank view.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default)
                .error(R.mipmap.image_default);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_head));
    }

}
