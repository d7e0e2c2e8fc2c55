/*
 * Shows one company activity fetched by id and lets the user contact the company, query the
 * vehicle's position, or share a snapshot of the header for a reward. initUI reads
 * company_activity_id and push_id from the intent, and calls getDetail only when the id extra is
 * present. getDetail stores the parsed reply in bean, saves the company id and name to preferences
 * and fills the views through toSetData. click returns early while bean is null, except for the
 * vehicle query, which only needs carNumber. Sharing writes the newisact preference, onResume
 * checks it to call getShareRed, and a successful reward opens the company's order screen using
 * the id and name kept in preferences.
 */
package com.pelvovel.logisticssky.ui.home.specialactivities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.thetender.SpecialActivityDeailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.moreservice.TruckPositionActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.SpecialLineSendOrderActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.ui.view.homeactivity.HomeActivityDialog;
import com.pelvovel.logisticssky.utils.ShareUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;
import com.pelvovel.logisticssky.utils.roundedUtils;

import pl.droidsonroids.gif.GifImageView;

public class SpecialActivitiesDetailActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rl_base)
    RelativeLayout rl_base;
    @BindView(R.id.rimg)
    roundedUtils rimg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.gif_money)
    GifImageView gif_money;


    /**
     * The id becomes a path segment of the detail request.
     */
    private String company_activity_id = "";
    private String push_id = "";
    /**
     * Parsed detail reply. It stays null until getDetail succeeds, and click checks it before use.
     */
    private SpecialActivityDeailBean bean;
    /**
     * Copied from the detail in toSetData. Until then it holds "", which the vehicle query would
     * send.
     */
    private String carNumber   = "";
    /**
     * Holds the ll_head snapshot taken on each share tap. A null snapshot stops the share and
     * shows a toast.
     */
    private Bitmap bmpShare;

    @Override
    protected int initRootView() {
        return R.layout.act_special_activities_detail;
    }

    /**
     * "newisact" is set to "true" once a share has started. getShareRed sets it back to "false",
     * so coming back to this screen after sharing requests the reward once.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, including the first one after initUI, so a flag left at
        // "true" from earlier triggers the request as soon as the screen opens.
        String isAct = RxSPTool.getString(this, "newisact");
        if (isAct.toString().equals("true")){
            getShareRed();
        }
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // Without this extra no request is made and the views stay empty.
        if (getIntent().hasExtra("company_activity_id")) {
            company_activity_id = getIntent().getStringExtra("company_activity_id");
            push_id = getIntent().getStringExtra("push_id");
            getDetail();
        }

        //分享
        rxtitle.setRightIconOnClickListener(v -> {
            ll_share.setVisibility(View.VISIBLE);
            rl_share.setVisibility(View.VISIBLE);
        });
        gif_money.setOnClickListener(v -> {
            ll_share.setVisibility(View.VISIBLE);
            rl_share.setVisibility(View.VISIBLE);
        });
        rl_share.setOnClickListener(v -> {
            ll_share.setVisibility(View.GONE);
            rl_share.setVisibility(View.GONE);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    private void getDetail() {
        // The activity id goes in the path, while push_id and device_type go as query parameters.
        // The token header needs a logged-in user.
        GetRequest request = OkGo.get("https://www.logistics-app.example/webnew/public/index.php/company_activity/detail/" + company_activity_id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("push_id", push_id)
                .params("device_type", 1);
        request.execute(new StringDialogCallback(SpecialActivitiesDetailActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    bean = JSON.parseObject(response.body(), SpecialActivityDeailBean.class);
                    // The company id and name go to preferences because showRedDialog reads them
                    // from there rather than from bean.
                    RxSPTool.putInt(SpecialActivitiesDetailActivity.this, "zx_activity_id", bean.getData().getCompany_id());
                    RxSPTool.putString(SpecialActivitiesDetailActivity.this, "zx_activity_name", bean.getData().getFullname());
                    toSetData(bean.getData());
                }
            }
        });
    }

    /**
     * The parameter is the inner data object and hides the bean field. The logo uses the default
     * image as both placeholder and error image, the two dates are formatted by TimeUtil and
     * joined, and the content is indented by four spaces.
     */
    private void toSetData(SpecialActivityDeailBean.DataBean bean){
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.image_default);
        requestOptions.error(R.mipmap.image_default);
        Glide.with(this).load(bean.getLogo()).apply(requestOptions).into(rimg);
        tv_name.setText(bean.getFullname());
        tv_line.setText("线路："+bean.getLine());
        tv_car.setText("运输车辆："+bean.getCar_number());
        tv_title.setText(bean.getTitle());
        tv_time.setText(TimeUtil.getTimeFromStr5(bean.getBegin_date())+"——"+ TimeUtil.getTimeFromStr5(bean.getEnd_date()));
        tv_detail.setText("    "+bean.getContent());
        // Stored for the vehicle query button, which is the one action allowed before or without
        // bean.
        carNumber = bean.getCar_number();
    }

    @OnClick({R.id.rl_company_detail, R.id.tv_zxzx, R.id.tv_phone,R.id.tv_car_query,R.id.tv_phone2, R.id.tv_company})
    public void click(View view) {
        // Ignores taps made before the detail loads. The vehicle query is exempt because it only
        // uses carNumber.
        if (bean == null && view.getId() != R.id.tv_car_query) {
            return;
        }
        switch (view.getId()) {
            //联系我们
            case R.id.rl_company_detail:
                startActivity(new Intent(SpecialActivitiesDetailActivity.this, SpecialLineSendOrderActivity.class)
                        .putExtra("id", bean.getData().getCompany_id())
                        .putExtra("name", bean.getData().getFullname()));

                break;
            case R.id.tv_zxzx:
                startActivity(new Intent(SpecialActivitiesDetailActivity.this, ChatActivity.class)
                        .putExtra("identify", bean.getData().getIm_id())
                        .putExtra("name", bean.getData().getFullname()));
                break;
            // type 1 is the company phone and type 2 is tousu_tel. showHujiaoDialog treats them
            // differently on confirm.
            case R.id.tv_phone:
                showHujiaoDialog(bean.getData().getPhone(), 1);
                break;
            case R.id.tv_phone2:
                showHujiaoDialog(bean.getData().getTousu_tel(), 2);
                break;
            case R.id.tv_company:
                startActivity(new Intent(SpecialActivitiesDetailActivity.this, ZxwlDetails.class).putExtra("id", bean.getData().getCompany_id()).putExtra("type",1));
                break;
            case R.id.tv_car_query:
                startActivity(new Intent(SpecialActivitiesDetailActivity.this, TruckPositionActivity.class).putExtra("carNumber",carNumber));
                break;
            default:
                break;
        }
    }

    /**
     * Confirming always dials the number, and for type 1 it also calls sendMsg with the same
     * number. Both buttons dismiss the dialog.
     */
    private void showHujiaoDialog(String phone, int type){
        DialogPhone dialogPhone =new DialogPhone(SpecialActivitiesDetailActivity.this);
        dialogPhone.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPhone.dismiss();
            }
        });
        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //界面跳转到拨号界面，同时传递电话号码
                ShareUtil.getInstance().dialPhoneNumber(phone,SpecialActivitiesDetailActivity.this);
                if(type==1){
                    ShareUtil.getInstance().sendMsg(phone);//发送短信
                }
                dialogPhone.dismiss();
            }
        });
        dialogPhone.show();
    }

    /**
     * 分享到微信好友或朋友圈
     */
    @OnClick({R.id.ll_wxhy, R.id.ll_pyq})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wxhy:
                try {
                    bmpShare = ShareUtil.captureView(ll_head);
                    if (bmpShare!=null){
                        // The snapshot goes out with a page path that carries the activity id. The
                        // flag and panel change only after this call returns, so any Throwable
                        // caught below leaves the panel open and the flag unchanged.
                        ShareUtil.getInstance().shareWeChat("/pagesA_position/pages/activityDetail/activityDetail?company_activity_id=" + bean.getData().getId(), bmpShare, bean.getData().getFullname() + "|做活动了，快来参与吧！");
                        RxSPTool.putString(SpecialActivitiesDetailActivity.this,"newisact","true");
                        ll_share.setVisibility(View.GONE);
                        rl_share.setVisibility(View.GONE);
                    }else {
                        RxToast.info("请稍后再试");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ll_pyq:
                try {
                    bmpShare = ShareUtil.captureView(ll_head);
                    if (bmpShare!=null){
                        // The snapshot is only checked for null here. The image sent is the app
                        // logo resource, with a title built from the company name and activity
                        // title and a page address that carries the activity id.
                        ShareUtil.getInstance().shareCircle(bean.getData().getFullname() + "|" + bean.getData().getTitle()
                                , "https://www.logistics-app.example/service/activity.html?id=" + bean.getData().getId()
                                , SpecialActivitiesDetailActivity.this,
                                BitmapFactory.decodeResource(getResources(), R.mipmap.logo_96));
                        RxSPTool.putString(SpecialActivitiesDetailActivity.this,"newisact","true");
                        ll_share.setVisibility(View.GONE);
                        rl_share.setVisibility(View.GONE);
                    }else {
                        RxToast.info("请稍后再试");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //分享领红包
    private void getShareRed(){
        // The post carries only the token header. Any successful HTTP reply resets the flag,
        // whatever its errno, but the dialog only shows when errno is 0. If the request fails,
        // onSuccess never runs, so the flag stays "true" and the next resume asks again.
        PostRequest request = OkGo.post("https://track.logistics-app.example/api/order_award/addActive")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject json = JSON.parseObject(response.body());

                    RxSPTool.putString(SpecialActivitiesDetailActivity.this,"newisact","false");
                    if (json.getIntValue("errno")==0){
                              showRedDialog();
                    }
                }
            }
        });
    }
    /**
     * Tapping the image opens the order screen with the company id and name that getDetail saved
     * to preferences, then dismisses the dialog. The close area only dismisses it.
     */
    private void showRedDialog(){
        HomeActivityDialog dialog=new HomeActivityDialog(SpecialActivitiesDetailActivity.this);
        Glide.with(this).load("https://static.logistics-app.example/sww/activity_red1.png").into(dialog.getImg_red());
        dialog.getImg_red().setOnClickListener(v -> {
            startActivity(new Intent(SpecialActivitiesDetailActivity.this, SpecialLineSendOrderActivity.class)
                    .putExtra("id", RxSPTool.getInt(SpecialActivitiesDetailActivity.this, "zx_activity_id"))
                    .putExtra("name", RxSPTool.getString(SpecialActivitiesDetailActivity.this, "zx_activity_name")));
            dialog.dismiss();
        });
        dialog.getLl_close().setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }
}
