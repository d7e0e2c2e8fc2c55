/*
 * Supplies ListView rows for a company's transfer-line service areas, where each row's TextView
 * ends up showing "中转：" (transfer) followed by that entry's middle cities. convertView and its
 * tagged ViewHoder are reused when given, and a fresh row with its holder is inflated when
 * convertView is null.
 */
package com.pelvovel.logisticssky.adapter.home.zxwl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.VipLineCompanyDetailJYFWEntity;

import java.util.List;

public class VIpLineCompanyJYFWZzAdapter extends BaseAdapter {
    private Context context;
    private List<VipLineCompanyDetailJYFWEntity.CompanyJYFW.CompanyJYFWList> datas;
    private LayoutInflater inflater;

    public VIpLineCompanyJYFWZzAdapter(Context context, List<VipLineCompanyDetailJYFWEntity.CompanyJYFW.CompanyJYFWList> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // datas is read on every call, so it must stay non-null for as long as the adapter is in
        // use.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        ViewHoder viewHoder;
        View view;
        if (convertView == null) {
            viewHoder = new ViewHoder();
            view = inflater.inflate(R.layout.adapter_viplinecompanyjwfwzz_item, null);
            // The holder keeps the view with id jyfw_zz_tv from this row layout.
            viewHoder.jyfw_zz_tv = view.findViewById(R.id.jyfw_zz_tv);
            view.setTag(viewHoder);
        } else {
            view = convertView;
            viewHoder = (ViewHoder) view.getTag();
        }
        viewHoder.jyfw_zz_tv.setText(datas.get(position).from_province_name + datas.get(position).from_city_name + datas.get(position).from_area_name + "--" + datas.get(position).to_provice_name + datas.get(position).to_city_name + datas.get(position).to_area_name);
        // The middle cities are joined with "、" and the first one takes no separator, so names A,
        // B and C give "A、B、C". An empty middle_city list leaves the text as "中转：" alone, and the
        // list must be non-null for the loop to run.
        String middleCities = "";
        for (VipLineCompanyDetailJYFWEntity.CompanyJYFW.CompanyJYFWList.MiddleCity middleCity:datas.get(position).middle_city){
            if (TextUtils.isEmpty(middleCities)){
                middleCities = middleCity.name;
            }else{
                middleCities = middleCities + "、" + middleCity.name;
            }
        }
        viewHoder.jyfw_zz_tv.setText("中转：" + middleCities);
        return view;
    }

    class ViewHoder {
        public TextView jyfw_zz_tv;
    }

}
