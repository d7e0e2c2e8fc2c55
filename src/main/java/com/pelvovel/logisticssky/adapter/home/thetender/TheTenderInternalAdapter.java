/*
 * Binds followed companies to rows with logo, name, type and address in one of two modes fixed at
 * construction: type 0 shows the right-hand view, any other type shows a check box instead. Each
 * check box is drawn from its item's select flag, and taps on the check box, the right view or the
 * whole row all go to the adapter's child-click listener.
 */
package com.pelvovel.logisticssky.adapter.home.thetender;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.attention.MyCareCompanyBean;

public class TheTenderInternalAdapter extends BaseQuickAdapter<MyCareCompanyBean.DataBeanX.DataBean, BaseViewHolder> {

    private int type;
    /**
     * Holds the check box of the row bound most recently; convert replaces it on every call.
     */
    private CheckBox checkBox;
    private boolean isChecked;

    public TheTenderInternalAdapter(int type) {
        super(R.layout.act_internal_the_tender_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCareCompanyBean.DataBeanX.DataBean item) {

        checkBox = helper.getView(R.id.check);
        if (type == 0){
            checkBox.setVisibility(View.GONE);
            helper.getView(R.id.right).setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.VISIBLE);
            helper.getView(R.id.right).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getFullname());
        helper.setText(R.id.tv_type, item.getType_name());
        helper.setText(R.id.tv_address, item.getAddress());

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.img_logo));

        // Setting the state on every bind keeps a recycled row from showing another item's check;
        // a tap not written back to isSelect is lost at the next rebind.
        if (item.isSelect()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

        helper.addOnClickListener(R.id.check);
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.root_layout);
    }


    public void setCheck(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
