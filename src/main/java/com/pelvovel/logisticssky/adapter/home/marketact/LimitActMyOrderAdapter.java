/*
 * Binds the user's limited-time offer orders to the same row layout as the offer list, adding an
 * order-state label, an action button and a countdown to the activity's end. Timers live in
 * countDownMap, keyed by the countdown TextView's hash, so rebinding a view cancels the timer it
 * last started, and cancelAllTimers stops every timer in the map. Holders here stay recyclable.
 * Each bind therefore restores the time block's visibility and the countdown's colour before it
 * chooses a state.
 */
package com.pelvovel.logisticssky.adapter.home.marketact;

import android.content.res.ColorStateList;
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
import com.pelvovel.logisticssky.entity.bean.home.market.limitact.LimitActMyOrderBean;
import com.pelvovel.logisticssky.utils.TimeUtil;

/**
 * 限时活动我的订单
 *
 */
public class LimitActMyOrderAdapter extends BaseQuickAdapter<LimitActMyOrderBean.DataBean.ListBean, BaseViewHolder> {


    public LimitActMyOrderAdapter() {

        super(R.layout.act_limit_act_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LimitActMyOrderBean.DataBean.ListBean item) {

        TextView tv_countdown = helper.getView(R.id.tv_countdown);
        // The colours of the first countdown view bound are stored once. Rows reused after showing
        // the grey ended state can then be restored in the running branch.
        if (countdownColors == null) {
            countdownColors = tv_countdown.getTextColors();
        }
        // Rebinding the same view cancels its previous timer, so at most one timer writes into a
        // given countdown view.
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
        // getNum cuts each price at its first dot, so "880.00" shows as "￥880/吨".
        helper.setText(R.id.tv_dmoney, "￥" + getNum(item.getPresent_weight_price()) + "/吨");
        helper.setText(R.id.tv_dymoney, "￥" + getNum(item.getOriginal_weight_price()) + "/吨");
        helper.setText(R.id.tv_fmoney, "￥" + getNum(item.getPresent_volume_price()) + "/方");
        helper.setText(R.id.tv_fymoney, "￥" + getNum(item.getOriginal_volume_price()) + "/方");

        // The order-specific block of the shared layout is made visible on every bind.
        helper.getView(R.id.ll_my).setVisibility(View.VISIBLE);

        TextView tv_dymoney = helper.getView(R.id.tv_dymoney);
        TextView tv_fymoney = helper.getView(R.id.tv_fymoney);
        // OR-ing the flag adds strike-through to the original prices while keeping the paint's
        // other flags.
        tv_dymoney.getPaint().setFlags(tv_dymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_fymoney.getPaint().setFlags(tv_fymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // Status "0" shows 待接单 with a 取消订单 button, and "1" hides the button. Any other value is
        // treated as cancelled and shows a 删除订单 button. Every branch sets the button's visibility,
        // so a reused row never keeps the previous one.
        if (item.getStatus().equals("0")){
            helper.setText(R.id.tv_state,"待接单");
            helper.setTextColor(R.id.tv_state,Color.parseColor("#E11E1E"));
            helper.setText(R.id.tv_btn,"取消订单");
            helper.getView(R.id.tv_btn).setVisibility(View.VISIBLE);
        } else if (item.getStatus().equals("1")){
            helper.setText(R.id.tv_state,"已接单");
            helper.setTextColor(R.id.tv_state,Color.parseColor("#27CA1A"));
            helper.getView(R.id.tv_btn).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_state,"已取消");
            helper.setTextColor(R.id.tv_state,Color.parseColor("#edb405"));
            helper.setText(R.id.tv_btn,"删除订单");
            helper.getView(R.id.tv_btn).setVisibility(View.VISIBLE);
        }

        // Listeners are added on every bind regardless of status, so the host receives taps on
        // tv_btn, tv_look and the row, even when tv_btn is hidden.
        helper.addOnClickListener(R.id.tv_btn);
        helper.addOnClickListener(R.id.tv_look);
        helper.addOnClickListener(R.id.ll);

        // The countdown follows the activity's status, not the order's. A value of "2" shows the
        // ended state immediately.
        if (item.getActivity_status().equals("2")) {
            helper.setText(R.id.tv_countdown, "活动已结束");
            helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));

            helper.getView(R.id.ll_time).setVisibility(View.GONE);
        } else {
            // Visibility and colour are reset here because an earlier bind into this view may have
            // hidden the time block and greyed the label.
            helper.getView(R.id.ll_time).setVisibility(View.VISIBLE);
            tv_countdown.setTextColor(countdownColors);
            // The end time in seconds is scaled to milliseconds and the current time is
            // subtracted. An end 3600 seconds ahead gives 3600000 ms, about 3600 one-second ticks.
            long time = Long.parseLong(item.getEnd_time()) * 1000 - System.currentTimeMillis();
            //计时
            if (time > 0) {
                countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Hour is taken as everything before the first colon, and minutes and
                        // seconds as the last two two-digit groups, so "12:04:07" yields 12, 04
                        // and 07.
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
                // Only the map entry is used for cancelling. The public countDownTimer field is
                // overwritten by each new timer.
                countDownMap.put(tv_countdown.hashCode(), countDownTimer);
            } else {
                // An end time already reached shows the ended state at once, as onFinish would.
                helper.setText(R.id.tv_countdown, "活动已结束");
                helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));
                helper.getView(R.id.ll_time).setVisibility(View.GONE);
            }

        }

    }
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private ColorStateList countdownColors;
    public CountDownTimer countDownTimer;

    /**
     * Returns the text before the first dot, or the whole string when there is none. "3.5" gives
     * "3", and "40" stays "40".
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
        // Cancels every stored timer by walking the map by index. The entries stay in the map
        // after they are cancelled.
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
