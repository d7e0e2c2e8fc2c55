/*
 * Runs a lucky-draw screen where draws earned by inviting friends are spent on three prize
 * packages. On each resume with a logged-in user, getMarket fetches the invite total and the
 * remaining draw count, then getDetail fetches the three packages, fills their prize slots and
 * works out how many pulls each package can afford. Tapping a package button calls getLuckyResult
 * when that count is positive and showShareDialog otherwise. A successful draw stores resultBean,
 * opens a chain of result dialogs and recomputes the counts locally. The fields canNum, useNum1-3
 * and num1-3 are shared between these callbacks, so the per-pull costs must be loaded before any
 * count is derived from them.
 */
package com.pelvovel.logisticssky.ui.home.luckydraw;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.entity.bean.home.market.MarketLuckyResultBean;
import com.pelvovel.logisticssky.entity.bean.home.market.MarketPrizePackageBean;
import com.pelvovel.logisticssky.entity.bean.home.market.MarketUserInfoBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.courier.SendOrderActivity;
import com.pelvovel.logisticssky.ui.home.moreservice.TruckPositionActivity;
import com.pelvovel.logisticssky.ui.my.wallet.MyWalletActivity;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogMarket;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogMarketNew;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogMarketNew1;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogMarketShare;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.bar.XyySofia;

public class LuckyDrawActivity extends BaseActivity implements View.OnClickListener {

    /**
     * in_ll1, in_ll2 and in_ll3 are the three package containers; each holds the same child ids,
     * which is why onClick tells them apart by parent.
     */
    @BindView(R.id.in_ll1)
    RelativeLayout in_ll1;
    @BindView(R.id.in_ll2)
    RelativeLayout in_ll2;
    @BindView(R.id.in_ll3)
    RelativeLayout in_ll3;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;
    /**
     * Per-package views taken from in_ll1..3; the trailing 1, 2 or 3 matches the container and the
     * package id sent to the lottery endpoint.
     */
    private TextView tvBtn1, tvBtn2, tvBtn3, canNum1, canNum2, canNum3, deppon1, deppon2, deppon3, carNum1, carNum2, carNum3, money1, money2, money3, name1, name2, name3;
    private ImageView imgLevel1, imgLevel2, imgLevel3;
    private LinearLayout ll_gift1, ll_gift2, ll_gift3;
    /**
     * totalNum is the invite count shown in the tip, canNum the draws left, useNumN the draws one
     * pull on package N costs (desc_time), and numN = canNum / useNumN, the pulls package N can
     * still afford.
     */
    private int totalNum, canNum, useNum1, useNum2, useNum3, num1, num2, num3;
    /**
     * Last successful draw; both result dialogs read its data list, so they must only open after
     * getLuckyResult has set it.
     */
    private MarketLuckyResultBean resultBean;

    @Override
    protected int initRootView() {
        return R.layout.act_lucky_draw;
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests need the token from MyApp.user, so they only run when logged in. Running
        // them on every resume refreshes counts after returning from the share page. getDetail
        // follows getMarket's answer, since the package counts are worked out from canNum.
        if (MyApp.user != null) {
            getMarket();
        } else {
            LoginUtil.getInstance().isLogin(this);
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_invite})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_invite:
                if (MyApp.user != null) {
                    startActivity(new Intent(LuckyDrawActivity.this, LuckyShareActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // All three buttons have id tv_btn, so the package is chosen by the id of the button's
        // direct parent; if tv_btn were nested deeper inside an included layout, no case would
        // match. A positive count draws, zero opens the invite prompt for that package.
        switch (((ViewGroup) view.getParent()).getId()) {
            case R.id.in_ll1:
                if (view.getId() == R.id.tv_btn) {
                    if (num1 > 0) {
                        getLuckyResult(1);
                    } else {
                        showShareDialog(1);
                    }
                }
                break;
            case R.id.in_ll2:
                if (view.getId() == R.id.tv_btn) {
                    if (num2 > 0) {
                        getLuckyResult(2);
                    } else {
                        showShareDialog(2);
                    }
                }
                break;
            case R.id.in_ll3:
                if (view.getId() == R.id.tv_btn) {
                    if (num3 > 0) {
                        getLuckyResult(3);
                    } else {
                        showShareDialog(3);
                    }
                }
                break;
        }
    }

    @Override
    public void initUI() {
        XyySofia.with(this).invasionStatusBar();
        // The tip dialog opens before any request returns; its coupon draws from package 1 at once
        // without checking num1, leaving the server's errno to decide whether a pull is allowed.
        showMarketTipDialog();
        // Each lookup is scoped to its container because the included layouts reuse the same ids;
        // a lookup on the activity would return only the first match.
        tvBtn1 = in_ll1.findViewById(R.id.tv_btn);
        tvBtn2 = in_ll2.findViewById(R.id.tv_btn);
        tvBtn3 = in_ll3.findViewById(R.id.tv_btn);
        imgLevel1 = in_ll1.findViewById(R.id.img_level);
        imgLevel2 = in_ll2.findViewById(R.id.img_level);
        imgLevel3 = in_ll3.findViewById(R.id.img_level);
        canNum1 = in_ll1.findViewById(R.id.tv_can_num);
        canNum2 = in_ll2.findViewById(R.id.tv_can_num);
        canNum3 = in_ll3.findViewById(R.id.tv_can_num);
        deppon1 = in_ll1.findViewById(R.id.tv_deppon_money);
        deppon2 = in_ll2.findViewById(R.id.tv_deppon_money);
        deppon3 = in_ll3.findViewById(R.id.tv_deppon_money);
        carNum1 = in_ll1.findViewById(R.id.tv_car_num);
        carNum2 = in_ll2.findViewById(R.id.tv_car_num);
        carNum3 = in_ll3.findViewById(R.id.tv_car_num);
        money1 = in_ll1.findViewById(R.id.tv_money);
        money2 = in_ll2.findViewById(R.id.tv_money);
        money3 = in_ll3.findViewById(R.id.tv_money);
        name1 = in_ll1.findViewById(R.id.tv_name1);
        name2 = in_ll2.findViewById(R.id.tv_name1);
        name3 = in_ll3.findViewById(R.id.tv_name1);
        ll_gift1 = in_ll1.findViewById(R.id.ll_gift1);
        ll_gift2 = in_ll2.findViewById(R.id.ll_gift1);
        ll_gift3 = in_ll3.findViewById(R.id.ll_gift1);
        tvBtn1.setOnClickListener(this);
        tvBtn2.setOnClickListener(this);
        tvBtn3.setOnClickListener(this);
        // The level art is fixed per slot and does not depend on server data.
        imgLevel1.setImageResource(R.mipmap.market_gift_bj);
        imgLevel2.setImageResource(R.mipmap.market_gift_zs);
        imgLevel3.setImageResource(R.mipmap.market_gift_wz);
    }

    //获取礼包奖品
    private void getDetail() {
        // The token is read from MyApp.user without a null check, so this must only run when
        // logged in, as it does after getMarket from onResume.
        PostRequest<String> postRequest = OkGo.<String>post("https://market.example/api/prize/PrizePackage").headers("Authorization", "Token " + MyApp.user.getData().getToken());
        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                // Only an HTTP success with errno 0 updates the screen; any other reply leaves the
                // old texts and counts in place.
                if (response.isSuccessful()) {
                    MarketPrizePackageBean bean = JSON.parseObject(response.body(), MarketPrizePackageBean.class);
                    if (bean.getErrno() == 0) {
                        toSetData(bean.getData());
                    }
                }
            }
        });
    }

    /**
     * Expects at least three packages and fills slot N from list index N-1. In each prize list,
     * type 1 writes the red-packet range, type 3 a price into the car field, and types 2 and 4
     * share one slot: 4 shows a gourd count with gift1 art, 2 a coupon price with gift4 art, so
     * whichever comes later in the list wins. For example a start of 1 and an end of 5 give
     * "1~5元".
     */
    private void toSetData(MarketPrizePackageBean.DataBean dataBean) {
        for (MarketPrizePackageBean.DataBean.ListBean.PrizeBean prizeData : dataBean.getList().get(0).getPrize()) {
            if (prizeData.getType_id() == 1) {
                money1.setText(prizeData.getRed_start_price() + "~" + prizeData.getRed_end_price() + "元");
            } else if (prizeData.getType_id() == 3) {
                carNum1.setText(prizeData.getPrice() + "元");
            } else if (prizeData.getType_id() == 4) {
                ll_gift1.setBackground(getResources().getDrawable(R.mipmap.market_gift1));
                name1.setText("金瓜");
                deppon1.setText(prizeData.getGourd_value() + "个");
            } else if (prizeData.getType_id() == 2) {
                ll_gift1.setBackground(getResources().getDrawable(R.mipmap.market_gift4));
                name1.setText("德邦优惠券");
                deppon1.setText(prizeData.getPrice() + "元");
            }
        }
        for (MarketPrizePackageBean.DataBean.ListBean.PrizeBean prizeData : dataBean.getList().get(1).getPrize()) {
            if (prizeData.getType_id() == 1) {
                money2.setText(prizeData.getRed_start_price() + "~" + prizeData.getRed_end_price() + "元");
            } else if (prizeData.getType_id() == 3) {
                carNum2.setText(prizeData.getPrice() + "元");
            } else if (prizeData.getType_id() == 4) {
                ll_gift2.setBackground(getResources().getDrawable(R.mipmap.market_gift1));
                name2.setText("金瓜");
                deppon2.setText(prizeData.getGourd_value() + "个");
            } else if (prizeData.getType_id() == 2) {
                ll_gift2.setBackground(getResources().getDrawable(R.mipmap.market_gift4));
                name2.setText("德邦优惠券");
                deppon2.setText(prizeData.getPrice() + "元");
            }
        }
        for (MarketPrizePackageBean.DataBean.ListBean.PrizeBean prizeData : dataBean.getList().get(2).getPrize()) {
            if (prizeData.getType_id() == 1) {
                money3.setText(prizeData.getRed_start_price() + "~" + prizeData.getRed_end_price() + "元");
            } else if (prizeData.getType_id() == 3) {
                carNum3.setText(prizeData.getPrice() + "元");
            } else if (prizeData.getType_id() == 4) {
                ll_gift3.setBackground(getResources().getDrawable(R.mipmap.market_gift1));
                name3.setText("金瓜");
                deppon3.setText(prizeData.getGourd_value() + "个");
            } else if (prizeData.getType_id() == 2) {
                ll_gift3.setBackground(getResources().getDrawable(R.mipmap.market_gift4));
                name3.setText("德邦优惠券");
                deppon3.setText(prizeData.getPrice() + "元");
            }
        }
        // desc_time is taken as the draws one pull costs; it feeds both the button caption and the
        // divisions below.
        useNum1 = dataBean.getList().get(0).getDesc_time();
        useNum2 = dataBean.getList().get(1).getDesc_time();
        useNum3 = dataBean.getList().get(2).getDesc_time();
        setBtnText(1, useNum1);
        setBtnText(2, useNum2);
        setBtnText(3, useNum3);
        // Integer division. With canNum 7 and useNum2 3, num2 is 2. A desc_time of 0 would throw
        // ArithmeticException here. canNum is already stored: getDetail runs after getMarket.
        num1 = canNum / useNum1;
        num2 = canNum / useNum2;
        num3 = canNum / useNum3;
        // The labels are refreshed only after all three divisions, so they never mix old and new
        // counts.
        toUpdateBtnNum();
    }

    /**
     * Sends the package id (1 to 3) to the lottery endpoint. On errno 0 it opens the result
     * dialog, charges canNum that package's cost and recomputes all three counts; any other errno
     * opens the invite prompt. Example: canNum 7 with costs 1, 3 and 5; drawing package 2 leaves
     * canNum 4, so the counts become 4, 1 and 0.
     */
    private void getLuckyResult(int id) {
        PostRequest<String> postRequest = OkGo.<String>post("https://market.example/api/user_market/lottery")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("prize_package_id", id);
        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    // Kept in a field rather than a local because showMarketDialog, opened later
                    // from the result dialog, reads the same result.
                    resultBean = JSON.parseObject(response.body(), MarketLuckyResultBean.class);
                    if (resultBean.getErrno() == 0) {
                        // The dialog is built before the counts change, but it reads only
                        // resultBean, so this order does not affect what it shows.
                        showMarketSrnzDialog(id);
                        if (id == 1) {
                            canNum = canNum - useNum1;
                        } else if (id == 2) {
                            canNum = canNum - useNum2;
                        } else {
                            canNum = canNum - useNum3;
                        }
                        // All three counts are recomputed because one pull lowers canNum for every
                        // package.
                        num1 = canNum / useNum1;
                        num2 = canNum / useNum2;
                        num3 = canNum / useNum3;
                        toUpdateBtnNum();
                    } else {
                        showShareDialog(id);
                    }
                }
            }
        });
    }

    /**
     * Writes the three counts and restyles only buttons 2 and 3: zero gives grey text on the
     * no-button art, anything else red text on the ok art. The tip shows totalNum both as invites
     * and as earned draws, matching the one-draw-per-invite rule in tv_tip1.
     */
    private void toUpdateBtnNum() {
        canNum1.setText(num1 + "次");
        canNum2.setText(num2 + "次");
        canNum3.setText(num3 + "次");
        if (num2 == 0) {
            tvBtn2.setTextColor(getResources().getColor(R.color.txt_999));
            tvBtn2.setBackground(getResources().getDrawable(R.mipmap.market_no_btn));
        } else {
            tvBtn2.setTextColor(getResources().getColor(R.color.market_red));
            tvBtn2.setBackground(getResources().getDrawable(R.mipmap.market_ok_btn));
        }
        if (num3 == 0) {
            tvBtn3.setTextColor(getResources().getColor(R.color.txt_999));
            tvBtn3.setBackground(getResources().getDrawable(R.mipmap.market_no_btn));
        } else {
            tvBtn3.setTextColor(getResources().getColor(R.color.market_red));
            tvBtn3.setBackground(getResources().getDrawable(R.mipmap.market_ok_btn));
        }
        tv_tip.setText("您邀请了" + totalNum + "个用户，总共获得" + totalNum + "次抽奖次数，可用次数为" + canNum + "次");
        tv_tip1.setText("1、每邀请1个好友成功注册 增加1次抽奖次数");
        tv_tip2.setText("2、不同礼包 所消耗的抽奖次数不同");
    }

    /**
     * Welcome dialog, opened from initUI once each time the activity is created.
     */
    private void showMarketTipDialog() {
        DialogMarketNew1 marketTip = new DialogMarketNew1(this);
        Window window = marketTip.getWindow();
        // Zero decor padding plus a MATCH_PARENT width let the dialog span the screen width; every
        // dialog in this class repeats this setup.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Touching outside won't dismiss it, so it closes through the coupon, which draws, or the
        // close row, which also logs the close event.
        marketTip.setCanceledOnTouchOutside(false);
        Glide.with(this).load("https://assets.example/red_box/%E7%BB%8464%403x.png").into(marketTip.getImg_coupon());
        marketTip.getImg_coupon().setOnClickListener(view -> {
            getLuckyResult(1);
            marketTip.dismiss();
        });
        marketTip.getLl_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marketTip.dismiss();
                appClick();
            }
        });
        marketTip.show();
    }

    //抽奖结果
    private void showMarketSrnzDialog(int id) {
        DialogMarket marketTip = new DialogMarket(this);
        Window window = marketTip.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        Glide.with(this).load("https://assets.example/red_box/%E7%BB%8464%E6%8B%B7%E8%B4%9D3%403x.png").into(marketTip.getImg_coupon());
        Glide.with(this).load("https://assets.example/red_box/%E7%BB%8472%403x.png").into(marketTip.getImg_gx());
        // Each prize in the last result fills one spot: type 1 sets the red-packet amount text,
        // type 3 loads its logo on the left, and every other type loads on the right, so with
        // several of those the last one stays.
        for (MarketLuckyResultBean.DataBean resultData : resultBean.getData()) {
            if (resultData.getType_id() == 1) {
                marketTip.getTv_hb().setText(resultData.getPrice() + "元");
            }else if (resultData.getType_id() == 3) {
                Glide.with(this).load(resultData.getLogo_url()).into(marketTip.getImg_left());
            }else if (resultData.getType_id() == 2) {
                Glide.with(this).load(resultData.getLogo_url()).into(marketTip.getImg_right());
            }else {
                Glide.with(this).load(resultData.getLogo_url()).into(marketTip.getImg_right());
            }
        }
        // Tapping the coupon opens the detailed result for the same package id, from which the
        // user can also draw again.
        marketTip.getImg_coupon().setOnClickListener(view -> {
            showMarketDialog(id);
            marketTip.dismiss();
        });
        marketTip.getLl_close().setOnClickListener(view -> {
            marketTip.dismiss();
        });
        marketTip.show();
    }

    /**
     * Detailed result view: fills three gift slots from resultBean and wires each slot to a
     * follow-up screen. Slot 3 holds the red-packet price, slot 2 the type 3 price, and slot 1
     * either a coupon price (type 2) or, for any other type, a gourd count.
     */
    private void showMarketDialog(int id) {
        DialogMarketNew marketTip = new DialogMarketNew(this);
        Window window = marketTip.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        marketTip.getImg_coupon().setImageResource(R.mipmap.market_result_bg);
        marketTip.getLl_detail().setVisibility(View.VISIBLE);
        for (MarketLuckyResultBean.DataBean resultData : resultBean.getData()) {
            if (resultData.getType_id() == 1) {
                marketTip.getTv_gift3().setText(resultData.getPrice() + "元");
            }else if (resultData.getType_id() == 3) {
                marketTip.getTv_gift2().setText(resultData.getPrice() + "元");
            } else if (resultData.getType_id() == 2) {
                marketTip.getTv_gift1().setText(resultData.getPrice() + "元");
                marketTip.getTv_name1().setText("德邦优惠券");
                marketTip.getTv_to_name1().setText("立即使用");
                marketTip.getLl_gift1().setBackground(getResources().getDrawable(R.mipmap.dialog_market_gift4));
            } else {
                marketTip.getTv_gift1().setText(resultData.getGourd_value() + "个");
                marketTip.getTv_name1().setText("金瓜");
                marketTip.getTv_to_name1().setText("立即兑换");
                marketTip.getLl_gift1().setBackground(getResources().getDrawable(R.mipmap.dialog_market_gift1));
            }
            // Only types 2 and 4 get a slot-1 target: the coupon leads to SendOrderActivity, the
            // gourds to IntegralActivity; no slot-1 listener is set here for other types.
            if (resultData.getType_id() == 2) {
                marketTip.getLl_gift1().setOnClickListener(view -> {
                    startActivity(new Intent(LuckyDrawActivity.this, SendOrderActivity.class));
                    marketTip.dismiss();
                });
            } else if (resultData.getType_id() == 4) {
                marketTip.getLl_gift1().setOnClickListener(view -> {
                    startActivity(new Intent(LuckyDrawActivity.this, IntegralActivity.class));
                    marketTip.dismiss();
                });
            }
        }
        // Slots 2 and 3 are wired whatever the result holds.
        marketTip.getLl_gift2().setOnClickListener(view -> {
            startActivity(new Intent(LuckyDrawActivity.this, TruckPositionActivity.class));
            marketTip.dismiss();
        });
        marketTip.getLl_gift3().setOnClickListener(view -> {
            startActivity(new Intent(LuckyDrawActivity.this, MyWalletActivity.class));
            marketTip.dismiss();
        });
        // Drawing again re-sends the same package id; getLuckyResult then decides from the server
        // reply whether the pull went through.
        marketTip.getImg_coupon().setOnClickListener(view -> {
            getLuckyResult(id);
            marketTip.dismiss();
        });
        marketTip.getLl_close().setOnClickListener(view -> {
            marketTip.dismiss();
        });
        marketTip.show();
    }

    //红包不足 前往邀请
    private void showShareDialog(int type) {
        DialogMarketShare marketTip = new DialogMarketShare(this);
        Window window = marketTip.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        Glide.with(this).load("https://assets.example/red_box/%E7%BB%8464%E6%8B%B7%E8%B4%9D10%403x.png").into(marketTip.getImg_coupon());
        // For packages 2 and 3 the prompt names the shortfall as cost minus remaining draws; with
        // useNum3 5 and canNum 2 it asks for 3 more friends. Package 1 always asks for one.
        if (type == 1) {
            marketTip.getTv_num_type().setText("再邀请1个好友可拆铂金红包");
        } else if (type == 2) {
            int num = useNum2 - canNum;
            marketTip.getTv_num_type().setText("再邀请" + num + "个好友可拆钻石红包");
        } else {
            int num = useNum3 - canNum;
            marketTip.getTv_num_type().setText("再邀请" + num + "个好友可拆王者红包");
        }
        marketTip.getImg_coupon().setOnClickListener(view -> {
            startActivity(new Intent(LuckyDrawActivity.this, LuckyShareActivity.class));
            marketTip.dismiss();
        });
        marketTip.getLl_close().setOnClickListener(view -> {
            marketTip.dismiss();
        });
        marketTip.show();
    }

    /**
     * Builds a two-line caption for one button; all three types get the same wording, so type only
     * picks the TextView. With num 3 it reads 立即抽奖, then 邀请3个好友即可抽奖1次 on the second line.
     */
    private void setBtnText(int type, int num) {
        String str;
        if (type == 1) {
            str = "邀请" + num + "个好友即可抽奖1次";
        } else if (type == 2) {
            str = "邀请" + num + "个好友即可抽奖1次";
        } else {
            str = "邀请" + num + "个好友即可抽奖1次";
        }
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append("立即抽奖");
        spannableBuilder.append("\n");
        spannableBuilder.append(str);
        // Offset 5 skips "立即抽奖" plus the newline, so only the second line is sized at 7dp.
        spannableBuilder.setSpan(new AbsoluteSizeSpan(7, true), 5, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableBuilder.setSpan(null, 5, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (type == 1) {
            tvBtn1.setText(spannableBuilder);
        } else if (type == 2) {
            tvBtn2.setText(spannableBuilder);
        } else {
            tvBtn3.setText(spannableBuilder);
        }
    }

    /**
     * Trims trailing zeros from a two-decimal string: "12.00" becomes "12", "12.50" becomes
     * "12.5", and "12.05" or "12.55" comes back unchanged. It needs at least two characters after
     * the first dot, or substring throws StringIndexOutOfBoundsException; with no dot, indexOf
     * gives -1 and the first two characters of the whole string are tested instead.
     */
    public static String lastNum(String str) {
        String substring = str.substring(str.indexOf(".") + 1, str.length());
        if (substring.substring(0, 1).equals("0") && substring.substring(1, 2).equals("0")) {
            return str.substring(0, str.length() - 3);
        } else if (substring.substring(1, 2).equals("0")) {
            return str.substring(0, str.length() - 1);
        } else {
            return str;
        }
    }

    //获取邀请次数
    private void getMarket() {
        // The token is read without a null check, as in getDetail, so onResume only calls this
        // when MyApp.user is set.
        PostRequest<String> postRequest = OkGo.<String>post("https://market.example/api/user_market/userMarketInfo").headers("Authorization", "Token " + MyApp.user.getData().getToken());
        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    MarketUserInfoBean bean = JSON.parseObject(response.body(), MarketUserInfoBean.class);
                    // errno is compared as a string here, unlike the int errno of the other two
                    // beans.
                    if (bean.getErrno().equals("0")) {
                        totalNum = bean.getData().getInvite_count();
                        canNum = bean.getData().getLottery_time();
                    }
                    // getDetail runs after any HTTP success, even when errno is not "0"; totalNum
                    // and canNum then keep their earlier values (zero on first load), and the
                    // counts are derived from those.
                    getDetail();
                }
            }
        });
    }

    //记录点击事件
    private void appClick() {
        // Logs that the tip dialog's close row was tapped, sending the event name and user id
        // without an Authorization header; the reply is ignored.
        PostRequest<String> postRequest = OkGo.<String>post("https://market.example/api/common/appClick")
                .params("event", "raffle_page_close_button")
                .params("user_id", MyApp.user.getData().getUserid());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }
}
