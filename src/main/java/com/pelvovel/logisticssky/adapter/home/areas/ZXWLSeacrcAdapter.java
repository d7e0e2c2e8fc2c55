/*
 * Shows each ZxwlSearchZLBean.DataBean as a single line of text built from its name, shiName and
 * quName.
 */
package com.pelvovel.logisticssky.adapter.home.areas;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlSearchZLBean;

public class ZXWLSeacrcAdapter extends BaseQuickAdapter<ZxwlSearchZLBean.DataBean, BaseViewHolder> {

    public ZXWLSeacrcAdapter() {
        super(R.layout.item_zxwl_search_quyu);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZxwlSearchZLBean.DataBean item) {
        // An empty or null quName adds nothing, and the parts are joined with no separator, so
        // name "A" and shiName "B" give "AB".
        String quyutext = "";
        if (!TextUtils.isEmpty(item.getQuName())) {
            quyutext = item.getQuName();
        }

        helper.setText(R.id.text, item.getName() + item.getShiName() + quyutext);
    }
}
