/*
 * Shows the signed-in user's logistics orders in a list with pull-to-refresh and paged loading at
 * the end of the list. initData attaches the adapter and fetches the first page. A swipe calls
 * refresh() and reaching the list end calls loadMore(), and both go through getList. getList sends
 * an authorised GET, and on a non-refresh call it adds the cursor, previous and limit values saved
 * from the last response. Each response overwrites those three fields, and setData then replaces
 * or appends rows. Tapping a row opens OrderDetailActivity with that row's id and type 1.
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
import com.pelvovel.logisticssky.adapter.my.order.LogisticsOrderAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.my.order.LogisticsOrderBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class SendOrderFragment extends BaseFragment {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Shared by the click, load-more and refresh paths, so every page lands in the same list.
     */
    LogisticsOrderAdapter adapter = new LogisticsOrderAdapter();

    /**
     * Next-page cursor from the last response's meta; loadMore treats 0 as no further page and
     * sends no request.
     */
    private int cursor;
    private int previous;
    /**
     * Row count from the last response's meta; setData compares each page's size against it to
     * decide whether paging has ended.
     */
    private int limit;

    private final int PAGE_SIZE = 8;


    @Override
    public int inflaterRootView() {
        return R.layout.fragment_my_receive_order;
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The first load is a refresh, so it carries no paging parameters and returns the first
        // page.
        getList(true);
    }

    @Override
    public void addListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogisticsOrderBean.DataBeanX.DataBean dataEntry = (LogisticsOrderBean.DataBeanX.DataBean) adapter.getItem(position);
                startActivity(new Intent(getActivity(),OrderDetailActivity.class).putExtra("id",dataEntry.getId()).putExtra("type",1));
            }
        });
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        initRefreshLayout();
    }

    private void getList(final boolean isisRefresh){
        GetRequest<String> getRequest = OkGo.<String>get("https://api.freight.example/v1/logistics/order").headers("Authorization","Token "+MyApp.user.getData().getToken());
        // A refresh leaves out the paging parameters so the server starts from the beginning,
        // while a load-more sends back the three values from the previous response.
        if(!isisRefresh){
            getRequest.params("cursor",cursor);
            getRequest.params("previous",previous);
            getRequest.params("limit",limit);
        }
        getRequest.execute(new StringDialogCallback(getActivity()){
            @Override
            public void onSuccess(Response<String> response) {
                if(response.isSuccessful()){
                    LogisticsOrderBean kjBean = JSON.parseObject(response.body(), LogisticsOrderBean.class);
                            if(kjBean.getData()!=null){
                                // These are set before setData runs, so setData compares against
                                // this response's count, not the previous one.
                                cursor = kjBean.getData().getMeta().getCursor().getNext();
                                previous = kjBean.getData().getMeta().getCursor().getCurrent();
                                limit = kjBean.getData().getMeta().getCursor().getCount();
                                setData(isisRefresh,kjBean.getData().getData());
                            }else{
                                // With no data on a refresh, or when there was never a next
                                // cursor, the list is cleared and the empty layout shown;
                                // otherwise the footer is marked finished.
                                if(isisRefresh || cursor==0){
                                    adapter.setNewData(null);
                                    adapter.setEmptyView(R.layout.empty_shuju);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }else{
                                    adapter.loadMoreEnd();
                                }
                            }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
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



    private void refresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);
    }



    private void loadMore() {
        // A zero cursor means the last response gave no next page.
        if(cursor==0){
            //没有分页
        }else{
            getList(false);
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as zero rows and is never appended.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Example: limit 8 and 5 rows returned gives loadMoreEnd, while 8 rows returned gives
        // loadMoreComplete, which allows another load-more.
        if (size < limit) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


}
