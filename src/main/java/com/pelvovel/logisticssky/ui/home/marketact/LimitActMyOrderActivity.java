/*
 * Shows the signed-in user's promote orders as a list that loads ten rows per request, with
 * pull-to-refresh and scroll-to-load-more. initUI wires the adapter and starts the first load.
 * refresh() and loadMore() both go through getList. Its callback advances the shared page counter
 * and passes the rows to setData, which decides whether more pages remain. Tapping a row's button
 * cancels or deletes that order through toEdit, which reloads from page one on success; the other
 * row targets open the order detail or the activity detail screen. The adapter's timers are
 * cancelled before each non-empty page is shown, and again on pause and on destroy.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.marketact.LimitActMyOrderAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.limitact.LimitActMyOrderBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class LimitActMyOrderActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Created when the field is initialised, so it exists before initUI runs. The list callbacks,
     * the click handler and the lifecycle methods all use this one instance.
     */
    private LimitActMyOrderAdapter myOrderAdapter = new LimitActMyOrderAdapter();

    /**
     * The page number for the next request. It starts at 1, is reset to 1 on each refresh, and
     * goes up only after a non-empty page arrives. After the first full page it is 2.
     */
    private int page = 1;

    @Override
    protected int initRootView() {
        // The shared layout that holds the title bar, the swipe layout and the recycler view.
        return R.layout.act_common_ry_sw;
    }

    @Override
    public void initUI() {

        rxtitle.setLeftFinish(this);
        // The title reads "My orders".
        rxtitle.setTitle("我的订单");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(myOrderAdapter);
        myOrderAdapter.setLoadMoreView(new CustomLoadMoreView());

        // The first load runs in refresh mode, so it requests page 1.
        getList(true);

        // Load-more is attached to the recycler view and calls loadMore when the list is scrolled
        // to its end.
        myOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        initRefreshLayout();

        myOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The adapter's items are ListBean rows, so the item at the tapped position is
                // cast back to that type.
                LimitActMyOrderBean.DataBean.ListBean bean = (LimitActMyOrderBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_btn:
                        // Status "0" sends the order to the cancel endpoint. Any other status
                        // sends it to the delete endpoint. Both calls pass the order id.
                        if(bean.getStatus().equals("0")) {
                            //取消
                            toEdit("https://www.logistics.example/webnew/public/index.php/order/promote_order/cancel", bean.getId());
                        }else{
                            //删除
                            toEdit("https://www.logistics.example/webnew/public/index.php/order/promote_order/del", bean.getId());
                        }
                        break;
                    case R.id.tv_look:
                        // The order id goes in the "orderId" extra, which
                        // LimitActOrderDetailActivity reads.
                        startActivity(new Intent(LimitActMyOrderActivity.this, LimitActOrderDetailActivity.class).putExtra("orderId", bean.getId()));
                        break;
                    case R.id.ll:
                        // The row body opens the activity detail screen, passing the row's
                        // activity_id as "actId".
                        startActivity(new Intent(LimitActMyOrderActivity.this, LimitActDetailActivity.class).putExtra("actId", bean.getActivity_id()));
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


    /**
     * 加载列表
     */
    private void getList(final boolean isisRefresh) {

        // A refresh starts again from the first page. A load-more keeps the page value already
        // advanced by the previous success.
        if (isisRefresh) {
            page = 1;
        }

        // Sends a GET request with an "Authorization: Token <token>" header. page_num is fixed at
        // 10, the same size that setData checks against.
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/order/promote_order/lists")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("page_num", 10)
                .params("page", page)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            LimitActMyOrderBean limitActMyOrderBean = JSON.parseObject(response.body(), LimitActMyOrderBean.class);
                            if (limitActMyOrderBean.getData() != null) {
                                // A missing or empty list on page 1 means there are no orders at
                                // all: the empty view is shown, the rows are cleared and the
                                // spinner stops. On a later page it only means there are no more
                                // rows, so load-more is ended.
                                if (limitActMyOrderBean.getData().getList() == null || limitActMyOrderBean.getData().getList().isEmpty()) {
                                    if (page == 1) {
                                        myOrderAdapter.setEmptyView(R.layout.empty_limit_act, recyclerView);
                                        myOrderAdapter.setNewData(null);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        myOrderAdapter.loadMoreEnd();
                                    }
                                } else {

                                    // Running timers are stopped before new rows replace or extend
                                    // the list.
                                    if(myOrderAdapter!=null)
                                        myOrderAdapter.cancelAllTimers();

                                    // The counter is advanced before setData, so the next loadMore
                                    // asks for the following page. For example, after page 1
                                    // loads, page becomes 2.
                                    ++page;
                                    setData(isisRefresh, limitActMyOrderBean.getData().getList());
                                }
                            } else {
                                // A missing data object is handled the same way as an empty list.
                                if (page == 1) {
                                    myOrderAdapter.setEmptyView(R.layout.empty_limit_act, recyclerView);
                                    myOrderAdapter.setNewData(null);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                } else {
                                    myOrderAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // A response that is not successful goes to the same failure path as a
                            // network error.
                            onListFailed(isisRefresh);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs first, then the list state is
                        // reset through onListFailed.
                        super.onError(response);
                        onListFailed(isisRefresh);
                    }
                });

    }


    //作废、删除
    private void toEdit(String url, String promote_order_id) {
        // Sends a POST request to the given endpoint, with the token header and the order id as
        // promote_order_id.
        OkGo.<String>post(url)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("promote_order_id", promote_order_id)
                .execute(new StringDialogCallback(LimitActMyOrderActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        JSONObject jsonObject = JSON.parseObject(response.body());
                        // The body is read as JSON with errno and errmsg fields. errno 0 reloads
                        // the list from page one so the change shows; any other value shows errmsg
                        // as a toast.
                        int errno = jsonObject.getInteger("errno");
                        String errmsg = jsonObject.getString("errmsg");

                        if (errno == 0) {
                            getList(true);
                        } else {
                            RxToast.info(errmsg);
                        }

                    }
                });
    }


    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    //下拉刷新
    private void refresh() {
        // Load-more is turned off while the first page is fetched again, so no load-more request
        // is started during the refresh.
        myOrderAdapter.setEnableLoadMore(false);
        getList(true);
    }

    //上拉加载
    private void loadMore() {
        // page stays 1 until the first non-empty page arrives. Until then, a load-more request is
        // ignored rather than appending page 1 a second time.
        if (page != 1) {
            getList(false);
        }
    }

    private void onListFailed(boolean isRefresh) {
        // Passes the refresh flag, the swipe layout and the adapter to ListLoadUtil, which handles
        // the failed-load state.
        ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, myOrderAdapter);
    }


    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        // A refresh replaces all rows and stops the spinner. A load-more appends rows only if
        // there are any.
        if (isRefresh) {
            myOrderAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                myOrderAdapter.addData(data);
            }
        }
        // Fewer than the 10 rows requested means this was the last page. For example, 7 rows end
        // load-more, while exactly 10 rows mark it complete so another page can be requested.
        if (size < 10) {
            myOrderAdapter.loadMoreEnd(isRefresh);
        } else {
            myOrderAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Timers are stopped whenever the screen leaves the foreground, as well as on destroy.
        if(myOrderAdapter!=null)
            myOrderAdapter.cancelAllTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(myOrderAdapter!=null)
            myOrderAdapter.cancelAllTimers();
    }
}
