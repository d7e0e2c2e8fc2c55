/*
 * Binds ChildrenBeanX entries to rows that show each entry's name. The row at selectPos is marked
 * only by its text colour, because both branches paint the background white. setSelectPos only
 * stores the index, so the owner refreshes the adapter afterwards for the change to show.
 */
package com.pelvovel.logisticssky.adapter.home.areas;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;

public class CictSeacrcZXAdapter extends BaseQuickAdapter<AreasTreeBean.DataBean.ChildrenBeanX, BaseViewHolder> {
    //记录选中的位置
    private int selectPos = 0;
    private AreasTreeBean.DataBean.ChildrenBeanX data;

    public CictSeacrcZXAdapter(AreasTreeBean.DataBean.ChildrenBeanX data) {
        super(R.layout.home_kaxslist_left);
        this.data = data;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreasTreeBean.DataBean.ChildrenBeanX item) {
        // selectPos starts at 0, so the first row is drawn as selected until another index is set.
        if (selectPos == helper.getAdapterPosition()) {
            helper.setBackgroundColor(R.id.rootview, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.text, Color.parseColor("#CFA972"));
        } else {
            helper.setBackgroundColor(R.id.rootview, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.black));
        }
        helper.setText(R.id.text, item.getName());
    }
}
