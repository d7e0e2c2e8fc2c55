/*
 * Lists the members of one customer account, showing each member's name and phone separated by
 * three spaces. The right view is registered for the adapter's item-child click listener.
 */
package com.pelvovel.logisticssky.adapter.home.wxzz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.track.UserManagerDetailBean;

public class TrackerHeadAdapter extends BaseQuickAdapter<UserManagerDetailBean.DataBean.MemberBean, BaseViewHolder> {

    public TrackerHeadAdapter() {
        super(R.layout.act_tracker_customer_head_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserManagerDetailBean.DataBean.MemberBean item) {
        helper.setText(R.id.tv_content, item.getName()+ "   " + item.getPhone());
        helper.addOnClickListener(R.id.right);
    }
}
