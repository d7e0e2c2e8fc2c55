/*
 * Shows the signed-in user's points page: a point balance, a seven-column sign-in calendar, a
 * daily task list and a grid of exchangeable prizes. Each onResume checks MyApp.user. With a user
 * it posts four requests carrying the user's token and fills the adapters and text views when
 * errno is 0; without one it shows only the login panel. Signing in posts once, then re-fetches
 * the sign info and shows a reward dialog. An exchange goes through showTipDialog three times:
 * type 1 asks for confirmation, toChange sends the request, and its answer reopens the dialog as
 * type 2 (success) or any other type (failure).
 */
package com.pelvovel.logisticssky.ui.home.luckydraw;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.market.ExchangeAdapter;
import com.pelvovel.logisticssky.adapter.home.market.SignAdapter;
import com.pelvovel.logisticssky.adapter.home.market.TodayTaskAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.entity.bean.home.market.PrizeBean;
import com.pelvovel.logisticssky.entity.bean.home.market.SignBean;
import com.pelvovel.logisticssky.entity.bean.home.market.SystemSetBean;
import com.pelvovel.logisticssky.entity.bean.home.market.TodayTaskBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.courier.SendOrderActivity;
import com.pelvovel.logisticssky.ui.home.moreservice.TruckPositionActivity;
import com.pelvovel.logisticssky.ui.home.thetender.PublishSourcesActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.FeeActivity;
import com.pelvovel.logisticssky.ui.my.coupon.CouponActivity;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.ui.my.wallet.MyWalletActivity;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogTask;
import com.pelvovel.logisticssky.ui.view.thetender.DialogEnd;
import com.pelvovel.logisticssky.utils.bar.XyySofia;

/**
 * 金瓜主页
 */
public class IntegralActivity extends BaseActivity {

    @BindView(R.id.rv_today_task)
    RecyclerView rv_today_task;
    @BindView(R.id.rv_sign)
    RecyclerView rv_sign;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_total_integral)
    TextView tv_total_integral;
    @BindView(R.id.tv_sign_todays)
    TextView tv_sign_todays;
    @BindView(R.id.tv_update_time)
    TextView tv_update_time;

    /**
     * 任务
     */
    private TodayTaskAdapter todayTaskAdapter = new TodayTaskAdapter();

    /**
     * 签到
     */
    private SignAdapter signAdapter = new SignAdapter();

    /**
     * 兑换
     */
    private ExchangeAdapter exchangeAdapter = new ExchangeAdapter();

    @BindView(R.id.rv_exchange)
    RecyclerView rv_exchange;

    @BindView(R.id.rl_login)
    RelativeLayout rl_login;

    @BindView(R.id.rl_head)
    RelativeLayout rl_head;

    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;

    @BindView(R.id.ll_today_task)
    LinearLayout ll_today_task;

    @BindView(R.id.ll_change)
    LinearLayout ll_change;

    /**
     * Consecutive sign-in days, written only by getSignInfo and shown in tv_sign_todays.
     */
    private int signCount;

    /**
     * Point balance from the last getSignInfo response; showSuccess takes a parameter of the same
     * name that hides this field.
     */
    private int gourd;

    @Override
    protected int initRootView() {
        return R.layout.frg_integral;
    }

    /**
     * The binding class forwards clicks from each id listed here to this method, which dispatches
     * on the clicked view's id.
     */
    @OnClick(value = {R.id.img_back, R.id.tv_rules, R.id.tv_login,
            R.id.ll_now, R.id.tv_sign,R.id.tv_instructions})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_instructions:  //说明书
                startActivity(new Intent(IntegralActivity.this,ChangeDetailActivity.class));
                break;
            case R.id.tv_rules:     //规则
                startActivity(new Intent(IntegralActivity.this, ActivityWebView.class)
                        .putExtra("url","https://www.freight.example/service/jingua.html"));
                break;
            case R.id.tv_login:     //登录
                startActivity(new Intent(IntegralActivity.this, SelectLoginActivity.class));
                break;
            case R.id.tv_sign:        //签到
                // Clicks only arrive while tv_sign is clickable; toSetBtn turns that off once
                // today's sign is recorded.
                toSign();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every request below reads MyApp.user.getData().getToken(), so they run only in this
        // branch. Running them in onResume also re-fetches after returning from the login or task
        // screens.
        if (MyApp.user != null) {
            getSignInfo();
            getPrize();
            getTask();
            getSystemSet();
            rl_head.setVisibility(View.VISIBLE);
            ll_sign.setVisibility(View.VISIBLE);
            ll_today_task.setVisibility(View.VISIBLE);
            ll_change.setVisibility(View.VISIBLE);
            rl_login.setVisibility(View.GONE);
        } else {
            rl_head.setVisibility(View.GONE);
            ll_sign.setVisibility(View.GONE);
            ll_today_task.setVisibility(View.GONE);
            ll_change.setVisibility(View.GONE);
            rl_login.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取系统设置
     */
    private void getSystemSet() {
        // Unlike the other requests, this one sends no Authorization header and uses a plain
        // StringCallback. Its bean's errno is compared as an int, not as the string "0".
        OkGo.<String>post("https://track.freight.example/api/public_api/systemSet")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            SystemSetBean systemSetBean = JSON.parseObject(response.body(), SystemSetBean.class);
                            if (systemSetBean.getErrno() == 0) {
                                tv_update_time.setText(systemSetBean.getData().getExchange_msg());
                            }
                        }
                    }
                });
    }

    @Override
    public void initUI() {
        // Colours the status bar with the page's market background colour.
        XyySofia.with(this).statusBarBackground(ContextCompat.getColor(this,R.color.bg_market));

        rv_today_task.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not take scroll events for itself and moves
        // with its scrolling parent.
        rv_today_task.setNestedScrollingEnabled(false);
        rv_today_task.setAdapter(todayTaskAdapter);

        // Seven columns, so seven sign-in entries fill each row.
        rv_sign.setLayoutManager(new GridLayoutManager(this, 7));
        rv_sign.setAdapter(signAdapter);

        rv_exchange.setLayoutManager(new GridLayoutManager(this, 2));
        rv_exchange.setNestedScrollingEnabled(false);
        rv_exchange.setAdapter(exchangeAdapter);
        // Tapping rl_change on a prize only opens the confirm dialog (type 1). The exchange
        // request is sent from that dialog's confirm button, using the prize id passed here.
        exchangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PrizeBean.DataBean.ListBean listBean = (PrizeBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.rl_change:
                        showTipDialog(1,"","",0,listBean.getId());
                        break;
                    default:
                }
            }
        });

        todayTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each task's mark string picks the action. A mark that matches none of the
                // branches does nothing.
                TodayTaskBean.DataBean.ListBean listBean = (TodayTaskBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.tv_today_task_to:
                        // For an unfinished task (is_complete 0), this opens the screen that
                        // completes it, passing type "market", and stores a flag through RxSPTool.
                        // For example, mark "send_express" opens SendOrderActivity and stores
                        // courierFinsh "0"; the same mark with is_complete 1 opens nothing and
                        // stores courierFinsh "1".
                        if(listBean.getIs_complete() == 0){
                            if(listBean.getMark().equals("post_supply")){
                                startActivity(new Intent(IntegralActivity.this, PublishSourcesActivity.class).putExtra("type","market"));
                                RxSPTool.putString(IntegralActivity.this,"thenderFinsh","1");
                            }else if(listBean.getMark().equals("send_express")){
                                startActivity(new Intent(IntegralActivity.this, SendOrderActivity.class).putExtra("type","market"));
                                RxSPTool.putString(IntegralActivity.this,"courierFinsh","0");
                            }else if(listBean.getMark().equals("check_truck")){
                                startActivity(new Intent(IntegralActivity.this, TruckPositionActivity.class).putExtra("type","market"));
                            }else if(listBean.getMark().equals("check_dedicated_price")){
                                startActivity(new Intent(IntegralActivity.this, FeeActivity.class).putExtra("type","market"));
                            }
                        }else {
                            // A finished task only updates the stored flag; no screen is opened.
                            if(listBean.getMark().equals("post_tender")){
                                RxSPTool.putString(IntegralActivity.this,"thenderFinsh","1");
                            }else if(listBean.getMark().equals("send_express")){
                                RxSPTool.putString(IntegralActivity.this,"courierFinsh","1");
                            }
                        }

                        break;
                    default:
                }
            }
        });
    }

    /**
     * 获取任务
     */
    private void getTask(){
        // Replaces the task list with the server's list whenever errno is "0". Any other answer
        // leaves the current rows in place.
        OkGo.<String>post("https://market.freight.example/api/user_task/taskSet")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            TodayTaskBean todayTaskBean = JSON.parseObject(response.body(), TodayTaskBean.class);
                            if (todayTaskBean.getErrno().equals("0")) {
                                todayTaskAdapter.setNewData(todayTaskBean.getData().getList());
                            }
                        }
                    }
                });
    }

    /**
     * 获取签到信息
     */
    private void getSignInfo() {
        OkGo.<String>post("https://market.freight.example/api/user_sign/SignSetInfo")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            SignBean signBean = JSON.parseObject(response.body(), SignBean.class);
                            if (signBean.getErrno().equals("0")) {
                                // The sign-days count, the balance, the calendar rows and the
                                // button state all come from this one response, so they stay
                                // consistent after each refresh.
                                signCount = signBean.getUser_market().getSign_days();
                                gourd = signBean.getUser_market().getGourd();
                                tv_sign_todays.setText("已连续签到"+signCount+"天");
                                // Concatenating with "" passes a String. Passing the int directly
                                // to setText would make TextView treat it as a string resource id.
                                tv_total_integral.setText(""+gourd);
                                signAdapter.setNewData(signBean.getData());
                                toSetBtn(signBean.getUser_market().getIs_sign_today());
                            }
                        }
                    }
                });
    }

    /**
     * 是否今日签到
     */
    private void toSetBtn(int isSignToday){
        // 0 means the user has not signed today, so the button stays clickable with its current
        // text. Any other value disables it and sets the text to "今日已签到". For example, 1 disables
        // the button and shows the "signed" background.
        if(isSignToday == 0){
            tv_sign.setClickable(true);
            tv_sign.setBackground(getResources().getDrawable(R.mipmap.market_sign_no));
            tv_sign.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_sign.setClickable(false);
            tv_sign.setBackground(getResources().getDrawable(R.mipmap.market_sign_ok));
            tv_sign.setTextColor(getResources().getColor(R.color.txt_999));
            tv_sign.setText("今日已签到");
        }
    }

    /**
     * 签到
     */
    private void toSign(){
        OkGo.<String>post("https://market.freight.example/api/user_sign/sign")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // Both fields are read before branching, because errmsg is shown in
                            // the failure toast.
                            int errno = jsonObject.getInteger("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            if (errno == 0) {
                                JSONObject data = (JSONObject) jsonObject.get("data");
                                // Re-fetching the sign info updates the day count, the balance and
                                // the button to match the new sign. The dialog shows this sign's
                                // award_gourd, not the balance.
                                getSignInfo();
                                showSuccess(data.getInteger("award_gourd"));
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

    /**
     * 获取兑换列表
     */
    private void getPrize(){
        OkGo.<String>post("https://market.freight.example/api/prize/exchangePrizeList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            PrizeBean prizeBean = JSON.parseObject(response.body(), PrizeBean.class);
                            if (prizeBean.getErrno().equals("0")) {
                                exchangeAdapter.setNewData(prizeBean.getData().getList());
                            }
                        }
                    }
                });
    }

    /**
     * 兑换
     */
    private void toChange(int prize_id){
        // On success, the prize list is reloaded and the dialog reopens as type 2 with the prize
        // name and type_id. On failure, it reopens as type 3 with the server message. Both paths
        // also toast errmsg.
        OkGo.<String>post("https://market.freight.example/api/prize/exchangePrize")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("prize_id",prize_id)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            int errno = jsonObject.getInteger("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            if (errno == 0) {
                                getPrize();
                                JSONObject data = (JSONObject)jsonObject.get("data");
                                showTipDialog(2,data.getString("name"),errmsg,data.getInteger("type_id"),0);
                                RxToast.info(errmsg);
                            } else {
                                showTipDialog(3,"",errmsg,0,0);
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

    /**
     * 签到成功
     */
    private void showSuccess(int gourd) {
        DialogTask dialogTask = new DialogTask(this);
        Window window = dialogTask.getWindow();
        // Removing the decor padding and setting the width to MATCH_PARENT lets the dialog span
        // the full screen width; the height wraps its content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        dialogTask.getTvTitle().setText("签到成功");
        dialogTask.getTvValue().setText("+"+gourd+"金瓜");

        // Tapping the dialog's background view is the only dismiss action set here.
        dialogTask.getRl_bg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTask.dismiss();
            }
        });
        dialogTask.show();
    }

    /**
     * 提示
     */
    private void showTipDialog(int type,String name,String msg,int prize_type,int prize_id){
        DialogEnd dialogEnd = new DialogEnd(this);
        dialogEnd.getTitle().setText("温馨提示");
        dialogEnd.getmContent().setFocusable(false);
        if(type == 1){
            dialogEnd.getmContent().setText("确定兑换该商品吗？");
            dialogEnd.getmClose().setText("取消");
            dialogEnd.getmSure().setText("确定");
        }else if(type == 2){
            dialogEnd.getmContent().setText("兑换成功\n"+name+"已成功到账");
            dialogEnd.getmClose().setText("继续兑换");
            dialogEnd.getmSure().setText("去看看");
        }else {
            dialogEnd.getmContent().setText("兑换失败\n"+msg);
            // In the failure mode, the close button and the view from getView are hidden, leaving
            // the single "知道啦" button.
            dialogEnd.getmClose().setVisibility(View.GONE);
            dialogEnd.getView().setVisibility(View.GONE);
            dialogEnd.getmSure().setText("知道啦");
        }
        // In every mode, the close button only dismisses.
        dialogEnd.getmClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogEnd.dismiss();
            }
        });

        dialogEnd.getmSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm (type 1) sends the exchange and dismisses. The result opens a new dialog
                // from toChange's callback.
                if(type == 1){
                    toChange(prize_id);
                    dialogEnd.dismiss();
                }else if(type == 2){
                    // In success mode, prize_type picks the destination: 1 opens the wallet, 2
                    // opens coupons, and any other value opens the truck position screen. For
                    // example, prize_type 3 leads to TruckPositionActivity.
                    if(prize_type == 1){  //钱包
                        startActivity(new Intent(IntegralActivity.this, MyWalletActivity.class));
                    }else if(prize_type == 2){ //优惠券
                        startActivity(new Intent(IntegralActivity.this, CouponActivity.class));
                    }else {
                        startActivity(new Intent(IntegralActivity.this, TruckPositionActivity.class));
                    }
                    dialogEnd.dismiss();
                }else {
                    dialogEnd.dismiss();
                }
            }
        });
        dialogEnd.show();
    }

    /**
     * Left empty: data loads in onResume.
     */
    @Override
    public void initData() {
    }

    /**
     * Left empty: adapter listeners are set in initUI, and view click listeners are set by the
     * binding class.
     */
    @Override
    public void addListeners() {
    }
}
