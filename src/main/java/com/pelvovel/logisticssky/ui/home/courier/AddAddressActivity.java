/*
 * Collects an address (region, street, contact name and phone) for a new entry or to edit an
 * existing one, and either saves it to the server or hands it back to the calling screen. initUI
 * picks the mode from the add_edit extra, pre-fills the region from the app's cached location or
 * from the passed-in address, and builds the three-level region picker from an area tree stored in
 * shared preferences. The form can also be filled from the contacts picker, a fresh single
 * location fix, or a server call that parses pasted text; each of these writes the shared provice,
 * city and area fields that toSave and the result intent read. onStop reports the time spent on
 * the page.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddAddressResultBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.IntelliGentBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.TimeAndPhoneUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 添加/编辑地址
 */

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.img_dw)
    ImageView img_dw;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_ssq)
    TextView tv_ssq;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_tell)
    EditText et_tell;
    @BindView(R.id.check_default)
    CheckBox check_default;
    @BindView(R.id.ll_cydz)
    LinearLayout ll_cydz;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.tv_identify)
    TextView tv_identify;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.et_identify)
    EditText et_identify;

    /**
     * 1 means add and 2 means edit; initUI reads it with a default of -1, which matches neither
     * branch, so the title and types stay unset.
     */
    private int add_edit = 1;
    /**
     * provice, city and area are written by the location fix, the picker, text parsing and edit
     * pre-fill, and read when saving or returning; name, mobile_phone and telephone only hold
     * pre-fill values, since saving reads the text boxes.
     */
    private String provice, city, area, address, name, mobile_phone, telephone;
    /**
     * Gates the region picker; only getAddressList sets it, and only when the area tree has at
     * least one province.
     */
    private boolean isLoaded = false;
    /**
     * Empty while adding; getDetail replaces it with the edited address id, which toSave always
     * sends.
     */
    private String id = "";

    /**
     * Parallel lists for the three picker columns: list2.get(i) holds the cities of province i in
     * list1, and list3.get(i).get(j) the districts of city j of that province.
     */
    private List<AreasTreeBean.DataBean> list1 = new ArrayList<>();
    private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();
    private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * On a successful fix the region fields and the street box are overwritten with the fix's
     * province, city, district and POI name; on an error the region label shows a failure text and
     * a toast gives the detail. A null location is ignored.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {//定位成功

                    provice = location.getProvince();
                    city = location.getCity();
                    area = location.getDistrict();
                    address = location.getPoiName();
                    tv_ssq.setText(provice + city + area);
                    et_address.setText(address);
                    Log.e("重新定位了哈", "重新定位了哈");
                } else {
                    RxToast.error(location.getLocationDetail());
                    Log.e("lpf", "onLocationChanged: " + location.getLocationDetail());
                    tv_ssq.setText("定位失败");
                }
            }
        }
    };

    private String urls;
    /**
     * type comes from the caller; types is the address type derived from it for the save request.
     */
    private int type;
    private int types;
    /**
     * Set in initUI and read in onStop to measure how long the page was shown.
     */
    private long startTime;

    @Override
    public void initUI() {
        startTime = System.currentTimeMillis();
        rxtitle.setLeftFinish(this);
        // The cached location only pre-fills; in edit mode getDetail overwrites these values right
        // after.
        if (MyApp.aMapLocation != null) {
            provice = MyApp.aMapLocation.getProvince();
            city = MyApp.aMapLocation.getCity();
            area = MyApp.aMapLocation.getDistrict();
            tv_ssq.setText(MyApp.aMapLocation.getProvince() + MyApp.aMapLocation.getCity() + MyApp.aMapLocation.getDistrict());
            et_address.setText(MyApp.aMapLocation.getPoiName());

        }
        type = getIntent().getIntExtra("type", -1);

        add_edit = getIntent().getIntExtra("add_edit", -1);

        // Adding and editing post to the same endpoint; the request differs only by the id that
        // toSave sends.
        urls = "https://www.freight.example/webnew/public/index.php/editAddr";
        if (add_edit == 1) {
            rxtitle.setTitle("添加地址");
            toGetTypes();
        } else if (add_edit == 2) {
            // Edit mode expects the address under the data extra; getDetail reads its fields
            // without a null check.
            AddressListBean.DataBeanX.DataBean data = (AddressListBean.DataBeanX.DataBean) getIntent().getSerializableExtra("data");
            rxtitle.setTitle("编辑地址");
            getDetail(data);
            toGetTypes();
        }

        // The area tree JSON is read from shared preferences under the address key, and the picker
        // lists are built from it synchronously.
        getAddressList(RxSPTool.getString(context, "address"));

    }

    // 由页面传入的 type 得到保存接口使用的地址类型
    private void toGetTypes() {
        // Types 0 and 3 map to 2, 1 and 4 to 3, 5 and 7 to 0, 6 and 8 to 1; for example type 4
        // saves as 3. Any other type, including the -1 default, leaves types at its initial 0.
        switch (type) {
            case 0:
            case 3:
                types = 2;
                break;
            case 1:
            case 4:
                types = 3;
                break;
            case 5:
            case 7:
                types = 0;
                break;
            case 6:
            case 8:
                types = 1;
                break;
        }
    }

    /**
     * Copies the edited address into the fields and the form; the telephone box is only filled
     * here.
     */
    private void getDetail(AddressListBean.DataBeanX.DataBean dataBean) {
        id = dataBean.getId();
        provice = dataBean.getProvice();
        city = dataBean.getCity();
        area = dataBean.getArea();
        address = dataBean.getAddress();
        name = dataBean.getName();
        mobile_phone = dataBean.getPhone();
        telephone = dataBean.getTelephone();

        et_name.setText(name);
        et_phone.setText(mobile_phone);
        et_tell.setText(telephone);

        tv_ssq.setText(provice + city + area);
        et_address.setText(address);

    }

    /**
     * Builds the picker lists from the JSON tree, dropping any city or district whose name starts
     * with the character '全'. A city with no districts gets one placeholder with empty id and
     * name, so list3 stays index-aligned with list2 and the third column is never empty. For
     * example, a province whose two kept cities have three districts and none yields [[d1, d2,
     * d3], [placeholder]].
     */
    private void getAddressList(String s) {
        AreasTreeBean areasTreeBean = JSON.parseObject(s, AreasTreeBean.class);
        list1 = areasTreeBean.getData();

        for (int i = 0; i < list1.size(); i++) {
            List<AreasTreeBean.DataBean.ChildrenBeanX> childrenBeanXES = areasTreeBean.getData().get(i).getChildren();
            List<AreasTreeBean.DataBean.ChildrenBeanX> list5 = new ArrayList<>();

            for (AreasTreeBean.DataBean.ChildrenBeanX beanX : childrenBeanXES) {
                if (beanX.getName().charAt(0) != '全') {
                    list5.add(beanX);
                }

            }
            // Added for every province, even when no city is kept, so list2 indexes match list1.
            list2.add(list5);


            List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> list4 = new ArrayList<>();
            for (int k = 0; k < list5.size(); k++) {
                List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> list7 = new ArrayList<>();
                if (list5.get(k).getChildren() != null && list5.get(k).getChildren().size() != 0) {
                    List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> list6 = list5.get(k).getChildren();
                    list7 = new ArrayList<>();
                    for (AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean bean : list6) {
                        if (bean.getName().charAt(0) != '全') {
                            list7.add(bean);
                        }

                    }
                } else {
                    AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setId("");
                    childrenBean.setName("");
                    list7.add(childrenBean);
                }

                list4.add(list7);
            }
            list3.add(list4);
            isLoaded = true;

        }
    }


    @OnClick({R.id.img_lxr, R.id.tv_add, R.id.rl_ssq, R.id.img_dw, R.id.tv_clear, R.id.tv_identify})
    public void click(View view) {
        // Taps judged too fast by OneClickUtil are dropped before any branch runs.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_lxr:
                // On API 23+ a missing permission shows a toast, asks for it and stops; the user
                // has to tap again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        RxToast.info("通讯录权限未开启,开启权限后方可使用");
                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 0);
                        return;
                    }
                }
                // Request code 1 is the one onActivityResult matches to read the chosen name and
                // phone.
                startActivityForResult(new Intent(this, ContantActivity.class), 1);
                break;
            case R.id.rl_ssq:
                // The keyboard is hidden first; until the area tree is loaded, a toast is shown
                // instead of the picker.
                HiddenKeyBordUtil.toHiddenKeyBord(tv_ssq);
                if (isLoaded) {
                    initOptionsPickerView();
                } else RxToast.info("请稍后再试");
                break;
            case R.id.tv_add:

                // Only a checked default box saves to the server. Otherwise the address just goes
                // back to the caller. The result code is RESULT_CANCELED, so callers must read the
                // extras rather than test for RESULT_OK.
                if (check_default.isChecked()) {
                    toSave(urls);
                } else {
                    setResult(RESULT_CANCELED,
                            new Intent()
                                    .putExtra("province", provice)
                                    .putExtra("city", city)
                                    .putExtra("area", area)
                                    .putExtra("address", et_address.getText().toString())
                                    .putExtra("name", et_name.getText().toString())
                                    .putExtra("mobile_phone", et_phone.getText().toString())
                                    .putExtra("telephone", et_tell.getText().toString())
                    );
                    finish();
                }

                break;
            case R.id.img_dw:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        RxToast.info("定位权限未开启,开启权限后方可使用");
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
                        return;
                    }
                }
                // The map SDK's privacy flags are set before a location client is created. The
                // AMapLocationClient constructor declares Exception, so location() throws, and any
                // failure here is swallowed with nothing shown.
                try {
                    MapsInitializer.updatePrivacyShow(context, true, true);
                    MapsInitializer.updatePrivacyAgree(context, true);
                    location();
                } catch (Exception ex) {

                }


                break;
            case R.id.tv_identify:
                // Sends the text typed into the recognition box to the server for parsing.
                toIntelliGent();
                break;
            case R.id.tv_clear:
                // Clears only the recognition box, not the fields already filled from it.
                et_identify.setText("");
                break;

            default:
                break;
        }
    }

    private void toIntelliGent() {
        // Needs a logged-in MyApp.user for the token header. On errno "0" the name, phone, region
        // label, region fields and street are replaced with the parsed parts; otherwise the
        // server's errmsg is shown.
        GetRequest getRequest = OkGo.get("https://www.freight.example/webnew/public/index.php/intelliGent")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("address", et_identify.getText().toString());

        getRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    IntelliGentBean intelliGentBean = JSON.parseObject(response.body(), IntelliGentBean.class);
                    if ("0".equals(intelliGentBean.getErrno())) {
                        et_name.setText(intelliGentBean.getData().getName());
                        // The mobile number is preferred; the phone value is used only when mobile
                        // is an empty string.
                        if (!intelliGentBean.getData().getMobile().equals("")) {
                            et_phone.setText(intelliGentBean.getData().getMobile());
                        } else
                            et_phone.setText(intelliGentBean.getData().getPhone());
                        tv_ssq.setText(intelliGentBean.getData().getProvince_name() + intelliGentBean.getData().getCity_name() + intelliGentBean.getData().getCounty_name());
                        provice = intelliGentBean.getData().getProvince_name();
                        city = intelliGentBean.getData().getCity_name();
                        area = intelliGentBean.getData().getCounty_name();
                        et_address.setText(intelliGentBean.getData().getDetail());
                    } else {
                        RxToast.info(intelliGentBean.getErrmsg());
                    }
                }
            }
        });
    }

    /**
     * 保存地址
     */
    private void toSave(String url) {
        // The body nests the fields under an address key, e.g.
        // {"address":{"provice":...,"type":2,...}} for an address opened with type 0. Region
        // values come from the fields, the rest from the text boxes; the telephone box is not part
        // of the body.
        JSONObject jsonObject = new JSONObject();
        JSONObject addressObject = new JSONObject();

        addressObject.put("provice", provice);
        addressObject.put("city", city);
        addressObject.put("area", area);
        addressObject.put("address", et_address.getText().toString());
        addressObject.put("name", et_name.getText().toString());
        addressObject.put("phone", et_phone.getText().toString());
        addressObject.put("type", types);
        addressObject.put("id", id);

        jsonObject.put("address", addressObject);

        PostRequest postRequest = OkGo.post(url)
                .upJson(String.valueOf(jsonObject))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    AddAddressResultBean addAddressResultBean = JSON.parseObject(response.body(), AddAddressResultBean.class);
                    // After a successful save, types 0, 1, 5 and 6 just close the page; any other
                    // type also returns the address extras, the same way as the unsaved path in
                    // click.
                    if (addAddressResultBean.getErrno().equals("0")) {

                        if (type == 0 || type == 1 || type == 5 || type == 6) {
                            finish();
                        } else {
                            setResult(RESULT_CANCELED,
                                    new Intent()
                                            .putExtra("province", provice)
                                            .putExtra("city", city)
                                            .putExtra("area", area)
                                            .putExtra("address", et_address.getText().toString())
                                            .putExtra("name", et_name.getText().toString())
                                            .putExtra("mobile_phone", et_phone.getText().toString())
                                            .putExtra("telephone", et_tell.getText().toString())
                            );
                            finish();
                        }
                    } else {
                        RxToast.info(addAddressResultBean.getErrmsg());
                    }
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the contacts picker (request code 1) that carry data are read. Spaces
        // are removed from the phone, so "138 0000 0000" becomes "13800000000", and the name and
        // phone overwrite the text boxes.
        if (requestCode == 1 && data != null) {
            name = data.getStringExtra("name");//姓名

            mobile_phone = data.getStringExtra("phone");//电话

            if (mobile_phone.contains(" ")) {
                mobile_phone = mobile_phone.replace(" ", "");
            }
            et_phone.setText(mobile_phone);
            et_name.setText(name);
            Log.e("名字", name);
        }
    }

    /**
     * 初始化省份信息
     */
    private void initOptionsPickerView() {

        // The three selected positions index the parallel lists. For a city with no districts the
        // placeholder's empty name makes the label just province plus city and leaves area empty.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list1.get(options1).getName()
                        + list2.get(options1).get(option2).getName()
                        + list3.get(options1).get(option2).get(options3).getName();
                tv_ssq.setText(tx);
                provice = list1.get(options1).getName();
                city = list2.get(options1).get(option2).getName();
                area = list3.get(options1).get(option2).get(options3).getName();


            }
        })

                .build();

        // The lists must already be built, which the isLoaded check in click ensures.
        pvOptions.setPicker(list1, list2, list3);
        pvOptions.show();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_add_address;
    }

    /**
     * Any earlier client is destroyed first so repeated taps do not leave several running. The
     * options ask for one high-accuracy fix, taking the latest one, and the result arrives in
     * mLocationListener.
     */
    private void location() throws Exception {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last location client, if one was ever created.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        // Runs on every stop; startTime is not reset, so each report measures from initUI, and the
        // text TimePoor returns is sent as stay_time.
        postTask(TimeAndPhoneUtil.TimePoor(System.currentTimeMillis(), startTime));
        super.onStop();
    }

    private void postTask(String s) {
        // Report under the address_page_stay_time event. It reads the token and user id from
        // MyApp.user, and the response is ignored.
        PostRequest<String> postRequest = OkGo.<String>post("https://market.freight.example/api/common/appClick")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken()).params("stay_time", s)
                .params("user_id", MyApp.user.getData().getUserid()).params("event", "address_page_stay_time");

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }
}
