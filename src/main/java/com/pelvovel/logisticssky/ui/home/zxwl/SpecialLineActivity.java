/*
 * Shows a paged list of freight lines between an origin and a destination taken from the launching
 * intent's extras, and lets the user sort it, open line details, chat or maps, and estimate a
 * price. Each list page is fetched with OkGo, parsed with fastjson into SpecialLineBean and fed to
 * a BaseQuickAdapter-based RecyclerView with swipe refresh and load more. The fields extras, page,
 * desc, Token and the weight, volume and piece text are shared between the request, dialog and
 * click code. initUI must run first, since it reads extras and starts the ad and first list
 * requests. The price flow runs from the input dialog to getPrice, which then shows either the
 * result dialog or a sign-up prompt.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.zxwl.SpecialLineAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.PriceBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.SpecialLineBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlAdsBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.offer_every_day.activitys.BaoJiaActivity;
import com.pelvovel.logisticssky.ui.home.specialactivities.SpecialActivitiesDetailActivity;
import com.pelvovel.logisticssky.ui.home.thetender.TheTenderSendOrderActivity;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.message.CheckIm;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.DialogWdTip;
import com.pelvovel.logisticssky.ui.view.DialogZxwlActivity;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.ui.view.specialLine.PriceInputDialog;
import com.pelvovel.logisticssky.ui.view.specialLine.PriceResultDialog;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.util.List;

/**
 * One onClick handles the title's right text, the price and freight buttons, and every option in
 * the sort popup, since each of those views registers this activity as its listener.
 */
public class SpecialLineActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.rv_special_line)
    RecyclerView rv_special_line;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    /**
     * Sort key sent as the name of an extra query parameter in getList. An empty string sends no
     * sort parameter. It is preset to "activity" when the screen is opened with an "hdtitle"
     * extra.
     */
    private String desc = "";
    private SpecialLineAdapter adapter = new SpecialLineAdapter();
    private PopupWindow popupWindow;
    /**
     * Cursor sent with each list request. It is reset to 1 on refresh and incremented after each
     * page that returns data. loadMore does nothing while it is still 1.
     */
    private int page = 1;
    /**
     * The weight, volume and piece fields hold the raw text typed in the price dialog. getPrice
     * sends them, and the quote screen intent passes them on.
     */
    private String weight = "";
    private String volume = "";
    private String num = "";
    private PriceInputDialog priceInputDialog;
    /**
     * Last price response. showPriceDialog reads it directly, so it must be assigned by getPrice
     * before that dialog is built.
     */
    private PriceBean bean;
    private String from = "";
    private String to = "";
    /**
     * Sent as push_id on every list request. It stays empty unless the screen was opened with an
     * "hdtitle" extra.
     */
    private String push_id="";
    /**
     * Bundle from the launching intent. getAds, getList, getPrice and the freight and quote
     * intents all read route keys from it directly, while initUI starts the first requests only
     * when it is non-null.
     */
    Bundle extras;
    /**
     * adsUrl and companyId hold the image and company id of the first ad returned by getAds, and
     * the list header view uses them.
     */
    private String adsUrl="";
    private String companyId="";
    /**
     * Refreshed from the logged-in user at the start of each getList. getPrice sends whatever
     * value the latest list request left here, or an empty token if no one was logged in.
     */
    private String Token;
    /**
     * getPrice recomputes this before each price request from the fromCity extra. Any other origin
     * city gives 0.
     */
    private int check_identity;//1 when shipping from Shijiazhuang

    @Override
    protected int initRootView() {
        return R.layout.act_special_line;
    }

    @Override
    public void initUI() {
        // Tapping the right title text reaches onClick as tv_right, which opens the sort popup.
        rxTitle.setLeftFinish(this);
        rxTitle.setRightTextOnClickListener(this);
        tv_price.setOnClickListener(this);
        tv_freight.setOnClickListener(this);
        extras = getIntent().getExtras();
        if (extras != null) {
            rxTitle.setTitle(extras.getString("title"));
            // An "hdtitle" extra marks a launch from a promotion. push_id and desc are set before
            // getList runs, so the first page is already requested with activity=desc and the push
            // id.
            if (getIntent().hasExtra("hdtitle")){
                push_id=extras.getString("push_id");
                desc = "activity";
                toShowActivityDialog(extras.getString("company_name"),extras.getString("hdtitle"),extras.getString("content"));
            }
            // Both requests start before from and to are read. Only the price dialogs use those
            // two fields, so the order does not affect the requests.
            getAds();
            getList(true);
            from = extras.getString("from");
            to = extras.getString("to");
        }

        rv_special_line.setLayoutManager(new LinearLayoutManager(this));
        rv_special_line.setAdapter(adapter);

        // A single child-click listener serves every clickable view in a row. It first resolves
        // the row's line item and company, then branches on the clicked view id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SpecialLineBean.DataBeanXX.DataBeanX info = (SpecialLineBean.DataBeanXX.DataBeanX) adapter.getItem(position);
                final SpecialLineBean.DataBeanXX.DataBeanX.CompanyBean bean = info.getCompany();
                // The item and company are resolved before this check. A click that follows the
                // previous one too quickly returns without doing anything.
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                switch (view.getId()) {

                    case R.id.tv_from:
                        // Opens MapMaker at the line's start coordinates, titled with its start
                        // point. When the company's latitude or longitude is an empty string, a
                        // toast is shown instead.
                        if (bean.getLat().equals("")||bean.getLng().equals("")) {
                            RxToast.info("未提供详细地址，请联系商家");
                        } else {
                            Intent intent1 = new Intent();
                            intent1.putExtra("lats",info.getFrom_lat());
                            intent1.putExtra("lngs",info.getFrom_lng());
                            intent1.putExtra("title",info.getStart_point());
                            intent1.setClass(context, MapMaker.class);
                            context.startActivity(intent1);
                        }
                        break;
                    case R.id.tv_to:
                        // Same as the origin case, but with the line's end coordinates and end
                        // point.
                        if (bean.getLat().equals("")||bean.getLng().equals("")) {
                            RxToast.info("未提供详细地址，请联系商家");
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("lats",info.getTo_lat());
                            intent.putExtra("lngs",info.getTo_lng());
                            intent.putExtra("title",info.getEnd_point());
                            intent.setClass(context, MapMaker.class);
                            context.startActivity(intent);
                        }
                        break;

                    case R.id.rl_zxzx:
                                String user_id=bean.getUser_id();
                                // A user id of "" or "0" means the company has no support account.
                                // Otherwise the user must be logged in, and CheckIm decides
                                // whether a chat can open or only a toast is shown.
                                if (user_id.equals("")||user_id.equals("0")){
                                    RxToast.info("该公司尚未绑定客服");
                                }else {
                                    if (MyApp.user != null) {
                                        if (CheckIm.getInstance().getUserInfo(String.valueOf(user_id))) {
                                            Intent intent = new Intent(context, ChatActivity.class);
                                            intent.putExtra("identify",String.valueOf(user_id));
                                            intent.putExtra("name",bean.getFullname());
                                            context.startActivity(intent);
                                        }else {
                                            RxToast.info("未绑定客服,请电话联系");
                                        }
                                } else {
                                    LoginUtil.getInstance().isLogin(SpecialLineActivity.this);
                                }
                                }
                        break;

                    case R.id.rl_zan:
                        // An empty company_live value means there is no stream. Otherwise the live
                        // screen receives that value as playUrl, together with the company id.
                        if (bean.getCompany_live().equals("")) {
                            RxToast.info("该公司还未提供视频直播功能哦~");
                        } else {
                            startActivity(new Intent(SpecialLineActivity.this,ZxwlLiveActivity.class).putExtra("playUrl",bean.getCompany_live()).putExtra("companyId",bean.getId()));
                        }
                        break;

                    case R.id.rl_activity:
                        // Only the first entry of the company's activity list is opened. The list
                        // must contain at least one entry when the activity object is present.
                        if (info.getCompany_activity() != null) {
                            startActivity(new Intent(SpecialLineActivity.this, SpecialActivitiesDetailActivity.class)
                                    .putExtra("company_activity_id", (info.getCompany_activity().getData()).get(0).getId()));
                        }
                        break;

                    case R.id.ll_root:
                        // Details require login. The company id is parsed with Integer.parseInt,
                        // so it must be numeric text, or a NumberFormatException is thrown. The
                        // line id goes as id1, with type 2.
                        if (MyApp.user == null) {
                            LoginUtil.getInstance().isLogin(SpecialLineActivity.this);
                        } else {
                            SpecialLineBean.DataBeanXX.DataBeanX item = (SpecialLineBean.DataBeanXX.DataBeanX) adapter.getItem(position);
                            startActivity(new Intent(SpecialLineActivity.this, ZxwlDetails.class).putExtra("id", Integer.parseInt(item.getCompany().getId()))
                                    .putExtra("id1", item.getId()).putExtra("type", 2));
                            Log.e("公司id", item.getId() + "");
                        }
                        break;
                }

            }
        });
    }

    /**
     * Requests the first 10 route ads for the origin and destination province and city. A
     * logged-out user sends an empty token. Only the first ad is used, and it becomes a list
     * header when its image URL is non-empty.
     */
    private void getAds() {
        OkGo.<String>post("https://www.shipping.example/webnew/public/index.php/order/company_line_ads/lists")
                .headers("Authorization", "Token " + (MyApp.user != null ? MyApp.user.getData().getToken() : ""))
                .params("from_province",extras.getString("fromProvice"))
                .params("to_province",extras.getString("toProvice"))
                .params("from_city",extras.getString("fromCity"))
                .params("to_city",extras.getString("toCity"))
                .params("page","1")
                .params("page_num","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            ZxwlAdsBean bean = JSON.parseObject(response.body(), ZxwlAdsBean.class);
                            // errno is compared as a string, so only the exact text "0" counts as
                            // success. Any other value leaves the list without a header.
                            if (bean.getErrno().equals("0")) {
                                if (bean.getData().getList() != null&&!bean.getData().getList().isEmpty()) {
                                    adsUrl = bean.getData().getList().get(0).getImage();
                                    companyId= bean.getData().getList().get(0).getCompany_id();
                                    if (!adsUrl.equals("")) {
                                        // Tapping the header opens company details with type 1.
                                        // companyId must be numeric text for parseInt.
                                        View headView1 = getHeaderView(0, view1 -> startActivity(new Intent(SpecialLineActivity.this, ZxwlDetails.class)
                                                .putExtra("type", 1).putExtra("id",Integer.parseInt(companyId))));
                                        adapter.addHeaderView(headView1);
                                    }
                                }
                                // The adapter is set again whenever errno is "0", whether or not a
                                // header was added.
                                rv_special_line.setAdapter(adapter);
                            }

                        }
                    }
                });
    }
    /**
     * Inflates head_view with the RecyclerView as parent for layout params but does not attach it.
     * Only position 0 loads adsUrl into the image through Glide. Every position gets the click
     * listener.
     */
    private View getHeaderView(int position, View.OnClickListener listener) {
        View headView = getLayoutInflater().inflate(R.layout.head_view, rv_special_line, false);
        switch (position) {
            case 0:
                ImageView img_ads=headView.findViewById(R.id.img_ads);
                Glide.with(this).load(adsUrl).into(img_ads);
                break;
        }
        headView.setOnClickListener(listener);
        return headView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each sort option follows the same steps: set desc, show its label in the title, reload
        // from page 1, then close the popup. popupWindow is set by initPopUpView, which is the
        // only place these option views are created.
        switch (v.getId()) {
            case R.id.tv_right:
                initPopUpView(rxTitle);
                break;
            case R.id.tv_default:
                desc = "";
                rxTitle.setRightText("默认");
                getList(true);
                popupWindow.dismiss();
                break;
            case R.id.tv_distance:
                desc = "distance";
                rxTitle.setRightText("距离优先");
                getList(true);
                popupWindow.dismiss();
                break;
            case R.id.tv_like:
                desc = "view";
                rxTitle.setRightText("人气优先");
                getList(true);
                popupWindow.dismiss();
                break;
            case R.id.tv_activity:
                desc = "activity";
                rxTitle.setRightText("活动优先");
                getList(true);
                popupWindow.dismiss();
                break;
            case R.id.tv_direct:
                desc = "zhi";
                rxTitle.setRightText("直达优先");
                getList(true);
                popupWindow.dismiss();
                break;

            // ll_bg is the popup's background area, so tapping outside the options closes the
            // popup without changing the sort.
            case R.id.ll_bg:
                popupWindow.dismiss();
                break;

            case R.id.tv_price:
                showInputDialog();
                break;

            case R.id.tv_freight:
                // The freight screen receives only the destination's province, city and area.
                startActivity(new Intent(this, FreightActivity.class)
                        .putExtra("province",extras.getString("toProvice"))
                        .putExtra("city",extras.getString("toCity"))
                        .putExtra("area",extras.getString("toArea")));
                break;

        }
    }

    /**
     * A new dialog is built on each call and kept in a field, because the result dialog's back
     * button shows this same instance again with its typed values.
     */
    private void showInputDialog() {
        priceInputDialog = new PriceInputDialog(this);
        priceInputDialog.setCanceledOnTouchOutside(false);
        priceInputDialog.getTv_from().setText(from);
        priceInputDialog.getTv_to().setText(to);
        priceInputDialog.getTv_check().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weight = priceInputDialog.getEt_weight().getText().toString();
                volume = priceInputDialog.getEt_volume().getText().toString();
                num = priceInputDialog.getEt_num().getText().toString();

                // Weight and volume are required, but the piece count may be left empty and is
                // sent as an empty string.
                if (weight.equals("") || volume.equals("")) {
                    RxToast.info("请填写重量、体积");
                } else {
                    getPrice();
                    priceInputDialog.dismiss();
                }
            }
        });
        priceInputDialog.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceInputDialog.dismiss();
            }
        });
        priceInputDialog.show();
    }

    private void getPrice() {
        // The fromCity extra must be present, since equals is called on it. Its value sets
        // check_identity to 1 or 0.
        if (extras.getString("fromCity").equals("石家庄市")){
            check_identity=1;
        }else {
            check_identity=0;
        }
        // The token here comes from the last getList call, not from the current login state.
        OkGo.<String>post("https://track.shipping.example/api/company_price_card/searchBasePrice")
                .headers("Authorization", "Token "+Token)
                .params("check_identity",check_identity)
                .params("from_province",extras.getString("fromProvice"))
                .params("to_province",extras.getString("toProvice"))
                .params("from_city",extras.getString("fromCity"))
                .params("to_city",extras.getString("toCity"))
                .params("from_area",extras.getString("fromArea"))
                .params("to_area",extras.getString("toArea"))
                .params("weight",weight)
                .params("volume",volume)
                .params("pieces",num)
                .execute(new StringDialogCallback(SpecialLineActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            bean =JSON.parseObject(response.body(), PriceBean.class);
                            // Code 0 shows the result dialog. Code 433 shows the sign-up prompt.
                            // Any other code shows the server's msg as a toast.
                            if (bean.getCode()==0){
                                showPriceDialog(weight, volume, num);
                            }else if (bean.getCode()==433){
                                toShowDialog();
                            }else {
                                RxToast.info(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Fills the result dialog from the bean field. The arguments are only used for the echoed
     * inputs and for the quote intent.
     */
    private void showPriceDialog(String weights,String volumes,String nums) {
        PriceResultDialog dialog = new PriceResultDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getTv_time().setText("运价更新时间:"+ TimeUtil.getTimeFromLong3(bean.getData().getUpdate_time()+""));
        dialog.getTv_weight1().setText(weights + "kg");
        dialog.getTv_volume1().setText(volumes + "m³");
        dialog.getTv_num1().setText(nums + "件");
        dialog.getTv_weight().setText(bean.getData().getWeight_price() + "元/kg");
        dialog.getTv_volume().setText(bean.getData().getVolume_price() + "元/m³");
        dialog.getTv_num().setText(bean.getData().getPieces_price() + "元/件");
        dialog.getTv_total().setText("预估:" + bean.getData().getPrice() + "元");
        dialog.getTv_from().setText(from);
        dialog.getTv_to().setText(to);
        // router_type 1 is shown as direct, and the transfer views are hidden. Any other value
        // shows the transfer area with one stop per line. For example, "A-B-C" becomes A, B and C
        // on three lines.
        if (bean.getData().getRouter_type()==1){
            dialog.getTv_ly().setText("直达");
            dialog.getJt().setVisibility(View.GONE);
            dialog.getTv_jt().setVisibility(View.GONE);
            dialog.getImg2().setVisibility(View.GONE);
            dialog.getTvzd().setVisibility(View.VISIBLE);
            dialog.getTvzz().setText("");
        }else {
            dialog.getTv_ly().setText("中转");
            dialog.getJt().setVisibility(View.VISIBLE);
            String s1 = bean.getData().getTransfer_area();
            // replaceAll treats "-" as a literal character here. Text without a dash is shown
            // unchanged.
            if (s1.contains("-")) {
                String result = s1.replaceAll("-", "\n");
                dialog.getTv_jt().setText(result);
            } else {
                dialog.getTv_jt().setText(s1);
            }
            dialog.getImg2().setVisibility(View.VISIBLE);
            dialog.getTvzd().setVisibility(View.GONE);
            dialog.getTvzz().setText("中转");
        }
        dialog.getTv_sx().setText(bean.getData().getAging()+"小时");
        dialog.getTv_long().setText(bean.getData().getDistance()+"km");
        dialog.getTv_tip().setText(bean.getData().getRemark());
        // Back closes the result and shows the earlier input dialog again, so the user can change
        // the values and search once more.
        dialog.getRl_back().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                priceInputDialog.show();
            }
        });
        dialog.getTv_zb().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen finishes after starting the order screen, so back does not return to
                // the list.
                startActivity(new Intent(SpecialLineActivity.this, TheTenderSendOrderActivity.class));
                dialog.dismiss();
                finish();
            }
        });
        dialog.getTv_xj().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The later puts of weight, volume and num replace the first ones, since an intent
                // keeps the last value for a key. Both sets hold the same text here.
                Intent intent =new Intent(SpecialLineActivity.this, BaoJiaActivity.class);
                intent.putExtra("weight",weight);
                intent.putExtra("volume",volume);
                intent.putExtra("num",num);
                intent.putExtra("fromProvice",extras.getString("fromProvice"));
                intent.putExtra("fromCity",extras.getString("fromCity"));
                intent.putExtra("fromArea",extras.getString("fromArea"));
                intent.putExtra("toProvice",extras.getString("toProvice"));
                intent.putExtra("toCity",extras.getString("toCity"));
                intent.putExtra("toArea",extras.getString("toArea"));
                intent.putExtra("weight",weights);
                intent.putExtra("volume",volumes);
                intent.putExtra("num",nums);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        dialog.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Loads one page of lines for the route in extras. On refresh the page is replaced, otherwise
     * it is appended. The "isChecked" extra chooses the direct-lines endpoint.
     */
    private void getList(final boolean isisRefresh) {
        if (MyApp.user!=null){
            Token=MyApp.user.getData().getToken();
        }else {
            Token="";
        }
        // A refresh restarts at cursor 1. Load more keeps the current cursor, which was already
        // advanced past the last page that returned data.
        if (isisRefresh) {
            page = 1;
        } else {
            page = page;
        }
        String url;
        if (extras.getBoolean("isChecked")){
            //选择优选直达列表
            url="https://www.shipping.example/webnew/public/index.php/Company/dedicateds/zx//direct";
        }else {
            url="https://www.shipping.example/webnew/public/index.php/Company/dedicateds/zx/";
        }
        Log.e("城市",extras.getString("fromProvice")+extras.getString("fromCity")+extras.getString("fromArea")+"    "+extras.getString("toProvice")+extras.getString("toCity")+extras.getString("toArea"));
        GetRequest<String> params = OkGo.<String>get(url)
                .headers("Authorization", "Token " +Token)
                .params("from_province", extras.getString("fromProvice"))
                .params("to_province", extras.getString("toProvice"))
                .params("from_city", extras.getString("fromCity"))
                .params("to_city", extras.getString("toCity"))
                .params("from_area", extras.getString("fromArea"))
                .params("to_area", extras.getString("toArea"))
                .params("lat", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLatitude():0.0)
                .params("lng",MyApp.aMapLocation != null ? MyApp.aMapLocation.getLongitude():0.0)
                .params("cursor", page)
                .params("count", 10)
                .params("device_type",1)
                .params("push_id",push_id)
                ;
        // The sort key itself becomes the parameter name. Only distance sorts ascending. For
        // example, desc "view" sends view=desc, and "distance" sends distance=asc.
        if (!desc.equals("")) {
            String desc_asc = "distance".equals(desc) ? "asc" : "desc";
            params.params(desc, desc_asc);
        }
        params.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("返回的数据", response.body());
                    SpecialLineBean bean = JSON.parseObject(response.body(), SpecialLineBean.class);
                    // A null data list means no more rows. On the first page, the empty layout is
                    // shown and the spinner stops. On later pages, load more is marked as ended.
                    if (bean.getData().getData() != null) {
                        // page is incremented before setData. After the first page it is 2, which
                        // lets loadMore request the next cursor.
                        page++;
                        setData(isisRefresh, bean.getData().getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        if (page==1){
                            adapter.setEmptyView(R.layout.empty_zx);
                            adapter.setNewData(null);
                            mSwipeRefreshLayout.setRefreshing(false);
                            adapter.notifyDataSetChanged();
                        }else {
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request is passed to ListLoadUtil with the refresh flag, so it can undo
                // either the refresh or the load-more state.
                ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
            }
        });
    }
    /**
     * An empty company name shows only the title. Otherwise the company and the title are shown on
     * two lines. company must be non-null, since equals is called on it.
     */
    private void toShowActivityDialog(String company,String title,String content) {
        DialogZxwlActivity dialogZxwlActivity=new DialogZxwlActivity(this);
        if (company.equals("")){
            dialogZxwlActivity.getTv_title().setText(title);
        }else {
            dialogZxwlActivity.getTv_title().setText(company+"\n"+title);
        }
        dialogZxwlActivity.getTv_content().setText(content);
        dialogZxwlActivity.getImg_close().setOnClickListener(v -> {
            dialogZxwlActivity.dismiss();
        });
        dialogZxwlActivity.show();

    }

    /*添加喜欢*/
    private void addLike(String id, SpecialLineBean.DataBeanXX.DataBeanX.CompanyBean bean) {
        // PUT marks the company as liked. errno 0 reloads the list from page 1, and any other
        // value shows errmsg. MyApp.user must be non-null for the token header.
        OkGo.<String>put("https://api.shipping.example/v1/companys/like/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            if (jsonObject.getInteger("errno") == 0) {
                                getList(true);
                            } else {
                                RxToast.info(jsonObject.getString("errmsg"));
                            }
                        }
                    }
                });
    }

    /*取消喜欢*/
    private void cancelLike(String id, SpecialLineBean.DataBeanXX.DataBeanX.CompanyBean bean) {
        // DELETE removes the like. It handles the result the same way as addLike, and also needs a
        // logged-in user.
        OkGo.<String>delete("https://api.shipping.example/v1/companys/like/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            if (jsonObject.getInteger("errno") == 0) {
                                getList(true);

                            } else {
                                RxToast.info(jsonObject.getString("errmsg"));
                            }
                        }
                    }
                });
    }

    @Override
    public void addListeners() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load more is tied to the RecyclerView, so scrolling to its end calls loadMore.
        adapter.setOnLoadMoreListener(() -> loadMore(), rv_special_line);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Load more is turned off before reloading, so a scroll cannot request page 2 while page 1
        // is being replaced.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        // While page is 1, no page has loaded data yet, so load more is ignored.
        if (page != 1) {
            getList(false);
        }
    }

    /**
     * A refresh replaces the rows and stops the spinner. A load more appends only non-empty data.
     * A page under 10 rows ends load more, otherwise more can be requested. For example, 7 rows
     * ends the list, and 10 rows asks for the next cursor.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void initPopUpView(View view) {
        @SuppressLint("InflateParams")
        View contentView = getLayoutInflater().inflate(R.layout.zx_popupwindow, null);
        // A new full-size popup is created on each tap of the right title text, and its option
        // views are wired to this activity's onClick.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //  设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#05F8F8F8")));
        popupWindow.setOutsideTouchable(true);
        //设置此参数，否则无法点击
        popupWindow.setTouchable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleRect = new Rect();
            view.getGlobalVisibleRect(visibleRect);
            // From API 24, the height is set to the screen height minus the anchor's bottom edge,
            // so the popup fills the area below the title. For example, 1920 − 200 gives 1720
            // pixels.
            int h = view.getResources().getDisplayMetrics().heightPixels - visibleRect.bottom;
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(view, 0, 0);
        } else {
            popupWindow.showAsDropDown(view, 0, 0);
        }
        TextView tv_default = contentView.findViewById(R.id.tv_default);
        TextView tv_distance = contentView.findViewById(R.id.tv_distance);
        TextView tv_like = contentView.findViewById(R.id.tv_like);
        TextView tv_activity = contentView.findViewById(R.id.tv_activity);
        TextView tv_direct = contentView.findViewById(R.id.tv_direct);
        LinearLayout ll_bg = contentView.findViewById(R.id.ll_bg);
        tv_default.setOnClickListener(this);
        tv_distance.setOnClickListener(this);
        tv_like.setOnClickListener(this);
        tv_activity.setOnClickListener(this);
        tv_direct.setOnClickListener(this);
        ll_bg.setOnClickListener(this);
    }

    /*专线未开通提示*/
    private void toShowDialog() {
        // Shown when the price request returns code 433. Cancel only closes the dialog. Sign-up
        // opens the web view with the sign-up page and then closes the dialog.
        DialogWdTip dialogBj=new DialogWdTip(this);
        dialogBj.getTv_content().setText("您还不是云途合作网点\n免费开通请点击报名");
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("报名");
        dialogBj.getmTvCancel().setOnClickListener(v -> {
            dialogBj.dismiss();
        });
        dialogBj.getmTvSure().setOnClickListener(v -> {
            startActivity(new Intent(this, ActivityWebView.class)
                    .putExtra("url","https://track.shipping.example/eqxiu"));
            dialogBj.dismiss();
        });
        dialogBj.show();
    }

}
