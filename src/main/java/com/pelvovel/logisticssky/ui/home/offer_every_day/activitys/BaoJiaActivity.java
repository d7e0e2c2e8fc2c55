/*
 * Shows a pageable list of freight quote rows filtered by an origin and a destination region, and
 * lets the user call a company, chat with its service account, or send one inquiry message to
 * several selected companies. Region names come from intent extras, the located area in MyApp, or
 * two region pickers built from an address tree stored in preferences. Each region change or
 * pull-to-refresh reloads page 1 through initTianTianBaoJiaRightData, and setData either replaces
 * or appends rows and sets the load-more state. The selected rows live in the userIds and userName
 * lists, which xunwenDialog reads when sending the inquiry. The dialogs and network records use
 * dataBean, the row whose child view was tapped last.
 */
package com.pelvovel.logisticssky.ui.home.offer_every_day.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.baojia.TianTianBaoJiaRightAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.entity.bean.home.ttbj.TtbjRightBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.message.presenter.event.MessageEvent;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerBuilder;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerView;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class BaoJiaActivity extends BaseActivity{
    /**
     * Single adapter behind the list; it also carries the load-more footer and the checkbox mode
     * that the xunjia button switches on and off.
     */
    TianTianBaoJiaRightAdapter tianTianBaoJiaRightAdapter=new TianTianBaoJiaRightAdapter();
    @BindView(R.id.toolbar)
    BaseTitle rxTitle;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.rv_right)
    RecyclerView rv_right;
    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private String lat;
    private String lng;
    /**
     * userIds and userName are parallel lists in which index i of one matches index i of the
     * other. They grow when a row is checked and are cleared on an uncheck, on back or return in
     * the inquiry dialog, on a send error, or by toSave at the last recipient.
     */
    private List<String> userIds=new ArrayList<>();
    private List<String> userName=new ArrayList<>();
    CheckBox checkBox;
    /**
     * Row of the last child click; the call dialog and toSavePhone read its phone, company id and
     * name later.
     */
    TtbjRightBean.DataBeanX.DataBean dataBean;
    /**
     * Cursor sent as "cursor". A refresh sets it to 1, and each non-empty response raises it by
     * one, so after the first good page it is 2.
     */
    private int page=1;

    /**
     * Filled together by getAddressList: list2.get(i) holds the cities of province list1.get(i),
     * and list3.get(i).get(j) holds the areas of that city, so one picker index triple addresses
     * all three.
     */
    private List<AreasTreeBean.DataBean> list1=new ArrayList<>();
    private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list2=new ArrayList<>();
    private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3=new ArrayList<>();
    @Override
    protected int initRootView() {
        return R.layout.activity_bao_jia;

    }
    /**
     * Set by getAddressList once a province has been processed; until then the region pickers only
     * show a toast.
     */
    private boolean isLoaded=false;
    @Override
    public void initUI() {
        // The address tree is parsed first so the picker lists are ready before any region tap.
        getAddressList(RxSPTool.getString(context, "address"));
        rxTitle.setLeftFinish(this);
        // Default origin from the located area: the province comes from the grandparent name and
        // the city from the parent name, with no area.
        if(MyApp.areasBean!=null){
            fromProvice=MyApp.areasBean.getGrandpa_name();
            fromCity=MyApp.areasBean.getParent_name();
            tv_start.setText(fromCity);
        }

        if(MyApp.aMapLocation!=null){
            lat= String.valueOf(MyApp.aMapLocation.getLatitude());
            lng= String.valueOf(MyApp.aMapLocation.getLongitude());


        }


        // Extras overwrite all nine region and cargo fields. The label shows the most specific
        // non-empty level, e.g. fromArea "" with fromCity "石家庄市" shows province plus city.
        extras=getIntent().getExtras();
        if(extras!=null){
            fromProvice = extras.getString("fromProvice");
            fromCity = extras.getString("fromCity");
            fromArea = extras.getString("fromArea");
            toProvice = extras.getString("toProvice");
            toCity = extras.getString("toCity");
            toArea = extras.getString("toArea");
            weight = extras.getString("weight");
            volume = extras.getString("volume");
            num=extras.getString("num");
            if(!fromArea.equals("")){
                tv_start.setText(fromProvice + fromCity + fromArea);

            }else if(!fromCity.equals("")){
                tv_start.setText(fromProvice +fromCity);
            }else {
                tv_start.setText(fromProvice);
            }
            if (!toArea.equals("")){
                tv_end.setText(toProvice + toCity + toArea);
            }else if(!toCity.equals("")){
                tv_end.setText(toProvice +toCity);
            }else {
                tv_end.setText(toProvice);
            }
        }

        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_right.setLayoutManager(manager);
        rv_right.setAdapter(tianTianBaoJiaRightAdapter);
        tianTianBaoJiaRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A fast repeat tap is dropped entirely, before dataBean is updated.
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                // dataBean is set for every child click, so the call dialog opened next acts on
                // this row.
                dataBean = (TtbjRightBean.DataBeanX.DataBean) adapter.getItem(position);
                if (view.getId() == R.id.check) {
                    checkBox = view.findViewById(R.id.check);
                }
                switch (view.getId()) {
                    case R.id.check:
                        // Unchecking any row clears the whole selection, not only that row: with
                        // three rows checked, unchecking one leaves both lists empty.
                        if(checkBox.isChecked()){
                            userIds.add(String.valueOf(dataBean.getUser_id()));
                            userName.add(String.valueOf(dataBean.getFullname()));
                        }else {
                            userIds.clear();
                            userName.clear();
                        }
                        break;
                    case R.id.tv_yijianhujiao:
                        showHujiaoDialog();
                        break;

                    case R.id.tv_zaixianzixun:
                        // A user_id of 0 marks a company without a bound service account, so only
                        // a toast is shown.
                        int user_id = dataBean.getUser_id();
                        if (user_id == 0) {
                            RxToast.info("该公司尚未绑定客服");
                        } else {
                            //在线沟通
                            if (MyApp.user!=null){
                                // The chat gets the id as a string plus the company name, then
                                // toAddConsult records the consultation. This branch needs
                                // MyApp.user, because toAddConsult reads its token.
                                Intent intent = new Intent(context, ChatActivity.class);
                                intent.putExtra("identify",String.valueOf(user_id));
                                intent.putExtra("name",dataBean.getFullname());
                                context.startActivity(intent);
                                toAddConsult(dataBean.getUser_id());
                            }else {
                                LoginUtil.getInstance().isLogin(BaoJiaActivity.this);
                            }

                        }
                        break;


                    default:
                        break;
                }
            }
        });


        tianTianBaoJiaRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the company details with its company_id and type 1, but only for
                // a logged-in user; otherwise the login flow runs.
                if(MyApp.user==null){
                    LoginUtil.getInstance().isLogin(BaoJiaActivity.this);
                }else {
                    TtbjRightBean.DataBeanX.DataBean item = (TtbjRightBean.DataBeanX.DataBean) adapter.getItem(position);
                    startActivity(new Intent(BaoJiaActivity.this, ZxwlDetails.class).putExtra("id",item.getCompany_id()).putExtra("type",1));

                }


            }
        });
    }

    //提交咨询记录
    private void toAddConsult(int id) {
        // Posts a consultation record for the given id with the user's token header.
        // StringDialogCallback is bound to this activity, and the success body is ignored.
        OkGo.<String>post("https://api.freight.example/v1/quotes/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });

    }

    /**
     * Confirmation dialog for calling the company in dataBean. Cancel only dismisses it, and
     * confirm acts on whatever row dataBean holds when the dialog is confirmed.
     */
    private void showHujiaoDialog(){
        DialogPhone dialogPhone=new DialogPhone(this);
        dialogPhone.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPhone.dismiss();
            }
        });
        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials and messages the phone of the last touched row, then records the call.
                // toSavePhone reads the token from MyApp.user, so it records only for a logged-in user.
                ShareUtil.getInstance().dialPhoneNumber(dataBean.getPhone(),BaoJiaActivity.this);
                ShareUtil.getInstance().sendMsg(dataBean.getPhone());
                toSavePhone();
                dialogPhone.dismiss();
            }
        });
        dialogPhone.show();
    }

    @Override
    public void initData() {
        // The first page is requested as a refresh, so page starts at 1.
        initTianTianBaoJiaRightData(true);
    }

    @Override
    public void addListeners() {
        // The load-more listener is tied to rv_right, and the adapter calls it when the footer
        // scrolls into view.
        tianTianBaoJiaRightAdapter.setLoadMoreView(new CustomLoadMoreView());
        tianTianBaoJiaRightAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv_right);
        tianTianBaoJiaRightAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        initRefreshLayout();


    }


    //上接刷新
    private void loadMore() {
        // Footer requests are ignored while page is 1, so nothing is appended until a first
        // non-empty page has moved the cursor to 2.
        if(page!=1){
            initTianTianBaoJiaRightData(false);
        }


    }

    //下拉刷新
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

    }

    /**
     * Load-more is disabled so that a footer request cannot run while page 1 is reloading.
     */
    private void refresh() {
        tianTianBaoJiaRightAdapter.setEnableLoadMore(false);
        initTianTianBaoJiaRightData(true);
    }

    //列表数据请求
    private void initTianTianBaoJiaRightData(boolean isisRefresh) {
        // A refresh restarts at cursor 1; otherwise the current cursor, already advanced past the
        // last loaded page, is sent.
        if(isisRefresh){
            page=1;
        }else {
            page=page;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Sends the coordinates, the six region names and page size 10. That size matches the size
        // < 10 end check in setData.
        OkGo.<String>get("https://www.freight.example/webnew/public/index.php/company/quotes")
                .params("lat",lat)
                .params("lng",lng)
                .params("from_province",fromProvice)
                .params("from_city",fromCity)
                .params("from_area",fromArea)
                .params("to_province",toProvice)
                .params("to_city",toCity)
                .params("to_area",toArea)
                .params("count",10)
                .params("cursor",page)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Null data shows the empty view. An empty list on page 1 clears the rows
                        // and shows the empty view, while an empty later page ends load-more. A
                        // non-empty list advances page before setData, so the next load asks for
                        // the next page.
                        if (response.isSuccessful()){

                            TtbjRightBean bean = JSON.parseObject(response.body(), TtbjRightBean.class);
                            if(bean.getData()==null){
                                progressBar.setVisibility(View.GONE);
                                tianTianBaoJiaRightAdapter.setEmptyView(R.layout.empty_wuliu);
                                mSwipeRefreshLayout.setRefreshing(false);
                            }else {
                                if(bean.getData().getData()==null||bean.getData().getData().isEmpty()){
                                    if(page==1){
                                        tianTianBaoJiaRightAdapter.setNewData(new ArrayList<>());
                                        tianTianBaoJiaRightAdapter.setEmptyView(R.layout.empty_wuliu);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    }else {
                                        tianTianBaoJiaRightAdapter.loadMoreEnd();
                                    }
                                }else {
                                    page++;
                                    setData(isisRefresh,bean.getData().getData());

                                }
                                progressBar.setVisibility(View.GONE);

                            }


                        }

                    }
                });
        // Logs the filter when the request is queued, not when the response arrives.
        Log.e("接口数据",fromProvice+fromCity+fromArea+toProvice+toCity+toArea);

    }

    /**
     * A refresh replaces the rows and stops the spinner, while a load-more only appends a
     * non-empty list. Fewer than 10 rows ends paging, e.g. 7 rows calls loadMoreEnd and 10 rows
     * calls loadMoreComplete. isRefresh is passed to loadMoreEnd, which the library takes as
     * whether to hide the end view.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            tianTianBaoJiaRightAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                tianTianBaoJiaRightAdapter.addData(data);


            }

        }
        if (size < 10) {
            tianTianBaoJiaRightAdapter.loadMoreEnd(isRefresh);
        } else {
            tianTianBaoJiaRightAdapter.loadMoreComplete();

        }
    }
    /**
     * Handles the inquiry button and the origin and destination labels.
     */
    @OnClick({R.id.xunjia,R.id.tv_start,R.id.tv_end})
    public void click(View view){
        switch (view.getId()){
            case R.id.xunjia:
                // With nothing selected, each tap toggles the checkboxes by the parity of
                // ClickNumber: the first tap (1, odd) shows them with a prompt, and the second (2)
                // hides them. With a selection, the boxes are hidden, the last touched box is
                // unchecked and the inquiry dialog opens.
                if(userIds.size()==0){
                    ++ClickNumber;
                    if(ClickNumber%2==0){
                        tianTianBaoJiaRightAdapter.showCheck(false);
                        tianTianBaoJiaRightAdapter.notifyDataSetChanged();
                    }else {
                        tianTianBaoJiaRightAdapter.showCheck(true);
                        tianTianBaoJiaRightAdapter.notifyDataSetChanged();
                        RxToast.info("请选择商家");
                    }
                }else {
                    tianTianBaoJiaRightAdapter.showCheck(false);
                    tianTianBaoJiaRightAdapter.notifyDataSetChanged();
                    checkBox.setChecked(false);
                    xunwenDialog();
                }


                break;
            case R.id.tv_start:
                // Both labels hide the keyboard through tv_start; type 1 edits the origin and type
                // 2 the destination.
                HiddenKeyBordUtil.toHiddenKeyBord(tv_start);
                if (isLoaded) {
                    type = 1;
                    initOptionsPickerView(type);
                } else {
                    RxToast.info("请稍后再试");
                }

                break;
            case R.id.tv_end:
                HiddenKeyBordUtil.toHiddenKeyBord(tv_start);
                if (isLoaded) {
                    type = 2;
                    initOptionsPickerView(type);
                } else {
                    RxToast.info("请稍后再试");
                }

                break;


            default:
                break;
        }
    }


    /**
     * Without a login only the login flow runs. Otherwise a full-screen dialog with an editable,
     * prefilled inquiry is shown for the selected recipients.
     */
    private void xunwenDialog(){
        if (MyApp.user==null){
            LoginUtil.getInstance().isLogin(this);
        }else {
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.baojia_zixun_much, null);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            // Back clears the selection, and returning false lets the dialog still handle back and
            // close.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        userIds.clear();
                        userName.clear();

                    }

                    return false;
                }
            });

            // Clearing the IME block and forcing the keyboard visible lets the message field take
            // input at once.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            dialog.getWindow().setContentView(view);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


            Button xunjia = (Button) view.findViewById(R.id.yijianxunjia);
            Button fanhui = (Button) view.findViewById(R.id.fanhui);
            EditText xunwenneirong = (EditText) view.findViewById(R.id.xunwenneirong);
            // The prefill needs a weight: with none the field is empty, and without num the piece
            // count is left out. E.g. weight "5", volume "0.2", num "" gives a text with
            // "5kg，0.2m³，" and no piece count.
            if (weight.equals("")) {
                xunwenneirong.setText("");
            } else if(num.equals("")){
                xunwenneirong.setText("您好，请问从"+fromProvice + fromCity + fromArea + "到"+toProvice + toCity + toArea +"，货物为" +weight+ "kg，"+volume+"m³，"+
                        "需要多少运费？" );
            }else {
                xunwenneirong.setText("您好，请问从"+fromProvice + fromCity + fromArea + "到"+toProvice + toCity + toArea +"，货物为" +weight+ "kg，"+volume+"m³，"+num+"件，" +
                        "需要多少运费？" );

            }

            fanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    userIds.clear();
                    userName.clear();
                }
            });


            xunjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A blank or whitespace-only message is rejected before any message is built.
                    String proposal = xunwenneirong.getText().toString();
                    if ("".equals(proposal.trim())) {
                        RxToast.error("不能为空");
                    } else {
                        //构造一条消息
                        TIMMessage msg = new TIMMessage();
                        //添加文本内容
                        TIMTextElem elem = new TIMTextElem();

                        elem.setText(proposal);

                        //将elem添加到消息
                        if (msg.addElement(elem) != 0) {

                            RxToast.success("构造失败");
                            return;
                        }

                        // The same message object goes to each selected id, and each is saved
                        // through toSave before sending. toSave clears both lists at the last
                        // index, so with 3 ids, i = 2 saves and clears, and the loop ends because
                        // size is then 0.
                        for (int i = 0; i < userIds.size(); i++) {

                            //获取单聊会话
                            TIMConversation c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userIds.get(i));
                            //保存聊天记录
                            toSave(proposal, userIds.get(i), userName.get(i),i);
                            //发送消息
                            c2cConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调

                                @Override
                                public void onSuccess(TIMMessage timMessage) {//发送消息成功
                                    Log.e("chat", "onSuccess: 发送成功");
                                    // Each recipient's callback dismisses the dialog and shows its
                                    // own toast, so several recipients give several toasts.
                                    dialog.dismiss();
                                    RxToast.success("发送成功");
                                }

                                @Override
                                public void onError(int code, String desc) {//发送消息失败
                                    //错误码code和错误描述desc，可用于定位请求失败原因
                                    Log.e("chat", "onError: " + desc);
                                    dialog.dismiss();
                                    RxToast.success("发送失败");
                                    userIds.clear();
                                    userName.clear();                            }
                            });
                            // The local message event fires right after each send call, before its
                            // result is known.
                            MessageEvent.getInstance().onNewMessage(msg);
                        }
                    }


                }

            });

        }

    }
    /**
     * Records a call to dataBean's company with the user's token. Without a login it returns at
     * once, and the response is ignored.
     */
    private void toSavePhone() {
        if (MyApp.user == null) {
            return;
        }
        OkGo.<String>get("https://www.freight.example/webnew/public/index.php/api/statistics/call")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("company_id", dataBean.getCompany_id())
                .params("company_name", dataBean.getFullname())
                .params("company_phone", dataBean.getPhone())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    /**
     * Posts one chat record from the logged-in user to one recipient. It reads MyApp.user without
     * a check, which holds here because xunwenDialog only builds the send button for a logged-in
     * user.
     */
    private void toSave(String content, String receiverId, String receiverName,int j) {
        Log.e("聊天内容",receiverId+ receiverName);
        OkGo.<String>post("https://www.freight.example/webnew/public/index.php/chat/save")
                .params("sender_id",MyApp.user.getData().getUserid())
                .params("sender_name",MyApp.user.getData().getNickname())
                .params("sender_phone",MyApp.user.getData().getPhone())
                .params("receiver_id",receiverId)
                .params("receiver_name",receiverName)
                .params("content",content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });

        // The lists are cleared only after the last recipient's index, so the sending loop can
        // read every earlier pair first.
        if(j==userIds.size()-1){
            userIds.clear();
            userName.clear();
        }
    }


    /**
     * The picker indices select entries from the three parallel lists. A city or area whose name
     * starts with 全 becomes empty, so the label and query fall back to the broader level. The
     * empty placeholder area is skipped by the equals check before charAt. Each pick reloads from
     * page 1.
     */
    private void initOptionsPickerView(final int type) {
        MyOptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (type == 1) {
                    fromProvice = list1.get(options1).getName();
                    fromCity = list2.get(options1).get(options2).getName();
                    fromArea = list3.get(options1).get(options2).get(options3).getName();
                    if(fromCity.charAt(0) =='全'){
                        fromCity="";
                    }
                    if(!fromArea.equals("")){
                        if(fromArea.charAt(0) =='全'){
                            fromArea="";
                        }
                    }

                    if(!fromArea.equals("")){
                        tv_start.setText(fromProvice + fromCity + fromArea);

                    }else if(fromCity.equals("")==false){
                        tv_start.setText(fromProvice +fromCity);
                    }else {
                        tv_start.setText(fromProvice);
                    }
                    // Reloads page 1 with the new origin; the destination is left as it was.
                    initTianTianBaoJiaRightData(true);

                } else {
                    toProvice = list1.get(options1).getName();
                    toCity = list2.get(options1).get(options2).getName();
                    toArea = list3.get(options1).get(options2).get(options3).getName();
                    if(toCity.charAt(0) =='全'){
                        toCity="";
                    }
                    if(!toArea.equals("")){
                        if(toArea.charAt(0) =='全'){
                            toArea="";
                        }
                    }

                    if (toArea.equals("")==false){
                        tv_end.setText(toProvice + toCity + toArea);
                    }else if(toCity.equals("")==false){
                        tv_end.setText(toProvice +toCity);
                    }else {
                        tv_end.setText(toProvice);
                    }
                    initTianTianBaoJiaRightData(true);

                }


            }
        }).build();
        // The title follows type, and the three lists are handed over together so the picker's
        // second and third wheels follow the first.
        if (type == 1) {
            pvOptions.setTitleText("选择始发地");
        } else {
            pvOptions.setTitleText("选择目的地");
        }

        pvOptions.setSureColor(getResources().getColor(R.color.bg_head));
        pvOptions.setCancelColor(getResources().getColor(R.color.txt_999));
        pvOptions.setPicker(list1, list2, list3);
        pvOptions.show();

    }

    /**
     * Copies the parsed tree into list1 to list3. A city without children gets one placeholder
     * area with an empty id and name, so list3 has an entry for every city and the picker indices
     * stay aligned. isLoaded is set inside the loop, so an empty province list leaves it false.
     */
    private void getAddressList(String address) {
        AreasTreeBean bean = JSON.parseObject(address,AreasTreeBean.class);
        list1 = bean.getData();
        for (int i=0; i<list1.size(); i++) {
            List<AreasTreeBean.DataBean.ChildrenBeanX> children = bean.getData().get(i).getChildren();
            List<AreasTreeBean.DataBean.ChildrenBeanX> list = new ArrayList<>();
            for (AreasTreeBean.DataBean.ChildrenBeanX childrenBeanX : children) {
                list.add(childrenBeanX);
            }
            list2.add(list);
            List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> list11 = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> list22 = new ArrayList<>();
                if (list.get(j).getChildren()==null||list.get(j).getChildren().size()==0) {
                    AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean bean0 = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                    //下级
                    bean0.setId("");
                    bean0.setName("");
                    list22.add(bean0);
                } else {
                    List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> children1 = list.get(j).getChildren();
                    list22 = new ArrayList<>();
                    for (AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean : children1) {
                        list22.add(childrenBean);
                    }
                }
                list11.add(list22);
            }
            list3.add(list11);
            isLoaded = true;
        }
    }

    /**
     * Region defaults used when neither the located area nor extras supply values; cargo fields
     * stay empty unless extras set them.
     */
    private Bundle extras;
    private int type;
    private String fromProvice = "河北省";
    private String fromCity = "石家庄市";
    private String fromArea = "";
    private String toProvice = "河北省";
    private String toCity = "";
    private String toArea = "";
    private String weight = "";
    private String volume = "";
    private String num="";
    /**
     * Counts inquiry taps made with an empty selection; only its parity matters.
     */
    private int ClickNumber;
    private int i=0;
}
