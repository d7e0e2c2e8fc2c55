/*
 * Lists recruitment postings ten at a time with pull-to-refresh, load-more and keyword search, and
 * opens RecruitmentDetailActivity for a tapped row. getList is the single request path: a refresh
 * resets page to 1 and records the keyword, each non-empty page advances page, and setData
 * replaces or appends rows. Load-more ends once fewer than ten rows arrive. Load-more reuses
 * lastKeyword, while pull-to-refresh always searches with an empty keyword. Error responses and
 * server errnos other than "0" go through ListLoadUtil.onListFailed.
 */
package com.pelvovel.logisticssky.ui.home.recruitment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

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
import com.pelvovel.logisticssky.adapter.home.recruitment.ZhaoPinAdapter2;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.recruitment.ZhaoPinBean2;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

/**
 * 找物流招聘
 */
public class RecruitmentList2Activity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Cursor sent with the next request. It stays 1 until a non-empty page arrives, and after that
     * it is one past the last page loaded.
     */
    private int page = 1;
    /**
     * Keyword of the last refresh or search. Load-more sends it so that further pages match what
     * is shown.
     */
    private String lastKeyword = "";
    private ZhaoPinAdapter2 adapter = new ZhaoPinAdapter2();
    private int company_id;


    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        company_id = getIntent().getIntExtra("company_id",-1);
        // The first fetch starts before the adapter is attached, and its rows arrive later through
        // the callback.
        getList(true, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        initRefreshLayout();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ZhaoPinBean2.DataBeanX.DataBean item = (ZhaoPinBean2.DataBeanX.DataBean) adapter.getItem(position);
                // Passing "type" makes the detail screen use the company_recruit endpoint.
                startActivity(new Intent(RecruitmentList2Activity.this,RecruitmentDetailActivity.class)
                            .putExtra("id",item.getId()).putExtra("type",1));
            }
        });

        et_search.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text only shows a toast. Otherwise the keyboard is toggled away and
                    // the list reloads from page 1 with that keyword.
                    if (et_search.getText().toString().equals("")) {
                        RxToast.info("请输入搜索内容");
                    } else {
                        showOrHide();
                        getList(true, et_search.getText().toString());
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    private void getList(final boolean isRefresh, String keyword) {
        GetRequest<String> getRequest = OkGo.<String>get("https://www.logistics-app.example/webnew/public/index.php/company_recruit/lists")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        if (!isRefresh) {
            page = page;
        } else {
            // A refresh restarts at page 1 and records the keyword that later load-more calls will
            // send.
            page = 1;
            lastKeyword = keyword;
        }
        // Sends cursor=page, search=keyword and count=10. The 10 matches the size < 10 end-of-list
        // test in setData.
        getRequest.params("cursor", page);
        getRequest.params("search", keyword);
        getRequest.params("count", 10);
        getRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    ZhaoPinBean2 bean = JSON.parseObject(response.body(), ZhaoPinBean2.class);
                    // errno is compared as a string.
                    if (bean.getErrno().equals("0")) {
                        if (bean.getData() == null) {
                            // Null data means there are no rows. On page 1 the empty layout shows
                            // and the spinner stops; on later pages load-more ends.
                            if (page == 1) {
                                adapter.setEmptyView(R.layout.empty_shuju);
                                mSwipeRefreshLayout.setRefreshing(false);
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            List<ZhaoPinBean2.DataBeanX.DataBean> list = bean.getData().getData();
                            if (list == null || list.isEmpty()) {
                                if (page == 1) {
                                    // Rows from an earlier search are cleared before the empty
                                    // layout is shown.
                                    adapter.setNewData(null);
                                    adapter.setEmptyView(R.layout.empty_shuju);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                // page moves past the page just received before setData runs. For
                                // example, a first page of 10 rows leaves page at 2 for the next
                                // load-more.
                                page++;
                                setData(isRefresh, bean.getData().getData());
                            }
                        }
                    } else {
                        RxToast.info(bean.getErrmsg());
                        onListFailed(isRefresh);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                onListFailed(isRefresh);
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
        // Load-more is switched off while the list reloads. Refreshing always drops any search
        // keyword, because it passes "".
        adapter.setEnableLoadMore(false);
        getList(true, "");
    }

    private void loadMore() {
        // page stays 1 until a non-empty page has arrived, so a load-more request before any rows
        // does nothing.
        if (page != 1) {
            // Load-more sends the keyword of the last refresh or search.
            getList(false, lastKeyword);
        }
    }

    private void setData(boolean isRefresh, List data) {
        // Null data counts as size 0.
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        // Fewer than ten rows marks the last page: for example, 10 rows on page 2 keeps load-more
        // going, while 4 rows ends it. isRefresh is passed as the adapter's gone flag, which hides
        // the end footer when the first page is already short.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);

        } else {
            adapter.loadMoreComplete();
        }

    }

    private void showOrHide() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so it hides the keyboard when it is
        // showing.
        inputMethodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void initData() {
    }

    @Override
    public void addListeners() {
    }

    @Override
    protected int initRootView() {
        return R.layout.act_recruitment_list2;
    }

    private void onListFailed(boolean isRefresh) {
        // Delegates to ListLoadUtil with this screen's refresh layout and adapter.
        ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
    }
}
