/*
 * Shows a paged list of carpool activities for the user's chosen area or current location, fetched
 * 10 at a time from the server. onResume and pull-to-refresh both call getList(true), which
 * restarts at page 1, while the adapter's load-more callback calls getList(false) for the next
 * page. Each successful non-empty response advances the shared page counter, and setData either
 * replaces or appends rows. The adapter's timers are cancelled before new data is bound and again
 * on pause and destroy.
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
import com.pelvovel.logisticssky.adapter.home.marketact.SpellCarAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.spellcar.SpellCarBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

/**
 * 拼车列表
 * */
public class SpellCarActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Created with the activity so that it exists before initUI attaches it to the RecyclerView.
     */
    private SpellCarAdapter spellCarAdapter = new SpellCarAdapter();
    /**
     * Next page to request; it is reset to 1 on refresh and incremented only after a response with
     * at least one row.
     */
    private int page = 1;

    @Override
    protected int initRootView() {
        return R.layout.act_common_ry_sw;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("一起拼车");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(spellCarAdapter);

        spellCarAdapter.setLoadMoreView(new CustomLoadMoreView());

        // Passing recyclerView lets the adapter trigger loading when the list is scrolled to its
        // footer.
        spellCarAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        initRefreshLayout();
        spellCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes every item is a ListBean; a click on the ll view opens the detail screen
                // with that item's id as "actId".
                SpellCarBean.DataBean.ListBean listBean = (SpellCarBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll:
                        startActivity(new Intent(SpellCarActivity.this, SpellCarDetailActivity.class).putExtra("actId", listBean.getId()));
                        break;
                }

            }
        });
    }


    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen becomes visible, so returning from the detail
        // screen refreshes the list.
        getList(true);
    }

    private void getList(boolean isisRefresh) {
        if (isisRefresh) {
            page = 1;
        } else {
            page = page;
        }
        String province, city, area;
        // Uses the saved area only when one exists and the stored "Toreposition" value is 2;
        // otherwise it uses the location fix, or empty strings when there is no fix.
        if (MyApp.areasBean != null && RxSPTool.getInt(this, "Toreposition") == 2) {
            province = MyApp.areasBean.getGrandpa_name();
            city = MyApp.areasBean.getParent_name();
            area = MyApp.areasBean.getName();
        } else {
            province = MyApp.aMapLocation != null ? MyApp.aMapLocation.getProvince() : "";
            city = MyApp.aMapLocation != null ? MyApp.aMapLocation.getCity() : "";
            area = MyApp.aMapLocation != null ? MyApp.aMapLocation.getDistrict() : "";
        }
        OkGo.<String>get("https://www.freight.example/webnew/public/index.php/order/carpool_activity/lists").headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .params("page_num", 10)
                .params("page", page)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            SpellCarBean spellCarBean = JSON.parseObject(response.body(), SpellCarBean.class);
                            if (spellCarBean.getData() != null) {
                                // A null or empty list is handled like missing data: an empty view
                                // on the first page, or the end of load-more on later pages.
                                if (spellCarBean.getData().getList() != null && !spellCarBean.getData().getList().isEmpty()) {
                                    if (spellCarAdapter != null) {
                                        // Running timers are stopped before the rows they belong
                                        // to are replaced or extended.
                                        spellCarAdapter.cancelAllTimers();
                                    }
                                    // Example: a refresh sets page to 1, and a full first page
                                    // moves it to 2, so the next load-more asks for page 2.
                                    page += 1;
                                    setData(isisRefresh, spellCarBean.getData().getList());
                                    spellCarAdapter.notifyDataSetChanged();
                                } else {
                                    if (page == 1) {
                                        spellCarAdapter.setEmptyView(R.layout.empty_spell,recyclerView);
                                        spellCarAdapter.setNewData(null);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        spellCarAdapter.loadMoreEnd();
                                    }

                                }
                            } else {
                                if (page == 1) {
                                    spellCarAdapter.setEmptyView(R.layout.empty_spell,recyclerView);
                                    spellCarAdapter.setNewData(null);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                } else {
                                    spellCarAdapter.loadMoreEnd();
                                }
                            }


                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The refresh flag tells the shared helper whether to stop the swipe
                        // spinner or mark load-more as failed.
                        ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, spellCarAdapter);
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
        // Load-more is turned off during a refresh so a scroll cannot request a stale page at the
        // same time.
        spellCarAdapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        // Page is still 1 until some response has returned rows, so load-more does nothing before
        // the first successful load.
        if (page != 1) {
            getList(false);
        }
    }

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
        // Fewer than 10 rows, the requested page_num, means the server has no more, so load-more
        // ends; for example, 7 rows ends it and 10 rows keeps it open.
        if (size < 10) {
            spellCarAdapter.loadMoreEnd(isRefresh);
        } else {
            spellCarAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (spellCarAdapter != null) {
            spellCarAdapter.cancelAllTimers();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (spellCarAdapter != null) {
            spellCarAdapter.cancelAllTimers();
        }

    }
}
