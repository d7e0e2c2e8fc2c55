/*
 * Shows a read-only confirmation of invoice details passed in through the "bean" intent extra and
 * submits them when the submit text is tapped. Optional rows are hidden when their values are null
 * or empty. initUI copies the parcelled bean into the bean field, which toSubmit later reads, so
 * that field must be set before any click. On errno "0", toSubmit opens the success screen with
 * the returned inid and closes this screen and the earlier invoice form if it is still open. Any
 * other errno is shown as a toast.
 */
package com.pelvovel.logisticssky.ui.my.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.invoice.OpenInvoiceBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.express.deppon.DepponSendSuccessActivity;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class OpenInvoiceSureActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    @BindView(R.id.tv_fp_type)
    TextView tv_fp_type;
    @BindView(R.id.tv_fp_name)
    TextView tv_fp_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_fptt)
    TextView tv_fptt;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_khyh)
    TextView tv_khyh;
    @BindView(R.id.tv_yhzh)
    TextView tv_yhzh;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_nsrsbh)
    TextView tv_nsrsbh;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;
    @BindView(R.id.ll_bank_account)
    LinearLayout ll_bank_account;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.ll_nsrsbh)
    LinearLayout ll_nsrsbh;

    /**
     * Starts as an empty bean so toSubmit still has an object to read when the intent has no
     * "bean" extra; initUI replaces it otherwise.
     */
    private OpenInvoiceBean bean = new OpenInvoiceBean();

    @Override
    protected int initRootView() {
        return R.layout.act_open_invoice_sure;
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);

        // Without the extra, every row keeps the visibility and text its layout defines.
        if (getIntent().hasExtra("bean")){
            bean = getIntent().getParcelableExtra("bean");
            String bank_name = bean.getBank_name();
            // Null and empty string both count as absent, so the row is hidden rather than shown
            // blank; the account, address and remark checks below follow the same rule.
            if (bank_name == null || bank_name.equals("")){
                ll_bank.setVisibility(View.GONE);
            }else {
                ll_bank.setVisibility(View.VISIBLE);
                tv_khyh.setText(bank_name);
            }
            String bank_account = bean.getBank_account();
            if (bank_account == null || bank_account.equals("")){
                ll_bank_account.setVisibility(View.GONE);
            }else {
                ll_bank_account.setVisibility(View.VISIBLE);
                tv_yhzh.setText(bank_account);
            }
            String address = bean.getAddress();
            if (address == null || address.equals("")){
                ll_address.setVisibility(View.GONE);
            }else {
                ll_address.setVisibility(View.VISIBLE);
                tv_address.setText(address);
            }
            String remark = bean.getRemark();
            if (remark == null || remark.equals("")){
                ll_remark.setVisibility(View.GONE);
            }else {
                ll_remark.setVisibility(View.VISIBLE);
                tv_remark.setText(remark);
            }
            // A title type of "0" sets the individual label and hides the tax-number row; any
            // other value, for example "1", sets the company label and shows duty_number.
            if (bean.getTitle_type().equals("0")){
                tv_type.setText("个人");
                ll_nsrsbh.setVisibility(View.GONE);
            }else {
                tv_type.setText("公司");
                tv_nsrsbh.setText(bean.getDuty_number());
                ll_nsrsbh.setVisibility(View.VISIBLE);
            }
            // Title, email and money are always shown, without the empty check used for the
            // optional rows.
            tv_fptt.setText(bean.getTitle());
            tv_email.setText(bean.getEmail());
            tv_money.setText(bean.getMoney());

        }


        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without submitting whenever OneClickUtil.isFastClick() reports true.
                if (OneClickUtil.isFastClick()){
                    return;
                }

                toSubmit();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the body as {"bill": {...}} from eleven bean fields exactly as stored, so values
     * whose rows were hidden are still passed to the JSON object.
     */
    private void toSubmit(){
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        object1.put("invoice_type",bean.getInvoice_type());
        object1.put("title_type",bean.getTitle_type());
        object1.put("title",bean.getTitle());
        object1.put("content",bean.getContent());
        object1.put("money",bean.getMoney());
        object1.put("duty_number",bean.getDuty_number());
        object1.put("bank_name",bean.getBank_name());
        object1.put("bank_account",bean.getBank_account());
        object1.put("address",bean.getAddress());
        object1.put("email",bean.getEmail());
        object1.put("remark",bean.getRemark());
        object.put("bill",object1);
        // The Authorization header is "Token " followed by the logged-in user's token from
        // MyApp.user, and the JSON body is sent as a string.
        OkGo.<String>post("https://www.logistics-api.example/webnew/public/index.php/My/bill/saveData")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(object))
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A non-successful response does nothing here; a successful one still
                        // needs errno "0" to count as saved, otherwise errmsg is toasted.
                        if (response.isSuccessful()){
                            JSONObject object = JSON.parseObject(response.body());
                            String errno = object.getString("errno");
                            String errmsg = object.getString("errmsg");
                            if (errno.equals("0")){
                                // The inid from the response data is forwarded as "orderid", with
                                // type 4 and weight 0, to the success screen.
                                JSONObject object1 = (JSONObject) object.get("data");
                                String inid = object1.getString("inid");
                                RxToast.info("提交成功");
                                startActivity(new Intent(OpenInvoiceSureActivity.this, DepponSendSuccessActivity.class)
                                        .putExtra("type", 4).putExtra("weight", 0).putExtra("orderid", inid));
                                finish();
                                // Also closes the invoice form through its static instance
                                // reference when that reference is not null.
                                if (OpenInvoiceActivity.instance != null)
                                    OpenInvoiceActivity.instance.finish();
                                finish();
                            }else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }
}
