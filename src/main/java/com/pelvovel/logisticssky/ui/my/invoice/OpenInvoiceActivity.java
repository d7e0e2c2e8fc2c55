/*
 * Form screen for requesting an invoice: it loads the user's usable invoice amount and the minimum
 * amount from the server, keeps the typed amount within those bounds, and lets the user pick an
 * address from a three-level area tree. On next, it passes everything to OpenInvoiceSureActivity
 * in a Parcelable bean. initUI must run first, because it creates the two-decimal formatter that
 * the network callback, the text watcher and toNext all use. The watcher keeps the string money in
 * step with et_money, and toNext reads money rather than the field. The area lists are parsed from
 * JSON stored under the "address" key and must be loaded before the picker opens.
 */
package com.pelvovel.logisticssky.ui.my.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.entity.bean.my.invoice.OpenInvoiceBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.courier.CourierOrderActivity;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OpenInvoiceActivity extends BaseActivity{
    /**
     * Two-decimal formatter with US symbols, so its output always uses '.' and can be fed back to
     * Double.parseDouble; it rounds amounts, e.g. 9.999 becomes "10.00" and then 10.0.
     */
    private NumberFormat format;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_fp_type)
    TextView tv_fp_type;
    @BindView(R.id.tv_fp_name)
    TextView tv_fp_name;
    @BindView(R.id.et_fptt)
    EditText et_fptt;
    @BindView(R.id.et_nsrsbh)
    EditText et_nsrsbh;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_can_use)
    TextView tv_can_use;
    @BindView(R.id.et_khyh)
    EditText et_khyh;
    @BindView(R.id.et_yhzh)
    EditText et_yhzh;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.ra_company)
    RadioButton ra_company;
    @BindView(R.id.ra_person)
    RadioButton ra_person;
    @BindView(R.id.ll_nsrsbh)
    LinearLayout ll_nsrsbh;
    @BindView(R.id.tv_all_use)
    TextView tv_all_use;
    /**
     * Last accepted amount text; it stays empty until the watcher accepts a value and is reset to
     * empty when the field holds non-numeric text.
     */
    private String money="";
    /**
     * 1 when the company radio button is checked, 0 for the person one; choosing company also
     * shows the ll_nsrsbh row.
     */
    private int title_type = 1;
    /**
     * Sent as invoice_type; no code in this class changes it from 1.
     */
    private int invoice_type = 1;
    private OpenInvoiceBean bean = new OpenInvoiceBean();
    /**
     * Usable amount exactly as the server sent it, used for display and to refill the field;
     * can_use_money holds the rounded number used in comparisons.
     */
    private String canUseMoney;
    /**
     * Parallel picker data: list2.get(i) holds the kept children of list1.get(i), and
     * list3.get(i).get(j) holds the kept children of list2.get(i).get(j), so any index triple the
     * picker returns resolves in all three lists.
     */
    private List<AreasTreeBean.DataBean> list1 = new ArrayList<>();
    private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();
    private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();
    /**
     * Becomes true once getAddressList has processed at least one top-level area; an empty tree
     * leaves it false, and the picker then never opens.
     */
    private boolean isLoaded = false;
    public static OpenInvoiceActivity instance;
    private double lowest;
    private double can_use_money;

    @Override
    protected int initRootView() {
        return R.layout.act_open_invoice;
    }

    @Override
    public void initUI() {
        instance = this;
        rxtitle.setLeftFinish(this);
        format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        // The tree is parsed synchronously from stored preferences, so isLoaded is already settled
        // before any tap can arrive.
        getAddressList(RxSPTool.getString(context,"address"));
        getCanUseMoney();

        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                // Reads the group's current checked id; any other id leaves title_type and the row
                // visibility unchanged.
                switch (id){
                    case R.id.ra_company:
                        title_type = 1;
                        ll_nsrsbh.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra_person:
                        title_type = 0;
                        ll_nsrsbh.setVisibility(View.GONE);
                        break;
                }
            }
        });

        et_money.addTextChangedListener(textWatcher);
    }

    private void getCanUseMoney() {
        GetRequest<String> request = OkGo.<String>get("https://www.invoiceapp.example/webnew/public/index.php/My/bill/UsableMoney").headers("Authorization", "Token "+ MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()){
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    String errno = jsonObject.getString("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    // errno "0" marks success; any other value shows errmsg as a toast and leaves
                    // lowest and can_use_money at their earlier values.
                    if(errno.equals("0")){
                        JSONObject data = (JSONObject) jsonObject.get("data");
                        canUseMoney = data.getString("money");
                        // Rounded to two places, so a minimum of "9.999" is treated as 10.0; the
                        // hint prints the double as is, e.g. "10.0".
                        lowest = Double.parseDouble(format.format(Double.parseDouble(data.getString("lowest"))));
                        et_money.setHint("*发票金额不得低于"+lowest+"元");
                        tv_can_use.setText("可用发票金额为￥"+canUseMoney+"，");
                        can_use_money = Double.parseDouble(format.format(Double.parseDouble(canUseMoney)));
                        // When even the full usable amount is below the minimum, the dialog stops
                        // the user from continuing with the form.
                        if(can_use_money<lowest){
                            showDialog(""+lowest);
                        }

                    }else {
                        RxToast.info(errmsg);
                    }
                }
            }
        });
    }

    /**
     * The dialog is not cancelable, so the user must press a button; both buttons finish this
     * screen, and the confirm button first opens CourierOrderActivity.
     */
    private void showDialog(String money) {
        DialogBj bj = new DialogBj(OpenInvoiceActivity.this);
        bj.getTv_title().setText("温馨提示");
        bj.getTv_content().setText("您的可用发票金额不足"+money+"元不可开发票，快去下单吧~");
        bj.getmTvCancel().setText("取消");
        bj.getmTvSure().setText("去下单");
        bj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bj.dismiss();
                finish();
            }
        });
        bj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OpenInvoiceActivity.this,CourierOrderActivity.class));
                bj.dismiss();
                finish();
            }
        });
        bj.setCancelable(false);
        bj.show();
    }


    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_all_use,R.id.tv_next,R.id.ll_address})
    public void click(View view){
        if(OneClickUtil.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.tv_all_use:
                // Setting the text runs the watcher, which stores this value in money.
                et_money.setText(canUseMoney);
                break;
            case R.id.tv_next:
                toNext();
                break;
            case R.id.ll_address:
                HiddenKeyBordUtil.toHiddenKeyBord(ll_nsrsbh);
                // The picker opens only after the area tree has been parsed; otherwise a toast
                // asks the user to retry.
                if (isLoaded)
                    initOptionsPickerView();
                else
                    RxToast.info("请稍后再试");
                break;
        }

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points here, so a newer screen's handle
        // survives when this one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void toNext() {
        // Both the field and money must be non-empty; money can differ from the field, for example
        // after non-numeric input clears it.
        if(!et_money.getText().toString().equals("") && !"".equals(money)){
            // The floor checked here is the server minimum lowest. The field is raised to it and
            // the user must tap again to continue.
            if(Double.parseDouble(format.format(Double.parseDouble(money)))<lowest){
                // The minimum is shown without trailing zeros, e.g. 10.0 becomes "10"; setText
                // runs the watcher, which stores the new text in money if it fits within the
                // usable amount.
                money = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(lowest);
                et_money.setText(money);
                RxToast.info("发票金额不得低于"+money+"元");
                return;
            }
            bean.setInvoice_type(""+invoice_type);
            bean.setTitle_type(""+title_type);
            bean.setTitle(et_fptt.getText().toString());
            bean.setContent("信息技术服务费");
            bean.setMoney(money);
            bean.setDuty_number(et_nsrsbh.getText().toString());
            bean.setBank_name(et_khyh.getText().toString());
            bean.setBank_account(et_yhzh.getText().toString());
            // Takes the picker's joined text, or whatever tv_address already showed if nothing was
            // picked.
            bean.setAddress(tv_address.getText().toString());
            bean.setEmail(et_email.getText().toString());
            bean.setRemark(et_remark.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean",bean);
            startActivity(new Intent(OpenInvoiceActivity.this,OpenInvoiceSureActivity.class).putExtras(bundle));
        }else {
            RxToast.info("请填写完整哦~");
        }
    }



    /**
     * Fastjson解析
     */

    private void getAddressList(String data2){
        // The stored JSON must parse into a tree whose kept names are non-empty, since charAt(0)
        // is read on each name and throws on an empty one.
        AreasTreeBean bean = JSON.parseObject(data2,AreasTreeBean.class);
        list1 = bean.getData();
        for(int i=0;i<list1.size();i++){
            List<AreasTreeBean.DataBean.ChildrenBeanX> children = bean.getData().get(i).getChildren();
            List<AreasTreeBean.DataBean.ChildrenBeanX> add = new ArrayList<>();
            for(AreasTreeBean.DataBean.ChildrenBeanX childrenBeanX:children){
                // Second-level entries whose name starts with 全 are dropped, and the same rule is
                // applied at the third level below.
                if(childrenBeanX.getName().charAt(0)!='全'){
                    add.add(childrenBeanX);
                }
            }
            list2.add(add);
            List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> add2 = new ArrayList<>();
            for(int i2=0;i2<add.size();i2++){
                List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> add3 = new ArrayList<>();
                if(add.get(i2).getChildren()!=null&&add.get(i2).getChildren().size()!=0){
                    List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> children1 = add.get(i2).getChildren();
                    add3 = new ArrayList<>();
                    for(AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean twoBean:children1){
                        if(twoBean.getName().charAt(0)!='全'){
                            add3.add(twoBean);
                        }
                    }

                }else{
                    // A second-level entry with no children gets one placeholder with an empty id
                    // and name, so the third column still has an entry and the chosen address
                    // simply ends with an empty string.
                    AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setId("");
                    childrenBean.setName("");
                    add3.add(childrenBean);
                }
                add2.add(add3);
            }
            list3.add(add2);
            isLoaded = true;
        }
    }

    /**
     * 自定义滚轮选择器
     */
    private void initOptionsPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Names are joined with no separator; the indexes are always in range because the
                // three lists are built in parallel.
                String area = list1.get(options1).getName() + list2.get(options1).get(option2).getName() + list3.get(options1).get(option2).get(options3).getName();
                tv_address.setText(area);
            }
        }).build();
        // Passing all three lists links the columns, so the second and third columns follow the
        // choice made in the first.
        pvOptions.setPicker(list1, list2, list3);
        pvOptions.show();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String temp = et_money.getText().toString();
            // Empty text leaves money at its previous value; non-numeric text clears it.
            if(!temp.equals("")){
                double value;
                try {
                    // The comparison uses the two-decimal rounding of the typed text, so 50.004
                    // counts as 50.00 against a usable 50.00 and is kept unchanged in money.
                    value = Double.parseDouble(format.format(Double.parseDouble(temp)));
                } catch (NumberFormatException e) {
                    money = "";
                    return;
                }
                if(value>can_use_money){
                    money = canUseMoney;
                    // The watcher is detached while the field is reset, so setText does not
                    // re-enter afterTextChanged; money is set first because no callback will set
                    // it.
                    et_money.removeTextChangedListener(textWatcher);
                    et_money.setText(canUseMoney);
                    et_money.addTextChangedListener(textWatcher);
                    RxToast.info("可用发票金额为￥"+canUseMoney);
                }else {
                    money = temp;
                }
            }
        }

    };

}
