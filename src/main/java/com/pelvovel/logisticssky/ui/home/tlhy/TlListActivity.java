/*
 * Lists railway freight lines from a paged GET and lets the user phone, map, chat with or open the
 * details of each line's company. It can also send one typed enquiry to every checked company over
 * IM. initUI installs TlAdapter and then runs the base setup. getList builds the query from the
 * extras and the current location, keeps cursor, previous and limit for the next page, and hands
 * the rows to setData. Checkbox clicks keep userIds up to date, and both the button guard and
 * xunwenDialog read that list. Login is checked before opening details, chat or the enquiry
 * dialog.
 */
package com.pelvovel.logisticssky.ui.home.tlhy;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.tlhy.TlAdapter;
import com.pelvovel.logisticssky.base.BaseWlListActivity;
import com.pelvovel.logisticssky.entity.bean.home.tlhy.TlBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.message.presenter.event.MessageEvent;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class TlListActivity extends BaseWlListActivity {
    @BindView(R.id.button)
    Button button;
    private boolean checked;


    @Override
    protected int initRootView() {
        return R.layout.activity_home_tlhy_list;
    }

    @Override
    public void initUI() {
        // The adapter is assigned before super.initUI() runs, so any use of adapter in the base
        // setup finds TlAdapter.
        adapter = new TlAdapter();
        super.initUI();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An enquiry needs at least one checked company. userIds is filled only by
                // checkbox clicks in onItemChildClick.
                if (userIds.size() == 0) {
                    RxToast.info("请选择商家");
                } else {
                    xunwenDialog();
                }
            }
        });
    }

    @Override
    public void getList(boolean isRefresh) {
        String url = "https://api.freight.example/v1/railways";
        // The isChecked extra switches to the same base path with "/direct" appended.
        if (extras.getBoolean("isChecked")) {
            url = "https://api.freight.example/v1/railways" + "/direct";
        }
        // The sort key is the name of the parameter, taken from desc. Its value is "asc" when the
        // key is "distance", so distance=asc; any other key K is sent as K=desc. With no location
        // fix, lat and lng are sent as 0.0.
        GetRequest<String> request = OkGo.<String>get(url)
                .params("from_province_id", extras.getInt("from_province_id"))
                .params("from_city_id", extras.getInt("from_city_id"))
                .params("from_area_id", extras.getInt("from_area_id"))
                .params("to_provice_id", extras.getInt("to_provice_id"))
                .params("to_city_id", extras.getInt("to_city_id"))
                .params("to_area_id", extras.getInt("to_area_id"))
                .params("lat", null != MyApp.aMapLocation ? MyApp.aMapLocation.getLatitude() : 0.0)
                .params("lng", null != MyApp.aMapLocation ? MyApp.aMapLocation.getLongitude() : 0.0)
                .params(desc, "distance".equals(desc) ? "asc" : "desc");
        // A refresh leaves out the paging parameters, so the first page comes back. A load-more
        // sends the cursor, previous and limit saved from the last response.
        if (!isRefresh) {
            request.params("cursor", cursor);
            request.params("previous", previous);
            request.params("limit", limit);
        }
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    TlBean listBean = JSON.parseObject(response.body(), TlBean.class);
                    if (listBean.getData() != null) {
                        // The cursor values are taken from the response meta. For example, next
                        // 40, current 20 and count 20 make the next load-more send cursor=40,
                        // previous=20, limit=20.
                        cursor = listBean.getData().getMeta().getCursor().getNext();
                        previous = listBean.getData().getMeta().getCursor().getCurrent();
                        limit = listBean.getData().getMeta().getCursor().getCount();
                        setData(isRefresh, listBean.getData().getData());
                    } else {
                        // The cursor only changes when data is present. A null page on a refresh,
                        // or while cursor is still 0, means an empty result: show the empty view
                        // and stop the spinner. Otherwise paging has ended.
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
                // onListFailed is told whether the failed request was a refresh or a load-more.
                onListFailed(isRefresh);
            }
        });


    }


    /**
     * Holds the user ids, as strings, of the checked companies. A check adds an id and an uncheck
     * removes one equal entry. xunwenDialog sends to every id in the list.
     */
    private List<String> userIds = new ArrayList<>();

    /**
     * 条目点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen needs a token. type 2 selects the second contact endpoint in
        // TlDetails, and the tv_xiangqing case below does the same.
        if (MyApp.user == null) {
            LoginUtil.getInstance().isLogin(TlListActivity.this);
            return;
        }
        TlBean.DataBeanX.DataBean dataBean = (TlBean.DataBeanX.DataBean) adapter.getItem(position);
        TlBean.DataBeanX.DataBean.CompanyBean companyBean = dataBean.getCompany();
        startActivity(new Intent(TlListActivity.this, TlDetails.class).putExtra("id", companyBean.getId()).putExtra("type", 2));
    }

    /**
     * 条目里面的ITEMChildView点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Fast repeat taps are dropped before the clicked view is examined.
        if (OneClickUtil.isFastClick()) return;
        TlBean.DataBeanX.DataBean dataBean = (TlBean.DataBeanX.DataBean) adapter.getItem(position);
        TlBean.DataBeanX.DataBean.CompanyBean companyBean = dataBean.getCompany();
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_from_phone:
                // The from-phone button dials the company's phone, while the to-phone button dials
                // the row's own phone.
                showHujiaoDialog(companyBean.getPhone());
                break;
            case R.id.tv_to_phone:
                showHujiaoDialog(dataBean.getPhone());
                break;
            case R.id.tv_from:
                // An empty lat or lng string means no usable position, so the map opens only when
                // both are present. The coordinates are passed on as strings.
                if (companyBean.getLat().equals("") || companyBean.getLng().equals("")) {
                    RxToast.info("未提供详细地址，请联系商家");
                } else {
                    intent.putExtra("lats", companyBean.getLat());
                    intent.putExtra("lngs", companyBean.getLng());
                    intent.putExtra("title", companyBean.getFullname());
                    intent.setClass(context, MapMaker.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.tv_to:
                // The destination uses the row's to_lat and to_lng, but the map title is still the
                // company's full name.
                if (dataBean.getTo_lat().equals("") || dataBean.getTo_lng().equals("")) {
                    RxToast.info("未提供详细地址，请联系商家");
                } else {
                    intent.putExtra("lats", dataBean.getTo_lat());
                    intent.putExtra("lngs", dataBean.getTo_lng());
                    intent.putExtra("title", companyBean.getFullname());
                    intent.setClass(context, MapMaker.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.tv_zaixianxunjia:
                if (MyApp.user == null) {
                    LoginUtil.getInstance().isLogin(TlListActivity.this);
                    return;
                }
                // A user_id of 0 means the company has no bound customer-service account. A
                // nonzero id becomes the chat "identify" as a string.
                int kf_user_id = companyBean.getUser_id();
                if (kf_user_id == 0) {
                    RxToast.info("该公司尚未绑定客服");
                } else {
                    if (MyApp.user != null) {
                        intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("identify", String.valueOf(kf_user_id));
                        intent.putExtra("name", companyBean.getFullname());
                        context.startActivity(intent);
                    } else {
                        LoginUtil.getInstance().isLogin(TlListActivity.this);
                    }
                }
                break;
            case R.id.checkbox:
                AppCompatCheckBox checkBox = (AppCompatCheckBox) view;
                // isChecked already reflects the state after the tap. An unbound company is
                // unchecked again at once, so only nonzero ids enter userIds.
                if (checkBox.isChecked()) {
                    if (companyBean.getUser_id() == 0) {
                        RxToast.info("该商家未绑定客服");
                        checkBox.setChecked(false);
                    } else {
                        userIds.add(String.valueOf(companyBean.getUser_id()));

                    }
                } else {
                    userIds.remove(String.valueOf(companyBean.getUser_id()));
                }
                break;
            case R.id.tv_xiangqing:
                if (MyApp.user == null) {
                    LoginUtil.getInstance().isLogin(TlListActivity.this);
                    return;
                }
                startActivity(new Intent(TlListActivity.this, TlDetails.class).putExtra("id", companyBean.getId()).putExtra("type", 2));
                break;
        }

    }

    /**
     * Cancel only closes the dialog. Confirm passes the same number to both dialPhoneNumber and
     * sendMsg, then closes it.
     */
    private void showHujiaoDialog(String phone) {

        DialogPhone dialogPhone = new DialogPhone(this);
        dialogPhone.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPhone.dismiss();
            }
        });
        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.getInstance().dialPhoneNumber(phone, TlListActivity.this);
                ShareUtil.getInstance().sendMsg(phone);
                dialogPhone.dismiss();
            }
        });
        dialogPhone.show();
    }

    /**
     * Builds a full-screen enquiry dialog. Its confirm button sends the typed text to every id in
     * userIds.
     */
    private void xunwenDialog() {
        if (MyApp.user == null) {
            LoginUtil.getInstance().isLogin(TlListActivity.this);
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(TlListActivity.this, R.style.dialog);
        AlertDialog dialog = builder.create();
        View inflate = LayoutInflater.from(TlListActivity.this).inflate(R.layout.baojia_zixun_much, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in the custom view receive the soft
        // keyboard. Keeping the input state always visible opens the keyboard with the dialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // This comes after show(), so the inflated layout replaces the content AlertDialog sets up
        // when it is first shown.
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button queding = inflate.findViewById(R.id.yijianxunjia);
        Button fanhui = inflate.findViewById(R.id.fanhui);
        EditText xunwenneirong = inflate.findViewById(R.id.xunwenneirong);
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = xunwenneirong.getText().toString();
                // Blank or whitespace-only text is rejected, but the untrimmed text is what gets
                // sent.
                if ("".equals(s.trim())) {
                    RxToast.error("不能为空");
                } else {
                    TIMMessage msg = new TIMMessage();
                    //添加文本内容
                    TIMTextElem elem = new TIMTextElem();
                    elem.setText(s);
                    //将elem添加到消息
                    if (msg.addElement(elem) != 0) {
                        return;
                    }
                    // The one TIMMessage instance is sent in a C2C conversation keyed by each id.
                    // Every callback dismisses the dialog and shows a toast, so three ids give
                    // three toasts, and the first callback to arrive closes the dialog.
                    for (String userId : userIds) {
                        TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {
                                Log.e("TlList", "onError: " + s);
                                dialog.dismiss();
                                RxToast.success("发送失败");
                            }

                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                Log.e("TlList", "onSuccess: " + "发送成功");
                                dialog.dismiss();
                                RxToast.success("发送成功");
                            }
                        });
                        // MessageEvent is notified once per recipient right after sendMessage is
                        // called, before that send's callback reports a result.
                        MessageEvent.getInstance().onNewMessage(msg);
                    }
                }
            }
        });
    }

}
