/*
 * Shows the list of notice channels from the noticeList endpoint and opens the order-notice screen
 * for the one channel that has a detail view. Each onResume wires the RecyclerView to the single
 * adapter and requests the list again, so coming back from the detail screen reloads it. The
 * request carries the token of the user held in MyApp.user. A successful response is parsed with
 * fastjson, and its inner data list replaces the adapter contents.
 */
package com.pelvovel.logisticssky.ui.home.news;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.news.NewsAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.news.NewsListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;

public class NewsListActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    /**
     * Created once with the activity, so every resume rebinds the same adapter instead of building
     * a new one.
     */
    private NewsAdapter adapter = new NewsAdapter();

    @Override
    protected int initRootView() {
        return R.layout.act_common_ry_sw2;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("消息通知");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done here rather than in initUI, so the layout manager and adapter are set again on
        // every resume, just before the reload.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListBean.DataBeanX.DataBean item= (NewsListBean.DataBeanX.DataBean) adapter.getItem(position);
                // The channel id is passed on as the "type" extra, which OrderNewsActivity appends
                // to its request path.
                String id=item.getId();
                // only the order notice channel ("1") has a detail screen so far
                if(id.equals("1")){
                    startActivity(new Intent(NewsListActivity.this,OrderNewsActivity.class).putExtra("type",id));
                }else{
                    RxToast.info("敬请期待");
                }
            }
        });
    }

    private void getList() {
        OkGo.<String>get("https://api.server.example/webnew/public/index.php/noticeList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a successful status is parsed. A response whose data is null leaves
                        // the list it already shows untouched.
                        if (response.isSuccessful()) {
                            NewsListBean result= JSON.parseObject(response.body(), NewsListBean.class);
                            if(result.getData()!=null){
                                adapter.setNewData(result.getData().getData());
                            }
                        }
                    }
                });
    }
}
