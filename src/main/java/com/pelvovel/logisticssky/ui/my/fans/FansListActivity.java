/*
 * Shows the logged-in user's fans in a paged, pull-to-refresh list, and lets the user delete a fan
 * or open AddFansActivity. onResume attaches the adapter and reloads from the start.
 * Pull-to-refresh, load-more and a successful delete all go through getList, which fetches with
 * the user's token and hands the items to setData. The page field links these calls: each parsed
 * reply sets it to the server's current page plus one, and load-more requests that page. Empty
 * replies mean either the end of the list or an empty list, depending on page, isdel and whether
 * the call was a refresh.
 */
package com.pelvovel.logisticssky.ui.my.fans;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.my.fans.FansAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.fans.FansListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.DialogDelete;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class FansListActivity extends BaseActivity {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_total)
    TextView tv_total;
    /**
     * Created with the activity and attached in onResume, so the same instance keeps its data
     * across resumes.
     */
    FansAdapter adapter = new FansAdapter();

    @Override
    public void initUI() {
        rxtitle.setTitle("我的粉丝");
        rxtitle.setLeftFinish(this);
        rxtitle.setRightText("添加");
        // No result is needed back from the add screen, because onResume reloads the list when
        // this screen returns.
        rxtitle.setRightTextOnClickListener(v -> startActivity(new Intent(this, AddFansActivity.class)));
    }

    @Override
    public void addListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to the bean type the adapter holds. Only taps on the child view
                // with id right are handled, and they open the delete confirmation.
                FansListBean.DataBeanX.DataBean dataBean = (FansListBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.right:
                        showDelDialog(dataBean.getId(),dataBean.getName());
                        break;

                }
            }
        });
        // The custom footer and the load-more listener are tied to recyclerView; loadMore runs
        // when the list reaches that footer.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        initRefreshLayout();
    }
    /**
     * Builds a confirmation dialog naming the fan. Cancel only dismisses it, while confirm starts
     * the delete request and then dismisses.
     */
    private void showDelDialog(final int id, String nickName) {
        final DialogDelete dialogDelete = new DialogDelete(this);
        dialogDelete.getTv_content().setText("确定要删除粉丝“"+nickName+"”吗？");
        dialogDelete.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDelete.dismiss();
            }
        });
        dialogDelete.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDel(id);
                dialogDelete.dismiss();
            }
        });
        dialogDelete.show();
    }
    /**
     * Set after a successful delete, so an empty reply on a later page clears the list instead of
     * only ending load-more. Nothing here resets it, so it stays true for the rest of this
     * activity's life.
     */
    private boolean isdel;
    private void toDel(int id) {
        // Sends the fan id as a DELETE parameter. The reply's errmsg is toasted whether or not
        // errno is "0", and only errno "0" reloads the list from the start.
        DeleteRequest<String> request = OkGo.<String>delete("https://www.fans-service.example/third/Funs/delete").params("id", id);
        request.headers("token", MyApp.user.getData().getToken());

        request.execute(new StringDialogCallback(FansListActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    String errno = jsonObject.getString("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    if (errno.equals("0")) {
                        isdel = true;
                        getList(true);
                    }
                    RxToast.info(errmsg);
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

    /**
     * Holds the next page to request, and 0 means no page has loaded yet. It belongs to this
     * activity instance.
     */
    private int page = 0;

    private void refresh() {
        // Load-more is switched off while the pull-to-refresh request runs.
        adapter.setEnableLoadMore(false);
        RxToast.success("下拉刷新");
        getList(true);
    }

    private void loadMore() {
        // page stays 0 until a reply has been parsed, so load-more does nothing before the first
        // page has arrived.
        if (page != 0) {
            getList(false);
        }
    }




    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from AddFansActivity, so the list reloads
        // from the start each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getList(true);
        super.onResume();
    }



    private void getList(final boolean isRefresh) {
        GetRequest<String> request = OkGo.<String>get("https://www.fans-service.example/third/Funs/index");
        request.headers("token", MyApp.user.getData().getToken());
        // A refresh sends no page parameter; only load-more sends the page recorded from the last
        // reply.
        if (!isRefresh)
            request.params("page", page);

        request.execute(new StringDialogCallback(FansListActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    // An empty body means no data. With page 0 nothing has loaded yet, so the
                    // empty view is shown and the total is hidden. Otherwise, a refresh or a state
                    // after a delete clears the list and hides the total, while a plain load-more
                    // only marks the end.
                    if (response.body().equals("")) {
                        if (page == 0) {
                            adapter.setEmptyView(R.layout.empty_shuju);
                            tv_total.setVisibility(View.GONE);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }else{
                            if(isdel || isRefresh){
                                adapter.setEmptyView(R.layout.empty_shuju);
                                setData(isRefresh, null);
                                tv_total.setVisibility(View.GONE);
                                mSwipeRefreshLayout.setRefreshing(false);
                            }else{
                                adapter.loadMoreEnd();}

                        }
                        return;
                    }
                    // A non-null outer data object with a null inner list gets the same empty
                    // handling as an empty body.
                    FansListBean basebean = JSON.parseObject(response.body(), FansListBean.class);
                    if (basebean.getData() != null) {
                        if (basebean.getData().getData() != null) {
                            // For example, a reply for current_page 2 sets page to 3, which is the
                            // page the next load-more asks for.
                            page = basebean.getData().getCurrent_page() + 1;
                            tv_total.setVisibility(View.VISIBLE);
                            tv_total.setText("我的粉丝量："+basebean.getData().getTotal()+"人");
                            setData(isRefresh, basebean.getData().getData());
                        } else {
                            if (page == 0) {
                            adapter.setEmptyView(R.layout.empty_shuju);
                            tv_total.setVisibility(View.GONE);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }else{
                            if(isdel || isRefresh){
                                adapter.setEmptyView(R.layout.empty_shuju);
                                setData(isRefresh, null);
                                tv_total.setVisibility(View.GONE);
                                mSwipeRefreshLayout.setRefreshing(false);
                            }else{
                                adapter.loadMoreEnd();}
                        }
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Failure handling is delegated to ListLoadUtil with the same refresh flag, swipe
                // layout and adapter.
                ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
            }
        });
    }

    /**
     * Replaces the adapter data on refresh and appends it on load-more. Ten items count as a full
     * page; fewer ends load-more, and loadMoreEnd(isRefresh) hides the footer after a refresh. For
     * example, 7 items on refresh show 7 and hide the footer, while 10 items on load-more are
     * appended and loadMoreComplete allows another page.
     */
    private void setData(boolean isRefresh, List news) {
        int size;
        // A null list counts as zero items, so it always takes the end-of-list path.
        if (news == null) {
            size = 0;
        } else {
            size = news.size();
        }

        if (isRefresh) {
            adapter.setNewData(news);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(news);
            }
        }
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }




    @Override
    protected int initRootView() {
        return R.layout.act_common_refresh_list;
    }


}
