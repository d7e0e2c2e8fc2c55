/*
 * Shows a paged list of entries, optionally filtered by a date, with pull-to-refresh, load-more on
 * scroll, and a tap that opens the entry's detail screen. Every load goes through getList, which
 * posts the page, a page size of 10 and the date, then passes the parsed result to setData or to
 * the empty and failure paths. The page counter and the time string are shared by the refresh,
 * load-more and setTime paths. The type argument decides whether a date is used.
 */
package com.pelvovel.logisticssky.ui.my.sales;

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
import com.pelvovel.logisticssky.adapter.my.sales.SalesListAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.my.sales.SalesListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.JdTimeUtils;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class SalesFragment extends BaseFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    private SalesListAdapter adapter = new SalesListAdapter();
    private String time = "";
    /**
     * Comes from the "type" argument: 0 starts with a default date from JdTimeUtils, and 1 always
     * sends an empty date.
     */
    private int type;
    /**
     * The next page to request; a refresh resets it to 1, and it only advances after a page
     * returns items.
     */
    private int page = 1;

    /**
     * The hosting activity calls this after a date is picked, and the list reloads from page 1 at
     * once.
     */
    public void setTime(String time) {
        this.time = time;
        getList(true);
    }

    @Override
    public int inflaterRootView() {
        return R.layout.frg_tracking;
    }

    @Override
    public void initData() {
        // getArguments is null unless arguments were set before attach, so this line throws
        // without them.
        type = getArguments().getInt("type");
        if (type==0)
            time = JdTimeUtils.getTimes(0);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so coming back from the detail screen shows fresh data.
        getList(true);
    }

    /***获取列表*/
    private void getList(boolean isisRefresh) {
        if (isisRefresh){
            page = 1;
        }else {
            page = page;
        }
        // For type 1 any stored date is discarded, so setTime on that tab still requests the
        // unfiltered list.
        if (type==1){
            time = "";
        }else {
            time = time;
        }
        // Example body: page 2, page_num 10 and an empty date on the unfiltered tab. The token
        // header assumes MyApp.user already holds login data.
        JSONObject object = new JSONObject();
        object.put("page", page);
        object.put("page_num", 10);
        object.put("date", time);
        OkGo.<String>post("https://www.app.example/webnew/public/index.php/api/department/promotionList")
                .upJson(String.valueOf(object))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            SalesListBean bean = JSON.parseObject(response.body(), SalesListBean.class);
                            // errno "0" means success; any other value shows errmsg as a toast and
                            // is handled like a network failure.
                            if (bean.getErrno().equals("0")) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                        // Example: page 1 returns 10 items, page becomes 2, and
                                        // the next load-more asks for page 2.
                                        page += 1;
                                        setData(isisRefresh, bean.getData().getList());
                                    } else {
                                        // An empty first page means there is no data, so the empty
                                        // layout is shown and the spinner stops; on a later page,
                                        // load-more just ends.
                                        if (page == 1) {
                                            setData(isisRefresh, null);
                                            adapter.notifyDataSetChanged();
                                            adapter.setEmptyView(R.layout.empty_shuju);
                                            mSwipeRefreshLayout.setRefreshing(false);
                                        } else {
                                            adapter.loadMoreEnd();
                                        }
                                    }
                                } else {
                                    setData(isisRefresh, null);
                                    adapter.notifyDataSetChanged();
                                    adapter.setEmptyView(R.layout.empty_shuju);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }
                            } else {
                                RxToast.info(bean.getErrmsg());
                                onListFailed(isisRefresh);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Super runs first, then the list's failure state is handled.
                        onListFailed(isisRefresh);
                    }
                });
    }

    @Override
    public void addListeners() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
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
                // The cast means the adapter must hold SalesListBean list entries; the entry's id
                // reaches the detail screen as "user_id".
                SalesListBean.DataBean.ListBean listBean = (SalesListBean.DataBean.ListBean) adapter.getItem(position);
                startActivity(new Intent(getActivity(),SalesDetailActivity.class).putExtra("user_id",listBean.getId()));
            }
        });

    }

    /***设置下拉刷新*/
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /***刷新*/
    private void refresh() {
        // Load-more is off during a pull refresh, so a scroll can't ask for a later page while
        // page is reset to 1.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    /***加载更多*/
    private void loadMore() {
        if (page!=0){
            // Keeps the current page, so the result is appended rather than replacing the rows.
            getList(false);
        }
    }
    /***加载数据*/
    private void setData(boolean isRefresh, List data) {
        int size ;
        // A null list counts as size 0, so the check below still ends load-more.
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }


        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        // Fewer rows than the 10 requested marks the last page. For example, 7 rows ends
        // load-more, while exactly 10 completes this load so the next page can be requested.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }



    private void onListFailed(boolean isRefresh) {
        // Passes the refresh flag, the refresh layout and the adapter to the shared ListLoadUtil
        // handler.
        ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
    }
}
