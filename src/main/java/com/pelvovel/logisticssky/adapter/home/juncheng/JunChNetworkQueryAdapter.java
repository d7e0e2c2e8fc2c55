/*
 * Shows one row for each 骏程 network outlet, with its name, a combined contact line and its
 * address, in act_ky_juncheng_network_query_item. The row root and the phone icon are registered
 * as child clicks for the host screen to handle.
 */
package com.pelvovel.logisticssky.adapter.home.juncheng;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.juncheng.JunChNetworkQueryBean;

public class JunChNetworkQueryAdapter extends BaseQuickAdapter<JunChNetworkQueryBean.DataBean.ListBean, BaseViewHolder> {

    public JunChNetworkQueryAdapter() {
        super(R.layout.act_ky_juncheng_network_query_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JunChNetworkQueryBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // The contact line is cleared only when both pic and tel are empty strings; otherwise they
        // are joined with two spaces. Both getters must return non-null values, because equals is
        // called on them directly.
        if(item.getPic().equals("") && item.getTel().equals("")){
            helper.setText(R.id.tv_name_phone,"");
        }else {
            helper.setText(R.id.tv_name_phone,item.getPic() + "  " + item.getTel());
        }

        helper.setText(R.id.tv_address,item.getAddress());

        helper.addOnClickListener(R.id.root_layout);
        helper.addOnClickListener(R.id.img_phone);
    }
}
