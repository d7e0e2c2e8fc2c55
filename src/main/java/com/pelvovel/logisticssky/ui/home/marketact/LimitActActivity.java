/*
 * Lists limited-time price activities in a paged RecyclerView with pull-to-refresh. Data enters
 * only through getList. onResume and pull-to-refresh ask for page 1, and the adapter's load-more
 * callback asks for the page held in page. Each request sends the current province, city and area.
 * Its reply replaces the list, extends it or shows an empty layout, and setData decides whether
 * more pages may follow. The adapter's timers are cancelled before new rows arrive and when the
 * activity pauses or is destroyed.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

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
import com.vondear.rxtool.RxSPTool;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.marketact.LimitActAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.limitact.LimitActBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;

import java.util.List;

/**
 * 限时特价
 */
public class LimitActActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * One adapter serves every request; its rows, empty view and load-more state change only in
     * the request callbacks.
     */
    private LimitActAdapter actAdapter = new LimitActAdapter();

    @Override
    protected int initRootView() {
        return R.layout.act_common_ry_sw;
    }

    /**
     * Next page to request, starting at 1. It advances only after a reply with at least one row,
     * so a failed or empty load asks for the same page again.
     */
    private int page = 1;


    /**
     * Reloads from page 1 every time the screen comes back, not only on first start.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getList(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("限时特价");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(actAdapter);
        actAdapter.setLoadMoreView(new CustomLoadMoreView());
        actAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        initRefreshLayout();
        actAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by adapter position at click time, so it is the item
                // currently shown at that position.
                LimitActBean.DataBean.ListBean bean = (LimitActBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll:
                        //跳转该活动的详情
                        startActivity(new Intent(LimitActActivity.this, LimitActDetailActivity.class).putExtra("actId", bean.getId()));
                        break;
                }
            }
        });
    }

    @Override
    public void addListeners() {

    }

    /**
     * True resets to page 1 and makes the reply replace the list; false keeps page as the next
     * page to append.
     */
    private void getList(final boolean isisRefresh) {
        if (isisRefresh) {
            page = 1;
        } else {
            page = page;
        }
        String province = "", city = "", area = "";
        // A chosen area is used only when it exists and the stored Toreposition value is 2.
        // Otherwise the last located province, city and district are sent, or empty strings if no
        // location is known.
        if (MyApp.areasBean != null && RxSPTool.getInt(this, "Toreposition") == 2) {
            province = MyApp.areasBean.getGrandpa_name();
            city = MyApp.areasBean.getParent_name();
            area = MyApp.areasBean.getName();
        } else {
            province = MyApp.aMapLocation != null ? MyApp.aMapLocation.getProvince() : "";
            city = MyApp.aMapLocation != null ? MyApp.aMapLocation.getCity() : "";
            area = MyApp.aMapLocation != null ? MyApp.aMapLocation.getDistrict() : "";
        }


        // page_num 10 is the page size; setData compares each batch with it to decide whether
        // another page exists.
        OkGo.<String>get("https://www.shop.example/webnew/public/index.php/order/promote_activity/lists")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .params("page_num", 10)
                .params("page", page)
                .execute(new StringDialogCallback(LimitActActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {

                            LimitActBean bean = JSON.parseObject(response.body(), LimitActBean.class);
                            // A reply without a data object is handled the same way as an empty
                            // list.
                            if (bean.getData() != null) {
                                if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                    if (actAdapter != null) {
                                        // Timers are cancelled before the rows are replaced or
                                        // extended.
                                        actAdapter.cancelAllTimers();
                                    }
                                    // Advanced before setData so the next load-more asks for the
                                    // following page. For example, a refresh that returns 10 rows
                                    // leaves page at 2.
                                    page++;
                                    setData(isisRefresh, bean.getData().getList());
                                } else {

                                    // page still at 1 means nothing has loaded yet, so the empty
                                    // layout is shown, the list is cleared and the spinner stops.
                                    // On a later page the reply just ends loading more.
                                    if (page == 1) {
                                        actAdapter.setEmptyView(R.layout.empty_limit_act, recyclerView);
                                        actAdapter.setNewData(null);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        actAdapter.loadMoreEnd();
                                    }
                                }
                            } else {

                                if (page == 1) {
                                    actAdapter.setEmptyView(R.layout.empty_limit_act, recyclerView);
                                    actAdapter.setNewData(null);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                } else {
                                    actAdapter.loadMoreEnd();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed refresh only stops the spinner and keeps the old rows. A failed
                        // load-more is reported to the adapter as failed, and page is left
                        // unchanged for the next try.
                        if (isisRefresh) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            actAdapter.loadMoreFail();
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
        actAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);
    }

    /**
     * Skips the request while page is still 1, meaning no page has loaded since the last reset, so
     * load-more cannot append page 1 a second time.
     */
    private void loadMore() {
        if (page != 1) {
            getList(false);
        }
    }

    /**
     * A refresh replaces the rows and stops the spinner; a load-more appends only a non-empty
     * batch. Fewer than 10 rows ends paging and passes isRefresh on to loadMoreEnd, while a full
     * 10 lets the adapter ask again. For example, 4 rows on page 2 are appended and further loads
     * stop.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            actAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                actAdapter.addData(data);
            }
        }
        if (size < 10) {
            actAdapter.loadMoreEnd(isRefresh);
        } else {
            actAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void onPause() {
        // Timers are cancelled on pause as well as on destroy, so none keeps running while the
        // screen is hidden; onResume then reloads the list.
        super.onPause();
        if (actAdapter != null) {
            actAdapter.cancelAllTimers();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (actAdapter != null) {
            actAdapter.cancelAllTimers();
        }
    }
}
