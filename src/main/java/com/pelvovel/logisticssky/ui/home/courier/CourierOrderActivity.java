/*
 * Shows the signed-in user's courier order records as a list fetched ten at a time from the
 * order-list endpoint. initUI wires the adapter, requests the first page and registers the
 * load-more, pull-to-refresh, tap and long-press handlers. getList is the only loader, and its
 * success callback hands each page to setData. setData either replaces or appends the rows and
 * tells the adapter whether more pages may follow. The shared cursor field carries the next page
 * number between calls: refresh resets it to 0, each successful page sets it from the server's
 * current page, and loadMore only fires once it is non-zero.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.HomeAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.OrderListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.List;

public class CourierOrderActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Rows are OrderListBean.DataBeanX.DataBean items, and the click handlers cast adapter items
     * back to that type.
     */
    private HomeAdapter adapter = new HomeAdapter();

    /**
     * Sent as the serviceType query parameter on every list request; it stays 2 when the launching
     * intent carries no such extra.
     */
    private int serviceType=2;

    @Override
    protected int initRootView() {
        return R.layout.act_common_ry_sw;
    }

    @Override
    public void initUI() {
        // Read before getList(true) below, so the very first request already uses the caller's
        // service type.
        serviceType = getIntent().getIntExtra("serviceType",2);
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("订单记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setLoadMoreView(new CustomLoadMoreView());
        getList(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();

            }
        }, recyclerView);


        initRefreshLayout();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When isFastClick reports true the tap is dropped entirely, for both the row and
                // the copy button.
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                OrderListBean.DataBeanX.DataBean dataBean = (OrderListBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.root_layout:
                        // Passes the row's order number and a fromType of 1, the same fromType
                        // value the list request sends.
                        startActivity(new Intent(CourierOrderActivity.this,OrderDetailActivity.class).putExtra("ordernum",dataBean.getOrderNo()).putExtra("fromType",1));
                        break;
                    case R.id.tv_order_copy://复制订单号
                        ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label",dataBean.getOrderNo());
                        cm.setPrimaryClip(clipData);
                        RxToast.info("复制成功" + cm.getText());
                        break;
                }
            }
        });
        // A long press on any clickable child of a row offers to delete that row's order.
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.DataBeanX.DataBean dataBean = (OrderListBean.DataBeanX.DataBean) adapter.getItem(position);
                toShowDelDialog(dataBean.getOrderNo());
                return true;
            }
        });
    }

    /**
     * Only the confirm button calls toDel, and both buttons dismiss the dialog; the order number
     * is captured by the listener, so the dialog acts on the row that was long-pressed.
     */
    private void toShowDelDialog(String ordernum){
        DialogBj dialogBj = new DialogBj(this);
        dialogBj.getTv_content().setText("您确定要删除该订单吗?");
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("删除");
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBj.dismiss();
            }
        });
        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDel(ordernum);
                dialogBj.dismiss();
            }
        });
        dialogBj.show();


    }
    /**
     * The order number is appended to the path and the token is sent as "Token <value>". The JSON
     * reply holds errno and errmsg: errno "0" counts as success and calls getList(true), so the
     * list reloads from page zero rather than removing the row locally, while any other errno
     * shows errmsg as an error toast.
     */
    private void toDel(String order) {
        OkGo.<String>get("https://www.courier-api.example/webnew/public/index.php/delOrder/" + order)
                .headers("Authorization","Token "+ MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            String errno = object.getString("errno");//返回状态码
                            String errmsg = object.getString("errmsg");//返回结果描述
                            if (errno.equals("0")){
                                RxToast.success("删除成功");
                                getList(true);
                            }else {
                                RxToast.error(errmsg);
                            }
                        }
                    }
                });
    }

    public void initData() {
    }

    public void addListeners() {
    }


    /**
     * Next page to request. 0 means the first page, and loadMore checks for it, so no load-more
     * request goes out before a first page has succeeded.
     */
    private int cursor = 0;

    /**
     * A true isisRefresh restarts from cursor 0 and replaces the rows; false requests page cursor
     * and appends. The flag is captured by both callbacks, so success and failure handle the same
     * mode.
     */
    private void getList(final boolean isisRefresh) {
        if (isisRefresh) {
            cursor = 0;
        } else {
            cursor = cursor;
        }
        OkGo.<String>get("https://www.courier-api.example/webnew/public/index.php/orderList")
                .headers("Authorization","Token "+ MyApp.user.getData().getToken())
                .params("serviceType", serviceType)
                .params("fromType", 1)
                .params("status", 0)
                .params("count", 10)//一页的个数
                .params("cursor", cursor)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            OrderListBean bean = JSON.parseObject(response.body(),OrderListBean.class);
                            if (bean.getData()!=null){
                                RxSPTool.putString(CourierOrderActivity.this,"courierFromType","1");//订单记录类型
                                // current_page arrives as a string, and parsing it and adding one
                                // gives the next page: current_page "1" makes cursor 2, so the
                                // next loadMore sends cursor=2.
                                cursor = Integer.parseInt(bean.getData().getCurrent_page()) + 1;
                                setData(isisRefresh,bean.getData().getData());
                            }else {
                                // A null data block means no rows. On a first-page load (cursor
                                // still 0) the empty layout is shown, the rows are cleared and the
                                // spinner is stopped; on a later page the adapter is told that no
                                // more pages exist.
                                if (cursor == 0){
                                    adapter.setEmptyView(R.layout.empty_order,recyclerView);
                                    adapter.setNewData(null);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failure handling is passed to ListLoadUtil along with the same refresh
                        // flag, the swipe layout and the adapter.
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

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Load-more is switched off before the refresh request, so it cannot fire while cursor is
        // being reset to 0.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Skips the request while cursor is 0, that is before any page has loaded or right after a
        // refresh has reset it.
        if (cursor != 0) {
            getList(false);
        }
    }

    /**
     * A null list counts as zero rows, and the size is compared with the count of 10 sent in the
     * request. For example, a refresh that returns 7 rows replaces the list and calls
     * loadMoreEnd(true), while a later page of 10 rows is appended and loadMoreComplete lets the
     * next page be requested.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            // Only a refresh stops the pull-to-refresh spinner; a load-more is ended by the
            // loadMore calls below.
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
