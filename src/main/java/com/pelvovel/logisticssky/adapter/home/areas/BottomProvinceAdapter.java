/*
 * Shows AreasBean names in one row layout and colours the row at selectPos apart from the rest,
 * using one of two schemes chosen by type. The owner stores a new index with setSelectPos and then
 * refreshes the list, because convert reads the index only when a row is bound and compares it
 * with that row's adapter position. getItemId and getName look entries up by position in the list
 * handed to the constructor.
 */
package com.pelvovel.logisticssky.adapter.home.areas;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;

import java.util.List;

public class BottomProvinceAdapter extends BaseQuickAdapter<AreasBean, BaseViewHolder> {
    private List<AreasBean> data;
    //列表样式：0 或 1
    private int type;
    //记录选择的位置
    private int selectPos = 0;

    public BottomProvinceAdapter(List<AreasBean> data, int type) {
        super(R.layout.home_kaxslist_left, data);
        this.type = type;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreasBean item) {
        // Type 0 swaps the background and text colours between the selected row and the others.
        // Type 1 changes only the background and always uses black text. Any other type sets no
        // colours, so a recycled row keeps the colours from its last binding.
        switch (type) {
            case 0:
                if (selectPos == helper.getAdapterPosition()) {
                    helper.setBackgroundColor(R.id.rootview, Color.parseColor("#C8C8C8"));
                    helper.setTextColor(R.id.text, Color.parseColor("#0B5258"));
                } else {
                    helper.setBackgroundColor(R.id.rootview, Color.parseColor("#0B5258"));
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.white));
                }
                break;
            case 1:
                if (selectPos == helper.getAdapterPosition()) {
                    helper.setBackgroundColor(R.id.rootview, Color.parseColor("#C8C8C8"));
                } else {
                    helper.setBackgroundColor(R.id.rootview, mContext.getResources().getColor(R.color.white));
                }
                helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.black));
                break;
            default:
        }
        helper.setText(R.id.text, item.getName());
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).getId();
    }

    public String getName(int position) {
        return data.get(position).getName();
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

}
