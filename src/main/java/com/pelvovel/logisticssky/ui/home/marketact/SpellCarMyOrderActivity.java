/*
 * Shows the signed-in user's joined orders as a paged list that can be pulled to refresh and
 * scrolled to load more. initUI sets up the adapter and requests the first page. getList fetches
 * 10 items per request, and the page field holds the number of the next page to ask for. Refresh
 * starts again from page 1 and replaces the list, while loadMore appends the next page. Row
 * buttons open the detail screens or cancel or delete an order through toEdit, which reloads from
 * page 1 on success. The adapter's timers are cancelled before each new page is bound, and again
 * on pause and on destroy.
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
import com.pelvovel.logisticssky.adapter.home.marketact.SpellCarMyOrderAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.spellcar.SpellCarMyOrderBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;

import java.util.List;

public class SpellCarMyOrderActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created when the field is initialised and never reassigned, so the list callbacks and
     * lifecycle methods always share this one adapter.
     */
    private SpellCarMyOrderAdapter spellCarAdapter = new SpellCarMyOrderAdapter();

    /**
     * Next page to request. It stays 1 until a non-empty page has arrived, and loadMore treats 1
     * as "nothing loaded yet".
     */
    private int page = 1;

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("我的拼单");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(spellCarAdapter);
        spellCarAdapter.setLoadMoreView(new CustomLoadMoreView());

        // The first load runs before the load-more and refresh listeners are attached. Its
        // response still comes back later through the callback.
        getList(true);

        // Binding the listener to recyclerView lets the adapter call loadMore when the user
        // scrolls near the end of the list.
        spellCarAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        initRefreshLayout();

        spellCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The item at the clicked position. All three branches read their id from this
                // item.
                SpellCarMyOrderBean.DataBean.ListBean detail = (SpellCarMyOrderBean.DataBean.ListBean) adapter.getItem(i);
                switch (view.getId()){
                    // The whole row opens the activity screen, keyed by the activity id rather
                    // than the order id.
                    case R.id.ll://跳转拼单详情
                        startActivity(new Intent(SpellCarMyOrderActivity.this,SpellCarDetailActivity.class).putExtra("actId",detail.getActivity_id()));
                        break;
                    case R.id.tv_look://跳转订单详情
                        // The look button opens the single-order screen, keyed by the order's own
                        // id.
                        startActivity(new Intent(SpellCarMyOrderActivity.this,SpellCarOrderDetailActivity.class).putExtra("orderId",detail.getId()));
                        break;
                    case R.id.tv_btn: //取消拼单或者删除拼单
                        // Status "0" goes to the cancel endpoint. Every other status goes to the
                        // delete endpoint.
                        if (detail.getStatus().equals("0")){//取消拼单
                            toEdit("https://www.shipping.example/webnew/public/index.php/order/assembly_order/cancel",detail.getId());
                        }else {//删除拼单
                            toEdit("https://www.shipping.example/webnew/public/index.php/order/assembly_order/del",detail.getId());
                        }
                        break;

                }
            }
        });
    }

    /**
     * With isisRefresh true, the page is reset to 1 and the response replaces the list. With
     * false, the current page is requested and the response is appended. Both branches send
     * page_num 10, the same size that setData uses to decide whether more pages exist.
     */
    private void getList(boolean isisRefresh){
        if (isisRefresh){
            page = 1;
            OkGo.<String>get("https://www.shipping.example/webnew/public/index.php/order/assembly_order/lists")
                    .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                    .params("page_num", 10)
                    .params("page", page)
                    .execute(new StringDialogCallback(this) {
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Stops the pull-to-refresh spinner on failure so that it does not
                            // keep spinning.
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.isSuccessful()) {
                                SpellCarMyOrderBean orderBean = JSON.parseObject(response.body(),SpellCarMyOrderBean.class);
                                if (orderBean.getData()!=null){
                                    if (orderBean.getData().getList() != null && !orderBean.getData().getList().isEmpty()) {
                                        if (spellCarAdapter != null) {
                                            // Stops the countdown timers of the rows already shown
                                            // before the new rows are bound.
                                            spellCarAdapter.cancelAllTimers();//取消上一次的情况
                                        }
                                        // The page only advances when items arrive. For example, a
                                        // refresh asks for page 1, gets 10 rows, and sets page to
                                        // 2, so the next loadMore asks for page 2.
                                        page += 1;
                                        setData(isisRefresh, orderBean.getData().getList());
                                    } else {
                                        // An empty first page shows the empty layout and clears
                                        // the list. An empty later page only marks the end of the
                                        // data.
                                        if (page == 1) {
                                            spellCarAdapter.setEmptyView(R.layout.empty_spell, recyclerView);
                                            spellCarAdapter.setNewData(null);
                                            mSwipeRefreshLayout.setRefreshing(false);
                                        } else {
                                            spellCarAdapter.loadMoreEnd();
                                        }

                                    }
                                }else {
                                    // A response with no data object is handled the same way as an
                                    // empty list.
                                    if (page == 1) {
                                        spellCarAdapter.setEmptyView(R.layout.empty_spell, recyclerView);
                                        spellCarAdapter.setNewData(null);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        spellCarAdapter.loadMoreEnd();
                                    }

                                }

                            }
                        }
                    });
        }else {
            OkGo.<String>get("https://www.shipping.example/webnew/public/index.php/order/assembly_order/lists")
                    .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                    .params("page_num", 10)
                    .params("page", page)
                    .execute(new StringDialogCallback(this) {
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Marks the load-more footer as failed. page was not advanced, so the
                            // same page is asked for again on the next load-more.
                            spellCarAdapter.loadMoreFail();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.isSuccessful()) {
                                SpellCarMyOrderBean orderBean = JSON.parseObject(response.body(),SpellCarMyOrderBean.class);
                                if (orderBean.getData()!=null){
                                    if (orderBean.getData().getList() != null && !orderBean.getData().getList().isEmpty()) {
                                        if (spellCarAdapter != null) {
                                            spellCarAdapter.cancelAllTimers();//取消上一次的情况
                                        }
                                        page += 1;
                                        // Passes isisRefresh, which is false here, so setData
                                        // appends rows instead of replacing them.
                                        setData(isisRefresh, orderBean.getData().getList());
                                    } else {
                                        if (page == 1) {
                                            spellCarAdapter.setEmptyView(R.layout.empty_spell, recyclerView);
                                            spellCarAdapter.setNewData(null);
                                            mSwipeRefreshLayout.setRefreshing(false);
                                        } else {
                                            spellCarAdapter.loadMoreEnd();
                                        }

                                    }
                                }else {
                                    if (page == 1) {
                                        spellCarAdapter.setEmptyView(R.layout.empty_spell, recyclerView);
                                        spellCarAdapter.setNewData(null);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        spellCarAdapter.loadMoreEnd();
                                    }

                                }

                            }
                        }
                    });
        }
    }

    /**
     * Posts the order id to the given cancel or delete url and reads errno and errmsg from the
     * JSON body. errno 0 reloads the list from page 1. Any other value shows the server's message
     * as a toast.
     */
    private void toEdit(String url,String orderId){
        OkGo.<String>post(url)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("assembly_order_id",orderId)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jo = JSON.parseObject(response.body());
                        int errno = jo.getInteger("errno");
                        String errmsh = jo.getString("errmsg");
                        if (errno == 0){
                            // A full reload from page 1, rather than a local edit, so the changed
                            // row's status comes from the server.
                            getList(true);
                        }else {
                            RxToast.info(errmsh);
                        }
                    }
                });
    }


    /**
     * 设置下拉刷新
     */
    private void initRefreshLayout() {
        // Connects the swipe gesture to refresh().
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新方法
     */
    private void refresh() {
        // Turns load-more off while the refresh request runs, so a scroll cannot ask for a page
        // while page is being reset to 1.
        spellCarAdapter.setEnableLoadMore(false);
        getList(true);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // page 1 means no page has arrived yet, so there is nothing to continue from and the call
        // is dropped.
        if (page !=1) {
            getList(false);
        }
    }

    /**
     * A refresh replaces the rows and stops the spinner. A load-more appends the rows if there are
     * any. Fewer than 10 rows means the last page was reached. For example, a refresh with 7 rows
     * calls loadMoreEnd(true), which hides the "no more" footer, while a load-more with 10 rows
     * calls loadMoreComplete so the next page can be asked for.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            spellCarAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                spellCarAdapter.addData(data);
            }
        }
        if (size < 10) {
            spellCarAdapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            spellCarAdapter.loadMoreComplete();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected int initRootView() {
        // The layout has to contain the rxtitle, swipeLayout and rv views that are bound above.
        return R.layout.act_common_ry_sw;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops row timers whenever the screen leaves the foreground. Nothing shown here restarts
        // them until new rows are bound.
        if (spellCarAdapter !=null){
            spellCarAdapter.cancelAllTimers();//取消上一次的情况
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (spellCarAdapter !=null){
            spellCarAdapter.cancelAllTimers();//取消上一次的情况
        }
    }
}
