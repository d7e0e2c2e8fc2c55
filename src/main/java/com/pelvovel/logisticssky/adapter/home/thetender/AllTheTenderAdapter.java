/*
 * Binds tender quotes to rows of company name, quoted price and remark, with the same state badge
 * on every row. Taps on the badge and on the whole row go to the adapter's child-click listener,
 * where the caller tells them apart by view id.
 */
package com.pelvovel.logisticssky.adapter.home.thetender;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.thetender.TheTenderDetailBean;

public class AllTheTenderAdapter extends BaseQuickAdapter<TheTenderDetailBean.DataBeanX.TenderListBean.DataBean, BaseViewHolder> {

    private int type;

    public AllTheTenderAdapter(int type) {
        super(R.layout.act_all_the_tender_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TheTenderDetailBean.DataBeanX.TenderListBean.DataBean item) {

        helper.setText(R.id.tv_company_name, item.getFullname());
        helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_lan_22);
        // Every row gets the closed-tender label and blue background, whatever the item holds.
        helper.setText(R.id.tv_state, "结标");
        helper.setText(R.id.tv_fee, item.getQuoted_price());
        helper.setText(R.id.tv_zb_remark, item.getRemark());

        helper.addOnClickListener(R.id.tv_state);
        helper.addOnClickListener(R.id.root_layout);
    }






}
