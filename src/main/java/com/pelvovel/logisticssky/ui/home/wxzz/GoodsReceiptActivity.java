/*
 * Records the signed receipt of goods for one order. The screen collects signer name, phone,
 * address, remark and a sign time, plus two groups of photos: receipt photos (group 1, the hd
 * lists) and goods photos (group 2, the hw lists). Each picked photo is appended to a selection
 * list for display and uploaded through OssUtil with this activity as the callback. onSuccess
 * turns the object key into an image URL and adds it to that group's URL list, while
 * pendingUploads and uploadGroups track which group a finished upload belongs to and when the
 * loading dialog can close. toSubmit posts whatever URLs have arrived so far together with the
 * form fields; on success it closes this screen, and also AddTrackerActivity unless type is 1.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.PhotoChioceDialog;
import com.pelvovel.logisticssky.ui.view.PhotoLoading;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.OssUtil;
import com.pelvovel.logisticssky.utils.PhotoUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class GoodsReceiptActivity extends BaseActivity implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    /**
     * Bottom-anchored date/time picker, built once in initUI and shown when tv_time is clicked.
     */
    private TimePickerView pvTime;
    /**
     * Sign time sent as sign_time. It starts as the current time in whole seconds
     * (currentTimeMillis / 1000, e.g. 1700000000123 ms gives 1700000000) and is replaced whenever
     * a time is picked.
     */
    private long time;
    /**
     * Created by the no-argument constructor while the activity is instantiated, so it posts to
     * the main thread's looper; onFailure uses it to show toasts.
     */
    public Handler handler = new Handler();
    public static OSS oss;
    /**
     * Photo group of the most recent picker: 1 for hd, 2 for hw. onSuccess falls back to it when
     * a finished upload's group was not recorded.
     */
    private int code;
    /**
     * Uploads started but not yet called back, summed over every batch. finishUpload decrements it
     * and closes the loading dialog when it reaches zero.
     */
    private final AtomicInteger pendingUploads = new AtomicInteger();
    /**
     * Maps each upload's object key to its group (1 or 2), so onSuccess can file the URL under the
     * right group even if code has changed since the upload began. The synchronized wrapper
     * serializes each put and remove.
     */
    private final Map<String, Integer> uploadGroups = Collections.synchronizedMap(new HashMap<String, Integer>());
    private PhotoLoading photoLoading;
    private PhotoChioceDialog dialog;
    /**
     * Every picked group-1 photo, in pick order, shown by imageAdapter and used for preview.
     * Nothing here removes entries, so a photo whose upload failed stays listed.
     */
    private List<LocalMedia> hdSelectList = new ArrayList<>();
    /**
     * Image URLs of successful group-1 uploads in completion order, sent as sign_receipt_img. Its
     * order need not match hdSelectList.
     */
    private List<String> hdImgsUrls = Collections.synchronizedList(new ArrayList<String>());
    private List<LocalMedia> hwSelectList = new ArrayList<>();
    /**
     * The group-2 counterpart, sent as sign_goods_img.
     */
    private List<String> hwImgsUrls = Collections.synchronizedList(new ArrayList<String>());
    @BindView(R.id.rv_list_hd)
    RecyclerView rv_list_hd;
    @BindView(R.id.rv_list_hw)
    RecyclerView rv_list_hw;
    private ImageAdapter2 imageAdapter = new ImageAdapter2();
    private ImageAdapter2 imageAdapter2 = new ImageAdapter2();


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Both stay "0" unless the starting intent carries an order_id extra, and order_no is read
     * only in that case.
     */
    private String order_id = "0";
    private String order_no = "0";
    /**
     * Stays 0 when the intent has no type extra. Only the value 1 changes what happens after a
     * successful submit.
     */
    private int type;

    /**
     * Sets up the screen once the layout is bound: reads the intent extras, stamps the current
     * time, wires the two horizontal photo strips and prefills the address from the last known
     * location.
     */
    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        initTimePicker();
        if (getIntent().hasExtra("order_id")) {
            order_id = getIntent().getStringExtra("order_id");
            order_no = getIntent().getStringExtra("order_no");
        }
        if (getIntent().hasExtra("type")) {
            // getIntExtra falls back to -1 only when the extra exists with another type. Without
            // the extra, type keeps its default of 0.
            type = getIntent().getIntExtra("type", -1);
        }
        tv_order_num.setText("订单编号:"+order_no);
        time = System.currentTimeMillis() / 1000;
        Log.e("time1111",time+"");
        //时间格式化
        tv_time.setText(TimeUtil.getTimeFromLong2(time));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_list_hd.setLayoutManager(layoutManager);
        rv_list_hd.setAdapter(imageAdapter);
        // Tapping a thumbnail previews hdSelectList from that position. The adapter was given the
        // same list, so positions line up.
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureSelector.create(GoodsReceiptActivity.this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .openExternalPreview(position, hdSelectList);
            }
        });
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_list_hw.setLayoutManager(layoutManager2);
        rv_list_hw.setAdapter(imageAdapter2);
        imageAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureSelector.create(GoodsReceiptActivity.this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .openExternalPreview(position, hwSelectList);
            }
        });
        // Skipped when no location has been recorded, and the address field then keeps what the
        // layout gave it.
        if (MyApp.aMapLocation != null) {
            et_address.setText(MyApp.aMapLocation.getAddress());
        }
    }

    /**
     * img_add and img_add_hd open the photo source dialog for groups 2 and 1, rl_save submits, and
     * tv_time opens the time picker.
     */
    @OnClick({R.id.img_add, R.id.img_add_hd, R.id.rl_save, R.id.tv_time})
    public void click(View view) {
        // Ignores a click that follows another too quickly, on top of the binding's own
        // debouncing.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_add:
                initDialog(2);
                // code is set after the dialog is shown but before any pick can return, so it
                // names the group the user is currently choosing photos for.
                code = 2;
                break;
            case R.id.img_add_hd:
                initDialog(1);
                code = 1;
                break;
            case R.id.rl_save:
                // Only name and phone are required, and only an exactly empty string fails.
                // Photos, address and uploads still in flight are not checked.
                if (et_name.getText().toString().equals("")|| et_phone.getText().toString().equals("") ) {
                    RxToast.info("请填写完整再提交");
                    return;
                }
                toSubmit();
                break;
            case R.id.tv_time:
                pvTime.show(view);
                break;
        }
    }

    /**
     * Builds {"param": {...}} from the form fields, with the two URL lists as JSON arrays, and
     * posts it with a token header taken from the logged-in user.
     */
    private void toSubmit() {
        JSONObject object = new JSONObject();
        JSONObject param = new JSONObject();
        param.put("order_id", order_id);
        param.put("sign_name", et_name.getText().toString());
        param.put("sign_phone", et_phone.getText().toString());
        // Latitude and longitude joined by a comma, e.g. 31.2 and 121.5 give "31.2,121.5"; the
        // value is an empty string when there is no location.
        param.put("sign_point", MyApp.aMapLocation != null
                ? MyApp.aMapLocation.getLatitude() + "," + MyApp.aMapLocation.getLongitude() : "");
        param.put("sign_address", et_address.getText().toString());
        param.put("sign_receipt_img", hdImgsUrls);
        param.put("sign_goods_img", hwImgsUrls);
        param.put("sign_remark", et_remark.getText().toString());
        param.put("sign_time", time);
        object.put("param", param);
        OkGo.<String>post("https://track.logistics.example/api/track/trackSign")
                .upJson(object + "")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only an HTTP success is examined. The server reports success as errno
                        // "0"; any other errno shows errmsg and leaves the screen open.
                        if (response.isSuccessful()) {
                            Log.e("返回数据", response.body());
                            JSONObject result = JSON.parseObject(response.body());
                            String errno = result.getString("errno");
                            String errmsg = result.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.info("签收成功");
                                // type 1 closes only this screen. Any other value, including the
                                // default 0, also closes the recorded AddTrackerActivity instance
                                // if there is one.
                                if(type==1){
                                    finish();
                                }else {
                                    if (AddTrackerActivity.instance != null)
                                        AddTrackerActivity.instance.finish();
                                    finish();
                                }
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_goods_receipt;
    }

    /**
     * requestCode is the group number chosen in click. Values other than 1 and 2 are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                //图片选择结果回调
                List<LocalMedia> hdPicked = PictureSelector.obtainMultipleResult(data);
                // New picks are appended, so repeated picks accumulate, and the adapter is handed
                // the whole list each time.
                hdSelectList.addAll(hdPicked);
                imageAdapter.setNewData(hdSelectList);
                imageAdapter.notifyDataSetChanged();
                // An empty pick shows no dialog and starts no upload. Otherwise one loading dialog
                // covers the whole batch, and it is dismissed once every upload has called back,
                // success or failure.
                if (hdPicked.size() != 0) {
                    photoLoading = new PhotoLoading(GoodsReceiptActivity.this);
                    photoLoading.setmTextView("正在上传图片");
                    photoLoading.show();
                    // The count is raised before any upload starts, so a callback arriving during
                    // the loop cannot bring it to zero early. For example, 3 photos add 3, and the
                    // dialog closes on the third callback.
                    pendingUploads.addAndGet(hdPicked.size());
                    for (int i = 0; i < hdPicked.size(); i++) {
                        //压缩后的图片路径
                        File file = new File(hdPicked.get(i).getCompressPath());
                        // The key is the compressed file's name, trimmed and lower-cased, and
                        // serves both as the upload's object key and as the uploadGroups key. Two
                        // files with the same lower-cased name share one entry, and the later put
                        // wins.
                        uploadGroups.put(file.getName().trim().toLowerCase(), 1);
                        OssUtil.getInstance().asyncPutImage(file.getName().trim().toLowerCase(), file.getPath(), this);
                    }
                }
                break;
            case 2:
                //图片选择结果回调
                List<LocalMedia> hwPicked = PictureSelector.obtainMultipleResult(data);
                hwSelectList.addAll(hwPicked);
                imageAdapter2.setNewData(hwSelectList);
                imageAdapter2.notifyDataSetChanged();
                // Same flow as group 1, but the photos are listed in hwSelectList and recorded
                // under group 2.
                if (hwPicked.size() != 0) {
                    photoLoading = new PhotoLoading(GoodsReceiptActivity.this);
                    photoLoading.setmTextView("正在上传图片");
                    photoLoading.show();
                    pendingUploads.addAndGet(hwPicked.size());
                    for (int i = 0; i < hwPicked.size(); i++) {
                        //压缩后的图片路径
                        File file = new File(hwPicked.get(i).getCompressPath());
                        uploadGroups.put(file.getName().trim().toLowerCase(), 2);
                        OssUtil.getInstance().asyncPutImage(file.getName().trim().toLowerCase(), file.getPath(), this);

                    }
                }
                break;
        }
    }

    /**
     * 图片选择对话框
     */
    private void initDialog(final int code) {
        // The callbacks capture the group number and pass it to the gallery or camera launcher;
        // onActivityResult switches on the same values 1 and 2.
        dialog = new PhotoChioceDialog(this);
        dialog.setClickCallback(new PhotoChioceDialog.ClickCallback() {
            @Override
            public void doAlbum() {
                chioceAlbum(code);
            }

            @Override
            public void doCancel() {
                // Cancel only closes the dialog and starts nothing.
                dialog.dismiss();
            }

            @Override
            public void doCamera() {
                chioceCamera(code);
            }
        });
        dialog.show();
    }

    /**
     * 打开相册
     */
    private void chioceAlbum(int code) {
        PhotoUtil.getInstance().openGallerys(this, code);
    }

    /**
     * 打开相机
     */
    private void chioceCamera(int code) {
        PhotoUtil.getInstance().openCameras(this, code);
    }

    /**
     * 上传文件成功
     */
    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        // Each upload result arrives here with only the object key, so the group is looked up by
        // that key, falling back to the code field.
        Integer group = uploadGroups.remove(putObjectRequest.getObjectKey());
        // A key missing from uploadGroups, such as the second of two same-named files, falls back
        // to code, the group of the latest picker. A group other than 1 or 2 adds no URL but still
        // counts as finished.
        switch (group != null ? group : code) {
            case 1:
                // The public URL is the object key appended to a fixed image host prefix.
                String url = "http://images.logistics.example/" + putObjectRequest.getObjectKey();
                hdImgsUrls.add(url);
                Log.e("回单照片", "" + hdImgsUrls.size());
                break;
            case 2:
                String url2 = "http://images.logistics.example/" + putObjectRequest.getObjectKey();
                hwImgsUrls.add(url2);
                Log.e("货物照片", "" + hwImgsUrls.size());
                break;

        }
        // Called after the URL is added, so when the dialog closes, every successful URL of the
        // batch is already in its list.
        finishUpload();
    }

    private void finishUpload() {
        // Using <= 0 rather than == 0 also closes the dialog if the count ever drops below zero.
        // photoLoading is the dialog from the most recent batch.
        if (pendingUploads.decrementAndGet() <= 0) {
            photoLoading.dismiss();
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // A failed upload still counts toward its batch, so the dialog closes even when some
        // images fail. No URL is added, so that photo stays on screen but is absent from the
        // submission.
        finishUpload();
        if (clientException != null) {
            Log.e("upload", "run: 网络异常 , 图片上传");
            clientException.printStackTrace();
            // The toast is posted through the main-thread handler rather than shown directly.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RxToast.error("网络异常 , 图片上传失败");
                }
            });
        }
        // Both exceptions can be set at once, and each non-null one posts its own toast.
        if (serviceException != null) {
            Log.e("upload", "run: 网络异常 , 图片上传失败");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RxToast.error("网络异常 , 图片上传失败");
                }
            });
        }
    }

    //时间选择器
    private void initTimePicker() {//Dialog 模式下，在底部弹出

        // On selection the date is formatted for display, and time is recomputed from that same
        // text. The submitted value therefore matches what the field shows, at the precision the
        // text carries.
        pvTime = new TimePickerBuilder(GoodsReceiptActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String times = TimeUtil.getTimes(date);
                tv_time.setText(times);
                time = TimeUtil.getTimeFromStr(times);
                Log.e("time", "" + time);
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .build();

        // getDialog is null outside dialog mode, and the layout changes below are then skipped.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // The picker container spans the full width with no side margins and sits at the
            // bottom. The window gravity and slide animation below make it rise from the bottom
            // edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
    }
}
