/*
 * Collects a tracker application (phone, company or person name, count, region and street address)
 * and posts it to the server. initUI parses a region tree cached in shared preferences into three
 * parallel lists for province, city and area. The address picker reads these lists and writes the
 * chosen names into province, city and area. click checks the required fields and calls toApply,
 * which sends a JSON body and opens the success screen when the server's errno is "0".
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerBuilder;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerView;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：申请追踪器
 * ===============================
 */
public class ApplyTrackerActivity extends BaseActivity {

	@BindView(R.id.rxtitle)
	BaseTitle rxtitle;
	@BindView(R.id.tv_address)
	TextView tv_address;
	@BindView(R.id.rl_appaly)
	RelativeLayout rl_appaly;
	@BindView(R.id.et_phone)
	EditText et_phone;
	@BindView(R.id.et_company_name)
	EditText et_company_name;
	@BindView(R.id.et_name)
	TextView et_name;
	@BindView(R.id.et_num)
	EditText et_num;
	@BindView(R.id.et_detail_address)
	EditText et_detail_address;

	/**
	 * Gates the address picker; it is set while getAddressList parses the region tree.
	 */
	private boolean isLoaded = false;
	private String province, city, area;
	/**
	 * list1 holds provinces, list2.get(i) holds the cities of province i, and list3.get(i).get(j)
	 * holds the areas of city j in that province, so one index triple picks one row from each
	 * list.
	 */
	private List<AreasTreeBean.DataBean> list1 = new ArrayList<>();
	private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();
	private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();
	public static ApplyTrackerActivity instance;

	@Override
	protected int initRootView() {
		return R.layout.act_apply_tracker;
	}

	@Override
	public void initUI() {
		rxtitle.setLeftFinish(this);
		instance = this;
		//获取地址
		getAddressList(RxSPTool.getString(context, "address"));
	}

	@Override
	public void initData() {

	}

	@Override
	public void addListeners() {

	}

	@OnClick({R.id.tv_address, R.id.rl_appaly})
	public void click(View v) {
		if (OneClickUtil.isFastClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.rl_appaly:
				if (et_phone.getText().toString().equals("")) {
					RxToast.info("请填写手机号");
					return;
				}
				// At least one of company name and person name must be filled in; the phone was
				// already required on its own above.
				if (et_company_name.getText().toString().equals("") && et_name.getText().toString().equals("")) {
					RxToast.info("请填写公司名称或姓名");
				} else {
					toApply();
				}
				break;
			case R.id.tv_address:
				if (isLoaded) {
					//隐藏键盘
					HiddenKeyBordUtil.toHiddenKeyBord(tv_address);
					//加载选择地址器
					initOptionsPickerView();
				} else {
					RxToast.info("请稍后再试");
				}
				break;
		}
	}

	/**
	 * 申请追踪器接口
	 **/
	private void toApply() {
		// province, city and area are still null unless the picker has been confirmed at least
		// once.
		JSONObject object = new JSONObject();
		object.put("company_name", et_company_name.getText().toString());
		object.put("name", et_name.getText().toString());
		object.put("phone", et_phone.getText().toString());
		object.put("apply_num", et_num.getText().toString());
		object.put("province", province);
		object.put("city", city);
		object.put("area", area);
		object.put("address", et_detail_address.getText().toString());
		OkGo.<String>post("https://www.freight-app.example/webnew/public/index.php/api/Track/applyTrack")
				.upJson(String.valueOf(object))
				.headers("Authorization", "Token " + MyApp.user.getData().getToken())
				.execute(new StringDialogCallback(this) {
					@Override
					public void onSuccess(Response<String> response) {
						if (response.isSuccessful()) {
							com.alibaba.fastjson.JSONObject object = JSON.parseObject(response.body());
							String errno = object.getString("errno");
							String errmsg = object.getString("errmsg");
							if (errno.equals("0")) {
								// The success screen gets the count typed in et_num, read again at
								// the time the response arrives.
								startActivity(new Intent(ApplyTrackerActivity.this, ApplyTrackerSuccessActivity.class).putExtra("num", et_num.getText().toString()));
							} else {
								RxToast.info(errmsg);
							}
						}
					}
				});
	}

	/**
	 * 地址
	 */
	private void initOptionsPickerView() {
		MyOptionsPickerView pickerView;
		// A new picker is built on every tap and filled from the lists that were already parsed.
		pickerView = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				// The names are joined with no separator, so province "X", city "Y" and area "Z"
				// show as "XYZ"; for a city with no areas only province and city show, because its
				// placeholder area has an empty name.
				String address = list1.get(options1).getName()
						+ list2.get(options1).get(options2).getName()
						+ list3.get(options1).get(options2).get(options3).getName();
				tv_address.setText(address);
				province = list1.get(options1).getName();
				city = list2.get(options1).get(options2).getName();
				area = list3.get(options1).get(options2).get(options3).getName();
			}
		}).build();
		pickerView.setTitleText("所在地区");
		pickerView.setSureColor(getResources().getColor(R.color.bg_head));
		pickerView.setCancelColor(getResources().getColor(R.color.txt_999));
		pickerView.setPicker(this.list1, this.list2, this.list3);
		pickerView.show();
	}

	/**
	 * 解析地址json
	 *
	 * @param addressList 地址json
	 */
	private void getAddressList(String addressList) {
		AreasTreeBean addressBean;
		// The whole region tree comes from the string stored under the shared-preferences key
		// "address" and is parsed once, from initUI.
		addressBean = JSON.parseObject(addressList, AreasTreeBean.class);
		this.list1 = addressBean.getData();
		for (int i = 0; i < list1.size(); i++) {
			List<AreasTreeBean.DataBean.ChildrenBeanX> cities = addressBean.getData().get(i).getChildren();
			List<AreasTreeBean.DataBean.ChildrenBeanX> cityList = new ArrayList<>();
			for (AreasTreeBean.DataBean.ChildrenBeanX item : cities) {
				// Cities whose name starts with '全' are left out, so a province with three cities,
				// the first of them starting with '全', gets two entries in list2.
				if (item.getName().charAt(0) != '全') {
					cityList.add(item);
				}
			}
			list2.add(cityList);
			List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> areaProvinceList = new ArrayList<>();
			// The loop runs over the filtered cityList rather than the raw cities, so list3's
			// second index lines up with list2's.
			for (int j = 0; j < cityList.size(); j++) {
				List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> areaList = new ArrayList<>();
				if (cityList.get(j).getChildren() != null && cityList.get(j).getChildren().size() != 0) {
					List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> areas = cityList.get(j).getChildren();

					for (AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean areaItem : areas) {
						if (areaItem.getName().charAt(0) != '全') {
							areaList.add(areaItem);
						}
					}
				} else {
					// A city with no areas still gets one placeholder area with an empty id and
					// name, so the picker's third column always has an entry.
					AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean bean = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
					bean.setId("");
					bean.setName("");
					areaList.add(bean);
				}
				areaProvinceList.add(areaList);
			}
			list3.add(areaProvinceList);
			// Set inside the province loop, so it stays false when the tree has no provinces, and
			// the picker is then never offered.
			isLoaded = true;
		}
	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
