/*
 * Shows one invoice request fetched from the server and, once it is issued, offers to reverse it.
 * initUI reads the "ordernum" extra and calls getDetail, whose callback fills the bound views. For
 * status 2 the callback also adds a right-hand title action that opens showDialog, and the
 * dialog's confirm button calls toCancel. A successful reversal opens OpenInvoiceActivity and
 * finishes this screen. Both requests send the signed-in user's token from MyApp.user in an
 * Authorization header.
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
import com.pelvovel.logisticssky.entity.bean.my.invoice.InvoiceDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;

public class InvoiceDetailActivity extends BaseActivity {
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

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_state)
    TextView tv_state;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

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
     * Id used as the last path segment of the detail request; it stays empty when the launching
     * intent has no "ordernum" extra, and then no request is sent.
     */
    private String ordernum = "";

    /**
     * Status parsed from the latest successful detail response; 2 selects the issued labels and
     * the reversal action, and any other value selects the pending labels.
     */
    private int state;


    /**
     * Nothing is prepared here; loading starts from initUI.
     */
    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);

        // Without the extra the screen keeps its layout defaults and getDetail is never called.
        if (getIntent().hasExtra("ordernum")){
            ordernum = getIntent().getStringExtra("ordernum");
            getDetail();
        }

    }

    /**
     * Fetches the invoice by ordernum and fills the screen from the parsed InvoiceDetailBean. An
     * errno other than "0" only shows the server's errmsg as a toast and leaves every view
     * unchanged.
     */
    private void getDetail(){
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/My/bill/detail/"+ordernum)
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(InvoiceDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A response that is not HTTP-successful is dropped here without a toast
                        // or any change on screen.
                        if (!response.isSuccessful())
                            return;
                            final InvoiceDetailBean bean = JSON.parseObject(response.body(),InvoiceDetailBean.class);
                            if (bean.getErrno().equals("0")) {
                                state = Integer.parseInt(bean.getData().getStatus());

                                if (state==2){
                                    tv_state.setText("开票成功");
                                    tv_tip.setText("开票成功,去邮箱可以打印发票");
                                    rxtitle.setRightText("发票冲销");
                                    // The listener captures the id from this response, and that
                                    // id, not ordernum, is what the reversal request sends.
                                    rxtitle.setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showDialog(bean.getData().getId());
                                        }
                                    });
                                }else {
                                    tv_state.setText("待审核");
                                    tv_tip.setText("商家正在处理,如有问题请咨询商家");
                                }


                                tv_fp_type.setText(bean.getData().getInvoice_type());
                                tv_fp_name.setText(bean.getData().getContent());
                                tv_type.setText(bean.getData().getTitle_type());
                                tv_fptt.setText(bean.getData().getTitle());
                                tv_email.setText(bean.getData().getEmail());
                                tv_money.setText(bean.getData().getMoney());

                                //有开户银行时显示银行 账户 地址 备注
                                if (!bean.getData().getBank_name().equals(""))
                                {
                                    // Optional rows are only ever made visible in this method and
                                    // never hidden, so their starting visibility comes from the
                                    // layout.
                                    ll_bank.setVisibility(View.VISIBLE);
                                    tv_khyh.setText(bean.getData().getBank_name());
                                }

                                if (!bean.getData().getBank_name().equals(""))
                                {
                                    ll_bank_account.setVisibility(View.VISIBLE);
                                    tv_yhzh.setText(bean.getData().getBank_account());
                                }

                                if (!bean.getData().getBank_name().equals(""))
                                {
                                    ll_address.setVisibility(View.VISIBLE);
                                    tv_address.setText(bean.getData().getAddress());
                                }

                                if (!bean.getData().getBank_name().equals(""))
                                {
                                    ll_remark.setVisibility(View.VISIBLE);
                                    tv_remark.setText(bean.getData().getRemark());
                                }
                                // The tax-number row checks getDuty_number on its own, separately
                                // from the bank-name checks above.
                                if (!bean.getData().getDuty_number().equals(""))
                                {
                                    ll_nsrsbh.setVisibility(View.VISIBLE);
                                    tv_nsrsbh.setText(bean.getData().getDuty_number());
                                }


                                tv_time.setText(bean.getData().getCreated_at());




                            } else {
                                RxToast.info(bean.getErrmsg());
                            }
                    }

                });
    }

    @Override
    protected int  initRootView() {
        return R.layout.act_invoice_detail;
    }


    /**
     * Asks for confirmation before reversing the invoice with the given id. Cancel only dismisses
     * the dialog, while confirm dismisses it and then calls toCancel(id).
     */
    private void showDialog(final String id){



        final DialogBj dialogBj = new DialogBj(InvoiceDetailActivity.this);
        dialogBj.getTv_title().setText("发票冲销");
        dialogBj.getTv_content().setText("是否要重新申请发票");
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("确定");
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBj.dismiss();
            }
        });

        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request, so if the reversal fails the user
                // has to open it again from the title action.
                dialogBj.dismiss();
                toCancel(id);
            }
        });

        dialogBj.show();


    }

    /**
     * 取消
     */
    private  void toCancel(String id){
        // Sends the reversal request for id and reads errno and errmsg straight from the raw JSON
        // object; only errno "0" counts as success.
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/My/bill/cancel/"+id)
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(InvoiceDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An HTTP response that is not successful does nothing here, not even a
                        // toast.
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            String errno = object.getString("errno");
                            String errmsg = object.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.info("冲销成功");
                                // On success the user goes to OpenInvoiceActivity and this screen
                                // is finished, so going back does not return to the reversed
                                // invoice.
                                startActivity(new Intent(InvoiceDetailActivity.this, OpenInvoiceActivity.class));
                                finish();
                            } else {
                                RxToast.info(errmsg);
                            }

                        }
                    }
                });
    }



}
