/*
 * Collects shipping details for one tracker serial and submits them as an order. On success it
 * opens the order detail and closes the add-tracker and tracker-detail screens. initUI reads the
 * serial from the intent, builds three index-aligned province, city and district lists from area
 * JSON cached under "address", and fetches shared customers into a tag flow layout. Selecting tags
 * rebuilds company_ids and the shown names, and the three-column picker sets to_province, to_city
 * and to_area. Tapping the bind row with a non-empty receiver phone runs toBind, which sends every
 * form field plus those values.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.BindOrderManagerAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.entity.bean.home.track.UserManagerBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BindOrderActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_serial_num)
    TextView tv_serial_num;
    @BindView(R.id.et_rv_name)
    EditText et_rv_name;
    @BindView(R.id.tv_to_address)
    TextView tv_to_address;
    @BindView(R.id.et_carrier_name)
    EditText et_carrier_name;
    @BindView(R.id.et_carrier_no)
    EditText et_carrier_no;
    @BindView(R.id.et_receipt_no)
    EditText et_receipt_no;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_good_name)
    EditText et_good_name;
    @BindView(R.id.et_rv_phone)
    EditText et_rv_phone;
    @BindView(R.id.tv_share_user)
    TextView tv_share_user;
    @BindView(R.id.check_up_down)
    CheckBox check_up_down;
    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tag_flowlayout;

    /**
     * Becomes true only when the cached province list has at least one entry; until then tapping
     * the destination row shows a wait toast instead of the picker.
     */
    private boolean isLoaded = false;
    /**
     * Stays empty unless the intent carries "track_sn"; the bind request reads the serial back
     * from tv_serial_num, not from this field.
     */
    private String track_sn = "";
    private BindOrderManagerAdapter adapter;
    /**
     * Ids of the selected shared customers, each followed by a comma, rebuilt on every selection
     * change and sent as company_ids.
     */
    private StringBuilder company_ids = new StringBuilder();
    /**
     * Latest shared-customer response; the check_up_down handler reads it to decide whether there
     * is anything to expand.
     */
    private UserManagerBean bean;//管理。。。。。。。。
    //地址信息
    private List<AreasTreeBean.DataBean> list1 = new ArrayList<>();//省
    /**
     * list2.get(i) holds the cities of province list1.get(i), and list3.get(i).get(j) the
     * districts of city j of that province; the picker's three indexes depend on this alignment.
     */
    private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();
    private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();

    /**
     * Null until a picker selection is made, so a bind without picking a destination sends these
     * as null.
     */
    private String to_province;
    private String to_city;
    private String to_area;
    @BindView(R.id.ll_mdd)
    LinearLayout ll_mdd;

    @Override
    protected int initRootView() {
        return R.layout.act_bind_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        if (getIntent().hasExtra("track_sn")) {
            track_sn = getIntent().getStringExtra("track_sn");
            tv_serial_num.setText(track_sn);
        }
        // Area data comes from shared preferences rather than the network, so the picker depends
        // on it having been stored earlier.
        getAddressList(RxSPTool.getString(context, "address"));
        getShareUser();
    }

    @Override
    public void addListeners() {
        tag_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With no selection the loop below never runs, so the names text has to be cleared
                // here.
                if (selectPosSet.size() == 0) {
                    tv_share_user.setText("");
                }
                company_ids.setLength(0);//清除
                Iterator<Integer> iterator = selectPosSet.iterator();
                StringBuilder stringBuilder = new StringBuilder();
                while (iterator.hasNext()) {
                    Integer index = iterator.next();
                    // Example: selecting positions 0 and 2, named A and C with ids 5 and 9, leaves
                    // the text "A、C、" and company_ids "5,9,", each ending in a separator; order
                    // follows the set's iteration.
                    stringBuilder.append(adapter.getItem(index).getName() + "、");
                    tv_share_user.setText(stringBuilder);
                    company_ids.append(adapter.getItem(index).getId() + ",");
                }
                Log.i("社会上=", company_ids.toString());
            }
        });
    }

    private void getShareUser() {
        JSONObject jsonObject = new JSONObject();
        // Only the first page of up to 100 customers is requested, so any beyond that never appear
        // as tags.
        jsonObject.put("page", 1);
        jsonObject.put("page_num", 100);
        OkGo.<String>post("https://www.tracking.example/webnew/public/index.php/api/Track/trackUserCompany")
                .upJson(String.valueOf(jsonObject)).
                headers("Authorization", "Token " + MyApp.user.getData().getToken()).
                execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A business failure comes back as an HTTP success with errno other than
                        // "0" and is shown as a toast.
                        if (response.isSuccessful()) {
                            bean = JSON.parseObject(response.body(), UserManagerBean.class);
                            if (bean.getErrno().equals("0")) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getList() != null) {
                                        // The adapter exists only once a list has arrived; the tag
                                        // selection listener reads names and ids through it.
                                        adapter = new BindOrderManagerAdapter(BindOrderActivity.this,
                                                bean.getData().getList());
                                        tag_flowlayout.setAdapter(adapter);
                                    }
                                }
                            } else {
                                RxToast.info(bean.getErrmsg());
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.rl_bind, R.id.ll_mdd, R.id.ll_share_user, R.id.check_up_down})
    public void click(View v) {
        if (OneClickUtil.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.ll_mdd: {
                HiddenKeyBordUtil.toHiddenKeyBord(tv_to_address);
                if (isLoaded)
                    initOptionsPickerView();
                else
                    RxToast.info("请稍后再试");
            }
            break;
            case R.id.check_up_down: {
                HiddenKeyBordUtil.toHiddenKeyBord(tv_to_address);
                // Without shared customers the checkbox still toggles its own state, but the tag
                // layout is left as it was and a hint is shown.
                if (bean != null && bean.getData() != null
                        && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                    if (check_up_down.isChecked()) {
                        tag_flowlayout.setVisibility(View.VISIBLE);
                    } else {
                        tag_flowlayout.setVisibility(View.GONE);
                    }
                } else {
                    RxToast.info("您还没有共享客户哦!可去客户管理添加!");
                }
            }
            break;
            case R.id.rl_bind: {
                // The receiver phone is the only field checked before submitting; every other
                // field may be sent empty.
                if (et_rv_phone.getText().toString().equals("")) {
                    RxToast.info("请填写收货人电话!");
                } else {
                    toBind();
                }
            }
            break;
        }
    }

    private void toBind() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("track_sn", tv_serial_num.getText().toString());
        jsonObject.put("receive_name", et_rv_name.getText().toString());
        jsonObject.put("destination", tv_to_address.getText().toString());
        jsonObject.put("carrier_name", et_carrier_name.getText().toString());
        jsonObject.put("carrier_no", et_carrier_no.getText().toString());
        jsonObject.put("receipt_no", et_receipt_no.getText().toString());
        jsonObject.put("remark", et_remark.getText().toString());
        jsonObject.put("company_ids", company_ids);
        jsonObject.put("goods_name", et_good_name.getText().toString());
        jsonObject.put("to_mobile", et_rv_phone.getText().toString());
        jsonObject.put("to_province", to_province);
        jsonObject.put("to_city", to_city);
        jsonObject.put("to_area", to_area);
        OkGo.<String>post("https://track.tracking.example/api/track/addTrackOrder")
                .upJson(String.valueOf(jsonObject)).
                headers("Authorization", "Token " + MyApp.user.getData().getToken()).
                execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.e("返回数据", response.body());
                            JSONObject mJson = JSON.parseObject(response.body());
                            String errno = mJson.getString("errno");//"errno":"0"
                            String errmsg = mJson.getString("errmsg");//"errmsg":"查询成功"
                            // On errno "0" the new order id in data must be non-empty before
                            // navigating; an empty id leaves this screen open without a message.
                            if (errno.equals("0")) {
                                JSONObject data = (JSONObject) mJson.get("data");
                                String id = data.getString("id");
                                if (!"".equals(id)) {
                                    // The detail screen is started before the earlier screens and
                                    // this one are finished, so the user lands on the new order.
                                    startActivity(new Intent(BindOrderActivity.this, OrderDetailActivity.class).putExtra("orderid", id));
                                    if (AddTrackerActivity.instance != null) {
                                        AddTrackerActivity.instance.finish();
                                    }
                                    if (TrackerDetailActivity.instance != null) {
                                        TrackerDetailActivity.instance.finish();
                                    }
                                    finish();
                                }
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

    private void initOptionsPickerView() {
        // The returned indexes point into list1, list2.get(options1) and
        // list3.get(options1).get(options2); a placeholder district makes to_area empty and the
        // address text end with the city name.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(BindOrderActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2,
                                        int options3, View v) {
                //返回的分别是三个级别的选中位置
                to_province = list1.get(options1).getName();
                to_city = list2.get(options1).get(options2).getName();
                to_area = list3.get(options1).get(options2).get(options3).getName();
                String tx = list1.get(options1).getName()
                        + list2.get(options1).get(options2).getName()
                        + list3.get(options1).get(options2).get(options3).getName();
                tv_to_address.setText(tx);

            }
        })
                .build();
        pvOptions.setPicker(list1, list2, list3);
        pvOptions.show();
    }

    private void getAddressList(String aretsjson) {
        // Cities whose name starts with '全' are dropped first, so the index j below and the
        // picker's second column follow the filtered list, not the raw children.
        AreasTreeBean mAreasTreeBean = JSON.parseObject(aretsjson, AreasTreeBean.class);
        list1 = mAreasTreeBean.getData();
        for (int i = 0; i < list1.size(); i++) {
            //市
            List<AreasTreeBean.DataBean.ChildrenBeanX> childrenBeanXES = mAreasTreeBean.getData().get(i).getChildren();
            List<AreasTreeBean.DataBean.ChildrenBeanX> childrenBeanXList = new ArrayList<>();
            for (AreasTreeBean.DataBean.ChildrenBeanX mChildrenBeanX : childrenBeanXES) {
                if (!(mChildrenBeanX.getName().charAt(0) == '全')) {
                    childrenBeanXList.add(mChildrenBeanX);
                }
            }
            list2.add(childrenBeanXList);
            //区
            List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> childrenBeanXES1 = new ArrayList<>();
            for (int j = 0; j < childrenBeanXList.size(); j++) {
                List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeanList = new ArrayList<>();
                // A city with no districts left gets one placeholder with an empty id and name. This
                // keeps the third column from being empty, so options3 always points to an entry.
                if (childrenBeanXList.get(j).getChildren() == null || childrenBeanXList.get(j).getChildren().size() == 0) {
                    AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setId("");
                    childrenBean.setName("");
                    childrenBeanList.add(childrenBean);
                } else {
                    List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans = childrenBeanXList.get(j).getChildren();
                    childrenBeanList = new ArrayList<>();
                    for (AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean mChildrenBean : childrenBeans) {
                        if (!(mChildrenBean.getName().charAt(0) == '全')) {
                            childrenBeanList.add(mChildrenBean);
                        }
                    }
                    // Districts can all be removed by the same '全' filter, which also leaves the
                    // city with only the placeholder entry.
                    if (childrenBeanList.isEmpty()) {
                        AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                        childrenBean.setId("");
                        childrenBean.setName("");
                        childrenBeanList.add(childrenBean);
                    }
                }
                childrenBeanXES1.add(childrenBeanList);
            }
            // One district list is appended per province, keeping list3 the same length as list1
            // and list2.
            list3.add(childrenBeanXES1);
            isLoaded = true;
        }
    }

}
