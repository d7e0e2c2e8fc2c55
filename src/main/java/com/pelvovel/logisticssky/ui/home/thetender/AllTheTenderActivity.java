/*
 * Shows every quote for one tender order. It reads the order id from the launching intent, fetches
 * the quote list from the server with the logged-in user's token, and fills a RecyclerView through
 * AllTheTenderAdapter2. Tapping a row opens the company detail page chosen by that row's numeric
 * type and passes the company id. initRootView supplies the layout and the @BindView fields hold
 * its views; initUI does all the setup, while initData and addListeners do nothing.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.thetender.AllTheTenderAdapter2;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.thetender.AllTheTenderBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.express.KywlDetailActivity;
import com.pelvovel.logisticssky.ui.home.gjhd.GjhdDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.home.tlhy.TlDetails;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqDetails;
import com.pelvovel.logisticssky.ui.home.wxfw.WxfwDetails;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;

public class AllTheTenderActivity  extends BaseActivity{

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    /**
     * Built once with the argument 2 and kept for the activity's life; getList swaps its data
     * instead of creating a new adapter.
     */
    private AllTheTenderAdapter2 adapter = new AllTheTenderAdapter2(2);
    /**
     * Order id taken from the intent extra "id"; it stays null when that extra is absent, and
     * getList uses it as the last path segment.
     */
    private String id;
    @Override
    protected int initRootView() {
        return R.layout.act_common_ry_sw2;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("全部报价");
        if(getIntent().hasExtra("id")){
            id = getIntent().getStringExtra("id");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The id is read above because the request URL is built from it; the request is
        // asynchronous, so the click listener is still registered before any rows can be tapped.
        getList();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because getList fills the adapter with AllTheTenderBean.DataBean
                // rows.
                AllTheTenderBean.DataBean item = (AllTheTenderBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent();
                // Every target page gets the company id under "id"; only ZxwlDetails and TlDetails
                // also get "type" set to 1.
                intent.putExtra("id",item.getCompany_id() );
                // open the company detail page that matches the tender type
                switch (item.getType()) {
                    // Types 3 and 7 share ZxwlDetails, 12 and 15 share WlyqDetails, and 6, 8, 9,
                    // 11, 13, 25 and 26 share LlysDetails; a type with no case here, such as 14,
                    // builds the intent but starts nothing.
                    case 3:
                        intent.setClass(AllTheTenderActivity.this, ZxwlDetails.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(AllTheTenderActivity.this, KywlDetailActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(AllTheTenderActivity.this, TlDetails.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(AllTheTenderActivity.this, LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 7:
                        intent.setClass(AllTheTenderActivity.this, ZxwlDetails.class);
                        intent.putExtra("type",1 );
                        startActivity(intent);
                        break;
                    case 8:
                        intent.setClass(AllTheTenderActivity.this, LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 9:
                        intent.setClass(AllTheTenderActivity.this, LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 10:
                        intent.setClass(AllTheTenderActivity.this, GjhdDetails.class);
                        startActivity(intent);
                        break;
                    case 11:
                        intent.setClass(AllTheTenderActivity.this, LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 12:
                        intent.setClass(AllTheTenderActivity.this, WlyqDetails.class);
                        startActivity(intent);
                        break;
                    case 13:
                        intent.setClass(AllTheTenderActivity.this, LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 15:
                        intent.setClass(AllTheTenderActivity.this, WlyqDetails.class);
                        startActivity(intent);
                        break;
                    case 16:
                        intent.setClass(AllTheTenderActivity.this, WxfwDetails.class);
                        startActivity(intent);
                        break;
                    case 25:
                        intent.setClass(AllTheTenderActivity.this, LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 26:
                        intent.setClass(AllTheTenderActivity.this, LlysDetails.class);
                        startActivity(intent);
                        break;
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
    private void getList() {
        // Sends a GET with the order id appended to the path and the user's token in an
        // Authorization header; MyApp.user and its data must be non-null here, or building the
        // header throws.
        OkGo.<String>get("https://www.logistics-api.example/webnew/public/index.php/compete_order/tenderList/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    // Only the success callback is overridden, so failures are left to
                    // StringDialogCallback.
                    @Override
                    public void onSuccess(Response<String> response) {
                        // When the response is not successful nothing changes and the list keeps
                        // what it showed before.
                        if (response.isSuccessful()) {
                            // Parses the whole body with fastjson; the rows are read from its data
                            // field.
                            AllTheTenderBean bean = JSON.parseObject(response.body(), AllTheTenderBean.class);
                            if (bean.getData() != null) {
                                adapter.setNewData(bean.getData());
                            } else {
                                // The empty-order view is attached only when data is null; an
                                // empty but non-null list goes through the branch above, and the
                                // list is cleared here so the empty view can show.
                                adapter.setEmptyView(R.layout.empty_order, recyclerView);
                                adapter.setNewData(null);
                            }
                        }
                    }
                });
    }
}
