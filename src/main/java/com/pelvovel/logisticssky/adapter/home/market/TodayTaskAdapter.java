/*
 * Lists today's tasks with a name, a reward and a status button. The button's label, colour and
 * background switch between the to-do and done states.
 */
package com.pelvovel.logisticssky.adapter.home.market;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.market.TodayTaskBean;

/**
 * 今日任务
 */
public class TodayTaskAdapter extends BaseQuickAdapter<TodayTaskBean.DataBean.ListBean, BaseViewHolder> {
    public TodayTaskAdapter() {
        super(R.layout.act_integral_today_task_item);
    }

    @Override
    protected void convert(BaseViewHolder help, TodayTaskBean.DataBean.ListBean item) {
        help.setText(R.id.tv_today_task_name, item.getName());
        help.setText(R.id.tv_today_task_num, "金瓜+" + item.getAward_gourd());
        // Only is_complete == 0 is treated as not done; every other value shows the completed
        // style.
        if (item.getIs_complete() == 0) {
            help.setText(R.id.tv_today_task_to, "去完成");
            help.setTextColor(R.id.tv_today_task_to, mContext.getResources().getColor(R.color.white));
            help.setBackgroundRes(R.id.tv_today_task_to, R.mipmap.market_task_no);
        } else {
            help.setText(R.id.tv_today_task_to, "已完成");
            help.setBackgroundRes(R.id.tv_today_task_to, R.mipmap.market_task_ok);
            help.setTextColor(R.id.tv_today_task_to, mContext.getResources().getColor(R.color.txt_666));
        }
        // The button is registered as a click target in both states, so the host's child-click
        // handler also receives taps on completed tasks.
        help.addOnClickListener(R.id.tv_today_task_to);

    }
}
