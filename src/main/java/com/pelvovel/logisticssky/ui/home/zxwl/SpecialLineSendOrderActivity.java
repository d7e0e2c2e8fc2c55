/*
 * Builds and submits a line-haul shipping order on one screen, with the screen's fields as the
 * single source of truth. Sender and receiver details come back from address screens through
 * onActivityResult and are shown by the two label formatters. Goods, packaging, pickup, delivery
 * and payment choices are edited in popups and dialogs that write the fields and refresh the
 * matching labels. Photos are picked, uploaded one at a time through OssUtil with this activity as
 * the callback, and their URLs collected for the order. sendOrder checks the required fields,
 * posts them as JSON, and on errno 0 opens the success screen and finishes.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.specialLine.SendInfoAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddAddressResultBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.XdSuccessActivity;
import com.pelvovel.logisticssky.ui.home.courier.AddAddressActivity;
import com.pelvovel.logisticssky.ui.home.courier.CommonAddressActivity;
import com.pelvovel.logisticssky.ui.view.DialogDepponPtype;
import com.pelvovel.logisticssky.ui.view.PhotoChioceDialog;
import com.pelvovel.logisticssky.ui.view.PhotoLoading;
import com.pelvovel.logisticssky.ui.view.specialLine.InfoPop;
import com.pelvovel.logisticssky.ui.view.specialLine.PayTypePop;
import com.pelvovel.logisticssky.utils.OssUtil;
import com.pelvovel.logisticssky.utils.PhotoUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the OSS completion callback itself, so every photo upload started in onActivityResult
 * reports back to onSuccess or onFailure on this same instance.
 */
public class SpecialLineSendOrderActivity extends BaseActivity implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.iv_photo1)
    ImageView iv_photo1;
    @BindView(R.id.iv_photo2)
    ImageView iv_photo2;
    @BindView(R.id.iv_photo3)
    ImageView iv_photo3;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_shfs)
    TextView tv_shfs;
    @BindView(R.id.tv_thfs)
    TextView tv_thfs;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_jj_address)
    TextView tv_jj_address;
    @BindView(R.id.tv_sj_address)
    TextView tv_sj_address;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_photo)
    ImageView tv_photo;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Result of the latest photo pick; only its first entry is uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Public URLs of uploaded photos in upload order. Its size after each upload picks the preview
     * slot, and the whole list is sent as the order's image field.
     */
    private List<String> imgsUrls = new ArrayList<>();
    public static OSS oss;
    private PhotoChioceDialog dialog;
    /**
     * Created while the activity is built on the main thread, so the runnables posted from the
     * upload callbacks run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * One LocalMedia per uploaded URL, in the same order as imgsUrls, so index 0, 1 and 2 match
     * iv_photo1, iv_photo2 and iv_photo3 for the full-screen preview.
     */
    private List<LocalMedia> selectListExternal = new ArrayList<>();
    /**
     * Created for each upload in onActivityResult and dismissed by whichever upload callback
     * fires.
     */
    private PhotoLoading photoLoading;

    public static SpecialLineSendOrderActivity instance;
    private int company_id;
    private String company_name;
    /**
     * Provinces start as empty strings rather than null; the other address parts stay null until
     * an address result arrives.
     */
    private String from_province="", to_province="";
    private String from_city;
    private String from_area;
    private String from_address;
    private String from_name;
    private String from_phone;
    /**
     * The from_mobile and to_mobile telephones are used only as the label fallback when the mobile
     * phone is empty; they are not sent with the order.
     */
    private String from_mobile;
    private String to_city;
    private String to_area;
    private String to_address;
    private String to_name;
    private String to_phone;
    private String to_mobile;
    //商品名称
    private String goodsName = "其他";
    // 商品体积
    private String goodsVolume = "1";
    //商品重量
    private String weights = "1";
    /**
     * Either "KG" or "吨", switched by the radio group in showInfoPop. It is appended to the weight
     * in tv_info and sent as the unit field.
     */
    private String unit = "KG";
    //包装名称
    private String packages = "无";
    //产品件数
    private String num = "1";
    /**
     * Delivery code read by initUI and set by showShfsDialog; sent as take_type.
     */
    private String take_type = "1";
    /**
     * Pickup code read by initUI and set by showThfsDialog; sent as is_door.
     */
    private String is_door = "0";
    /**
     * Receipt copy count, null until the payment popup is saved with 回单付. It keeps its last saved
     * value if another pay type is saved later.
     */
    private String receipt_count;
    private TimePickerView pvTime;
    /**
     * Payment code from 0 to 4 in the order 现付, 提付, 回单付, 月结, 其他, always changed together with
     * payTypeName.
     */
    private String pay_type = "0";
    private String payTypeName = "现付";
    /**
     * Goods and packaging options shown by InfoPop. Both lists put "其他" at index 5, and the
     * goods-name watcher in showInfoPop depends on that index.
     */
    List<String> nameList = new ArrayList<>();
    List<String> packList = new ArrayList<>();

    @Override
    protected int initRootView() {
        return R.layout.act_special_line_send_order;
    }

    @Override
    public void addListeners() {

    }


    @Override
    public void initData() {


    }

    @Override
    public void initUI() {
        // The static instance points to the most recently created screen of this type until it is destroyed.
        instance = this;
        rxtitle.setLeftFinish(this);
        // getExtras() must not return null, so the launching screen has to supply these extras. A
        // missing id reads as 0.
        company_id = getIntent().getExtras().getInt("id");
        company_name = getIntent().getExtras().getString("name");
        // The add order sets each option's index. "其他" must stay sixth (index 5) in nameList.
        nameList.add("文件");
        nameList.add("数码产品");
        nameList.add("汽车零部件");
        nameList.add("医药类");
        nameList.add("食品");
        nameList.add("其他");
        packList.add("无");
        packList.add("木箱");
        packList.add("纸箱");
        packList.add("膜");
        packList.add("托盘");
        packList.add("其他");
        // With the defaults the label reads "其他/1KG/1m³", and tv_num reads "无/1件". The same format
        // is rebuilt on each popup save.
        tv_info.setText(goodsName + "/" + weights + unit + "/" + goodsVolume + "m³");
        tv_num.setText(packages + "/" + num + "件");
        // Labels are derived from the default codes, so changing a default in the fields also
        // changes what the screen first shows.
        if (is_door.equals("1")) {
            tv_thfs.setText("上门提货");
        } else {
            tv_thfs.setText("客户自送");
        }
        if (take_type.equals("1")) {
            tv_shfs.setText("自提");
        } else {
            tv_shfs.setText("送货");
        }
        tv_pay_type.setText(payTypeName);

    }

    @OnClick({R.id.iv_photo1, R.id.tv_jj_address, R.id.tv_sj_address, R.id.tv_cydz1, R.id.tv_photo, R.id.tv_cydz2,
            R.id.ll_info, R.id.ll_num, R.id.iv_photo2, R.id.iv_photo3, R.id.ll_thfs, R.id.ll_shfs, R.id.ll_pay_type, R.id.ll_send_time,
            R.id.rl_send_order})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_photo1:
                // The index picks the preview position in selectListExternal. A slot only becomes
                // visible after that many uploads have succeeded, so the index exists when tapped.
                PhotoUtil.getInstance().openExternalPreview(SpecialLineSendOrderActivity.this, 0, selectListExternal);
                break;
            case R.id.iv_photo2:
                PhotoUtil.getInstance().openExternalPreview(SpecialLineSendOrderActivity.this, 1, selectListExternal);
                break;
            case R.id.iv_photo3:
                PhotoUtil.getInstance().openExternalPreview(SpecialLineSendOrderActivity.this, 2, selectListExternal);
                break;
            case R.id.tv_jj_address:
                // Request codes 3 and 4 add a new sender or receiver address; codes 1 and 2 below
                // pick a saved one. onActivityResult tells the four cases apart by these codes
                // only.
                startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("type", 7).putExtra("add_edit", 1), 3);
                break;
            case R.id.tv_sj_address:
                startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("type", 8).putExtra("add_edit", 1), 4);
                break;
            case R.id.tv_cydz1:
                startActivityForResult(new Intent(this, CommonAddressActivity.class).putExtra("type", 5), 1);
                break;
            case R.id.tv_cydz2:
                startActivityForResult(new Intent(this, CommonAddressActivity.class).putExtra("type", 6), 2);
                break;
            case R.id.ll_info:
                // Current values are passed in so the popup opens showing what is already chosen.
                showInfoPop(goodsName, nameList, weights, unit, goodsVolume);
                break;
            case R.id.ll_num:
                showPackgeNumPop(packages, num, packList);
                break;
            case R.id.tv_photo:
                initDialog();
                break;
            // ll_thfs opens showThfsDialog, which sets is_door and tv_thfs (pickup: 上门提货 = "1",
            // 客户自送 = "0"). ll_shfs opens showShfsDialog, which sets take_type and tv_shfs
            // (delivery: 自提 = "1", 送货 = "2").
            case R.id.ll_thfs:
                showThfsDialog();
                break;
            case R.id.ll_shfs:
                showShfsDialog();
                break;
            case R.id.ll_pay_type:
                showPayTypePop();
                break;
            case R.id.ll_send_time:
                // A fresh picker is built on every tap, so no state carries over from an earlier
                // one.
                initTimePicker(1);
                pvTime.show(v);
                break;
            case R.id.rl_send_order:
                // Validation happens inside sendOrder; this tap only starts it.
                sendOrder();
                break;
        }
    }

    /**
     * Index of the goods option last chosen in showInfoPop. It is a field so it persists between
     * openings of the popup, and 5 means the "其他" or free-text case.
     */
    int selectpos;

    /**
     * Builds a bottom-sheet date-time picker whose selection is formatted by TimeUtil.getTime2
     * into tv_send_time. sendOrder later parses that text back with TimeUtil.getTimeFromStrs, so
     * the two formats must stay matched.
     */
    private void initTimePicker(int type) {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                tv_send_time.setText(TimeUtil.getTime2(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, true})//默认全部显示
                .setRangDate(null, null)
                .isDialog(true)
                .build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the picker container to full width and pins it to the bottom of the
            // dialog.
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

    /**
     * Drives five checkboxes as one exclusive choice. Each tap updates pay_type and payTypeName at
     * once, and save commits them to the label. The values on entry are captured so the dismiss
     * listener can roll back an unsaved change.
     */
    private void showPayTypePop() {
        PayTypePop payTypePop = new PayTypePop(this);
        final String oldPayType = pay_type;
        final String oldPayTypeName = payTypeName;
        // One-element array because the anonymous listeners can only capture effectively final
        // locals but must flip this flag.
        final boolean[] saved = {false};
        payTypePop.getCheck_xf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped box is disabled so tapping it again cannot uncheck it, while the
                // other four are re-enabled and cleared. At least one box therefore stays checked
                // after the first choice.
                if (payTypePop.getCheck_xf().isChecked()) {
                    payTypePop.getCheck_xf().setEnabled(false);
                    payTypePop.getCheck_tf().setEnabled(true);
                    payTypePop.getCheck_hdf().setEnabled(true);
                    payTypePop.getCheck_yj().setEnabled(true);
                    payTypePop.getCheck_qt().setEnabled(true);
                    // pay_type and payTypeName change as soon as a box is tapped. Closing with
                    // closing without save restores the earlier value, and only save updates tv_pay_type.
                    pay_type = "0";
                    payTypeName = "现付";
                    payTypePop.getCheck_tf().setChecked(false);
                    payTypePop.getCheck_hdf().setChecked(false);
                    payTypePop.getCheck_yj().setChecked(false);
                    payTypePop.getCheck_qt().setChecked(false);
                    // The receipt-count row (Ll_hdfs) is shown only for 回单付; every other type
                    // shows Ll_zw instead.
                    payTypePop.getLl_hdfs().setVisibility(View.GONE);
                    payTypePop.getLl_zw().setVisibility(View.VISIBLE);
                }
            }
        });
        payTypePop.getCheck_tf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payTypePop.getCheck_tf().isChecked()) {
                    payTypePop.getCheck_tf().setEnabled(false);
                    payTypePop.getCheck_xf().setEnabled(true);
                    payTypePop.getCheck_hdf().setEnabled(true);
                    payTypePop.getCheck_yj().setEnabled(true);
                    payTypePop.getCheck_qt().setEnabled(true);
                    pay_type = "1";
                    payTypeName = "提付";
                    payTypePop.getCheck_xf().setChecked(false);
                    payTypePop.getCheck_hdf().setChecked(false);
                    payTypePop.getCheck_yj().setChecked(false);
                    payTypePop.getCheck_qt().setChecked(false);
                    payTypePop.getLl_hdfs().setVisibility(View.GONE);
                    payTypePop.getLl_zw().setVisibility(View.VISIBLE);
                }
            }
        });
        payTypePop.getCheck_hdf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payTypePop.getCheck_hdf().isChecked()) {
                    payTypePop.getCheck_hdf().setEnabled(false);
                    payTypePop.getCheck_tf().setEnabled(true);
                    payTypePop.getCheck_xf().setEnabled(true);
                    payTypePop.getCheck_yj().setEnabled(true);
                    payTypePop.getCheck_qt().setEnabled(true);
                    pay_type = "2";
                    payTypeName = "回单付";
                    payTypePop.getCheck_tf().setChecked(false);
                    payTypePop.getCheck_xf().setChecked(false);
                    payTypePop.getCheck_yj().setChecked(false);
                    payTypePop.getCheck_qt().setChecked(false);
                    payTypePop.getLl_hdfs().setVisibility(View.VISIBLE);
                    payTypePop.getLl_zw().setVisibility(View.GONE);
                }
            }
        });
        payTypePop.getCheck_yj().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payTypePop.getCheck_yj().isChecked()) {
                    payTypePop.getCheck_yj().setEnabled(false);
                    payTypePop.getCheck_tf().setEnabled(true);
                    payTypePop.getCheck_hdf().setEnabled(true);
                    payTypePop.getCheck_xf().setEnabled(true);
                    payTypePop.getCheck_qt().setEnabled(true);
                    pay_type = "3";
                    payTypeName = "月结";
                    payTypePop.getCheck_tf().setChecked(false);
                    payTypePop.getCheck_hdf().setChecked(false);
                    payTypePop.getCheck_xf().setChecked(false);
                    payTypePop.getCheck_qt().setChecked(false);
                    payTypePop.getLl_hdfs().setVisibility(View.GONE);
                    payTypePop.getLl_zw().setVisibility(View.VISIBLE);
                }
            }
        });
        payTypePop.getCheck_qt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payTypePop.getCheck_qt().isChecked()) {
                    payTypePop.getCheck_qt().setEnabled(false);
                    payTypePop.getCheck_tf().setEnabled(true);
                    payTypePop.getCheck_hdf().setEnabled(true);
                    payTypePop.getCheck_yj().setEnabled(true);
                    payTypePop.getCheck_xf().setEnabled(true);
                    pay_type = "4";
                    payTypeName = "其他";
                    payTypePop.getCheck_tf().setChecked(false);
                    payTypePop.getCheck_hdf().setChecked(false);
                    payTypePop.getCheck_yj().setChecked(false);
                    payTypePop.getCheck_xf().setChecked(false);
                    payTypePop.getLl_hdfs().setVisibility(View.GONE);
                    payTypePop.getLl_zw().setVisibility(View.VISIBLE);
                }
            }
        });
        payTypePop.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving with 回单付 needs a non-empty count. For example, a count of 2 gives the
                // label "回单付/2份"; an empty count shows a toast and keeps the popup open.
                if (payTypePop.getCheck_hdf().isChecked()) {
                    if (payTypePop.getEt_hdfs().getText().toString().equals("")) {
                        RxToast.info("请填写回单份数");
                    } else {
                        receipt_count = payTypePop.getEt_hdfs().getText().toString();
                        tv_pay_type.setText(payTypeName + "/" + receipt_count + "份");
                        saved[0] = true;
                        payTypePop.dismiss();
                    }
                } else {
                    tv_pay_type.setText(payTypeName);
                    saved[0] = true;
                    payTypePop.dismiss();
                }
            }
        });
        payTypePop.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypePop.dismiss();
            }
        });
        // Closing without save (img_close, an outside touch or back) restores the earlier value.
        payTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // saved is set only on the two successful save paths, so a refused 回单付 save
                // followed by close also rolls back.
                if (!saved[0]) {
                    pay_type = oldPayType;
                    payTypeName = oldPayTypeName;
                }
            }
        });
        payTypePop.showPopupWindowBottom(ll);
    }

    /**
     * Reuses DialogDepponPtype as a two-choice picker by hiding V1 and V2 and relabelling its Xf
     * and Df options. Cancel dismisses without touching is_door.
     */
    private void showThfsDialog() {
        DialogDepponPtype dialogDepponPtype = new DialogDepponPtype(this);
        dialogDepponPtype.getV1().setVisibility(View.GONE);
        dialogDepponPtype.getV2().setVisibility(View.GONE);
        dialogDepponPtype.getBtn_title().setText("提货方式");
        dialogDepponPtype.getXf().setText("上门提货");
        dialogDepponPtype.getDf().setText("客户自送");
        dialogDepponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_thfs.setText("客户自送");
                is_door = "0";
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_thfs.setText("上门提货");
                is_door = "1";
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.show();
    }

    /**
     * Same two-choice dialog as showThfsDialog, here for delivery. Xf maps to 自提 and take_type
     * "1", Df to 送货 and take_type "2"; cancel changes nothing.
     */
    private void showShfsDialog() {
        DialogDepponPtype dialogDepponPtype = new DialogDepponPtype(this);
        dialogDepponPtype.getV1().setVisibility(View.GONE);
        dialogDepponPtype.getV2().setVisibility(View.GONE);
        dialogDepponPtype.getBtn_title().setText("送货方式");
        dialogDepponPtype.getXf().setText("自提");
        dialogDepponPtype.getDf().setText("送货");
        dialogDepponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_shfs.setText("送货");
                take_type = "2";
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_shfs.setText("自提");
                take_type = "1";
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.show();
    }

    /**
     * Reuses InfoPop for packaging and piece count by hiding the volume input and showing the
     * count input. The parameter packList shadows the field of the same name, although callers
     * pass that field.
     */
    private void showPackgeNumPop(String currentPackage, String currentnum, List<String> packList) {
        InfoPop infoPop = new InfoPop(this, packList);
        infoPop.getTv_title().setText("包装件数");
        infoPop.getTv_lx_bz().setText("物品包装");
        infoPop.getTv_tj_num().setText("物品件数");
        infoPop.getTv_tjd_numd().setText("件");
        infoPop.getEt_volume().setVisibility(View.GONE);
        infoPop.getEt_num().setVisibility(View.VISIBLE);
        infoPop.getEt_num().setText(currentnum);
        infoPop.getAdapter().setOnItemClickListener(new SendInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String name) {
                // The packaging choice is written to packages as soon as an item is tapped, while
                // the count is read only on save.
                packages = name;
                infoPop.getAdapter().setSeletion(position);

            }
        });
        infoPop.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoPop.dismiss();
            }
        });

        infoPop.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken as typed, with no numeric check. An empty count is rejected later by
                // sendOrder.
                num = infoPop.getEt_num().getText().toString();
                tv_num.setText(packages + "/" + num + "件");
                infoPop.dismiss();
            }
        });
        infoPop.showPopupWindowBottom(ll);
    }

    /**
     * Edits goods name, weight with unit, and volume in one InfoPop. The unit and the list choice
     * write their fields immediately; weight and volume are read only on save.
     */
    private void showInfoPop(String currenName, List<String> goodsList, String currentweigth, String currentunit, String currenvolume) {
        InfoPop infoPop = new InfoPop(this, goodsList);
        infoPop.getEt_name().setVisibility(View.VISIBLE);
        infoPop.getV_name().setVisibility(View.VISIBLE);
        infoPop.getTv_hwzl().setVisibility(View.VISIBLE);
        infoPop.getLl_hwzl().setVisibility(View.VISIBLE);
        infoPop.getEt_weight().setText(currentweigth + "");
        infoPop.getTv_unit().setText(currentunit);
        // Any unit other than "吨" checks the KG button, matching the two values unit can hold.
        if(currentunit.equals("吨")){
            infoPop.getRa_dun().setChecked(true);
        }else{
            infoPop.getRa_qk().setChecked(true);
        }
        infoPop.getEt_volume().setText(currenvolume + "");

        infoPop.getRg_type().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Writes unit on every change, so the unit switch sticks even if the popup is then
                // closed without saving.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.ra_dun:
                        unit = "吨";
                        infoPop.getTv_unit().setText("吨");
                        break;
                    case R.id.ra_qk:
                        unit = "KG";
                        infoPop.getTv_unit().setText("KG");
                        break;
                }
            }
        });
        infoPop.getAdapter().setOnItemClickListener(new SendInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String name) {
                // selectpos is set before the name box is cleared, because clearing fires
                // afterTextChanged and that watcher reads selectpos. Tapping "其他" sets goodsName
                // to "其他", clears the box, and the watcher sees empty text with selectpos 5 and
                // keeps "其他". Tapping "食品" (index 1) clears the box and the watcher leaves
                // goodsName alone.
                selectpos = position;
                goodsName = name;
                infoPop.getAdapter().setSeletion(position);
                infoPop.getEt_name().setText("");
            }
        });
        infoPop.getEt_name().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // a typed name selects the last item ("其他")
                if (infoPop.getEt_name().getText().toString().equals("")) {
                    // Typing "纸巾" selects index 5 and makes goodsName "纸巾". Deleting it back to
                    // empty while still on index 5 restores "其他".
                    if (selectpos == 5) {
                        goodsName = "其他";
                    }
                } else {
                    infoPop.getAdapter().setSeletion(5);
                    selectpos = 5;
                    goodsName = infoPop.getEt_name().getText().toString();
                }
            }
        });
        infoPop.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoPop.dismiss();
            }
        });

        infoPop.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Weight and volume are stored as the raw typed strings. For example, 2 with 吨 and
                // 0.5 with goods 食品 gives the label "食品/2吨/0.5m³".
                weights = infoPop.getEt_weight().getText().toString();
                goodsVolume = infoPop.getEt_volume().getText().toString();
                tv_info.setText(goodsName + "/" + weights + unit + "/" + goodsVolume + "m³");
                infoPop.dismiss();
            }
        });
        infoPop.showPopupWindowBottom(ll);
    }

    /**
     * Sends the order only when all required text fields are non-empty. On success it opens
     * XdSuccessActivity and closes this screen; otherwise it shows the server's errmsg or a
     * generic failure toast.
     */
    private void sendOrder() {
        // Province, city, area, pay type and ship time are not part of this check; an unchanged
        // default such as num "1" always passes.
        if (TextUtils.isEmpty(from_name) || TextUtils.isEmpty(from_phone) || TextUtils.isEmpty(to_name) || TextUtils.isEmpty(to_phone) ||
                TextUtils.isEmpty(from_address) || TextUtils.isEmpty(to_address) ||
                TextUtils.isEmpty(goodsName) || TextUtils.isEmpty(num) || TextUtils.isEmpty(weights) ||
                TextUtils.isEmpty(goodsVolume)) {
            RxToast.error("请填写完整信息");
        } else {
            JSONObject root = new JSONObject();
            JSONObject order = new JSONObject();
            // The key spellings, including from_provice, from_adress and leding_name, form the
            // request body, so they must stay exactly as written.
            order.put("company_id", company_id);
            order.put("company_name", company_name);
            order.put("from_provice", from_province);
            order.put("from_city", from_city);
            order.put("from_area", from_area);
            order.put("from_adress", from_address);
            order.put("from_person", from_name);
            order.put("from_phone", from_phone);
            order.put("to_provice", to_province);
            order.put("to_city", to_city);
            order.put("to_area", to_area);
            order.put("to_address", to_address);
            order.put("to_person", to_name);
            order.put("to_phone", to_phone);
            order.put("leding_name", goodsName);
            order.put("count", num);
            order.put("casing_name", packages);
            order.put("weight", weights);
            order.put("volume", goodsVolume);
            order.put("take_type", take_type);
            order.put("pay_type", pay_type);
            // Sent as a JSON array of the uploaded URLs, empty when no photo was uploaded.
            order.put("image", imgsUrls);
            order.put("remark", et_remark.getText().toString());
            order.put("is_door", is_door);
            // Still null unless 回单付 was saved at some point.
            order.put("receipt_count", receipt_count);
            // Parses the label text back into a time, so this depends on tv_send_time holding the
            // format that getTime2 produced.
            order.put("ship_time", TimeUtil.getTimeFromStrs(tv_send_time.getText().toString()));
            order.put("unit", unit);
            root.put("order", order);
            // The token is read from MyApp.user at send time, so a logged-in user is required
            // before this call.
            OkGo.<String>post("https://api.cargo-app.example/v1/newledings")
                    .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                    .upJson(root.toJSONString())
                    .execute(new StringDialogCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.isSuccessful()) {
                                JSONObject json = JSON.parseObject(response.body());
                                // errno 0 means success. Any other value shows the server's errmsg
                                // and keeps the screen open so the user can retry.
                                if (json.getInteger("errno") == 0) {
                                    startActivity(new Intent(SpecialLineSendOrderActivity.this, XdSuccessActivity.class));
                                    finish();
                                } else {
                                    RxToast.error(json.getString("errmsg"));
                                }
                            } else {
                                RxToast.error("下单失败");
                            }
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                selectList = PictureSelector.obtainMultipleResult(data);
                // Nothing was picked, so no loading dialog is shown and no upload starts.
                if (selectList.size() == 0) {
                    return;
                } else {
                    photoLoading = new PhotoLoading(this);
                    photoLoading.setmTextView("正在上传图片");
                    photoLoading.show();
                    // 进行图片上传
                    File file = new File(selectList.get(0).getCompressPath());
                    OssUtil.getInstance().asyncPutImage(file.getName().trim().toLowerCase(), file.getPath(), this);
                }
                break;
            case 1:
                if (data != null) {
                    // The saved-address bean becomes the sender; the same fields are copied in
                    // case 2 for the receiver.
                    AddressListBean.DataBeanX.DataBean dataBean = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    from_province = dataBean.getProvice();
                    from_city = dataBean.getCity();
                    from_area = dataBean.getArea();
                    from_address = dataBean.getAddress();
                    from_name = dataBean.getName();
                    from_phone = dataBean.getPhone();
                    from_mobile = dataBean.getTelephone();
                    updateSendOrCollect(dataBean, tv_jj_address);

                }
                break;
            case 2:
                if (data != null) {
                    AddressListBean.DataBeanX.DataBean dataBean = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    to_province = dataBean.getProvice();
                    to_city = dataBean.getCity();
                    to_area = dataBean.getArea();
                    to_address = dataBean.getAddress();
                    to_name = dataBean.getName();
                    to_phone = dataBean.getPhone();
                    to_mobile = dataBean.getTelephone();
                    updateSendOrCollect(dataBean, tv_sj_address);
                }
                break;
            case 3:
                // AddAddressActivity sends no province when no area was picked; the sender stays.
                if (data != null && data.getStringExtra("province") != null) {
                    from_province = data.getStringExtra("province");
                    from_city = data.getStringExtra("city");
                    from_area = data.getStringExtra("area");
                    from_address = data.getStringExtra("address");
                    from_name = data.getStringExtra("name");
                    from_phone = data.getStringExtra("mobile_phone");
                    from_mobile = data.getStringExtra("telephone");
                    updateSendOrCollects(from_province, from_city, from_area, from_address, from_name, from_phone, from_mobile,
                            tv_jj_address);
                }
                break;
            case 4:
                // Same province guard as case 3. Receiver fields are filled from the intent's
                // string extras.
                if (data != null && data.getStringExtra("province") != null) {
                    AddAddressResultBean.DataBean dataBean = (AddAddressResultBean.DataBean) data.getSerializableExtra("bean");
                    to_province = data.getStringExtra("province");
                    to_city = data.getStringExtra("city");
                    to_area = data.getStringExtra("area");
                    to_address = data.getStringExtra("address");
                    to_name = data.getStringExtra("name");
                    to_phone = data.getStringExtra("mobile_phone");
                    to_mobile = data.getStringExtra("telephone");
                    updateSendOrCollects(to_province, to_city, to_area, to_address, to_name, to_phone, to_mobile,
                            tv_sj_address);
                }
                break;
        }
    }

    /**
     * Builds a two-line address label. Line one is the name, six spaces and the mobile phone, or
     * the telephone when the mobile is empty. Line two is province, city, area and street joined
     * with all spaces removed.
     */
    private void updateSendOrCollect(AddressListBean.DataBeanX.DataBean bean, TextView tv) {
        if (bean == null) {
            return;
        }
        String nameAndPhone;
        if (!bean.getPhone().equals("")) {
            nameAndPhone = bean.getName() + "      " + bean.getPhone();
        } else {
            nameAndPhone = bean.getName() + "      " + bean.getTelephone();
        }
        String address = (bean.getProvice() + bean.getCity() + bean.getArea() + bean.getAddress()).replace(" ", "");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(nameAndPhone);
        ssb.append("\n");
        ssb.append(address);
        // The spans start at nameAndPhone.length() + 1 to skip the newline, so only the address
        // line is styled. For a 12-character first line, characters 13 to the end get 14dp text
        // and the grey colour.
        ssb.setSpan(new AbsoluteSizeSpan(14, true), nameAndPhone.length() + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_666)),
                nameAndPhone.length() + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ssb);
    }

    /**
     * Same formatting as updateSendOrCollect, but takes the parts as plain strings because
     * AddAddressActivity returns them as separate intent extras.
     */
    private void updateSendOrCollects(String province, String city, String area, String address, String name, String phone,
                                      String mobile, TextView tv) {
        // Only province is null-checked. If it is missing, the label is left unchanged; the callers
        // then assign no field either. phone must be non-null.
        if (province == null) {
            return;
        }
        String nameAndPhone;
        if (!phone.equals("")) {
            nameAndPhone = name + "      " + phone;
        } else {
            nameAndPhone = name + "      " + mobile;
        }
        // Spaces are removed from the joined address only; the name line keeps its six-space gap.
        String address1 = (province + city + area + address).replace(" ", "");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(nameAndPhone);
        ssb.append("\n");
        ssb.append(address1);
        ssb.setSpan(new AbsoluteSizeSpan(14, true), nameAndPhone.length() + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_666)),
                nameAndPhone.length() + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ssb);
    }

    /**
     * Both choices use request code 0, so camera and album results go through the same upload path
     * in onActivityResult.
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

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        final String photoUrl = "http://images.cargo-app.example/" + request.getObjectKey();
        imgsUrls.add(photoUrl);
        // 控件显示
        LocalMedia media = new LocalMedia();
        media.setPath(photoUrl);
        selectListExternal.add(media);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The list size picks the slot: the first upload fills iv_photo1, the second
                // iv_photo2 and the third iv_photo3. A fourth or later upload is still kept and
                // sent, but only dismisses the loading dialog.
                int size = imgsUrls.size();
                switch (size) {
                    case 1:
                        iv_photo1.setVisibility(View.VISIBLE);
                        Glide.with(SpecialLineSendOrderActivity.this).load(photoUrl).into(iv_photo1);
                        photoLoading.dismiss();
                        break;
                    case 2:
                        iv_photo2.setVisibility(View.VISIBLE);
                        Glide.with(SpecialLineSendOrderActivity.this).load(photoUrl).into(iv_photo2);
                        photoLoading.dismiss();
                        break;
                    case 3:
                        iv_photo3.setVisibility(View.VISIBLE);
                        Glide.with(SpecialLineSendOrderActivity.this).load(photoUrl).into(iv_photo3);
                        photoLoading.dismiss();
                        break;
                    default:
                        photoLoading.dismiss();
                        break;
                }
            }
        });
    }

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points at this screen, so destroying an older screen cannot
        // wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
    }
}
