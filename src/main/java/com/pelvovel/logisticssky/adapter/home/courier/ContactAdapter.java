/*
 * Shows a contact list grouped by first character and serves as a SectionIndexer for a letter
 * sidebar. The constructor sorts the list by the beans' natural order so equal first characters
 * sit together; convert then shows a header above a row whenever its first character differs from
 * the previous row's.
 */
package com.pelvovel.logisticssky.adapter.home.courier;

import android.view.View;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.ContactBean;

import java.util.ArrayList;
import java.util.Collections;

public class ContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder>
        implements SectionIndexer {

    /**
     * When non-null, this is the same list passed to the base adapter, so positions index both
     * alike.
     */
    private ArrayList<ContactBean> datas;

    public ContactAdapter(ArrayList<ContactBean> datas) {
        super(R.layout.act_contact_item, datas);
        this.datas = datas;
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        Collections.sort(this.datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean item) {
        helper.setText(R.id.contact_title, item.getName());
        helper.setText(R.id.contact_phone, item.getPhone());
        TextView catalog = helper.getView(R.id.contact_catalog);
        TextView line = helper.getView(R.id.contact_line);
        // Row 0 always shows the "#" header rather than its own first character.
        if (helper.getPosition() == 0) {
            catalog.setVisibility(View.VISIBLE);
            catalog.setText("#");
            line.setVisibility(View.VISIBLE);
        } else {
            ContactBean bean = datas.get(helper.getPosition() - 1);

            // Characters are compared with !=; for rows A, A, B the headers appear at 0 ("#") and
            // at 2 ("B").
            if (item.getFirstChar() != bean.getFirstChar()) {
                catalog.setVisibility(View.VISIBLE);
                catalog.setText(item.getFirstChar() + "");
                line.setVisibility(View.VISIBLE);
            } else {
                catalog.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan returning the first row whose first character equals the section code, or -1
        // if none; section 'B' over A, A, B returns 2.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getFirstChar() == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return datas.get(position).getFirstChar();
    }

    /**
     * Unlike the constructor this does not sort, so headers group correctly only if the caller
     * passes an ordered list.
     */
    public void refresh(ArrayList<ContactBean> data) {
        datas = data;
        if (datas == null) {
            datas = new ArrayList<>(0);
        }
        // The shown rows are the adapter's own list, so it is replaced too.
        setNewData(datas);
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
