/*
 * Binds a list of PoiAddressBean search hits to RecyclerView rows, one row per bean, showing the
 * bean's text as the title and its detail address beneath. Each bind installs a click listener
 * that hands that bean's address, title, latitude, longitude, province, city and district to the
 * hosting search activity. The adapter keeps the list reference it was given rather than a copy of
 * its own.
 */
package com.pelvovel.logisticssky.adapter.home.poi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.poi.PoiAddressBean;
import com.pelvovel.logisticssky.ui.home.poi.PoiKeywordSearchActivity;

import java.util.List;

/**
 * Rows of keyword-search hits: place title over its street address. A tapped row hands the place
 * back through PoiKeywordSearchActivity.setDetailAddress.
 */
public class PoiKeywordSearchAdapter extends RecyclerView.Adapter<PoiKeywordSearchAdapter.ViewHolder> {
    /**
     * This must be a PoiKeywordSearchActivity, because the row click casts it; any other context
     * throws ClassCastException on the first tap.
     */
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<PoiAddressBean> mList;

    public PoiKeywordSearchAdapter(Context context, List<PoiAddressBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row takes the parent's layout params;
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_poi_keyword_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is final so the listener captures this position's bean; a recycled row gets a
        // fresh listener with its new bean on the next bind.
        final PoiAddressBean bean = mList.get(position);
        holder.tv_title.setText(bean.getText());
        holder.tv_address.setText(bean.getDetailAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is the search screen that built this adapter.
                ((PoiKeywordSearchActivity) mContext).setDetailAddress(bean.getDetailAddress(), bean.getText(),
                        bean.getLatitude(), bean.getLongitude(), bean.getProvince(), bean.getCity(), bean.getDistrict());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_address;

        /**
         * Both text views are looked up once per row view, so binding only sets the text.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_address = itemView.findViewById(R.id.tv_address);
        }
    }
}
