/*
 * Lists AreasBean names. The row at selectPos gets a white background with textPrimary text, and
 * all other rows get the eeeeee colour with A0A0A0 text. getName and getItemId look entries up by
 * position in the list passed to the constructor.
 */
package com.pelvovel.logisticssky.adapter.home.areas;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;

import java.util.List;

public class ToProvinceAdpater extends BaseQuickAdapter<AreasBean, BaseViewHolder> {

    private List<AreasBean> data;
    /**
     * Starts at -1, which no bound row's position equals, so no row is highlighted until
     * setSelectPos is called and the adapter is refreshed.
     */
    private int selectPos = -1;

    public ToProvinceAdpater(List<AreasBean> data) {
        super(R.layout.home_ttbj_left, data);
        this.data = data;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreasBean item) {
        if (selectPos == helper.getAdapterPosition()) {
            helper.setBackgroundColor(R.id.rootview, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.textPrimary));
        } else {
            helper.setBackgroundColor(R.id.rootview, mContext.getResources().getColor(R.color.eeeeee));
            helper.setTextColor(R.id.text, Color.parseColor("#A0A0A0"));
        }
        helper.setText(R.id.text, item.getName());
    }

    public String getName(int position) {
        return data.get(position).getName();
    }

    @Override
    public long getItemId(int position) {
        // The position here is a data-list index, while convert compares selectPos with adapter
        // positions. The two agree only when no header rows come before the data.
        return data.get(position).getId();
    }
}
