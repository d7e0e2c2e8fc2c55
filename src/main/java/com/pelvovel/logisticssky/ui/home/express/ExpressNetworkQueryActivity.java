/*
 * Looks up a carrier's network points by province, city and area, and lists past searches for the
 * selected carrier. initUI turns cached region JSON into three nested lists for a three-column
 * picker. It also restores a saved region and wires the carrier radio group. onResume and each
 * carrier switch reload the history for the current companyCode from the server. Search sends the
 * picked region, carrier and delivery filter to DepponNetworkQueryDetailActivity, a history row
 * sends its own id and carrier, and the delete icon clears that carrier's history and reloads it.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.express.ExpressNetworkQueryHistoryAdapter;
import com.pelvovel.logisticssky.adapter.jd.JdSendNameAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.AddressBean;
import com.pelvovel.logisticssky.entity.bean.home.express.ExpressNetworkQueryHistoryBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.express.deppon.DepponNetworkQueryDetailActivity;
import com.pelvovel.logisticssky.ui.view.KyShfsPop;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerBuilder;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerView;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpressNetworkQueryActivity extends BaseActivity {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_ssq)
    TextView tv_ssq;
    @BindView(R.id.tv_addres)
    TextView tv_addres;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.rl_shfs)
    RelativeLayout rl_shfs;
    @BindView(R.id.tv_shfs)
    TextView tv_shfs;
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.rl_ssq)
    RelativeLayout rl_ssq;

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_deppon)
    RadioButton rb_deppon;
    @BindView(R.id.rb_tdhy)
    RadioButton rb_tdhy;

    /**
     * Carrier code appended as the last path segment of both the search and delete URLs. It starts
     * as "DBL", the value the rb_deppon branch sets, so the first load queries that carrier before
     * any radio change.
     */
    private String companyCode = "DBL";

    ExpressNetworkQueryHistoryAdapter adapter = new ExpressNetworkQueryHistoryAdapter();
    /**
     * Turns true in getAddressList once one province has been processed. The address field will
     * not open the picker until then, so region data with no provinces keeps it false.
     */
    private boolean isLoaded = false;
    /**
     * Parallel picker data: list2.get(i) holds the kept cities of list1.get(i), and
     * list3.get(i).get(j) holds the areas of that city. This lets every index triple the picker
     * returns resolve in all three lists.
     */
    private List<AddressBean.DataBean> list1 = new ArrayList<>();
    private List<List<AddressBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();
    private List<List<List<AddressBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();
    /**
     * Region names sent with a search; filled by the picker, or from preferences when all three
     * saved names are present.
     */
    private String provice, city, area;
    private String proviceId, cityId, areaId;
    /**
     * Delivery filter sent as delivery_method. showShwayPop only ever sets it to "ALL", "DELIVERY"
     * or "PICKUPSELF".
     */
    private String shfs = "ALL";
    /**
     * Labels for the delivery popup. Their text must match the comparisons in showShwayPop,
     * because any label that matches neither maps to "ALL".
     */
    List<String> shList = new ArrayList<>();
    private int cursor;

    @Override
    protected int initRootView() {
        return R.layout.act_ky_network_query;
    }

    @Override
    public void initUI() {
        // The region is chosen through tv_addres and the picker, so this row stays hidden.
        rl_ssq.setVisibility(View.GONE);

        // The parsed lists must exist before the picker opens; isLoaded guards that.
        getAddressList(RxSPTool.getString(context, "address"));

        rxtitle.setLeftFinish(this);
        rxtitle.setBackgroundColor(getResources().getColor(R.color.bg_head));
        // Hidden to match the starting companyCode "DBL"; toUpdate shows it for the other carrier.
        rl_shfs.setVisibility(View.GONE);
        shList.add("全部");
        shList.add("送货上门");
        shList.add("客户自提");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // The saved region is restored only when the province, city and area names are all
        // non-empty. Otherwise tv_ssq shows a hint.
        if (!"".equals(RxSPTool.getString(this, "province")) && !"".equals(RxSPTool.getString(this, "city")) && !"".equals(RxSPTool.getString(this, "area"))) {
            provice = RxSPTool.getString(this, "province");
            proviceId = RxSPTool.getString(this, "province_id");
            city = RxSPTool.getString(this, "city");
            cityId = RxSPTool.getString(this, "city_id");
            area = RxSPTool.getString(this, "area");
            areaId = RxSPTool.getString(this, "area_id");
            tv_ssq.setText(provice + "-" + city + "-" + area);
        } else {
            tv_ssq.setHint("请选择省市区");
        }

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_deppon selects "HOAU". Each change reloads the
                // history and toggles the delivery row.
                if (checkedId == rb_deppon.getId()) {
                    companyCode = "DBL";
                    toUpdate();
                } else {
                    companyCode = "HOAU";
                    toUpdate();
                }
            }
        });
    }

    /**
     * Reloads history for the new companyCode, then shows the delivery row only when the carrier
     * is not "DBL".
     */
    private void toUpdate() {
        getList(true);
        if (companyCode.equals("DBL")) {
            rl_shfs.setVisibility(View.GONE);
        } else {
            rl_shfs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after initUI on first start, so
        // the list is refetched each time.
        getList(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void addListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the row's own carrier code rather than companyCode, so the detail screen
                // gets the carrier stored with that record.
                ExpressNetworkQueryHistoryBean.DataBean dataBean = (ExpressNetworkQueryHistoryBean.DataBean) adapter.getItem(position);
                startActivity(new Intent(ExpressNetworkQueryActivity.this, DepponNetworkQueryDetailActivity.class)
                        .putExtra("netId", dataBean.getId()).putExtra("companyCode", dataBean.getCompanyCode()));
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
    }

    @OnClick({R.id.tv_addres, R.id.img_search, R.id.rl_shfs, R.id.img_del})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_addres:
                // Hides the keyboard first so it does not stay over the bottom picker.
                HiddenKeyBordUtil.toHiddenKeyBord(tv_addres);
                if (isLoaded) {
                    initOptionsPickerView();
                } else {
                    RxToast.info("请稍后再试");
                }
                break;
            case R.id.img_search:
                // Search needs a picker selection in tv_addres. A region restored only into tv_ssq
                // does not pass this check.
                if (tv_addres.getText().toString().equals("")) {
                    RxToast.info("请先选择省市区");
                } else {
                    startActivity(new Intent(this, DepponNetworkQueryDetailActivity.class)
                            .putExtra("companyCode", companyCode)
                            .putExtra("province", provice)
                            .putExtra("city", city)
                            .putExtra("area", area)
                            .putExtra("delivery_method", shfs)
                            .putExtra("matchType", "3"));
                }
                break;
            case R.id.rl_shfs:
                showShwayPop(shList);
                break;
            case R.id.img_del:
                toDel();
                break;

        }
    }

    private void toDel() {
        // Asks the server to clear this carrier's history, authorised by the logged-in user's
        // token. On errno "0" it reloads the list; on any other errno it shows errmsg. Responses
        // that are not successful are ignored.
        OkGo.<String>get("https://api.example/webnew/public/index.php/Network/delSearch/" + companyCode).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject json = JSON.parseObject(response.body());
                    String errno = json.getString("errno");
                    String errmsg = json.getString("errmsg");
                    if (errno.equals("0")) {
                        getList(true);
                    } else {
                        RxToast.info(errmsg);
                    }
                }
            }
        });
    }

    private void getList(boolean isRefresh) {
        // Fetches this carrier's saved searches and replaces the whole adapter list on each call;
        // isRefresh is not read. When the data field is null, null is passed on, so the list shows
        // no rows.
        OkGo.<String>get("https://api.example/webnew/public/index.php/Network/search/" + companyCode).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {

                    ExpressNetworkQueryHistoryBean bean = JSON.parseObject(response.body(), ExpressNetworkQueryHistoryBean.class);
                    if (bean.getData() != null) {
                        adapter.setNewData(bean.getData());
                    } else {
                        adapter.setNewData(null);
                    }
                }
            }
        });
    }

    //送货方式
    private void showShwayPop(List list) {

        // Bottom popup listing shList, anchored to the root layout ll.
        final KyShfsPop kyShfsPop = new KyShfsPop(this, list);
        kyShfsPop.getTitle().setText("送货方式");
        kyShfsPop.getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kyShfsPop.dismiss();
            }
        });
        kyShfsPop.getAdapter().setOnItemClickListener(new JdSendNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int postion, String name) {
                // Maps the tapped label to its server value: "送货上门" to DELIVERY, "客户自提" to
                // PICKUPSELF, and anything else, such as "全部", to ALL. The label is also shown in
                // tv_shfs.
                if (name == "送货上门") {
                    shfs = "DELIVERY";
                } else if (name == "客户自提") {
                    shfs = "PICKUPSELF";
                } else {
                    shfs = "ALL";
                }
                tv_shfs.setText(name);
                kyShfsPop.dismiss();
            }
        });

        // Confirm only closes the popup, because a tap on a row has already applied the choice.
        kyShfsPop.getSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kyShfsPop.dismiss();
            }
        });

        kyShfsPop.showPopupWindowBottom(ll);

    }

    //省市区
    private void getAddressList(String json) {
        // Builds the three picker lists from the region JSON, dropping any city or area whose name
        // starts with '全'. Example: a province whose cities are [a '全'-prefixed name, A, B] keeps
        // [A, B], and list3 then gets exactly two area lists for it.
        AddressBean addressBean = JSON.parseObject(json, AddressBean.class);
        list1 = addressBean.getData();
        for (int i = 0; i < list1.size(); i++) {
            List<AddressBean.DataBean.ChildrenBeanX> childrenBeans = addressBean.getData().get(i).getChildren();
            List<AddressBean.DataBean.ChildrenBeanX> childrenBeans1 = new ArrayList<>();
            for (AddressBean.DataBean.ChildrenBeanX childrenBean : childrenBeans) {
                if (childrenBean.getName().charAt(0) != '全') {
                    childrenBeans1.add(childrenBean);
                }
            }
            // Added for every province, even when no city survives the filter, so list2 stays
            // index-aligned with list1.
            list2.add(childrenBeans1);

            List<List<AddressBean.DataBean.ChildrenBeanX.ChildrenBean>> list3_1 = new ArrayList<>();
            for (int j = 0; j < childrenBeans1.size(); j++) {
                List<AddressBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBean = new ArrayList<>();
                // A city with no areas gets one placeholder area with an empty id and name. This
                // keeps one area list per kept city, so the picker's third index stays valid.
                // Picking the placeholder makes tv_addres end in "-", for example "P-C-".
                if (childrenBeans1.get(j).getChildren() == null || childrenBeans1.get(j).getChildren().size() == 0) {
                    AddressBean.DataBean.ChildrenBeanX.ChildrenBean bean = new AddressBean.DataBean.ChildrenBeanX.ChildrenBean();
                    bean.setId("");
                    bean.setName("");
                    childrenBean.add(bean);
                } else {
                    List<AddressBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenBeans1.get(j).getChildren();
                    childrenBean = new ArrayList<>();
                    for (AddressBean.DataBean.ChildrenBeanX.ChildrenBean bean : children) {
                        if (bean.getName().charAt(0) != '全') {
                            childrenBean.add(bean);
                        }
                    }
                }
                // One entry per kept city, in the same order as childrenBeans1, which keeps
                // list3.get(i).get(j) aligned with list2.get(i).get(j).
                list3_1.add(childrenBean);
            }
            list3.add(list3_1);
            // Set inside the loop, so isLoaded becomes true after the first province.
            isLoaded = true;
        }
    }

    /**
     * Opens a three-level picker over list1, list2 and list3. Example: confirming indices (0,1,2)
     * writes list1[0] + "-" + list2[0][1] + "-" + list3[0][1][2] into tv_addres and stores those
     * three names for the search intent.
     */
    private void initOptionsPickerView() {
        MyOptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list1.get(options1).getName()
                        + "-" + list2.get(options1).get(options2).getName()
                        + "-" + list3.get(options1).get(options2).get(options3).getName();
                tv_addres.setText(tx);

                provice = list1.get(options1).getName();
                city = list2.get(options1).get(options2).getName();
                area = list3.get(options1).get(options2).get(options3).getName();

            }
        }).build();
        pvOptions.setTitleText("选择区域");
        pvOptions.setSureColor(getResources().getColor(R.color.bg_head));
        pvOptions.setCancelColor(getResources().getColor(R.color.txt_999));
        pvOptions.setPicker(list1, list2, list3);
        pvOptions.show();
    }

}
