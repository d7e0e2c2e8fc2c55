/*
 * Lets the user choose an origin and a destination from a three-level province, city and area
 * tree, enter a weight, and post them to a price endpoint, then lists the companies and prices
 * that come back. initUI reads a stored lowest weight and the cached area tree from shared
 * preferences, and getAddressList flattens the tree into three parallel lists for the picker. The
 * picker callback writes the chosen names into the from_ or to_ fields. The submit click checks
 * those fields and the weight before getList sends the request with the logged-in user's token.
 * The add, subtract and submit paths write weight back into et_num.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.express.CompanyAndPriceAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean.DataBean.ChildrenBeanX;
import com.pelvovel.logisticssky.entity.bean.home.express.CompanyAndPriceBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerBuilder;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerView;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpressAgingQueryActivity extends BaseActivity {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_qy)
    TextView et_qy;
    @BindView(R.id.et_to)
    TextView et_to;
    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;

    /**
     * Origin province, city and area names, set by the picker opened with type 1. from_provice
     * starts as an empty string so that submit can tell no origin has been chosen yet.
     */
    private String from_provice = "";
    private String from_city;
    private String from_area;
    /**
     * Destination names, set by the picker opened with type 2. to_provice also starts empty so
     * that submit can check it.
     */
    private String to_provice = "";
    private String to_city;
    private String to_area;

    /**
     * Current weight in whole kilograms, as shown in et_num. It never starts below weight_low.
     */
    private int weight = 1;
    /**
     * Lowest allowed weight. It defaults to 1 and is replaced by the stored kyweight_lowest value
     * when that value is present and not empty.
     */
    private int weight_low = 1;

    /**
     * Gates both picker clicks. It is set by getAddressList once the tree has been flattened.
     */
    private boolean isLoaded = false;

    /**
     * Parallel picker data: list2.get(i) holds the cities of list1.get(i), and list3.get(i).get(j)
     * holds the areas of that city. Picker positions therefore index all three lists in the same
     * way.
     */
    private List<AreasTreeBean.DataBean> list1 = new ArrayList<>();
    private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();
    private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();

    /**
     * Created once and attached to rv_type on each successful price response.
     */
    private CompanyAndPriceAdapter adapter = new CompanyAndPriceAdapter();

    @Override
    public void initUI() {
        // The stored value must parse as an int. For example, a stored "3" makes both weight and
        // weight_low 3 and shows 3 in the box. A missing or empty value leaves both at 1.
        if(RxSPTool.getString(this,"kyweight_lowest") != null && !RxSPTool.getString(this,"kyweight_lowest").equals("")){
            weight_low = Integer.parseInt(RxSPTool.getString(this,"kyweight_lowest"));
            weight = weight_low;
        }
        et_num.setText(weight+"");
        // Builds the picker lists synchronously from the area tree JSON cached under "address",
        // before any picker can be opened.
        getAddressList(RxSPTool.getString(context, "address"));
        rxtitle.setLeftFinish(this);
        rv_type.setLayoutManager(new LinearLayoutManager(this));
        rv_type.setNestedScrollingEnabled(false);

        // Only the tv_send_order child of a result row reacts, and it opens the send-order screen
        // without passing the chosen route or weight. Repeated taps that OneClickUtil.isFastClick
        // reports are ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_send_order:
                        startActivity(new Intent(ExpressAgingQueryActivity.this,ExpressSendOrderActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    protected int initRootView() {
        return R.layout.act_deppon_aging_query;
    }

    @Override
    public void initData() {


    }

    /**
     * Fills list1, list2 and list3 in matching order from the parsed tree. At the city and area
     * levels, entries whose name starts with the character whose code is 20840 are skipped.
     * Because of this, indexes in list2 and list3 can differ from those in the raw tree.
     */
    private void getAddressList(String address){

        AreasTreeBean bean = JSON.parseObject(address,AreasTreeBean.class);
        list1 = bean.getData();
        for (int i = 0; i < list1.size(); i++) {
            List<ChildrenBeanX> list_p = bean.getData().get(i).getChildren();
            List<ChildrenBeanX> list = new ArrayList<>();
            for (ChildrenBeanX beanX : list_p){
                if(beanX.getName().charAt(0) != 20840){
                    list.add(beanX);
                }
            }
            list2.add(list);
            List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> list_c = new ArrayList<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>();
            for (int j = 0; j < list.size();j++){
                 List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> list_a = new ArrayList<>();
                // A city with no areas gets one placeholder area with an empty id and name. This
                // keeps every inner list of list3 non-empty, so the third picker column always has
                // an entry, and choosing it leaves the area part of the text empty.
                if(list.get(j).getChildren() == null || list.get(j).getChildren().size() == 0){
                    AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean beanY = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                    beanY.setId("");
                    beanY.setName("");
                    list_a.add(beanY);
                }else{
                    List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> list_b = list.get(j).getChildren();
                    list_a = new ArrayList<ChildrenBeanX.ChildrenBean>();
                    for (ChildrenBeanX.ChildrenBean beanY : list_b){
                        if(beanY.getName().charAt(0) != 20840){
                            list_a.add(beanY);
                        }
                    }
                }
                list_c.add(list_a);
            }
            list3.add(list_c);

            // This is set inside the loop, so isLoaded becomes true only when the tree has at
            // least one province.
            isLoaded = true;
        }
    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.rl_submit,R.id.et_qy,R.id.et_to,R.id.img_subtract,R.id.img_add})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_submit:
                String num = et_num.getText().toString();
                // An empty box counts as 0, which the minimum check below then raises. For
                // example, with weight_low 3 and an empty box, weight becomes 0, a toast is shown,
                // weight is reset to 3, the box shows 3, and the request is sent with 3.
                weight = num.equals("") ? 0 : Integer.parseInt(num);
                // Only the provinces are checked, because the picker always sets province, city
                // and area together.
                if(from_provice.equals("") || to_provice.equals("")){
                    RxToast.info("请选择原寄地和目的地！");
                }else{
                    if(weight < weight_low){
                        RxToast.info("重量最低为"+weight_low+"Kg哦~");
                        weight = weight_low;
                        et_num.setText(weight+"");
                    }
                    // The request is sent both after the weight has been raised and when the
                    // weight was already valid.
                    getList();
                }

                break;
            case R.id.et_qy:
                // The picker opens only after the tree is loaded. Otherwise an info toast is shown
                // and nothing else happens.
                if (isLoaded) {
                    HiddenKeyBordUtil.toHiddenKeyBord(et_qy);
                    initOptionsPickerView(1);
                } else {
                    RxToast.info("请稍后再试");
                }
                break;

            case R.id.et_to:
                if (isLoaded) {
                    HiddenKeyBordUtil.toHiddenKeyBord(et_to);
                    initOptionsPickerView(2);
                } else {
                    RxToast.info("请稍后再试");
                }
                break;
            case R.id.img_add:
                // There is no upper bound. The step starts from the field weight, not from text
                // the user may have typed into the box since the last update.
                weight++;
                et_num.setText(weight+"");
                break;
            case R.id.img_subtract:
                // The button only decrements while weight is above weight_low, so it cannot take
                // the value below the minimum. At the minimum, a toast is shown and the unchanged
                // value is written back.
                if (weight > weight_low)
                    weight--;
                else
                    RxToast.info("已经是减到最小了");
                et_num.setText(weight+"");
                break;


        }
    }

    /**
     * Sends {"order": {...}} with origin, destination, goodsWeight and serviceType 1 as a JSON
     * body. The Authorization header is "Token " followed by the current user's token.
     */
    private void getList(){

        JSONObject json = new JSONObject();
        JSONObject orderInfo = new JSONObject();

        orderInfo.put("from_province",from_provice);
        orderInfo.put("from_city",from_city);
        orderInfo.put("from_area",from_area);
        orderInfo.put("to_province",to_provice);
        orderInfo.put("to_city",to_city);
        orderInfo.put("to_area",to_area);
        orderInfo.put("goodsWeight",weight);
        orderInfo.put("serviceType",1);

        json.put("order",orderInfo);

        OkGo.<String>post("https://www.logistics.example/webnew/public/index.php/price")
                .upJson(String.valueOf(json))
                .headers("Authorization","Token " +MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this){
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A response that is not successful leaves the list as it was.
                        if (response.isSuccessful()){
                            rv_type.setAdapter(adapter);
                            CompanyAndPriceBean bean = JSON.parseObject(response.body(),CompanyAndPriceBean.class);

                            // A missing data object, a missing inner list, or an empty inner list
                            // all show the empty_shuju layout and clear the rows. This way, prices
                            // from an earlier query do not stay on screen.
                            if(bean.getData() != null){
                                if(bean.getData().getData() != null && !bean.getData().getData().isEmpty()) {
                                    adapter.setNewData(bean.getData().getData());
                                }else{
                                    adapter.setEmptyView(R.layout.empty_shuju,rv_type);
                                    adapter.setNewData(null);
                                }
                            }else{
                                adapter.setEmptyView(R.layout.empty_shuju,rv_type);
                                adapter.setNewData(null);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a new three-column picker on each call. Type 1 fills the origin fields and any other
     * value fills the destination fields. The positions returned by the picker index list1, list2
     * and list3 directly. For example, (0, 2, 1) means the first province, its third kept city,
     * and that city's second kept area, with the three names joined without separators.
     */
    private void initOptionsPickerView(final int type) {

        MyOptionsPickerView pvOptionsArea =  new MyOptionsPickerBuilder(ExpressAgingQueryActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list1.get(options1).getName()
                        + list2.get(options1).get(options2).getName()
                        + list3.get(options1).get(options2).get(options3).getName();
                if (type == 1) {
                    et_qy.setText(tx);
                    from_provice = list1.get(options1).getName();
                    from_city = list2.get(options1).get(options2).getName();
                    from_area = list3.get(options1).get(options2).get(options3).getName();
                } else {
                    et_to.setText(tx);
                    to_provice = list1.get(options1).getName();
                    to_city = list2.get(options1).get(options2).getName();
                    to_area = list3.get(options1).get(options2).get(options3).getName();
                }
            }
        }).build();

        pvOptionsArea.setTitleText("选择区域");
        pvOptionsArea.setSureColor(getResources().getColor(R.color.bg_head));
        pvOptionsArea.setCancelColor(getResources().getColor(R.color.txt_999));
        pvOptionsArea.setPicker(list1, list2, list3);//三级选择器
        pvOptionsArea.show();
    }

}
