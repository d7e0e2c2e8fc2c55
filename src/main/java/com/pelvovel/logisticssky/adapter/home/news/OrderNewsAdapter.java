/*
 * Binds order notification entries to act_news_order_item rows, setting title, content and update
 * time as text and toggling an unread icon; unlike NewsAdapter it loads no image.
 */
package com.pelvovel.logisticssky.adapter.home.news;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.news.OrderNewsBean;

public class OrderNewsAdapter extends BaseQuickAdapter<OrderNewsBean.DataBeanX.DataBean, BaseViewHolder> {
    public OrderNewsAdapter() {
        super(R.layout.act_news_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderNewsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getUpdate_at());
        // getIsRead must not be null; "0" shows img_tip and anything else hides it. Both states
        // are set so a recycled row never keeps a stale icon.
        if (item.getIsRead().equals("0")) {
            helper.getView(R.id.img_tip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_tip).setVisibility(View.GONE);
        }
    }
}
