/*
 * Search page for tracking devices. Typed text or a tapped history tag opens SearchResultActivity
 * with that value as search_content. When a user is logged in, the history is fetched on every
 * onResume: page 1, up to ten entries. It is fetched again after the server confirms it was
 * cleared. historysData is the list the tag adapter shows and the tag click reads, so tag
 * positions and list indexes match.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.TrackerHistoryAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.entity.bean.home.track.SearchBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TrackerSearchActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.et_search)
    EditText et_search;
    private TrackerHistoryAdapter adapter;
    /**
     * Null until the first history response that contains a list.
     */
    private List<SearchBean.DataBean.ListBean> historysData;


    @Override
    protected int initRootView() {
        return R.layout.act_tracker_order_search;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void addListeners() {
        // The tapped position indexes historysData, the same list the current adapter was built
        // from.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                SearchBean.DataBean.ListBean listBean = historysData.get(position);
                startActivity(new Intent(TrackerSearchActivity.this, SearchResultActivity.class)
                        .putExtra("search_content", listBean.getTrack_sn()));
                return false;
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.img_back, R.id.img_del, R.id.rl_search})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_del:
                // Clearing needs a token. Without a logged-in user, the login helper is called
                // instead.
                if (MyApp.user != null) {
                    clearHistory();
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
            case R.id.rl_search:
                sousuo();
                break;
            default:
                break;
        }
    }

    /**
     * Deletes the server-side history, then reloads it only when errno is 0. Any failure leaves
     * the tags as they are, with no message.
     */
    private void clearHistory() {
        OkGo.<String>post("https://www.service.example/webnew/public/index.php/delTrackSearch")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String errno = jsonObject.getString("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            if (errno.equals("0")) {
                                getHistory();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume brings the tags up to date after returning from a result page.
        // Logged-out users get no request.
        if (MyApp.user != null) {
            getHistory();
        }
    }

    /**
     * Builds a new adapter each time a list comes back. A missing list empties the current list in
     * place, and the old adapter is then refreshed.
     */
    private void getHistory() {
        OkGo.<String>get("https://www.service.example/webnew/public/index.php/trackSearchList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("page", 1)
                .params("page_num", 10)
                .execute(new StringDialogCallback(TrackerSearchActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            SearchBean searchBean = JSON.parseObject(response.body(), SearchBean.class);
                            String errno = searchBean.getErrno();
                            if (errno.equals("0")) {
                                if (searchBean.getData() != null) {
                                    if (searchBean.getData().getList() != null) {
                                        historysData = searchBean.getData().getList();
                                        adapter = new TrackerHistoryAdapter(context, historysData);
                                        tagFlowLayout.setAdapter(adapter);
                                    } else {
                                        if (historysData != null) {
                                            historysData.clear();
                                        }
                                    }
                                    // adapter is still null if no list has ever arrived, so there
                                    // is nothing to refresh.
                                    if (adapter != null) {
                                        adapter.notifyDataChanged();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    private void sousuo() {
        String search_content = et_search.getText().toString();
        // Only an exactly empty field is rejected; text made of spaces is still passed on.
        if ("".equals(search_content)) {
            RxToast.info("请输入您要搜索的内容");
            return;
        }
        startActivity(new Intent(this, SearchResultActivity.class).putExtra("search_content", search_content));
    }
}
