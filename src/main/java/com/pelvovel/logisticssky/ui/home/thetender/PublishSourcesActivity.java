/*
 * Lets a logged-in user publish a freight-source listing. The listing has an origin and a
 * destination chosen from a three-level province/city/area picker, a payment type chosen from a
 * dialog, a free-text detail that can be dictated by holding tv_notice, and a contact phone.
 * initUI builds the picker lists from an area tree cached in shared preferences, sends an
 * app-click event and wires press-and-hold speech recognition; initData fills the header tip with
 * today's counts. Picker and dialog choices land in the from/to fields and tv_pay_type, which the
 * send button validates before toSendOrder posts them with the user's token. On success the list
 * screen opens and this one finishes.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.entity.bean.home.sources.SourcesCountBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogDepponPtype;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerBuilder;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerView;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Screen whose layout comes from initRootView, with views injected through the BindView fields.
 * Its lifecycle hooks initUI, initData and addListeners are supplied by BaseActivity.
 */
public class PublishSourcesActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.et_detail)
    EditText et_detail;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.check_default)
    CheckBox check_default;
    @BindView(R.id.rl_notice)
    RelativeLayout rl_notice;

    /**
     * An empty string means the value is unset. An empty province blocks sending, while an empty
     * city or area means the whole province or city was chosen.
     */
    private String fromProvice = "";
    private String fromCity = "";
    private String fromArea = "";
    private String toProvice = "";
    private String toCity = "";
    private String toArea = "";
    /**
     * Side the open picker writes to: 1 is origin, and any other value is destination.
     */
    private int type;
    /**
     * The three lists run in parallel. list2.get(i) holds the cities of list1.get(i), and
     * list3.get(i).get(j) holds the areas of that city, so the picker's options1..3 indexes must
     * line up across all three.
     */
    private List<AreasTreeBean.DataBean> list1 = new ArrayList<>();
    private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();
    private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();
    /**
     * Gates opening the picker until getAddressList has filled the lists.
     */
    private boolean isLoaded = false;
    /**
     * Cleared at the start of each recording.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * Holds the detail text from before a recording plus every recognized fragment since, and is
     * written back into et_detail.
     */
    private StringBuffer resultBuffer = new StringBuffer();
    /**
     * Chooses how onResult handles a result: "json" parses text through printResult, and "plain"
     * appends the raw string to buffer.
     */
    private String resultType = "json";
    /**
     * Static, so the count logged in onResult keeps growing across instances of this screen.
     */
    private static int resultCount = 0;
    private StringBuffer buffer = new StringBuffer();

    /**
     * Whether recording may start on press-down. It is read in initUI and set true again in click
     * once the permission is found granted.
     */
    private boolean isPermission;

    @Override
    public void initUI() {

        rxtitle.setLeftFinish(this);
        // Must run before either picker opens, because it fills list1..3 and sets isLoaded.
        getAddressList(RxSPTool.getString(context, "address"));
        appClick();
        // The title's right action opens the listing of published sources without leaving this
        // screen.
        rxtitle.setRightOnClickListener(view -> startActivity(new Intent(PublishSourcesActivity.this,SourcesListActivity.class)));
        // Prefills the contact phone from the logged-in user; the user can still edit it before
        // sending.
        et_phone.setText(MyApp.user.getData().getPhone());
        // Below Android M, permissions are granted at install, so recording is allowed without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                isPermission = false;
            }else{
                isPermission = true;
            }
        } else {
            isPermission = true;
        }
        // 初始化识别无UI识别对象
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(PublishSourcesActivity.this, mInitListener);
        // Implements press-and-hold dictation. Returning false lets the view handle the touch
        // normally, so the tv_notice click case in click also runs after release.
        tv_notice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On release, listening stops and the text field returns; results that arrive
                // later still reach printResult.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    mIat.stopListening();
                    rl_notice.setVisibility(View.GONE);
                    et_detail.setVisibility(View.VISIBLE);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    // Seeds resultBuffer with the current text so dictated words are appended, not
                    // substituted. For example, "10 tons" plus a recognized "steel" becomes "10
                    // tonssteel".
                    resultBuffer.setLength(0);
                    resultBuffer.append(et_detail.getText().toString());

                    if (isPermission){
                        rl_notice.setVisibility(View.VISIBLE);
                        et_detail.setVisibility(View.GONE);
                        buffer.setLength(0);
                        mIatResults.clear();
                        // ret keeps the recognizer's return code; it is not checked in this class.
                        ret = mIat.startListening(mRecognizerListener);
                    }else {
                        RxToast.info("录音权限未开启,开启权限后方可使用");
                    }

                }
                return false;
            }
        });

    }

    /**
     * Sends a "look_supply" event with the user id; the response is ignored.
     */
    private void appClick() {
        OkGo.<String>post("https://market.logistics.example/api/common/appClick")
                .params("event","look_supply")
                .params("user_id",MyApp.user.getData().getUserid())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    @OnClick({R.id.ll_from, R.id.ll_to, R.id.tv_notice, R.id.ll_pay_type, R.id.ll_phone, R.id.tv_send_order, R.id.ll_cydz})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_send_order:
                // The agreement checkbox is checked before the fields, so an unchecked box reports
                // only that, even when fields are empty.
                if (!check_default.isChecked()){
                    RxToast.info("请查看并同意发布货源信息协议");
                    return;
                }
                // City and area are not required, because they are legitimately empty when a whole
                // province or city was picked.
                if (fromProvice.equals("") || toProvice.equals("") || tv_pay_type.getText().toString().equals("") ||et_detail.getText().toString().equals("")||et_phone.getText().toString().equals("")) {
                    RxToast.info("请填写完整");
                    return;
                }
                toSendOrder();
                break;
            case R.id.ll_cydz:
                startActivity(new Intent(this, ActivityWebView.class).putExtra("url", "https://www.logistics.example/home/Service/article/id/250"));

                break;
            case R.id.ll_pay_type:
                showPayTypePop();
                break;
            case R.id.ll_from:
                // Hides the soft keyboard first so it does not cover the picker.
                HiddenKeyBordUtil.toHiddenKeyBord(tv_from);
                if (isLoaded) {
                    type = 1;
                    initOptionsPickerView(type);
                } else {
                    RxToast.info("请稍后再试");
                }
                break;
            case R.id.ll_to:
                HiddenKeyBordUtil.toHiddenKeyBord(tv_to);
                if (isLoaded) {
                    type = 2;
                    initOptionsPickerView(type);
                } else {
                    RxToast.info("请稍后再试");
                }
                break;
            case R.id.tv_notice:
                // Reached after the touch listener on release. If permission is still missing it
                // asks for it; otherwise it sets isPermission so the next press records.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        RxToast.info("录音权限未开启,开启后方可使用");
                        boolean shouldShowRequest = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
                        // The request is made whether or not a rationale is due; isPermission is only
                        // updated on a later tap, once the permission is found granted.
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);//自定义的code
                    }else {
                        isPermission = true;
                    }
                }

                break;
        }
    }

    /**
     * Posts the listing with the logged-in user's token. pay_type is sent as the exact label shown
     * in tv_pay_type.
     */
    private void toSendOrder() {
        OkGo.<String>post("https://track.logistics.example/api/supply_user/publishSupply")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("from_province", fromProvice)
                .params("from_city", fromCity)
                .params("from_area", fromArea)
                .params("to_province", toProvice)
                .params("to_city", toCity)
                .params("to_area", toArea)
                .params("detail", et_detail.getText().toString())
                .params("pay_type", tv_pay_type.getText().toString())
                .params("phone", et_phone.getText().toString())
                .execute(new StringDialogCallback(PublishSourcesActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // errno 0 means published: the list screen opens and this one finishes.
                        // Any other errno shows the server's errmsg and keeps the form.
                        if (response.isSuccessful()) {
                            JSONObject json = JSON.parseObject(response.body());
                            int errno = json.getInteger("errno");
                            String errmsg = json.getString("errmsg");
                            if (errno == 0) {
                                startActivity(new Intent(PublishSourcesActivity.this, SourcesListActivity.class));
                                finish();
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // Fetches today's supply count and online line count for the header tip, using the same
        // token header as the publish call.
        OkGo.<String>post("https://track.logistics.example/api/supply_user/supplyCount")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            SourcesCountBean sourcesCountBean = JSON.parseObject(response.body(), SourcesCountBean.class);
                            tv_tip.setText("今日货源" + sourcesCountBean.getData().getSupply_count() + "单 当前在线专线" + sourcesCountBean.getData().getLine_count() + "条");
                        }
                    }
                });
    }

    /**
     * Reuses the generic type dialog for payment: v2 is hidden and three options are labeled. Each
     * option writes its label into tv_pay_type and closes the dialog; cancel closes it without
     * changing the current value.
     */
    private void showPayTypePop() {

        DialogDepponPtype dialogDepponPtype = new DialogDepponPtype(this);

        dialogDepponPtype.getV2().setVisibility(View.GONE);
        dialogDepponPtype.getBtn_title().setText("支付方式");
        dialogDepponPtype.getXf().setText("现付");
        dialogDepponPtype.getBtn_three().setVisibility(View.VISIBLE);
        dialogDepponPtype.getBtn_three().setText("提付");
        dialogDepponPtype.getDf().setText("回单付");

        dialogDepponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getDf().setOnClickListener(view -> {
            tv_pay_type.setText("回单付");
            dialogDepponPtype.dismiss();
        });
        dialogDepponPtype.getBtn_three().setOnClickListener(view -> {
            tv_pay_type.setText("提付");
            dialogDepponPtype.dismiss();
        });
        dialogDepponPtype.getXf().setOnClickListener(view -> {
            tv_pay_type.setText("现付");
            dialogDepponPtype.dismiss();
        });
        dialogDepponPtype.show();
    }

    /**
     * Builds a new picker on each call over the shared list1..3. The type argument, not the field,
     * decides in the callback whether the origin or the destination fields are written.
     */
    private void initOptionsPickerView(int type) {
        MyOptionsPickerView pvOptions = new MyOptionsPickerBuilder(PublishSourcesActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                if (type == 1) {
                    fromProvice = list1.get(options1).getName();
                    fromCity = list2.get(options1).get(options2).getName();
                    fromArea = list3.get(options1).get(options2).get(options3).getName();
                    // Entries whose name begins with '全' stand for the whole parent region and are
                    // cleared. For example, province P, city "全…" and an empty area leave only P,
                    // so tv_from shows "P".
                    if (fromCity.charAt(0) == '全') {
                        fromCity = "";
                    }
                    // The area may be the empty placeholder made in getAddressList, so emptiness
                    // is checked before charAt(0).
                    if (!fromArea.equals("") && (fromArea.charAt(0) == '全')) {
                        fromArea = "";
                    }
                    // The label shows only the levels still set, joined with "-", from the most
                    // specific down to the province alone.
                    if (!fromArea.equals("")) {
                        tv_from.setText(fromProvice + "-" + fromCity + "-" + fromArea);
                    } else if (!fromCity.equals("")) {
                        tv_from.setText(fromProvice + "-" + fromCity);
                    } else {
                        tv_from.setText(fromProvice);
                    }
                } else {
                    toProvice = list1.get(options1).getName();
                    toCity = list2.get(options1).get(options2).getName();
                    toArea = list3.get(options1).get(options2).get(options3).getName();
                    if (toCity.charAt(0) == '全') {
                        toCity = "";
                    }
                    if (!toArea.equals("") && (toArea.charAt(0) == '全')) {
                        toArea = "";
                    }
                    if (!toArea.equals("")) {
                        tv_to.setText(toProvice + "-" + toCity + "-" + toArea);
                    } else if (!toCity.equals("")) {
                        tv_to.setText(toProvice + "-" + toCity);
                    } else {
                        tv_to.setText(toProvice);
                    }
                }
            }
        }).build();
        if (type == 1) {
            pvOptions.setTitleText("选择始发地");
        } else {
            pvOptions.setTitleText("选择目的地");
        }
        pvOptions.setSureColor(getResources().getColor(R.color.bg_head));
        pvOptions.setCancelColor(getResources().getColor(R.color.txt_999));
        // Passing linked lists lets the picker's second and third columns follow the selection in
        // the column before.
        pvOptions.setPicker(list1, list2, list3);
        pvOptions.show();
    }

    /**
     * Turns the cached area-tree JSON into the three parallel picker lists. Each province's cities
     * are copied into list2, and each city's areas into a list inside list3.
     */
    private void getAddressList(String response) {


        AreasTreeBean areasTreeBean = JSON.parseObject(response, AreasTreeBean.class);
        list1 = areasTreeBean.getData();
        for (int i = 0; i < list1.size(); i++) {
            List<AreasTreeBean.DataBean.ChildrenBeanX> childrenBeanX = areasTreeBean.getData().get(i).getChildren();
            List<AreasTreeBean.DataBean.ChildrenBeanX> list = new ArrayList<>();
            for (AreasTreeBean.DataBean.ChildrenBeanX beanX : childrenBeanX) {
                list.add(beanX);
            }
            list2.add(list);

            List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> listChild = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                //该城市的所有地区列表
                List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> areaList = new ArrayList<>();

                // A city with no areas gets one placeholder with empty id and name. The third
                // column then always has an entry, so options3 = 0 resolves, and the empty name
                // later means "no area".
                if (list.get(j).getChildren() == null || list.get(j).getChildren().size() == 0) {
                    AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean child = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                    child.setId("");
                    child.setName("");
                    areaList.add(child);
                } else {
                    List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> children = list.get(j).getChildren();
                    areaList =new ArrayList<>();
                    for (AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean beanX:children){
                        areaList.add(beanX);
                    }
                }
                listChild.add(areaList);
            }
            list3.add(listChild);

            // Set inside the loop, so it becomes true after the first province is processed and
            // stays false when the tree has no provinces.
            isLoaded = true;
        }
    }

    @Override
    public void addListeners() {

    }

    @Override
    protected void onDestroy() {
        // The recognizer is cancelled before it is destroyed, so a recording still running when
        // the screen closes is ended first.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int initRootView() {
        return R.layout.act_publish_sources;
    }

    // 语音听写对象
    private SpeechRecognizer mIat;
    int ret = 0;// 函数调用返回值

    /**
     * Logs the recognizer's init result code, where a nonzero code means initialization failed.
     * Failure is only logged, so a later startListening is still attempted.
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d("", "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                Log.e("", "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        // Recognition errors are shown to the user as a toast with their plain description.
        @Override
        public void onError(SpeechError error) {
            RxToast.info(error.getPlainDescription(true));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle arg3) {
        }

        // May be called several times per session, each time with a fragment. isLast is not
        // consulted, so every fragment is handled the same way.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d("结果", results.getResultString());
            System.out.println(resultCount++);
            if (resultType.equals("json")) {
                printResult(results);
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }
    };

    /**
     * Extracts the recognized text from the JSON result with JsonParser and appends it to
     * resultBuffer. The whole buffer is then written into et_detail, and the field is shown again
     * in place of the notice.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        Log.e("语音返回数据", text);
        resultBuffer.append(text);
        //拼接
        et_detail.setText(resultBuffer);
        rl_notice.setVisibility(View.GONE);
        et_detail.setVisibility(View.VISIBLE);
    }
}
