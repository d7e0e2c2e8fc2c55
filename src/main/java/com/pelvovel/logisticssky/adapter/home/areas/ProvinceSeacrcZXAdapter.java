/*
 * Binds DataBean entries to rows that show each entry's name. The row whose adapter position
 * equals selectPos gets a white background and CFA972 text, and every other row gets an EEEEEE
 * background and black text. setSelectPos only stores the index, so the owner must refresh the
 * adapter for a new selection to appear.
 */
package com.pelvovel.logisticssky.adapter.home.areas;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;

public class ProvinceSeacrcZXAdapter extends BaseQuickAdapter<AreasTreeBean.DataBean, BaseViewHolder> {
    //记录选中的位置
    private int selectPos = 0;
    private AreasTreeBean.DataBean data;

    public ProvinceSeacrcZXAdapter(AreasTreeBean.DataBean data) {
        super(R.layout.home_kaxslist_left);
        this.data = data;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreasTreeBean.DataBean item) {
        // Because selectPos starts at 0, the first row counts as selected before any call.
        if (selectPos == helper.getAdapterPosition()) {
            helper.setBackgroundColor(R.id.rootview, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.text, Color.parseColor("#CFA972"));
        } else {
            helper.setBackgroundColor(R.id.rootview, Color.parseColor("#EEEEEE"));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.black));
        }
        helper.setText(R.id.text, item.getName());
    }
}
