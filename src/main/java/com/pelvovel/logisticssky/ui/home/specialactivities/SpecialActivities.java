/*
 * Shows a paged, pull-to-refresh list of company activities, ten per page, and opens a detail
 * screen for the tapped item. initUI reads an optional push_id extra and loads the first page only
 * when a user is logged in; otherwise it hands off to the login check. It then wires the adapter's
 * load-more callback and the swipe layout's refresh callback. Both paths go through getList, which
 * sends the shared cursor field as the page number. A refresh resets cursor to 1, each non-empty
 * page advances it, and setData decides whether to replace or append rows and whether more pages
 * remain.
 */
package com.pelvovel.logisticssky.ui.home.specialactivities;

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
import com.lzy.okgo.request.GetRequest;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.specialactivities.SpecialActivitiesAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.thetender.SpecialActivityBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.LoginUtil;

import java.util.List;

/**
 * 今日特惠
 */
public class SpecialActivities extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private  SpecialActivitiesAdapter adapter = new SpecialActivitiesAdapter();
    /**
     * Page number for the next request. It only advances after a non-empty page arrives, so it
     * stays 1 until something has loaded, and loadMore relies on that.
     */
    private int cursor = 1;
    /**
     * Stays empty unless the intent carries it, and is sent unchanged with every list request.
     */
    private String push_id = "";
    @Override
    protected int initRootView() {
        return R.layout.act_common_ry_sw;
    }

    @Override
    public void initUI() {
        //接收传值
        if (getIntent().hasExtra("push_id")){
            push_id = getIntent().getStringExtra("push_id");
        }
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("今日特惠");
        // getList reads the token from MyApp.user for its header, so the first load only runs with
        // a logged-in user.
        if (MyApp.user != null) {
            //获取数据
            getList(true);
        }else {
            LoginUtil.getInstance().isLogin(this);
        }
        //设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        //刷新控件
        initRefreshLayout();
        //item点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are the page entries handed to setData, so the cast matches them. The id
                // goes out under company_activity_id, the extra the detail screen reads.
                SpecialActivityBean.DataBeanX.DataBean activityBean = (SpecialActivityBean.DataBeanX.DataBean) adapter.getItem(position);
                startActivity(new Intent(SpecialActivities.this, SpecialActivitiesDetailActivity.class).putExtra("company_activity_id",activityBean.getId()));
            }
        });
    }
    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }
    /**
     * With isisRefresh true, fetching restarts at page 1 and the rows are later replaced. With
     * false, the current cursor is kept and the rows are appended.
     */
    private void getList(boolean isisRefresh) {
        if (isisRefresh) {
            cursor = 1;
        }else {
            cursor = cursor;
        }
        GetRequest request = OkGo.get("https://www.logistics-app.example/webnew/public/index.php/company_activity/lists")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("push_id", push_id)
                .params("device_type", 1)
                .params("count", 10)
                .params("cursor", cursor);
        request.execute(new StringDialogCallback(SpecialActivities.this) {
            @Override
            public void onSuccess(Response<String> response) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()){
                    SpecialActivityBean bean = JSON.parseObject(response.body(), SpecialActivityBean.class);
                    if (bean.getData()!=null){
                        // A non-empty page moves the cursor on before setData. For example, a
                        // refresh sends cursor 1, gets 10 rows and leaves cursor at 2 for the next
                        // load-more.
                        if (bean.getData().getData() !=null && !bean.getData().getData().isEmpty()) {
                            cursor++;
                            setData(isisRefresh, bean.getData().getData());
                        } else if (cursor == 1) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(R.layout.empty_shuju);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            // An empty later page ends paging, so no further load-more requests
                            // are made.
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
            }
        });
    }
    //初始化刷新控件
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }
    /**
     * With no user, the spinner stops and the login check runs instead of a request.
     */
    private void refresh() {
        if (MyApp.user == null) {
            mSwipeRefreshLayout.setRefreshing(false);
            LoginUtil.getInstance().isLogin(this);
            return;
        }
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);
    }
    private void loadMore() {
        // Before any page has arrived, or after an empty first page, cursor is still 1, so a
        // load-more request is ignored.
        if (cursor == 1) {
            return;
        }else {
            getList(false);
        }
    }
    //setData
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
