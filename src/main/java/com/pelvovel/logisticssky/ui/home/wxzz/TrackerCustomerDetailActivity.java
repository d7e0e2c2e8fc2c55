/*
 * Shows one tracked company's name, password and member list. The company_id extra read in initUI
 * is sent with each getList request. getList runs on every onResume, so changes made in the edit
 * or add-head screens appear on return. Tapping a member row's right child calls toDel, which
 * posts a delete and reloads the list on success. The click handler opens either the edit screen,
 * with the cached name and password, or the add-head screen; both receive company_id.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.TrackerHeadAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.track.UserManagerDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class TrackerCustomerDetailActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_psw)
    TextView tv_psw;


    /**
     * Cached from the last successful detail reply for the edit screen; these are null until that
     * reply arrives.
     */
    private String company_name;
    private String company_psw;
    private TrackerHeadAdapter adapter = new TrackerHeadAdapter();

    /**
     * Set only when the launching intent carries a company_id extra; otherwise it stays null.
     */
    private String company_id;

    @Override
    protected int initRootView() {
        return R.layout.act_tracker_customer_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first.
        getList();
    }

    private void getList() {
        OkGo.<String>get("https://www.tracking-service.example/webnew/public/index.php/api/Track/trackUserCompanyDetail")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("company_id", company_id)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only an HTTP success is handled; a failed status or a non-zero errno
                        // leaves the screen unchanged without a message.
                        if (response.isSuccessful()) {
                            UserManagerDetailBean userManagerDetailBean = JSON.parseObject(response.body(), UserManagerDetailBean.class);
                            String errno = userManagerDetailBean.getErrno();
                            if (errno.equals("0")) {
                                company_name = userManagerDetailBean.getData().getName();
                                company_psw = userManagerDetailBean.getData().getPassword();
                                tv_name.setText(userManagerDetailBean.getData().getName());
                                tv_psw.setText(userManagerDetailBean.getData().getPassword());
                                // A null member list clears earlier rows with setNewData(null) and
                                // shows the empty layout; any non-null list, even an empty one,
                                // replaces the rows.
                                if (userManagerDetailBean.getData().getMember() != null) {
                                    adapter.setNewData(userManagerDetailBean.getData().getMember());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.setEmptyView(R.layout.empty_shuju);
                                    adapter.setNewData(null);
                                }

                            }
                        }
                    }
                });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        if (getIntent().hasExtra("company_id")) {
            company_id = getIntent().getStringExtra("company_id");
        }
        rxtitle.setLeftFinish(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read from the adapter's current data at the tapped position.
                UserManagerDetailBean.DataBean.MemberBean item = (UserManagerDetailBean.DataBean.MemberBean) adapter.getItem(position);
                // Only the right child reacts; clicks on other children are ignored.
                if (view.getId() == R.id.right) {
                    toDel(company_id, item.getId());
                }
            }
        });
    }

    /**
     * Posts company_id and company_member_id with isdelete 1 to the endpoint that adds, edits and
     * deletes, as the company list's delete does. A reply with errno "0" is treated as a deletion
     * and the list is reloaded; otherwise the server's errmsg is shown.
     */
    private void toDel(String company_id, String id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("company_id", company_id);
        jsonObject.put("company_member_id", id);
        // Unlike the manager screen's delete, this body also carries company_member_id, alongside
        // company_id and isdelete 1.
        jsonObject.put("isdelete", 1);
        OkGo.<String>post("https://www.tracking-service.example/webnew/public/index.php/api/Track/trackUserCompanyAdd")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(jsonObject))
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            // Logs the raw reply body at error level before parsing it.
                            Log.e("返回数据", response.body());
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String errno = jsonObject.getString("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.info("删除成功");
                                // Reloads the whole detail, so the deleted member disappears only
                                // after the server confirms it.
                                getList();
                            } else {
                                RxToast.info(errmsg);
                            }
                        }

                    }
                });
    }

    @Override
    public void addListeners() {

    }


    @OnClick({R.id.img_edit, R.id.ll_add_head})
    public void click(View view) {
        // Drops rapid repeat taps, on top of the binding's own debouncing.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_edit:
                // type 1 travels with the cached name and password, which are null if the icon is
                // tapped before the first detail reply.
                startActivity(new Intent(this, TrackerAddCustomerActivity.class)
                        .putExtra("type", 1)
                        .putExtra("company_id", company_id)
                        .putExtra("company_name", company_name)
                        .putExtra("company_psw", company_psw)
                );
                break;
            case R.id.ll_add_head:
                // Only company_id is passed to the add-head screen.
                startActivity(new Intent(this, TrackerAddHeadActivity.class).putExtra("company_id", company_id));
                break;

        }
    }
}
