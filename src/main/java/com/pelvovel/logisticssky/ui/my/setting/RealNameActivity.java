/*
 * Runs the real-name verification form: the user enters a name and ID number and fills three photo
 * slots, then submits them for review. Each slot tap opens a photo dialog. The slot number (1 to
 * 3) travels as the request code to the gallery or camera and comes back into onActivityResult,
 * which uploads the compressed image to object storage with this activity as the callback.
 * onSuccess maps the returned object key back to a slot, records the public URL in img01 to img03
 * and shows the local file. toSubmit needs all five values, sends them, then refreshes the cached
 * level and status. initUI must read state before initData uses it.
 */
package com.pelvovel.logisticssky.ui.my.setting;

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
import com.pelvovel.logisticssky.entity.bean.my.realname.RealNameBean;
import com.pelvovel.logisticssky.entity.bean.my.user.UserInfosBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.PhotoChioceDialog;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.OssUtil;
import com.pelvovel.logisticssky.utils.PhotoUtil;

import java.io.File;
import java.util.List;

/**
 * @Description: 实名认证界面
 */
public class RealNameActivity extends BaseActivity implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    /**
     * The activity itself receives the upload callback for all three ID photos. The "state" value
     * decides whether the page is editable (only "0") or only queried (only "2").
     */
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rx_title)
    BaseTitle rx_title;
    /**
     * Built anew on every slot tap; nothing else reads it after show().
     */
    private PhotoChioceDialog dialog;
    /**
     * Last picker result for each slot; only the first entry is used.
     */
    private List<LocalMedia> selectList1;
    private List<LocalMedia> selectList2;
    private List<LocalMedia> selectList3;
    /**
     * Public URLs of uploaded photos. Each stays empty until that slot's upload succeeds, and
     * toSubmit refuses to send while any of them is empty.
     */
    private String img01 = "";
    private String img02 = "";
    private String img03 = "";
    /**
     * Stays empty unless the launching intent carries a state extra; while empty, every state
     * check fails, so the page neither loads data nor accepts input.
     */
    private String state = "";

    /**
     * Holds the last queried record; only the query callback reads it.
     */
    private RealNameBean bean;
    /**
     * Compressed file last picked for each slot. Its trimmed, lowercased name is the object key
     * that onSuccess compares to find the slot.
     */
    private File File1;
    private File File2;
    private File File3;

    @Override
    protected int initRootView() {
        return R.layout.act_real_name;
    }

    @Override
    public void initUI() {

        rx_title.setLeftFinish(this);

        if (getIntent().hasExtra("state")) {
            // Read once here; initData and every click handler compare against it.
            state = getIntent().getStringExtra("state");
        }
    }

    @Override
    public void initData() {
        // The query runs only when state is "2". Any other value leaves the form empty.
        if (state.equals("2")) {
            //走查询 接口
            getInfoRealname();
        }
    }

    //查询实名认证信息
    private void getInfoRealname() {
        // Needs a logged-in MyApp.user, because the token for the header is read from it.
        OkGo.<String>get("https://api.app-backend.example/v1/userinfos/realname")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            bean = JSON.parseObject(response.body(), RealNameBean.class);

                            if (state.equals("2")) {
                                // Both focus and enabled are cleared so the fields cannot be
                                // edited, and the submit button is removed from the layout.
                                et_name.setFocusable(false);
                                et_name.setEnabled(false);
                                et_number.setFocusable(false);
                                et_number.setEnabled(false);
                                tv_submit.setVisibility(View.GONE);

                                et_name.setText(bean.getData().getTruename());
                                et_number.setText(bean.getData().getId_card());
                                // These are the remote URLs from the stored record; the local File
                                // fields stay null in this mode.
                                Glide.with(RealNameActivity.this).load(bean.getData().getId_card_image1()).into(img1);
                                Glide.with(RealNameActivity.this).load(bean.getData().getId_card_image2()).into(img2);
                                Glide.with(RealNameActivity.this).load(bean.getData().getId_card_hand_image()).into(img3);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.tv_submit})
    public void click(View v) {
        // Drops taps that OneClickUtil reports as too fast, before any state check runs.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img1:
                if (state.equals("0")) {
                    initDialog(1);
                }
                break;
            case R.id.img2:
                if (state.equals("0")) {
                    initDialog(2);
                }
                break;
            case R.id.img3:
                if (state.equals("0")) {
                    initDialog(3);
                }
                break;
            case R.id.tv_submit:
                if (state.equals("0")) {
                    toSubmit();
                }
                break;
        }
    }

    /**
     * type is both the slot number and the request code handed to PhotoUtil, so the picked image
     * comes back to onActivityResult under the same number.
     */
    private void initDialog(final int type) {
        dialog = new PhotoChioceDialog(this);
        dialog.setClickCallback(new PhotoChioceDialog.ClickCallback() {
            @Override
            public void doAlbum() {
                chioceAlbum(type);
            }

            @Override
            public void doCamera() {
                chioceCamera(type);
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1, 2 or 3 selects the slot; other codes fall through with no effect.
        switch (requestCode) {
            case 1:
                selectList1 = PictureSelector.obtainMultipleResult(data);

                // An empty result leaves the slot's File and URL unchanged; otherwise only the
                // first item is uploaded.
                if (selectList1.size() > 0) {
                    File1 = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());

                    // The key is derived the same way onSuccess checks it: a compressed path
                    // ending in IMG_01.JPG gives File1 the name IMG_01.JPG and the key img_01.jpg.
                    OssUtil.getInstance().asyncPutImage(File1.getName().trim().toLowerCase(), selectList1.get(0).getCompressPath(), RealNameActivity.this);
                }
                break;
            case 2:
                selectList2 = PictureSelector.obtainMultipleResult(data);

                if (selectList2.size() > 0) {
                    File2 = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());

                    OssUtil.getInstance().asyncPutImage(File2.getName().trim().toLowerCase(), selectList2.get(0).getCompressPath(), RealNameActivity.this);
                }
                break;
            case 3:
                selectList3 = PictureSelector.obtainMultipleResult(data);

                if (selectList3.size() > 0) {
                    File3 = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());

                    OssUtil.getInstance().asyncPutImage(File3.getName().trim().toLowerCase(), selectList3.get(0).getCompressPath(), RealNameActivity.this);
                }
                break;
        }
    }

    private void toSubmit() {
        // Name and number are trimmed only for this check; the untrimmed text is what gets sent.
        if (et_name.getText().toString().trim().isEmpty() || et_number.getText().toString().trim().isEmpty()
                || img01.isEmpty() || img02.isEmpty() || img03.isEmpty()) {
            RxToast.error("请填写完整信息并上传照片");
            return;
        }
        JSONObject object = new JSONObject();

        JSONObject object1 = new JSONObject();
        object1.put("truename", et_name.getText().toString());
        object1.put("id_card", et_number.getText().toString());
        object1.put("id_card_image1", img01);
        object1.put("id_card_image2", img02);
        object1.put("id_card_hand_image", img03);
        // The body nests all five values under a user key, e.g.
        // {"user":{"truename":...,"id_card_hand_image":...}}.
        object.put("user", object1);

        OkGo.<String>put("https://api.app-backend.example/v1/users/rnauth")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(object.toJSONString())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            Integer errno = object.getInteger("errno");
                            String errmsg = object.getString("errmsg");
                            // errno 0 means the server accepted the data; any other value shows
                            // the server's errmsg and keeps the screen open for another try.
                            if (errno == 0) {
                                RxToast.info("提交成功，审核中！");

                                //走查询
                                getUserInfos();

                                finish();
                                Log.e("111", "onSuccess: 注册成功");
                            } else {
                                RxToast.error(errmsg);
                            }
                        }
                    }
                });
    }

    /**
     * Copies level and status from the user info response into both shared preferences and the
     * in-memory MyApp.user, so later screens see the new review status. A null data block changes
     * nothing.
     */
    private void getUserInfos() {
        OkGo.<String>get("https://api.app-backend.example/v1/userinfos")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            UserInfosBean bean = JSONObject.parseObject(response.body(), UserInfosBean.class);
                            if (bean.getData() != null) {
                                RxSPTool.putInt(RealNameActivity.this, "level", bean.getData().getLevel());
                                RxSPTool.putInt(RealNameActivity.this, "status", bean.getData().getStatus());
                                MyApp.user.getData().setLevel(bean.getData().getLevel());
                                MyApp.user.getData().setStatus(bean.getData().getStatus());
                            }
                        }
                    }
                });

    }

    private void chioceAlbum(int type) {
        PhotoUtil.getInstance().openGallery(this, type);
    }

    private void chioceCamera(int type) {
        PhotoUtil.getInstance().openCamera(this, type);
    }


    @Override
    public void addListeners() {

    }

    //上传图片
    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Slots are tested in order 1, 2, 3 and the first match wins. If two slots hold files with
        // the same name, only the lower slot is credited with the upload.
        if (File1 != null && File1.getName().trim().toLowerCase().equals(request.getObjectKey())) {
            // The URL is the bucket base plus the object key. It is written from the callback
            // thread, while the preview below is posted to the UI thread.
            img01 = "http://image-bucket.example/" + request.getObjectKey();
            //需要回到主线程更新
            RealNameActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    // The preview shows the local compressed file, not the uploaded copy.
                    Glide.with(RealNameActivity.this).load(File1).into(img1);
                }
            });
        } else if (File2 != null && File2.getName().trim().toLowerCase().equals(request.getObjectKey())) {
            img02 = "http://image-bucket.example/" + request.getObjectKey();
            //需要回到主线程更新
            RealNameActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    Glide.with(RealNameActivity.this).load(File2).into(img2);
                }
            });
        } else if (File3 != null && File3.getName().trim().toLowerCase().equals(request.getObjectKey())) {
            img03 = "http://image-bucket.example/" + request.getObjectKey();
            //需要回到主线程更新
            RealNameActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    Glide.with(RealNameActivity.this).load(File3).into(img3);
                }
            });
        }
    }

    /**
     * Client and service errors both show a toast. In both cases the slot
     * keeps its previous URL.
     */
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // 请求异常
        if (clientException != null) {
            // 本地异常如网络异常等
            Log.e("lpf", "run: 网络异常 , 图片上传");
            clientException.printStackTrace();
            RealNameActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    RxToast.error("网络异常 , 图片上传失败");
                }
            });
        }
        // Checked separately from the client exception, so a failure carrying both exceptions
        // shows the toast twice.
        if (serviceException != null) {
            // 服务异常

            Log.e("lpf", "run: 网络异常 , 图片上传失败");

            RealNameActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    RxToast.error("网络异常 , 图片上传失败");
                }
            });

        }
    }
}
