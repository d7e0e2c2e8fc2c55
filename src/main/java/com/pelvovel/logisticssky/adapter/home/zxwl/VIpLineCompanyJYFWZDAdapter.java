/*
 * Supplies ListView rows for a company's direct-line service areas, one TextView per entry showing
 * origin city and area, then "--", then destination city and area. getView reuses convertView when
 * one is given and reads its TextView from the ViewHoder stored as the view's tag; otherwise it
 * inflates a new row and tags it with a new holder.
 */
package com.pelvovel.logisticssky.adapter.home.zxwl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.VipLineCompanyDetailJYFWEntity;

import java.util.List;

public class VIpLineCompanyJYFWZDAdapter extends BaseAdapter {
    private Context context;
    private List<VipLineCompanyDetailJYFWEntity.CompanyJYFW.CompanyJYFWList> datas;
    private LayoutInflater inflater;

    public VIpLineCompanyJYFWZDAdapter(Context context, List<VipLineCompanyDetailJYFWEntity.CompanyJYFW.CompanyJYFWList> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is held by reference, so datas must be non-null, and changes to it show up
        // after the owner calls notifyDataSetChanged.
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
            view = inflater.inflate(R.layout.adapter_zxwlcompanyjwfw_item, null);
            viewHoder.jyfw_lx_tv = view.findViewById(R.id.jyfw_lx_tv);
            view.setTag(viewHoder);
        } else {
            view = convertView;
            viewHoder = (ViewHoder) view.getTag();
        }
        // For example, from city "苏州市", area "吴中区", to city "南京市", area "江宁区" gives
        // "苏州市吴中区--南京市江宁区".
        viewHoder.jyfw_lx_tv.setText(datas.get(position).from_city_name + datas.get(position).from_area_name + "--" + datas.get(position).to_city_name + datas.get(position).to_area_name);


        return view;
    }

    class ViewHoder {
        public TextView jyfw_lx_tv;
    }
}
