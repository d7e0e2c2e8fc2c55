/*
 * Gathers an order's sender and receiver addresses, goods details, packaging, pick-up and delivery
 * modes, payment, tender end and ship times, remark and goods photos, then posts them as JSON. It
 * posts to an add endpoint, or to an edit endpoint when started with type 1 and a detail bean.
 * Each row's popup, dialog or result callback writes shared fields and the row's TextView, and
 * sendOrder or toSelect later reads both, so the shown text of the pick, delivery and time rows is
 * what gets sent. Photos upload one by one through the OSS callback into hwImgsUrls, and a ticket
 * fetched at start goes along with the post.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.specialLine.SendInfoAdapter;
import com.pelvovel.logisticssky.adapter.home.wxzz.ImageAdapter2;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddAddressResultBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.pelvovel.logisticssky.entity.bean.home.thetender.TheTenderDetailBean;
import com.pelvovel.logisticssky.entity.bean.home.thetender.TheTenderSendOrderBean;
import com.pelvovel.logisticssky.entity.jd.JdTicketBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.courier.AddAddressActivity;
import com.pelvovel.logisticssky.ui.home.courier.CommonAddressActivity;
import com.pelvovel.logisticssky.ui.my.attention.MyCareCompanyActivity;
import com.pelvovel.logisticssky.ui.view.DialogDepponPtype;
import com.pelvovel.logisticssky.ui.view.PhotoChioceDialog;
import com.pelvovel.logisticssky.ui.view.PhotoLoading;
import com.pelvovel.logisticssky.ui.view.specialLine.InfoPop;
import com.pelvovel.logisticssky.ui.view.specialLine.PayTypePop;
import com.pelvovel.logisticssky.ui.view.thetender.DialogTheTender;
import com.pelvovel.logisticssky.utils.OssUtil;
import com.pelvovel.logisticssky.utils.PhotoUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the OSS completion callback so each photo upload reports straight back to this
 * activity; the static instance field points at the live screen and is cleared in onDestroy.
 */
public class TheTenderSendOrderActivity extends BaseActivity implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_jj_address)
    TextView tv_jj_address;
    @BindView(R.id.tv_sj_address)
    TextView tv_sj_address;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_thfs)
    TextView tv_thfs;
    @BindView(R.id.tv_shfs)
    TextView tv_shfs;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_get_integral)
    TextView tv_get_integral;
    @BindView(R.id.rv_list_hw)
    RecyclerView rv_list_hw;
    @BindView(R.id.img_add_hd)
    ImageView img_add_hd;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    /**
     * Rebuilt by initTimePicker on every tap of either time row, so its listener always writes the
     * row that opened it.
     */
    private TimePickerView pvTime;
    /**
     * Lower bound for both time pickers: the moment initUI ran plus 30 minutes, fixed for the
     * screen's lifetime rather than moving with the clock.
     */
    private Calendar now;
    private String from_name;
    private String from_phone;
    private String from_mobile;
    /**
     * Starts empty rather than null because the submit checks in click compare it with the empty
     * string; only an address result or edit-mode data fills it.
     */
    private String from_province = "";
    private String from_city;
    private String from_area;
    private String from_address;
    private String to_name;
    private String to_phone;
    private String to_mobile;
    /**
     * Same empty-string start as from_province, for the same submit check.
     */
    private String to_province = "";
    private String to_city;
    private String to_area;
    private String to_address;
    /**
     * Also part of the submit check; set by the goods popup's list taps or typed name, or by
     * edit-mode data.
     */
    private String goodsName = "";
    private String goodsVolume = "";
    private String weights = "";
    /**
     * Display unit kept in step with weight_type: KG pairs with "1" and 吨 with "2", both set
     * together by the unit radio group in showInfoPop.
     */
    private String unit = "KG";
    private String weight_type = "1";
    private String packages = "";
    private String num = "";
    private String delivery_type = "1";// 1自提  2送货
    private String pick_type = "1";// 1  上门提货   0客户自送
    private String pay_type = "0";
    /**
     * The pay type as text; sendOrder and toSelect send this name, and on a new order it stays
     * empty until a pay option is tapped.
     */
    private String payTypeName = "";
    /**
     * Receipt copy count; null until the pay popup is saved or edit-mode data loads it, and sent
     * as receipt_num as it stands.
     */
    private String receipt_count;
    /**
     * Order status sent to the server: rl_send_order sets 1 and rl_send_order_now sets 2 just
     * before sending, and edit mode first loads it from the detail.
     */
    private int status = 1;
    /**
     * Sent as tender_view_company_id by sendOrder.
     */
    private List<String> companyIds = new ArrayList<>();
    /**
     * Goods names for the info popup; position 5 must stay the free-text 其他 entry, because
     * showInfoPop's name watcher selects index 5 whenever a custom name is typed.
     */
    List<String> nameList = new ArrayList<>();
    /**
     * Package choices for the package popup, passed to InfoPop as its list.
     */
    List<String> packList = new ArrayList<>();
    private ImageAdapter2 imageAdapter2 = new ImageAdapter2();
    /**
     * Photos shown in the strip: local picks plus, in edit mode, server URLs wrapped as LocalMedia
     * paths; it grows before uploads finish.
     */
    private List<LocalMedia> hwSelectList = new ArrayList<>();
    /**
     * Uploaded image URLs sent as goods_img; it holds edit-mode URLs first and then each upload's
     * URL as it completes.
     */
    private List<String> hwImgsUrls = new ArrayList<>();
    /** The size hwImgsUrls reaches once every photo of the latest pick has uploaded. */
    private int expectedUrls;
    /**
     * Created anew for each non-empty photo pick and dismissed by the upload callbacks.
     */
    private PhotoLoading photoLoading;
    private PhotoChioceDialog dialog;
    private List<LocalMedia> hwSelectListExternal = new ArrayList<>();
    /**
     * Stays 0 when the intent carries no type extra, and any value but 1 makes sendOrder use the
     * add endpoint.
     */
    private int type;//1,编辑
    /**
     * Set only by edit-mode data; used in the edit URL and handed to the company selection screen.
     */
    private String orderId;
    /**
     * Index last chosen in the goods list; it outlives a single popup, so reopening showInfoPop
     * keeps the earlier choice for the name watcher.
     */
    int selectpos;
    /**
     * Points at the live screen from initUI until onDestroy.
     */
    public static TheTenderSendOrderActivity instance;
    private long startTime;
    private long endTime;
    /**
     * Filled asynchronously by getTicket and sent as ticketId; null until that response arrives.
     */
    private String ticket;

    @Override
    protected int initRootView() {
        startTime = System.currentTimeMillis();
        return R.layout.act_the_tender_send_order;
    }

    @Override
    protected void onResume() {
        startTime = System.currentTimeMillis();
        super.onResume();


    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initUI() {
        // Both time pickers refuse dates earlier than this, so the earliest choosable time is 30
        // minutes after the screen opened.
        now = Calendar.getInstance();
        now.add(Calendar.MINUTE, 30);
        endTime = (System.currentTimeMillis() + 30 * 60 * 1000) / 1000;
        instance = this;
        rxtitle.setLeftFinish(this);
        // Order matters: 其他 is added last so it sits at index 5.
        nameList.add("文件");
        nameList.add("数码产品");
        nameList.add("汽车零部件");
        nameList.add("医药类");
        nameList.add("食品");
        nameList.add("其他");
        packList.add("无");
        packList.add("木箱");
        packList.add("纸箱");
        packList.add("膜");
        packList.add("托盘");
        packList.add("其他");
        // Only type 1 loads a detail bean and fills the form; any other type leaves every field at
        // its default for a new order.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", -1);
            if (type == 1) {
                // The caller must put a TheTenderDetailBean.DataBeanX under "bean"; toSetDataShow
                // reads its getters directly.
                TheTenderDetailBean.DataBeanX detailBean = (TheTenderDetailBean.DataBeanX) getIntent().getSerializableExtra("bean");
                toSetDataShow(detailBean);
            }
        }
        // Runs in the background, so a submit made before it answers carries ticket while it is
        // still null.
        getTicket();
        // Horizontal strip of goods photos backed by hwSelectList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_list_hw.setLayoutManager(layoutManager);
        rv_list_hw.setAdapter(imageAdapter2);
        imageAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Previews from the tapped photo through the whole list; in edit mode those
                // entries hold server URLs as paths.
                PictureSelector.create(TheTenderSendOrderActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, hwSelectList);

            }
        });


    }

    /**
     * Copies the detail into the form fields so that resubmitting unchanged sends the same values,
     * and fills every row's text to match.
     */
    private void toSetDataShow(TheTenderDetailBean.DataBeanX detailBean) {
        from_name = detailBean.getFrom_name();
        from_phone = detailBean.getFrom_phone();
        from_mobile = detailBean.getFrom_mobile();
        from_province = detailBean.getFrom_province();
        from_city = detailBean.getFrom_city();
        from_area = detailBean.getFrom_area();
        from_address = detailBean.getFrom_address();

        to_name = detailBean.getTo_name();
        to_phone = detailBean.getTo_phone();
        to_mobile = detailBean.getTo_mobile();
        to_province = detailBean.getTo_province();
        to_city = detailBean.getTo_city();
        to_area = detailBean.getTo_area();
        to_address = detailBean.getTo_address();

        goodsName = detailBean.getGoods_name();
        weights = detailBean.getWeight();
        num = detailBean.getPieces();
        weight_type = detailBean.getWeight_type();
        goodsVolume = detailBean.getVolume();
        // Integer.parseInt throws NumberFormatException if the detail's status is not a plain
        // integer string.
        status = Integer.parseInt(detailBean.getStatus());
        delivery_type = detailBean.getDelivery_type();
        pick_type = detailBean.getPick_type();
        // The detail carries the pay type and package by name, which is what sendOrder sends.
        payTypeName = detailBean.getPay_type();
        packages = detailBean.getGoods_pack();
        // Any weight_type other than "2" shows as KG.
        unit = weight_type.equals("2") ? "吨" : "KG";
        receipt_count = detailBean.getReceipt_num();
        orderId = detailBean.getId();
        // Fills both address rows from the detail, sender into tv_jj_address and receiver into
        // tv_sj_address.
        setSendOrCollect(detailBean, tv_jj_address, tv_sj_address);
        // Same layout the info popup's save writes; for example goods 食品, weight 12 in KG and
        // volume 3 give 食品/12KG/3m³.
        tv_info.setText(detailBean.getGoods_name() + "/" + detailBean.getWeight() + unit + "/" + detailBean.getVolume() + "m³");
        tv_num.setText(detailBean.getGoods_pack() + "/" + detailBean.getPieces() + "件");
        // The raw pick and delivery type text goes straight into the rows, and sendOrder sends the
        // rows' text, so an untouched edit resends exactly what the detail held.
        tv_thfs.setText(detailBean.getPick_type());
        tv_shfs.setText(detailBean.getDelivery_type());
        tv_pay_type.setText(detailBean.getPay_type());
        // Shown with seconds, as the pickers write them, so getTimeFromStrs reads them back.
        tv_end_time.setText(TimeUtil.getTime2(new Date(Long.parseLong(detailBean.getTender_end_time()) * 1000)));
        // A ship time of empty or "0" leaves the send-time row blank; the stored times are seconds
        // and are multiplied by 1000 because Date takes milliseconds.
        if (!detailBean.getShip_time().equals("") && !detailBean.getShip_time().equals("0")) {
            tv_send_time.setText(TimeUtil.getTime2(new Date(Long.parseLong(detailBean.getShip_time()) * 1000)));
        }
        et_remark.setText(detailBean.getRemark());
        List<String> urlsList = detailBean.getGoods_img();
        // Existing URLs go straight into hwImgsUrls so they are resent without uploading again;
        // new picks later append after them.
        hwImgsUrls.addAll(urlsList);
        for (String s : urlsList) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(s);
            hwSelectList.add(localMedia);
        }
        // The adapter gets the same list object that later picks are added to in onActivityResult.
        imageAdapter2.setNewData(hwSelectList);
    }

    /**
     * One handler for all rows and buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.rl_send_order_now, R.id.rl_send_order, R.id.ll_info, R.id.ll_num, R.id.ll_thfs, R.id.ll_shfs, R.id.ll_pay_type, R.id.tv_jj_address, R.id.tv_sj_address, R.id.tv_cydz1, R.id.tv_cydz2, R.id.img_add_hd, R.id.ll_end_time, R.id.ll_send_time, R.id.tv_get_integral})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_info:
                showInfoPop(goodsName, nameList, weights, unit, goodsVolume);
                break;
            case R.id.ll_num:
                showPackgeNumPop(packages, num, packList);
                break;
            // The ll_thfs row sets the pick type through showThfsDialog, and ll_shfs sets the
            // delivery type through showShfsDialog. Each dialog writes the view of the row that
            // opened it.
            case R.id.ll_thfs:
                showThfsDialog();
                break;
            case R.id.ll_shfs:
                showShfsDialog();
                break;
            case R.id.ll_pay_type:
                showPayTypePop();
                break;
            case R.id.tv_jj_address:
                // Request code 3 brings back a newly entered sender address and 4 a receiver
                // address, each read from intent extras in onActivityResult.
                Intent i = new Intent(this, AddAddressActivity.class);
                i.putExtra("type", 3);
                i.putExtra("add_edit", 1);
                startActivityForResult(i, 3);
                break;
            case R.id.tv_sj_address:
                Intent i2 = new Intent(this, AddAddressActivity.class);
                i2.putExtra("type", 4);
                i2.putExtra("add_edit", 1);
                startActivityForResult(i2, 4);
                break;
            case R.id.tv_cydz1:

                // Request codes 1 and 2 bring back an address-book entry for the sender and
                // receiver, passed as a serializable bean.
                Intent i3 = new Intent(this, CommonAddressActivity.class);
                i3.putExtra("type", 0);
                startActivityForResult(i3, 1);
                break;
            case R.id.tv_cydz2:

                Intent i4 = new Intent(this, CommonAddressActivity.class);
                i4.putExtra("type", 1);
                startActivityForResult(i4, 2);
                break;
            case R.id.img_add_hd:
                initDialog();
                break;
            case R.id.tv_get_integral:
                // Tapping it only hides it; nothing else here reacts.
                tv_get_integral.setVisibility(View.GONE);

                break;
            case R.id.ll_end_time:
                // A new picker is built before each show so its listener targets this row: 1 for
                // the tender end time, 2 for the send time.
                initTimePicker(1);
                pvTime.show(v);
                break;
            case R.id.ll_send_time:
                initTimePicker(2);
                pvTime.show(v);
                break;
            case R.id.rl_send_order_now:
                // Both submit paths need the two provinces and a goods name; other fields may
                // still be empty or null when sent.
                if (from_province.equals("") || to_province.equals("") || goodsName.equals("")) {
                    RxToast.info("请填写收发货地址和货物名称");
                    return;
                }
                // Status 2 is set before the choice dialog, so both of its paths carry it.
                status = 2;
                toShowTip();
                break;
            case R.id.rl_send_order:
                if (from_province.equals("") || to_province.equals("") || goodsName.equals("")) {
                    RxToast.info("请填写收发货地址和货物名称");
                    return;
                }
                // Status 1 skips the choice dialog and posts at once.
                status = 1;
                sendOrder();
                break;
        }
    }

    /**
     * Offers two ways on: mInternal closes the dialog and opens company selection through
     * toSelect, while mOpen posts the order directly and then closes.
     */
    private void toShowTip() {
        DialogTheTender theTender = new DialogTheTender(this);
        theTender.getmInternal().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                theTender.dismiss();
                toSelect();
            }
        });
        theTender.getmOpen().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOrder();
                theTender.dismiss();
            }
        });
        theTender.show();
    }

    /**
     * Packs the same form values sendOrder would post, except ticket and company ids, into a
     * serializable bean and passes it to MyCareCompanyActivity with type 1, this screen's type as
     * comeInType and orderId, so the next screen gets the whole form.
     */
    private void toSelect() {
        TheTenderSendOrderBean bean = new TheTenderSendOrderBean();
        bean.setFrom_name(from_name);
        bean.setFrom_phone(from_phone);
        bean.setFrom_mobile(from_mobile);
        bean.setFrom_province(from_province);
        bean.setFrom_city(from_city);
        bean.setFrom_area(from_area);
        bean.setFrom_address(from_address);

        bean.setTo_name(to_name);
        bean.setTo_phone(to_phone);
        bean.setTo_mobile(to_mobile);
        bean.setTo_province(to_province);
        bean.setTo_city(to_city);
        bean.setTo_area(to_area);
        bean.setTo_address(to_address);

        bean.setGoods_name(goodsName);
        bean.setWeight(weights);
        bean.setWeight_type(weight_type);
        bean.setGoods_pack(packages);
        bean.setPieces(num);
        bean.setVolume(goodsVolume);
        bean.setRemark(et_remark.getText().toString());
        bean.setStatus("" + status);
        // Pick and delivery types come from the rows' text, not from the pick_type and
        // delivery_type fields.
        bean.setDelivery_type(tv_shfs.getText().toString());
        bean.setPick_type(tv_thfs.getText().toString());
        bean.setPay_type(payTypeName);
        bean.setReceipt_num(receipt_count);
        bean.setImgsUrls(hwImgsUrls);
        // Times go back through TimeUtil.getTimeFromStrs from the rows' text, which the pickers
        // and edit mode both write with TimeUtil.getTime2.
        bean.setTender_end_time(TimeUtil.getTimeFromStrs(tv_end_time.getText().toString()));
        bean.setShip_time(TimeUtil.getTimeFromStrs(tv_send_time.getText().toString()));
        startActivity(new Intent(this, MyCareCompanyActivity.class).putExtra("type", 1)
                .putExtra("comeInType", type).putExtra("orderId", orderId)
                .putExtra("bean", bean));
    }

    /**
     * Posts the form as {"order": {...}}; type 1 edits orderId and anything else adds. On errno 0
     * it opens the success screen with status and errmsg, closes the detail screen when editing,
     * and finishes; any other errno shows errmsg as a toast.
     */
    private void sendOrder() {
        String url = "";
        if (type == 1) {
            url = "https://www.freight.example/webnew/public/index.php/compete_order/edit/" + orderId;
        } else {
            url = "https://www.freight.example/webnew/public/index.php/compete_order/add";
        }
        // o1 wraps o2 under the key order, the shape both endpoints receive.
        com.alibaba.fastjson.JSONObject o1 = new com.alibaba.fastjson.JSONObject();
        com.alibaba.fastjson.JSONObject o2 = new com.alibaba.fastjson.JSONObject();

        o2.put("from_name", from_name);
        o2.put("from_phone", from_phone);
        o2.put("from_mobile", from_mobile);
        o2.put("from_province", from_province);
        o2.put("from_city", from_city);
        o2.put("from_area", from_area);
        o2.put("from_address", from_address);
        o2.put("to_name", to_name);
        o2.put("to_phone", to_phone);
        o2.put("to_mobile", to_mobile);
        o2.put("to_province", to_province);
        o2.put("to_city", to_city);
        o2.put("to_area", to_area);
        o2.put("to_address", to_address);

        o2.put("goods_name", goodsName);
        o2.put("weight", weights);
        o2.put("goods_pack", packages);
        o2.put("pieces", num);
        o2.put("volume", goodsVolume);
        o2.put("remark", et_remark.getText().toString());
        // Put as an int, unlike the string fields around it.
        o2.put("status", status);
        o2.put("delivery_type", tv_shfs.getText().toString());
        o2.put("pick_type", tv_thfs.getText().toString());
        o2.put("pay_type", payTypeName);
        o2.put("receipt_num", receipt_count);
        // The whole URL list goes in as a JSON array; uploads still running are not waited for, so
        // only finished URLs are sent.
        o2.put("goods_img", hwImgsUrls);
        // Null if getTicket has not yet answered.
        o2.put("ticketId", ticket);
        o2.put("tender_end_time", TimeUtil.getTimeFromStrs(tv_end_time.getText().toString()));
        o2.put("ship_time", TimeUtil.getTimeFromStrs(tv_send_time.getText().toString()));
        o2.put("tender_view_company_id", companyIds);
        // Sent alongside weight so its unit code, 1 for KG or 2 for 吨 as showInfoPop sets it,
        // travels with the number.
        o2.put("weight_type",weight_type);
        o1.put("order", o2);
        // The Authorization header is built from the logged-in user's token held in MyApp.
        OkGo.<String>post(url).headers("Authorization", "Token " + MyApp.user.getData().getToken()).upJson(String.valueOf(o1)).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    com.alibaba.fastjson.JSONObject jsonObject2 = JSON.parseObject(response.body());
                    // errno 0 means success; the server's errmsg is passed to the success screen
                    // or shown as the error.
                    int errno = jsonObject2.getInteger("errno");
                    String errmsg = jsonObject2.getString("errmsg");
                    if (errno == 0) {
                        startActivity(new Intent(TheTenderSendOrderActivity.this, TheTenderSuccessActivity.class)
                                .putExtra("status", "" + status)
                                .putExtra("errmsg", errmsg));
                        // When editing, the detail screen is closed too, if it is still alive.
                        if (type==1 && TheTenderDetailActivity.instance != null){
                            TheTenderDetailActivity.instance.finish();
                        }
                        finish();
                    } else {
                        RxToast.info(errmsg);
                    }
                }
            }
        });
    }

    /**
     * The type parameter shadows the field of the same name: 1 writes the end-time row and any
     * other value the send-time row, both in TimeUtil.getTime2 form.
     */
    private void initTimePicker(int type) {
        // All six columns, year through second, are shown; the range starts at now with no end
        // date given, and the picker runs as a dialog so getDialog returns one to restyle below.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                if (type == 1) {
                    tv_end_time.setText(TimeUtil.getTime2(date));
                } else {
                    tv_send_time.setText(TimeUtil.getTime2(date));
                }


            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setRangDate(now, null)
                .isDialog(true)
                .build();


// ----------------设置弹出在DecorView底部---------------
        Dialog mDialog = pvTime.getDialog();

        // Only dialog-mode pickers have a Dialog; the container is stretched full width and pinned
        // to the bottom, and the window slides in from the bottom.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
    }

    /**
     * The five checkboxes act as one choice: tapping a box that becomes checked disables it so it
     * cannot be unticked, re-enables and unticks the other four, and writes pay_type and
     * payTypeName at once. Only the save button updates the row's text and receipt_count, so
     * closing the popup keeps the new name but not the new row text.
     */
    private void showPayTypePop() {
        PayTypePop payTypePop = new PayTypePop(this);
        // The receipt count row is shown and the ll_zw section hidden until 其他 is chosen.
        payTypePop.getLl_hdfs().setVisibility(View.VISIBLE);
        payTypePop.getLl_zw().setVisibility(View.GONE);
        payTypePop.getCheck_xf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payTypePop.getCheck_xf().isChecked()) {
                    payTypePop.getCheck_xf().setEnabled(false);
                    payTypePop.getCheck_tf().setEnabled(true);
                    payTypePop.getCheck_hdf().setEnabled(true);
                    payTypePop.getCheck_yj().setEnabled(true);
                    payTypePop.getCheck_qt().setEnabled(true);
                    pay_type = "0";//    0 现付    1 提付   2回单付  3月结
                    payTypeName = "现付";
                    payTypePop.getCheck_tf().setChecked(false);
                    payTypePop.getCheck_hdf().setChecked(false);
                    payTypePop.getCheck_yj().setChecked(false);
                    payTypePop.getCheck_qt().setChecked(false);
                }
            }
        });
        payTypePop.getCheck_tf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payTypePop.getCheck_tf().isChecked()) {
                    payTypePop.getCheck_tf().setEnabled(false);
                    payTypePop.getCheck_xf().setEnabled(true);
                    payTypePop.getCheck_hdf().setEnabled(true);
                    payTypePop.getCheck_yj().setEnabled(true);
                    payTypePop.getCheck_qt().setEnabled(true);
                    pay_type = "1";//    0 现付    1 提付   2回单付  3月结
                    payTypeName = "提付";
                    payTypePop.getCheck_xf().setChecked(false);
                    payTypePop.getCheck_hdf().setChecked(false);
                    payTypePop.getCheck_yj().setChecked(false);
                    payTypePop.getCheck_qt().setChecked(false);
                }
            }
        });
        payTypePop.getCheck_hdf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payTypePop.getCheck_hdf().isChecked()) {
                    payTypePop.getCheck_hdf().setEnabled(false);
                    payTypePop.getCheck_tf().setEnabled(true);
                    payTypePop.getCheck_xf().setEnabled(true);
                    payTypePop.getCheck_yj().setEnabled(true);
                    payTypePop.getCheck_qt().setEnabled(true);
                    pay_type = "2";//    0 现付    1 提付   2回单付  3月结
                    payTypeName = "回单付";
                    payTypePop.getCheck_tf().setChecked(false);
                    payTypePop.getCheck_xf().setChecked(false);
                    payTypePop.getCheck_yj().setChecked(false);
                    payTypePop.getCheck_qt().setChecked(false);
                }
            }
        });
        payTypePop.getCheck_yj().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payTypePop.getCheck_yj().isChecked()) {
                    payTypePop.getCheck_yj().setEnabled(false);
                    payTypePop.getCheck_tf().setEnabled(true);
                    payTypePop.getCheck_hdf().setEnabled(true);
                    payTypePop.getCheck_xf().setEnabled(true);
                    payTypePop.getCheck_qt().setEnabled(true);
                    pay_type = "3";//    0 现付    1 提付   2回单付  3月结
                    payTypeName = "月结";
                    payTypePop.getCheck_tf().setChecked(false);
                    payTypePop.getCheck_hdf().setChecked(false);
                    payTypePop.getCheck_xf().setChecked(false);
                    payTypePop.getCheck_qt().setChecked(false);
                }
            }
        });
        payTypePop.getCheck_qt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payTypePop.getCheck_qt().isChecked()) {
                    payTypePop.getCheck_qt().setEnabled(false);
                    payTypePop.getCheck_tf().setEnabled(true);
                    payTypePop.getCheck_hdf().setEnabled(true);
                    payTypePop.getCheck_yj().setEnabled(true);
                    payTypePop.getCheck_xf().setEnabled(true);
                    // 其他 is the only option that reveals ll_zw.
                    pay_type = "4";//    0 现付    1 提付   2回单付  3月结
                    payTypeName = "其他";
                    payTypePop.getCheck_tf().setChecked(false);
                    payTypePop.getCheck_hdf().setChecked(false);
                    payTypePop.getCheck_yj().setChecked(false);
                    payTypePop.getCheck_xf().setChecked(false);
                    payTypePop.getLl_zw().setVisibility(View.VISIBLE);
                }
            }
        });
        // With 回单付 ticked a receipt count is required; otherwise the field is read as is and may
        // be empty. For example 回单付 with 2 shows 回单付/2份, while an empty count or 0 shows just the
        // name.
        payTypePop.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payTypePop.getCheck_hdf().isChecked()) {
                    if (payTypePop.getEt_hdfs().getText().toString().equals("")) {
                        RxToast.info("请填写回单份数");
                    } else {
                        receipt_count = payTypePop.getEt_hdfs().getText().toString();
                        if (receipt_count.equals("") || receipt_count.equals("0")) {
                            tv_pay_type.setText(payTypeName);
                        } else {
                            tv_pay_type.setText(payTypeName + "/" + receipt_count + "份");
                        }
                        payTypePop.dismiss();
                    }
                } else {
                    receipt_count = payTypePop.getEt_hdfs().getText().toString();
                    if (receipt_count.equals("") || receipt_count.equals("0")) {
                        tv_pay_type.setText(payTypeName);
                    } else {
                        tv_pay_type.setText(payTypeName + "/" + receipt_count + "份");
                    }
                    payTypePop.dismiss();
                }

            }
        });
        payTypePop.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypePop.dismiss();
            }
        });
        // Shown anchored to the bottom of the ll layout.
        payTypePop.showPopupWindowBottom(ll);
    }


    /**
     * Xf is 上门提货 (pick_type 1) and Df is 客户自送 (pick_type 0); each also writes tv_thfs, whose text
     * is what sendOrder sends as pick_type.
     */
    private void showThfsDialog() {
        DialogDepponPtype dialogDepponPtype = new DialogDepponPtype(this);
        dialogDepponPtype.getV1().setVisibility(View.GONE);
        dialogDepponPtype.getV2().setVisibility(View.GONE);
        dialogDepponPtype.getBtn_title().setText("提货方式");
        dialogDepponPtype.getXf().setText("上门提货");
        dialogDepponPtype.getDf().setText("客户自送");
        dialogDepponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_thfs.setText("客户自送");
                pick_type = "0";// 0客户自送
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_thfs.setText("上门提货");
                pick_type = "1";// 1上门提货
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.show();
    }

    /**
     * Xf is 自提 (delivery_type 1) and Df is 送货 (delivery_type 2); tv_shfs gets the matching text,
     * which is sent as delivery_type.
     */
    private void showShfsDialog() {
        DialogDepponPtype dialogDepponPtype = new DialogDepponPtype(this);
        dialogDepponPtype.getV1().setVisibility(View.GONE);
        dialogDepponPtype.getV2().setVisibility(View.GONE);
        dialogDepponPtype.getBtn_title().setText("送货方式");
        dialogDepponPtype.getXf().setText("自提");
        dialogDepponPtype.getDf().setText("送货");
        dialogDepponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_shfs.setText("送货");
                delivery_type = "2";//送货
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_shfs.setText("自提");
                delivery_type = "1";//自提
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.show();
    }

    /**
     * pieces is the piece count, used to prefill the field. The package is written only by
     * tapping a list item, so packages keeps its old value if none is tapped.
     */
    private void showPackgeNumPop(String packgeName, String pieces, List<String> list) {
        // Same InfoPop as the goods popup, relabelled for package and piece count: the volume
        // field is hidden and the number field shown.
        InfoPop infoPop = new InfoPop(this, list);
        infoPop.getTv_title().setText("包装件数");
        infoPop.getTv_lx_bz().setText("物品包装");
        infoPop.getTv_tj_num().setText("物品件数");
        infoPop.getTv_tjd_numd().setText("件");
        infoPop.getEt_volume().setVisibility(View.GONE);
        infoPop.getEt_num().setVisibility(View.VISIBLE);
        infoPop.getEt_num().setText(pieces);
        // A package tap writes packages at once, so it sticks even if the popup is then closed
        // without saving.
        infoPop.getAdapter().setOnItemClickListener(new SendInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String name) {
                packages = name;
                infoPop.getAdapter().setSeletion(position);
            }
        });
        infoPop.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoPop.dismiss();
            }
        });
        infoPop.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save reads the count and rebuilds the row, for example 纸箱 and 3 give 纸箱/3件; with
                // no package ever chosen the row starts with the slash.
                num = infoPop.getEt_num().getText().toString();
                tv_num.setText(packages + "/" + num + "件");
                infoPop.dismiss();
            }
        });
        infoPop.showPopupWindowBottom(ll);
    }

    /**
     * Goods popup: list taps or a typed name set goodsName, the unit radio sets unit and
     * weight_type, and save reads weight and volume and rebuilds tv_info. Name and unit are
     * written as soon as they change, so closing without saving keeps them.
     */
    private void showInfoPop(String name, List<String> list, String weightss, String units, String volume) {
        InfoPop infoPop = new InfoPop(this, list);
        infoPop.getEt_name().setVisibility(View.VISIBLE);
        infoPop.getV_name().setVisibility(View.VISIBLE);
        infoPop.getTv_hwzl().setVisibility(View.VISIBLE);
        infoPop.getLl_hwzl().setVisibility(View.VISIBLE);
        infoPop.getEt_weight().setText(weightss + "");
        infoPop.getTv_unit().setText(units);
        // The radio is preset before the listener below is attached, so presetting does not
        // rewrite unit or weight_type.
        if (units.equals("吨")) {
            infoPop.getRa_dun().setChecked(true);
        } else {
            infoPop.getRa_qk().setChecked(true);
        }
        infoPop.getEt_volume().setText(volume + "");
        // Each change updates unit, weight_type and the unit label together.
        infoPop.getRg_type().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.ra_dun:
                        unit = "吨";
                        weight_type = "2";
                        infoPop.getTv_unit().setText("吨");
                        break;
                    case R.id.ra_qk:
                        unit = "KG";
                        weight_type = "1";
                        infoPop.getTv_unit().setText("KG");
                        break;
                }
            }
        });
        // A list tap clears the typed name, which can fire the watcher below with empty text; the
        // tapped name is kept unless the tapped position is 5, where the name becomes 其他.
        infoPop.getAdapter().setOnItemClickListener(new SendInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String name) {
                selectpos = position;
                goodsName = name;
                infoPop.getAdapter().setSeletion(position);
                infoPop.getEt_name().setText("");
            }
        });
        infoPop.getEt_name().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trace: typing 钢材 selects position 5 and sets goodsName to 钢材; erasing it with
                // position 5 still selected resets goodsName to 其他; tapping 食品 at position 4 sets
                // goodsName to 食品, and the cleared field leaves it since 4 is not 5.
                if (infoPop.getEt_name().getText().toString().equals("")) {
                    if (selectpos == 5) {
                        goodsName = "其他";
                    }
                } else {
                    infoPop.getAdapter().setSeletion(5);
                    selectpos = 5;
                    goodsName = infoPop.getEt_name().getText().toString();
                }

            }
        });

        infoPop.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoPop.dismiss();
            }
        });
        infoPop.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weight and volume are taken only on save, as typed; the row reads
                // goodsName/weight plus unit/volume m³.
                weights = infoPop.getEt_weight().getText().toString();
                goodsVolume = infoPop.getEt_volume().getText().toString();
                tv_info.setText(goodsName + "/" + weights + unit + "/" + goodsVolume + "m³");
                infoPop.dismiss();
            }
        });
        infoPop.showPopupWindowBottom(ll);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routing is by requestCode alone: 0 photos from album or camera, 1 and 2 address-book
        // picks for sender and receiver, 3 and 4 newly entered sender and receiver addresses.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                List<LocalMedia> selectListExternal = new ArrayList<>();

                // New picks join the strip before any upload begins, so a photo can show while its
                // URL is still missing.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                hwSelectList.addAll(images);
                imageAdapter2.setNewData(hwSelectList);
                imageAdapter2.notifyDataSetChanged();
                // An empty pick stops here, before any loading dialog or upload.
                if (images.size() == 0) {
                    return;
                }
                photoLoading = new PhotoLoading(this);
                photoLoading.setmTextView("正在上传图片");
                photoLoading.show();
                // For example, with 2 URLs already held and 3 new photos, expectedUrls is 5 and
                // the dialog closes on the third upload success.
                expectedUrls = hwImgsUrls.size() + images.size();
                for (int i = 0; i < images.size(); i++) {

                    // Uploads the compressed copy; the object key is its file name, trimmed and
                    // lowercased.
                    File file = new File(images.get(i).getCompressPath());
                    OssUtil.getInstance().asyncPutImage(file.getName().trim().toLowerCase(), file.getPath(), this);
                }
                break;
            case 1:
                if (data != null) {
                    AddressListBean.DataBeanX.DataBean address = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    // Address-book beans give telephone and phone separately: phone fills
                    // from_mobile and telephone fills from_phone.
                    from_province = address.getProvice();
                    from_city = address.getCity();
                    from_area = address.getArea();
                    from_address = address.getAddress();
                    from_name = address.getName();
                    from_phone = address.getTelephone();
                    from_mobile = address.getPhone();
                    updateSendOrCollect(address, tv_jj_address);
                }
                break;
            case 2:
                if (data != null) {
                    AddressListBean.DataBeanX.DataBean address = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    to_province = address.getProvice();
                    to_city = address.getCity();
                    to_area = address.getArea();
                    to_address = address.getAddress();
                    to_name = address.getName();
                    to_phone = address.getTelephone();
                    to_mobile = address.getPhone();
                    updateSendOrCollect(address, tv_sj_address);
                }

                break;
            case 3:
                // AddAddressActivity sends no province when no area was picked; the sender stays.
                if (data != null && data.getStringExtra("province") != null) {
                    // From the extras, mobile_phone fills from_mobile and telephone fills
                    // from_phone.
                    from_province = data.getStringExtra("province");
                    from_city = data.getStringExtra("city");
                    from_area = data.getStringExtra("area");
                    from_address = data.getStringExtra("address");
                    from_name = data.getStringExtra("name");
                    from_mobile = data.getStringExtra("mobile_phone");
                    from_phone = data.getStringExtra("telephone");
                    updateSendOrCollects(from_province, from_city, from_area, from_address, from_name, from_phone, from_mobile, tv_jj_address);
                }
                break;
            case 4:
                // Same as case 3 but for the receiver.
                if (data != null && data.getStringExtra("province") != null) {

                    AddAddressResultBean.DataBean dataBean = (AddAddressResultBean.DataBean) data.getSerializableExtra("bean");
                    to_province = data.getStringExtra("province");
                    to_city = data.getStringExtra("city");
                    to_area = data.getStringExtra("area");
                    to_address = data.getStringExtra("address");
                    to_name = data.getStringExtra("name");
                    to_mobile = data.getStringExtra("mobile_phone");
                    to_phone = data.getStringExtra("telephone");
                    updateSendOrCollects(to_province, to_city, to_area, to_address, to_name, to_phone, to_mobile, tv_sj_address);
                }
                break;

        }

    }

    /**
     * Builds the two address rows from a detail bean. Each is a name, six spaces and a number,
     * using mobile unless it is empty and then phone, then a newline and the address with all
     * spaces removed. The second line gets 14sp and the txt_666 colour; its span starts at
     * namePhone.length() + 1 to skip the newline, so a 10-character first line styles from index
     * 11 to the end.
     */
    private void setSendOrCollect(TheTenderDetailBean.DataBeanX detailBean, TextView tv, TextView tv2) {
        if (detailBean == null) {
            return;
        }
        String namePhone = "";
        if (!detailBean.getFrom_mobile().equals("")) {
            namePhone = detailBean.getFrom_name() + "      " + detailBean.getFrom_mobile();
        } else {
            namePhone = detailBean.getFrom_name() + "      " + detailBean.getFrom_phone();
        }
        String address = detailBean.getFrom_province() + detailBean.getFrom_city() + detailBean.getFrom_area() + detailBean.getFrom_address();
        address = address.replace(" ", "");
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(namePhone);
        style.append("\n");
        style.append(address);
        // 设置字体大小 （true表示按照sp为单位来设置大小 false表示按照像素来设置
        style.setSpan(new AbsoluteSizeSpan(14, true), namePhone.length() + 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_666)), namePhone.length() + 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(style);
        namePhone = "";
        // The receiver row is built the same way into a fresh builder.
        if (!detailBean.getTo_mobile().equals("")) {
            namePhone = detailBean.getTo_name() + "      " + detailBean.getTo_mobile();
        } else {
            namePhone = detailBean.getTo_name() + "      " + detailBean.getTo_phone();
        }
        address = detailBean.getTo_province() + detailBean.getTo_city() + detailBean.getTo_area() + detailBean.getTo_address();
        address = address.replace(" ", "");
        style = new SpannableStringBuilder();
        style.append(namePhone);
        style.append("\n");
        style.append(address);
        // 设置字体大小 （true表示按照sp为单位来设置大小 false表示按照像素来设置
        style.setSpan(new AbsoluteSizeSpan(14, true), namePhone.length() + 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_666)), namePhone.length() + 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(style);
    }

    /**
     * Same row layout from an address-book entry, preferring getPhone and falling back to
     * getTelephone when it is empty.
     */
    private void updateSendOrCollect(AddressListBean.DataBeanX.DataBean dataBean, TextView tv) {
        if (dataBean == null) {
            return;
        }
        String namePhone = "";
        if (!dataBean.getPhone().equals("")) {
            namePhone = dataBean.getName() + "      " + dataBean.getPhone();
        } else {
            namePhone = dataBean.getName() + "      " + dataBean.getTelephone();
        }
        String address = dataBean.getProvice() + dataBean.getCity() + dataBean.getArea() + dataBean.getAddress();
        address = address.replace(" ", "");
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(namePhone);
        style.append("\n");
        style.append(address);
        // 设置字体大小 （true表示按照sp为单位来设置大小 false表示按照像素来设置
        style.setSpan(new AbsoluteSizeSpan(14, true), namePhone.length() + 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_666)), namePhone.length() + 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(style);
    }

    /**
     * Same row layout from loose strings; a null province leaves the row unchanged. Unlike the
     * other two builders it prefers telephone and falls back to mobile, and callers pass
     * from_phone or to_phone as telephone.
     */
    private void updateSendOrCollects(String sheng, String shi, String qu, String jie, String name, String telephone, String mobile, TextView tv) {
        if (sheng == null) {
            return;
        }
        String namePhone = "";
        if (!telephone.equals("")) {
            namePhone = name + "      " + telephone;
        } else {
            namePhone = name + "      " + mobile;
        }
        String address = sheng + shi + qu + jie;
        address = address.replace(" ", "");
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(namePhone);
        style.append("\n");
        style.append(address);
        // 设置字体大小 （true表示按照sp为单位来设置大小 false表示按照像素来设置
        style.setSpan(new AbsoluteSizeSpan(14, true), namePhone.length() + 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_666)), namePhone.length() + 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(style);
    }

    /**
     * Builds a fresh choice dialog on each tap; album and camera both open with request code 0,
     * which onActivityResult routes to the photo upload case.
     */
    private void initDialog() {
        dialog = new PhotoChioceDialog(this);
        dialog.setClickCallback(new PhotoChioceDialog.ClickCallback() {
            @Override
            public void doAlbum() {
                chioceAlbum();

            }

            @Override
            public void doCancel() {

                dialog.dismiss();
            }

            @Override
            public void doCamera() {
                chioceCamera();
            }
        });
        dialog.show();
    }

    /**
     * 相册
     */
    private void chioceAlbum() {

        // Request code 0 sends the picked images to the upload case of onActivityResult.
        PhotoUtil.getInstance().openGallerys(this, 0);

    }

    /**
     * 相机
     */
    private void chioceCamera() {
        // Same request code as the album, so camera shots take the same upload path.
        PhotoUtil.getInstance().openCameras(this, 0);
    }

    /**
     * Called once per uploaded image, on an upload thread, so the URL is added on the main thread.
     * The loading dialog is dismissed once every photo of the latest pick has its URL. URLs are
     * appended in completion order, which can differ from the order in hwSelectList.
     */
    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        // The URL is a fixed image host followed by the object key, which onActivityResult set to
        // the lowercased file name.
        String s = "http://img.freight.example/" + putObjectRequest.getObjectKey();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hwImgsUrls.add(s);
                Log.e("货物照片", hwImgsUrls.size() + "");
                // Equality, not greater-or-equal, so the dialog closes once, when the count lands
                // exactly on the target.
                if (hwImgsUrls.size() == expectedUrls) {
                    photoLoading.dismiss();
                }
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
        // One failure closes the loading dialog and shows an error; other uploads from the same
        // pick keep running and still append their URLs on success.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                photoLoading.dismiss();
                RxToast.error("图片上传失败");
            }
        });
    }

    /**
     * Fetches a ticket with the user's token and keeps it for sendOrder; a response without a data
     * object leaves ticket unchanged.
     */
    private void getTicket(){
        OkGo.<String>get("https://www.freight.example/webnew/public/index.php/ticket").headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JdTicketBean jdTicketBean = JSON.parseObject(response.body(), JdTicketBean.class);
                    if (jdTicketBean.getData() != null) {

                        ticket = jdTicketBean.getData().getTicket();

                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so a newer screen that already
        // replaced it keeps its entry.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
