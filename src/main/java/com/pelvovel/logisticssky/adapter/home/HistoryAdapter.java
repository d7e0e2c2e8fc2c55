/*
 * Turns route history entries into tag views for a FlowLayout, each a TextView showing the origin
 * and destination joined by a hyphen. Each side is built from its province, city and area. When an
 * area is present, the city and area are shown. Otherwise the province is prefixed to the city
 * unless the two are equal.
 */
package com.pelvovel.logisticssky.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.HistorysBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HistoryAdapter extends TagAdapter<HistorysBean.DataBeanX.DataBean> {
    private LayoutInflater mInflater;

    public HistoryAdapter(Context context, List<HistorysBean.DataBeanX.DataBean> datas) {
        super(datas);
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(FlowLayout parent, int position, HistorysBean.DataBeanX.DataBean s) {
        TextView tv_medical=null;
        // The layout's root is cast straight to TextView, so item_medical_tv2 must have a TextView
        // as its root.
        tv_medical = (TextView) mInflater.inflate(R.layout.item_medical_tv2,
                parent, false);
        String from_provice = s.getFrom_provice();
        String from_city = s.getFrom_city();
        String from_area = s.getFrom_area();
        String to_provice = s.getTo_provice();
        String to_city = s.getTo_city();
        String to_area = s.getTo_area();
        // With a non-empty area, the origin becomes city followed by area and the province is
        // dropped. With an empty area, the province is prefixed only when it differs from the
        // city, so a province equal to its city shows once.
        if (!"".equals(from_area)) {
            from_city = from_city + from_area;
        } else {
            if (!from_provice.equals(from_city))
                from_city = from_provice + from_city;
        }
        // The destination is built into to_provice. With an area it becomes to_city plus to_area.
        // Otherwise it becomes province plus city when they differ, or just the province when they
        // are equal.
        if (!"".equals(to_area)) {
            to_provice = to_city + to_area;
        } else {
            if (!to_provice.equals(to_city))
                to_provice = to_provice + to_city;
        }


        // For example, origin city A with area B, and destination province P with city Q and no
        // area, gives AB-PQ.
        tv_medical.setText(from_city + "-" + to_provice);

        return tv_medical;
    }
}
