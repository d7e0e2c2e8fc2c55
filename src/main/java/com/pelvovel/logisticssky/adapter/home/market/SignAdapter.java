/*
 * Renders one day of the check-in calendar per row: the reward, the day label with its date, and
 * the signed or unsigned state. Each branch sets all three text colours and both backgrounds, so a
 * reused row never keeps the look of the day it showed before.
 */
package com.pelvovel.logisticssky.adapter.home.market;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.market.SignBean;

/**
 * 每日签到
 */
public class SignAdapter extends BaseQuickAdapter<SignBean.DataBean, BaseViewHolder> {
    public SignAdapter() {
        super(R.layout.frg_integral_sign_item);
    }

    @Override
    protected void convert(BaseViewHolder help, SignBean.DataBean item) {

        help.setText(R.id.tv_integral_num, "+" + item.getAward_gourd());
        // The embedded newline puts the date under the day label, so day 3 shows "第3天" with the
        // date on the next line.
        help.setText(R.id.tv_no, "第" + item.getDay() + "天\n" + item.getDate());
        // Only is_sign == 1 counts as signed. Any other value gets the unsigned styling.
        if (item.getIs_sign() == 1) {
            help.setText(R.id.tv_sign_state, "已签到");
            help.setTextColor(R.id.tv_integral_num, mContext.getResources().getColor(R.color.white));
            help.setTextColor(R.id.tv_no, mContext.getResources().getColor(R.color.white));
            help.setTextColor(R.id.tv_sign_state, mContext.getResources().getColor(R.color.white));
            help.setBackgroundRes(R.id.tv_integral_num, R.drawable.shape_yuan_integral);
            help.setBackgroundRes(R.id.rl_bg, R.mipmap.market_sign_in_bg);
        } else {
            help.setText(R.id.tv_sign_state, "未签到");
            help.setBackgroundRes(R.id.rl_bg, R.mipmap.market_sign_in_bg_no);
            help.setBackgroundRes(R.id.tv_integral_num, R.drawable.shape_yuan_e6);
            help.setTextColor(R.id.tv_integral_num, mContext.getResources().getColor(R.color.txt_666));
            help.setTextColor(R.id.tv_no, mContext.getResources().getColor(R.color.txt_999));
            help.setTextColor(R.id.tv_sign_state, mContext.getResources().getColor(R.color.txt_999));
        }

    }
}
