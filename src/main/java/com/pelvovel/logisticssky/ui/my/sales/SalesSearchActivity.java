/*
 * Screen where the user types a phone number and opens SalesSearchResultActivity with it as the
 * "search_content" extra. Tapping the search area calls sousuo, which rejects an empty field with
 * a toast and clears the field after launching. The history area is hidden in initUI. Its tag
 * layout opens SearchResultActivity with the tapped entry's track number, read from historysData,
 * which getHistory fills from the history list request. The delete icon sends a clear-history
 * request when MyApp.user is set and otherwise hands off to LoginUtil; back finishes the activity.
 */
package com.pelvovel.logisticssky.ui.my.sales;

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
import com.pelvovel.logisticssky.ui.home.wxzz.SearchResultActivity;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SalesSearchActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;//搜索
    @BindView(R.id.img_del)
    ImageView img_del;//清空历史搜索
    @BindView(R.id.rl_history)
    RelativeLayout rl_history;//历史搜索布局

    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tagFlowLayout;
    private TrackerHistoryAdapter adapter;//搜索历史
    /**
     * Holds the list from the last successful history response; onTagClick indexes it by tag
     * position, so it must hold the same entries, in the same order, as the tag adapter.
     */
    private List<SearchBean.DataBean.ListBean> historysData;
    @Override
    protected int initRootView() {
        // The layout must contain every id bound in SalesSearchActivity_ViewBinding, because each
        // of those lookups is required and fails when the id is absent.
        return R.layout.act_tracker_order_search;
    }

    @Override
    public void initUI() {
        // Both history views start hidden, so the screen shows only the input field and the search
        // button, with a hint asking for a phone number.
        rl_history.setVisibility(View.GONE);
        tagFlowLayout.setVisibility(View.GONE);//搜索历史
        et_search.setHint("请输入用户手机号");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void addListeners() {
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position is the tag's index in the adapter, which getHistory builds from
                // historysData, so the same index picks the clicked entry.
                SearchBean.DataBean.ListBean itemData = historysData.get(position);
                startActivity(new Intent(SalesSearchActivity.this,SearchResultActivity.class)
                        .putExtra("search_content",itemData.getTrack_sn()));
                return false;
            }
        });
    }

    @OnClick({R.id.img_back,R.id.img_del,R.id.rl_search})
    public void click(View v){
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_del://清空
                // Clearing history needs the login token for the Authorization header, so without
                // a logged-in user no request is sent and LoginUtil handles login instead.
                if (MyApp.user!= null){
                    clearHistory();
                }else {
                    LoginUtil.getInstance().isLogin(SalesSearchActivity.this);
                }
                break;
            case R.id.rl_search://搜索
                sousuo();
                break;
        }
    }
    /**
     * 清空搜索记录
     */
    private void clearHistory() {
        OkGo.<String>post("https://app.example/webnew/public/index.php/delTrackSearch")
                .headers("Authorization","Token "+MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(SalesSearchActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // isSuccessful checks only the HTTP status; success at the application
                        // level is signalled separately by the body's errno field being the string
                        // "0".
                        if (response.isSuccessful()){
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String errno = jsonObject.getString("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            if (errno.equals("0")){
                                initData();
                            }

                        }
                    }
                });
    }

    /**
     * 获取搜索历史记录
     */
    private void getHistory() {
        // Asks for the first page of at most 10 entries; each successful response with a list
        // replaces historysData and builds a new adapter for the tag layout.
        OkGo.<String>get("https://app.example/webnew/public/index.php/trackSearchList")
                .headers("Authorization","Token "+MyApp.user.getData().getToken())
                .params("page",1)
                .params("page_num",10)
                .execute(new StringDialogCallback(SalesSearchActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()){
                            SearchBean bean = JSON.parseObject(response.body(), SearchBean.class);
                            if (bean.getErrno().equals("0")){
                                if (bean.getData()!= null){
                                    if (bean.getData().getList() != null){
                                        historysData = bean.getData().getList();

                                        adapter = new TrackerHistoryAdapter(context,historysData);
                                        tagFlowLayout.setAdapter(adapter);
                                    }else {
                                        // When the response carries no list, the old entries are
                                        // cleared and the existing adapter is then notified so the
                                        // tags reflect the empty result.
                                        if (historysData != null){
                                            historysData.clear();
                                        }
                                    }

                                    // adapter stays null until the first response that carries a
                                    // list, so the notify call is guarded.
                                    if (adapter != null){
                                        adapter.notifyDataChanged();
                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * 搜索内容
     */
    private void sousuo() {
        String s = et_search.getText().toString();
        // Only the exact empty string is rejected; whitespace-only text is still passed on as the
        // search value.
        if ("".equals(s)){
            RxToast.info("请输入您要搜索的内容");
        }else {
            startActivity(new Intent(SalesSearchActivity.this,SalesSearchResultActivity.class)
                    .putExtra("search_content",s));
            // The field is cleared after the result screen starts, so returning here shows an
            // empty input.
            et_search.setText("");
        }
    }

}
