/*
 * Shows the result of a violation query: reads the plate text and a serialized data bean from the
 * launching intent, fills the plate line and four summary text views, and hands the violation list
 * to a RecyclerView adapter. All work happens in initUI and relies on the launcher having put a
 * Bundle under "bundle" holding a DataBean under "bean", plus a "cph" string.
 */
package com.pelvovel.logisticssky.ui.home.wzcx;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wzcx.WzcxAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.wzcx.WzcxBean;

public class ViolationQueryResultsActivity extends BaseActivity {

    @BindView(R.id.rx_title)
    BaseTitle rx_title;
    @BindView(R.id.ry)
    RecyclerView recyclerView;
    /**
     * Created with the activity and filled in initUI before it is attached to the list.
     */
    WzcxAdapter adapter = new WzcxAdapter();
    @BindView(R.id.tv_zcs)
    TextView tv_zcs;
    @BindView(R.id.tv_wcl)
    TextView tv_wcl;
    @BindView(R.id.tv_eclje)
    TextView tv_eclje;
    @BindView(R.id.tv_zkf)
    TextView tv_zkf;
    @BindView(R.id.tv_cph)
    TextView tv_cph;
    WzcxBean.DataBean bean;
    private String cph = "";

    @Override
    protected int initRootView() {
        return R.layout.act_wzcx_jg;
    }

    @Override
    public void initUI() {
        rx_title.setLeftFinish(this);
        cph = getIntent().getStringExtra("cph");
        // If the "bundle" extra is absent, get returns null and this line throws before anything
        // is shown.
        bean = (WzcxBean.DataBean) ((Bundle) getIntent().getExtras().get("bundle")).getSerializable("bean");
        tv_cph.setText("车牌号：" + cph);
        // Appending "" turns each value into text; if a getter returns an int, passing it bare
        // would select the setText overload that takes a string resource id.
        tv_zcs.setText(bean.getAmount() + "");
        tv_wcl.setText(bean.getUntreated() + "");
        tv_eclje.setText(bean.getTotalFine() + "");
        tv_zkf.setText(bean.getTotalPoints() + "");
        // Data is loaded before the layout manager and adapter are attached, so the list draws
        // filled on first layout.
        adapter.setNewData(bean.getViolations());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }
}
