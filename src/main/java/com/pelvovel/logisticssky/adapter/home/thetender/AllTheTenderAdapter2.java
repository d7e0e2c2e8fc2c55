/*
 * Binds a company's tender results to the same row layout AllTheTenderAdapter uses, picking the
 * state badge's text and background from the item's status string. It registers no child-click
 * listeners.
 */
package com.pelvovel.logisticssky.adapter.home.thetender;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.thetender.AllTheTenderBean;

public class AllTheTenderAdapter2 extends BaseQuickAdapter<AllTheTenderBean.DataBean, BaseViewHolder> {

    public AllTheTenderAdapter2(int type) {
        super(R.layout.act_all_the_tender_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTheTenderBean.DataBean item) {

        helper.setText(R.id.tv_company_name, item.getFullname());

        // The status must not be null, since equals is called on it directly.
        String isZhongbiao = item.getStatus();
        // Statuses "2" and "4" both show as won and "3" as lost. Any other status hides the
        // state label.
        helper.setVisible(R.id.tv_state, true);
        // Visibility is set to true first because rows are recycled: a row hidden for an unknown
        // status would otherwise stay hidden when reused for a won or lost item.
        if (isZhongbiao.equals("2") || isZhongbiao.equals("4")){
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_lan_22);
            helper.setText(R.id.tv_state, "已中标");
        }else if (isZhongbiao.equals("3")){
            helper.setText(R.id.tv_state, "未中标");
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_qian_lan_22);
        }else {
            helper.setVisible(R.id.tv_state, false);
        }

        helper.setText(R.id.tv_fee, item.getQuoted_price());
        helper.setText(R.id.tv_zb_remark, item.getRemark());
    }

}
