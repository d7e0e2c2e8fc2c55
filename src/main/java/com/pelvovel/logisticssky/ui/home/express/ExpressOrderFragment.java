/*
 * Shows one tab of the signed-in user's express orders as a paged list, and lets the user open,
 * copy or delete an order. getList asks the order-list endpoint for 10 rows, using the user's
 * token, this fragment's status and a cursor. On success it sets the cursor to the returned page
 * number plus one and passes the rows to setData, which replaces or appends the adapter's data.
 * Pull-to-refresh, onResume, setStatus and a successful delete each restart from cursor 0. The
 * adapter's load-more callback continues from the stored cursor.
 */
package com.pelvovel.logisticssky.ui.home.express;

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
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.express.ExpressOrderListAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.home.express.ExpressOrderListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.List;

public class ExpressOrderFragment extends BaseFragment {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Created once for each fragment instance. initData attaches it to the RecyclerView and sets
     * up its load-more and click callbacks.
     */
    private ExpressOrderListAdapter adapter = new ExpressOrderListAdapter();
    /**
     * Page value sent to the server, where 0 means the first page or that nothing has loaded yet.
     * After a response whose current_page is "2", it becomes 3.
     */
    private int cursor;
    /**
     * Tab filter read from the "status" argument. ExpressOrderListActivity passes 0, -1, 2, 3 or
     * 4.
     */
    private int status;

    /**
     * Sets the tab status and reloads from the first page.
     */
    public void setStatus(int status) {
        // The field is assigned before the reload, so the request already carries the new status.
        this.status = status;
        getList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, page one is fetched again, so the list is rebuilt from
        // cursor 0.
        getList(true);
    }

    @Override
    public void initData() {
        // getArguments() is null when no Bundle was set, so this fragment must be created with a
        // "status" argument.
        status = getArguments().getInt("status");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        //上拉加载更多
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        initRefreshLayout();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // When OneClickUtil reports a fast click, the tap is dropped, so a quick double
                // tap doesn't act twice.
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                ExpressOrderListBean.DataBeanX.DataBean item = (ExpressOrderListBean.DataBeanX.DataBean) adapter1.getItem(position);
                switch (view.getId()) {
                    // A tap on the whole row opens the detail screen and passes the order number
                    // under the "ordernum" extra.
                    case R.id.root_layout:
                        //订单详情
                        startActivity(new Intent(getActivity(), ExpressOrderDetailActivity.class)
                                .putExtra("ordernum", item.getOrderNo()));
                        break;
                    case R.id.tv_order_copy:
                        //复制订单号
                        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clipboard gets the order number as plain text. The label is only a
                        // tag that goes with the clip.
                        ClipData clipData = ClipData.newPlainText("Label", item.getOrderNo());
                        cm.setPrimaryClip(clipData);
                        RxToast.info("复制成功" + cm.getText());
                        break;
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning true consumes the long press, so it does not also count as a normal
                // tap.
                ExpressOrderListBean.DataBeanX.DataBean item = (ExpressOrderListBean.DataBeanX.DataBean) adapter.getItem(position);
                toShowDelDialog(item.getOrderNo());
                return true;
            }
        });
    }

    /**
     * s is the order number. Only the confirm button calls toDel, and cancel just closes the
     * dialog.
     */
    private void toShowDelDialog(String s) {
        DialogBj dialogBj = new DialogBj(getActivity());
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
            public void onClick(View view) {
                toDel(s);
                dialogBj.dismiss();
            }
        });
        dialogBj.show();
    }

    /**
     * Sends a GET with the order number added to the path and the user's token in the header. The
     * body's errno decides the outcome, and on success page one is reloaded.
     */
    private void toDel(String s) {
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/delOrder/" + s)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            String errno = object.getString("errno");
                            String errmsg = object.getString("errmsg");
                            // An errno of "0" means the order was deleted. Any other value shows
                            // the server's errmsg instead.
                            if (errno.equals("0")) {
                                RxToast.success("删除成功");
                                getList(true);
                            } else {
                                RxToast.error(errmsg);
                            }
                        }
                    }
                });
    }

    /**
     * isRefresh is final because the async callback reads it to choose between replacing and
     * appending rows. Without a refresh, the cursor left by the last response is sent unchanged.
     */
    private void getList(final boolean isRefresh) {
        if (isRefresh) {
            cursor = 0;
        } else {
            cursor = cursor;
        }
        // count 10 must match the size check in setData, which ends paging when fewer than 10 rows
        // come back.
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/orderList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("fromType", 0)
                //这里是tab的标记
                .params("status", status)
                .params("count", 10)
                .params("serviceType", 1)
                .params("cursor", cursor)
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            ExpressOrderListBean bean = JSON.parseObject(response.body(), ExpressOrderListBean.class);
                            if (bean.getData() != null) {
                                // current_page arrives as a string and is parsed, so "1" gives
                                // cursor 2. A non-numeric value would throw NumberFormatException.
                                cursor = Integer.parseInt(bean.getData().getCurrent_page()) + 1;
                                setData(isRefresh, bean.getData().getData());
                            } else {
                                // With no data, a first-page request shows the empty-order layout,
                                // clears the list and stops the spinner. A later page instead
                                // marks the list as having no more pages.
                                if (cursor == 0) {
                                    adapter.setEmptyView(R.layout.empty_order, recyclerView);
                                    adapter.setNewData(null);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // ListLoadUtil gets isRefresh so it can reset either the refresh spinner
                        // or the load-more state.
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
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);
    }

    private void loadMore() {
        // A cursor of 0 means no page has loaded yet, so scrolling to the end does nothing until
        // the first response sets the cursor.
        if (cursor != 0) {
            getList(false);
        }
    }

    private void setData(boolean isRefresh, List data) {
        // Null data counts as 0 rows, which counts as a short page below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // For example, a refresh with 7 rows calls loadMoreEnd(true), a later page of 3 rows calls
        // loadMoreEnd(false), and a full page of 10 calls loadMoreComplete so another page can be
        // requested.
        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }

    @Override
    public int inflaterRootView() {
        // This layout must contain the swipeLayout and rv ids that the @BindView fields above
        // require.
        return R.layout.frg_courier_order;
    }

    @Override
    public void addListeners() {

    }
}
