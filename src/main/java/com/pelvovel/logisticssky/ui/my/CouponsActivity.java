/*
 * Shows the user's coupons in a paged list with pull-to-refresh and load-more, and returns the
 * chosen coupon to the caller. getList asks the coupon endpoint for one page of 10 using the
 * user's token. Its callback then shows the empty layout, ends paging, or hands the page to
 * setData, which replaces or appends the adapter data. Refresh, load-more and the callback share
 * the cursor field, which holds the next page to request. Tapping a row's use button or the
 * no-coupon bar puts coupon extras in the result Intent and finishes the activity.
 */
package com.pelvovel.logisticssky.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.my.coupons.CouponsAllAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.CouponCanUseBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.List;

/**
 * 优惠券
 */
public class CouponsActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_no_coupon)
    LinearLayout ll_no_coupon;

    /**
     * One flag shared by every item. A tap on the open row's rules closes them, a tap on any other
     * row opens that row.
     */
    private boolean ifVisible = false;
    /**
     * Index of the row whose rules are open; it starts at -1 for no row and is read only while
     * ifVisible is true.
     */
    private int visiblePosition = -1;
    /**
     * Next page to request, counted from 1; refresh resets it to 1 and each non-empty page raises
     * it by one, so it is 2 after the first page of 10.
     */
    private int cursor = 1;

    private CouponsAllAdapter couponsAdapter = new CouponsAllAdapter();

    @Override
    protected int initRootView() {
        return R.layout.act_coupons;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        rxtitle.setLeftFinish(this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(couponsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        couponsAdapter.setLoadMoreView(new CustomLoadMoreView());
        couponsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        // 初始化下拉控件
        initRefreshLayout();

        // 获取数据
        getList(true);

        couponsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

                if (OneClickUtil.isFastClick()) {
                    return;
                }

                CouponCanUseBean.DataBean.ListBean coupon = (CouponCanUseBean.DataBean.ListBean) adapter.getItem(i);

                switch (view.getId()) {
                    case R.id.rl_gz: //点击“规则”按钮
                        // Example: with row 2 open, tapping row 2 sets ifVisible to false; tapping
                        // row 5 keeps it true and moves visiblePosition to 5. notifyDataSetChanged
                        // rebinds every row, so the new show state reaches all of them.
                        if (ifVisible && i == visiblePosition) {
                            ifVisible = false;
                            couponsAdapter.show(ifVisible,i);
                            adapter.notifyDataSetChanged();
                        } else {
                            ifVisible = true;
                            visiblePosition = i;
                            couponsAdapter.show(ifVisible,i);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.rl_touse: //点击“立即使用”按钮

                        // The chosen coupon goes back as extras: its name, its price, its id as a
                        // string and its limit price as the fill amount, with the express id fixed
                        // at "2".
                        setResult(Activity.RESULT_CANCELED, new Intent()
                                .putExtra("user_coupon_express_id", "2")
                                .putExtra("user_coupon_title", coupon.getName())
                                .putExtra("user_coupon_money", coupon.getPrice())
                                .putExtra("user_coupon_id", coupon.getId()+"")
                                .putExtra("user_fill_amount", coupon.getLimit_price())
                        );
                        finish();

                        break;

                }
            }
        });

    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.ll_no_coupon})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_no_coupon:

                // Choosing no coupon sends the same keys with empty values and a fill amount of
                // "0.00".
                setResult(Activity.RESULT_CANCELED, new Intent()
                        .putExtra("user_coupon_express_id", "")
                        .putExtra("user_coupon_title", "")
                        .putExtra("user_coupon_money", "")
                        .putExtra("user_coupon_id", "")
                        .putExtra("user_fill_amount", "0.00")
                );
                finish();

                break;
        }
    }

    /**
     * Trace: a refresh gets 10 items, cursor becomes 2 and the list is replaced; load-more then
     * gets 4 items, cursor becomes 3, they are appended and paging ends because 4 is under 10.
     */
    private void getList(boolean isisRefresh) {

        if (isisRefresh) {
            cursor = 1;
        } else {
            // Load-more keeps cursor as it is, since it already names the next unloaded page.
            cursor = cursor;
        }

        GetRequest<String> request = OkGo.get("https://market.freight.example/api/user_coupon/myCouponList");
        // A logged-in MyApp.user must exist here; its token goes in the Authorization header after
        // the word "Token".
        request.headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("page", cursor)
                .params("page_num", 10)
                .params("prize_type_id", 2)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            CouponCanUseBean bean = JSON.parseObject(response.body(), CouponCanUseBean.class);
                            // The server reports success with errno as the string "0"; any other
                            // value shows errmsg and takes the failure path.
                            if (bean.getErrno().equals("0")){
                                if (bean.getData().getList() == null || bean.getData().getList().isEmpty()) {
                                    // An empty page at cursor 1 shows the empty layout, clears the
                                    // list and stops the spinner; an empty later page only ends
                                    // load-more.
                                    if (cursor == 1) {
                                        //初始化
                                        couponsAdapter.setEmptyView(R.layout.empty_coupon, recyclerView);
                                        couponsAdapter.setNewData(null);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        couponsAdapter.loadMoreEnd();
                                    }
                                }else {
                                    // The cursor moves on before setData, so the next load-more
                                    // asks for the following page.
                                    cursor++;
                                    setData(isisRefresh, bean.getData().getList());
                                }
                            }else{
                                RxToast.info(bean.getErrmsg());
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

    //下拉刷新
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    //刷新调用方法
    private void refresh() {
        couponsAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);
    }

    //加载更多
    private void loadMore() {
        // Cursor 1 means no page has loaded since the last refresh, so load-more does not request
        // page 1 a second time.
        if (cursor != 1) {
            getList(false);
        }
    }

    private void setData(boolean isisRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isisRefresh) {
            couponsAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                couponsAdapter.addData(data);
            }
        }
        // A page shorter than 10 counts as the last one, and loadMoreEnd stops further loads with
        // the refresh flag passed as its gone argument. A full page calls loadMoreComplete, so the
        // next scroll can load again.
        if (size < 10) {
            couponsAdapter.loadMoreEnd(isisRefresh);
        } else {
            couponsAdapter.loadMoreComplete();
        }
    }

    private void onListFailed(boolean isRefresh) {
        // Spinner and footer handling on failure goes to ListLoadUtil with the same refresh flag.
        ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, couponsAdapter);
    }
}
