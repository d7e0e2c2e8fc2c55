/*
 * Shows a paged, pull-to-refresh list of entries loaded from the URL passed in the extras, and
 * routes taps to a map, a chat or a details screen. getList builds a GET request from the
 * province, city and area ids in the extras, the current location and the sort field. It adds the
 * paging cursor only when loading more, and stores the next cursor from each response for the
 * following page. Paging state, the adapter and the refresh layout are fields shared with
 * BaseWlListActivity. Row taps need a logged-in user; child taps open the map or a chat.
 */
package com.pelvovel.logisticssky.ui.home.wlyq;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wlyq.WlyqAdapter;
import com.pelvovel.logisticssky.base.BaseWlListActivity;
import com.pelvovel.logisticssky.entity.bean.home.wlyq.WlyqListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.utils.LoginUtil;

public class WlyqListActivity extends BaseWlListActivity {

    @Override
    public void initUI() {
        // Set before super.initUI() so the base set-up runs with this adapter already in the
        // shared field.
        adapter = new WlyqAdapter();
        super.initUI();
    }

    @Override
    public void getList(final boolean isisRefresh) {
        GetRequest getRequest = OkGo.<String>get(extras.getString("url"))
                .params("provice_id", extras.getInt("provice_id"))
                .params("city_id", extras.getInt("city_id"))
                .params("area_id", extras.getInt("area_id"))
                .params("lat", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLatitude() : 0.00)
                .params("lng", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLongitude() : 0.00)
                .params(desc, "distance".equals(desc) ? "asc" : "desc");
        // A refresh sends no cursor, previous or limit, so the server returns the first page; only
        // load-more continues from the stored cursor.
        if(!isisRefresh) {
            getRequest.params("cursor", cursor)
                .params("previous", previous)
                .params("limit", limit);
        }
        getRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    WlyqListBean listBean = JSON.parseObject(response.body(), WlyqListBean.class);
                    if (listBean.getData() != null) {
                        // The response's cursor block drives the next load-more: for example,
                        // current 0, next 20 and count 20 make the next call send cursor=20,
                        // previous=0 and limit=20.
                        cursor = listBean.getData().getMeta().getCursor().getNext();
                        previous = listBean.getData().getMeta().getCursor().getCurrent();
                        limit = listBean.getData().getMeta().getCursor().getCount();
                        setData(isisRefresh, listBean.getData().getData());
                    } else {
                        // With no data on a refresh, or with cursor still 0 (no page has stored a
                        // cursor yet), the empty view is shown and the spinner stopped. Otherwise
                        // paging has simply reached its end.
                        if (isisRefresh || cursor == 0) {
                            // Clearing the data before setting the empty view makes the empty
                            // layout show instead of old rows.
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
                onListFailed(isisRefresh);
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        WlyqListBean.DataBeanX.DataBean dataBean = (WlyqListBean.DataBeanX.DataBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.rl_address:
                // The map needs both coordinates; if either is an empty string, a toast is shown
                // and nothing opens.
                if(dataBean.getLat().equals("") || dataBean.getLng().equals("")) {
                    RxToast.info("未提供详细地址，请联系商家");
                    return ;
                }
                Intent intent = new Intent();
                intent.putExtra("lats", dataBean.getLat());
                intent.putExtra("lngs", dataBean.getLng());
                intent.putExtra("title", dataBean.getFullname());
                intent.setClass(context, MapMaker.class);
                context.startActivity(intent);
                break;
            case R.id.tv_zaixianxunjia:
                int user_id = dataBean.getUser_id();
                // A user_id of 0 gives no chat target, so only a toast is shown.
                if(user_id == 0) {
                    RxToast.info("该公司尚未绑定客服");
                    return ;
                }
                if(MyApp.user != null) {
                    // This reuses the intent variable declared in the rl_address case, which
                    // compiles because all cases of a switch share one scope; the chat is keyed by
                    // the user id as a string.
                    intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("identify", String.valueOf(user_id));
                    intent.putExtra("name", dataBean.getFullname());
                    context.startActivity(intent);
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Opening details needs a logged-in user; otherwise the tap goes to LoginUtil and nothing
        // else happens.
        if(MyApp.user == null) {
            LoginUtil.getInstance().isLogin(this);
            return ;
        }
        WlyqListBean.DataBeanX.DataBean dataBean = (WlyqListBean.DataBeanX.DataBean) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("id", dataBean.getId());
        extras.getInt("type");
        // Type values 8, 6, 11, 25 and 26 open LlysDetails; every other value, including 0, opens
        // WlyqDetails, and both receive the entry id.
        switch (type) {
            case 8:
                intent.setClass(this, LlysDetails.class);
                break;
            case 6:
                intent.setClass(this, LlysDetails.class);
                break;
            case 11:
                intent.setClass(this, LlysDetails.class);
                break;
            case 25:
                intent.setClass(this, LlysDetails.class);
                break;
            case 26:
                intent.setClass(this, LlysDetails.class);
                break;
            default:
                intent.setClass(this, WlyqDetails.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    protected int initRootView() {
        return R.layout.activity_home_zxwl_list;
    }
}
