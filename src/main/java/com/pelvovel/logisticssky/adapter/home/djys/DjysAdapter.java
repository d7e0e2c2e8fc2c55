/*
 * Fills each company row with its name, address, distance, view count, likes, phone, contact and
 * logo, and shows a discount marker when the company has any activities. The logo uses the same
 * default image as both placeholder and error image. Taps on the zaixianxunjia and dizhi views are
 * registered as child clicks, so the adapter's child-click listener receives them along with the
 * view id.
 */
package com.pelvovel.logisticssky.adapter.home.djys;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.djys.DjysBean;

public class DjysAdapter extends BaseQuickAdapter<DjysBean.DataBeanX.DataBean, BaseViewHolder> {

    public DjysAdapter() {
        super(R.layout.djys_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DjysBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_gsm, item.getFullname());
        helper.setText(R.id.dizhi, item.getAddress());
        // A distance of 3.5 is shown as "距离3.5KM".
        helper.setText(R.id.juli, "距离" + item.getDistance() + "KM");
        helper.setText(R.id.liulancount, "浏览" + item.getView());
        // Appending an empty string turns the like value into text, so the CharSequence overload
        // of setText is used.
        helper.setText(R.id.zanshu, item.getLike() + "");

        helper.setText(R.id.tv_phoneNmuber, item.getPhone());
        helper.setText(R.id.tv_contacts, item.getContact());

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default); //设置占位图
        options.error(R.mipmap.image_default); //设置错误图
        // The cast is needed because into takes an ImageView and getView returns a View type
        // inferred from the call.
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_avatar));

        //有活动时显示折扣标记
        int activityCount = item.getCompany_activity().getData().size();
        // A non-empty activity list shows the zhekou view; an empty one hides it.
        if (activityCount != 0) {
            helper.getView(R.id.zhekou).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.zhekou).setVisibility(View.GONE);
        }

        // Child clicks reach the adapter's OnItemChildClickListener with the tapped view's id,
        // which tells the inquiry tap apart from the address tap.
        helper.addOnClickListener(R.id.zaixianxunjia);
        helper.addOnClickListener(R.id.dizhi);

    }
}
