/*
 * Binds each row of the user's own carpool orders. A row shows the company logo, name and route,
 * an order state with a matching action button, the lowest fixed price, and a progress bar of
 * accepted against target weight. It also shows a countdown to the activity's end. Holders here
 * are recycled, so each bind resets the countdown colour and the visibility of the time block.
 * Each bind also cancels the timer that an earlier bind left on the same TextView, through
 * countDownMap. cancelAllTimers stops every stored timer.
 */
package com.pelvovel.logisticssky.adapter.home.marketact;

import android.content.res.ColorStateList;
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
import com.vondear.rxtool.RxDataTool;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.market.spellcar.SpellCarMyOrderBean;
import com.pelvovel.logisticssky.utils.StringUtil;
import com.pelvovel.logisticssky.utils.TextRoundProgressBar;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.text.DecimalFormat;

/**
 * 我的拼车订单list item
 *
 */
public class SpellCarMyOrderAdapter extends BaseQuickAdapter<SpellCarMyOrderBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Running timers keyed by the hashCode of the countdown TextView they write to; a rebind
     * overwrites the entry.
     */
    private SparseArray<CountDownTimer> countDownMap;
    /**
     * The countdown's original text colours, taken from the first bound row and reapplied to rows
     * that were greyed out as ended.
     */
    private ColorStateList countdownColors;

    /**
     * Only the timer most recently started by convert; the others are reachable through
     * countDownMap.
     */
    public CountDownTimer countDownTimer;

    public SpellCarMyOrderAdapter() {
        super(R.layout.act_spell_car_my_order_item);
        countDownMap = new SparseArray<>();
    }

    @Override
    protected void convert(final BaseViewHolder helper, SpellCarMyOrderBean.DataBean.ListBean item) {
        TextView textView = helper.getView(R.id.tv_countdown);
        // Any previous timer on this recycled TextView must stop before new data is bound, or it
        // would keep writing the old order's time.
        CountDownTimer oldTimer = countDownMap.get(textView.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        if (countdownColors == null) {
            countdownColors = textView.getTextColors();
        }
        RequestOptions options = new RequestOptions() //图片加载适配器
                .placeholder(R.mipmap.image_default) //占位图
                .error(R.mipmap.image_default);  //加载错误图片

        //设置公司logo
        Glide.with(mContext).load(item.getCompany_logo()).apply(options).into((ImageView) helper.getView(R.id.rimg));
        //设置公司名称
        helper.setText(R.id.tv_company_name, item.getCompany_name());
        //设置路线
        helper.setText(R.id.tv_from_to, item.getFrom_area()+"—"+ item.getTo_area());
        // Status "0" offers cancel, "1" hides the button and shows tv_zw, and every other value is
        // treated as cancelled and offers delete. A null status throws NullPointerException.
        if (item.getStatus().equals("0")) { //待接单
            helper.setText(R.id.tv_state,"待接单");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#42AB85"));
            helper.setText(R.id.tv_btn,"取消订单");
            helper.getView(R.id.tv_btn).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_zw).setVisibility(View.GONE);

        } else if (item.getStatus().equals("1")) { //已接单
            helper.setText(R.id.tv_state, "已接单");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#EDB405"));
            helper.getView(R.id.tv_btn).setVisibility(View.GONE);
            helper.getView(R.id.tv_zw).setVisibility(View.VISIBLE);
        }else { //已取消
            helper.setText(R.id.tv_state,"已取消");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#edb405"));
            helper.setText(R.id.tv_btn,"删除订单");
            helper.getView(R.id.tv_btn).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_zw).setVisibility(View.GONE);
        }
        //设置最低一口价
        helper.setText(R.id.tv_lowest_price,StringUtil.getNum(item.getLowest_price())+"元");
        //设置进度条
        TextRoundProgressBar progressBar = (TextRoundProgressBar) helper.getView(R.id.progressBar);
        progressBar.setProgressText("已拼单" + item.getAccept_weight() + "吨");
        String tWeight = item.getTarget_weight();
        String aWeight = item.getAccept_weight();
        // Both weights are parsed as decimals; a non-numeric value throws NumberFormatException.
        double resdiueWeight = Double.parseDouble(tWeight) - Double.parseDouble(aWeight);
        // The literal "0.00" means nothing accepted; any other spelling of zero, such as "0",
        // falls through to the ratio branch below.
        if (item.getAccept_weight().equals("0.00")) {
            progressBar.setRightText("剩余" + (100) + "%");
            progressBar.setProgress(0);
        } else if (resdiueWeight == 0) {
            // A fully accepted order shows a full bar with no remaining text.
            progressBar.setRightText("");
            progressBar.setProgress(100);
        } else {
            // jdt1 is the accepted share and jdt2 the remaining share; target 10.00 with 2.50
            // accepted gives 25 and 75.
            double jdt1 = Double.parseDouble(aWeight) / Double.parseDouble(tWeight) * 100;
            double jdt2 = resdiueWeight / Double.parseDouble(tWeight) * 100;

            DecimalFormat decimalFormat = new DecimalFormat(".00");
            // The remaining share is formatted to two places by RxDataTool.getRoundUp before it is
            // shown as the right-hand text.
            String jinDuTiao2 = RxDataTool.getRoundUp(jdt2, 2);

            progressBar.setRightText(jinDuTiao2 + "%");
            progressBar.setProgress((float) jdt1);
        }
        //设置剩余时间
        if (item.getActivity_status().equals("2")) {
            helper.setText(R.id.tv_countdown, "活动已结束");
            helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));
            helper.getView(R.id.ll_time).setVisibility(View.GONE);
        }else {
            // end_time is in seconds; an end 60 s away gives rest = 60000 ms.
            long rest = Long.parseLong(item.getEnd_time())*1000 - System.currentTimeMillis();
            // Restores the normal colour and time block, which an earlier ended order may have
            // greyed or hidden on this recycled holder.
            textView.setTextColor(countdownColors);
            helper.getView(R.id.ll_time).setVisibility(View.VISIBLE);

            if (rest>0){
                countDownTimer = new CountDownTimer(rest, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String countTime = TimeUtil.getCountTimeByLong(millisUntilFinished);
                        // Hours come before the first colon and minutes and seconds from the last
                        // five characters: "3:07:42" gives 3, 07 and 42.
                        String hour = countTime.substring(0, countTime.indexOf(":"));
                        String min = countTime.substring(countTime.length() - 5, countTime.length() - 3);
                        String second = countTime.substring(countTime.length() - 2, countTime.length());
                        helper.setText(R.id.tv_countdown,"活动倒计时");
                        helper.setText(R.id.tv_hour, hour);
                        helper.setText(R.id.tv_min, min);
                        helper.setText(R.id.tv_second, second);

                    }

                    @Override
                    public void onFinish() {
                        // Called once when rest runs out; shows the ended look used in the other
                        // two branches.
                        helper.setText(R.id.tv_countdown, "活动已结束");
                        helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));
                        helper.getView(R.id.ll_time).setVisibility(View.GONE);
                    }
                }.start();

                countDownMap.put(textView.hashCode(), countDownTimer);
            }else {
                helper.setText(R.id.tv_countdown, "活动已结束");
                helper.setTextColor(R.id.tv_countdown, Color.parseColor("#999999"));
                helper.getView(R.id.ll_time).setVisibility(View.GONE);
            }
        }

        // Registered on every bind so the hosting screen's child-click handler gets the action
        // button, view link and row taps.
        helper.addOnClickListener(R.id.tv_btn);
        helper.addOnClickListener(R.id.tv_look);
        helper.addOnClickListener(R.id.ll);

    }

    /**
     * Cancelled timers stay in the map, so calling this again only cancels them again.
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

}
