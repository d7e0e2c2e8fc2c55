/*
 * Plain RecyclerView adapter for subscribed routes, backed by a caller-supplied list, with each
 * row showing city plus area for both ends. A click listener can be set from outside. It is
 * attached to each row's container when that row is bound, and it reports the row's current layout
 * position.
 */
package com.pelvovel.logisticssky.adapter.home.hyxx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.hyxx.SubscribeLineEntity;

import java.util.List;

public class SubscribeLineAdapter extends RecyclerView.Adapter<SubscribeLineAdapter.ViewHolder>{
    private Context context;
    // 声明一个数据的集合
    private List<SubscribeLineEntity.DataBeanX.DataBean> datas;
    private OnRecyclerItemClickListener mOnItemClickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout lll_item;

        public TextView dyline_from_tv;
        public TextView dyline_to_tv;

        public ViewHolder(View view) {
            super(view);
            lll_item = view.findViewById(R.id.lll_item);
            dyline_from_tv = view.findViewById(R.id.dyline_from_tv);
            dyline_to_tv = view.findViewById(R.id.dyline_to_tv);
        }
    }

    public SubscribeLineAdapter(List<SubscribeLineEntity.DataBeanX.DataBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public SubscribeLineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params, while leaving
        // RecyclerView to attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_subscribeline_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The listener is attached only while binding. Rows bound before setOnItemClickListener is
        // called get no click handling until they are bound again.
        if (mOnItemClickListener != null){
            holder.lll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of capturing the bind position,
                    // so it matches the row's place even after items move.
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }

        // Unlike DylxAdapter, province is left out here: only city and area are joined, with no
        // separator.
        holder.dyline_from_tv.setText(datas.get(position).getFrom_city()+datas.get(position).getFrom_area());
        holder.dyline_to_tv.setText(datas.get(position).getTo_city()+datas.get(position).getTo_area());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener listener){
        this.mOnItemClickListener = listener;
    }




}
