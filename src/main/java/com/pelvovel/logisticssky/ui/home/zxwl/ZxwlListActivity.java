/*
 * Shows a paged, pull-to-refresh list of logistics line entries fetched over HTTP. The list is
 * filtered by the origin and destination province, city and area IDs passed in the launch Intent
 * extras, and sorted by a choice made in a popup. getList builds each request from the saved
 * extras, the current sort key and, on later pages, the cursor, previous and limit values that
 * every successful response writes back. setData then replaces or appends adapter rows and decides
 * whether more pages can load. Refresh, load-more and sort choices all lead to getList, and row
 * taps open details, maps, chat or an offer dialog.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.pelvovel.logisticssky.adapter.home.zxwl.ZxwlAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.DialogZxwlActivity;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.LoginUtil;

import java.util.List;

public class ZxwlListActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private static final int PAGE_SIZE = 8;
    @BindView(R.id.rx_title)
    BaseTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ZxwlAdapter adapter = new ZxwlAdapter();
    /**
     * Current sort choice. It starts as "activity", is rewritten by the popup options in onClick
     * and is read by getList.
     */
    private String desc = "activity";
    private PopupWindow popupWindow;
    /**
     * Paging state copied from the last successful response's cursor meta: cursor is its next
     * value, previous its current value and limit its count. A cursor of 0 means no further page
     * is requested.
     */
    private int cursor;
    /**
     * Launch extras kept so refreshes and later pages reuse the same filters. It is set only when
     * the Intent carries extras.
     */
    Bundle extras;
    private int limit;
    private int previous;
    @Override
    protected int initRootView() {
        return R.layout.activity_home_zxwl_list;
    }

    @Override
    public void initUI() {
        rxTitle.setLeftFinish(this);
        rxTitle.setRightTextOnClickListener(this);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        Bundle bundle = this.getIntent().getExtras();
        // The first load starts only when extras are present, since the title and every filter
        // parameter come from them.
        if (bundle!=null){
            extras = bundle;
            rxTitle.setTitle(bundle.getString("title"));

            getList(true);

        }

    }
    /**
     * Builds and sends one list request. With isisRefresh true it asks for the first page and
     * leaves out the paging fields; with false it sends the saved cursor, previous and limit to
     * get the following page.
     */
    private void getList(boolean isisRefresh) {
        Bundle bundle = extras;
        GetRequest<String> request = null;
        // The isChecked flag picks the direct-route endpoint over the general one. Both take the
        // same parameters.
        if (bundle.getBoolean("isChecked")) {
            request = OkGo.get("https://api.freight.example/v1/company/zx/new/direct");
        } else {
            request = OkGo.get("https://api.freight.example/v1/company/zx/new");
        }
        // Missing int extras are read as 0, and without a location fix lat and lng go out as 0.0.
        // The sort pair uses desc itself as the parameter name: desc "distance" sends
        // distance=asc, and any other value sends, for example, activity=desc or like=desc.
        GetRequest<String> params = request.params("from_province_id",bundle.getInt("from_province_id"))
                .params("to_provice_id",bundle.getInt("to_provice_id"))

                .params("from_city_id",bundle.getInt("from_city_id"))
                .params("to_city_id",bundle.getInt("to_city_id"))

                .params("from_area_id",bundle.getInt("from_area_id"))
                .params("to_area_id",bundle.getInt("to_area_id"))

                .params("lat", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLatitude() : 0.0)
                .params("lng", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLongitude() : 0.0)
                .params(desc, "distance".equals(desc) ? "asc" : "desc");
        if (!isisRefresh){
            params.params("cursor", cursor);
            params.params("previous", previous);
            params.params("limit", limit);
        }
        params.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {

                if (response.isSuccessful()) {
                    Log.e("返回的数据",response.body());
                    ZxwlBean wbean = JSON.parseObject(response.body(), ZxwlBean.class);
                    if (wbean.getData() != null) {
                        // The paging fields are updated before setData, so its size check compares
                        // this page's row count against the count the server just reported.
                        cursor = wbean.getData().getMeta().getCursor().getNext();
                        previous = wbean.getData().getMeta().getCursor().getCurrent();
                        limit = wbean.getData().getMeta().getCursor().getCount();
                        Log.e("标识",cursor+"当前的"+ previous+"下一个"+ limit);


                        setData(isisRefresh, wbean.getData().getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        // When no data comes back on a refresh, or while cursor is 0, the list is
                        // cleared and the empty layout is shown. While paging, it marks the end of
                        // the list instead.
                        if (isisRefresh || cursor == 0) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(R.layout.empty_wuliu);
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
                // ListLoadUtil receives the refresh flag, the swipe layout and the adapter so it
                // can settle the list after a failed request.
                ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        // Load-more fires when rv scrolls near its end and calls loadMore. The custom view
        // supplies the footer shown while it runs.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                          @Override
                                          public void onLoadMoreRequested() {
                                              loadMore();
                                          }
                                      }
                , rv);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        refresh();
                    }
                });
    }
    /**
     * Load-more is turned off before the first-page request, so no page request starts alongside
     * it.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    /**
     * A cursor of 0 means the last response gave no next page, so nothing is requested.
     */
    private void loadMore() {
        if (cursor != 0) {
            getList(false);
        }
    }
    /**
     * On a refresh it replaces the rows and stops the spinner; otherwise it appends a non-empty
     * page, with a null list counted as size 0. When fewer rows arrive than limit, for example 5
     * with limit 8, load-more is ended with isRefresh passed through. A full page of 8 only
     * completes this load, so the next one can start.
     */
    private void setData(boolean isRefresh, List data) {
        int size = ((data == null ? 0 : data.size()));
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < limit) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                initPopUpView(view);
                break;
            case R.id.tv_default:
                desc = "asc";
                getList(true);
                popupWindow.dismiss();
                break;
            case R.id.tv_distance:
                desc = "distance";
                getList(true);
                popupWindow.dismiss();
                break;
            case R.id.tv_activity:
                desc = "activity";
                getList(true);
                popupWindow.dismiss();
                break;
            case R.id.tv_like:
                desc = "like";
                getList(true);
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new 300 by 400 pixel popup under the anchor view on every open and routes its four
     * options back to onClick.
     */
    private void initPopUpView(View view) {
        //设置contentView
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow, null);
        popupWindow = new PopupWindow(contentView, 300, 400);
        //设置PopupWindow是否能响应外部点击事件
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        popupWindow.setOutsideTouchable(true);
        //显示PopupWindow
        popupWindow.showAsDropDown(view);
        TextView tv_default=contentView.findViewById(R.id.tv_default);
        TextView tv_distance=contentView.findViewById(R.id.tv_distance);
        TextView tv_like=contentView.findViewById(R.id.tv_like);
        TextView tv_activity=contentView.findViewById(R.id.tv_activity);
        tv_default.setOnClickListener(this);
        tv_distance.setOnClickListener(this);
        tv_like.setOnClickListener(this);
        tv_activity.setOnClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ZxwlBean.DataBeanXX.DataBeanX dataBeanX = (ZxwlBean.DataBeanXX.DataBeanX) adapter.getItem(position);
        ZxwlBean.DataBeanXX.DataBeanX.CompanyBean company = dataBeanX.getCompany();
        switch (view.getId()){
            case R.id.rl_from:       //地图导航
                if (!company.getLat().equals("") && !company.getLng().equals("")){
                    Intent intent = new Intent();
                    intent.putExtra("lats" ,company.getLat());
                    intent.putExtra("lngs",company.getLng());
                    intent.putExtra("title",company.getFullname());
                    intent.setClass(context, MapMaker.class);
                    context.startActivity(intent);
                }else {
                    RxToast.info("未提供详细地址，请联系商家");
                }
                break;
            case R.id.rl_to:      //地图导航
                if (!dataBeanX.getTo_lat().equals("") && !dataBeanX.getTo_lng().equals("")){
                    Intent intent = new Intent();
                    intent.putExtra("lats" ,dataBeanX.getTo_lat());
                    intent.putExtra("lngs",dataBeanX.getTo_lng());
                    intent.putExtra("title",dataBeanX.getEnd_point());
                    intent.setClass(context, MapMaker.class);
                    context.startActivity(intent);
                }else {
                    RxToast.info("未提供详细地址，请联系商家");
                }
                break;
            case R.id.zaixianxunjia:   //在线询价
                // A user_id of "" or "0" means no chat contact is bound. With one bound, chat
                // opens only for a logged-in user; otherwise the login flow starts.
                String chatId = company.getUser_id();
                if (!chatId.equals("") && !chatId.equals("0")) {
                    if (MyApp.user != null) {
                        Intent intent = new Intent(context, ChatActivity.class);

                        intent.putExtra("identify", String.valueOf(chatId));
                        intent.putExtra("name", company.getFullname());
                        intent.putExtra("phone", company.getPhone());

                        context.startActivity(intent);
                    } else {
                        LoginUtil.getInstance().isLogin(this);
                    }
                } else {
                    RxToast.info("该公司尚未绑定客服");
                }
                break;
            case R.id.zhekou:     //活动优惠
                // Only the first offer in the row's list is shown.
                if (dataBeanX.getActs().getData()!=null&&!dataBeanX.getActs().getData().isEmpty()&&dataBeanX.getActs().getData().size()>0){
                    toShowActivityDialog(dataBeanX.getActs().getData().get(0).getTitle(),dataBeanX.getActs().getData().get(0).getContent());
                }

                break;
            default:
                break;
        }
    }
    /**
     * Shows the offer dialog with the given title and content. Its close icon dismisses it.
     */
    private void toShowActivityDialog(String title, String content) {
        DialogZxwlActivity dialogZxwlActivity = new DialogZxwlActivity(this);
        dialogZxwlActivity.getTv_title().setText(title);
        dialogZxwlActivity.getTv_content().setText(content);
        dialogZxwlActivity.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogZxwlActivity.dismiss();
            }
        });
        dialogZxwlActivity.show();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (MyApp.user == null) {
                LoginUtil.getInstance().isLogin(this);
            } else {
                ZxwlBean.DataBeanXX.DataBeanX dataBeanX = (ZxwlBean.DataBeanXX.DataBeanX) adapter.getItem(position);
                startActivity(new Intent(this,ZxwlDetails.class).putExtra("id",dataBeanX.getCompany().getId()).putExtra("id1",dataBeanX.getId()).putExtra("type",2));
                Log.e("公司id",dataBeanX.getId()+"");
            }

    }
}
