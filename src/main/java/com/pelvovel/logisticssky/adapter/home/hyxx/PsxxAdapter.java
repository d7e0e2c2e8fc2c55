/*
 * Binds delivery listings into rows. Integer codes for trip type, vehicle model and vehicle length
 * are mapped to fixed labels. The row also shows route, name, weight, volume and a creation time
 * converted from epoch seconds. The image loads through Glide with a default fallback. No child
 * click targets are registered.
 */
package com.pelvovel.logisticssky.adapter.home.hyxx;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.hyxx.PsxxBean;
import com.pelvovel.logisticssky.utils.roundedUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PsxxAdapter extends BaseQuickAdapter<PsxxBean.DataBeanX.DataBean, BaseViewHolder> {
    public PsxxAdapter() {
        super(R.layout.home_hyxx_psxx_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PsxxBean.DataBeanX.DataBean item) {
        int model=item.getModel();
        int length=item.getLength();
        int type=item.getType();
        // Type 0 and 1 each set a label and a text color. Other values leave both untouched, so a
        // recycled row keeps the previous entry's text.
        switch (type)
        {
            case  0:
                helper.setText(R.id.tv_type,"包车");
                helper.setTextColor(R.id.tv_type, Color.parseColor("#1DA123"));//改变字体颜色
                break;
            case  1:
                helper.setText(R.id.tv_type,"拼车");
                helper.setTextColor(R.id.tv_type, Color.parseColor("#F8B551"));//改变字体颜色
        }
        // Model codes 0 to 4 map to labels, with 0 meaning no restriction; other codes leave the
        // view unchanged.
        switch (model)
        {
            case 0:
                helper.setText(R.id.tv_model,"不限");
                break;
            case 1:
                helper.setText(R.id.tv_model,"封箱");
                break;
            case 2:
                helper.setText(R.id.tv_model,"高栏");
                break;
            case 3:
                helper.setText(R.id.tv_model,"平板");
                break;
            case 4:
                helper.setText(R.id.tv_model,"面包");
                break;
        }
        // Length codes 1 to 4 map to fixed lengths in meters and 0 to no restriction; other codes
        // leave the previous text.
        switch (length)
        {
            case 0:
                helper.setText(R.id.tv_length,"不限");
                break;
            case 1:
                helper.setText(R.id.tv_length,"2.7米");
                break;
            case 2:
                helper.setText(R.id.tv_length,"3.2米");
                break;
            case 3:
                helper.setText(R.id.tv_length,"4.2米");
                break;
            case 4:
                helper.setText(R.id.tv_length,"6.8米");
                break;
        }
        helper.setText(R.id.tv_from,item.getFrom_city_name());
        helper.setText(R.id.tv_to,item.getTo_city_name()+item.getTo_area_name());
        helper.setText(R.id.tv_name,item.getName());

        helper.setText(R.id.weight_num,item.getWeight()+item.getUnit());
        // Volume is shown with a cubic-meter suffix appended, so 12 becomes "12m³".
        helper.setText(R.id.tv_tiji,item.getVolume()+"m³");
        // SimpleDateFormat uses the device's default time zone, so the same timestamp can display
        // differently on devices set to different zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        int p = item.getCreated_at();
        // created_at holds epoch seconds. Multiplying by the long 1000L widens the result before
        // multiplying, so a value such as 1600000000 yields 1600000000000 ms instead of
        // overflowing an int.
        helper.setText(R.id.tv_time,formatter.format(new Date(p * 1000L)));      //日期
        roundedUtils imageview = helper.getView(R.id.img_roadline);

        RequestOptions options = new RequestOptions();
        options = options.placeholder(R.mipmap.image_default);
        options = options.error(R.mipmap.image_default);
        String image_url = item.getImg();
        Glide.with(mContext).load(image_url).apply(options).into(imageview);
    }
}
