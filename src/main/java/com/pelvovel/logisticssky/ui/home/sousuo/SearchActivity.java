/*
 * Runs the home search screen: it lists the signed-in user's recent searches, starts a new keyword
 * search and clears the search history. A keyword search posts to the server, which replies with a
 * searType. That value, like the searType stored on each recent-search row, chooses between the
 * company results screen and the order results screen, and the keyword is passed along as an
 * extra. Every network call needs the token of MyApp.user, so each entry point checks for a user
 * first and otherwise calls LoginUtil. The recent list reloads on every resume and after a
 * successful clear.
 */
package com.pelvovel.logisticssky.ui.home.sousuo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.search.RecenSearchAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.RecentSearchBean;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.img_del)
    ImageView img_del;
    /**
     * Recent-search rows; getRecentSearch replaces them all at once and never appends.
     */
    private RecenSearchAdapter adapter = new RecenSearchAdapter();
    @Override
    protected int initRootView() {
        return R.layout.act_home_search;
    }

    @Override
    public void initUI() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from a result screen shows the list as
        // the server now holds it.
        if (MyApp.user!=null) getRecentSearch();
    }

    @Override
    public void addListeners() {
        // The list is set up here because initUI is left empty.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecentSearchBean.DataBeanX.DataBean bean = (RecentSearchBean.DataBeanX.DataBean) adapter.getItem(position);
                // A searType of "1" opens company results and any other value opens order results,
                // the same split that toSearch uses.
                if(bean.getSearType().equals("1")){
                    startActivity(new Intent(SearchActivity.this,SearchResultCompanyActivity.class)
                            .putExtra("keyword",bean.getContent()));
                    // The input box is cleared so it is empty when the user comes back.
                    et_search.setText("");
                }else{
                    startActivity(new Intent(SearchActivity.this,SearchResultOrderActivity.class)
                            .putExtra("keyword",bean.getContent()));
                    et_search.setText("");
                }
            }
        });
    }

    @Override
    public void initData() {

    }
    @OnClick({R.id.img_back,R.id.rl_search,R.id.img_del})
    public void click(View view){
        // Taps that OneClickUtil judges too close to the previous one are dropped, so a double tap
        // cannot send two requests.
        if (OneClickUtil.isFastClick()) {
            //防表单多次提交
        } else {
            switch (view.getId()){
                case R.id.img_back:
                    finish();
                    break;
                case R.id.rl_search:
                    sousuo();
                    break;
                case R.id.img_del:
                    if (MyApp.user!=null){
                        toDel();
                    }else{
                        // Without a user there is no token for the delete request, so the login
                        // helper is called instead.
                        LoginUtil.getInstance().isLogin(this);
                    }
                    break;
            }
        }
    }

    /**
     * 清空历史记录
     */
    private void toDel(){
        DeleteRequest<String> request = OkGo.<String>delete("https://app.example/webnew/public/index.php/delSearch")
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if(response.isSuccessful()){
                    if(response.isSuccessful()){
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        String errno = jsonObject.getString("errno");
                        String errmsg = jsonObject.getString("errmsg");
                        // On success the list is fetched again rather than cleared locally, so it
                        // shows what the server kept.
                        if(errno.equals("0")){
                            getRecentSearch();
                        }else{
                            RxToast.error(errmsg);
                        }
                    }

                }
            }
        });
    }

    /**
     * 最近搜索
     */
    private void getRecentSearch(){
        GetRequest<String> request = OkGo.<String>get("https://app.example/webnew/public/index.php/searcheList")
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if(response.isSuccessful()){
                    RecentSearchBean bean = JSON.parseObject(response.body(),RecentSearchBean.class);
                    if(bean.getErrno().equals("0")){
                        if(bean.getData()!=null){
                            // A null or empty list clears the rows, so an emptied history shows
                            // nothing instead of old entries.
                            if(bean.getData().getData()!=null&&!bean.getData().getData().isEmpty()){
                                adapter.setNewData(bean.getData().getData());
                            }else{
                                adapter.setNewData(null);
                            }
                        }else{
                            adapter.setNewData(null);
                        }
                    }else{
                        // When the server returns an error code, the current rows stay as they
                        // are.
                        RxToast.info(bean.getErrmsg());
                    }
                }
            }
        });
    }

    private void sousuo(){
        String keyword =  et_search.getText().toString();
        // Only an exactly empty string is rejected; input made only of spaces is still sent.
        if ("".equals(keyword)){
            RxToast.info("请输入您要搜索的内容");
        }else if (MyApp.user!=null){
            toSearch(keyword);
        }else{
            LoginUtil.getInstance().isLogin(this);
        }
    }

    /**
     * 进入搜索
     * @param keywords 搜索关键字
     */
    private void toSearch(final String keywords){
        // This needs MyApp.user, which sousuo checks for before calling it. The server picks searType,
        // but the typed keyword is what gets passed on.
        PostRequest<String> request = OkGo.<String>post("https://app.example/webnew/public/index.php/order/search/searchV2")
                .params("keyword",keywords)
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if(response.isSuccessful()){
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    String errno = jsonObject.getString("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    String searType = jsonObject.getString("searType");
                    if(errno.equals("0")){
                        // A searType of "1" means company results; any other value goes to order
                        // results.
                        if(searType.equals("1")){
                            startActivity(new Intent(SearchActivity.this,SearchResultCompanyActivity.class)
                                    .putExtra("keyword",keywords));
                            et_search.setText("");
                        }else{
                            startActivity(new Intent(SearchActivity.this,SearchResultOrderActivity.class)
                                    .putExtra("keyword",keywords));
                            et_search.setText("");
                        }
                    }else{
                        // A non-zero errno keeps the typed keyword in the box and shows the
                        // server's message.
                        RxToast.error(errmsg);
                    }
                }
            }
        });
    }
}
