/*
 * Shows a paged list of courier orders filtered by fromType and status, loaded 10 at a time from
 * the orderList endpoint. getList is the only loader. With isfresh it restarts at cursor 0 and
 * replaces the list; otherwise it sends the cursor the last reply set and appends. setData uses
 * the page size to decide whether more pages exist. initData reads the filters and wires the list,
 * onResume reloads the first page, and item taps open detail, copy the order number, or, on long
 * press, confirm a delete that reloads the list.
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
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.home.courier.OrderListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.List;

public class AllFragment extends BaseFragment {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;


    /**
     * Created in the constructor, so the adapter exists before the views are bound.
     */
    private HomeAdapter adapter;
    /**
     * Page value sent as "cursor". It is 0 on a fresh load and after each reply with data becomes
     * current_page + 1. For example, a reply with current_page "2" sets it to 3.
     */
    private int cursor;

    private int fromType;
    private int status;

    public AllFragment(){
        adapter = new HomeAdapter();
    }

    /**
     * Changing the filter reloads from the first page at once.
     */
    public void setFromType(int fromType) {
        this.fromType = fromType;
        getList(true);
    }

    /**
     * Same as setFromType: a new status filter triggers a fresh first-page load.
     */
    public void setStatus(int status) {
        this.status = status;
        getList(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment resumes, so changes made on other screens
        // show up.
        getList(true);

    }

    @Override
    public void initData() {
        // The fragment must be created with a Bundle; without one, getArguments() returns null and
        // this line throws.
        fromType = getArguments().getInt("fromType");
        status = getArguments().getInt("status");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Fires when the list is scrolled to its end. loadMore ignores it while cursor is still 0.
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
                // Drops rapid repeat taps, so one tap opens only one detail screen.
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                OrderListBean.DataBeanX.DataBean orderListBean = (OrderListBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.root_layout:
                        // Passes fromType along with the order number so the detail screen gets
                        // the same filter.
                        startActivity(new Intent(getActivity(),OrderDetailActivity.class).putExtra("ordernum", orderListBean.getOrderNo()).putExtra("fromType", fromType));
                        break;
                    case R.id.tv_order_copy:
                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the order number as plain text. The toast then reads the
                        // clipboard text back.
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", orderListBean.getOrderNo()));
                        RxToast.info("复制成功"+ cmb.getText());
                        break;
                }

            }
        });
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.DataBeanX.DataBean orderListBean = (OrderListBean.DataBeanX.DataBean) adapter.getItem(position);
                toShowDelDialog(orderListBean.getOrderNo());
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    /**
     * Builds a confirmation dialog; only the sure button calls toDel, and cancel just dismisses.
     */
    private void toShowDelDialog(String orderno) {
        DialogBj dialogBj =new DialogBj(getActivity());
        dialogBj.getTv_content().setText("您确定要删除该订单吗?");
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("删除");
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    dialogBj.dismiss();
            }
        });
        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    toDel(orderno);
                dialogBj.dismiss();
            }
        });
        dialogBj.show();
    }

    private void toDel(String orderno) {
        // Sends the delete as a GET with the order number appended to the path, authorized with
        // the logged-in user's token from MyApp.user.
        OkGo.<String>get("https://www.freight-portal.example/webnew/public/index.php/delOrder/" + orderno)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            String errno = object.getString("errno");
                            String errmsg = object.getString("errmsg");
                            // An errno of "0" means success: show a toast and reload page one. Any
                            // other code shows the server's errmsg.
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

    @Override
    public int inflaterRootView() {
        return R.layout.frg_courier_order;
    }

    @Override
    public void addListeners() {

    }

    private void getList(boolean isfresh){
        if (isfresh) {
            // A fresh load restarts at 0. A load-more keeps the cursor set by the previous reply.
            cursor = 0;
        } else {
            cursor = cursor;
        }

        OkGo.<String>get("https://www.freight-portal.example/webnew/public/index.php/orderList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("fromType", fromType)
                .params("status", status)
                .params("count", 10)
                .params("cursor", cursor)
                .execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    OrderListBean orderListBean = JSON.parseObject(response.body(),OrderListBean.class);
                    if (orderListBean.getData()!=null){
                        // Saves the current fromType as a string in shared preferences under
                        // courierFromType on every reply that has data.
                        RxSPTool.putString(getActivity(),"courierFromType",""+fromType);
                        cursor = Integer.parseInt(orderListBean.getData().getCurrent_page())+1;
                        setData(isfresh,orderListBean.getData().getData());
                    }else{
                        // A reply without data while cursor is 0 shows the empty layout, clears
                        // the list and stops the spinner. Otherwise it only ends load-more.
                        if (cursor ==0){
                            adapter.setEmptyView(R.layout.empty_order,recyclerView);
                            adapter.setNewData(null);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }else{
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // ListLoadUtil handles the failure, told whether it was a refresh or a load-more.
                ListLoadUtil.onListFailed(isfresh, mSwipeRefreshLayout, adapter);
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

    //下拉刷新
    private void refresh() {
        // Turns off load-more during a pull refresh so a page append cannot start while page one
        // reloads.
        adapter.setEnableLoadMore(false);
        getList(true);

    }

    private void loadMore() {
        // A cursor of 0 means no reply with data has arrived yet, so there is no next page to ask
        // for.
        if (cursor!=0){
            getList(false);
        }
    }

    /**
     * A fresh load replaces the list and stops the spinner, while a load-more appends only a
     * non-empty page. A page under 10 items is the last page. For example, 7 items on a refresh
     * calls loadMoreEnd(true), which in BaseQuickAdapter hides the end footer; exactly 10 calls
     * loadMoreComplete so the next scroll asks for page cursor.
     */
    private void setData(boolean isfresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isfresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < 10) {
            adapter.loadMoreEnd(isfresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

}
