/*
 * Lists the companies the user follows, fetched page by page from the server, and in
 * targeted-publishing mode lets the user tick some of them and send a tender order to only those
 * companies. The launching intent's type extra picks the mode: 0 opens a company's detail screen
 * on tap, while 1 and 2 show the bottom bar and taps toggle selection instead. getList feeds
 * setData, which keeps the adapter, the Allbean mirror of loaded rows and, under select-all, the
 * companyIds list in step; cursor and companyTotal come from each response. Publishing goes
 * through toSendOrder, editAndSend or sendOrder depending on type and comeInType; each posts
 * companyIds and, on errno 0, opens the success screen and finishes this and earlier screens.
 */
package com.pelvovel.logisticssky.ui.my.attention;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.thetender.TheTenderInternalAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.thetender.TheTenderSendOrderBean;
import com.pelvovel.logisticssky.entity.bean.my.attention.MyCareCompanyBean;
import com.pelvovel.logisticssky.entity.jd.JdTicketBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.express.KywlDetailActivity;
import com.pelvovel.logisticssky.ui.home.gjhd.GjhdDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.home.thetender.TheTenderDetailActivity;
import com.pelvovel.logisticssky.ui.home.thetender.TheTenderSendOrderActivity;
import com.pelvovel.logisticssky.ui.home.thetender.TheTenderSuccessActivity;
import com.pelvovel.logisticssky.ui.home.tlhy.TlDetails;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqDetails;
import com.pelvovel.logisticssky.ui.home.wxfw.WxfwDetails;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description : ${我的关注}
 */

public class MyCareCompanyActivity extends BaseActivity {

    /**
     * Created in initUI with mode 1 for the publishing types and 0 otherwise; it is only assigned
     * when the intent carries a type extra.
     */
    private TheTenderInternalAdapter adapter;
    /**
     * Page number to request on the next load-more; it is set to the server's current_page plus
     * one after each successful page, and stays 0 until the first page arrives, which loadMore
     * uses as "nothing loaded yet".
     */
    private int cursor;
    /**
     * Mode from the intent: 1 and 2 enable selection and publishing, any other value browses
     * followed companies.
     */
    private int type;
    private CheckBox checkBox;
    /**
     * Last parsed list response; setData reads the newest page's rows from it when select-all is
     * on.
     */
    private MyCareCompanyBean bean;
    /**
     * Every row loaded so far across pages, in adapter order; select-all walks this list, so it
     * must be cleared on refresh and appended on load-more exactly as the adapter is.
     */
    private List<MyCareCompanyBean.DataBeanX.DataBean> Allbean = new ArrayList<>();
    /**
     * Selected company ids as strings, the payload sent as tender_view_company_id or company_id;
     * its size drives the "共N家公司" label and the select-all check.
     */
    private List<String>companyIds=new ArrayList<String>();
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.check_all)
    CheckBox check_all;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_the_tender)
    TextView tv_the_tender;
    @BindView(R.id.tv_all)
    TextView tv_all;
    /**
     * Order id from the intent in type 2, passed to sendOrder when publishing an existing order.
     */
    private String id;
    /**
     * Server-side total of followed companies, parsed from each list response; compared with the
     * selection size to decide whether select-all is ticked.
     */
    private int companyTotal;
    /**
     * Order form passed in by type 1; replaced by the intent's serialized bean, so the empty
     * default only survives for other types.
     */
    private TheTenderSendOrderBean sendOrderBean=new TheTenderSendOrderBean();
    /**
     * Filled asynchronously by getTicket and sent as ticketId; it is still null if publishing
     * happens before that request returns.
     */
    private String ticket;
    /**
     * Entry route from the intent; 1 means the order is being edited, which changes the publish
     * endpoint and which screens are closed afterwards.
     */
    private int comeInType;
    /**
     * Order id that goes with comeInType, used by the edit and edit-and-publish endpoints.
     */
    private String orderId;

    @Override
    public void initData() {

    }

    /**
     * Reads the launch mode, wires the list and its callbacks, and starts both the ticket fetch
     * and the first page load, which run independently.
     */
    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // Without a type extra none of these branches run, so type stays 0 and no adapter is
        // created here.
        if (getIntent().hasExtra("type")){
            type =getIntent().getIntExtra("type",-1);
            if (type==1){
                rxtitle.setTitle("定向发布");
                adapter= new TheTenderInternalAdapter(1);
                rl_bottom.setVisibility(View.VISIBLE);
                sendOrderBean=(TheTenderSendOrderBean)getIntent().getSerializableExtra("bean");
            }
            else if (type==2){//从详情点击定向发布进的
                rxtitle.setTitle("定向发布");
                adapter= new TheTenderInternalAdapter(1);
                rl_bottom.setVisibility(View.VISIBLE);
                id=getIntent().getStringExtra("orderId");

            }
            else{
                rxtitle.setTitle("我的关注");
                adapter= new TheTenderInternalAdapter(0);
                rl_bottom.setVisibility(View.GONE);
            }
        }
        // Read after type so the edit route can override which endpoint the publish button uses.
        if (getIntent().hasExtra("comeInType")){//判断从哪进的
            comeInType=getIntent().getIntExtra("comeInType",-1);
            orderId=getIntent().getStringExtra("orderId");
        }
        // Fetched up front so the ticket is normally available by the time the user presses
        // publish.
        getTicket();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Load-more is attached after setAdapter so the adapter can watch this RecyclerView's
        // scrolling and call loadMore near the end.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        initRefreshLayout();
        // true requests page 1 and replaces any rows; the cursor is only advanced once the
        // response arrives.
        getList(true);
        // Both the row body and its checkbox route here; the deleting view is handled separately.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the row from the adapter's current data, which matches Allbean because
                // setData updates both together.
                MyCareCompanyBean.DataBeanX.DataBean bean= (MyCareCompanyBean.DataBeanX.DataBean) adapter.getData().get(position);
                // Looked up on the tapped view; when the row body itself is tapped this may not
                // find the box, and the adapter refresh below redraws the state from the bean
                // either way.
                checkBox=view.findViewById(R.id.check);
                switch (view.getId()){
                    case R.id.root_layout://进入详情
                    case R.id.check://点击选择按钮
                        // Browse mode: the tap opens a detail screen chosen by the company's type
                        // code, with the company id as the id extra; codes not listed here do
                        // nothing.
                        if(type==0){
                            Intent intent = new Intent();
                            intent.putExtra("id", bean.getCompany_id());
                            // Several codes share a screen; 3, 5 and 7 also pass type 1 to their
                            // detail screen, for example a company with code 7 opens ZxwlDetails
                            // with id and type 1.
                            switch (bean.getType()) {
                                case 25:
                                    intent.setClass(MyCareCompanyActivity.this, LlysDetails.class);
                                    startActivity(intent);
                                    break;
                                case 26:
                                    intent.setClass(MyCareCompanyActivity.this, LlysDetails.class);
                                    startActivity(intent);
                                    break;
                                case 3:
                                    intent.setClass(MyCareCompanyActivity.this, ZxwlDetails.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                    break;
                                case 6:
                                    intent.setClass(MyCareCompanyActivity.this, LlysDetails.class);
                                    startActivity(intent);
                                    break;
                                case 7:
                                    intent.setClass(MyCareCompanyActivity.this, ZxwlDetails.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                    break;
                                case 8:
                                    intent.setClass(MyCareCompanyActivity.this, LlysDetails.class);
                                    startActivity(intent);
                                    break;
                                case 9:
                                    intent.setClass(MyCareCompanyActivity.this, LlysDetails.class);
                                    startActivity(intent);
                                    break;
                                case 10:
                                    intent.setClass(MyCareCompanyActivity.this, GjhdDetails.class);
                                    startActivity(intent);
                                    break;
                                case 11:
                                    intent.setClass(MyCareCompanyActivity.this, LlysDetails.class);
                                    startActivity(intent);
                                    break;
                                case 12:
                                    intent.setClass(MyCareCompanyActivity.this, WlyqDetails.class);
                                    startActivity(intent);
                                    break;
                                case 13:
                                    intent.setClass(MyCareCompanyActivity.this, LlysDetails.class);
                                    startActivity(intent);
                                    break;
                                case 15:
                                    intent.setClass(MyCareCompanyActivity.this, WlyqDetails.class);
                                    startActivity(intent);
                                    break;
                                case 16:
                                    intent.setClass(MyCareCompanyActivity.this, WxfwDetails.class);
                                    startActivity(intent);
                                    break;
                                case 4:
                                    intent.setClass(MyCareCompanyActivity.this, KywlDetailActivity.class);
                                    startActivity(intent);
                                    break;
                                case 5:
                                    intent.setClass(MyCareCompanyActivity.this, TlDetails.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                    break;


                            }
                        }else {//定向发布时切换公司的选中状态
                            // Toggling keeps bean.isSelect and companyIds in step, so an id is
                            // added only when the row goes from unselected to selected and is
                            // never added twice by tapping.
                            if (!bean.isSelect()){
                                checkBox.setChecked(true);
                                bean.setSelect(true);
                                adapter.notifyDataSetChanged();
                                companyIds.add(bean.getCompany_id()+"");
                                tv_all.setText("共"+companyIds.size()+"家公司");
                            }else {
                                checkBox.setChecked(false);
                                bean.setSelect(false);
                                adapter.notifyDataSetChanged();
                                // Removes every matching entry, so the list stays consistent even
                                // if the same id was added through select-all and a later page.
                                removeId(companyIds,bean.getCompany_id()+"");
                                tv_all.setText("共"+companyIds.size()+"家公司");
                            }
                            // companyTotal is the server's total count, not the number of loaded
                            // rows, so the select-all box turns on only once every followed
                            // company, across all pages, is selected.
                            if (companyTotal==companyIds.size()){
                                check_all.setChecked(true);
                            }else {
                                check_all.setChecked(false);
                            }
                        }
                        break;
                    case R.id.right:
                        // Sends the follow record's id, not the company id; on success the list
                        // reloads from page 1.
                        cancelConcer(bean.getId());//取消关注
                        break;
                }
            }
        });
    }
    /**
     * Creates a new tender order, or updates one when comeInType is 1, with the selected companies
     * as the only ones allowed to view it.
     */
    private void toSendOrder(TheTenderSendOrderBean orderBean) {//点击发布发送请求
        String url = null;
        // The edit route targets the order by id in the URL and sends an empty ticket instead of
        // the fetched one.
        if(comeInType==1){
            url="https://www.logistics.example/webnew/public/index.php/compete_order/edit/"+orderId;
            ticket="";
        }else {
            url="https://www.logistics.example/webnew/public/index.php/compete_order/add";
        }

        // The server expects all fields nested under an "order" key; the status is taken from the
        // form rather than fixed.
        JSONObject json = new JSONObject();
        JSONObject jsonFSCL = new JSONObject();
        jsonFSCL.put("from_name", orderBean.getFrom_name());
        jsonFSCL.put("from_phone", orderBean.getFrom_phone());
        jsonFSCL.put("from_mobile", orderBean.getFrom_mobile());
        jsonFSCL.put("from_province", orderBean.getFrom_province());
        jsonFSCL.put("from_city", orderBean.getFrom_city());
        jsonFSCL.put("from_area", orderBean.getFrom_area());
        jsonFSCL.put("from_address", orderBean.getFrom_address());
        jsonFSCL.put("to_name", orderBean.getTo_name());
        jsonFSCL.put("to_phone", orderBean.getTo_phone());
        jsonFSCL.put("to_mobile", orderBean.getTo_mobile());
        jsonFSCL.put("to_province", orderBean.getTo_province());
        jsonFSCL.put("to_city", orderBean.getTo_city());
        jsonFSCL.put("to_area", orderBean.getTo_area());
        jsonFSCL.put("to_address", orderBean.getTo_address());
        jsonFSCL.put("goods_name", orderBean.getGoods_name());
        jsonFSCL.put("weight", orderBean.getWeight());
        jsonFSCL.put("weight_type", orderBean.getWeight_type());
        jsonFSCL.put("goods_pack", orderBean.getGoods_pack());
        jsonFSCL.put("pieces", orderBean.getPieces());
        jsonFSCL.put("volume", orderBean.getVolume());
        jsonFSCL.put("remark", orderBean.getRemark());
        jsonFSCL.put("status", orderBean.getStatus());
        jsonFSCL.put("delivery_type", orderBean.getDelivery_type());
        jsonFSCL.put("pick_type", orderBean.getPick_type());
        jsonFSCL.put("pay_type", orderBean.getPay_type());
        jsonFSCL.put("receipt_num", orderBean.getReceipt_num());
        jsonFSCL.put("goods_img", orderBean.getImgsUrls());
        jsonFSCL.put("ticketId", ticket);
        // Both times are sent as Long values built from the form through Long.valueOf.
        jsonFSCL.put("tender_end_time", Long.valueOf(orderBean.getTender_end_time()));
        jsonFSCL.put("ship_time", Long.valueOf(orderBean.getShip_time()));
        // The list itself is put into the body, so the ids go out as a JSON array of strings.
        jsonFSCL.put("tender_view_company_id", companyIds);
        json.put("order", jsonFSCL);
        // Every request in this screen authenticates with the logged-in user's token, so
        // MyApp.user must be set before this screen opens.
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(json));

        // Non-2xx responses fall to the callback's own error handling; only a 2xx body is parsed
        // here.
        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(response.body());
                    Log.e("招标返回信息",response.body());
                    // errno 0 means success; any other value shows the server's errmsg as a toast
                    // and leaves the screen open so the user can retry.
                    int errno = json.getInteger("errno");
                    String errmsg = json.getString("errmsg");
                    // The success screen is started first, then this screen and the earlier ones
                    // are finished, so the user lands on the success page.
                    if (errno == 0) {
                        startActivity(new Intent(MyCareCompanyActivity.this, TheTenderSuccessActivity.class).
                                putExtra("status", orderBean.getStatus()).
                                putExtra("errmsg", errmsg));
                        // The screens that led here are closed through their static instance
                        // fields; a detail screen already destroyed has cleared its own.
                        if(type==1 && TheTenderSendOrderActivity.instance != null){
                            TheTenderSendOrderActivity.instance.finish();
                        }
                        if (MyCareCompanyActivity.this.type==2){//最后销毁发布信息界面
                            if (TheTenderDetailActivity.instance != null)
                                TheTenderDetailActivity.instance.finish();
                        }
                        if(comeInType==1){//编辑进来的 我的招标后的
                            if (TheTenderDetailActivity.instance != null)
                                TheTenderDetailActivity.instance.finish();
                        }
                        // Runs after the earlier screens are closed, so the stack unwinds back
                        // past the order flow.
                        finish();
                    } else {
                        // Selection and form are kept intact, so the user can retry without
                        // reselecting.
                        RxToast.info(errmsg);
                    }
                }
            }
        });
    }
    /**
     * Updates the existing order and publishes it in one call; the form comes from the
     * sendOrderBean field rather than a parameter.
     */
    private void editAndSend(String orderId) {//点击发布发送请求
        String url = "https://www.logistics.example/webnew/public/index.php/compete_order/editPublish/"+orderId;
        JSONObject json = new JSONObject();
        JSONObject jsonFSCL = new JSONObject();
        jsonFSCL.put("from_name", sendOrderBean.getFrom_name());
        jsonFSCL.put("from_phone", sendOrderBean.getFrom_phone());
        jsonFSCL.put("from_mobile", sendOrderBean.getFrom_mobile());
        jsonFSCL.put("from_province", sendOrderBean.getFrom_province());
        jsonFSCL.put("from_city", sendOrderBean.getFrom_city());
        jsonFSCL.put("from_area", sendOrderBean.getFrom_area());
        jsonFSCL.put("from_address", sendOrderBean.getFrom_address());
        jsonFSCL.put("to_name", sendOrderBean.getTo_name());
        jsonFSCL.put("to_phone", sendOrderBean.getTo_phone());
        jsonFSCL.put("to_mobile", sendOrderBean.getTo_mobile());
        jsonFSCL.put("to_province", sendOrderBean.getTo_province());
        jsonFSCL.put("to_city", sendOrderBean.getTo_city());
        jsonFSCL.put("to_area", sendOrderBean.getTo_area());
        jsonFSCL.put("to_address", sendOrderBean.getTo_address());
        jsonFSCL.put("goods_name", sendOrderBean.getGoods_name());
        jsonFSCL.put("weight", sendOrderBean.getWeight());
        jsonFSCL.put("weight_type", sendOrderBean.getWeight_type());
        jsonFSCL.put("goods_pack", sendOrderBean.getGoods_pack());
        jsonFSCL.put("pieces", sendOrderBean.getPieces());
        jsonFSCL.put("volume", sendOrderBean.getVolume());
        jsonFSCL.put("remark", sendOrderBean.getRemark());
        // Status is fixed to 2 here, unlike toSendOrder, and the success screen is told "2" to
        // match.
        jsonFSCL.put("status", 2);
        jsonFSCL.put("delivery_type", sendOrderBean.getDelivery_type());
        jsonFSCL.put("pick_type", sendOrderBean.getPick_type());
        jsonFSCL.put("pay_type", sendOrderBean.getPay_type());
        jsonFSCL.put("receipt_num", sendOrderBean.getReceipt_num());
        jsonFSCL.put("goods_img", sendOrderBean.getImgsUrls());
        jsonFSCL.put("ticketId", ticket);
        jsonFSCL.put("tender_end_time", Long.valueOf(sendOrderBean.getTender_end_time()));
        jsonFSCL.put("ship_time", Long.valueOf(sendOrderBean.getShip_time()));
        // Same selection payload as toSendOrder; an empty list sends an empty array.
        jsonFSCL.put("tender_view_company_id", companyIds);
        json.put("order", jsonFSCL);
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(json));

        // On errno 0 it closes the send-order screen for type 1 and the detail screen for the edit
        // route, then itself.
        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                  JSONObject json = JSON.parseObject(response.body());
                    int errno = json.getInteger("errno");
                    String errmsg = json.getString("errmsg");
                    if (errno == 0) {
                        startActivity(new Intent(MyCareCompanyActivity.this, TheTenderSuccessActivity.class).
                                putExtra("status", "2").
                                putExtra("errmsg", errmsg));
                        if(type==1 && TheTenderSendOrderActivity.instance != null){
                            TheTenderSendOrderActivity.instance.finish();
                        }
                        if(comeInType==1){//编辑进来的 我的招标后的
                            if (TheTenderDetailActivity.instance != null)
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




    @Override
    public void addListeners() {

    }

    /**
     * Handles the bottom bar: the publish button and the select-all box.
     */
    @OnClick({R.id.tv_the_tender, R.id.check_all})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.tv_the_tender:
                // Type 1 publishes the form passed in, creating it on the normal route and
                // editing-and-publishing it otherwise; every other type publishes the order id it
                // was given.
                if(type==1){
                    if(comeInType==0){
                        toSendOrder(sendOrderBean);//点击发布发送请求

                    }else {
                        editAndSend(orderId);
                    }

                }else {//定向发布
                    // Publishes an existing order to the selected companies.
                    sendOrder(id);
                }

                break;
            case R.id.check_all:
                // The box has already toggled when this runs, so isChecked gives the new state.
                if  (check_all.isChecked()){
                    // Cleared before refilling so repeated select-all taps never duplicate ids;
                    // only loaded rows are added, for example 10 of 12 companies, and later pages
                    // add the rest in setData.
                    companyIds.clear();
                    for (MyCareCompanyBean.DataBeanX.DataBean bean:Allbean){
                        companyIds.add(bean.getCompany_id()+"");
                    }
                    for (MyCareCompanyBean.DataBeanX.DataBean bean:Allbean){
                        bean.setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                    tv_all.setText("共"+companyIds.size()+"家公司");
                }else {
                    // Deselect clears every id, including ones from pages that are no longer
                    // listed.
                    companyIds.clear();
                    for (MyCareCompanyBean.DataBeanX.DataBean bean:Allbean){
                        bean.setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                    tv_all.setText("共0家公司");

                }

                break;
        }
    }
    /**
     * Removes every equal entry in place through the iterator, which avoids the
     * ConcurrentModificationException a for-each with list.remove would raise.
     */
    public void removeId(List<String> list, String id) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()){
            if (it.next().equals(id)){
                it.remove();
            }
        }
    }
    /**
     * Loads one page of followed companies; isisRefresh true always asks for page 1, false asks
     * for the stored cursor.
     */
    private void getList(final boolean isisRefresh) {//获取我的关注数据
        GetRequest<String> Request = OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/My/followCompany")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        if (!isisRefresh) {
            Request.params("cursor", cursor);
        } else {
            Request.params("cursor", 1);
        }
        Request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    // A 2xx body is parsed straight into the bean; data holds paging info and the
                    // row list.
                    bean=JSON.parseObject(response.body(),MyCareCompanyBean.class);
                    if (bean.getData() != null) {
                        // total and current_page arrive as strings and are parsed with
                        // Integer.parseInt.
                        companyTotal=Integer.parseInt(bean.getData().getTotal());
                        // Worked case: current_page "2" makes cursor 3, so the next load-more asks
                        // for page 3.
                        cursor = Integer.parseInt(bean.getData().getCurrent_page());
                        cursor = cursor + 1;
                        // Total and cursor are already updated when setData runs, so the label and
                        // paging see this page's values.
                        setData(isisRefresh, bean.getData().getData());
                    } else {
                        // A refresh, or a cursor still 0 before any page has loaded, shows the
                        // empty layout; after that a missing data block means there are no more
                        // pages.
                        if (isisRefresh || cursor == 0) {
                            // Empty data clears the rows and stops the refresh spinner as well as
                            // showing the empty layout.
                            adapter.setEmptyView(R.layout.empty_shuju, recyclerView);
                            adapter.setNewData(null);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }

            // Failures are handed to ListLoadUtil together with the refresh flag so it can reset
            // the matching spinner or load-more state.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
            }
        });
    }

    /**
     * Pull-to-refresh reloads page 1, but only while nothing is selected.
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh rebuilds the rows from fresh objects whose select flags are unset, so
                // while any id is selected the pull is ignored and the spinner is stopped at once.
                if (companyIds.size()==0){
                    refresh();
                }else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * getList re-enables load-more through loadMoreEnd or loadMoreComplete once the page arrives.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);
    }

    /**
     * Skips paging while cursor is 0, before any page has loaded.
     */
    private void loadMore() {
        if (cursor != 0) {
            getList(false);
        }
    }

    /**
     * Applies one page to the adapter and Allbean, keeps selection consistent with select-all, and
     * settles the load-more state.
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as 0 rows, which ends paging below.
        final int size = data == null ? 0 : data.size();
        // A refresh replaces both the adapter data and the Allbean mirror, so select-all
        // afterwards covers only the new page.
        if (isRefresh) {
            adapter.setNewData(data);
            Allbean.clear();
            if (data != null) Allbean.addAll(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // An empty later page changes nothing except ending load-more.
            if (size > 0) {
                adapter.addData(data);
                Allbean.addAll(data);
                // While select-all is on, each new page is selected as it arrives, reading the
                // newest page from the bean field; for example with 12 companies and 10 selected,
                // a 2-row page 2 brings companyIds to 12.
                if (check_all.isChecked()){
                    for (MyCareCompanyBean.DataBeanX.DataBean bean:bean.getData().getData()){
                        companyIds.add(bean.getCompany_id()+"");
                    }
                    for (MyCareCompanyBean.DataBeanX.DataBean bean:bean.getData().getData()){
                        bean.setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                    // The label shows the server total here, not the size of companyIds.
                    tv_all.setText("共"+companyTotal+"家公司");
                }else {
                    for (MyCareCompanyBean.DataBeanX.DataBean bean:bean.getData().getData()){
                        bean.setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                    // Rows of a new page start unselected when select-all is off, so the count
                    // stays the existing selection size.
                    tv_all.setText("共"+companyIds.size()+"家公司");

                }
            }
        }
        // The server pages in tens: 7 rows end paging, and exactly 10 rows allow one more request,
        // which then ends with an empty data block.
        if (size < 10) {//不足10条说明没有更多数据了
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Publishes an existing order to the selected companies through the publishOrder endpoint.
     */
    private void sendOrder(String orderId) {
        JSONObject json = new JSONObject();
        json.put("orderId", orderId);
        // Sent as company_id here, not tender_view_company_id as in the order form.
        json.put("company_id", companyIds);
        PostRequest<String> postRequest = OkGo.<String>post("https://www.logistics.example/webnew/public/index.php/compete_order/publishOrder")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(json));
        // On errno 0 the success screen gets status "2" but no errmsg, unlike the other publish
        // paths.
        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(response.body());
                    int errno = json.getInteger("errno");
                    if (errno == 0) {
                        startActivity(new Intent(MyCareCompanyActivity.this, TheTenderSuccessActivity.class).
                                putExtra("status", "2"));
                        // For type 2 the detail screen that launched this one is closed before
                        // this screen finishes.
                        if (MyCareCompanyActivity.this.type==2){//最后销毁发布信息界面
                            if (TheTenderDetailActivity.instance != null)
                                TheTenderDetailActivity.instance.finish();
                        }
                        finish();
                    } else {
                        RxToast.info(json.getString("errmsg"));
                    }
                }
            }
        });
    }
    /**
     * Fetches the ticket shown with the order form; it uses a plain callback, and on failure or
     * empty data the ticket is left unset.
     */
    private void getTicket() {
        GetRequest<String> getRequest = OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/ticket")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JdTicketBean jdTicketBean = JSON.parseObject(response.body(), JdTicketBean.class);
                    // Only a non-null data block overwrites the ticket, so an earlier value is
                    // kept otherwise.
                    if (jdTicketBean.getData() != null) {
                        ticket = jdTicketBean.getData().getTicket();
                    }
                }
            }
        });
    }
    /**
     * Deletes one follow record on a separate API host, then reloads the list so the removed row
     * disappears.
     */
    private void cancelConcer(String id) {//取消关注

        DeleteRequest<String> Request = OkGo.<String>delete("https://api.logistics.example/v1/attentions/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        Request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(response.body());
                    int errno = json.getInteger("errno");
                    if (errno == 0) {
                        // Reloads from page 1, replacing adapter rows and Allbean; companyIds is
                        // not changed by this.
                        getList(true);
                    } else {
                        RxToast.info(json.getString("errmsg"));
                    }
                }
            }
        });
    }
    /**
     * Layout holding the list, the refresh layout, the select-all box and the bottom publish bar
     * bound above.
     */
    @Override
    protected int initRootView() {
        return R.layout.act_internal_the_tender;
    }
}
