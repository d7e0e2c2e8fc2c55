/*
 * Collects a parcel order on one screen: sender and receiver addresses, goods name, weight and
 * volume, a pickup time slot and a door pickup yes/no. Once both provinces are known, toCheckAging
 * posts them with weight and volume to the newPrice endpoint and fills the RecyclerView with one
 * row per offer. Tapping a row's send button copies the screen state into the shared orderBean.
 * For one company code it then posts the order directly in toSendOrder; for every other code it
 * hands the bean to SubmitOrderActivity. Address results come back through onActivityResult, which
 * updates the from_/to_ string fields and the reused fromBean and toBean before requesting prices
 * again. A send tap is accepted only after a time slot has been saved, because until then
 * start_time stays empty.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.pelvovel.logisticssky.adapter.home.deppon.DepponSendDayAdapter;
import com.pelvovel.logisticssky.adapter.home.deppon.DepponSendTimeAdapter;
import com.pelvovel.logisticssky.adapter.home.express.CompanyAndPriceAdapter;
import com.pelvovel.logisticssky.adapter.home.specialLine.SendInfoAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddAddressResultBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.pelvovel.logisticssky.entity.bean.home.express.CompanyAndPriceBean;
import com.pelvovel.logisticssky.entity.bean.home.express.ExpressSendOrderBean;
import com.pelvovel.logisticssky.entity.jd.JdTicketBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.courier.AddAddressActivity;
import com.pelvovel.logisticssky.ui.home.courier.CommonAddressActivity;
import com.pelvovel.logisticssky.ui.home.express.deppon.DepponSendSuccessActivity;
import com.pelvovel.logisticssky.ui.view.DialogDepponPtype;
import com.pelvovel.logisticssky.ui.view.DialogKySm;
import com.pelvovel.logisticssky.ui.view.deppon.DepponTimePop;
import com.pelvovel.logisticssky.ui.view.express.InfoPop;
import com.pelvovel.logisticssky.utils.JdTimeUtils;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ExpressSendOrderActivity extends BaseActivity{


   /**
    * Set in initUI to the latest instance of this screen and cleared when that instance is destroyed.
    */
   public static ExpressSendOrderActivity instance;
    @BindView(R.id.title)
    BaseTitle title;
    @BindView(R.id.tv_cydz1)
    TextView tv_cydz1;
    @BindView(R.id.tv_jj_address)
    TextView tv_jj_address;
    @BindView(R.id.tv_cydz2)
    TextView tv_cydz2;
    @BindView(R.id.tv_sj_address)
    TextView tv_sj_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_smjh)
    TextView tv_smjh;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.rl_fjdz)
    RelativeLayout rl_fjdz;
    @BindView(R.id.rl_sjdz)
    RelativeLayout rl_sjdz;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;

    /**
     * The "0.00" pattern with US symbols always writes "." as the decimal separator, so its output
     * can be passed back to Double.parseDouble in the info popup's save handler. A locale that
     * uses a comma separator would otherwise produce text that parseDouble rejects.
     */
    private NumberFormat format;
    /**
     * The default equals the last NameList entry, index 5, which the info popup also treats as the
     * free-text slot.
     */
    private String goodName = "其他";
    /**
     * weight starts at 1 and is raised to weight_low in initUI. The info popup's save handler
     * never lets it drop below weight_low.
     */
    private int weight =1;
    private int weight_low = 1;
    /**
     * This is an index into NameList; the value 5 marks the custom-name entry in showInfoPop.
     */
    int selectpos;//弹窗中的货物名称选择位置
    /**
     * These are plain fields, so they all start at 0. The send handler turns length, width and
     * high into strings by concatenation, so 0 becomes "0.0".
     */
    private double volume,length,width,high,money = 0;//体积、长宽高、运费
    /**
     * start_time and end_time have the form "day HH:MM:00" once the time popup is saved. time and
     * day hold the popup's pending choice until then. The from_ fields hold the sender address
     * from onActivityResult.
     */
    private String start_time="",end_time="",time,day,from_city,from_area,from_address,from_provice,from_name,from_phone,from_telephone;
    /**
     * vistReceive is "Y" or "N" from showSmDialog. ticket is filled asynchronously by getTicket
     * and stays null until that response arrives.
     */
    private String to_city,to_area,to_address,to_provice,to_name,to_phone,to_telephone,transportType = "",vistReceive="Y",ticket;
    List<String> NameList = new ArrayList<>();
    /**
     * Each slot is "HH:MM-HH:MM", so substring(6, 8) is the end hour and substring(0, 5) is the
     * start time used by showTimePop.
     */
    List<String> timeList = new ArrayList<>();
    /**
     * These are today and the next two days as formatted by JdTimeUtils.getTime. Each day string
     * is placed directly in front of the slot times in start_time and end_time.
     */
    List<String> dayList = new ArrayList<>();//时间、天的list
    /**
     * hour is the clock hour captured when the time popup opens. timeInitialPos is the first slot
     * on today's list that ends after that hour.
     */
    private int hour,hourTime,daypos,timeInitialPos;//时间、时间的位置、时间每天第一个位置
    /**
     * A single adapter instance is kept for the screen; getList attaches it to rv on each
     * successful price response.
     */
    private CompanyAndPriceAdapter adapter = new CompanyAndPriceAdapter();
    /**
     * fromBean and toBean are set into orderBean on every send tap. Because they are the same
     * instances that onActivityResult updates, the bean always carries the latest addresses.
     */
    private ExpressSendOrderBean orderBean = new ExpressSendOrderBean();
    private ExpressSendOrderBean.FromBean fromBean = new ExpressSendOrderBean.FromBean();
    private ExpressSendOrderBean.ToBean toBean = new ExpressSendOrderBean.ToBean();


    @Override
    public void initUI() {
        // Registers this screen as the static instance, which onDestroy clears only if it still
        // points here.
        instance = this;
        format= new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        title.setLeftFinish(this);
        // The ticket request runs in the background. A direct order posted before it answers sends
        // a null ticketId.
        getTicket();
        tv_cydz1.setText("常用\n地址");
        tv_cydz2.setText("常用\n地址");
        NameList.add("日用品");
        NameList.add("文件");
        NameList.add("数码产品");
        NameList.add("服装");
        NameList.add("食品");
        NameList.add("其他");
        timeList.add("08:00-10:00");
        timeList.add("10:00-12:00");
        timeList.add("12:00-14:00");
        timeList.add("14:00-16:00");
        timeList.add("16:00-18:00");
        // 1 判断时间 在接单时间内，当当前时间在选中第一个时间[8:00 10:00]之后---无法预约，
        dayList.add(JdTimeUtils.getTime(0));//日期默认当日，
        dayList.add(JdTimeUtils.getTime(1));
        dayList.add(JdTimeUtils.getTime(2));
        // Nested scrolling is switched off so the list does not handle nested scroll itself; the
        // layout manager is set here, while the adapter is attached only when prices arrive.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The stored minimum must be an integer string, because Integer.parseInt rejects anything
        // else. When the value is absent or empty, weight and weight_low both stay 1.
        if (RxSPTool.getString(this, "kyweight_lowest")!=null && !RxSPTool.getString(this, "kyweight_lowest").toString().equals("")){
            weight_low = Integer.parseInt(RxSPTool.getString(this, "kyweight_lowest"));
            weight = weight_low;
        }

        // With no stored minimum this shows "其他/1kg/0.0m³", since volume is a double and prints as
        // 0.0.
        tv_info.setText(goodName +"/" +weight_low  + "kg/"+ volume + "m³" );
        tv_smjh.setText("是");


        // Child-click events fire for any clickable child in a row, but the handler only acts when
        // the tapped view is tv_send_order.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int posit) {
                // A tap that OneClickUtil.isFastClick reports as too quick is dropped, so two
                // orders are not started from a double tap.
                if(OneClickUtil.isFastClick()){
                    return;
                }
                // A send needs both provinces, a goods name and a saved time slot. start_time is
                // set only by the time popup's save button, so skipping that step always lands in
                // the toast branch.
                if (!from_provice.equals("") && !to_provice.equals("")&& !goodName.equals("")
                        && !start_time.equals("")) {
                    CompanyAndPriceBean.DataBeanX.DataBean
                            dataBeans = (CompanyAndPriceBean.DataBeanX.DataBean) adapter.getItem(posit);
                    // orderBean is a single instance reused for every tap. A field not set on this
                    // pass keeps the value from an earlier row; Yuan_money is reset when the
                    // original price is empty.
                    orderBean.setFrom(fromBean);
                    orderBean.setTo(toBean);
                    orderBean.setGoodsName(goodName);
                    orderBean.setGoodsWeight(String.valueOf(weight));
                    orderBean.setSendStartTime(start_time);
                    orderBean.setSendEndTime(end_time);
                    orderBean.setOrderRemarks(et_beizhu.getText().toString());
                    // getOriginalPrice must be either empty or a number that Double.parseDouble
                    // accepts.
                    if (!dataBeans.getOriginalPrice().equals("")) {
                        orderBean.setYuan_money(Double.parseDouble(dataBeans.getOriginalPrice()));
                    } else {
                        orderBean.setYuan_money(0d);
                    }
                    orderBean.setVloumLong(length+"");
                    orderBean.setVloumWidth(width+"");
                    orderBean.setVloumHeight(high+"");
                    // express_id and transportType come from the tapped row, while serviceType is
                    // always "1" for this screen.
                    orderBean.setExpress_id(dataBeans.getId());
                    orderBean.setServiceType("1");
                    orderBean.setTransportType(dataBeans.getProductCode());
                    orderBean.setVistReceive(vistReceive);
                    Bundle bundle = new Bundle();
                    if (view.getId()== R.id.tv_send_order) {
                        // The company code decides the path. The first branch posts at once
                        // through toSendOrder; every other code goes to SubmitOrderActivity with
                        // the bean as a Parcelable and the code as "product_code".
                        if("HOAU".equals(dataBeans.getCompanyCode())){
                            toSendOrder();
                        }else {
                            bundle.putParcelable("sendOrderBean", orderBean);
                            startActivity(new Intent(ExpressSendOrderActivity.this, SubmitOrderActivity.class).putExtras(bundle)
                                    .putExtra("product_code",dataBeans.getCompanyCode()));
                        }
                    }
                  }else {
                    RxToast.info("请填写货物名称和预约时间");
                   }
                }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.tv_jj_address,R.id.tv_sj_address,R.id.tv_cydz1,R.id.tv_cydz2,R.id.ll_smjh,R.id.ll_time,R.id.ll_info})
    public void click(View view){

        // Request codes 1 to 4 match the cases in onActivityResult. Codes 1 and 2 open the
        // saved-address list with type 0 or 1, while codes 3 and 4 open the address editor with
        // type 3 or 4 and add_edit 1.
        switch (view.getId()){
            case R.id.tv_cydz1:
                startActivityForResult(new Intent(this,CommonAddressActivity.class).putExtra("type",0),1);
                break;
            case R.id.tv_cydz2:
                startActivityForResult(new Intent(this,CommonAddressActivity.class).putExtra("type",1),2);
                break;
            case R.id.tv_jj_address:
                //寄件人
                startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("type",3).putExtra("add_edit",1),3);
                break;
            case R.id.tv_sj_address:
                //收件人
                startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("type",4).putExtra("add_edit",1),4);
                break;
            case R.id.ll_smjh:
                showSmDialog();
                break;
            case R.id.ll_time:
                // Each opening recomputes the first bookable slot from the current hour and resets
                // the pending day to today.
                showTimePop(dayList,timeList);//弹窗，修改天的话，需要脚本把时间也掉下来
                break;
            case R.id.ll_info:
                // The current values are passed in to prefill the popup. The popup writes its
                // results back to the fields only when its listeners run.
                showInfoPop(goodName,NameList,weight,volume,length,width,high);
                break;

        }
    }

    /**
     *  调用下单接口
     */
    private void toSendOrder(){
        // The body is nested as {"order": {...}} and built only from orderBean plus ticket, so it
        // reflects the row tapped last. payType is always "1".
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("from_province",orderBean.getFrom().getProvince());
        jsonObject2.put("from_city",orderBean.getFrom().getCity());
        jsonObject2.put("from_area",orderBean.getFrom().getArea());
        jsonObject2.put("from_address",orderBean.getFrom().getAddress());
        jsonObject2.put("from_name",orderBean.getFrom().getName());
        jsonObject2.put("from_phone",orderBean.getFrom().getTelephone());
        jsonObject2.put("from_mobile",orderBean.getFrom().getMobile_phone());
        jsonObject2.put("to_province",orderBean.getTo().getProvince());
        jsonObject2.put("to_city",orderBean.getTo().getCity());
        jsonObject2.put("to_area",orderBean.getTo().getArea());
        jsonObject2.put("to_address",orderBean.getTo().getAddress());
        jsonObject2.put("to_name",orderBean.getTo().getName());
        jsonObject2.put("to_phone",orderBean.getTo().getTelephone());
        jsonObject2.put("to_mobile",orderBean.getTo().getMobile_phone());
        jsonObject2.put("goodsName",orderBean.getGoodsName());
        jsonObject2.put("serviceType",orderBean.getServiceType());
        jsonObject2.put("payType","1");
        jsonObject2.put("goodsWeight",orderBean.getGoodsWeight());
        jsonObject2.put("transportType",orderBean.getTransportType());
        jsonObject2.put("sendStartTime",orderBean.getSendStartTime());
        jsonObject2.put("sendEndTime",orderBean.getSendEndTime());
        jsonObject2.put("orderRemarks",orderBean.getOrderRemarks());
        jsonObject2.put("vloumLong",orderBean.getVloumLong());
        jsonObject2.put("vloumWidth",orderBean.getVloumWidth());
        jsonObject2.put("vloumHeight",orderBean.getVloumHeight());
        jsonObject2.put("express_id",orderBean.getExpress_id());
        jsonObject2.put("ticketId",ticket);
        jsonObject2.put("vistReceive",orderBean.getVistReceive());
        jsonObject.put("order",jsonObject2);
        // The Authorization header is "Token " plus the logged-in user's token, so MyApp.user must
        // already hold login data when this runs.
        OkGo.<String>post("https://api.example/webnew/public/index.php/aopCreateOrder")
                .upJson(String.valueOf(jsonObject))
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The server reports success with errno "0". A non-zero errno shows errmsg
                        // as a toast.
                        if(response.isSuccessful()){
                            Log.e("返回数据",response.body());
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String code = jsonObject.getString("errno");
                            String msg = jsonObject.getString("errmsg");
                            if (code.equals("0")){
                                JSONObject jsonObject1 = (JSONObject) jsonObject.get("data");
                                String orderId = jsonObject1.getString("ordersn");
                                String unpay = jsonObject1.getString("unpay");
                                // An empty ordersn does nothing. When unpay is "0", the app opens
                                // the success screen with type 2 and closes this one; any other
                                // value shows the unpaid-order dialog.
                                if(!"".equals(orderId)){
                                    if("0".equals(unpay)){
                                        startActivity(new Intent(ExpressSendOrderActivity.this, DepponSendSuccessActivity.class).putExtra("orderid",orderId).putExtra("type",2));
                                        finish();
                                    }else {
                                        showTip(orderId);
                                    }
                                }
                            }else {
                                RxToast.info(msg);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the dialog telling the user that an earlier unpaid order must be paid before a new
     * one, with its confirm label colored by R.color.txt_deppon. Both buttons dismiss it.
     */
    private void showTip(String orderid){
        DialogKySm dialogKySm = new DialogKySm(this);
        dialogKySm.getmTvSure().setTextColor(getResources().getColor(R.color.txt_deppon));
        dialogKySm.getTv_content().setText("您有未支付的订单，请先支付，支付后方可再次下单");
        dialogKySm.getmTvCancel().setText("取消");
        dialogKySm.getmTvSure().setText("去支付");
        dialogKySm.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogKySm.dismiss();
            }
        });
        dialogKySm.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogKySm.dismiss();
            }
        });
    dialogKySm.show();
    }
    /**
     * 获取下单凭证
     */
    private void getTicket() {
        // Sends a GET to the ticket endpoint with the same token header. ticket is updated only
        // when the request succeeds and the parsed body has a data object.
        OkGo.<String>get("https://api.example/webnew/public/index.php/ticket")
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JdTicketBean jdTicketBean =JSON.parseObject(response.body(),JdTicketBean.class);
                            if(jdTicketBean.getData()!=null){
                                ticket = jdTicketBean.getData().getTicket();
                            }

                        }
                    }
                });
    }

    //弹窗部分
    private void showInfoPop(String goodName,List<String> List,int weight, double volume, double length, double width, double high){
        InfoPop popup = new InfoPop(this,List);
        popup.getEt_weight().setText("" + weight);
        popup.getEt_volume().setText(""+volume);
        popup.getAdapter().setOnItemClickListener(new SendInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String value) {
                // Tapping a preset stores its text as goodName right away and then clears the
                // custom field. That clear fires afterTextChanged with empty text, for example:
                // tap index 2, selectpos becomes 2, the field is cleared, and since selectpos is
                // not 5, goodName stays as the tapped name.
                selectpos = position;
                ExpressSendOrderActivity.this.goodName = value;
                popup.getAdapter().setSeletion(position);
                popup.getEt_name().setText("");
            }
        });
        popup.getEt_name().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing any text selects entry 5 and uses the typed text as goodName. Clearing
                // the field while entry 5 is selected falls back to "其他". goodName changes as the
                // user types, even if the popup is later closed without saving.
                if (popup.getEt_name().getText().toString().equals("")){
                    if (selectpos==5){
                        ExpressSendOrderActivity.this.goodName = "其他";
                    }
                }else {
                    popup.getAdapter().setSeletion(5);
                    selectpos = 5;
                    ExpressSendOrderActivity.this.goodName = popup.getEt_name().getText().toString();
                }

            }
        });
        popup.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        popup.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty weight field means the minimum. A smaller value is raised to the
                // minimum and written back into the field: with weight_low 5, an entry of 3 stores
                // 5.
                if (popup.getEt_weight().getText().toString().equals("")) {
                    ExpressSendOrderActivity.this.weight = weight_low;
                }else {
                    if(Integer.parseInt(popup.getEt_weight().getText().toString())<weight_low){
                        popup.getEt_weight().setText(""+weight_low);
                        ExpressSendOrderActivity.this.weight = weight_low;
                    }else {
                        ExpressSendOrderActivity.this.weight = Integer.parseInt(popup.getEt_weight().getText().toString());
                    }
                }
                if (popup.getEt_volume().getText().toString().equals("") || popup.getEt_volume().getText().toString().equals(".")) {
                    ExpressSendOrderActivity.this.volume = 0;
                }else {
                    // Volume is rounded to two decimals through format before being stored, so
                    // 1.2345 becomes 1.23. An empty field or a lone "." means 0.
                    ExpressSendOrderActivity.this.volume = Double.parseDouble(format.format(Double.parseDouble(popup.getEt_volume().getText().toString())));
                }
                // Only the save button refreshes the summary line and calls toCheckAging. The
                // price request therefore uses the new weight and volume whenever both provinces
                // are known.
                tv_info.setText(ExpressSendOrderActivity.this.goodName  +"/" + ExpressSendOrderActivity.this.weight + "kg/"+ ExpressSendOrderActivity.this.volume  + "m³" );
                toCheckAging();
                popup.dismiss();
            }
        });
        popup.showPopupWindowBottom(ll);
    }

    /**
     * Finds the first slot whose end hour is later than now. At 11:30, hour is 11; slot 0 ends at
     * 10, slot 1 ends at 12, so timeInitialPos is 1. The loop does not reset timeInitialPos, so
     * when nothing matches (hour 18 or later) it keeps the value it already had.
     */
    private void showTimePop(List<String> dateList, List<String> timeList) {
        Calendar calendar = Calendar.getInstance();
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < timeList.size(); i++) {
            hourTime = Integer.parseInt(timeList.get(i).substring(6, 8));
            if (hour < hourTime) {
                timeInitialPos = i;
                break;
            }
        }
        // Each opening starts on today with the first bookable slot as the pending time, no matter
        // what was saved before.
        day = dateList.get(0);
        daypos = 0;
        time = timeList.get(timeInitialPos);
        DepponTimePop popupWindow = new DepponTimePop(this, dateList, timeList);
        popupWindow.getTimeadapter().setSeletion(timeInitialPos, 0);
        popupWindow.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.getDayAdapter().setOnItemClickListener(new DepponSendDayAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String value) {
                popupWindow.getDayAdapter().setSeletion(position);
                //在今日的时候需，来判断上架的位置 让第一个item始终为可用的
                if (position != 0) {
                    time = timeList.get(0);
                } else {
                    time = timeList.get(timeInitialPos);
                }
                // For today the highlight goes to the first bookable slot. For later days it goes
                // to slot 0, matching the time value set just above.
                if (position == 0) {
                    popupWindow.getTimeadapter().setSeletion(timeInitialPos, position);
                } else {
                    popupWindow.getTimeadapter().setSeletion(0, position);
                }
                daypos = position;
                day = value;
            }
        });
        popupWindow.getTimeadapter().setOnItemClickListener(new DepponSendTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String value) {
                // On today's tab, taps on slots before timeInitialPos are ignored, so the pending
                // time never moves to a slot that has already ended.
                if (daypos == 0) {
                    //判断日期，来进行操作--今日天的时候 提交时间不可早于可下单的第一个时间 也就是所有下单时间要小于该天最后一个时间
                    if (position >= timeInitialPos) {
                        popupWindow.getTimeadapter().setSeletion(position, daypos);
                        time = value;
                    }
                } else {
                    popupWindow.getTimeadapter().setSeletion(position, daypos);
                    time = value;
                }
            }
        });
        popupWindow.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save is rejected for today when the chosen slot's end hour is not after the hour
                // captured at opening. This covers the after-18:00 case, where the pending time is
                // a slot that has already ended.
                int trueTimeHour = Integer.parseInt(time.substring(6, 8));
                if(daypos == 0 && hour >= trueTimeHour){
                    RxToast.info("请选择时间");
                }else {
                    //这个是选中时间+位置
                    tv_time.setText(day + "  " + time);
                    // For slot "10:00-12:00" on day D, start_time becomes "D 10:00:00" and
                    // end_time becomes "D 12:00:00". substring(6, length) takes everything after
                    // the dash.
                    start_time = day + " " + time.substring(0, 5) + ":00";
                    end_time = day + " " + time.substring(6, time.length()) + ":00";
                    Log.e("时间", start_time + "时间" + end_time);
                    // daypos is reset so the next opening starts on today, which matches the day
                    // reset done when the popup opens.
                    daypos = 0;
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.showPopupWindowBottom(ll);
    }

    /**
     * Reuses a two-choice dialog with its separators hidden. "是" stores "Y" and "否" stores "N" in
     * vistReceive, which the send handler copies into orderBean.
     */
    private void showSmDialog() {
        DialogDepponPtype dialogDepponPtype = new DialogDepponPtype(this);
        dialogDepponPtype.getV1().setVisibility(View.GONE);
        dialogDepponPtype.getV2().setVisibility(View.GONE);
        dialogDepponPtype.getBtn_title().setText("是否上门接货");
        dialogDepponPtype.getXf().setText("是");
        dialogDepponPtype.getDf().setText("否");
        dialogDepponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_smjh.setText("否");
                vistReceive = "N";
                dialogDepponPtype.dismiss();

            }
        });
        dialogDepponPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_smjh.setText("是");
                vistReceive = "Y";
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.show();
    }

    /**
     * Builds the price query from the from_/to_ fields and the current weight and volume.
     * goodsWeight and serviceType are sent as numbers here, while the order body in toSendOrder
     * sends strings.
     */
    private void getList() {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("from_province",from_provice);
        jsonObject2.put("from_city",from_city);
        jsonObject2.put("from_area",from_area);
        jsonObject2.put("to_province",to_provice);
        jsonObject2.put("to_city",to_city);
        jsonObject2.put("to_area",to_area);
        jsonObject2.put("goodsWeight",weight);
        jsonObject2.put("goodsVolume",volume);
        jsonObject2.put("serviceType",1);
        jsonObject.put("order",jsonObject2);
        OkGo.<String>post("https://api.example/webnew/public/index.php/newPrice")
                .upJson(String.valueOf(jsonObject))
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response.isSuccessful()){
                            // The adapter is attached to rv on every successful response. A
                            // missing or empty offer list sets the empty layout before clearing
                            // the rows, so old prices are not left on screen.
                            rv.setAdapter(adapter);
                            CompanyAndPriceBean companyAndPriceBean = JSON.parseObject(response.body(),CompanyAndPriceBean.class);
                            if(companyAndPriceBean.getData()!=null){
                                if(companyAndPriceBean.getData().getData()==null||companyAndPriceBean.getData().getData().isEmpty()){
                                    adapter.setEmptyView(R.layout.empty_shuju,rv);
                                    adapter.setNewData(null);
                                }else {
                                    adapter.setNewData(companyAndPriceBean.getData().getData());
                                }
                            }else {
                                adapter.setEmptyView(R.layout.empty_shuju,rv);
                                adapter.setNewData(null);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 come from the common address list (sender, receiver) and carry a
        // serialized bean. Codes 3 and 4 come from AddAddressActivity and carry separate string
        // extras. resultCode is not checked, only that data is present (for 3 and 4, a province).
        switch (requestCode){
            case 1:
                //寄件人
                if(data!=null){
                    AddressListBean.DataBeanX.DataBean bean = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    from_provice = bean.getProvice();
                    from_city = bean.getCity();
                    from_area = bean.getArea();
                    from_address = bean.getAddress();
                    from_name = bean.getName();
                    from_phone = bean.getPhone();
                    from_telephone = bean.getTelephone();
                    // toCheckAging reads the from_/to_ string fields, not fromBean, so calling it
                    // before the bean is filled still queries with the new address.
                    updateSendOrCollect(bean,tv_jj_address);
                    toCheckAging();
                    fromBean.setProvince(from_provice);
                    fromBean.setCity(from_city);
                    fromBean.setArea(from_area);
                    fromBean.setAddress(from_address);
                    fromBean.setName(from_name);
                    // from_phone, read from getPhone, goes into Mobile_phone, and from_telephone,
                    // read from getTelephone, goes into Telephone. toSendOrder later sends
                    // Telephone as "from_phone" and Mobile_phone as "from_mobile".
                    fromBean.setMobile_phone(from_phone);
                    fromBean.setTelephone(from_telephone);
                }
                break;
            case 2:
                //收件人
                if(data!=null){
                    AddressListBean.DataBeanX.DataBean bean = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    to_provice = bean.getProvice();
                    to_city = bean.getCity();
                    to_area = bean.getArea();
                    to_address = bean.getAddress();
                    to_name = bean.getName();
                    to_phone = bean.getPhone();
                    to_telephone = bean.getTelephone();
                    updateSendOrCollect(bean,tv_sj_address);
                    toCheckAging();
                    toBean.setProvince(to_provice);
                    toBean.setCity(to_city);
                    toBean.setArea(to_area);
                    toBean.setAddress(to_address);
                    toBean.setName(to_name);
                    toBean.setMobile_phone(to_phone);
                    toBean.setTelephone(to_telephone);
                }
                break;
            case 3:
                //寄件人
                // AddAddressActivity sends no province when no area was picked; the sender stays.
                if(data!=null&&data.getStringExtra("province")!=null){
                    from_provice = data.getStringExtra("province");
                    from_city = data.getStringExtra("city");
                    from_area = data.getStringExtra("area");
                    from_address = data.getStringExtra("address");
                    from_name = data.getStringExtra("name");
                    // Here from_phone takes the "mobile_phone" extra and from_telephone the
                    // "telephone" extra, matching the bean setters below.
                    from_phone = data.getStringExtra("mobile_phone");
                    from_telephone = data.getStringExtra("telephone");
                    updateSendOrCollects(from_provice,from_city,from_area,from_address,from_name,from_phone,from_telephone,tv_jj_address);
                    toCheckAging();
                    fromBean.setProvince(from_provice);
                    fromBean.setCity(from_city);
                    fromBean.setArea(from_area);
                    fromBean.setAddress(from_address);
                    fromBean.setName(from_name);
                    fromBean.setMobile_phone(from_phone);
                    fromBean.setTelephone(from_telephone);

                }
                break;
            case 4:
                //收件人
                if(data!=null&&data.getStringExtra("province")!=null){
                    AddAddressResultBean.DataBean dataBean = (AddAddressResultBean.DataBean) data.getSerializableExtra("bean");
                    to_provice = data.getStringExtra("province");
                    to_city = data.getStringExtra("city");
                    to_area = data.getStringExtra("area");
                    to_address = data.getStringExtra("address");
                    to_name = data.getStringExtra("name");
                    to_phone = data.getStringExtra("mobile_phone");
                    to_telephone = data.getStringExtra("telephone");
                    updateSendOrCollects(to_provice,to_city,to_area,to_address,to_name,to_phone,to_telephone,tv_sj_address);
                    toCheckAging();
                    toBean.setProvince(to_provice);
                    toBean.setCity(to_city);
                    toBean.setArea(to_area);
                    toBean.setAddress(to_address);
                    toBean.setName(to_name);
                    toBean.setMobile_phone(to_phone);
                    toBean.setTelephone(to_telephone);
                }
                break;

        }

    }

    /**
     * Both provinces must be non-null and non-empty, and weight at least 1, before prices are
     * fetched. It is called after each address result and each info save.
     */
    private void toCheckAging(){
        if (!"".equals(from_provice)&&from_provice!=null
                &&!"".equals(to_provice)&&to_provice!=null
                && weight>=1){
            getList();
        }
    }
    /**
     * Renders a contact as two lines: the name, six spaces and the phone on the first line, then
     * the address with all spaces removed. The span starts at name.length() + 1 to skip the
     * newline, so only the address line is 13sp and grey. For a 10-character first line, the span
     * covers index 11 to the end.
     */
    private void updateSendOrCollect(AddressListBean.DataBeanX.DataBean dataBean,TextView textView) {
        if (dataBean == null) {
            return;
        }
        String name = dataBean.getName() + "      " + dataBean.getPhone();
        String address = dataBean.getProvice() + dataBean.getCity() + dataBean.getArea() + dataBean.getAddress();
        address = address.replace(" ", "");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(name);
        ssb.append("\n");
        ssb.append(address);
        //给最后一行设置字体属性
        ssb.setSpan(new AbsoluteSizeSpan(13, true), name.length() + 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this , R.color.txt_666)), name.length() + 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }

    /**
     * Works like updateSendOrCollect but takes separate strings and draws the address line at
     * 14sp. The first line shows the mobile number, or the telephone number when the mobile one is
     * empty. phone must not be null because equals is called on it.
     */
    private void updateSendOrCollects(String province,String city,String area,String detailAddress,String contactName,String phone,String telephone,TextView textView) {
        if (province == null) {
            return;
        }
        String name;
        if(!phone.equals("")){
            name = contactName + "      " + phone;
        }else {
            name = contactName + "      " + telephone;
        }
        String address = province + city + area + detailAddress;
        address = address.replace(" ", "");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(name);
        ssb.append("\n");
        ssb.append(address);
        //给最后一行设置字体属性
        ssb.setSpan(new AbsoluteSizeSpan(14, true), name.length() + 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this , R.color.txt_666)), name.length() + 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }

    @Override
    protected int initRootView() {
        // This layout supplies every view bound by the @BindView fields above.
        return R.layout.act_deppon_send_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only while it still points to this instance, so a newer
        // instance is not cleared when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
    }
}
