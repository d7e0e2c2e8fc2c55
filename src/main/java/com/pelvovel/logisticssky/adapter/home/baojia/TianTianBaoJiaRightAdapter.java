/*
 * Binds each quote-provider row of a list: company name, phone, contact, chat count, an optional
 * distance and an avatar loaded with Glide, plus a checkbox whose visibility follows one
 * adapter-wide flag. Clicks on the checkbox and the two action views are only registered here; the
 * owning screen handles them through the adapter's child-click listener.
 */
package com.pelvovel.logisticssky.adapter.home.baojia;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.ttbj.TtbjRightBean;

public class TianTianBaoJiaRightAdapter extends BaseQuickAdapter<TtbjRightBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it holds only the checkbox of the row bound last.
     */
    CheckBox checkBox;
    /**
     * Read by convert for every row; the default false hides all checkboxes.
     */
    private boolean visibillity;

    public TianTianBaoJiaRightAdapter() {
        super(R.layout.home_ttbj_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, TtbjRightBean.DataBeanX.DataBean item) {
        helper.setText(R.id.fullname, item.getFullname());
        helper.setText(R.id.phone, item.getPhone());
        helper.setText(R.id.name, item.getContact());
        // Appending "" turns the count into text, so setText does not take the int as a string
        // resource id.
        helper.setText(R.id.chat_records_count, item.getChat_records_count() + "");
        // A distance of "3.2" shows as "距我：3.2km"; null or empty clears the view so a recycled row
        // shows no old value.
        if (item.getDistance() != null && !item.getDistance().equals("")) {
            helper.setText(R.id.distance, "距我：" + item.getDistance() + "km");
        } else {
            helper.setText(R.id.distance, "");
        }

        ImageView img = helper.getView(R.id.logo);
        checkBox = helper.getView(R.id.check);
        // An empty URL falls back to the bundled image.
        if (item.getHeadimgurl().equals("")) {
            Glide.with(mContext).load(R.mipmap.chart).into(img);
        } else {
            Glide.with(mContext).load(item.getHeadimgurl()).into(img);
        }
        if (visibillity) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.check);
        helper.addOnClickListener(R.id.tv_zaixianzixun);
        helper.addOnClickListener(R.id.tv_yijianhujiao);
    }

    /**
     * 是否显示对勾
     *
     * @param visibillity
     */
    public void showCheck(boolean visibillity) {
        // Sets the flag only; rows change on their next bind, so the caller must refresh the
        // adapter afterwards.
        this.visibillity = visibillity;
    }
}
