/*
 * Shows one company's job postings as a paged list with pull-to-refresh and load-more on scroll.
 * initUI reads the company id from the launching intent, requests the first page and wires up the
 * adapter. Swipe and load-more callbacks both lead into getList, whose response handler advances
 * the shared page counter and hands the rows to setData. The page field ties the calls together:
 * refresh resets it to 1, each non-empty page raises it by one, and loadMore only sends a request
 * once it has moved past 1. Tapping a row opens the detail screen with that posting's id.
 */
package com.pelvovel.logisticssky.ui.home.recruitment;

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
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.recruitment.ZhaoPinAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.recruitment.ZhaoPinBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class RecruitmentListActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Company filter sent with every list request; it is -1 when the intent carries no company_id
     * extra.
     */
    private int company_id;

    /**
     * Cursor of the next page to request, counting from 1; it only advances after a page comes
     * back with rows.
     */
    private int page = 1;
    private ZhaoPinAdapter adapter = new ZhaoPinAdapter();

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        company_id = getIntent().getIntExtra("company_id",-1);
        // The request finishes asynchronously, and the adapter is created along with the activity,
        // so the response can fill it no matter how the setup below is ordered.
        getList(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());  //自定义加载loading
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);//id为你的recyclerview

        initRefreshLayout();


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast matches the row type that setData puts into the adapter; the detail
                // screen receives only the posting's id.
                ZhaoPinBean.DataBeanX.DataBean item = (ZhaoPinBean.DataBeanX.DataBean) adapter.getItem(position);
                startActivity(new Intent(RecruitmentListActivity.this,RecruitmentDetailActivity.class)
                        .putExtra("id",item.getId()));
            }
        });

    }

    /**
     * 招聘列表分页
     * @param isRefresh 为 true 时从第一页重新加载
     */
    private void getList(final boolean isRefresh){
        GetRequest<String> request = OkGo.<String>get("https://app.example/webnew/public/index.php/company/recruitList")
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken());
        // A refresh always restarts from the first page, while a load-more keeps the cursor left
        // by the last successful page.
        if (isRefresh){
            page =1;
        }else{
            page= page;
        }

        request.params("cursor",page);
        request.params("company_id",company_id);
        // The page size of 10 goes with the size < 10 end-of-list test in setData.
        request.params("count", 10);

        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if(response.isSuccessful()){
                    ZhaoPinBean bean = JSON.parseObject(response.body(),ZhaoPinBean.class);
                    if(bean.getErrno().equals("0")){
                        if(bean.getData()!=null){
                            // An empty page means one of two things: nothing exists at all (page
                            // 1, so clear the rows and show the empty layout), or the list has run
                            // out (later pages, so mark load-more as finished).
                            if(bean.getData().getData()==null||bean.getData().getData().isEmpty()){
                                if(page==1){
                                    adapter.setNewData(null);
                                    adapter.setEmptyView(R.layout.empty_shuju);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }else{
                                    adapter.loadMoreEnd();
                                }
                            }else{
                                // The page advances before setData runs: a first refresh that
                                // returns 10 rows moves page to 2, so the next load-more asks for
                                // cursor 2.
                                page++;
                                setData(isRefresh, bean.getData().getData());
                            }
                        }else{
                            // A missing data object is handled like an empty page, except that the
                            // existing rows are not cleared.
                            if(page==1){
                                adapter.setEmptyView(R.layout.empty_shuju);
                                mSwipeRefreshLayout.setRefreshing(false);
                            }else{
                                adapter.loadMoreEnd();
                            }
                        }
                    }else{
                        // A server error code keeps the current rows, stops the spinner and turns
                        // load-more back on, because refresh switched it off.
                        RxToast.info(bean.getErrmsg());
                        mSwipeRefreshLayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                }else{
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport failures go to the shared helper, which is told whether this request
                // was a refresh.
                ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
            }
        });
    }

    /**
     * 下拉刷新相关
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

    }

    private void refresh() {
        // Load-more is switched off so that scrolling cannot start a next-page request while page
        // is being reset to 1.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        // While page is still 1, no page has loaded yet, so load-more requests are ignored until
        // the first one succeeds.
        if (page!=1){
            getList(false);
        }
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if(isRefresh){

            // A refresh replaces every row and stops the pull-to-refresh spinner; load-more pages
            // are appended below instead.
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        }else {
            if(size > 0) {
                adapter.addData(data);
            }
        }
        // A short page ends paging. For example, 4 rows from a refresh replace the list and end
        // load-more, while 10 rows from a load-more are appended and leave load-more open for the
        // next page.
        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void addListeners() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_recruitment_list;
    }
}
