/*
 * Binds one row per carrier product quote: a "name-product" title, heavy and light rates, the
 * promised time, the struck-through original price, the discounted price or "暂无", and a logo. The
 * original price is hidden only when both prices are non-empty and match after rounding to two
 * decimals. Prices and the image URL are compared with equals, so they have to be non-null. Taps
 * on tv_send_order go to the adapter's child-click listener.
 */
package com.pelvovel.logisticssky.adapter.home.express;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.express.CompanyAndPriceBean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/*
 快递公司及价格列表
 */
public class CompanyAndPriceAdapter extends BaseQuickAdapter<CompanyAndPriceBean.DataBeanX.DataBean, BaseViewHolder> {
    public CompanyAndPriceAdapter() {
        super(R.layout.act_express_send_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyAndPriceBean.DataBeanX.DataBean item) {
        // Name "A" and product "B" give the title "A-B".
        helper.setText(R.id.tv_name, item.getName() + "-" + item.getProductName());
        helper.setText(R.id.tv_product, "重货:" + item.getHeavyRate() + "元/kg; 轻货:" + item.getLightRate() + "元/m³");
        helper.setText(R.id.tv_time, item.getPromiseArriveTime());
        helper.setText(R.id.tv_ymoney, "￥" + item.getOriginalPrice()); //原价
        ((TextView) helper.getView(R.id.tv_ymoney)).setPaintFlags(((TextView) helper.getView(R.id.tv_ymoney)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        // An empty discount shows "暂无" in place of a price. The strike-through original price
        // still appears, because the later check only hides it when both prices are set.
        if (item.getDiscountPrice().equals("")) {
            helper.setText(R.id.tv_money, "暂无");
        } else {
            helper.setText(R.id.tv_money, "￥" + item.getDiscountPrice()); //折后价格
        }

        //比较折前折后的大小
        NumberFormat nf = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Runs only when both prices are non-empty. Otherwise tv_ymoney is shown.
        if (!item.getOriginalPrice().equals("") && !item.getDiscountPrice().equals("")) {
            // Each price is parsed, formatted to two decimals with US symbols so the separator is
            // always '.', and parsed again. "12.3" and "12.30" both become 12.3 and count as
            // equal.
            Double discountPrice = Double.valueOf(nf.format(Double.parseDouble(item.getDiscountPrice())));
            Double originalPrice = Double.valueOf(nf.format(Double.parseDouble(item.getOriginalPrice())));
            // Equal rounded prices mean no real discount, so the struck-through original is
            // hidden.
            if (discountPrice.compareTo(originalPrice) == 0) {
                helper.getView(R.id.tv_ymoney).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_ymoney).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.tv_ymoney).setVisibility(View.VISIBLE);
        }
        ImageView img_logo = helper.getView(R.id.img_logo);
        // An empty image URL clears the logo.
        if (!item.getImg().equals("")) {
            Glide.with(mContext).load(item.getImg()).into(img_logo);
        } else {
            // Clearing stops a recycled row from showing the logo of the row it showed before.
            Glide.with(mContext).clear(img_logo);
        }
        // Only the send-order button is registered; taps on other parts of the row go through the
        // normal item click.
        helper.addOnClickListener(R.id.tv_send_order);
    }
}
