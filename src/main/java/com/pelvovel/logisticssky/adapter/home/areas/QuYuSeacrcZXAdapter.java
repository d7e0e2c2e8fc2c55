/*
 * Binds AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean entries to rows that show each name. The
 * row at selectPos is marked by text colour alone, because both branches paint the background
 * white. setSelectPos only records the index, and the list shows it once the owner refreshes the
 * adapter.
 */
package com.pelvovel.logisticssky.adapter.home.areas;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;

public class QuYuSeacrcZXAdapter extends BaseQuickAdapter<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {
    //记录选中的位置
    private int selectPos = 0;
    private AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean data;

    public QuYuSeacrcZXAdapter(AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean data) {
        super(R.layout.home_kaxslist_left);
        this.data = data;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean item) {
        // The check uses the RecyclerView adapter position, and selectPos starts at 0, so the
        // first row stays highlighted until another index is set and the rows are rebound.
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
