/*
 * Collects a company's settlement application and posts it as JSON. initUI sets the title and
 * parses a province, city and district tree from the cached "address" preference, which then sets
 * isLoaded. Tapping the photo opens album or camera with request code 1; onActivityResult uploads
 * the first picked image to OSS, and the upload callback's onSuccess stores its URL in
 * qualification_image. The region picker fills provice, city and area. submit needs the required
 * fields plus an uploaded image before sending.
 */
package com.pelvovel.logisticssky.ui.join;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.MySureDialog;
import com.pelvovel.logisticssky.ui.view.PhotoChioceDialog;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.OssUtil;
import com.pelvovel.logisticssky.utils.PhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own upload callback and is passed as "this" to asyncPutImage.
 */
public class JoinDetails extends BaseActivity implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {


    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.tv_ssq)
    TextView tv_ssq;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_referees_phone)
    EditText et_referees_phone;
    @BindView(R.id.et_position)
    EditText et_position;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_gh)
    EditText et_gh;
    @BindView(R.id.et_company_introduce)
    EditText et_company_introduce;

    /**
     * Result of the last pick; only its first item is uploaded.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>();
    /**
     * Holds at most one URL because onSuccess clears it before adding; while it is empty submit
     * refuses to send.
     */
    private List<String> qualification_image = new ArrayList<>();
    private PhotoChioceDialog dialog;
    /**
     * Comes from the "type" extra and is sent as the company's type.
     */
    private long toType;
    private String title;
    /**
     * Set by getAddressList; the region picker only opens once it is true.
     */
    private boolean isLoaded = false;
    /**
     * provice, city and area are filled by the picker and sent as they stand; submit does not
     * check them.
     */
    private String provice;
    private String city;
    /**
     * The three lists run in parallel: list2.get(i) holds the cities of list1.get(i), and
     * list3.get(i).get(j) the districts of that city.
     */
    private List<AreasTreeBean.DataBean> list1 = new ArrayList<>();//一级
    private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();//一·二级
    private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();//一·二·三级集合
    private String area;
    private String lng;
    private String lat;

    @Override
    public void initUI() {
        toType = getIntent().getExtras().getLong("type");
        title = getIntent().getStringExtra("title");
        Log.e("type值", toType + "");
        rxTitle.setTitle(title + "入驻");
        // The tree JSON is read from the "address" preference and parsed on the UI thread before
        // the picker can be used.
        getAddressList(RxSPTool.getString(context, "address"));

    }

    @Override
    public void initData() {
        rxTitle.setLeftFinish(this);
    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.photo, R.id.rl_submit, R.id.ll_ssq})
    public void click(View v) {
        // A fast repeat click on any of the three views is dropped.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.photo:
                initDialog();
                break;
            case R.id.rl_submit:
                submit();
                break;
            case R.id.ll_ssq:
                // The keyboard is hidden so it does not cover the picker.
                HiddenKeyBordUtil.toHiddenKeyBord(tv_ssq);
                if (isLoaded) {
                    initOptionsPickerView();
                } else {
                    RxToast.info("请稍后再试");
                }
                break;
        }
    }

    @Override
    protected int initRootView() {
        return R.layout.activity_join_details;
    }

    /**
     * 提交入驻申请
     */
    private void submit() {

        // Every field is trimmed, so input made only of spaces counts as empty.
        String companyName = et_company_name.getText().toString().trim();
        String contact = et_name.getText().toString().trim();
        String refereesPhone = et_referees_phone.getText().toString().trim();
        String duty = et_position.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String tel = et_gh.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String introduce = et_company_introduce.getText().toString().trim();

        // Referee phone and landline are optional; every other text field and one uploaded image
        // are required.
        if ("".equals(companyName) || "".equals(contact) || "".equals(duty) || "".equals(phone) || "".equals(address) || "".equals(introduce) || qualification_image.size() == 0) {
            RxToast.error("请填写完整");
            return;
        }

        // The body has the shape {"company": {...}}.
        JSONObject objRoot = new JSONObject();

        JSONObject company = new JSONObject();
        company.put("type", toType);//入驻类型
        company.put("fullname", companyName);
        company.put("contact", contact);
        company.put("recommend", refereesPhone);
        company.put("duty", duty);
        company.put("phone", phone);
        company.put("tel", tel);
        company.put("address", address);
        company.put("introduce", introduce);
        company.put("provice_name", provice);
        company.put("city_name", city);
        company.put("area_name", area);
        // The URL list is serialised as a JSON array.
        company.put("qualification_image", qualification_image);
        company.put("lng", lng);
        company.put("lat", lat);
        objRoot.put("company", company);

        OkGo.<String>post("https://api.company.example/v1/company/settled")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(objRoot.toString())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject obj = JSON.parseObject(response.body());
                            // errno 0 opens a confirmation dialog whose button closes it and
                            // finishes the activity; the errmsg toast is shown whatever the
                            // result.
                            if (obj.getInteger("errno") == 0) {
                                MySureDialog mySureDialog = new MySureDialog(JoinDetails.this);
                                mySureDialog.show();
                                mySureDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mySureDialog.dismiss();
                                        finish();
                                    }
                                });
                            }
                            RxToast.success(obj.getString("errmsg"));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No intent comes back when the user cancels, so nothing is uploaded.
        if (data == null)
            return;

        // Album and camera both use request code 1, so either lands here.
        if (requestCode == 1) {
            selectList1 = PictureSelector.obtainMultipleResult(data);
            if (selectList1.size() != 0) {
                /**
                 * 执行上传任务
                 */
                File file = new File(selectList1.get(0).getCompressPath());
                // The object key is the file name trimmed and lowercased, e.g. "IMG_01.JPG"
                // becomes "img_01.jpg", taken from the compressed copy's path.
                OssUtil.getInstance().asyncPutImage(file.getName().trim().toLowerCase(), selectList1.get(0).getCompressPath(), this);
            }
        }
    }

    /**
     * A failed upload shows an error toast; any previously uploaded URL stays in qualification_image.
     */
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // The toast is posted to the UI thread rather than shown from the callback's own thread.
        JoinDetails.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RxToast.error("图片上传失败，请重试");
            }
        });
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {

        // The public URL is the image host followed by the object key, e.g. key "img_01.jpg" gives
        // host plus "img_01.jpg".
        String photoUrl = "http://images.company.example/" + request.getObjectKey();
        // Clearing first makes a new upload replace the earlier one instead of adding to it.
        qualification_image.clear();
        qualification_image.add(photoUrl);
        JoinDetails.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(JoinDetails.this).load(photoUrl).into(photo);
            }
        });
    }

    /**
     * Builds the picker's three levels from the tree, dropping city and district names that start
     * with '全' but keeping all provinces. For example, cities ["全省", "A市"] leave only ["A市"]. A
     * city with no districts gets one placeholder with empty id and name, so list3 stays aligned
     * with list2 and the third column always has an entry. charAt(0) requires every city and
     * district name to be non-empty.
     */
    private void getAddressList(String json) {
        AreasTreeBean bean = JSON.parseObject(json, AreasTreeBean.class);

        list1 = bean.getData();
        for (int i = 0; i < list1.size(); i++) {
            //二级
            List<AreasTreeBean.DataBean.ChildrenBeanX> cities = bean.getData().get(i).getChildren();
            //去掉以“全”开头的项
            List<AreasTreeBean.DataBean.ChildrenBeanX> cities2 = new ArrayList<>();
            for (AreasTreeBean.DataBean.ChildrenBeanX cityBean : cities) {
                char c = cityBean.getName().charAt(0);
                if (c != '全') {
                    cities2.add(cityBean);
                }
            }

            list2.add(cities2);

            //三级分类
            List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> districtList = new ArrayList<>();
            for (int j = 0; j < cities2.size(); j++) {

                List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> district = new ArrayList<>();
                if (cities2.get(j).getChildren() == null || cities2.get(j).getChildren().size() == 0) {
                    AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean ddata = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                    ddata.setId("");
                    ddata.setName("");
                    district.add(ddata);
                } else {
                    List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> children = cities2.get(j).getChildren();
                    //去掉以“全”开头的项
                    district = new ArrayList<>();
                    for (AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean cc : children) {
                        char c = cc.getName().charAt(0);
                        if (c != '全') {
                            district.add(cc);
                        }
                    }

                }
                districtList.add(district);

            }

            list3.add(districtList);

            // Set inside the loop, so an empty province list leaves isLoaded false and the picker
            // stays closed.
            isLoaded = true;
        }

    }

    /**
     * 省市区选择
     */
    private void initOptionsPickerView() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The three indices select into the parallel lists; for a placeholder district the
                // text is just province plus city.
                String ops1Text = list1.get(options1).getName();
                String ops2Text = list2.get(options1).get(option2).getName();
                String ops3Text = list3.get(options1).get(option2).get(options3).getName();

                String s = ops1Text + ops2Text + ops3Text;
                tv_ssq.setText(s);
                provice = list1.get(options1).getName();
                city = list2.get(options1).get(option2).getName();
                area = list3.get(options1).get(option2).get(options3).getName();
            }
        }).build();

        // Passing all three lists links the columns so each one follows the selection in the
        // column before it.
        pvNoLinkOptions.setPicker(list1, list2, list3);
        pvNoLinkOptions.show();
    }

    /**
     * 相册 相机
     */
    private void initDialog() {
        // A new dialog is built on each tap; only cancel dismisses it here.
        dialog = new PhotoChioceDialog(this);
        dialog.setClickCallback(new PhotoChioceDialog.ClickCallback() {
            @Override
            public void doAlbum() {
                chioceAlbum();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }

            @Override
            public void doCamera() {
                chioceCamera();

            }
        });
        dialog.show();
    }

    private void chioceAlbum() {
        // Request code 1 must match the check in onActivityResult.
        PhotoUtil.getInstance().openGallery(this, 1);
    }

    private void chioceCamera() {
        PhotoUtil.getInstance().openCamera(this, 1);
    }
}
