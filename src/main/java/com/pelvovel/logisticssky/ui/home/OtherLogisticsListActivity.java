/*
 * Shows a paged list of logistics entries loaded from the url passed in the launching Intent,
 * filtered by province and city and sent with the device coordinates. Both the area and the
 * coordinates come from the shared MyApp state on each onResume, and the area can also change
 * through areasChange; either path reloads the first page. Pull-to-refresh and the adapter's
 * load-more both go through getList, which stores the paging values from each response so the next
 * load-more request can send them back. Tapping an item opens a detail screen chosen by the
 * numeric type extra, or asks for login when no user is set.
 */
package com.pelvovel.logisticssky.ui.home;

import android.content.Intent;
import android.util.Log;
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
import com.pelvovel.logisticssky.adapter.home.OtherLogisticsListAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.OtherLogisticsListBean;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.gjhd.GjhdDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails2;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqDetails;
import com.pelvovel.logisticssky.ui.view.CityDialog;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.LoginUtil;

import java.util.List;

public class OtherLogisticsListActivity extends BaseActivity {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    OtherLogisticsListAdapter adapter;
    /**
     * Paging state copied from the last response's meta cursor (next, current and count). It is
     * sent only with load-more requests, and a cursor of 0 makes loadMore skip the request.
     */
    private int cursor;
    private int previous;
    private int limit;

    private String title; // 页面标题
    private String url; // 接口地址
    /**
     * Read with a default of -1. It only selects the detail screen in the item click switch, and a
     * value outside the listed cases opens nothing.
     */
    private int type; // 分类

    String lat;
    String lng;
    protected String desc = "asc"; // 排序方式
    // 地区选择
    private int province_id;
    private int city_id;
    private int area_id;
    private String area_name = "";
    /**
     * Sent as the province and city query filters by getList. They are set from MyApp.areasBean in
     * onResume or from the selection passed to areasChange.
     */
    private String provice_name;
    private String city_name;
    /**
     * Last area applied to the list, either the shared MyApp.areasBean or the bean passed to
     * areasChange.
     */
    private AreasBean from_areasBean;

    @Override
    protected int initRootView() {
        return R.layout.act_other_logistics_list;
    }

    /**
     * Each extra is read only if present, so a missing extra leaves its field at the default (null
     * for title and url, 0 for type).
     */
    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        adapter = new OtherLogisticsListAdapter();

        if (getIntent().hasExtra("title")){
            title = getIntent().getStringExtra("title");

        }
        if (getIntent().hasExtra("type")){
            type = getIntent().getIntExtra("type",-1);

        }
        if (getIntent().hasExtra("url")){
            url = getIntent().getStringExtra("url");

        }
        rxtitle.setTitle(title);
        rxtitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CityDialog dialog = new CityDialog(OtherLogisticsListActivity.this, 0);
                dialog.setShowQu(false);
                dialog.setLdlevel(2);
                dialog.show();
            }
        });
    }

    /**
     * Only formType 0 selections are handled. Other form types leave the query and title
     * unchanged.
     */
    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {
        if (formType == 0) {
            from_areasBean = areasBean;
            provice_name = from_areasBean.getGrandpa_name();
            city_name = from_areasBean.getParent_name();
            // A cityId of 0 means only a province was picked, so the right text shows the
            // grandparent (province) name. Otherwise it shows the parent (city) name.
            if (cityId != 0) {
                rxtitle.setRightText(areasBean.getParent_name());
            } else {
                rxtitle.setRightText(areasBean.getGrandpa_name());
            }
            // Reloads from the first page, because a refresh request leaves out the paging
            // parameters.
            getList(true);

        }
    }

    @Override
    public void initData() {


    }

    @Override
    public void addListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items open only when a user is set. Without one, LoginUtil handles the login
                // prompt and no detail screen starts.
                if (MyApp.user != null) {
                    OtherLogisticsListBean.DataBeanX.DataBean entity = (OtherLogisticsListBean.DataBeanX.DataBean) adapter.getItem(position);
                    // Each case passes the tapped item's id. For example, type 12 opens
                    // WlyqDetails, while types 6 to 9, 11, 25 and 26 all open LlysDetails.
                    switch (type) {
                        // 拉流益商
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 11:
                        case 25:
                        case 26:
                            startActivity(new Intent(OtherLogisticsListActivity.this, LlysDetails.class).putExtra("id", entity.getId()));
                            break;
                        // 共建互动
                        case 10:
                            startActivity(new Intent(OtherLogisticsListActivity.this, GjhdDetails.class).putExtra("id", entity.getId()));
                            break;
                        // 物流益起
                        case 12:
                            startActivity(new Intent(OtherLogisticsListActivity.this, WlyqDetails.class).putExtra("id", entity.getId()));
                            break;
                        case 13:
                            startActivity(new Intent(OtherLogisticsListActivity.this, LlysDetails2.class).putExtra("id", entity.getId()));
                            break;


                    }
                } else {
                    LoginUtil.getInstance().isLogin(OtherLogisticsListActivity.this);
                }
            }
        });

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The listener is bound to recyclerView and fires when the list scrolls to the end.
        // loadMore then requests the next page only when a next cursor is known.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApp.areasBean != null) {
            from_areasBean = MyApp.areasBean;
            // When the title is 仓储, the province and city filters are not overwritten from the
            // shared area. They keep whatever areasChange last set, or null if nothing was set.
            if (!title.equals("仓储")) {
                provice_name = from_areasBean.getGrandpa_name();
                city_name = from_areasBean.getParent_name();
            }
            if (from_areasBean.getParent_name() != null) {
                rxtitle.setRightText(from_areasBean.getParent_name());
            }
        } else {
            // With no shared area the filters stay as they were, and the user is told to choose an
            // area by hand.
            rxtitle.setRightText("请选择城市");
            RxToast.error("定位失败请手动选择地区");
        }

        // Coordinates are updated only when a location fix exists. Otherwise the previous values,
        // or null, are sent.
        if (MyApp.aMapLocation != null) {
            lat = String.valueOf(MyApp.aMapLocation.getLatitude());
            lng = String.valueOf(MyApp.aMapLocation.getLongitude());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getList(true);
    }


    /**
     * 获取列表
     *
     * @param isisRefresh true 为下拉刷新, false 为上拉加载更多
     */
    private void getList(final boolean isisRefresh) {
        // A refresh omits cursor, previous and limit so the server returns the first page. A
        // load-more request sends the values stored from the previous response.
        GetRequest request = OkGo.<String>get(url)
                .params("lat", lat)
                .params("lng", lng)
                .params("provice_name", provice_name)
                .params("city_name", city_name)
                .params(desc, "distance".equals(desc) ? "asc" : "desc");
        if (provice_name!=null){
            Log.i("provice_name-=",provice_name);
            Log.i("city_name-=",String.valueOf(city_name));
        }
        if (!isisRefresh) {
            request.params("cursor", cursor);
            request.params("previous", previous);
            request.params("limit", limit);

        }
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    OtherLogisticsListBean result =  JSON.parseObject(response.body(), OtherLogisticsListBean.class);
                    if (result.getData() != null) {
                        // For example, a meta cursor of next=20, current=10, count=10 stores
                        // cursor 20, previous 10 and limit 10. The next loadMore sends those three
                        // values back.
                        cursor = result.getData().getMeta().getCursor().getNext();
                        previous = result.getData().getMeta().getCursor().getCurrent();
                        limit = result.getData().getMeta().getCursor().getCount();
                        setData(isisRefresh, result.getData().getData());
                    } else {
                        // When the response has no data, a refresh clears the list and shows the
                        // empty layout. Then a cursor still at 0 shows the empty layout again,
                        // while a non-zero cursor marks load-more as finished.
                        if (isisRefresh) {
                            adapter.setEmptyView(R.layout.empty_shuju);
                            adapter.notifyDataSetChanged();
                            adapter.setNewData(null);

                            if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }

                        if (cursor == 0) {
                            adapter.setEmptyView(R.layout.empty_shuju);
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
                // ListLoadUtil sets the failed state, using isisRefresh to tell a pull refresh
                // from a load-more request.
                ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    // 下拉刷新
    private void refresh() {
        // Load-more is turned off during a pull refresh so that a page request does not run
        // alongside the refresh.
        adapter.setEnableLoadMore(false);
        RxToast.success("下拉刷新");
        getList(true);
    }

    //  上拉加载更多
    private void loadMore() {
        // A cursor of 0 means no next page is known, so no request is made.
        if (cursor != 0) {
            getList(false);
        }
    }


    /**
     * 设置数据
     *
     * @param isRefresh
     * @param list
     */
    private void setData(boolean isRefresh, List list) {
        // A refresh replaces the list, while load-more appends only non-empty pages. limit was
        // just updated from this same response. For example, with limit 10 and 4 items,
        // loadMoreEnd(isRefresh) ends paging and, on a first page, hides the no-more footer. A
        // full page of 10 calls loadMoreComplete so another page can be requested.
        int size;

        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (isRefresh) {
            adapter.setNewData(list);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        if (size < limit) {
            // 第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

}
