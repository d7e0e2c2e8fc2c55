/*
 * Feeds a ListView of express products offered by one company, using the classic ViewHolder
 * pattern. Each row shows the product name, and its price and scope views each get a fresh click
 * listener on every bind that looks up that row's price images or scope images.
 */
package com.pelvovel.logisticssky.adapter.home.kywl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.Express_JYFW_Entity;

import java.util.ArrayList;
import java.util.List;

public class ExpressCompanyJYFWAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * The list is kept by reference, so getCount and getView reflect whatever the caller's list
     * holds at the time they run.
     */
    private List<Express_JYFW_Entity.DataBeanX.CompanyExpressProductBean.DataBean> datas;

    public ExpressCompanyJYFWAdapter(Context mContext, List<Express_JYFW_Entity.DataBeanX.CompanyExpressProductBean.DataBean> dataBeanXS) {
        this.context = mContext;
        this.datas = dataBeanXS;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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

    /**
     * A new row is inflated only when no recycled view is passed in. Its three TextViews are then
     * cached in a ViewHoder stored as the view's tag, and a recycled view returns that cached
     * holder from its tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder holder = null;
        if (convertView == null) {
            holder = new ViewHoder();
            convertView = inflater.inflate(R.layout.adapter_viplinecompanyjwfw_item, null);
            holder.tv_scope = (TextView) convertView.findViewById(R.id.tv_scope);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_product = (TextView) convertView.findViewById(R.id.tv_product);

            convertView.setTag(holder);
        } else {
            holder = (ViewHoder) convertView.getTag();
        }

        // The listeners are replaced on each bind because a recycled view may have belonged to
        // another position. The final position captured here ties each click to the current row.
        holder.tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> price_image = datas.get(position).getPrice_image(); //价格图

            }
        });
        holder.tv_scope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datas.get(position).getScope_image();//范围图

            }
        });
        // Only the product text is bound; the price and scope views keep the text from the layout.
        holder.tv_product.setText(datas.get(position).getProduct());



        return convertView;
    }

    class ViewHoder{
        public TextView tv_scope;
        public TextView tv_price;
        public TextView tv_product;
    }
}
