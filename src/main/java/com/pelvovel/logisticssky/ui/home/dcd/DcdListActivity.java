/*
 * Lists entries from the URL passed in the intent extras, filtered by province, city and area ids
 * and by the device location, using the list machinery of BaseWlListActivity (adapter, extras,
 * cursor, previous, limit, desc, the swipe layout, setData and onListFailed). getList stores the
 * paging values from each response and sends them back on load-more. Tapping a row opens
 * LlysDetails, the inquiry button opens a chat with the entry's user, and the address row opens a
 * map. The detail and chat paths both require a logged-in user.
 */
package com.pelvovel.logisticssky.ui.home.dcd;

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
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.utils.LoginUtil;

public class DcdListActivity extends BaseWlListActivity {

    @Override
    public void initUI() {
        // The adapter is set first so that it is already in place when super.initUI runs.
        adapter = new DcdAdapter();
        super.initUI();
    }

    @Override
    public void getList(boolean isisRefresh) {
        GetRequest getRequest = OkGo.<String>get(extras.getString("url"));
        getRequest.params("provice_id", extras.getInt("provice_id"))
                .params("city_id", extras.getInt("city_id"))
                .params("area_id", extras.getInt("area_id"))
                .params("lat", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLatitude() : 0.0)
                .params("lng", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLongitude() : 0.0)
                .params(desc, "distance".equals(desc) ? "asc" : "desc");
        // A refresh sends no paging parameters, so the server returns its first page. Load-more
        // sends the next cursor, the previous page and the count from the last response.
        if (!isisRefresh) {
            getRequest.params("cursor", cursor);
            getRequest.params("previous", previous);
            getRequest.params("limit", limit);
        }


        getRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    DcdBean wlListBean = JSON.parseObject(response.body(), DcdBean.class);
                    if (wlListBean.getData() != null) {
                        // These three values are taken from meta.cursor of every response with
                        // data, refreshes included, so load-more always continues from the latest
                        // page.
                        cursor = wlListBean.getData().getMeta().getCursor().getNext();
                        previous = wlListBean.getData().getMeta().getCursor().getCurrent();
                        limit = wlListBean.getData().getMeta().getCursor().getCount();
                        setData(isisRefresh, wlListBean.getData().getData());
                    } else {
                        // On a refresh, or before any page has loaded, the list is cleared, the
                        // empty layout is shown and the spinner stops. Otherwise only load-more is
                        // closed.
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
                onListFailed(isisRefresh);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DcdBean.DataBeanX.DataBean itemBean = (DcdBean.DataBeanX.DataBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.zaixianxunjia:
                // Not logged in: LoginUtil handles the login prompt and the chat is not opened.
                if (MyApp.user == null) {
                    LoginUtil.getInstance().isLogin(DcdListActivity.this);
                    return;
                } else {
                    int user_id = itemBean.getUser_id();
                    // A user_id of 0 means the entry has no bound customer service user, so no
                    // chat is opened.
                    if (user_id == 0) {
                        RxToast.info("该公司尚未绑定客服");
                    } else {
                        Intent intent = new Intent(context, ChatActivity.class);
                        // The user id is sent as both "identify" and "name" for ChatActivity.
                        intent.putExtra("identify", String.valueOf(user_id));
                        intent.putExtra("name", String.valueOf(user_id));
                        context.startActivity(intent);
                    }
                }
                break;
            case R.id.linear2:
                // With either coordinate empty there is nothing to mark, so the user is asked to
                // contact the seller.
                if(itemBean.getLat().equals("")||itemBean.getLng().equals("")){
                    RxToast.info("未提供详细地址，请联系商家");
                    return;
                }
                // MapMaker receives the coordinates as the strings from the item, plus its full
                // name as the title.
                Intent intent = new Intent();
                intent.putExtra("lats", itemBean.getLat());
                intent.putExtra("lngs", itemBean.getLng());
                intent.putExtra("title", itemBean.getFullname());
                intent.setClass(context, MapMaker.class);
                context.startActivity(intent);
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opening details needs a login as well, and only the item id is passed on.
        if (MyApp.user == null) {
            LoginUtil.getInstance().isLogin(DcdListActivity.this);
            return;
        } else {
            DcdBean.DataBeanX.DataBean itemBean = (DcdBean.DataBeanX.DataBean ) adapter.getItem(position);
            startActivity(new Intent(this, LlysDetails.class).putExtra("id", itemBean.getId()));
        }
    }

}
