/*
 * Form screen for joining a shared car load: the user picks a sender and a receiver address,
 * enters goods details, and submits an order for the activity id passed in the launching intent.
 * Address picks come back through onActivityResult, which fills the from_ and to_ fields and
 * redraws the matching address text view. On submit, click checks the required inputs and toPost
 * sends those fields plus the edit-text values as JSON. A reply with errno 0 opens
 * SpellCarMyOrderActivity and closes this screen.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class SpellCarTakeOrderActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_jj_address)
    TextView tv_jj_address;
    @BindView(R.id.tv_sj_address)
    TextView tv_sj_address;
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
    @BindView(R.id.tv_jjdz)
    TextView tv_jjdz;
    @BindView(R.id.tv_sjdz)
    TextView tv_sjdz;

    /**
     * Read from the "actId" extra in initUI and sent as activity_id. It stays null if the intent
     * lacks the extra.
     */
    private String activity_id;
    /**
     * Filled only by onActivityResult: cases 1 and 3 set the from_ fields, and cases 2 and 4 set
     * the to_ fields. The two province fields start as "", while the other fields start as null
     * until an address is chosen.
     */
    private String from_province = "";
    private String from_city;
    private String from_area;
    private String from_address;
    private String from_name;
    private String from_phone;
    private String to_province = "";
    private String to_city;
    private String to_area;
    private String to_address;
    private String to_name;
    private String to_phone;

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        rxtitle.setTitle("立即拼单");
        rxtitle.setLeftFinish(this);
        activity_id = getIntent().getStringExtra("actId");
    }

    @Override
    protected int initRootView() {
        return R.layout.act_spell_car_take_order;
    }

    @OnClick({R.id.tv_submit, R.id.tv_jj_address, R.id.tv_jjdz, R.id.tv_sj_address, R.id.tv_sjdz})
    public void click(View view) {
        // Taps that OneClickUtil reports as too fast are dropped before any branch runs. This
        // guard sits on top of the debouncing listener that the binding installs.
        if (OneClickUtil.isFastClick()){
            return;
        }
        switch (view.getId()) {
            // Checks run in order: sender address text, receiver address text, goods name, then
            // weight. The first empty one shows a prompt and stops, so nothing is posted. Volume,
            // piece count and remark are optional and are sent as empty strings when blank. The
            // address texts are written only by the two update methods.
            case R.id.tv_submit:
                if (tv_jj_address.getText().toString().equals("")) {
                    RxToast.info("请填写发货地址");
                } else if (tv_sj_address.getText().toString().equals("")) {
                    RxToast.info("请填写收货地址");
                } else if (et_name.getText().toString().equals("")) {
                    RxToast.info("请填写货物名称");
                } else if (et_weight.getText().toString().equals("")) {
                    RxToast.info("请填写货物重量");
                } else {
                    Log.e("", activity_id + from_province + from_city + from_area + from_address + from_name + from_phone
                            + "\n" + to_province + to_city + to_area + to_address + to_name + to_phone + "\n"
                            + et_name.getText().toString() + et_weight.getText().toString() + et_num.getText().toString()
                            + et_remark.getText().toString());

                    toPost();
                }
                break;
            // Request codes 1 and 2 open the saved-address list, with type 0 for the sender and 1
            // for the receiver. Request codes 3 and 4 open the add-address form with add_edit 1.
            // onActivityResult uses the request code to choose the side to fill and the way to
            // read the result.
            case R.id.tv_jjdz:
                startActivityForResult(new Intent(this, CommonAddressActivity.class).putExtra("type", 0), 1);
                break;
            case R.id.tv_sjdz:
                startActivityForResult(new Intent(this, CommonAddressActivity.class).putExtra("type", 1), 2);
                break;
            case R.id.tv_jj_address:
                startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("type", 3).putExtra("add_edit", 1), 3);
                break;
            case R.id.tv_sj_address:
                startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("type", 4).putExtra("add_edit", 1), 4);
                break;
        }
    }

    /**
     * The request body mixes the address fields kept from earlier picks with the current text of
     * the five edit texts, read at submit time.
     */
    private void toPost() {
        JSONObject object = new JSONObject();
        object.put("activity_id", activity_id);
        object.put("from_province", from_province);
        object.put("from_city", from_city);
        object.put("from_area", from_area);
        object.put("from_address", from_address);
        object.put("from_name", from_name);
        object.put("from_phone", from_phone);
        object.put("to_province", to_province);
        object.put("to_city", to_city);
        object.put("to_area", to_area);
        object.put("to_address", to_address);
        object.put("to_name", to_name);
        object.put("to_phone", to_phone);
        object.put("goods_name", et_name.getText().toString());
        object.put("weight", et_weight.getText().toString());
        object.put("volume", et_volume.getText().toString());
        object.put("pieces", et_num.getText().toString());
        object.put("remark", et_remark.getText().toString());

        // Authorization carries "Token " plus the logged-in user's token from MyApp.user.
        OkGo.<String>post("https://app.example/webnew/public/index.php/order/assembly_order/createOrder")
                .upJson(String.valueOf(object))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only successful HTTP replies are parsed. Within those, errno 0 means the
                        // order was created; any other errno shows errmsg and leaves the form open
                        // for another try.
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            int errno = object.getInteger("errno");
                            String errmsg = object.getString("errmsg");
                            if (errno == 0) {
                                startActivity(new Intent(SpellCarTakeOrderActivity.this, SpellCarMyOrderActivity.class));
                                // Finishing after opening the order list keeps Back from returning
                                // to the submitted form.
                                finish();
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Only a null data intent, or a new address without a province,
        // leaves the fields unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data == null) {
                    return;
                }
                // The saved-address list returns its entry as a serialized bean under "bean". The
                // phone sent is the telephone unless it is "", in which case phone is used.
                AddressListBean.DataBeanX.DataBean sendBean = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                from_province = sendBean.getProvice();
                from_city = sendBean.getCity();
                from_area = sendBean.getArea();
                from_address = sendBean.getAddress();
                from_name = sendBean.getName();
                from_phone = sendBean.getTelephone();
                if (sendBean.getTelephone().equals("")) {
                    from_phone = sendBean.getPhone();
                } else {
                    from_phone = sendBean.getTelephone();
                }
                // The display picks the opposite way, showing phone first. When both numbers are
                // set, the text view therefore shows phone while from_phone sends the telephone.
                updateSendOrCollect(sendBean, tv_jj_address);
                break;
            case 2:
                if (data == null) {
                    return;
                }
                AddressListBean.DataBeanX.DataBean receiveBean = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                to_province = receiveBean.getProvice();
                to_city = receiveBean.getCity();
                to_area = receiveBean.getArea();
                to_address = receiveBean.getAddress();
                to_name = receiveBean.getName();
                to_phone = receiveBean.getTelephone();
                if (receiveBean.getTelephone().equals("")) {
                    to_phone = receiveBean.getPhone();
                } else {
                    to_phone = receiveBean.getTelephone();
                }
                updateSendOrCollect(receiveBean, tv_sj_address);
                break;
            case 3:
                // AddAddressActivity sends no province when no area was picked; the sender stays.
                if (data == null || data.getStringExtra("province") == null) {
                    return;
                }
                // The add-address form returns loose string extras rather than a bean, with the
                // phone under "mobile_phone".
                from_province = data.getStringExtra("province");
                from_city = data.getStringExtra("city");
                from_area = data.getStringExtra("area");
                from_address = data.getStringExtra("address");
                from_name = data.getStringExtra("name");
                from_phone = data.getStringExtra("mobile_phone");

                // Passing "" as the second phone means an empty mobile phone shows the name
                // followed by two spaces and no number.
                updateSendOrCollects(from_province, from_city, from_area, from_address, from_name, from_phone, "", tv_jj_address);
                break;
            case 4:
                if (data == null || data.getStringExtra("province") == null) {
                    return;
                }
                AddAddressResultBean.DataBean bean = (AddAddressResultBean.DataBean) data.getSerializableExtra("bean");
                to_province = data.getStringExtra("province");
                to_city = data.getStringExtra("city");
                to_area = data.getStringExtra("area");
                to_address = data.getStringExtra("address");
                to_name = data.getStringExtra("name");
                to_phone = data.getStringExtra("mobile_phone");
                updateSendOrCollects(to_province, to_city, to_area, to_address, to_name, to_phone, "", tv_sj_address);
                break;

        }
    }

    /**
     * Renders an address as two lines: the name, two spaces and a phone on the first line, and
     * province, city, area and street joined on the second. For name "Li" and phone "P", the first
     * line "Li  P" has length 5 and gets 16dp over 0–5. The newline at index 5 gets no span, and
     * indices 6 to the end get 12dp in txt_999 grey.
     */
    private void updateSendOrCollect(AddressListBean.DataBeanX.DataBean bean, TextView textView) {
        if (bean == null) {
            return;
        }
        String name = "";
        if (!bean.getPhone().equals("")) {
            name += bean.getName() + "  " + bean.getPhone();
        } else {
            name += bean.getName() + "  " + bean.getTelephone();
        }

        String address = bean.getProvice() + bean.getCity() + bean.getArea() + bean.getAddress();
        // Every space is removed, including spaces inside the street part, so "No. 5" becomes
        // "No.5".
        address = address.replace(" ", "");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(name);
        builder.append("\n");
        builder.append(address);

        // Passing true makes the sizes dp rather than pixels.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(12, true), name.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_999)), name.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Same two-line layout as updateSendOrCollect, built from separate strings. phone2 is shown
     * only when phone1 is "". A null province returns before the text view is touched.
     */
    private void updateSendOrCollects(String province, String city, String area, String address, String name, String phone1, String phone2, TextView textView) {
        if (province == null) {
            return;
        }

        String name1 = "";
        if (!phone1.equals("")) {
            name1 += name + "  " + phone1;
        } else {
            name1 += name + "  " + phone2;
        }

        String address1 = province + city + area + address;
        address1 = address1.replace(" ", "");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(name1);
        builder.append("\n");
        builder.append(address1);

        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, name1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(12, true), name1.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_999)), name1.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
