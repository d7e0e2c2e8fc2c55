/*
 * Shows the orders a merchant has received as a paged, pull-to-refresh list fetched from the
 * merchant orders endpoint. initData attaches the adapter and loads the first page, while
 * addListeners wires item taps, load-more and swipe refresh. Every load goes through getList,
 * whose success handler stores the server's paging cursor in cursor, previous and limit. It then
 * passes the page to setData, which decides whether more pages may follow. A refresh sends no
 * paging parameters, so it restarts from the first page.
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
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.my.order.MerchantOrdersAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.my.order.MerchantOrdersBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class ReceiveOrderFragment extends BaseFragment {                   //商户-我的-我的订单-我收到的订单

    /**
     * Starts at 0, and a 0 here makes loadMore end paging without sending a request.
     */
    private int cursor; // 下一页游标
    private int previous; // 当前游标
    /**
     * Holds the count from the last response's cursor; setData compares each page's size with it
     * to decide whether paging has ended.
     */
    private int limit; // 每页条数
    private int type; // 类型
    private final int PAGE_SIZE = 8;
    /**
     * Exists as soon as the fragment is created, so initData and addListeners both work on this
     * same instance.
     */
    MerchantOrdersAdapter adapter = new MerchantOrdersAdapter();

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;



    @Override
    public void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        getList(true);

    }

    @Override
    public void addListeners() {

        // Passes the tapped order's id and a type of 0 to OrderDetailActivity.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MerchantOrdersBean.DataBeanX.DataBean item = (MerchantOrdersBean.DataBeanX.DataBean) adapter.getItem(position);

                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id",item.getId()).putExtra("type",0));
            }
        });

        adapter.setLoadMoreView(new CustomLoadMoreView());

        // BaseQuickAdapter calls this when the list is scrolled to its end while load-more is
        // enabled; passing recyclerView ties the scroll detection to this list.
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
     * With isisRefresh true it fetches the first page and replaces the list; with false it sends
     * the stored cursor, previous and limit and appends the next page. The token header is read
     * without a null check, so MyApp.user and its data must be set.
     */
    private void getList(boolean isisRefresh){


        GetRequest request = OkGo.<String>get("https://api.logistics.example/v1/merchant/orders")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());

        if (!isisRefresh) { // 加载更多
            request.params("cursor", cursor);
            request.params("previous", previous);
            request.params("limit", limit);
        }

        request.execute(new StringDialogCallback(getActivity()){
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()){
                    MerchantOrdersBean bean = JSON.parseObject(response.body(), MerchantOrdersBean.class);

                    // The cursor fields are written before setData runs, so setData's size check
                    // uses the count just returned.
                    if (bean.getData() != null) {//列表有数据
                        cursor = bean.getData().getMeta().getCursor().getNext();
                        previous = bean.getData().getMeta().getCursor().getCurrent();
                        limit = bean.getData().getMeta().getCursor().getCount();
                        setData(isisRefresh, bean.getData().getData());
                    } else { // 列表没有数据
                        // An empty result on a refresh, or before any cursor was stored, resets
                        // cursor, clears the list, shows the empty layout and stops the spinner.
                        // On a later page it only ends load-more and keeps the rows already shown.
                        if (isisRefresh || cursor == 0) {
                            cursor = 0;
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
                // The refresh flag tells the helper whether the failure came from a refresh or
                // from a page load.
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

        // Blocks load-more while the refresh request is out, so a scroll to the end can't fetch a
        // page with a cursor the refresh is about to replace.
        adapter.setEnableLoadMore(false);

        getList(true);
    }

    private void loadMore(){

        // When the last response gave next as 0, the footer switches to its end state and no
        // request is sent.
        if (cursor != 0) { // 服务端没有结束
            getList(false);
        } else {
            adapter.loadMoreEnd();
        }

    }

    /**
     * Example: with limit 8, a page of 5 gives 5 < 8, so loadMoreEnd runs; on a refresh its true
     * argument hides the footer. A page of 8 keeps load-more open through loadMoreComplete. Null
     * data counts as size 0.
     */
    private void setData(boolean isrefresh,List data){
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

    /**
     * The layout inflated as the fragment's root; it must contain the rv and swipeLayout ids bound
     * above.
     */
    @Override
    public int inflaterRootView() {
        return R.layout.fragment_my_receive_order;
    }
}
