/*
 * Binds limited-time freight offers to rows showing the company, the route, and current and
 * struck-through original prices per ton and per cubic metre, plus a live countdown to the offer's
 * end. A bound row may start a CountDownTimer that writes into that row's views every second.
 * Timers are kept in countDownMap, keyed by the countdown TextView's hash, so binding the same
 * view again first cancels its old timer. cancelAllTimers stops every timer still held in the map.
 */
package com.pelvovel.logisticssky.adapter.home.marketact;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.market.limitact.LimitActBean;
import com.pelvovel.logisticssky.utils.TimeUtil;

/**
 *限时活动列表
 */
public class LimitActAdapter extends BaseQuickAdapter<LimitActBean.DataBean.ListBean, BaseViewHolder> {


    public LimitActAdapter() {

        super(R.layout.act_limit_act_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LimitActBean.DataBean.ListBean item) {

        // Holders are kept out of the recycler pool, so a helper captured by a running timer is
        // not handed to another item while that timer still ticks.
        helper.setIsRecyclable(false);
        TextView tv_countdown = helper.getView(R.id.tv_countdown);
        // The lookup is keyed by the TextView's hashCode, so a second bind into the same view
        // finds and cancels the timer the first bind started, leaving at most one timer per view.
        CountDownTimer oldTimer = countDownMap.get(tv_countdown.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.image_default);
        requestOptions.error(R.mipmap.image_default);
        Glide.with(mContext)
                .load(item.getCompany_logo())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.rimg));
        helper.setText(R.id.tv_company_name, item.getCompany_name());
        helper.setText(R.id.tv_from_to, "" + item.getFrom_area() + "—" + item.getTo_area());
        // getNum drops the fraction, so a price of "1200.50" displays as "￥1200/吨".
        helper.setText(R.id.tv_dmoney, "￥" + getNum(item.getPresent_weight_price()) + "/吨");

        TextView tv_dymoney = helper.getView(R.id.tv_dymoney);
        TextView tv_fymoney = helper.getView(R.id.tv_fymoney);
        // OR-ing the flag keeps the paint's existing flags while adding strike-through for the
        // original prices.
        tv_dymoney.getPaint().setFlags(tv_dymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_fymoney.getPaint().setFlags(tv_fymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        helper.setText(R.id.tv_dymoney, "￥" + getNum(item.getOriginal_weight_price()) + "/吨");
        helper.setText(R.id.tv_fmoney, "￥" + getNum(item.getPresent_volume_price()) + "/方");
        helper.setText(R.id.tv_fymoney, "￥" + getNum(item.getOriginal_volume_price()) + "/方");



        helper.addOnClickListener(R.id.ll);

        // Status "2" shows the ended state without computing any countdown.
        if (item.getStatus().equals("2")) {
            helper.setText(R.id.tv_countdown, "活动已结束");
            helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));

            helper.getView(R.id.ll_time).setVisibility(View.GONE);
        } else {
            // The end time is in seconds and is scaled to milliseconds before subtracting the
            // current time. An end 90 seconds ahead gives time = 90000, so the timer ticks about
            // 90 times at 1000 ms before onFinish runs.
            long time = Long.parseLong(item.getEnd_time()) * 1000 - System.currentTimeMillis();
            //计时
            if (time > 0) {
                countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The fields are cut by position: hour is everything before the first
                        // colon, and minutes and seconds are the last two two-digit groups. A
                        // string such as "05:09:30" yields 05, 09 and 30.
                        String time = TimeUtil.getCountTimeByLong(millisUntilFinished);
                        String hour = time.substring(0, time.indexOf(":"));
                        String min = time.substring(time.length() - 5, time.length() - 3);
                        String second = time.substring(time.length() - 2, time.length());
                        helper.setText(R.id.tv_countdown, "活动倒计时");
                        helper.setText(R.id.tv_hour, hour);
                        helper.setText(R.id.tv_min, min);
                        helper.setText(R.id.tv_second, second);

                    }

                    @Override
                    public void onFinish() {
                        helper.setText(R.id.tv_countdown, "活动已结束");
                        helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));
                        helper.getView(R.id.ll_time).setVisibility(View.GONE);
                    }
                }.start();
                // The public countDownTimer field only holds the latest timer created. The map is
                // what rebinding and cancelAllTimers rely on.
                countDownMap.put(tv_countdown.hashCode(), countDownTimer);
            } else {
                // An end time that has already passed is shown as ended right away, with the same
                // text, colour and hidden time block that onFinish uses.
                helper.setText(R.id.tv_countdown, "活动已结束");
                helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));
                helper.getView(R.id.ll_time).setVisibility(View.GONE);
            }

        }

    }
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    public CountDownTimer countDownTimer;

    /**
     * Returns the text before the first dot, or the whole string when there is no dot. "3.0" gives
     * "3", and "15" stays "15".
     */
    private String getNum(String s) {
        String a = "";
        if (s.contains(".")) {
            a = s.substring(0, s.indexOf("."));
        } else {
            a = s;
        }
        return a;
    }
    /**
     * 取消所有定时器
     */
    public void cancelAllTimers() {
        // The method walks the map by index and cancels each stored timer. Entries are not
        // removed, so the map still holds the cancelled timers afterwards.
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        int len = countDownMap.size();
        for (int i = 0; i < len; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

}
