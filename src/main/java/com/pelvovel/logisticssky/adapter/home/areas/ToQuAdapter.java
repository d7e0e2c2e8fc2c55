/*
 * Lists AreasBean names as rounded items. The item at selectPos gets the shape_pdround background
 * and colorAccent text, and the others get shape_eeeround with textPrimary text. The styling goes
 * on the text view rather than the row root, and items arrive through the inherited data methods.
 */
package com.pelvovel.logisticssky.adapter.home.areas;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;

public class ToQuAdapter extends BaseQuickAdapter<AreasBean, BaseViewHolder> {

    private int selectPos = 0;

    public ToQuAdapter() {
        super(R.layout.home_select_area_qu_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreasBean item) {

        // selectPos defaults to 0, so the first item is styled as selected before any call.
        if (selectPos == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.text, R.drawable.shape_pdround);
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
        } else {
            helper.setBackgroundRes(R.id.text, R.drawable.shape_eeeround);
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.textPrimary));
        }
        helper.setText(R.id.text, item.getName());
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

}
