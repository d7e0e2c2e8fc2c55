package com.pelvovel.logisticssky.ui.home.gjhd;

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
import com.pelvovel.logisticssky.adapter.home.gjhd.GjhdAdapter;
import com.pelvovel.logisticssky.base.BaseWlListActivity;
import com.pelvovel.logisticssky.entity.bean.home.gjhd.GjhdBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.utils.LoginUtil;

/**
 * 国际货代 公司列表
 */
public class GjhdListActivity extends BaseWlListActivity {

    @Override
    public void initUI() {
        // The adapter is set before super.initUI() so that the parent's set-up, which runs next,
        // finds it in place.
        adapter = new GjhdAdapter();
        super.initUI();
    }

    @Override
    public void getList(final boolean isRefresh) {
        GetRequest getRequest = OkGo.get("https://api.freight-hub.example/v1/internationals");
        // Without a location fix, lat and lng are sent as 0.0. Sorting by distance asks for
        // ascending order, and any other sort field asks for descending.
        getRequest
                .params("provice_id", extras.getInt("provice_id"))
                .params("city_id", extras.getInt("city_id"))
                .params("area_id", extras.getInt("area_id"))
                .params("lat", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLatitude() : 0.0)
                .params("lng", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLongitude() : 0.0)
                // the current sort field is the key, its direction the value
                .params(desc, "distance".equals(desc) ? "asc" : "desc");
        // A refresh sends no cursor parameters; a load-more sends the cursor, previous and limit
        // saved from the last response.
        if (!isRefresh) {
            getRequest.params("cursor", cursor)
                    .params("previous", previous)
                    .params("limit", limit)
            ;
        }
        getRequest.execute(new StringDialogCallback(GjhdListActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    GjhdBean bean = JSON.parseObject(response.body(), GjhdBean.class);
                    if (bean.getData() != null) {
                        // The next cursor becomes the start of the following load-more, the
                        // current one is kept as previous, and the count is reused as limit.
                        cursor = bean.getData().getMeta().getCursor().getNext();
                        previous = bean.getData().getMeta().getCursor().getCurrent();
                        limit = bean.getData().getMeta().getCursor().getCount();
                        setData(isRefresh, bean.getData().getData());
                    } else {
                        // A refresh or a cursor of 0 is treated as the first page: show the empty
                        // layout and stop the refresh spinner. Otherwise only load-more ends.
                        if (isRefresh || cursor == 0) {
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
                onListFailed(isRefresh);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GjhdBean.DataBeanX.DataBean item = (GjhdBean.DataBeanX.DataBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.dizhi:
                Intent intent = new Intent();
                intent.putExtra("lats", item.getLat());
                intent.putExtra("lngs", item.getLng());
                intent.putExtra("title", item.getFullname());
                intent.setClass(context, MapMaker.class);
                context.startActivity(intent);
                break;
            case R.id.zaixianxunjia:
                int user_id = item.getUser_id();
                // A user_id of 0 means no customer-service account is bound, so only a toast is
                // shown.
                if (user_id == 0) {
                    RxToast.info("该公司尚未绑定客服");
                } else {
                    intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("identify", String.valueOf(user_id));
                    intent.putExtra("name", item.getFullname());
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a logged-in user the tap goes to the login check instead; otherwise the row's id
        // opens GjhdDetails.
        if (MyApp.user == null) {
            LoginUtil.getInstance().isLogin(this);
        } else {
            GjhdBean.DataBeanX.DataBean item = (GjhdBean.DataBeanX.DataBean) adapter.getItem(position);
            startActivity(new Intent(this, GjhdDetails.class).putExtra("id", item.getId()));
        }
    }
}
