/*
 * Lists saved addresses one line each, ticks the default one, and forwards taps on edit, delete,
 * the checkbox and the whole row to the child click listener.
 */
package com.pelvovel.logisticssky.adapter.my.linemy;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.linemy.AddressBean;

public class AddressAdapter extends BaseQuickAdapter<AddressBean.DataBeanX.DataBean, BaseViewHolder> {


    public AddressAdapter() {
        super(R.layout.my_linemy_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataBeanX.DataBean item) {

        // Province, city, area and street are joined with no separator between them.
        helper.setText(R.id.dizhi, item.getProvice() + item.getCity() + item.getArea() + item.getAddress());
        int xuanzhong=item.getIs_default();
        Log.e("lpf", "convert: "+xuanzhong );
        // Only is_default 1 ticks the box. The state is set again on every bind, so a tap on the
        // checkbox is undone at the next refresh unless the data changes.
        if(xuanzhong==1){
            helper.setChecked(R.id.check,true);
        }else {
            helper.setChecked(R.id.check,false);
        }

        helper.addOnClickListener(R.id.bianji);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.check);
        helper.addOnClickListener(R.id.root_layout);
    }
}
