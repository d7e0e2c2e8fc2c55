/*
 * Binds one history entry per list row for the 配送信息 history screen, turning its numeric type,
 * vehicle model and vehicle length codes into fixed Chinese labels and filling the route, cargo,
 * time and image views. BaseQuickAdapter inflates home_hyxx_psxx_histoy_item for each row and
 * calls convert with the row's bean. Clicks on the row root and the right view are registered
 * here, while the screen that owns the adapter handles them.
 */
package com.pelvovel.logisticssky.adapter.home.hyxx.psxx;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.hyxx.psxx.PsxxHistroyBean;
import com.pelvovel.logisticssky.utils.roundedUtils;

import java.text.SimpleDateFormat;

public class PsxxHistoyAdapter extends BaseQuickAdapter<PsxxHistroyBean.DataBeanX.DataBean, BaseViewHolder> {
    public PsxxHistoyAdapter(){
        super(R.layout.home_hyxx_psxx_histoy_item);
    }

    /**
     * The three codes are read up front and each drives its own switch below, so the type, model
     * and length labels are set independently of one another.
     */
    protected void convert(BaseViewHolder baseViewHolder, PsxxHistroyBean.DataBeanX.DataBean data) {
        int model = data.getModel();//车型 0不限 1封箱 2高栏 3平板 4面包
        int length = data.getLength();//车长 0不限 1 2.7米 2 3.2米 3 4.2米 4 6.8米
        int type = data.getType(); //0 包车 1 拼车

        // Type 0 shows 包车 in green and 1 shows 拼车 in yellow; no other value has a case, so no
        // label or colour is set for it.
        switch (type){
            case 0: //包车
                baseViewHolder.setText(R.id.tv_type,"包车");
                baseViewHolder.setTextColor(R.id.tv_type, Color.GREEN);
                break;
            case 1: //拼车
                baseViewHolder.setText(R.id.tv_type,"拼车");
                baseViewHolder.setTextColor(R.id.tv_type, Color.YELLOW);
                break;
        }

        switch (model){
            case 0: //车型
                baseViewHolder.setText(R.id.tv_model,"不限");
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_model,"封箱");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_model,"高栏");
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_model,"平板");
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_model,"面包");
                break;
        }

        // Length codes map to fixed lengths, for example code 3 shows "4.2米"; code 0 shows 不限, the
        // same as the model switch.
        switch (length){
            case 0: //车长
                baseViewHolder.setText(R.id.tv_length,"不限");
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_length,"2.7米");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_length,"3.2米");
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_length,"4.2米");
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_length,"6.8米");
                break;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH mm ss");
        baseViewHolder.setText(R.id.tv_from, data.getFrom_city_name());
        // The destination joins the city and area names with no separator, while the origin shows
        // only the city name.
        baseViewHolder.setText(R.id.tv_to, data.getTo_city_name() + data.getTo_area_name());

        baseViewHolder.setText(R.id.tv_name, data.getName()); //物品名称
        baseViewHolder.setText(R.id.weight_num,data.getWeight() + data.getUnit());
        baseViewHolder.setText(R.id.tv_tiji, data.getVolume() + "");
        baseViewHolder.setText(R.id.tv_time, data.getUpdated_at());



        // The image view is the project's roundedUtils view, so the cast only holds if the layout
        // declares img_roadline with that class.
        roundedUtils img = baseViewHolder.getView(R.id.img_roadline);
        Glide.with(mContext)
                .load(data.getImg())
                .into(img);


        // The click ids are registered on every bind, and the owning screen tells them apart by
        // view id in its child-click callback.
        baseViewHolder.addOnClickListener(R.id.root_layout);//item条目
        baseViewHolder.addOnClickListener(R.id.right);
    }

}
