/*
 * Shows service categories as a single-select list. The row whose adapter position equals
 * selectPos gets the shape_pdround background and accent text colour, and every other row gets the
 * plain shape_round_3 style with dark grey text.
 */
package com.pelvovel.logisticssky.adapter.home.wxfw;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wxfw.MaintenancesBean;

public class MaintenancesAdapter extends BaseQuickAdapter<MaintenancesBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until setSelectPos is called.
     */
    private int selectPos = -1;

    public MaintenancesAdapter() {
        super(R.layout.home_wxfu_itme);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintenancesBean.DataBeanX.DataBean item) {
        if (selectPos == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.text,R.drawable.shape_pdround);
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
        } else {
            helper.setBackgroundRes(R.id.text,R.drawable.shape_round_3);
            helper.setTextColor(R.id.text, Color.parseColor("#333333"));
        }
        helper.setText(R.id.text, item.getName());
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only the index is stored here. The caller must refresh the adapter so that convert runs
     * again and the rows restyle.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
