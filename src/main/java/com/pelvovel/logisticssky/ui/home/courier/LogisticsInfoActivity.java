/*
 * Looks up the tracking for one shipment. When started with an orderNo extra, it posts that number
 * and a companyCode to the order-trace endpoint, then fills a carrier header and a list of trace
 * entries. getList's callback drives all visibility: a successful response with data shows the
 * header panel and hides the no-data text, while null data does the reverse. A non-zero errno only
 * shows the server's message. Without the extra no request is made, and a toast is shown instead.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.search.SearchResultOrderAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.SearchResultOrderBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;

public class LogisticsInfoActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_state)
    TextView tv_state;

    /**
     * Holds the trace entries from the response's list; the empty-state layout is attached only
     * when that list is empty.
     */
    private SearchResultOrderAdapter adapter = new SearchResultOrderAdapter();
    private String orderNo = "";
    /**
     * Sent as the "type" parameter of the trace request, next to the order number.
     */
    private String companyCode = "";

    @Override
    protected int initRootView() {
        return R.layout.act_logistics_information;
    }

    @Override
    public void initUI() {
        rxTitle.setLeftFinish(this);
        // Both extras are read only when orderNo is present, and companyCode comes from the same
        // intent.
        if (getIntent().hasExtra("orderNo")){
            orderNo = getIntent().getStringExtra("orderNo");
            companyCode = getIntent().getStringExtra("companyCode");
            getList();//订单追踪
        }else {
            RxToast.info("暂无数据");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    private void getList() {
        // Posted with the user's token in the Authorization header as "Token <value>", like the
        // other requests in these screens.
        OkGo.<String>post("https://www.courier-api.example/webnew/public/index.php/orderTrace")
                .headers("Authorization","Token "+ MyApp.user.getData().getToken())
                .params("orderNo",orderNo)
                .params("type",companyCode)
                .execute(new StringDialogCallback(this){
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()){
                            SearchResultOrderBean searchBean = JSON.parseObject(response.body(),SearchResultOrderBean.class);
                            // errno "0" marks a successful lookup; any other value shows errmsg
                            // and leaves both panels as they were.
                            if (searchBean.getErrno().equals("0")){
                                if (searchBean.getData() != null){
                                    ll_detail.setVisibility(View.VISIBLE);
                                    tv_no.setVisibility(View.GONE);
                                    // Glide loads the carrier logo using the application context
                                    // rather than the activity.
                                    Glide.with(MyApp.getContext()).load(searchBean.getData().getLogo()).into(img_logo);
                                    tv_name.setText(searchBean.getData().getName());
                                    tv_order_num.setText(searchBean.getData().getNo());
                                    tv_phone.setText(searchBean.getData().getPhone());
                                    // The state string maps to a label: for example "2" shows the
                                    // in-transit text and "3" the signed-for text. Any value
                                    // outside -1 to 4 leaves tv_state with whatever text it
                                    // already had.
                                    String state = searchBean.getData().getState();
                                    if (state.equals("-1")){
                                        tv_state.setText("单号或代码错误");
                                    }else if (state.equals("0")){
                                        tv_state.setText("暂无轨迹");
                                    }else if (state.equals("1")){
                                        tv_state.setText("快递收件");
                                    }else if (state.equals("2")){
                                        tv_state.setText("运输中");
                                    }else if (state.equals("3")){
                                        tv_state.setText("已签收");
                                    }else if (state.equals("4")){
                                        tv_state.setText("问题件");
                                    }
                                    // A non-empty list replaces the rows; an empty one clears them
                                    // and attaches the empty layout.
                                    if (!searchBean.getData().getList().isEmpty()){
                                        adapter.setNewData(searchBean.getData().getList());
                                    }else {
                                        adapter.setNewData(null);
                                        adapter.setEmptyView(R.layout.empty_shuju,recyclerView);
                                    }

                                }else {
                                    // Null data hides the carrier panel and shows tv_no in its
                                    // place.
                                    ll_detail.setVisibility(View.GONE);
                                    tv_no.setVisibility(View.VISIBLE);
                                }
                            }else {
                                RxToast.info(searchBean.getErrmsg());
                            }
                        }
                    }
                });
    }

}
