/*
 * Shows invoice rows with the content, a coloured status label, the amount with its currency part
 * in red, and the update time.
 */
package com.pelvovel.logisticssky.adapter.my.invoice;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.invoice.InvoiceListBean;

/**
 * Note：发票列表适配器
 */
public class InvoiceAdapter extends BaseQuickAdapter<InvoiceListBean.DataBeanX.DataBean, BaseViewHolder> {

    public InvoiceAdapter() {
        super(R.layout.frg_invoice_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getContent());
        // Status "2" gets the green issued label, and every other value is shown as pending in
        // orange. getStatus() must not be null, or equals throws NullPointerException.
        if (item.getStatus().equals("2")) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#04bb88"));
            helper.setText(R.id.tv_state, "开票成功");
        } else {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#df8c06"));
            helper.setText(R.id.tv_state, "待审核");
        }
        SpannableString str = new SpannableString("开票金额：￥" + item.getMoney());
        // Index 5 is the ￥ sign, so the red span covers the sign and the amount. For money 12.50
        // the text has 11 characters, and span 5–11 colours ￥12.50.
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#de0f1f")), 5, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_money, str);
        helper.setText(R.id.tv_time, item.getUpdated_at());
    }
}
