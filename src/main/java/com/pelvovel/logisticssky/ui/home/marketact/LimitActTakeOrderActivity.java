/*
 * Order form for a promotion activity: the activity id arrives in the "actId" extra, sender and
 * receiver addresses come back from two picker screens, and the cargo details are typed in. click
 * starts the pickers with request codes 1 to 4. onActivityResult copies the returned parts into
 * the from_ and to_ fields and writes a two-line summary into tv_jj_address or tv_sj_address. On
 * submit, click checks the summaries and the name and weight inputs, then toPost sends every field
 * as JSON. On errno 0 it opens LimitActMyOrderActivity and closes this screen. toPost reads the
 * address fields as they stand, so the picker results must arrive before submit.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddAddressResultBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.courier.AddAddressActivity;
import com.pelvovel.logisticssky.ui.home.courier.CommonAddressActivity;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class LimitActTakeOrderActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_jj_address)
    TextView tv_jj_address;
    @BindView(R.id.tv_sj_address)
    TextView tv_sj_address;
    @BindView(R.id.tv_jjdz)
    TextView tv_jjdz;
    @BindView(R.id.tv_sjdz)
    TextView tv_sjdz;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_weight)
    EditText et_weight;
    @BindView(R.id.et_volume)
    EditText et_volume;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * 发货方
     */
    private String from_province = "";
    /**
     * These stay null until a picker result sets them; from_province alone starts empty.
     */
    private String from_city;
    private String from_area;
    private String from_address;
    private String from_name;
    private String from_phone;
    /**
     * 收货方
     */
    private String to_province = "";
    private String to_city;
    private String to_area;
    private String to_address;
    private String to_name;
    private String to_phone;

    /**
     * Read from the "actId" extra in initUI and sent as activity_id in toPost.
     */
    private String activity_id;

    @Override
    protected int initRootView() {
        return R.layout.act_spell_car_take_order;
    }

    @Override
    public void initUI() {
        // The title and button text are set in code, so they override whatever the layout gives.
        rxtitle.setTitle("立即拼单");
        rxtitle.setLeftFinish(this);

        tv_submit.setText("立即下单");

        activity_id = getIntent().getStringExtra("actId");
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.tv_jjdz,R.id.tv_sjdz,R.id.tv_jj_address,R.id.tv_sj_address,R.id.tv_submit})
    public void click(View view){
        // When OneClickUtil.isFastClick reports a fast click, the whole click is ignored, so no
        // picker starts and no order is posted.
        if (OneClickUtil.isFastClick()) {return;}
        switch (view.getId()){
            // Request codes 1 and 2 return an AddressListBean entry for the sender and receiver
            // sides; 3 and 4 return fields typed into AddAddressActivity. onActivityResult
            // branches on the same numbers, so the two must stay in step.
            case R.id.tv_jjdz:
                //常用地址
                startActivityForResult(new Intent(this, CommonAddressActivity.class).putExtra("type",0),1);
                break;
            case R.id.tv_sjdz:
                //常用地址
                startActivityForResult(new Intent(this, CommonAddressActivity.class).putExtra("type",1),2);
                break;
            case R.id.tv_jj_address:
                //新增地址
                startActivityForResult(new Intent(this, AddAddressActivity.class)
                        .putExtra("type",3)
                        .putExtra("add_edit",1),3);
                break;
            case R.id.tv_sj_address:
                //新增地址
                startActivityForResult(new Intent(this, AddAddressActivity.class)
                        .putExtra("type",4)
                        .putExtra("add_edit",1),4);
                break;
            case R.id.tv_submit:
                //确认下单
                if (tv_jj_address.getText().toString().equals("")){
                    RxToast.info("请填写发货地址");
                    break;
                }
                if (tv_sj_address.getText().toString().equals("")){
                    RxToast.info("请填写收货地址");
                    break;
                }
                if (et_name.getText().toString().equals("")){
                    RxToast.info("请填写货物名称");
                    break;
                }
                if (et_weight.getText().toString().equals("")){
                    RxToast.info("请填写货物重量");
                    break;
                }

                // Logs every value being submitted as a single entry with an empty tag, before the
                // request is sent.
                Log.e("",activity_id + from_province + from_city + from_area + from_address + from_name + from_phone+"\n"
                + to_province + to_city + to_area + to_address + to_name + to_phone+"\n"
                + "" + et_name.getText().toString() + et_weight.getText().toString() + et_num.getText().toString() + et_remark.getText().toString());

                toPost();
                break;
        }
    }
    /**
     * 创建拼单订单
     */
    private void toPost() {

        // Keys are the field names the server receives; sender or receiver parts that no picker
        // set go in as null.
        JSONObject put = new JSONObject();
        put.put("activity_id",activity_id);
        put.put("from_province",from_province);
        put.put("from_city",from_city);
        put.put("from_area",from_area);
        put.put("from_address",from_address);
        put.put("from_name",from_name);
        put.put("from_phone",from_phone);

        put.put("to_province",to_province);
        put.put("to_city",to_city);
        put.put("to_area",to_area);
        put.put("to_address",to_address);
        put.put("to_name",to_name);
        put.put("to_phone",to_phone);

        put.put("goods_name",et_name.getText().toString());
        put.put("weight",et_weight.getText().toString());
        put.put("volume",et_volume.getText().toString());
        put.put("pieces",et_num.getText().toString());
        put.put("remark",et_remark.getText().toString());

        OkGo.<String>post("https://www.freight.example/webnew/public/index.php/order/promote_order/createOrder")
                .upJson(String.valueOf(put))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only responses flagged successful are parsed; other responses do nothing
                        // here.
                        if(response.isSuccessful()){
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            int errno = jsonObject.getInteger("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            // errno 0 means the order was created: the order list opens and
                            // finish() removes this form from the back stack. Any other errno
                            // shows errmsg and keeps the input.
                            if(errno == 0){
                                startActivity(new Intent(LimitActTakeOrderActivity.this,LimitActMyOrderActivity.class));
                                finish();
                            }else{
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a branch runs whenever data is non-null, so the pickers must
        // return no Intent when nothing was chosen.
        switch (requestCode){
            case 1:
                if(data!=null){
                    AddressListBean.DataBeanX.DataBean msg = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    from_province = msg.getProvice();
                    from_city = msg.getCity();
                    from_area = msg.getArea();
                    from_address = msg.getAddress();
                    from_name = msg.getName();
                    from_phone = msg.getTelephone();

                    // The submitted phone is telephone when non-empty, otherwise phone.
                    // updateSendOrCollect checks phone first, so when both are set the summary can
                    // show a different number from the one sent.
                    if(msg.getTelephone().equals("")){
                        from_phone = msg.getPhone();
                    }else{
                        from_phone = msg.getTelephone();
                    }

                    updateSendOrCollect(msg,tv_jj_address);
                }
                break;
            case 2:
                if(data!=null){
                    AddressListBean.DataBeanX.DataBean msg = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    to_province = msg.getProvice();
                    to_city = msg.getCity();
                    to_area = msg.getArea();
                    to_address = msg.getAddress();
                    to_name = msg.getName();
                    to_phone = msg.getTelephone();

                    // Same phone rule for the receiver.
                    if(msg.getTelephone().equals("")){
                        to_phone = msg.getPhone();
                    }else{
                        to_phone = msg.getTelephone();
                    }
                    updateSendOrCollect(msg,tv_sj_address);
                }
                break;
            case 3:
                //add
                // AddAddressActivity sends no province when no area was picked; the sender stays.
                if(data!=null&&data.getStringExtra("province")!=null){
                    from_province = data.getStringExtra("province");
                    from_city = data.getStringExtra("city");
                    from_area = data.getStringExtra("area");
                    from_address = data.getStringExtra("address");
                    from_name = data.getStringExtra("name");
                    from_phone = data.getStringExtra("mobile_phone");

                    // An empty string is passed as the fallback phone, so an empty mobile_phone
                    // leaves the summary with only the name and two spaces.
                    updateSendOrCollects(from_province,from_city,from_area,from_address,from_name,from_phone,"",tv_jj_address);
                }
                break;
            case 4:
                //add
                if(data!=null&&data.getStringExtra("province")!=null){
                    AddAddressResultBean.DataBean msg = (AddAddressResultBean.DataBean) data.getSerializableExtra("bean");
                    to_province = data.getStringExtra("province");
                    to_city = data.getStringExtra("city");
                    to_area = data.getStringExtra("area");
                    to_address = data.getStringExtra("address");
                    to_name = data.getStringExtra("name");
                    to_phone = data.getStringExtra("mobile_phone");

                    updateSendOrCollects(to_province,to_city,to_area,to_address,to_name,to_phone,"",tv_sj_address);
                }
                break;
        }
    }
    /**
     * Formats a picked address as two lines: the name and phone, then province, city, area and
     * street joined with all spaces removed. A null bean leaves the view unchanged.
     */
    private void updateSendOrCollect(AddressListBean.DataBeanX.DataBean msg,TextView textView) {
        if (msg == null) {
            return;
        }
        String s1 = "";
        if(!msg.getPhone().equals("")){
            s1 = msg.getName() + "  " + msg.getPhone();
        }else{
            s1 = msg.getName() + "  " + msg.getTelephone();
        }

        String s2 = (msg.getProvice() + msg.getCity() + msg.getArea() + msg.getAddress()).replace(" ", "");
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(s1);
        style.append("\n");
        style.append(s2);

        // The spans skip the newline at index s1.length(). With a 3-character name and an 11-digit
        // phone, s1 is 16 characters long, so the 16dp span covers 0 to 16 and both 12dp grey
        // spans run from 17 to the end.
        style.setSpan(new AbsoluteSizeSpan(16, true), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(12, true), s1.length() + 1, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_999)), s1.length() + 1, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);
    }
    /**
     * Same layout as updateSendOrCollect, but built from raw strings. A null province leaves the
     * view unchanged, and mobile_phone is shown unless it is empty, in which case phone is shown.
     */
    private void updateSendOrCollects(String province, String city, String area, String address, String name, String mobile_phone,String phone,TextView textView) {
        if (province == null) {
            return;
        }
        String s1 = "";
        if(!mobile_phone.equals("")){
            s1 = name + "  " + mobile_phone;
        }else{
            s1 = name + "  " + phone;
        }

        String s2 = (province + city + area + address).replace(" ", "");
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(s1);
        style.append("\n");
        style.append(s2);

        style.setSpan(new AbsoluteSizeSpan(16, true), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(12, true), s1.length() + 1, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_999)), s1.length() + 1, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);
    }
}
