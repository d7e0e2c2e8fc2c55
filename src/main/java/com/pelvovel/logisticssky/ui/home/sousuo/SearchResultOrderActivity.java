/*
 * Shows logistics-node search results for the keyword passed in the intent. A single POST carrying
 * only the keyword runs from initUI, and a successful non-empty reply replaces the list. A
 * non-zero errno shows the server's message as a toast instead.
 */
package com.pelvovel.logisticssky.ui.home.sousuo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.search.SearchMmsAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.SearchMmsBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;

//物流门脉的查找列表

public class SearchResultOrderActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private SearchMmsAdapter adapter = new SearchMmsAdapter();

    /**
     * Empty by default, but only used when the keyword extra is present.
     */
    private String keyword = "";
    private String token = "";
    /**
     * Starts at 1 and grows after each non-empty reply; it only decides between showing the empty
     * view and ending load-more.
     */
    private int page = 1;

    @Override
    protected int initRootView() {
        return R.layout.act_common_ry;
    }

    @Override
    public void initUI() {
        rxTitle.setTitle("物流节点");
        rxTitle.setLeftFinish(this);
        if (MyApp.user != null) {
            token = "Token " + MyApp.user.getData().getToken();
        }
        // With no keyword extra no request is sent and the list stays empty.
        if (getIntent().hasExtra("keyword")) {
            keyword = getIntent().getStringExtra("keyword");
            // The request starts before the adapter is attached below. The adapter field exists
            // from construction, and the reply arrives later through the callback.
            getList();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取物流门脉查询的列表
     * 点击搜索后的网络走向
     * keyword 关键字
     */
    private void getList() {
        // Unlike the company search, no token header, cursor or type is sent.
        PostRequest<String> postRequest = OkGo.<String>post("https://www.search-host.example/webnew/public/index.php/order/search/searchV2")
                .params("keyword", keyword);
        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    SearchMmsBean searchMmsBean = JSON.parseObject(response.body(), SearchMmsBean.class);
                    if (searchMmsBean.getErrno().equals("0")) {//如果是0
                        // On the first call page is 1, so an empty or missing result shows the
                        // empty_shuju layout.
                        if (searchMmsBean.getData() == null || searchMmsBean.getData().isEmpty()) {
                            if (page == 1) {
                                adapter.setEmptyView(R.layout.empty_shuju, recyclerView);
                                adapter.setNewData(null);
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            // Each success replaces the whole list rather than appending to it.
                            ++page;
                            adapter.setNewData(searchMmsBean.getData());
                        }
                    } else {
                        // Shows the server's errmsg and leaves the list unchanged.
                        RxToast.info(searchMmsBean.getErrmsg());
                    }
                }
            }
        });
    }

    /**
     * Nothing to add; the request is started from initUI.
     */
    @Override
    public void addListeners() {

    }
}
