/*
 * Binds a customer-account row. The name and password go to text views, the account's members are
 * listed one per line as name and phone, and five child views are registered for item-child click
 * callbacks.
 */
package com.pelvovel.logisticssky.adapter.home.wxzz;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.track.UserManagerBean;

import java.util.ArrayList;
import java.util.List;

public class TrackerCustomerManagerAdapter extends BaseQuickAdapter<UserManagerBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * list, builder and nameAndPhone are scratch fields reused by every convert call rather than
     * state kept per row.
     */
    private List<UserManagerBean.DataBean.ListBean.MemberBean> list = new ArrayList<>();
    SpannableStringBuilder builder = new SpannableStringBuilder();
    private String nameAndPhone = "";
    public TrackerCustomerManagerAdapter() {
        super(R.layout.act_tracker_customer_manager_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserManagerBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_company_name,item.getName());
        helper.setText(R.id.tv_psw,item.getPassword());

        if(item.getMember()!=null){
            list = item.getMember();
            for (UserManagerBean.DataBean.ListBean.MemberBean s : list) {
                // Each member adds its name, three spaces, its phone and a newline, so two members
                // give two lines and the text ends with a newline.
                nameAndPhone = s.getName() + "   " + s.getPhone();
                builder.append(nameAndPhone);
                builder.append("\n");
            }
            helper.setText(R.id.tv_head,builder);
            // The builder is cleared only after its text has been set, so the next row starts with
            // an empty builder and no members from this row.
            builder.clear();
        } else {
            // Rows with no member list get empty text, so a recycled view does not keep the
            // previous row's members.
            helper.setText(R.id.tv_head,"");
        }

        helper.addOnClickListener(R.id.check_up_down);
        helper.addOnClickListener(R.id.check_psw);
        helper.addOnClickListener(R.id.tv_edit_all);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.right);

    }
}
