/*
 * Binds each news entry to an act_news_item row, filling title, content and update time, loading
 * the entry's image into a CircleImageView with Glide, and toggling an unread marker.
 * BaseQuickAdapter calls convert once for each row it binds.
 */
package com.pelvovel.logisticssky.adapter.home.news;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.news.NewsListBean;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

public class NewsAdapter extends BaseQuickAdapter<NewsListBean.DataBeanX.DataBean, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.act_news_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getUpdate_at());
        CircleImageView circleImageView = helper.getView(R.id.img_logo);
        Glide.with(mContext).load(item.getImg()).into(circleImageView);
        // getIsRead must not be null; only the exact string "0" shows tv_tip, and any other value
        // hides it. Both branches set visibility because a recycled row would otherwise keep the
        // previous entry's marker.
        if (item.getIsRead().equals("0")) {
            helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_tip).setVisibility(View.GONE);
        }
    }
}
