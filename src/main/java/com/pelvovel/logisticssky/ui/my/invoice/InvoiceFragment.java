/*
 * Shows a paged list of the user's invoice requests, filtered by the "type" argument, which is
 * sent as the status query parameter. getList fetches ten entries at the cursor held in page, and
 * setData either replaces or appends them and tells the adapter whether more can load. A refresh
 * starts from onResume or from the pull-down gesture, and the adapter's load-more callback fetches
 * the next cursor; page is the state these paths share. Tapping an entry opens
 * InvoiceDetailActivity with that entry's id.
 */
package com.pelvovel.logisticssky.ui.my.invoice;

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
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.my.invoice.InvoiceAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.my.invoice.InvoiceListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;

import java.util.List;

public class InvoiceFragment extends BaseFragment {



    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Created once per fragment in the constructor, so initData and addListeners both work on this
     * same instance.
     */
    private InvoiceAdapter adapter;
    /**
     * Next cursor to request: a refresh resets it to 1, and each response that carries a list
     * increments it, so after the first page it is 2.
     */
    private int  page = 1;
    /**
     * Status filter read from the arguments; InvoiceListActivity passes 1 or 0.
     */
    private int type;
    private int totalNum;

    public InvoiceFragment() {
        adapter = new InvoiceAdapter();
    }

    @Override
    public void initData() {
        type = getArguments().getInt("type");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reloads from the first cursor every time the fragment resumes, so changes made on other
     * screens show when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getList(true);
    }

    /**
     * With isisRefresh true the request starts again at cursor 1 and replaces the list; with false
     * it asks for the current page value and appends the result.
     */
    private void getList(final boolean isisRefresh){
        if (isisRefresh)
            page = 1;
        else
            page = page;
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/My/billList")
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken())
                .params("cursor",page)
                .params("count",10)
                .params("status", type) //1全部订单 0待审批

                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!response.isSuccessful())
                            return;
                        InvoiceListBean bean = JSON.parseObject(response.body(),InvoiceListBean.class);
                        if (bean.getErrno().equals("0")){
                            if (bean.getData()!=null){
                                totalNum = Integer.parseInt(bean.getData().getTotal());
                                if (bean.getData().getData()!=null){
                                    // page is advanced before setData, so the next load-more asks
                                    // for the following cursor; for example, a refresh sends
                                    // cursor 1 and leaves page at 2.
                                    page++;
                                    setData(isisRefresh,bean.getData().getData());
                                }else {
                                    // A missing list on the first cursor shows the empty layout,
                                    // while on a later cursor it ends load-more instead.
                                    if (page==1){
                                        adapter.setNewData(null);
                                        adapter.setEmptyView(R.layout.empty_shuju);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    }else {
                                        adapter.loadMoreEnd();
                                    }
                                }
                            }else {
                                if (page==1){
                                    adapter.setEmptyView(R.layout.empty_shuju);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }else {
                            RxToast.info(bean.getErrmsg());
                            // Only a refresh stops the spinner and turns load-more back on,
                            // undoing what refresh() switched off; a failed load-more leaves the
                            // footer as it was.
                            if (isisRefresh) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                adapter.setEnableLoadMore(true);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isisRefresh) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        }
                    }

                });
    }

    @Override
    public void addListeners() {
        // Load-more is attached to recyclerView, and the adapter calls loadMore when the user
        // scrolls to the end of the list.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener(){
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);

        initRefreshLayout();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry's id is passed under the "ordernum" key, and the detail screen puts
                // that value in its request path.
                InvoiceListBean.DataBeanX.DataBean bean = (InvoiceListBean.DataBeanX.DataBean) adapter.getItem(position);
                startActivity(new Intent(getActivity(),InvoiceDetailActivity.class).putExtra("ordernum",bean.getId()));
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
        if (page!=0)
            getList(false);
    }

    /**
     * Applies one page of results: a refresh replaces the adapter data and stops the spinner, and
     * a load-more appends any entries. A page shorter than the requested 10 ends loading, so 7
     * items after a refresh call loadMoreEnd(true). Exactly 10 items call loadMoreComplete, so the
     * next scroll fetches another page.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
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



    @Override
    public int inflaterRootView() {
        return R.layout.frg_tracking;
    }




}
