/*
 * Edits one promoted customer's record. When a user_id is given, it fetches the record into eight
 * text fields and a horizontal image strip; the title's right text saves every field and the image
 * URLs back. New images come from an album-or-camera dialog, are appended to SelectList for
 * display, and are each uploaded to OSS, with this activity as the upload callback that adds each
 * public URL to ImgsUrls. SelectList drives the strip and the 9-image limit, while ImgsUrls is
 * what gets saved, so a save made during uploads sends only the URLs finished so far.
 */
package com.pelvovel.logisticssky.ui.my.sales;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.ImageAdapter2;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.sales.SalesDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.PhotoChioceDialog;
import com.pelvovel.logisticssky.ui.view.PhotoLoading;
import com.pelvovel.logisticssky.utils.OssUtil;
import com.pelvovel.logisticssky.utils.PhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//我的业务单位推广==》详细信息
public class SalesDetailActivity extends BaseActivity implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_nature)
    EditText et_nature;
    @BindView(R.id.et_product)
    EditText et_product;
    @BindView(R.id.et_cooperation)
    EditText et_cooperation;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;


    /**
     * Sent with both the fetch and the save; an empty id skips the fetch.
     */
    private String user_id = "";
    private ImageAdapter2 imageAdapter2;
    /**
     * Both server images and new picks, in display order; it feeds the adapter, the preview and
     * the 9-image limit.
     */
    private List<LocalMedia> SelectList;
    /**
     * Image URLs to save, both from the server and from finished uploads; toSave sends them as a
     * JSON array in user_img.
     */
    private List ImgsUrls;
    /** The size ImgsUrls reaches once every image of the latest pick has uploaded. */
    private int expectedUrls;

    private PhotoChioceDialog dialog;
    /**
     * Created anew for each non-empty pick and closed by the upload callbacks.
     */
    private PhotoLoading photoLoading;//进度条弹出框

    /**
     * The lists are created here so they exist before initUI hands SelectList to the adapter.
     */
    public SalesDetailActivity() {
        imageAdapter2 = new ImageAdapter2();
        SelectList = new ArrayList<>();
        ImgsUrls = new ArrayList<>();
    }

    @Override
    protected int initRootView() {
        return R.layout.act_sales_detail;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        user_id = getIntent().getStringExtra("user_id");
        rxtitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSave();
            }
        });

        // With an empty id the fields and image strip stay empty.
        if (!user_id.equals("")) {
            getDetail();
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_list.setLayoutManager(manager);
        rv_list.setAdapter(imageAdapter2);
        imageAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview opens at the tapped position in SelectList, so adapter positions
                // must match SelectList order.
                PictureSelector.create(SalesDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, SelectList);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.img_add})
    public void click(View view) {
        if (view.getId() == R.id.img_add) {
            // The limit of 9 counts SelectList, meaning loaded images and every pick, including
            // picks still uploading.
            if (SelectList.size() < 9) {
                initDialog();
            } else {
                RxToast.info("最多可以上传9张哦~");
            }
        }
    }

    private void getDetail() {
        OkGo.<String>post("https://www.app.example/webnew/public/index.php/api/department/promotionUser")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("user_id", user_id)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            SalesDetailBean bean = JSON.parseObject(response.body(), SalesDetailBean.class);
                            // A response without data leaves the form as it is.
                            if (bean.getData() != null) {
                                toSetData(bean.getData());
                            }
                        }
                    }
                });
    }

    private void toSetData(SalesDetailBean.DataBean bean) {
        et_company_name.setText(bean.getCompany_name());
        et_nature.setText(bean.getNature());
        et_product.setText(bean.getProduct());
        et_cooperation.setText(bean.getCooperation());
        et_name.setText(bean.getName());
        et_phone.setText(bean.getMobile());
        et_address.setText(bean.getAddress());
        et_remark.setText(bean.getRemark());
        // Server images go into both lists in the same order: the URLs into ImgsUrls for saving,
        // and LocalMedia wrappers into SelectList for display.
        List<String> list = bean.getUser_img();
        ImgsUrls.addAll(list);
        for (String path : list) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            SelectList.add(media);
        }
        imageAdapter2.setNewData(SelectList);
    }

    private void toSave() {
        // The URL list becomes JSON text, e.g. two URLs give ["u1","u2"], sent as a single
        // parameter.
        JSONArray array = new JSONArray(ImgsUrls);
        OkGo.<String>post("https://www.app.example/webnew/public/index.php/api/department/promotionUpdate")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("user_id", user_id)
                .params("company_name", et_company_name.getText().toString())
                .params("nature", et_nature.getText().toString())
                .params("product", et_product.getText().toString())
                .params("cooperation", et_cooperation.getText().toString())
                .params("name", et_name.getText().toString())
                .params("mobile", et_phone.getText().toString())
                .params("address", et_address.getText().toString())
                .params("remark", et_remark.getText().toString())
                .params("user_img", array.toString())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            // An errno of 0 is success; any other value shows the server's errmsg.
                            if (object.getInteger("errno") == 0) {
                                RxToast.info("修改成功");
                            } else {
                                RxToast.info(object.getString("errmsg"));
                            }
                        }
                    }
                });
    }

    //弹出拍照或者选择相册的dialog
    private void initDialog() {
        // A new dialog is built on each tap; only cancel dismisses it here.
        dialog = new PhotoChioceDialog(this);
        dialog.setClickCallback(new PhotoChioceDialog.ClickCallback() {
            @Override
            public void doAlbum() {
                chioceAlbum();
            }

            @Override
            public void doCamera() {
                chioceCamera();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the album and camera pickers use request code 0, so one case handles either.
        switch (requestCode) {
            //图片选择结果回调
            case 0:
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // Picks are shown before their uploads start, so the strip can list images whose
                // URLs are not yet in ImgsUrls.
                SelectList.addAll(localMedia);
                imageAdapter2.setNewData(SelectList);
                imageAdapter2.notifyDataSetChanged();
                if (localMedia.size() != 0) {
                    photoLoading = new PhotoLoading(this);
                    photoLoading.setmTextView("正在上传图片");
                    photoLoading.show();
                    // With 2 URLs held and 3 new picks, expectedUrls becomes 5, and the loading
                    // dialog closes when the fifth URL arrives.
                    expectedUrls = ImgsUrls.size() + localMedia.size();
                    for (int i = 0; i < localMedia.size(); i++) {
                        // Each upload reads the compressed copy's path; the object key is that
                        // file's name trimmed and lower-cased, so two files with the same name map
                        // to the same key.
                        File file = new File(localMedia.get(i).getCompressPath());
                        String objectName = file.getName().trim().toLowerCase();
                        OssUtil.getInstance().asyncPutImage(objectName, file.getPath(), this);
                    }
                }
                break;
        }
    }

    //选择相册的方法
    private void chioceAlbum() {
        // A pick may fill the room left under 9 images and 0 is the request code checked in
        // onActivityResult.
        PhotoUtil.getInstance().openGallery1(this, 9 - SelectList.size(), 0);
    }

    private void chioceCamera() {
        // Same room-left count and request code 0 as the album path.
        PhotoUtil.getInstance().openCamera1(this, 9 - SelectList.size(), 0);
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The public URL is the fixed image host followed by the object key chosen in
        // onActivityResult. This runs on an upload thread, so the URL is added on the main thread,
        // and the dialog is dismissed once every image of the latest pick has its URL.
        final String imageUrl = "http://img.app.example/" + request.getObjectKey();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uploads finish in any order, so URLs are appended in completion order, not pick
                // order; adding on the main thread keeps ImgsUrls changes on one thread.
                ImgsUrls.add(imageUrl);
                Log.e("货物照片", "" + ImgsUrls.size());
                if (ImgsUrls.size() == expectedUrls) {
                    photoLoading.dismiss();
                }
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // A failed upload closes the loading dialog and shows a toast, and no URL is added for
        // that image.
        photoLoading.dismiss();
        RxToast.info("上传失败");
    }
}
