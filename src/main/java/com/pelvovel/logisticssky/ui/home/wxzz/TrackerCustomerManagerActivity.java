/*
 * Lists the user's tracked companies in pages of ten, with pull-to-refresh and load-more. getList
 * posts page and page_num. On a non-empty reply it increments page and passes the rows to setData,
 * which replaces or appends them and tells the adapter whether more pages may exist. onResume and
 * pull-to-refresh reload from page 1, while load-more requests the current page. Child clicks on a
 * row expand or collapse it, show or mask its password, open the company detail screen or delete
 * the company; after a delete the list reloads from page 1 with isdel set.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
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
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.TrackerCustomerManagerAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.track.UserManagerBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.List;

public class TrackerCustomerManagerActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private TrackerCustomerManagerAdapter adapter = new TrackerCustomerManagerAdapter();
    /**
     * Next page to request. It starts at 1, each refresh resets it to 1, and each non-empty reply
     * increments it, so after pages 1 and 2 load it holds 3.
     */
    private int page = 1;
    /**
     * Looked up again from the clicked row on every child click, so they always refer to the row
     * clicked last.
     */
    RelativeLayout rl_all;
    CheckBox check_up_down;
    CheckBox check_psw;
    TextView tv_edit;
    TextView tv_psw;

    @Override
    protected int initRootView() {
        return R.layout.act_tracker_customer_manager;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from page 1 and replaces the rows, including on return from the
        // detail or add screens.
        getList(true);
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // The title's right button opens the add-company screen with no extras.
        rxtitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TrackerCustomerManagerActivity.this, TrackerAddCustomerActivity.class));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls this when the list scrolls to its end while load-more is enabled.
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
                // Rapid repeat taps are dropped before any view lookup.
                if (OneClickUtil.isFastClick()){
                    return;
                }
                UserManagerBean.DataBean.ListBean item = (UserManagerBean.DataBean.ListBean) adapter.getItem(position);
                // item view for the adapter position, not the child index among visible rows
                View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
                 rl_all = itemView.findViewById(R.id.rl_all);
                 check_psw = itemView.findViewById(R.id.check_psw);
                 check_up_down = itemView.findViewById(R.id.check_up_down);
                 tv_edit = itemView.findViewById(R.id.tv_edit);
                 tv_psw = itemView.findViewById(R.id.tv_psw);
                switch (view.getId()) {
                    // When checked, the row's detail area shows and its edit link hides; when
                    // unchecked, the reverse. This state lives only in the row's views.
                    case R.id.check_up_down:
                        if (check_up_down.isChecked()) {
                            rl_all.setVisibility(View.VISIBLE);
                            tv_edit.setVisibility(View.GONE);
                        } else {
                            rl_all.setVisibility(View.GONE);
                            tv_edit.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Both edit links open the detail screen with this company's id.
                    case R.id.tv_edit_all:
                    case R.id.tv_edit:
                        startActivity(new Intent(TrackerCustomerManagerActivity.this, TrackerCustomerDetailActivity.class).putExtra("company_id", item.getId()));
                        break;
                    case R.id.right:
                        toDel(item.getId());
                        break;
                    case R.id.check_psw:
                        if (check_psw.isChecked()) {
                            //设置为明文显示
                            tv_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        } else {
                            //设置为 密文
                            tv_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        break;
                }
            }
        });
    }

    private void toDel(String id) {
        // The delete body carries only company_id and isdelete 1, posted to the same endpoint the
        // detail screen uses for member deletes.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("company_id",id);
        jsonObject.put("isdelete",1);
        OkGo.<String>post("https://www.tracking-service.example/webnew/public/index.php/api/Track/trackUserCompanyAdd")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(jsonObject))
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String errno = jsonObject.getString("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.info("删除成功");
                                // Set before the reload so that an empty reply on a later page
                                // clears the list instead of only ending load-more; nothing in
                                // this class sets it back to false.
                                isdel = true;
                                getList(true);
                            } else {
                                RxToast.info(errmsg);
                            }
                        }

                    }
                });
    }

    private boolean isdel;
    @Override
    public void addListeners() {

    }
    /**
     * true restarts from page 1 and replaces the rows; false requests the current page and
     * appends.
     */
    private void getList(boolean isisRefresh) {
        if (isisRefresh) {
            page = 1;
        } else {
            page = page;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        // 10 per page; setData uses the same number to decide whether more pages may exist.
        jsonObject.put("page_num", 10);
        OkGo.<String>post("https://www.tracking-service.example/webnew/public/index.php/api/Track/trackUserCompany")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(jsonObject))
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            UserManagerBean userManagerBean = JSON.parseObject(response.body(), UserManagerBean.class);
                            String errno = userManagerBean.getErrno();
                            String errmsg = userManagerBean.getErrmsg();
                            if (errno.equals("0")) {
                                if (userManagerBean.getData() != null) {
                                    if (userManagerBean.getData().getList() != null && !userManagerBean.getData().getList().isEmpty()) {
                                        // Example: a refresh returns 10 rows, so page becomes 2
                                        // and setData calls loadMoreComplete. A later load-more
                                        // returns 4 rows, so page becomes 3, they are appended and
                                        // loadMoreEnd(false) runs.
                                        page++;
                                        setData(isisRefresh, userManagerBean.getData().getList());

                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // An empty reply while page is 1, from a refresh or the
                                        // first load, clears the rows and shows the empty layout.
                                        if (page == 1) {
                                            adapter.setNewData(null);
                                            adapter.notifyDataSetChanged();
                                            adapter.setEmptyView(R.layout.empty_shuju);
                                            mSwipeRefreshLayout.setRefreshing(false);
                                        }else if (isdel){
                                            adapter.setEmptyView(R.layout.empty_shuju);
                                            setData(isisRefresh, null);
                                            mSwipeRefreshLayout.setRefreshing(false);
                                        } else {
                                            // Without a delete, an empty later page just shows the
                                            // end-of-list footer.
                                            adapter.loadMoreEnd();
                                        }
                                    }
                                }
                            } else {
                                // A non-zero errno shows the server's message and ends the refresh.
                                // errno "0" with null data changes nothing.
                                RxToast.info(errmsg);
                                mSwipeRefreshLayout.setRefreshing(false);
                                adapter.setEnableLoadMore(true);
                            }
                        } else {
                            // An HTTP failure stops the spinner and re-enables the load-more that
                            // refresh() disabled.
                            mSwipeRefreshLayout.setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network error gets the same cleanup after the base callback's own
                        // handling.
                        super.onError(response);
                        mSwipeRefreshLayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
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
        // Load-more is turned off so it cannot request a page while the refresh runs; getList's
        // failure paths turn it back on.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        // Requests whatever page holds, which the last non-empty reply already advanced.
        if (page != 0) {
            getList(false);
        }
    }

    /**
     * A null list counts as size 0. A refresh replaces the rows (null clears them) and stops the
     * spinner; otherwise only non-empty data is appended. Fewer than 10 rows ends load-more,
     * passing isRefresh so the end footer is hidden after a refresh. Example: 7 rows on refresh
     * leads to loadMoreEnd(true), while 10 rows leads to loadMoreComplete, so another page may
     * load.
     */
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
