/*
 * Lets the user pick one category from a three-column grid and then opens WxflListActivity for it.
 * initData loads the categories once into the adapter. A tap records the chosen id and name in
 * typeId and title and marks that cell as selected. The search button passes those fields on as
 * the id and title extras, which the list screen uses to build its request path.
 */
package com.pelvovel.logisticssky.ui.home.wxfw;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxfw.MaintenancesAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.wxfw.MaintenancesBean;

public class WxfwACtivit extends BaseActivity {

    /**
     * Created with the field, so the grid and the click listener share the same adapter that
     * getList later fills.
     */
    private MaintenancesAdapter adapter = new MaintenancesAdapter();

    @BindView(R.id.rx_title)
    BaseTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Stays 0 until a cell is tapped, which the search button treats as nothing chosen.
     */
    private int typeId;
    private String title;

    @Override
    public void initUI() {
        rxTitle.setLeftFinish(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The listener's adapter parameter shadows the field, so the qualified name
                // reaches the field's selection state; the full refresh then redraws both the old
                // and the new selected cell.
                WxfwACtivit.this.adapter.setSelectPos(position);
                typeId = ((MaintenancesBean.DataBeanX.DataBean)adapter.getItem(position)).getId();
                title = ((MaintenancesBean.DataBeanX.DataBean)adapter.getItem(position)).getName();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        OkGo.<String>get("https://api.freight.example/v1/maintenances")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Uses a plain callback with no progress dialog; when data is null the
                        // grid keeps whatever it already showed.
                        if(response.isSuccessful()) {
                            MaintenancesBean listBean = JSON.parseObject(response.body(), MaintenancesBean.class);
                            if(listBean.getData() != null) {
                                adapter.setNewData(listBean.getData().getData());
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.button_search)
    public void click(View view) {
        if(typeId == 0) {
            RxToast.error("请选择维修类型");
            return ;
        }
        Intent intent = new Intent();
        intent.putExtra("id", typeId);
        intent.putExtra("title", title);
        intent.setClass(this, WxflListActivity.class);
        startActivity(intent);
    }

    @Override
    protected int initRootView() {
        return R.layout.activity_home_wxfw;
    }
}
