/*
 * Builds an order form for sending goods through one chosen logistics company, then posts it as
 * JSON to an order endpoint. Address pickers, history lists, the city dialog and the photo picker
 * are started with request codes and report back through onActivityResult or areasChange, which
 * fill text views and the coordinate and area fields. Picked photos are uploaded one at a time to
 * object storage; the upload callbacks record each image URL and show up to three thumbnails. A
 * fee dialog keeps eight per-item fee fields and a running sum, and its confirm button copies the
 * sum into the freight box. xiadan reads every view and stored field once, checks the required
 * ones and submits.
 */
package com.pelvovel.logisticssky.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.poi.PoiKeywordSearchActivity;
import com.pelvovel.logisticssky.ui.my.linemy.LineMy;
import com.pelvovel.logisticssky.ui.view.CityDialog;
import com.pelvovel.logisticssky.ui.view.PhotoChioceDialog;
import com.pelvovel.logisticssky.ui.view.PhotoLoading;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.OssUtil;
import com.pelvovel.logisticssky.utils.PhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the object storage upload results itself, so asyncPutImage is passed this activity as
 * its callback.
 */
public class ZxxdActivity extends BaseActivity implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {


    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;


    /**
     * Views are bound by ButterKnife, so the ids here must exist in activity_home_zxxd or binding
     * fails when the layout is bound.
     */
    @BindView(R.id.q6)
    EditText tv_to_name;  //收货人
    @BindView(R.id.shr_phone_edt)
    EditText tv_to_phone;   //收货人电话

    @BindView(R.id.dizhi_shou)
    TextView tv__to_addrs; //收货地址
    @BindView(R.id.tv_proivnce)
    TextView tv_proivnce; //收货地址省
    @BindView(R.id.tv_city)
    TextView tv_city; //收货地址市


    @BindView(R.id.c6)
    EditText ed_huo_name;  //货物名称
    @BindView(R.id.goods_count_edt)
    EditText ed_huo_number; //货物数量
    @BindView(R.id.zhongliang_xiadan)
    EditText ed_huo_weight; //货物总重量
    @BindView(R.id.tiji_xiadan)
    EditText ed_huo_tiji; //货物总体积
    @BindView(R.id.feiyongheji_xiadan)
    EditText ed_yunfei; //运费
    @BindView(R.id.remarker_edt)
    EditText ed_beizhu; //备注

    @BindView(R.id.baozhuang_tv)
    TextView baozhuang_tv; //包装
    @BindView(R.id.tv_photo)
    TextView tv_photo;

    @BindView(R.id.shangmen)
    CheckBox shangmen;  //上门揽货
    @BindView(R.id.huidanfenshu)
    EditText huidanfenshu;  //回单份数

    @BindView(R.id.ziti)
    RadioButton ziti;   //自提
    @BindView(R.id.songhuo)
    RadioButton songhuo;    //送货

    @BindView(R.id.b6)
    EditText tv_from_name;  //发货人
    @BindView(R.id.fhr_phone_edt)
    EditText tv_from_phone;   //发货人电话
    @BindView(R.id.dizhi_fa)
    TextView tv__from_addrs;  //发货地址


    /**
     * Unit choice; xiadan reads the index of the first checked button, where index 0 means rb_dun.
     */
    @BindViews({R.id.rb_dun, R.id.rb_kg})
    List<AppCompatRadioButton> radioButton;

    /**
     * Payment choice; the index of the first checked button, 0 to 4, is sent as pay_type, and rb3
     * also shows the receipt-count row.
     */
    @BindViews({R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5})
    List<AppCompatRadioButton> radioButtons;


    @BindView(R.id.ishuidans)
    LinearLayout ishuidans; //是否需要回单布局


    /**
     * Company id and name come from the launching intent's "id" and "name" extras and are sent as
     * company_id and company_name.
     */
    private int id;
    private String cname;
    /**
     * Coordinates arrive as strings from the picker result intents and stay null until a pick
     * returns data; null values are put into the order as they are.
     */
    private String from_lng, from_lat;  //发货地址经纬度
    private String to_lng, to_lat;   //收货地址经纬度
    /**
     * Replaced, not appended, on each picker result; xiadan turns every entry's compressed file
     * name into an image URL.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Image URLs sent with the order; upload callbacks and xiadan both add to it, and the contains
     * check in xiadan keeps a name already added by an upload from appearing twice.
     */
    private List<String> imgsUrls = new ArrayList<>();
    private PhotoLoading photoLoading;
    /**
     * Created with the activity, so it posts to the main thread; the upload callbacks use it to
     * touch views.
     */
    public Handler handler = new Handler();
    private CustomPopWindow mCustomPopWindow;
    /**
     * Package type sent as casing: 0, 1 or 2 from the popup, and 0 when no choice was made.
     */
    private int casing;

    /**
     * Holds one LocalMedia per finished upload, in upload order, so preview index 0 to 2 matches
     * iv_photo1 to iv_photo3.
     */
    private List<LocalMedia> selectListExternal = new ArrayList<>();


    /**
     * Fee members written by the fee dialog's watchers; result is their sum and is what the
     * confirm button copies into ed_yunfei.
     */
    private float yongjins, qitas, yunfeis, tihuofeis, songhuofeis, shangloufeis, jincangfeis, shuifeis, result, hejis; //佣金，其他，运费，提货费，送货费，上楼费，仓储费,税费，合计
    /**
     * Door pickup flag sent as is_door; starts as "1" and is flipped by taps on the shangmen check
     * box.
     */
    private String smjh = "1";//是否提货

    /**
     * Receiving area; its grandpa and parent ids and names are sent as the receiving province and
     * city.
     */
    private AreasBean to_areasBean = new AreasBean();


    @Override
    public void initUI() {

        rxTitle.setLeftFinish(this);

        // getExtras is dereferenced directly, so the launching intent must carry extras; a missing
        // "id" reads as 0 and a missing "name" as null.
        id = this.getIntent().getExtras().getInt("id");
        cname = this.getIntent().getExtras().getString("name");

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }


    @Override
    protected int initRootView() {
        return R.layout.activity_home_zxxd;
    }


    /**
     * Dispatches on request code: 0 photo picker, 1 and 2 address search for sender and receiver,
     * 3 and 4 history lists for sender and receiver.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 图片选择结果回调
            case 0:
                // Only the first selected item is uploaded; its lower-cased file name becomes the
                // object key, which onSuccess turns back into a URL.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() != 0) {
                    photoLoading = new PhotoLoading(ZxxdActivity.this);
                    photoLoading.setmTextView("正在上传图片");
                    // The loading view stays up until onSuccess or onFailure dismisses it.
                    photoLoading.show();
                    File file = new File(selectList.get(0).getCompressPath());
                    OssUtil.getInstance().asyncPutImage(file.getName().trim().toLowerCase(), file.getPath(), this);
                }
                break;

            case 1:
                // A cancelled picker can return null data, in which case the earlier address and
                // coordinates are kept.
                if (data != null) {
                    from_lat = data.getStringExtra("lat");
                    from_lng = data.getStringExtra("lng");
                    tv__from_addrs.setText(data.getStringExtra("detail"));
                }
                break;

//            收货地址
            case 2:
                if (data != null) {
                    to_lat = data.getStringExtra("lat");
                    to_lng = data.getStringExtra("lng");
                    tv__to_addrs.setText(data.getStringExtra("detail"));

                }
                break;

//            历史地址收货地址
            case 4:
                // Besides the address, a history receiver entry also fills the province and city
                // labels and rebuilds to_areasBean; absent int extras read as 0.
                if (data != null) {
                    to_lat = data.getStringExtra("lat");
                    to_lng = data.getStringExtra("lng");
                    tv__to_addrs.setText(data.getStringExtra("detail"));
                    tv_proivnce.setText(data.getStringExtra("pname"));
                    tv_city.setText(data.getStringExtra("cname"));
                    to_areasBean.setId(data.getIntExtra("aid", 0));
                    to_areasBean.setParent_id(data.getIntExtra("cid", 0));
                    to_areasBean.setGrandpa_id(data.getIntExtra("pid", 0));
                    to_areasBean.setName(data.getStringExtra("aname"));
                    to_areasBean.setParent_name(data.getStringExtra("cname"));
                    to_areasBean.setGrandpa_name(data.getStringExtra("pname"));
                }
                break;
//            历史地址发货地址
            case 3:
                if (data != null) {
                    from_lat = data.getStringExtra("lat");
                    from_lng = data.getStringExtra("lng");
                    tv__from_addrs.setText(data.getStringExtra("detail"));
                }
                break;
        }
    }

    @OnClick({R.id.querenxiadan, R.id.tv_photo, R.id.shangmen, R.id.baozhuang_tv, R.id.tv_feiyong
            , R.id.dizhi_shou, R.id.dizhi_fa, R.id.tv_proivnce, R.id.tv_city, R.id.fh_adress_tv, R.id.sh_adress_tv
            , R.id.iv_photo1, R.id.iv_photo2, R.id.iv_photo3, R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5})
    public void clikc(View view) {
        // A check box or radio button tap always runs, since the widget has already toggled. Any
        // other tap that isFastClick reports as a quick repeat is ignored, so a double tap on
        // submit does not send two orders.
        if (!(view instanceof CheckBox || view instanceof RadioButton) && OneClickUtil.isFastClick()) return;
        // Each address target opens its screen with its own request code, which onActivityResult
        // uses to tell sender from receiver.
        switch (view.getId()) {
//            下单
            case R.id.querenxiadan:
                xiadan();
                break;

            case R.id.tv_photo:
                initDialog();
                break;

            case R.id.shangmen:
                // Reads the state after the tap has toggled it, so smjh always matches the visible
                // check mark.
                if (shangmen.isChecked()) {
                    smjh = "1";

                } else {
                    smjh = "0";
                }
                break;

            case R.id.baozhuang_tv:
                showPopMenu(1, view, R.layout.zxxd_type_pop);
                break;

            case R.id.tv_feiyong:
                showNormalDialog();
                break;

//            历史地址收货
            case R.id.sh_adress_tv:
                // LineMy gets type 1 for receiver history and type 0 for sender history; results
                // come back as codes 4 and 3.
                startActivityForResult(new Intent(ZxxdActivity.this, LineMy.class).putExtra("type", 1), 4);
                break;


//            详细收货地址
            case R.id.dizhi_shou:
                // Both address searches open with the same placeholder city text; only the request
                // code, 2 or 1, tells the results apart.
                startActivityForResult(new Intent(ZxxdActivity.this, PoiKeywordSearchActivity.class).putExtra("cityName", "请选择城市"), 2);
                break;

//            历史地址发货
            case R.id.fh_adress_tv:
                startActivityForResult(new Intent(ZxxdActivity.this, LineMy.class).putExtra("type", 0), 3);
                break;

//            详细发货地址
            case R.id.dizhi_fa:
                startActivityForResult(new Intent(ZxxdActivity.this, PoiKeywordSearchActivity.class).putExtra("cityName", "请选择城市"), 1);
                break;

//            选择省市区
            case R.id.tv_proivnce:
            // Province and city labels open the same area dialog; the choice comes back through
            // areasChange.
            case R.id.tv_city:
                initBottomDialog(0);
                break;


            // Each thumbnail opens the preview at its own index in selectListExternal, so a tap on
            // a slot with no upload behind it has no matching entry.
            case R.id.iv_photo1:
                PhotoUtil.getInstance().openExternalPreview(ZxxdActivity.this, 0, selectListExternal);
                break;

            case R.id.iv_photo2:
                PhotoUtil.getInstance().openExternalPreview(ZxxdActivity.this, 1, selectListExternal);
                break;
            case R.id.iv_photo3:
                PhotoUtil.getInstance().openExternalPreview(ZxxdActivity.this, 2, selectListExternal);
                break;
            // Only rb3 shows the receipt-count row; every other payment button hides it, and
            // huidanfenshu is still sent whether visible or not.
            case R.id.rb1:
                ishuidans.setVisibility(View.GONE);
                break;

            case R.id.rb2:
                ishuidans.setVisibility(View.GONE);
                break;

            case R.id.rb3:
                ishuidans.setVisibility(View.VISIBLE);
                break;

            case R.id.rb4:
                ishuidans.setVisibility(View.GONE);
                break;

            case R.id.rb5:
                ishuidans.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * 创建PopupMenu
     */
    private void showPopMenu(int status, View anchorView, int layout) {
        // Content is inflated without a parent because the popup window, not the activity, hosts
        // it.
        final View contentView = LayoutInflater.from(this).inflate(layout, null);
        //处理popWindow 显示内容
        handleLogic(status, contentView);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).create().showAsDropDown(anchorView, 0, 20);
    }

    private void handleLogic(int status, View contentView) {


        // One listener serves all three options; it reads mCustomPopWindow at click time, which is
        // after showPopMenu has assigned it, so the dismiss reaches the current popup.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                // Each option sets both casing and the visible label so the sent value and the
                // displayed text agree.
                switch (v.getId()) {
                    case R.id.tv_0:
                        casing = 0;
                        baozhuang_tv.setText("纸箱");
                        break;
                    case R.id.tv_1:
                        casing = 1;
                        baozhuang_tv.setText("木箱");
                        break;

                    case R.id.tv_2:
                        casing = 2;
                        baozhuang_tv.setText("铁皮箱");
                        break;

                    default:
                        break;
                }
            }
        };

        contentView.findViewById(R.id.tv_0).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_1).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_2).setOnClickListener(listener);

    }

    private PhotoChioceDialog dialog;

    /**
     * Camera and album both use request code 0, so both land in the upload branch of
     * onActivityResult.
     */
    private void initDialog() {
        dialog = new PhotoChioceDialog(this);
        dialog.setClickCallback(new PhotoChioceDialog.ClickCallback() {
            @Override
            public void doCamera() {
                chioceCamera();
            }

            @Override
            public void doAlbum() {
                chioceAlbum();
            }

            @Override
            public void doCancel() {
                // Camera and album callbacks leave dismissal to the dialog itself; only cancel
                // dismisses it here.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void chioceAlbum() {
        PhotoUtil.getInstance().openGallery(this, 0);
    }

    private void chioceCamera() {
        PhotoUtil.getInstance().openCamera(this, 0);

    }

    private void initBottomDialog(int level) {
        // Level is passed through from the click handler, always 0 there, and setLdlevel(2) is
        // applied to every dialog built here.
        CityDialog ldd = new CityDialog(this, level);
        ldd.setLdlevel(2);
        ldd.show();
    }


    /**
     * 下单
     */
    private void xiadan() {
        // Every text is trimmed, so input made only of spaces counts as empty in the check below.
        String to_name = tv_to_name.getText().toString().trim();
        String to_phone = tv_to_phone.getText().toString().trim();
        String from_name = tv_from_name.getText().toString().trim();
        String from_phone = tv_from_phone.getText().toString().trim();
        String from_addres = tv__from_addrs.getText().toString().trim();
        String to_addres = tv__to_addrs.getText().toString().trim();
        String leding_name = ed_huo_name.getText().toString().trim();
        String goods_number = ed_huo_number.getText().toString().trim();
        String weight = ed_huo_weight.getText().toString().trim();
        String volume = ed_huo_tiji.getText().toString().trim();
        String total_price = ed_yunfei.getText().toString().trim();
        String remark = ed_beizhu.getText().toString().trim();  //备注

        // Eleven fields must be non-empty; remark and receipt count may be blank and are sent as
        // they are.
        if ((!"".equals(from_name) && !"".equals(from_phone) && !"".equals(to_name)) && !"".equals(to_phone) && !"".equals(from_addres) && !"".equals(to_addres) && !"".equals(leding_name) && !"".equals(goods_number)
                && !"".equals(weight) && !"".equals(volume) && !"".equals(total_price)) {

            // Rebuilds the URL for every picked file from its lower-cased file name, the same form
            // onSuccess builds from the object key, so contains skips ones already recorded.
            for (LocalMedia mLocalMedia : selectList) {
                File file = new File(mLocalMedia.getCompressPath());
                String url = "http://img.cargo.example/" + file.getName().trim().toLowerCase();
                if (!imgsUrls.contains(url)) {
                    imgsUrls.add(url);
                }
            }

            // First checked payment button wins; with none checked the index stays 0, so pay_type
            // 0 is sent. Example: rb3 checked gives weizhi 2.
            int weizhi = 0;
            for (int i = 0; i < radioButtons.size(); i++) {
                if (radioButtons.get(i).isChecked()) {
                    weizhi = i;
                    break;
                }
            }

            // Same scan for the unit buttons; with none checked i stays 0 and the rb_dun label is
            // used, and index 1 gives "Kg".
            int i = 0;
            for (int j = 0; j < radioButton.size(); j++) {
                if (radioButton.get(j).isChecked()) {
                    i = j;
                    break;
                }
            }

            String dun;
            if (i == 0) {
                dun = "吨";
            } else {
                dun = "Kg";
            }

            // The server expects the order wrapped as {"order": {...}}; the fee members are sent
            // as floats while total_price is the freight box text.
            JSONObject parent = new JSONObject();
            JSONObject child = new JSONObject();
            child.put("from_person", from_name);  //发货人
            child.put("from_phone", from_phone);  //发货电话
            child.put("to_person", to_name); //收货人
            child.put("to_phone", to_phone); //收货人电话
            child.put("from_adress", from_addres); //发货地址
            child.put("to_address", to_addres);//收货地址
            child.put("leding_name", leding_name); //货物名称
            child.put("count", goods_number); //货物数量
            child.put("weight", weight);//货物重量
            child.put("volume", volume); // 货物体积
            child.put("freight_price", yunfeis);//物流费
            child.put("pickup_price", tihuofeis);//提货费
            child.put("delivery_price", songhuofeis);//送货费
            child.put("floor_price", shangloufeis);//上楼费
            child.put("ware_price", jincangfeis);//仓位费
            child.put("taxes_price", shuifeis);//税费
            child.put("brokerage_price", yongjins);//佣金+
            child.put("other_price", qitas);//其他
            child.put("total_price", total_price);//总费用
            child.put("remark", remark);//备注
            child.put("image", imgsUrls);//上传的图片列表，最多三张
            // ziti checked gives 0; songhuo checked or neither checked gives 1.
            child.put("take_type", ziti.isChecked() ? 0 : 1);//提货类型 0自提，1送货
            child.put("company_id", id);//物流公司id
            child.put("casing", casing);//包装 0纸箱，1木箱，2铁皮箱
            child.put("company_name", cname);//物流公司名称
            child.put("to_provice_id", to_areasBean.getGrandpa_id());//收货省id
            child.put("to_provice", to_areasBean.getGrandpa_name());//收货省
            child.put("to_city_id", to_areasBean.getParent_id());//收货市id
            child.put("to_city", to_areasBean.getParent_name());//收货市
            child.put("from_lng", from_lng);
            child.put("from_lat", from_lat);
            child.put("to_lng", to_lng);
            child.put("to_lat", to_lat);
            child.put("pay_type", weizhi);
            child.put("unit", dun);
            child.put("is_door", smjh);
            child.put("receipt_count", huidanfenshu.getText().toString());
            // Nesting happens after every child key is set; the JSON text is only produced below
            // by toJSONString.
            parent.put("order", child);


            // The token is read from the logged-in user held by MyApp, so a user must be set
            // before this screen submits.
            OkGo.<String>post("https://api.cargo.example/v1/ledings")
                    .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                    .upJson(parent.toJSONString())
                    .execute(new StringDialogCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Two failure paths: a non-success HTTP response shows a generic
                            // error, and a success response with errno other than 0 shows the
                            // server's errmsg.
                            if (response.isSuccessful()) {
                                JSONObject parent = JSON.parseObject(response.body());
                                if (parent.getInteger("errno") == 0) {
                                    // Finishing after opening the success screen removes this form
                                    // from the back stack, so Back does not return to a submitted
                                    // order.
                                    startActivity(new Intent(ZxxdActivity.this, XdSuccessActivity.class));
                                    finish();

                                } else {
                                    RxToast.error(parent.getString("errmsg"));
                                }
                            } else {
                                RxToast.error("下单失败");
                            }
                        }
                    });
        } else {
            RxToast.error("请填写完整信息");
        }
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The URL is built from the object key alone, so it matches the one xiadan derives from
        // the same file name.
        final String upload_path = "http://img.cargo.example/" + request.getObjectKey();
        imgsUrls.add(upload_path);
        LocalMedia mLocalMedia = new LocalMedia();
        mLocalMedia.setPath(upload_path);
        selectListExternal.add(mLocalMedia);
        // Upload results are posted to the handler so the image views and loading view are updated
        // on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The list size after the add picks the slot: the first uploaded image goes to
                // iv_photo1, the second to iv_photo2 and the third to iv_photo3. For any other
                // size no thumbnail is shown.
                switch (imgsUrls.size()) {
                    // Example: with no earlier images, the first upload makes the size 1 and fills
                    // iv_photo1; a fourth makes it 4 and only the loading view is dismissed.
                    case 1:
                        iv_photo1.setVisibility(View.VISIBLE);
                        Glide.with(ZxxdActivity.this).load(upload_path).into(iv_photo1);
                        photoLoading.dismiss();
                        break;

                    case 2:
                        iv_photo2.setVisibility(View.VISIBLE);
                        Glide.with(ZxxdActivity.this).load(upload_path).into(iv_photo2);
                        photoLoading.dismiss();
                        break;

                    case 3:
                        iv_photo3.setVisibility(View.VISIBLE);
                        Glide.with(ZxxdActivity.this).load(upload_path).into(iv_photo3);
                        photoLoading.dismiss();
                        break;
                    default:
                        photoLoading.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Failure leaves imgsUrls and selectListExternal unchanged, so no thumbnail slot is taken.
     */
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                photoLoading.dismiss();
                RxToast.error("图片上传失败");
            }
        });
    }

    public static OSS oss;

    @BindView(R.id.iv_photo1)
    ImageView iv_photo1;
    @BindView(R.id.iv_photo2)
    ImageView iv_photo2;
    @BindView(R.id.iv_photo3)
    ImageView iv_photo3;

    /**
     * 费用明细
     */
    private void showNormalDialog() {
        // Custom dialog style; the content view is set on the window after show, because show is
        // what builds the dialog's default content.
        AlertDialog normalDialog = new AlertDialog.Builder(this, R.style.dialog)
                .create();
        //设置对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.feiyongmingxi_xiadan, null);
        normalDialog.setCanceledOnTouchOutside(true);
        normalDialog.setCancelable(true);
        normalDialog.show();
        normalDialog.getWindow().setContentView(inflate);
        normalDialog.getWindow().setGravity(Gravity.CENTER);
        // These views belong to this dialog instance only, so each opening starts with new boxes
        // while the fee members keep their earlier values.
        Button addmingxi = inflate.findViewById(R.id.tijiaomingxi);
        EditText qita = inflate.findViewById(R.id.qita);
        EditText yongjin = inflate.findViewById(R.id.yongjin);
        EditText yunfei = inflate.findViewById(R.id.yunfei);
        EditText tihuofei = inflate.findViewById(R.id.tihuofei);
        EditText songhuofei = inflate.findViewById(R.id.songhuofei);
        EditText shangloufei = inflate.findViewById(R.id.shangloufei);
        EditText jincangfei = inflate.findViewById(R.id.jincangfei);
        EditText shuifei = inflate.findViewById(R.id.shuifei);
        EditText heji = inflate.findViewById(R.id.heji);


        //设置监听，空输入按0计算
        yongjin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is treated as 0 before parsing, and parseFee turns text that is not a
                // number into 0 as well.
                if (!yongjin.getText().toString().isEmpty())
                    yongjins = parseFee(yongjin.getText().toString());
                else
                    yongjins = 0;
                result = qitas + yunfeis + tihuofeis + songhuofeis + shangloufeis + jincangfeis + shuifeis + yongjins;
                heji.setText(result + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        yunfei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!yunfei.getText().toString().isEmpty())
                    yunfeis = parseFee(yunfei.getText().toString());
                else
                    yunfeis = 0;
                result = qitas + yunfeis + tihuofeis + songhuofeis + shangloufeis + jincangfeis + shuifeis + yongjins;
                heji.setText(result + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        tihuofei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!tihuofei.getText().toString().isEmpty())
                    tihuofeis = parseFee(tihuofei.getText().toString());
                else
                    tihuofeis = 0;
                result = qitas + yunfeis + tihuofeis + songhuofeis + shangloufeis + jincangfeis + shuifeis + yongjins;
                heji.setText(result + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        songhuofei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!songhuofei.getText().toString().isEmpty())
                    songhuofeis = parseFee(songhuofei.getText().toString());
                else
                    songhuofeis = 0;
                result = qitas + yunfeis + tihuofeis + songhuofeis + shangloufeis + jincangfeis + shuifeis + yongjins;
                heji.setText(result + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        shangloufei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!shangloufei.getText().toString().isEmpty())
                    shangloufeis = parseFee(shangloufei.getText().toString());
                else
                    shangloufeis = 0;
                result = qitas + yunfeis + tihuofeis + songhuofeis + shangloufeis + jincangfeis + shuifeis + yongjins;
                heji.setText(result + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        jincangfei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!jincangfei.getText().toString().isEmpty())
                    jincangfeis = parseFee(jincangfei.getText().toString());
                else
                    jincangfeis = 0;
                result = qitas + yunfeis + tihuofeis + songhuofeis + shangloufeis + jincangfeis + shuifeis + yongjins;
                heji.setText(result + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        shuifei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!shuifei.getText().toString().isEmpty())
                    shuifeis = parseFee(shuifei.getText().toString());
                else
                    shuifeis = 0;
                result = qitas + yunfeis + tihuofeis + songhuofeis + shangloufeis + jincangfeis + shuifeis + yongjins;
                heji.setText(result + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        qita.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!qita.getText().toString().isEmpty())
                    qitas = parseFee(qita.getText().toString());
                else
                    qitas = 0;
                result = qitas + yunfeis + tihuofeis + songhuofeis + shangloufeis + jincangfeis + shuifeis + yongjins;
                heji.setText(result + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });


        Window dialogWindow = normalDialog.getWindow();
        // Clearing these flags lets the dialog's edit boxes take focus and raise the soft
        // keyboard, which the next line asks to show at once.
        normalDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        normalDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Full-screen size overrides the default dialog width.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


        // Confirm copies the last computed sum into the freight box; that text, not the fee
        // members, is what xiadan checks for emptiness and sends as total_price.
        addmingxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
                ed_yunfei.setText(result + "");
            }
        });
    }


    /**
     * Returns 0 for text Float cannot parse, such as "." or "1.2.3", so the running sum never
     * throws while the user types.
     */
    private float parseFee(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only the area bean is used; labels show its grandpa and parent names, and the bean replaces
     * to_areasBean, which xiadan sends as the receiving province and city.
     */
    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {
        tv_proivnce.setText(areasBean.getGrandpa_name());
        tv_city.setText(areasBean.getParent_name());
        to_areasBean = areasBean;
    }
}
