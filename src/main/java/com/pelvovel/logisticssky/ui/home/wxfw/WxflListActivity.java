/*
 * Shows a paged, pull-to-refresh list for one category, whose id comes from the extras and forms
 * the last segment of the request path, with the current location sent as parameters. Paging
 * follows the same pattern as WlyqListActivity: cursor, previous and limit are sent only on
 * load-more and are replaced from each response's cursor block. Child taps open a chat with the
 * entry's user or a map of its position. A row tap opens WxfwDetails for that id once a user is
 * logged in.
 */
package com.pelvovel.logisticssky.ui.home.wxfw;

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
import com.pelvovel.logisticssky.adapter.home.wxfw.WxflListAdapter;
import com.pelvovel.logisticssky.base.BaseWlListActivity;
import com.pelvovel.logisticssky.entity.bean.home.wxfw.MaintenancesListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.utils.LoginUtil;

public class WxflListActivity extends BaseWlListActivity {

    @Override
    public void initUI() {
        adapter = new WxflListAdapter();
        // The title bar's right text is hidden before super.initUI() runs, and the adapter is set
        // first so the base set-up sees it.
        rxTitle.setRightTextVisibility(false);
        super.initUI();
    }

    @Override
    public void getList(final boolean isisRefresh) {
        // Only the location is sent besides paging; with no location fix both coordinates are
        // 0.00.
        GetRequest getRequest = OkGo.<String>get("https://api.freight.example/v1/maintenances/" + extras.getInt("id"))
                .params("lat", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLatitude() : 0.00)
                .params("lng", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLongitude() : 0.00);
        if(!isisRefresh) {
            getRequest.params("cursor", cursor)
                    .params("previous", previous)
                    .params("limit", limit);
        }
        getRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if(response.isSuccessful()) {
                    MaintenancesListBean listBean = JSON.parseObject(response.body(), MaintenancesListBean.class);
                    if(listBean.getData() != null) {
                        // The next cursor, current position and page size from the response become
                        // the paging parameters of the next load-more call.
                        cursor = listBean.getData().getMeta().getCursor().getNext();
                        previous = listBean.getData().getMeta().getCursor().getCurrent();
                        limit = listBean.getData().getMeta().getCursor().getCount();
                        setData(isisRefresh, listBean.getData().getData());
                    } else {
                        // A refresh or cursor 0 shows the empty layout; a later empty page just
                        // ends load-more.
                        if (isisRefresh || cursor == 0) {
                            adapter.setNewData(null);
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
                onListFailed(isisRefresh);
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        MaintenancesListBean.DataBeanXX.DataBeanX dataBean = (MaintenancesListBean.DataBeanXX.DataBeanX) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.zaixianxunjia:
                // Login is checked before user_id, so a logged-out user goes to LoginUtil even for
                // entries with no chat target; the chat gets only the identify extra, with no
                // name.
                if(MyApp.user != null) {
                    int user_id = dataBean.getUser_id();
                    if(user_id == 0) {
                        RxToast.info("该公司尚未绑定客服");
                        return ;
                    }
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("identify", String.valueOf(user_id));
                    startActivity(intent);
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
            case R.id.dizhi:
                // Declaring intent at case level does not clash with the chat case, whose intent
                // lives inside its if block.
                Intent intent = new Intent();
                intent.putExtra("lats", dataBean.getLat());
                intent.putExtra("lngs", dataBean.getLng());
                intent.putExtra("title", dataBean.getFullname());
                intent.setClass(this, MapMaker.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        MaintenancesListBean.DataBeanXX.DataBeanX dataBean = (MaintenancesListBean.DataBeanXX.DataBeanX) adapter.getItem(position);
        // The item is read before the login check but only used once a user is logged in.
        if(MyApp.user == null) {
            LoginUtil.getInstance().isLogin(this);
        } else {
            Intent intent = new Intent();
            intent.putExtra("id", dataBean.getId());
            intent.setClass(this, WxfwDetails.class);
            startActivity(intent);
        }
    }
}
