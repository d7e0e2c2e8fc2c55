/*
 * Binds each courier company quote row: name, product, promised arrival time, a struck-through
 * original price, a discount price, a logo and an extra badge image. The original price is hidden
 * when it is missing or when, after rounding both to two decimals, it equals the discount price.
 * Only the send-order button is registered for child clicks.
 */
package com.pelvovel.logisticssky.adapter.home.courier;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.CompanyAndPriceBean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class CompanyAndPriceAdapter extends BaseQuickAdapter<CompanyAndPriceBean.DataBeanX.DataBean, BaseViewHolder> {

    public CompanyAndPriceAdapter() {
        super(R.layout.act_courier_send_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyAndPriceBean.DataBeanX.DataBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        TextPaint tp = textView.getPaint();
        // Drawing the name with fill and a 2px stroke makes it look bold.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(2);
        // Locale.US fixes '.' as the decimal point so the formatted text can be parsed back by
        // Double.valueOf; a locale with a comma separator would give text it rejects.
        NumberFormat nf = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_product, item.getProductName());
        helper.setText(R.id.tv_time, item.getPromiseArriveTime());
        // An empty original price hides the view entirely, so its placeholder text is never seen.
        if (item.getOriginalPrice().equals("")) {
            helper.setText(R.id.tv_ymoney, "暂无价格");
            helper.getView(R.id.tv_ymoney).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_ymoney, item.getOriginalPrice() + "");
            helper.getView(R.id.tv_ymoney).setVisibility(View.VISIBLE);
        }
        TextView view = helper.getView(R.id.tv_ymoney);
        // Set again on every bind; OR-ing keeps the strike-through flag without disturbing other
        // paint flags.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (item.getDiscountPrice().equals("")) {
            helper.setText(R.id.tv_money, "暂无价格");

        } else {
            helper.setText(R.id.tv_money, item.getDiscountPrice() + "");
        }

        // Both prices are rounded to two places before comparing, so "12.004" and "12" both become
        // 12.00 and the original is hidden, while "15" against "12" keeps it shown. Non-numeric
        // text makes parseDouble throw.
        if (!item.getOriginalPrice().equals("")&&!item.getDiscountPrice().equals("")) {

            Double discountPrice=Double.valueOf(nf.format(Double.parseDouble(item.getDiscountPrice())));
            Double originalPrice=Double.valueOf((nf.format(Double.parseDouble(item.getOriginalPrice()))));

            if (discountPrice.compareTo(originalPrice)==0) {
                helper.getView(R.id.tv_ymoney).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_ymoney).setVisibility(View.VISIBLE);
            }
        }
        ImageView img = helper.getView(R.id.img_logo);
        // Logos load only for a non-empty URL. Otherwise the ImageView is cleared.
        if (!item.getImg().equals("")) {
            Glide.with(mContext).load(item.getImg()).into(img);
        } else {
            Glide.with(mContext).clear(img);
        }
        ImageView img_zk = helper.getView(R.id.img_zk);
        if (!item.getAddition_img().equals("")) {
            Glide.with(mContext).load(item.getAddition_img()).into(img_zk);
        } else {
            Glide.with(mContext).clear(img_zk);
        }
        helper.addOnClickListener(R.id.tv_send_order);
    }
}
