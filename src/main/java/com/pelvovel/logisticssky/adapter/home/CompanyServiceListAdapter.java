/*
 * Shows plain strings as service names in act_company_service_list_item rows, each paired with the
 * same fixed background drawable on its image view.
 */
package com.pelvovel.logisticssky.adapter.home;

import android.view.LayoutInflater;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class CompanyServiceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private LayoutInflater mInflater;
    public CompanyServiceListAdapter() {
        super(R.layout.act_company_service_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string goes straight to tv_name. The image background that follows is identical for
        // every row and does not depend on the item.
        helper.setText(R.id.tv_name,item);
      ((ImageView)helper.getView(R.id.img)).setBackgroundResource(R.drawable.bg_baidi_d1_3);
    }
}
