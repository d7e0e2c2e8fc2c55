/*
 * Shows a paged list of companies matching a keyword and an optional search type, fetched by POST
 * using the shared page counter as the cursor. Pull-to-refresh restarts from page 1, and scrolling
 * to the end requests the next page. Tapping a row opens a detail screen chosen by the company's
 * type, but only for a logged-in user. The page field ties the flow together: getList resets it on
 * refresh and raises it after each non-empty result, and loadMore reads it to decide whether to
 * fetch.
 */
package com.pelvovel.logisticssky.ui.home.sousuo;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.search.SearchResultCompanyAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.SearchCompanyBean;
import com.pelvovel.logisticssky.ui.home.express.KywlDetailActivity;
import com.pelvovel.logisticssky.ui.home.gjhd.GjhdDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.home.tlhy.TlDetails;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqDetails;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.LoginUtil;

import java.util.List;

//查找公司
public class SearchResultCompanyActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Built with the activity, so initUI can attach it and the network callbacks can fill it.
     */
    private SearchResultCompanyAdapter adapter = new SearchResultCompanyAdapter();
    private String keyword;
    private String searchType;

    protected int type;
    /**
     * Stays an empty string when no user is logged in, and is still sent as the Authorization
     * header.
     */
    private String token = "";
    /**
     * Next cursor to request. It is reset to 1 on refresh and raised only after a non-empty
     * result, so after the first page arrives it is 2.
     */
    private int page = 1;

    @Override
    protected int initRootView() {
        return R.layout.act_home_search_company_result;
    }

    @Override
    public void initUI() {
        // The token is read only here, so a login made later in this activity's life is not used
        // by its requests.
        if (MyApp.user != null) {
            token = "Token " + MyApp.user.getData().getToken();
        }
        rxTitle.setLeftFinish(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Registered with the RecyclerView so the adapter calls loadMore when the list scrolls to
        // its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        initRefreshLayout();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A logged-out user gets the login prompt from LoginUtil and no detail screen.
                if (MyApp.user == null) {
                    LoginUtil.getInstance().isLogin(SearchResultCompanyActivity.this);
                    return;
                }

                SearchCompanyBean.DataBeanX.DataBean dataBean = (SearchCompanyBean.DataBeanX.DataBean) adapter.getItem(position);
                // Type and id arrive as strings; a non-numeric value makes Integer.parseInt throw
                // NumberFormatException.
                int companyType = Integer.parseInt(dataBean.getCompanyType());//获取公司类型
                Intent intent = new Intent();
                intent.putExtra("id", Integer.parseInt(dataBean.getId()));
                // Maps company type to a detail screen: 3 goes to ZxwlDetails and 5 to TlDetails,
                // both with type 1; 4 goes to KywlDetailActivity, 10 to GjhdDetails and 12 to
                // WlyqDetails; 6 to 9, 11, 25 and 26 go to LlysDetails.
                switch (companyType) {
                    case 3:
                        intent.setClass(SearchResultCompanyActivity.this, ZxwlDetails.class);
                        intent.putExtra("type", 1);
                        break;
                    case 4:
                        intent.setClass(SearchResultCompanyActivity.this, KywlDetailActivity.class);
                        break;
                    case 5:
                        intent.setClass(SearchResultCompanyActivity.this, TlDetails.class);
                        intent.putExtra("type", 1);
                        break;
                    case 6:
                        intent.setClass(SearchResultCompanyActivity.this, LlysDetails.class);
                        break;
                    case 7:
                        intent.setClass(SearchResultCompanyActivity.this, LlysDetails.class);
                        break;
                    case 8:
                        intent.setClass(SearchResultCompanyActivity.this, LlysDetails.class);
                        break;
                    case 9:
                        intent.setClass(SearchResultCompanyActivity.this, LlysDetails.class);
                        break;
                    case 10:
                        intent.setClass(SearchResultCompanyActivity.this, GjhdDetails.class);
                        break;
                    case 11:
                        intent.setClass(SearchResultCompanyActivity.this, LlysDetails.class);
                        break;

                    case 12:
                        intent.setClass(SearchResultCompanyActivity.this, WlyqDetails.class);
                        break;
                    case 25:
                        intent.setClass(SearchResultCompanyActivity.this, LlysDetails.class);
                        break;
                    case 26:
                        intent.setClass(SearchResultCompanyActivity.this, LlysDetails.class);
                        break;
                }
                // Any type not in the switch leaves the intent without a component, so the click
                // does nothing.
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void initData() {
        // Without the extra, keyword stays null.
        if (getIntent() != null) {
            keyword = getIntent().getStringExtra("keyword");
        }
        // Without this extra, searchType stays null.
        if (getIntent().hasExtra("searchType")){
            searchType=getIntent().getStringExtra("searchType");
        }
        // The first load runs as a refresh, so it starts from page 1 and replaces the list.
        getList(true);
    }

    /**
     * 获取公司的列表
     *
     * @param isisRefresh
     */
    private void getList(final boolean isisRefresh) {
        // A refresh always restarts the cursor, whatever pages were loaded before.
        if (isisRefresh) {
            page = 1;
        }
        // Sends the keyword, the page cursor and searchType as form params, with the token header,
        // which is empty when logged out.
        PostRequest<String> postRequest = OkGo.<String>post("https://www.search-host.example/webnew/public/index.php/order/search/searchV2")
                .params("keyword", keyword)
                .headers("Authorization", token)
                .params("cursor", page)
                .params("type", searchType);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    SearchCompanyBean searchCompanyBean = JSON.parseObject(response.body(), SearchCompanyBean.class);
                    // A null data block shows the generic empty layout. An empty list is told
                    // apart by page: nothing found, or no more pages.
                    if (searchCompanyBean.getData() != null) {
                        if (!searchCompanyBean.getData().getData().isEmpty()) {
                            // Raised before setData, so the next loadMore asks for the following
                            // cursor.
                            ++page;
                            setData(isisRefresh, searchCompanyBean.getData().getData());
                        } else {
                            // page is still 1 only when no request has returned results since the
                            // last reset. For example, a refresh with no matches shows the
                            // empty_gs layout and clears the list.
                            if (page == 1) {
                                adapter.setEmptyView(R.layout.empty_gs);
                                adapter.setNewData(null);
                                mSwipeRefreshLayout.setRefreshing(false);
                                adapter.notifyDataSetChanged();
                            } else {
                                // A later page came back empty, so the footer is switched to its
                                // no-more-data state.
                                adapter.loadMoreEnd();
                            }
                        }
                    } else {
                        adapter.setEmptyView(R.layout.empty_shuju, recyclerView);
                        mSwipeRefreshLayout.setRefreshing(false);

                    }


                } else {
                    // A failed HTTP status goes through the same cleanup as a network error.
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mSwipeRefreshLayout.setRefreshing(false);
                // A failed refresh turns load-more back on, since refresh() turned it off. A
                // failed page load marks the footer as failed so it can be retried.
                if (isisRefresh) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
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

    private void refresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);
    }

    private void loadMore() {
        // While page is 1, no page has yet returned results or a refresh has just reset it, so
        // scroll-end requests are ignored until the first results arrive.
        if (page != 1) {
            getList(false);
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        // Fewer than 10 items is taken as the last page. For example, 7 items ends loading, while
        // 10 keeps load-more open. isRefresh is passed to loadMoreEnd, which in this adapter
        // library hides the end footer when true.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    /**
     * Nothing to add; all listeners are set in initUI.
     */
    @Override
    public void addListeners() {

    }

}
