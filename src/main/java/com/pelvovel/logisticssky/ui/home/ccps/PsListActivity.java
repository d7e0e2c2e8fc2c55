/*
 * Lists delivery entries for the region, category and size passed in the intent extras, loading
 * them page by page from the server and routing taps to a map, a chat or a detail screen. getList
 * is the single loader: it builds the query from the extras, the last known location and the sort
 * key in desc, adds the paging values kept from the previous response when loading more, and hands
 * the page to setData. onItemChildClick and onItemClick read the tapped DcdBean item back from the
 * adapter; chat and details both require a logged-in MyApp.user.
 */
package com.pelvovel.logisticssky.ui.home.ccps;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.dcd.DcdAdapter;
import com.pelvovel.logisticssky.base.BaseWlListActivity;
import com.pelvovel.logisticssky.entity.bean.dcd.DcdBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails2;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.utils.LoginUtil;

/**
 * 配送列表
 */

public class PsListActivity extends BaseWlListActivity {

    @Override
    public void initUI() {
        // Assigned before super.initUI() runs, so the base setup works with this DcdAdapter.
        adapter = new DcdAdapter();
        super.initUI();
    }

    @Override
    public void getList(boolean isisRefresh) {
        // The sort parameter's name is the current value of desc: when desc is "distance" it is
        // sent as distance=asc, and any other key is sent with "desc". Latitude and longitude fall
        // back to 0 when there is no location fix yet.
        GetRequest getRequest = OkGo.<String>get("https://api.freight.example/v1/storages")
                .params("provice_id", extras.getInt("provice_id"))
                .params("city_id", extras.getInt("city_id"))
                .params("area_id", extras.getInt("area_id"))
                .params("lat", null != MyApp.aMapLocation ? MyApp.aMapLocation.getLatitude() : 0)
                .params("lng", null != MyApp.aMapLocation ? MyApp.aMapLocation.getLongitude() : 0)
                .params(desc, "distance".equals(desc) ? "asc" : "desc")
                .params("category", extras.getInt("category"))
                .params("size", extras.getInt("size"));

        // A refresh leaves out the paging values so the first page comes back; a load-more sends
        // the cursor, previous and limit saved from the last response.
        if (!isisRefresh) {
            getRequest.params("cursor", cursor);
            getRequest.params("previous", previous);
            getRequest.params("limit", limit);
        }

        getRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> s) {
                if (s.isSuccessful()) {
                    DcdBean dcdBean = JSON.parseObject(s.body(), DcdBean.class);

                    if (dcdBean.getData() != null) {

                        // The response's next cursor becomes cursor, its current cursor becomes
                        // previous and its count becomes limit, ready for the next load-more
                        // request.
                        cursor = dcdBean.getData().getMeta().getCursor().getNext();
                        previous = dcdBean.getData().getMeta().getCursor().getCurrent();
                        limit = dcdBean.getData().getMeta().getCursor().getCount();

                        setData(isisRefresh, dcdBean.getData().getData());
                    } else {

                        // With no data, a refresh or a cursor of 0 (nothing loaded yet) shows the
                        // empty view and stops the spinner. Otherwise paging has run out.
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
                // After the base callback's own error handling, onListFailed gets the refresh
                // flag.
                onListFailed(isisRefresh);
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DcdBean.DataBeanX.DataBean dataBean = (DcdBean.DataBeanX.DataBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.linear2:
                // The map opens only when both coordinates are non-empty strings; they go to
                // MapMaker as the lats and lngs extras, with the full name as title.
                if (!dataBean.getLat().equals("") && !dataBean.getLng().equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("lats", dataBean.getLat());
                    intent.putExtra("lngs", dataBean.getLng());
                    intent.putExtra("title",dataBean.getFullname());
                    intent.setClass(context, MapMaker.class);
                    context.startActivity(intent);
                } else {
                    RxToast.info("未提供详细地址，请联系商家");
                }

                break;
            case R.id.zaixianxunjia:

                // Without a logged-in user the login flow starts instead of the chat. A user_id of
                // 0 means no linked account and shows a toast; any other id is passed as a string
                // under identify.
                if (MyApp.user == null) {
                    LoginUtil.getInstance().isLogin(PsListActivity.this);
                } else {
                    int userId =  dataBean.getUser_id() ;

                    if (userId==0){
                        RxToast.info("该公司尚未绑定客服");
                    }else {
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("identify", String.valueOf(userId));
                        intent.putExtra("name", dataBean.getFullname());
                        context.startActivity(intent);
                    }
                }
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opening details also needs a login; the item's id is the only extra LlysDetails2
        // receives.
        if (MyApp.user == null) {
            LoginUtil.getInstance().isLogin(PsListActivity.this);
        } else {
            DcdBean.DataBeanX.DataBean dataBean = (DcdBean.DataBeanX.DataBean) adapter.getItem(position);
            Intent intent = new Intent(PsListActivity.this, LlysDetails2.class).putExtra("id", dataBean.getId());
            startActivity(intent);
        }
    }
}
