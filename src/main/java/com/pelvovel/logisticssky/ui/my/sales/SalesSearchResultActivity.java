/*
 * Shows the paged list returned for a phone number passed in as the "search_content" extra, with
 * pull-to-refresh and load-more. initUI reads the extra and starts the first request. getResult
 * posts the page, a page size of 10 and the phone as JSON with the login token, then hands the
 * response to setData or onListFailed. The page field is shared across requests: a refresh resets
 * it to 1, each non-empty page advances it, and loadMore reuses it. Tapping a row opens
 * SalesDetailActivity with the row's id as "user_id".
 */
package com.pelvovel.logisticssky.ui.my.sales;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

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
import com.pelvovel.logisticssky.adapter.my.sales.SalesListAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.sales.SalesListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class SalesSearchResultActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    private SalesListAdapter adapter = new SalesListAdapter();
    private String search_content = "";
    /**
     * Next page to request; it starts at 1 and grows by one after each response that contains
     * rows.
     */
    private int page = 1;


    @Override
    protected int initRootView() {
        return R.layout.act_wxzz_search_result;
    }

    @Override
    public void initUI() {
        rxTitle.setLeftFinish(this);
        ll_result.setVisibility(View.GONE);

        // Without the extra, no request is sent and the list stays empty.
        if (getIntent().hasExtra("search_content")){
            search_content = getIntent().getStringExtra("search_content");
            getResult(true);
        }
    }



    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls this when the list is scrolled near its end while load-more is
        // enabled.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        //下拉刷新
        initRefreshLayout();
        //点击条目跳转
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalesListBean.DataBean.ListBean itemData = (SalesListBean.DataBean.ListBean) adapter.getItem(position);
                startActivity(new Intent(SalesSearchResultActivity.this,SalesDetailActivity.class)
                        .putExtra("user_id",itemData.getId())
                );
            }
        });
    }


    /**
     * true restarts at page 1 and replaces the list; false requests the current page value and
     * appends the rows.
     */
    private void getResult(final boolean isisRefresh) {
        if (isisRefresh) {
            page = 1;
        } else {
            page = page;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page" , page);
        jsonObject.put("page_num" , 10);
        jsonObject.put("phone" , search_content);

        OkGo.<String>post("https://app.example/webnew/public/index.php/api/department/promotionList") // 请求方式和请求url
                .upJson(String.valueOf(jsonObject))
                .headers("Authorization","Token "+ MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(SalesSearchResultActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            SalesListBean result = JSON.parseObject(response.body(), SalesListBean.class);
                            if (result.getErrno().equals("0")) {
                                if (result.getData() != null){
                                    // An empty or missing list on page 1 means no results, so the
                                    // list is cleared and the empty layout shown; on a later page
                                    // it only ends loading more.
                                    if (result.getData().getList() == null || result.getData().getList().isEmpty()) {
                                        if (page == 1) {
                                            setData(isisRefresh, null);
                                            adapter.setEmptyView(R.layout.empty_shuju);
                                            mSwipeRefreshLayout.setRefreshing(false);
                                        } else {
                                            adapter.loadMoreEnd();
                                        }
                                    } else {
                                        // page is advanced before setData, so the next loadMore
                                        // asks for the following page; for example, after a
                                        // refresh that returns 10 rows, page becomes 2.
                                        page++;
                                        setData(isisRefresh, result.getData().getList());
                                    }
                                }else {
                                    setData(isisRefresh, null);
                                    adapter.setEmptyView(R.layout.empty_shuju);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }

                            } else {
                                // A non-zero errno shows the server message and winds down the
                                // refresh or load-more state, just as a network error does.
                                RxToast.info(result.getErrmsg());
                                onListFailed(isisRefresh);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onListFailed(isisRefresh);
                    }
                });
    }
    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }
    private void refresh() {
        // Load-more is switched off while the first page is fetched, so a load-more request cannot
        // start alongside the refresh.
        adapter.setEnableLoadMore(false);
        getResult(true);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        if (page != 0) {
            getResult(false);
        }
    }
    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Fewer rows than the page size of 10 marks the last page: 7 rows ends load-more, while
        // exactly 10 keeps it open for another request. On a refresh, true is passed to
        // loadMoreEnd, which in this adapter library hides the end-of-list footer.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void onListFailed(boolean isRefresh) {
        // Shared by the errno-failure and network-error paths, so both reset the refresh layout
        // and adapter in the same way.
        ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
    }
}
