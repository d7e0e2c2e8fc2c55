/*
 * Gives a freight estimate for an origin and destination picked through a place-search screen plus
 * a typed weight and volume. Clicks on the two address views open PoiKeywordSearchActivity, and
 * onActivityResult stores the returned address parts and coordinates in this activity's string
 * fields. The query button checks that both addresses, the weight and the volume are filled, then
 * getFreight posts them with the user's token. The parsed reply leads to one of three outcomes: a
 * result dialog, a sign-up dialog, or a toast with the server message. The origin city field is
 * shared state: it sets the scope of both searches and the check_identity flag.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.FreightBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.poi.PoiKeywordSearchActivity;
import com.pelvovel.logisticssky.ui.view.DialogWdTip;
import com.pelvovel.logisticssky.ui.view.specialLine.FreightResultDialog;

/**
 * @Description: 运费查询
 */
public class FreightActivity extends BaseActivity {
    /**
     * Filled by FreightActivity_ViewBinding, which throws if any of these ids is missing from the
     * layout and sets them back to null on unbind.
     */
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.et_weight)
    EditText et_weight;
    @BindView(R.id.et_volume)
    EditText et_volume;
    /**
     * Holds the last parsed reply, and showFreightResultDialog reads its data, so it is only
     * meaningful after a reply with code 0.
     */
    private FreightBean freightBean;
    /**
     * Origin province, city and area. They start from the launching intent or a fixed default
     * city, and each origin pick replaces them.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Destination parts stay empty until a destination is picked.
     */
    private String toprovince = "";
    private String tocity = "";
    private String toarea = "";
    /**
     * Full address strings; the query button refuses to send while either is empty, so both points
     * must be picked first.
     */
    private String fromaddress = "";
    private String toaddress = "";
    /**
     * Coordinates as "lng,lat" text built in onActivityResult, empty until the matching point is
     * picked.
     */
    private String fromLocation = "";
    private String toLocation = "";
    private int check_identity;

    @Override
    protected int initRootView() {
        return R.layout.act_freight;
    }

    @Override
    public void initUI() {
        rxTitle.setLeftFinish(this);
        /**
         * 运费单独查询
         */
        if (getIntent().hasExtra("city")) {
            province = getIntent().getStringExtra("province");
            city = getIntent().getStringExtra("city");
            area = getIntent().getStringExtra("area");
        } else {
            city = "石家庄市";
        }
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_get, R.id.tv_from, R.id.tv_to})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_get:
                // Only emptiness is checked: weight and volume are sent as raw text, so a value
                // such as "0" passes.
                if (fromaddress.equals("") || toaddress.equals("") || et_weight.getText().toString().equals("") || et_volume.getText().toString().equals("")) {
                    RxToast.info("请填写详细地址、重量、体积");
                    return;
                } else {
                    getFreight();
                }
                break;
            case R.id.tv_from:
                // Request code 0 marks the origin and 1 the destination, and onActivityResult
                // depends on these codes. Both searches pass the current city, which after an
                // origin pick is the origin's city.
                startActivityForResult(new Intent(FreightActivity.this, PoiKeywordSearchActivity.class).putExtra("cityName", city), 0);
                break;
            case R.id.tv_to:
                startActivityForResult(new Intent(FreightActivity.this, PoiKeywordSearchActivity.class).putExtra("cityName", city), 1);
                break;
        }
    }

    /**
     * 获取运费预估
     */
    private void getFreight() {
        // The flag depends on the origin city at send time. Example: the default city gives 1, and
        // an origin picked in any other city gives 0.
        if ("石家庄市".equals(city)){
            check_identity=1;
        }else {
            check_identity=0;
        }
        // Form POST that sends every field even when it is empty; the token comes from MyApp.user.
        OkGo.<String>post("https://track.freight.example/api/CompanyPriceCard/getDeliveryPrice")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("check_identity", check_identity)
                .params("weight", et_weight.getText().toString())
                .params("volume", et_volume.getText().toString())
                .params("from_address", fromaddress)
                .params("to_address", toaddress)
                .params("from_location", fromLocation)
                .params("to_location", toLocation)
                .params("from_province", province)
                .params("from_city", city)
                .params("from_area", area)
                .params("to_province", toprovince)
                .params("to_city", tocity)
                .params("to_area", toarea)
                .execute(new StringDialogCallback(FreightActivity.this) {
                    // A response that is not successful is dropped without any message. Code 0
                    // opens the estimate, 433 opens the sign-up dialog, and any other code shows
                    // the server's msg.
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            freightBean = JSON.parseObject(response.body(), FreightBean.class);
                            if (freightBean.getCode() == 0) {//获取接口成功
                                showFreightResultDialog();
                            } else if (freightBean.getCode() == 433) {//没有开通物流天空服务
                                toShowDialog();
                            } else {
                                RxToast.info(freightBean.getMsg());
                            }
                        }
                    }
                });
        // Runs right after the request is queued, before any reply arrives, and logs the four
        // values joined with no separators.
        Log.e("上传数据", fromaddress + fromLocation + toaddress + toLocation);
    }

    /**
     * 展示运费预估信息弹框
     */
    private void showFreightResultDialog() {
        final FreightResultDialog dialog = new FreightResultDialog(FreightActivity.this);
        // Touching outside does not close it; the close icon and the link view both dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getTv_lc().setText("预估里程：" + freightBean.getData().getDistance() + "km");
        // Example: start_mileage 5 and start_price 10 show the mileage in parentheses and then
        // "10元".
        dialog.getTv_qbj().setText("起步价(" + freightBean.getData().getStart_mileage() + ")：" + freightBean.getData().getStart_price() + "元");
        dialog.getTv_lcj().setText("里程价(/km)：" + freightBean.getData().getMileage_price() + "元");
        dialog.getTv_psf().setText("预估配送费：" + freightBean.getData().getPrice() + "元");
        dialog.getTv_tip().setText(freightBean.getData().getRemark());
        dialog.getTv_kg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link in the in-app web view and then closes the estimate dialog.
                startActivity(new Intent(FreightActivity.this, ActivityWebView.class).putExtra("url", "https://www.freight.example/webnew/public/index.php/kgCar"));
                dialog.dismiss();
            }
        });
        dialog.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts whenever data is non-null and never checks resultCode; when data is null, the
        // earlier values stay. Example: lng "114.5" and lat "38.0" give "114.5,38.0". The address
        // is province+city+area+detail with no separators, while the view shows only detail.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    fromLocation = data.getStringExtra("lng") + "," + data.getStringExtra("lat");
                    tv_from.setText(data.getStringExtra("detail"));
                    fromaddress = data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("area") + data.getStringExtra("detail");
                    province = data.getStringExtra("province");
                    // Replacing city here changes the scope of the next search and the
                    // check_identity sent with the next query.
                    city = data.getStringExtra("city");
                    area = data.getStringExtra("area");
                    break;
                case 1:
                    toLocation = data.getStringExtra("lng") + "," + data.getStringExtra("lat");
                    tv_to.setText(data.getStringExtra("detail"));
                    toaddress = data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("area") + data.getStringExtra("detail");
                    toprovince = data.getStringExtra("province");
                    tocity = data.getStringExtra("city");
                    toarea = data.getStringExtra("area");
                    break;
            }
        }
    }

    /**
     * 报名弹框
     */
    private void toShowDialog() {
        // Sign-up prompt: cancel only dismisses, and the sure button opens the sign-up page in the
        // web view and then dismisses.
        final DialogWdTip dialogBj = new DialogWdTip(FreightActivity.this);
        dialogBj.getTv_content().setText("您还不是物流天空合作网点\n免费开通请点击报名");
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("报名");
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBj.dismiss();
            }
        });
        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FreightActivity.this, ActivityWebView.class).putExtra("url", "https://track.freight.example/eqxiu"));
                dialogBj.dismiss();
            }
        });
        dialogBj.show();
    }
}
