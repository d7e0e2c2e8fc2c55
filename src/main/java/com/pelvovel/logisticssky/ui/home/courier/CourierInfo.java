/*
 * Edits a shipment's goods description. The user picks a category from a three-column grid, sets a
 * weight with minus and plus buttons or by typing, and adds a remark. serviceType from the intent
 * picks both the category list and the minimum weight: 1 for type 2 and 10 for any other type.
 * toUpdate keeps the weight box and the minus button in step with the weight field after every
 * change.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.courier.CourierInfoAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a goods type, weight and remark; returns them with RESULT_CANCELED as "name",
 * "weight" (a string) and "remark".
 */
public class CourierInfo extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.img_subtract)
    ImageView img_subtract;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Stays empty unless the caller passes a name or the user taps a category.
     */
    private String goodsName = "";
    private long weight=0;
    private List<String> nameList = new ArrayList<>();
    private CourierInfoAdapter adapter = new CourierInfoAdapter();
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Grid position last tapped, passed to the adapter to mark the selection.
     */
    int selectpos;
    private int serviceType = 2;
    private String remark;

    @Override
    public void addListeners() {

    }

    @Override
    public void initUI() {
        serviceType = getIntent().getIntExtra("serviceType", 2);
        if (serviceType == 2) {
            // weight starts at 0, so here it is raised to this type's minimum of 1.
            if(weight==0){
                weight=1;
            }
            nameList.add("文件");
            nameList.add("日用品");
            nameList.add("数码产品");
            nameList.add("服装");
            nameList.add("食品");
            nameList.add("其他");
        } else {
            if(weight==0){
                weight=10;
            }
            nameList.add("日用品");
            nameList.add("家具家电");
            nameList.add("数码产品");
            nameList.add("设备及材料");
            nameList.add("服装鞋帽");
            nameList.add("其他");
        }
        rxtitle.setLeftFinish(this);
        // A returning edit passes back earlier values. "weight" must be a whole-number string,
        // because it is parsed with Long.parseLong.
        if(getIntent().hasExtra("name")){
            goodsName=getIntent().getStringExtra("name");
            weight= Long.parseLong(getIntent().getStringExtra("weight"));
            remark=getIntent().getStringExtra("remark");
            et_num.setText(weight+"");
            et_remark.setText(remark);
        }
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(adapter);
        adapter.setNewData(nameList);
        adapter.setOnItemClickListener((selectpos, item) -> {
            this.selectpos = selectpos;
            this.goodsName = item;
            adapter.setSeletion(selectpos);
        });
        // Shows the starting weight and sets the minus button's state before any click.
        toUpdate();
        // The buttons change the weight field and rewrite et_num, so a number typed into the box
        // is replaced by the field's value plus or minus one.
        img_subtract.setOnClickListener(view -> {
            weight--;
            toUpdate();
        });
        img_add.setOnClickListener(view -> {
            weight++;
            toUpdate();
        });
        tv_sure.setOnClickListener(view -> {
            // An empty or "0" weight is replaced by the type's minimum before returning. Other
            // values, including ones below the minimum, are sent as typed.
            if (et_num.getText().toString().equals("")||et_num.getText().toString().equals("0")) {
                if (serviceType == 2) {
                    et_num.setText("1");
                } else {
                    et_num.setText("10");
                }
            }
            setResult(RESULT_CANCELED, new Intent().putExtra("name", goodsName).putExtra("weight", et_num.getText().toString()).putExtra("remark",et_remark.getText().toString()));
            finish();
        });
    }

    private void toUpdate() {
        et_num.setText(weight+"");
        if (serviceType == 2) {
            // Minus is enabled only above the minimum, so at weight 1 on type 2 it is off and the
            // button cannot push the weight to 0.
            if (weight>1) {
                img_subtract.setEnabled(true);
            } else {
                img_subtract.setEnabled(false);
            }
        } else {
            if (weight>10) {
                img_subtract.setEnabled(true);
            } else {
                img_subtract.setEnabled(false);
            }
        }
    }

    @Override
    protected int initRootView() {
        return R.layout.act_courier_info;
    }

    @Override
    public void initData() {

    }
}
