/*
 * Lists the rebate entries of a carpool order, one row each, with the entry's description on the
 * left and its money amount on the right.
 */
package com.pelvovel.logisticssky.adapter.home.marketact;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.market.spellcar.SpellCarOrderDetailBean;

/**
 * 拼车订单详情返点列表
 *
 */
public class SpellCarOrderRebateAdapter extends BaseQuickAdapter<SpellCarOrderDetailBean.DataBean.RebateLogBean.ListBean, BaseViewHolder> {

    public SpellCarOrderRebateAdapter() {
        super(R.layout.act_spell_order_detail_rebate_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SpellCarOrderDetailBean.DataBean.RebateLogBean.ListBean item) {
        helper.setText(R.id.tv_left,item.getDesc());
        // Always shows the amount as a gain: a money value of 5 appears as "+5元".
        helper.setText(R.id.tv_right,"+"+item.getMoney()+"元");
    }

}
