/*
 * Shows a paged list of shared rides for the from/to route carried in the intent extra "data",
 * with pull-to-refresh, load-more and a call button on each row. initUI reads the route, wires the
 * adapter and listeners, and starts the first load with getList(true). getList posts the route and
 * the current page. A non-empty result advances page and goes to setData, an empty one shows the
 * empty layout or ends load-more, and a failure goes to onLoadFailed. The page field is the shared
 * state: it stays 1 until a non-empty page arrives, and loadMore relies on that to skip requests
 * before the first page is in.
 */
package com.pelvovel.logisticssky.ui.home.freeride;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.freeride.FreeRideAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.freeride.FreeRideBean;
import com.pelvovel.logisticssky.entity.bean.home.freeride.FreeRideDataBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.utils.ShareUtil;

import java.util.List;

/**
 * 顺路拼车列表
 */
public class FreeRideResultActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    private FreeRideAdapter adapter = new FreeRideAdapter(1);
    private FreeRideDataBean dataBean;
    /**
     * Next page number to request: reset to 1 on refresh and incremented after each non-empty
     * response, so after pages 1 and 2 have loaded it holds 3.
     */
    private int page = 1;

    @Override
    protected int initRootView() {
        return R.layout.act_free_ride_result;
    }


    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("顺路拼车");

        // The intent must carry a FreeRideDataBean under "data"; the area names below and every
        // route field of the request in getList are read from it.
        dataBean = (FreeRideDataBean) getIntent().getSerializableExtra("data");

        tv_start.setText(dataBean.getFromAreaName());
        tv_end.setText(dataBean.getToAreaName());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        getList(true);
        // Scrolling to the end calls loadMore, which does nothing while page is still 1.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                FreeRideResultActivity.this.loadMore();
            }
        }, recyclerView);
        initRefreshLayout();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by adapter position; only the phone button is handled, and
                // it passes that row's number to the call dialog.
                FreeRideBean.DataBean item = (FreeRideBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_phone:
                        showHujiaoDialog(item.getPhone());
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the route query from dataBean and posts it with the logged-in user's token, so
     * MyApp.user must be set before this runs; isRefresh decides whether results replace or extend
     * the list.
     */
    private void getList(final boolean isRefresh) {
        // A refresh always starts over at page 1; a load-more keeps the page that the last
        // successful response advanced to.
        if (isRefresh) {
            page = 1;
        } else {
            page = page;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("from_province", dataBean.getFromProvince());
        jsonObject.put("from_city", dataBean.getFromCity());
        jsonObject.put("from_area", dataBean.getFromArea());
        jsonObject.put("from_address", dataBean.getFromAreaName());
        jsonObject.put("from_lng", dataBean.getFromLon());
        jsonObject.put("from_lat", dataBean.getFromLat());

        jsonObject.put("to_province", dataBean.getToProvince());
        jsonObject.put("to_city", dataBean.getToCity());
        jsonObject.put("to_area", dataBean.getToArea());
        jsonObject.put("to_address", dataBean.getToAreaName());
        jsonObject.put("to_lng", dataBean.getToLon());
        jsonObject.put("to_lat", dataBean.getToLat());

        // Ten rows per page; setData uses the same 10 to decide whether another page can exist.
        jsonObject.put("page_num", 10);
        jsonObject.put("page", page);
        PostRequest postRequest = OkGo.post("https://www.freight-hub.example/webnew/public/index.php/order/car_route/routeCar");
        ((PostRequest) postRequest.headers("Authorization", "Token " + MyApp.user.getData().getToken()))
                .upJson(String.valueOf(jsonObject))
                .execute(new StringDialogCallback(FreeRideResultActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            FreeRideBean bean = JSON.parseObject(response.body(), FreeRideBean.class);
                            if (bean.getData() != null) {
                                if (bean.getData() != null && !bean.getData().isEmpty()) {
                                    page++;
                                    setData(isRefresh, bean.getData());
                                } else {
                                    // page is still 1 only when no page has loaded since the last
                                    // refresh, so an empty first page shows the empty layout. For
                                    // example, after pages 1 and 2 page is 3, and an empty answer
                                    // there just ends load-more.
                                    if (page == 1) {
                                        adapter.setEmptyView(R.layout.empty_free_ride, recyclerView);
                                        adapter.setNewData(null);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        adapter.loadMoreEnd();
                                    }
                                }
                            } else {
                                if (page == 1) {
                                    adapter.setEmptyView(R.layout.empty_free_ride, recyclerView);
                                    adapter.setNewData(null);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // An unsuccessful response is handled the same way as a network error.
                            onLoadFailed(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onLoadFailed(isRefresh);
                    }

                });
    }

    /**
     * Stops the spinner. After a refresh it turns load-more back on, since refresh() switched it
     * off; after a load-more it puts the footer into its failed state instead.
     */
    private void onLoadFailed(boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.loadMoreFail();
        }
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                FreeRideResultActivity.this.refresh();
            }
        });
    }

    private void refresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);
    }

    /**
     * While page is 1 the first page has not arrived yet, and a load-more would only request page
     * 1 again.
     */
    private void loadMore() {
        if (page == 1)
            return;
        getList(false);
    }

    /**
     * A refresh replaces the list and stops the spinner; a load-more appends. Fewer than 10 rows
     * marks the last page. For example, 7 rows on refresh give loadMoreEnd(true), while 10 rows on
     * a load-more give loadMoreComplete so another page can be asked for.
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows, so it takes the last-page branch.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void addListeners() {

    }

    /**
     * Cancel only closes the dialog. Confirm dials the number, then passes the same number to
     * sendMsg, then closes it.
     */
    private void showHujiaoDialog(final String phone) {
        DialogPhone dialogPhone = new DialogPhone(FreeRideResultActivity.this);
        dialogPhone.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPhone.dismiss();
            }
        });

        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.getInstance().dialPhoneNumber(phone, FreeRideResultActivity.this);
                ShareUtil.getInstance().sendMsg(phone);
                dialogPhone.dismiss();
            }
        });

        dialogPhone.show();
    }


}
