/*
 * Binds each JoinItem to a row of the given layout, setting its title text and icon drawable, and
 * reports the entity's own id as the item id.
 */
package com.pelvovel.logisticssky.adapter.joinin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.JoinItem;

import java.util.List;

public class JoinItemAdapter extends BaseQuickAdapter<JoinItem, BaseViewHolder> {
    private List<JoinItem> data;

    public JoinItemAdapter(int layoutId, List<JoinItem> data) {
        super(layoutId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinItem item) {
        helper.setText(R.id.text, item.getTitle());
        helper.setImageResource(R.id.icon, item.getImageResource());
    }

    @Override
    public long getItemId(int position) {
        // Looks the row up in the list passed to the constructor, so the id follows the entity,
        // not the row's position.
        return data.get(position).getId();
    }


}
