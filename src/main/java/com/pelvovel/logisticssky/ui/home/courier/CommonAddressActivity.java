/*
 * Lists saved addresses of one kind from the addrList endpoint. From the list the user can return
 * an address to the caller, edit it, delete it, or open the add screen. The incoming "type" extra
 * is mapped to the server's "types" code. onResume wires the list and reloads page 1 each time, so
 * changes made in AddAddressActivity show on return. getList serves both fresh loads and
 * load-more; setData replaces or appends and treats fewer than 10 items as the last page.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.courier.CommonAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.List;

public class CommonAddressActivity extends BaseActivity {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_add)
    TextView tv_add;


    CommonAdapter adapter;
    /**
     * Set in onResume and reused by refresh, load-more and the reload after a delete.
     */
    private String url;
    /**
     * Page value for load-more. A fresh request always sends 1, and after a reply with data it
     * becomes current_page + 1; for example, "1" gives 2.
     */
    private int cursor;
    private int type;
    /**
     * Server type code derived from type: 0→2, 1→3, 5→0, 6→1. Any other type leaves the field's
     * default 0.
     */
    private int types;
    /**
     * Set after a successful delete. Nothing shown here resets it, so from then on an empty reply
     * always clears the list.
     */
    private boolean isdel;

    public CommonAddressActivity(){
        adapter = new CommonAdapter();
    }
    @Override
    protected int initRootView() {
        return R.layout.act_common_address;
    }

    @Override
    public void initUI() {
        // -1 when the extra is missing, which matches no branch, so types keeps 0.
        type = getIntent().getIntExtra("type", -1);
        if (type == 0) {
            types = 2;
        } else if (type == 1) {
            types = 3;
        }else if (type == 5) {
            types = 0;
        } else if (type == 6) {
            types = 1;
        }
        rxtitle.setLeftFinish(this);

        tv_add.setOnClickListener(view -> {
            // add_edit 1 opens the add screen in add mode; the edit action below passes 2 plus the
            // address.
            startActivity(new Intent(this,AddAddressActivity.class).putExtra("type", type).putExtra("add_edit",1));
        });



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Doing the wiring and the first-page load here rather than in initUI means every return
        // to this screen repeats them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        initRefreshLayout();

        url = "https://www.freight-portal.example/webnew/public/index.php/addrList";

        getList(url, true);
    }

    @Override
    public void initData() {


    }


    @Override
    public void addListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeat taps so an action does not fire twice.
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                AddressListBean.DataBeanX.DataBean data = (AddressListBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.right:
                        // Deletes at once with no confirmation step.
                        toDel(data.getId());
                        break;

                    case R.id.root_layout:
                        // The caller must read the "bean" extra regardless of the result code.
                        setResult(RESULT_CANCELED,new Intent().putExtra("bean",data));
                        finish();
                        break;
                    case R.id.tv_edit:
                        // Passes the same type, add_edit 2 and the selected address so the add
                        // screen opens in edit mode for it.
                        startActivity(new Intent(CommonAddressActivity.this, AddAddressActivity.class).putExtra("type",type).putExtra("add_edit",2).putExtra("data",data));
                        break;
                }

            }
        });
    }
    private void toDel(String id) {
        // Sends an HTTP DELETE with the address id in the path. On errno "0" it marks isdel and
        // reloads page 1. The server's errmsg is toasted for every successful response, whatever
        // the errno.
        OkGo.<String>delete("https://www.freight-portal.example/webnew/public/index.php/delAddr/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            String errno = object.getString("errno");
                            String errmsg = object.getString("errmsg");
                            if (errno.equals("0")) {
                                isdel = true;
                                getList(url,true);
                            }
                            RxToast.info(errmsg);
                        }
                    }
                });
    }
    private void getList(String url ,boolean isfresh){

        GetRequest<String> request = OkGo.<String>get(url)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("type", types);
        // A load-more sends the stored cursor; a fresh load always asks for page 1.
        if(!isfresh){
            request.params("cursor",cursor);
        }else{
            request.params("cursor",1);
        }


        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    AddressListBean addressListBean = JSON.parseObject(response.body(),AddressListBean.class);
                    if (addressListBean.getData()!=null){
                        // For example, a reply with current_page "3" sets cursor to 4 for the next
                        // load-more.
                        cursor = Integer.parseInt(addressListBean.getData().getCurrent_page())+1;
                        setData(isfresh,addressListBean.getData().getData());
                    }else{
                        // cursor is 0 only before any reply with data, since fresh loads do not
                        // reset it. Here only the empty layout is set and the spinner stopped.
                        if (cursor ==0){
                            adapter.setEmptyView(R.layout.empty_shuju);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }else{
                            // After a delete or on a fresh load, an empty reply clears the list and
                            // shows the empty layout. Otherwise it ends load-more.
                            if (isdel || isfresh){

                                adapter.setEmptyView(R.layout.empty_shuju);
                                // With isfresh, passing null empties the adapter. Either way it
                                // ends load-more, since size is 0.
                                setData(isfresh,null);
                                mSwipeRefreshLayout.setRefreshing(false);
                            }else{
                                adapter.loadMoreEnd();
                            }

                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // ListLoadUtil handles the failure, told whether it was a refresh or a load-more.
                ListLoadUtil.onListFailed(isfresh, mSwipeRefreshLayout, adapter);
            }
        });
    }

    private void initRefreshLayout() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

    }

    //下拉刷新
    private void refresh() {
        // Stops load-more while page 1 reloads so the two requests cannot both change the list.
        adapter.setEnableLoadMore(false);
        getList(url,true);

    }

    private void loadMore() {
        // Skips load-more until a reply with data has set the cursor.
        if (cursor!=0){
            getList(url,false);
        }
    }

    /**
     * Fresh data replaces the list and stops the spinner, while load-more appends only a non-empty
     * page. Fewer than 10 items ends paging; for example, 4 items on a refresh calls
     * loadMoreEnd(true). Exactly 10 calls loadMoreComplete so scrolling can request the next page.
     */
    private void setData(boolean isfresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isfresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < 10) {
            adapter.loadMoreEnd(isfresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

}
