/*
 * Binds each carpool activity row: the company logo through Glide with a default image while
 * loading and on error, the company name, the route, the tonnage and volume prices as whole
 * numbers, and a live countdown to the activity's end. Each bind first cancels the timer already
 * tied to the row's countdown TextView. It then either shows the ended state or starts a
 * one-second CountDownTimer and stores it in countDownMap. cancelAllTimers stops every stored
 * timer.
 */
package com.pelvovel.logisticssky.adapter.home.marketact;

import android.graphics.Color;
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
import com.pelvovel.logisticssky.entity.bean.home.market.spellcar.SpellCarBean;
import com.pelvovel.logisticssky.utils.TimeUtil;

/**
 * 拼车活动list item
 *
 */
public class SpellCarAdapter extends BaseQuickAdapter<SpellCarBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Timers keyed by the hashCode of the countdown TextView they update, so a re-bound row finds
     * its previous timer; rebinding replaces the entry.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public CountDownTimer countDownTimer;

    public SpellCarAdapter() {
        super(R.layout.act_spell_car_item);
        countDownMap = new SparseArray<>();
    }

    @Override
    protected void convert(final BaseViewHolder helper, SpellCarBean.DataBean.ListBean item) {

        // Keeping the holder out of recycling means each timer's callbacks only ever write to the
        // row they were created for.
        helper.setIsRecyclable(false);
        TextView textView = helper.getView(R.id.tv_countdown);
        // Cancelling first stops two timers from writing alternating values into one TextView.
        CountDownTimer oldTimer = countDownMap.get(textView.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        RequestOptions options = new RequestOptions() //图片加载适配器
                .placeholder(R.mipmap.image_default) //占位图
                .error(R.mipmap.image_default);  //加载错误图片

        //设置公司logo
        Glide.with(mContext).load(item.getCompany_logo()).apply(options).into((ImageView) helper.getView(R.id.rimg));
        //设置公司名称
        helper.setText(R.id.tv_company_name, item.getCompany_name());
        //设置发货点_目的地
        helper.setText(R.id.tv_from_to, item.getFrom_area()+"—"+ item.getTo_area());
        //设置吨位单价
        helper.setText(R.id.tv_dmoney, "￥"+getNum(item.getWeight_unit_price()));
        //设置方量单价
        helper.setText(R.id.tv_fmoney, "￥"+getNum(item.getVolume_unit_price()));

        helper.addOnClickListener(R.id.ll);

        //设置剩余时间
        if (item.getStatus().equals("2")) {
            helper.setText(R.id.tv_countdown, "活动已结束");
            helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));
            helper.getView(R.id.ll_time).setVisibility(View.GONE);
        }else {
            // end_time is in seconds and is scaled to milliseconds; an end 90 s away gives rest =
            // 90000, about 90 ticks. A non-numeric end_time throws NumberFormatException.
            long rest = Long.parseLong(item.getEnd_time())*1000 - System.currentTimeMillis();

            if (rest>0){
                countDownTimer = new CountDownTimer(rest, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String countTime = TimeUtil.getCountTimeByLong(millisUntilFinished);
                        // Splits the text by position: hours come before the first colon, minutes
                        // and seconds from the last five characters, so "12:05:09" gives 12, 05
                        // and 09.
                        String hour = countTime.substring(0, countTime.indexOf(":"));
                        String min = countTime.substring(countTime.length() - 5, countTime.length() - 3);
                        String second = countTime.substring(countTime.length() - 2, countTime.length());
                        helper.setText(R.id.tv_countdown,"活动倒计时");
                        helper.setText(R.id.tv_hour, hour);
                        helper.setText(R.id.tv_min, min);
                        helper.setText(R.id.tv_second, second);

                    }

                    // Runs once when rest has elapsed and switches the row to the ended look.
                    @Override
                    public void onFinish() {
                        helper.setText(R.id.tv_countdown, "活动已结束");
                        helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));
                        helper.getView(R.id.ll_time).setVisibility(View.GONE);
                    }
                }.start();

                countDownMap.put(textView.hashCode(), countDownTimer);
            }else {
                // An end time at or before now shows the ended state at once, with no timer.
                helper.setText(R.id.tv_countdown, "活动已结束");
                helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));
                helper.getView(R.id.ll_time).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Cancelled timers stay in the map, so a second call only cancels them again.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Cuts at the first dot without rounding: "12.99" becomes "12", and a string without a dot is
     * returned unchanged.
     */
    private String getNum(String s) {
        if (s.contains(".")) {
            int i = s.indexOf(".");
            s = s.substring(0, i);
        }
        return s;
    }
}
