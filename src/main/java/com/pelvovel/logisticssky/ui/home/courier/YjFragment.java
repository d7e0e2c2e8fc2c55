/*
 * Shows a courier's order list in pages fetched from the order list endpoint (fromType 3, status
 * 0) through a HomeAdapter with pull-to-refresh and load-more. onResume, pull-to-refresh and a
 * successful delete all reload page 1 through getList, while load-more asks for the page held in
 * cursor. setData then replaces or appends rows and closes load-more when a page has fewer than 10
 * rows. Tapping a row opens OrderDetailActivity, the copy button puts the order number on the
 * clipboard, and a long press asks for confirmation before toDel deletes the order. cursor is
 * shared by getList and loadMore and stays 0 until a page has loaded.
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
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.HomeAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.home.courier.OrderListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.List;

public class YjFragment extends BaseFragment {

    /**
     * Created when the fragment is constructed, so it already exists when initData attaches it to
     * the RecyclerView and the listeners.
     */
    private HomeAdapter adapter = new HomeAdapter();
    private int status;
    /**
     * Next page to request: 0 until a response with data arrives, then current_page plus one, e.g.
     * current_page "2" gives 3. loadMore does nothing while it is 0.
     */
    private int cursor;
    /**
     * Sent as the fromType query parameter, passed to the detail screen and saved in preferences
     * as "courierFromType" after each page that has data.
     */
    private int fromType = 3;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means the list is fetched again from page 1 each time the fragment comes
        // back into view, e.g. on returning from the detail screen.
        getList(true);
    }

    @Override
    public void addListeners() {


    }
    @Override
    public int inflaterRootView() {
        return R.layout.frg_courier_order;
    }

    @Override
    public void initData() {
        // The fragment must be created with an arguments bundle; getArguments() returning null
        // would throw here. A missing "status" key reads as 0.
        status = getArguments().getInt("status");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView binds load-more to this list; scrolling to the footer calls
        // loadMore, which pages through getList(false).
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
                if (OneClickUtil.isFastClick()) {//防止重复点击
                    return;
                }
                // The tapped row's order; the root and copy branches both need its order number.
                OrderListBean.DataBeanX.DataBean orderBean = (OrderListBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.root_layout://点击进入单号详情界面
                        // The detail screen gets the order number and fromType, the same value
                        // this list sends to the server.
                        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("ordernum", orderBean.getOrderNo()).putExtra("fromType",fromType));
                        break;
                    case R.id.tv_order_copy://复制
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("Label", orderBean.getOrderNo());
// 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        // The toast reads the text back from the clipboard, so it shows what was
                        // actually stored.
                        RxToast.info("复制成功" + cm.getText());
                        break;
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            //长按删除
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The long-pressed order number is passed to the confirmation dialog. The long
                // press is consumed, so lifting the finger doesn't also open the order.
                OrderListBean.DataBeanX.DataBean orderBean2 = (OrderListBean.DataBeanX.DataBean) adapter.getItem(position);
                toShowDelDialog(orderBean2.getOrderNo());
                return true;
            }
        });
    }

    private void toShowDelDialog(String orderNo){
        // A new dialog is built for each long press. Cancel only dismisses it, and the sure button
        // starts the delete request for the captured orderNo before closing.
        DialogBj dialogBj = new DialogBj(getActivity());
        dialogBj.getTv_content().setText("您确定要删除该订单吗?");
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("删除");
        //取消
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBj.dismiss();
            }
        });
        //确认
        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toDel only queues an asynchronous request, so the dialog closes at once and the
                // list reloads later in the callback.
                toDel(orderNo);
                dialogBj.dismiss();
            }
        });
        dialogBj.show();

    }


    /**
     * Deletes the order, as the other courier order lists do; errno "0" reloads from page 1,
     * otherwise errmsg is shown.
     */
    private void toDel(String orderNo) {
        // The order number goes into the URL path as is; the token header needs MyApp.user to hold
        // a logged-in user.
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/delOrder/" + orderNo)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Bodies of unsuccessful responses are not parsed, and no toast is shown
                        // for them.
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            if ("0".equals(object.getString("errno"))) {
                                RxToast.success("删除成功");
                                getList(true);
                            } else {
                                RxToast.error(object.getString("errmsg"));
                            }
                        }
                    }
                });
    }

    private void getList(boolean isisRefresh) {
        // A refresh sends cursor 1 and load-more sends the stored cursor. count 10 is the page
        // size that setData compares against to decide whether more pages exist.
        GetRequest getRequest = OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/orderList");
        getRequest.headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("fromType", fromType)
                .params("status", 0)
                .params("count", 10);
        if (!isisRefresh) {
            getRequest.params("cursor", cursor);
        } else {
            getRequest.params("cursor", 1);
        }
        getRequest.execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    // A response whose data is null goes to the empty branch below instead of
                    // setData.
                    OrderListBean orderListBean = JSON.parseObject(response.body(), OrderListBean.class);
                    if (orderListBean.getData() != null) {
                        RxSPTool.putString(getActivity(),"courierFromType",""+fromType);

                        // current_page arrives as a string and must parse as an int, otherwise
                        // Integer.parseInt throws and this page is not shown.
                        cursor = Integer.parseInt(orderListBean.getData().getCurrent_page()) + 1;
                        setData(isisRefresh, orderListBean.getData().getData());
                    } else {
                        // With no data on a refresh or before any page has loaded, clear the list,
                        // show the empty layout and stop the spinner. Otherwise only close load
                        // more.
                        if (isisRefresh || cursor == 0) {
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
                // Failure handling is shared with other lists: the refresh flag tells ListLoadUtil
                // whether to stop the spinner or fail the load-more footer.
                ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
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

    private void refresh() {
        // Load-more stays off until the refresh response is handled; setData then closes it with
        // loadMoreEnd or loadMoreComplete.
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);
    }

    //上拉加载更多
    private void loadMore() {
        // With cursor 0 no page has loaded yet, so there is no next page to ask for.
        if (cursor != 0) {
            getList(false);
        }

    }


    /**
     * Examples: a refresh with 7 rows replaces the list, stops the spinner and calls
     * loadMoreEnd(true). A load-more with 10 rows appends them and calls loadMoreComplete, so
     * another page can be requested. A load-more with null or empty data adds nothing and calls
     * loadMoreEnd(false).
     */
    private void setData(boolean isisRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isisRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);

        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }


        // 10 matches the count sent by getList, so a short page means the server has no more rows.
        if (size < 10) {
            adapter.loadMoreEnd(isisRefresh); //true is gone footerview ;false is visible footerview
        } else {
            adapter.loadMoreComplete();
        }


    }
}
