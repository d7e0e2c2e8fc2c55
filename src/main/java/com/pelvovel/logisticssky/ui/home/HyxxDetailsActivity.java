/*
 * Shows one freight listing. The id from the launching intent is sent in a GET request, and
 * fastjson parses the JSON reply into the bound text views, the image grid and the pay-type radio
 * buttons. The response callback stores the coordinates and the poster's user id in fields, while
 * the phone number comes from the intent. The click handler later reads these fields to open the
 * map screen, a chat or a call dialog. The progress dialog created in initUI is dismissed inside
 * that callback, so it must exist before getDetails runs.
 */
package com.pelvovel.logisticssky.ui.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.hyxx.ImageAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.hyxx.HyxxDetailsBean;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by the generated binding class. The plain fields below carry data from the
 * network callback to the click handler.
 */
public class HyxxDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_from_add)
    TextView tv_from_add;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_to_add)
    TextView tv_to_add;
    @BindView(R.id.goods)
    TextView goods;
    @BindView(R.id.tiji)
    TextView tiji;
    @BindView(R.id.jianshu)
    TextView jianshu;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.ed_beizhu)
    TextView ed_beizhu;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * rg1 to rg4 stand for pay_type values "0" to "3", and one response checks at most one of
     * them.
     */
    @BindView(R.id.rg1)
    AppCompatRadioButton rg1;
    @BindView(R.id.rg2)
    AppCompatRadioButton rg2;
    @BindView(R.id.rg3)
    AppCompatRadioButton rg3;
    @BindView(R.id.rg4)
    AppCompatRadioButton rg4;
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    /**
     * Receipt count line, which is made visible only when pay_type is "2".
     */
    @BindView(R.id.ed_huidanshu)
    TextView huidancount;


    private ProgressDialog pd;
    /**
     * Listing id from the "id" extra, or -1 when the extra is absent; it is appended to the
     * request path.
     */
    private int id;
    private ImageAdapter imageAdapter = new ImageAdapter();
    /**
     * Coordinates are kept as strings from the response. An empty string marks a missing point,
     * and the map clicks then show a toast instead of opening the map.
     */
    private String from_lat;
    private String from_lng;
    private String to_lat;
    private String to_lng;
    /**
     * Set only from the intent's "phone" extra and null otherwise; the call button checks for null
     * before showing the dialog.
     */
    private String phoneNumber;
    /**
     * Poster's user id as text. The chat button treats null, meaning details are not loaded yet,
     * or "0" as having no chat partner.
     */
    private  String  userId;
    @BindView(R.id.rl_to_add)
    RelativeLayout rl_to_add;
    @BindView(R.id.rl_from_add)
    RelativeLayout rl_from_add;



    /**
     * Holds the same URLs as the adapter's data, wrapped as LocalMedia so the picture previewer
     * can open them. Each index matches the grid position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();



    @Override
    public void initUI() {
        id = getIntent().getIntExtra("id", -1);
        Log.e("接受的货源IDne", id + "");
        rxTitle.setLeftFinish(this);
        // Loading dialog that ignores touches outside it and stays up until a successful response
        // dismisses it.
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage("正在加载数据...");
        pd.show();
        //每行三列
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(imageAdapter);
        // A tap opens the external preview at the tapped position in selectList. This relies on
        // selectList and the adapter holding the images in the same order.
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                PictureSelector.create(HyxxDetailsActivity.this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .openExternalPreview(position, selectList);
            }
        });

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        Log.e("接受的货源ID", id + "");
        // The phone extra is optional, and without it phoneNumber keeps its null default.
        if (intent.getStringExtra("phone") != null) {
            phoneNumber = intent.getStringExtra("phone");
        }
        getDetails();
    }

    /**
     * Fetches the listing asynchronously with OkGo and fills the screen in onSuccess. When the
     * response is not successful or data is null, no field or view is changed.
     */
    private void getDetails() {
        OkGo.<String>get("https://api.freight.example/v1/ladings/" + id)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            pd.dismiss();
                            // fastjson maps the body onto HyxxDetailsBean, and the fields are read
                            // only when getData is not null.
                            HyxxDetailsBean detailsBean = JSON.parseObject(response.body(), HyxxDetailsBean.class);
                            if (detailsBean.getData() != null) {
                                HyxxDetailsBean.DataBean dataBean = detailsBean.getData();
                                // String.valueOf turns the user id into text; for example, an id
                                // of 0 becomes "0", which click treats as no chat partner.
                                userId = String.valueOf(dataBean.getUser_id());
                                Log.e("userId",userId);
                                goods.setText(dataBean.getName());
                                tv_from.setText(dataBean.getFrom_city_name());
                                tv_to.setText(dataBean.getTo_city_name() + dataBean.getTo_area_name());
                                // The start address is province plus city, followed by the area
                                // name and then the street address, each added only when it is not
                                // null. For example, with no area but an address, the text is
                                // province + city + address.
                                if(dataBean.getFrom_address()==null){
                                    if(dataBean.getForm_area_name()==null){
                                        tv_from_add.setText(dataBean.getFrom_provice_name() + dataBean.getFrom_city_name());
                                    }else {
                                        tv_from_add.setText(dataBean.getFrom_provice_name() + dataBean.getFrom_city_name() + dataBean.getForm_area_name());
                                    }
                                }else {
                                    if(dataBean.getForm_area_name()==null){
                                        tv_from_add.setText(dataBean.getFrom_provice_name() + dataBean.getFrom_city_name() + dataBean.getFrom_address());
                                    }else {
                                        tv_from_add.setText(dataBean.getFrom_provice_name() + dataBean.getFrom_city_name() + dataBean.getForm_area_name()+ dataBean.getFrom_address());
                                    }
                                }
                                // The destination address follows the same four-way null check
                                // using the to_ fields.
                                if(dataBean.getTo_address_name()==null){

                                    if(dataBean.getTo_area_name()==null){
                                        tv_to_add.setText(dataBean.getTo_provice_name() + dataBean.getTo_city_name());
                                    }else {
                                        tv_to_add.setText(dataBean.getTo_provice_name() + dataBean.getTo_city_name() + dataBean.getTo_area_name() );
                                    }
                                }else {
                                    if(dataBean.getTo_area_name()==null){
                                        tv_to_add.setText(dataBean.getTo_provice_name() + dataBean.getTo_city_name() + dataBean.getTo_address_name());
                                    }else {
                                        tv_to_add.setText(dataBean.getTo_provice_name() + dataBean.getTo_city_name() + dataBean.getTo_area_name()+ dataBean.getTo_address_name());
                                    }
                                }
                                ed_beizhu.setText(dataBean.getRemark());
                                tv_from.setText(dataBean.getFrom_city_name());
                                tv_to.setText(dataBean.getTo_city_name() + dataBean.getTo_area_name());
                                // Each image URL becomes a LocalMedia with that path, so
                                // selectList lines up index by index with the adapter data set
                                // just after.
                                for (String url : dataBean.getImage_url()) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(url);
                                    selectList.add(localMedia);
                                }
                                imageAdapter.setNewData(dataBean.getImage_url());
                                // Saved for click, which passes them to the map screen.
                                from_lat = dataBean.getFrom_lat();
                                from_lng = dataBean.getFrom_lng();
                                to_lat = dataBean.getTo_lat();
                                to_lng = dataBean.getTo_lng();
                                tv_weight.setText(dataBean.getWeight() + dataBean.getUnit());
                                jianshu.setText(dataBean.getNumber() + "件");
                                tiji.setText(dataBean.getVolume() + "m³");
                                // An empty fee string shows fixed text in place of a price; any
                                // other value is shown with a currency sign in front.
                                yunfei.setText("".equals(dataBean.getFee()) ? "面议" :"￥"+ dataBean.getFee());

                                huidancount.setText("回单:" + dataBean.getReceipt_count() + "份");
                                // pay_type picks the radio button to check and whether the receipt
                                // count shows. A value outside "0" to "3" leaves both unchanged.
                                switch (dataBean.getPay_type()) {
                                    case "0":
                                        rg1.setChecked(true);
                                        huidancount.setVisibility(View.GONE);
                                        break;
                                    case "1":
                                        rg2.setChecked(true);
                                        huidancount.setVisibility(View.GONE);
                                        break;
                                    case "2":
                                        rg3.setChecked(true);
                                        huidancount.setVisibility(View.VISIBLE);

                                        break;
                                    case "3":
                                        rg4.setChecked(true);
                                        huidancount.setVisibility(View.GONE);
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * A single handler serves five views wired in the binding class. The map intent is built up
     * front but is started only by the three address cases.
     */
    @OnClick({R.id.rl_to_add, R.id.btn_zixun, R.id.btn_onekyecall, R.id.rl_from_add,R.id.btn_selRoad})
    public void click(View view) {
        Intent intent = new Intent(this, MapMaker.class);
        switch (view.getId()) {
            case R.id.btn_zixun:
                // Chat needs a logged-in user; otherwise LoginUtil is asked to handle the login
                // step.
                if (MyApp.user != null) {
                    if (userId != null  && !userId.equals("0")) {
                        Intent intent1 = new Intent(this, ChatActivity.class);
                        intent1.putExtra("identify",userId);
                        startActivity(intent1);
                    } else {
                        RxToast.info("该用户未绑定客服");
                    }
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
            // The route button and the destination row open the same map view for the destination
            // coordinates.
            case R.id.btn_selRoad:
                if (to_lat.equals("")||to_lng.equals("")){
                    RxToast.info("未提供详细地址，请联系商家");
                }else {
                    intent.putExtra("title", tv_to.getText());
                    intent.putExtra("lats", to_lat);
                    intent.putExtra("lngs", to_lng);
                    startActivity(intent);
                }
                break;
            case R.id.rl_from_add:

                // Empty start coordinates mean there is no exact point, so a toast is shown
                // instead of the map.
                if (from_lat.equals("")||from_lng.equals("")){
                    RxToast.info("未提供详细地址，请联系商家");
                }else {
                    intent.putExtra("title", tv_from.getText());
                    intent.putExtra("lats", from_lat);
                    intent.putExtra("lngs", from_lng);
                    startActivity(intent);
                }

                break;
            case R.id.rl_to_add:
                if (to_lat.equals("")||to_lng.equals("")){
                    RxToast.info("未提供详细地址，请联系商家");
                }else {
                    intent.putExtra("title", tv_to.getText());
                    intent.putExtra("lats", to_lat);
                    intent.putExtra("lngs", to_lng);
                    startActivity(intent);
                }
                break;
            case R.id.btn_onekyecall:
                // phoneNumber is null when the intent had no phone extra.
                if (phoneNumber == null) {
                    RxToast.info("该用户未绑定手机");
                } else {
                    showHujiaoDialog(phoneNumber);
                }
                break;
        }
    }

    /**
     * Confirmation dialog before calling. Cancel only closes it, while confirm dials and sends a
     * message to the same number through ShareUtil, then closes.
     */
    private void showHujiaoDialog(String phone) {
        DialogPhone dialogPhone = new DialogPhone( this );
        dialogPhone.getmTvCancel().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                dialogPhone.dismiss();
            }
        } );
        dialogPhone.getmTvSure().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                ShareUtil.getInstance().dialPhoneNumber(phone, HyxxDetailsActivity.this);
                ShareUtil.getInstance().sendMsg(phone);
                dialogPhone.dismiss();
            }
        } );
        dialogPhone.show();

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected int initRootView() {
        return R.layout.activity_home_hyxx_hyxx_details_activity;
    }
}
