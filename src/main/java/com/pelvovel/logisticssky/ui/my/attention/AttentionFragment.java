/*
 * Shows one paged list loaded from either a company or a business endpoint, chosen by the "type"
 * argument, and opens a detail screen when an entry is tapped. Each resume or pull-to-refresh
 * calls getList(true) for the first page. Scrolling to the end calls loadMore, which calls
 * getList(false) with the paging values saved from the previous response. The cursor, previous and
 * limit fields are the state shared between these calls: the success handler writes them and the
 * next page request reads them. setData merges each page into the adapter and judges from its size
 * whether more pages may follow.
 */
package com.pelvovel.logisticssky.ui.my.attention;

import android.content.Intent;
import android.os.Bundle;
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
import com.pelvovel.logisticssky.adapter.my.attention.LogisticsCompanyAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.my.attention.LogisticsCompanyBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.express.KywlDetailActivity;
import com.pelvovel.logisticssky.ui.home.gjhd.GjhdDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.home.tlhy.TlDetails;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqDetails;
import com.pelvovel.logisticssky.ui.home.wxfw.WxfwDetails;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class AttentionFragment extends BaseFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private final int PAGE_SIZE = 8;
    /**
     * Next cursor from the last successful response, sent as the "cursor" parameter on the next
     * page request. It stays 0 until a response sets it.
     */
    private int cursor;
    /**
     * Current cursor from the last response, sent back as "previous" when paging.
     */
    private int previous;
    /**
     * Page size reported by the last response. It is sent as "limit" and is also what setData
     * compares each page against to tell whether it was the last.
     */
    private int limit;

    LogisticsCompanyAdapter adapter = new LogisticsCompanyAdapter();
    /**
     * 0 selects the company endpoint and any other value selects the business endpoint.
     */
    private int type;

    @Override
    public int inflaterRootView() {
        return R.layout.fragment_logisticscompany;
    }

    @Override
    public void initData() {
        // Arguments must be present, as Attention sets them; a missing "type" key reads as 0.
        Bundle arguments = getArguments();
        type = arguments.getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);


    }

    /**
     * Reloads the first page every time the fragment resumes, so the list is fetched again after
     * returning from a detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getList(true);
    }

    @Override
    public void addListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's company id is passed to every detail screen as the "id" extra.
                LogisticsCompanyBean.DataBeanX.DataBean dataBean = (LogisticsCompanyBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("id",dataBean.getCompany_id());
                // The bean's type picks the detail screen. Types 3, 5 and 7 also pass "type" 1,
                // and a type with no case opens nothing.
                switch (dataBean.getType()){
                    case 3:
                        intent.setClass(getActivity(), ZxwlDetails.class);
                        intent.putExtra("type",1);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(getActivity(), KywlDetailActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(getActivity(), TlDetails.class);
                        intent.putExtra("type",1);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(getActivity(), LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 7:
                        intent.setClass(getActivity(), ZxwlDetails.class);
                        intent.putExtra("type",1);
                        startActivity(intent);
                        break;
                    case 8:
                        intent.setClass(getActivity(), LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 9:
                        intent.setClass(getActivity(), LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 10:
                        intent.setClass(getActivity(), GjhdDetails.class);
                        startActivity(intent);
                        break;
                    case 11:
                        intent.setClass(getActivity(), LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 12:
                        intent.setClass(getActivity(), WlyqDetails.class);
                        startActivity(intent);
                        break;
                    case 13:
                        intent.setClass(getActivity(), LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 15:
                        intent.setClass(getActivity(), WlyqDetails.class);
                        startActivity(intent);
                        break;
                    case 16:
                        intent.setClass(getActivity(), WxfwDetails.class);
                        startActivity(intent);
                        break;
                    case 25:
                        intent.setClass(getActivity(), LlysDetails.class);
                        startActivity(intent);
                        break;
                    case 26:
                        intent.setClass(getActivity(), LlysDetails.class);
                        startActivity(intent);
                        break;
                }

            }
        });
        // Scrolling to the end of recyclerView triggers loadMore, which either requests the next
        // page or ends paging.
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

    private void getList(final boolean isRefresh) {
        String url = "https://api.logistics.example/v1/logistics/company";
        if (type != 0){
            url = "https://api.logistics.example/v1/logistics/business";
        }
        // Every request carries the user's token, so MyApp.user and its data must be set before
        // the list loads.
        GetRequest<String> getRequest = OkGo.<String>get(url).headers("Authorization", "Token " + MyApp.user.getData().getToken());
        // A refresh sends no paging parameters, so the server's first page comes back; only page
        // requests send the saved cursor, previous and limit.
        if (!isRefresh) {
            getRequest.params("cursor", cursor)
                    .params("previous", previous)
                    .params("limit", limit);
        }
        getRequest.execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    LogisticsCompanyBean bean = JSON.parseObject(response.body(), LogisticsCompanyBean.class);
                    if (bean.getData() != null) {//返回正常数据
                        // Example: a response with next 16, current 8 and count 8 makes the next
                        // page request send cursor=16, previous=8 and limit=8.
                        cursor = bean.getData().getMeta().getCursor().getNext();
                        previous = bean.getData().getMeta().getCursor().getCurrent();
                        limit = bean.getData().getMeta().getCursor().getCount();
                        setData(isRefresh, bean.getData().getData());
                    } else {//返回空数据
                        // A refresh, or a cursor still 0 because no earlier response set it, is
                        // treated as the first page.
                        if (isRefresh || cursor == 0) {//第一页就无数据
                            // Clearing the rows lets the empty layout show, and the spinner is
                            // stopped here because setData is not reached on this path.
                            adapter.setNewData(null);
                            adapter.setEmptyView(R.layout.empty_shuju);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {//不是第一页，无更多数据
                            adapter.loadMoreEnd();
                        }
                    }


                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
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
        // Load-more is turned off for the refresh so that a scroll to the bottom cannot start a
        // page request while the first page is loading.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        // A cursor of 0 means no next cursor is known, either because no response has set one or
        // because the last response reported 0, so paging ends instead of sending a request.
        if (cursor != 0) {
            getList(false);
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as size 0.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces the whole list, even with null, and stops the spinner; a later
            // page is appended only when it has rows.
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A page shorter than limit is taken as the last one. With limit 8, a page of 5 rows ends
        // paging, while 8 rows lets the next load-more run. loadMoreEnd receives isRefresh, so a
        // short first page ends differently from a short later one.
        if (size < limit) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
