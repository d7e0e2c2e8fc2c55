/*
 * Fills one act_sales_item row for each sales-list entry. It loads the head image into a
 * CircleImageView, shows the nickname with the phone and the registration time, and sets two badge
 * texts from string flags. Each badge is set on every bind, so recycled rows reset correctly.
 */
package com.pelvovel.logisticssky.adapter.my.sales;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.sales.SalesListBean;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

/**
 * 物流天下
 * 我的 》 销售列表 适配器
 */
public class SalesListAdapter extends BaseQuickAdapter<SalesListBean.DataBean.ListBean, BaseViewHolder> {


    public SalesListAdapter() {
        super(R.layout.act_sales_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesListBean.DataBean.ListBean item) {

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);

        // The avatar view is cast to the app's CircleImageView, so the layout must declare
        // iv_avatar as that type.
        Glide.with(mContext)
                .load(item.getHeadimgurl())
                .apply(options)
                .into((CircleImageView) helper.getView(R.id.iv_avatar));

        // Nickname and phone share one text view, separated by four spaces.
        helper.setText(R.id.tv_name_phone, item.getNickname() + "    " + item.getPhone());
        helper.setText(R.id.tv_time, "注册时间：" + item.getCreated_at());

        // The flag arrives as a string and only the exact value "1" counts. Any other value, such
        // as "0" or "", clears the badge text instead of hiding the view. The padding spaces
        // around the label widen the badge background.
        if (item.getIs_improve().equals("1")) {
            helper.setText(R.id.tv_perfect, " 已完善 ");
        } else {
            helper.setText(R.id.tv_perfect, "");
        }

        // Same rule as the improvement flag: only "1" shows the badge, and anything else empties
        // it.
        if (item.getIs_standard().equals("1")) {
            helper.setText(R.id.tv_standard, " 已达标 ");
        } else {
            helper.setText(R.id.tv_standard, "");
        }


    }
}
