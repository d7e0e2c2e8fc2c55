/*
 * Lists AreasBean names and paints the row at selectPos with a DFDFDF background and the other
 * rows white. Besides the inherited adapter API, it reads the constructor's list directly: getitem
 * and getItemId index it by position, and clear empties it.
 */
package com.pelvovel.logisticssky.adapter.home.areas;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;

import java.util.List;

public class ToCityAdapter extends BaseQuickAdapter<AreasBean, BaseViewHolder> {
    private List<AreasBean> data;
    private int selectPos = 0;

    public ToCityAdapter(List<AreasBean> data) {
        super(R.layout.home_select_area_city_left, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreasBean item) {

        if (selectPos == helper.getAdapterPosition()) {
            helper.setBackgroundColor(R.id.rootview, Color.parseColor("#DFDFDF"));
        } else {
            helper.setBackgroundColor(R.id.rootview, mContext.getResources().getColor(R.color.white));
        }
        helper.setText(R.id.text, item.getName());

    }

    /**
     * Only the list is emptied, and nothing here notifies the RecyclerView, so the caller
     * refreshes the adapter afterwards.
     */
    public void clear() {
        data.clear();
    }

    @Override
    public long getItemId(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return data.get(position).getId();
    }

    public AreasBean getitem(int position) {
        return data.get(position);
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
