/*
 * Binds model entries to rows of home_kaxslist_left and highlights exactly one row. The
 * highlighted index lives in selectPos and starts at 0. During binding it is compared with each
 * holder's adapter position: the matching row gets background #09474A with white text, and every
 * other row gets a white background with black text. setSelectPos only records the index, so the
 * caller must refresh the list for the highlight to move.
 */
package com.pelvovel.logisticssky.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kcxs.KcxsLeftBean;

import java.util.List;

public class KcxsListLeftAdapter extends BaseQuickAdapter<KcxsLeftBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Index of the highlighted row, compared against adapter positions in convert. Its default of
     * 0 highlights the first row before any selection is made.
     */
    private int selectPos = 0;
       private List<KcxsLeftBean.DataBeanX.DataBean> data;

    public KcxsListLeftAdapter(List<KcxsLeftBean.DataBeanX.DataBean> data) {
        super(R.layout.home_kaxslist_left, data);
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, KcxsLeftBean.DataBeanX.DataBean item) {

        // Both branches set the background and the text color, so a recycled row never keeps a
        // highlight it had while showing another item.
        if (selectPos == helper.getAdapterPosition()) {
            helper.setBackgroundColor(R.id.rootview, Color.parseColor("#09474A"));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundColor(R.id.rootview, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.black));
        }
        helper.setText(R.id.text, item.getModel());
    }
    @Override
    public long getItemId(int position) {
        // The stable id is each entry's own getId, read from the list reference kept by the
        // constructor.
        return data.get(position).getId();
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the index; nothing is redrawn until the caller notifies the adapter.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
