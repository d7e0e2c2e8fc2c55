/*
 * Renders company entries into dcd_item rows: name, address, distance, view count, like count,
 * phone, contact and an avatar loaded by Glide with a default image. A zhekou badge appears only
 * when the entry carries a non-null activity whose data list is non-empty. Two child views are
 * registered for clicks, so the host's item-child click listener decides what each one does.
 */
package com.pelvovel.logisticssky.adapter.dcd;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.dcd.DcdBean;

public class DcdAdapter extends BaseQuickAdapter<DcdBean.DataBeanX.DataBean, BaseViewHolder> {

    public DcdAdapter() {
        super(R.layout.dcd_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DcdBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_gsm,item.getFullname());
              helper.setText(R.id.dizhi,item.getAddress());
              // Distance 12 gives 距离12KM; the empty string in the middle adds nothing.
              helper.setText(R.id.juli,"距离"+""+item.getDistance()+"KM");
        helper.setText(R.id.liulancount, "浏览"+item.getView());
        // Appending an empty string turns the like value into text before it is displayed.
        helper.setText(R.id.zanshu,item.getLike()+"");
        helper.setText(R.id.tv_phoneNmuber, item.getPhone());
              helper.setText(R.id.tv_contacts,item.getContact());
        RequestOptions options=new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_avatar));
        DcdBean.DataBeanX.DataBean.CompanyActivityBean companyActivity = item.getCompany_activity();
        // The null check runs before size(), so a missing activity hides the badge instead of
        // failing. Visibility is set on both branches because a recycled row may still show the
        // previous item's badge.
        if(companyActivity!=null&&companyActivity.getData().size()!=0){
            helper.getView(R.id.zhekou).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.zhekou).setVisibility(View.GONE);
        }
        // zaixianxunjia and linear2 raise the base adapter's child-click callback with this row's
        // position.
        helper.addOnClickListener(R.id.zaixianxunjia);
        helper.addOnClickListener(R.id.linear2);

    }
}
