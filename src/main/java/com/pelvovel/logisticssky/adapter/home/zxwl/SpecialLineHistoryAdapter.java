/*
 * Lists recent special-line searches as "from-to" text and turns the row at position nowSize - 1
 * into a clear-history entry; the owner must call SetSize with the list size for that row to
 * appear.
 */
package com.pelvovel.logisticssky.adapter.home.zxwl;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.SpecialLineHistoryBean;

public class SpecialLineHistoryAdapter extends BaseQuickAdapter<SpecialLineHistoryBean.DataBeanX.DataBean, BaseViewHolder> {

    private int nowSize;

    public SpecialLineHistoryAdapter() {
        super(R.layout.act_zx_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialLineHistoryBean.DataBeanX.DataBean item) {
        String sfrom_province = item.getFrom_province();
        String sfrom_city = item.getFrom_city();
        String sfrom_area = item.getFrom_area();
        String sto_city = item.getTo_city();
        String sto_province = item.getTo_province();
        String sto_area = item.getTo_area();
        // A non-empty city replaces the province with city plus area, so city "广州市" and area "天河区"
        // give "广州市天河区"; an empty city keeps the province alone.
        if (!"".equals(sfrom_city)) {
            sfrom_province = sfrom_city + sfrom_area;
        }
        if (!"".equals(sto_city)) {
            sto_province = sto_city + sto_area;
        }
        // After SetSize(4), position 3 shows "清除历史" (clear history) in darker text; while nowSize
        // is 0, no position matches and every row shows its route.
        if (helper.getAdapterPosition() == nowSize - 1) {
            helper.setText(R.id.tv_content, "清除历史");
            helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
        } else {
            helper.setText(R.id.tv_content, sfrom_province + "-" + sto_province);
            helper.setTextColor(R.id.tv_content, Color.parseColor("#999999"));
        }

    }

    public void SetSize(int siZe) {
        this.nowSize = siZe;
    }


}
