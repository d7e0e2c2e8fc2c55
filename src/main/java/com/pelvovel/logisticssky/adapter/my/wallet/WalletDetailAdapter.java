/*
 * Binds one wallet transaction to a list row: its description, its creation time and an amount
 * whose sign and colour come from the record's sign type. Rows are reused by the adapter, so every
 * bind writes all three texts.
 */
package com.pelvovel.logisticssky.adapter.my.wallet;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.wallet.WalletDetailBean;

public class WalletDetailAdapter extends BaseQuickAdapter<WalletDetailBean.DataBeanX.DataBean, BaseViewHolder> {

    public WalletDetailAdapter() {
        super(R.layout.act_wallet_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletDetailBean.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_name,item.getDesc());

        helper.setText(R.id.tv_time,item.getCreate_time());

        String sign_type=item.getSign_type();

        // "0" shows a dark-grey debit with "-" and "1" shows a red credit with "+". An empty or
        // any other value shows the plain amount in dark grey.
        helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"));

        // Colour and plain text are reset before the sign check because a recycled row would
        // otherwise keep the sign and red colour of an earlier credit. For example, a use_money of
        // 12.5 with sign_type "1" ends as "+12.5".
        helper.setText(R.id.tv_money, String.valueOf(item.getUse_money()));

        if (!sign_type.equals("")){

            if (sign_type.equals("0")){

                helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"));

                helper.setText(R.id.tv_money,"-"+item.getUse_money());
            }else if (sign_type.equals("1")){

                helper.setTextColor(R.id.tv_money, Color.parseColor("#E11E1E"));

                helper.setText(R.id.tv_money,"+"+item.getUse_money());
            }
        }

    }
}
