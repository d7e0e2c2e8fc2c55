/*
 * Lists the orders a logistics company has published, with pull-to-refresh and paging, from the
 * logistics order endpoint. onResume sets the list up and reloads it from the first page, so it is
 * fetched again each time the activity comes back to the foreground. addListeners wires taps,
 * load-more and refresh. getList stores the server's cursor in cursor, previous and limit and
 * hands the page to setData, which decides whether paging can continue. loadMore only sends a
 * request while cursor is non-zero.
 */
package com.pelvovel.logisticssky.ui.my.myorder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.my.order.LogisticsOrderAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.order.LogisticsOrderBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class SendOrderActivity extends BaseActivity {                   //物流公司-我的-我的订单-我发布的订单

    private int cursor; // 下一页游标
    private int previous; // 当前游标
    private int limit; // 每页条数
    private final int PAGE_SIZE = 8;
    /**
     * Created with the activity, so each onResume reattaches the same instance along with the
     * listeners that addListeners set on it.
     */
    LogisticsOrderAdapter adapter = new LogisticsOrderAdapter();

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
    }

    /**
     * Kept empty because the first load happens in onResume.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume. getList(true) then replaces the rows with a fresh first page
        // rather than appending to the old ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getList(true);

    }

    @Override
    protected int initRootView() {
        return R.layout.act_send_order;
    }

    @Override
    public void addListeners() {

        // Opens CompanyOrderDetailActivity with the tapped order's id and a type of 1.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogisticsOrderBean.DataBeanX.DataBean item = (LogisticsOrderBean.DataBeanX.DataBean) adapter.getItem(position);

                startActivity(new Intent(SendOrderActivity.this, CompanyOrderDetailActivity.class).putExtra("id",item.getId()).putExtra("type",1));
            }
        });

        adapter.setLoadMoreView(new CustomLoadMoreView());

        // Fires when the list reaches its end while load-more is enabled; detection is tied to
        // recyclerView.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);

        initRefreshLayout();

    }


    /**
     * With true it requests the first page without paging parameters and replaces the list; with
     * false it sends the stored cursor, previous and limit and appends. The token header needs
     * MyApp.user and its data to be non-null.
     */
    private void getList(boolean isisRefresh){


        GetRequest request = OkGo.<String>get("https://api.logistics.example/v1/logistics/order")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());

        if (!isisRefresh) { // 加载更多
            request.params("cursor", cursor);
            request.params("previous", previous);
            request.params("limit", limit);
        }

        request.execute(new StringDialogCallback(SendOrderActivity.this){
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()){
                    LogisticsOrderBean bean = JSON.parseObject(response.body(), LogisticsOrderBean.class);

                    // The cursor fields are written first, so setData compares the page size with
                    // the count from this response.
                    if (bean.getData() != null) {//列表有数据
                        cursor = bean.getData().getMeta().getCursor().getNext();
                        previous = bean.getData().getMeta().getCursor().getCurrent();
                        limit = bean.getData().getMeta().getCursor().getCount();
                        setData(isisRefresh, bean.getData().getData());
                    } else { // 列表没有数据
                        // With nothing returned on a refresh, or before paging began, the list is
                        // cleared and the empty layout shown; a later empty page only ends
                        // load-more.
                        if (isisRefresh || cursor == 0) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(R.layout.empty_shuju);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The helper gets the refresh flag so it knows which kind of load failed.
                ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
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

    private void refresh(){

        // Load-more stays off while the refresh request is in flight, so no page request can race
        // it.
        adapter.setEnableLoadMore(false);

        RxToast.success("下拉刷新");
        getList(true);
    }

    private void loadMore(){

        // cursor 0 means the last response had no next page, so the end state shows without a
        // request.
        if (cursor != 0) { // 服务端没有结束
            getList(false);
        } else {
            adapter.loadMoreEnd();
        }

    }

    /**
     * Example: a response count of 8 with 3 rows gives 3 < 8, so paging ends, with the footer
     * hidden on a refresh. 8 rows keep paging open through loadMoreComplete. A null list is
     * treated as 0 rows.
     */
    private void setData(boolean isrefresh, List data){
        final int size = data == null ? 0 : data.size();
        if (isrefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < limit) {
            adapter.loadMoreEnd(isrefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }

}
