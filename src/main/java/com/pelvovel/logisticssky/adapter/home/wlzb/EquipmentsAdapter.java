/*
 * Renders equipment choices as single-selection tiles. selectPos holds the adapter position of the
 * highlighted tile. convert compares each row's position with it and draws either the highlighted
 * look (accent text, shape_pdround background, checked image) or the plain look (#333333 text,
 * shape_round_3 background, unchecked image). The host changes the selection through setSelectPos
 * and must then rebind the rows itself, because the setter redraws nothing.
 */
package com.pelvovel.logisticssky.adapter.home.wlzb;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wlzb.EquipmentsBean;

public class EquipmentsAdapter extends BaseQuickAdapter<EquipmentsBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so at first no tile is highlighted.
     */
    private int selectPos = -1;

    public EquipmentsAdapter() {
        super(R.layout.home_wlzb_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentsBean.DataBeanX.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        helper.setText(R.id.text,item.getName());
        // getAdapterPosition gives the row's current position. For example, with selectPos set to
        // 2, only the third row takes this branch.
        if (selectPos == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_pdround);
            helper.setTextColor(R.id.text,mContext.getResources().getColor(R.color.colorAccent));
            // The image is picked by the item's numeric id. Only ids 17 to 24 have images; any
            // other id leaves the ImageView as it was.
            switch (item.getId()){
                case 17:
                    Glide.with(mContext).load(R.mipmap.forklift_equipment_check).into(imageView);
                    break;
                case 18:
                    Glide.with(mContext).load(R.mipmap.tires_equipment_check).into(imageView);
                    break;
                case 19:
                    Glide.with(mContext).load(R.mipmap.tray_equipment_check).into(imageView);
                    break;
                case 20:
                    Glide.with(mContext).load(R.mipmap.monitor_equipment_check).into(imageView);
                    break;
                case 21:
                    Glide.with(mContext).load(R.mipmap.computer_equipment_check).into(imageView);
                    break;
                case 22:
                    Glide.with(mContext).load(R.mipmap.printer_equiment_check).into(imageView);
                    break;
                case 23:
                    Glide.with(mContext).load(R.mipmap.cow_equipment_check).into(imageView);
                    break;
                case 24:
                    Glide.with(mContext).load(R.mipmap.scanner_equipment_check).into(imageView);
                    break;
            }
        } else {

            // The background and text color are reset on every unselected bind, so a recycled row
            // that was highlighted returns to the plain look.
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_round_3);
            helper.setTextColor(R.id.text,Color.parseColor("#333333"));
            // Uses the same id-to-image table as the selected branch, but with the unchecked
            // variants.
            switch (item.getId()){
                case 17:
                    Glide.with(mContext).load(R.mipmap.forklift_equipment_uncheck).into(imageView);
                    break;
                case 18:
                    Glide.with(mContext).load(R.mipmap.tires_equipment_uncheck).into(imageView);
                    break;
                case 19:
                    Glide.with(mContext).load(R.mipmap.tray_equipment_uncheck).into(imageView);
                    break;
                case 20:
                    Glide.with(mContext).load(R.mipmap.monitor_equipment_uncheck).into(imageView);
                    break;
                case 21:
                    Glide.with(mContext).load(R.mipmap.computer_equipment_uncheck).into(imageView);
                    break;
                case 22:
                    Glide.with(mContext).load(R.mipmap.printer_equiment_uncheck).into(imageView);
                    break;
                case 23:
                    Glide.with(mContext).load(R.mipmap.cow_equipment_uncheck).into(imageView);
                    break;
                case 24:
                    Glide.with(mContext).load(R.mipmap.scanner_equipment_uncheck).into(imageView);
                    break;
            }
        }

    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the position; there is no notify call here. Rows already on screen keep their
     * old look until they are rebound.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
