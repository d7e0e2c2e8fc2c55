/*
 * Binds each ride entry into one row of a list through BaseQuickAdapter, which inflates
 * act_free_ride_item and calls convert for every row it shows. The type passed to the constructor
 * picks one of two display modes. In mode 1 the row also shows a colored percentage built from the
 * ratio field, and distances at both ends. Other modes show a distance only at the start. Avatars
 * load through Glide, using a bundled default image both while loading and on failure. The phone
 * view is registered as a child click target, so the hosting screen handles it through the
 * adapter's child-click listener.
 */
package com.pelvovel.logisticssky.adapter.home.freeride;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.freeride.FreeRideBean;

import java.util.List;

public class FreeRideAdapter extends BaseQuickAdapter<FreeRideBean.DataBean, BaseViewHolder> {

    /**
     * Display mode, fixed for the adapter's lifetime; only the value 1 enables the ratio text and
     * the end-point distance, and every other value takes the shorter path.
     */
    private int type;

    public FreeRideAdapter(int type) {
        super(R.layout.act_free_ride_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeRideBean.DataBean item) {

        // An empty URL skips the network request and loads the default image directly. Any other
        // string goes through Glide with that same image as placeholder and error fallback.
        if (item.getHeadimgurl().equals("")) {
            Glide.with(mContext).load(R.mipmap.image_default).into((ImageView) helper.getView(R.id.logo));
        } else {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.image_default);
            options.error(R.mipmap.image_default);
            String image_url = item.getHeadimgurl();
            Glide.with(mContext).load(image_url).apply(options).into((ImageView) helper.getView(R.id.logo));
        }
        if (type == 1) {
            // The ratio is parsed as a fraction and truncated to a whole percent: "0.856" becomes
            // 85.6, is cast to 85 and gives "85%顺路". The ratio must be numeric, or parseDouble
            // throws NumberFormatException.
            String s = (int) (Double.parseDouble(item.getSl_ratio()) * 100) + "%顺路";
            // The span ends just past the percent sign; for "85%顺路" this is 3, so only "85%" is
            // colored and the suffix keeps the view's default color.
            int i = s.indexOf("%") + 1;
            SpannableStringBuilder style = new SpannableStringBuilder(s);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#4698FA")), 0, i, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_sl, style);

        }
        // Departure time, plate and model are shown as received, joined with a fixed suffix and a
        // dash.
        helper.setText(R.id.tv_time, item.getDepart_time() + "出发");
        helper.setText(R.id.tv_car, item.getCar_number() + "-" + item.getCar_model());
        helper.setText(R.id.tv_company_name, item.getCompany_name());

        List<String> serviceList = item.getServices();

        if (serviceList != null) {
            // Lists of 0 to 4 services are handled; an empty list hides all four slots. For a null
            // list or more than 4 entries, the four slots keep what the view already had.
            switch (serviceList.size()) {
                case 0:
                    helper.getView(R.id.lls1).setVisibility(View.GONE);
                    helper.getView(R.id.lls2).setVisibility(View.GONE);
                    helper.getView(R.id.lls3).setVisibility(View.GONE);
                    helper.getView(R.id.lls4).setVisibility(View.GONE);
                    break;
                case 1:
                    helper.setText(R.id.tv_ser1, serviceList.get(0));
                    helper.getView(R.id.lls1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lls2).setVisibility(View.GONE);
                    helper.getView(R.id.lls3).setVisibility(View.GONE);
                    helper.getView(R.id.lls4).setVisibility(View.GONE);
                    break;
                case 2:
                    helper.setText(R.id.tv_ser1, serviceList.get(0));
                    helper.setText(R.id.tv_ser2, serviceList.get(1));
                    helper.getView(R.id.lls1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lls2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lls3).setVisibility(View.GONE);
                    helper.getView(R.id.lls4).setVisibility(View.GONE);
                    break;
                case 3:
                    helper.setText(R.id.tv_ser1, serviceList.get(0));
                    helper.setText(R.id.tv_ser2, serviceList.get(1));
                    helper.setText(R.id.tv_ser3, serviceList.get(2));
                    helper.getView(R.id.lls1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lls2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lls3).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lls4).setVisibility(View.GONE);
                    break;
                case 4:
                    helper.setText(R.id.tv_ser1, serviceList.get(0));
                    helper.setText(R.id.tv_ser2, serviceList.get(1));
                    helper.setText(R.id.tv_ser3, serviceList.get(2));
                    helper.setText(R.id.tv_ser4, serviceList.get(3));
                    helper.getView(R.id.lls1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lls2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lls3).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lls4).setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Mode 1 can show a distance at both ends. An empty distance string drops it, leaving
        // city, area and address separated by spaces; a value of "3.5" appends " 3.5km".
        if (type == 1) {
            if (item.getFrom_distance().equals("")) {
                helper.setText(R.id.tv_start, item.getFrom_city() + " " + item.getFrom_area() + " " + item.getFrom_address());
            } else {
                helper.setText(R.id.tv_start, item.getFrom_city() + " " + item.getFrom_area() + " " + item.getFrom_address() + " " + item.getFrom_distance() + "km");
            }

            if (item.getTo_distance().equals("")) {
                helper.setText(R.id.tv_end, item.getTo_city() + " " + item.getTo_area() + " " + item.getTo_address());
            } else {
                helper.setText(R.id.tv_end, item.getTo_city() + " " + item.getTo_area() + " " + item.getTo_address() + " " + item.getTo_distance() + "km");
            }
        } else {

            // Other modes append a distance only to the start; the end line always shows city,
            // area and address with no distance.
            if (item.getFrom_distance().equals("")) {
                helper.setText(R.id.tv_start, item.getFrom_city() + " " + item.getFrom_area() + " " + item.getFrom_address());
            } else {
                helper.setText(R.id.tv_start, item.getFrom_city() + " " + item.getFrom_area() + " " + item.getFrom_address() + " " + item.getFrom_distance() + "km");
            }
            helper.setText(R.id.tv_end, item.getTo_city() + " " + item.getTo_area() + " " + item.getTo_address());
        }

        helper.setText(R.id.tv_remark, item.getRemark());

        // Registers tv_phone with the adapter, so a tap on it reaches the adapter's item-child
        // click listener instead of the row click.
        helper.addOnClickListener(R.id.tv_phone);
    }
}
