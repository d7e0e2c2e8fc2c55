/*
 * Shows a list of saved addresses of one kind, chosen by the type argument, and lets the user add,
 * edit, delete or mark one as default through a REST backend. initUI reads the arguments. initData
 * builds the shared AddDialog, caches its views and loads the list. Every successful change calls
 * getlist again to refresh the adapter. The from_* fields, lat and lng are shared state: the edit
 * or add button seeds them, CityDialog writes the region through areasChange, the place search
 * writes coordinates through onActivityResult, and postAdd or putAdd reads them into the request
 * body.
 */
package com.pelvovel.logisticssky.ui.my.linemy;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.my.linemy.AddressAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.entity.bean.my.linemy.AddressBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.poi.PoiKeywordSearchActivity;
import com.pelvovel.logisticssky.ui.view.CityDialog;
import com.pelvovel.logisticssky.ui.view.my.AddDialog;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class LineMyFragment extends BaseFragment {

    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Selects the endpoint family in getlist, postAdd and defaultAdd: 0 uses the deliverys paths
     * and any other value uses the shippings paths.
     */
    private int type;
    /**
     * Region of the address being built or edited; the bianji tap seeds it from a row, and
     * areasChange overwrites it when a region is picked in CityDialog.
     */
    private String from_province_name = "";
    private String from_city_name = "";
    private String from_qu_name = "";
    private int from_province_id;
    private int from_city_id;
    private int from_area_id;
    /**
     * One dialog serves both add and edit; each opening reassigns the sure button's listener, so
     * the most recent open decides whether sure posts a new row or puts an existing one.
     */
    private AddDialog addDialog;
    private TextView address;
    private TextView titleView;

    private int form_id;
    /**
     * When 0, taps on a row's root layout are ignored; any other value returns the tapped row to
     * the caller.
     */
    private int from;
    AddressAdapter adapter = new AddressAdapter();

    private String cityName;
    /**
     * Coordinates from the place search; an empty string means no place was picked since the
     * dialog was last opened.
     */
    private String lat="";
    private String lng="";

    @Override
    public void initUI() {
        super.initUI();
        // A missing arguments bundle throws here, and a missing key reads as 0, which selects the
        // deliverys paths and disables row picking.
        type = getArguments().getInt("type");
        from = getArguments().getInt("from");
    }

    @Override
    public void initData() {
        addDialog=new AddDialog(getActivity());
        // The dialog's text and title views are cached so click handlers, putAdd, postAdd and
        // onActivityResult can read and write them directly.
        address=addDialog.getEditText();
        titleView=addDialog.getTitleView();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);


        getlist();
    }
    @Override
    public void addListeners() {

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child view id picks the action: check sets the default, delete removes,
                // bianji edits and root_layout returns the row.
                AddressBean.DataBeanX.DataBean bean = (AddressBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.check:
                        defaultAdd(bean.getId());
                        break;
                    case R.id.delete:
                        delete(bean.getId());
                        break;
                    case R.id.bianji:



                        // Seeds the region fields from the row, so putAdd resends them unchanged
                        // unless CityDialog picks a new region. lat and lng are cleared, so
                        // coordinates are sent only if a new place is searched.
                        from_province_id = bean.getProvice_id();
                        from_city_id = bean.getCity_id();
                        from_area_id = bean.getArea_id();
                        from_province_name = bean.getProvice();
                        from_city_name = bean.getCity();
                        from_qu_name = bean.getArea();
                        lat = "";
                        lng = "";
                        addDialog.show();
                        address.setText(bean.getAddress());
                        titleView.setText(bean.getProvice()+bean.getCity()+bean.getArea());

                        titleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initBottomDialog(0);
                            }
                        });


                        // Replaces any add handler, so sure now updates this row by its id.
                        addDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                putAdd(bean.getId());
                            }
                        });
                        break;

                    case R.id.root_layout:
                        Log.e("dev", "onItemChildClick: "+from );
                        // With from equal to 0 the tap does nothing. Otherwise the row's
                        // coordinates, text, region ids and names are put in an intent, passed to
                        // setResult, and finish is called.
                        if (from==0){
                            break;
                        }
                        AddressBean.DataBeanX.DataBean item = (AddressBean.DataBeanX.DataBean) adapter.getItem(position);
                        Intent intent = getIntent();

                        intent.putExtra("lat",item.getLat());
                        intent.putExtra("lng",item.getLng());
                        intent.putExtra("detail",item.getAddress());

                        intent.putExtra("pid",item.getProvice_id());
                        intent.putExtra("cid",item.getCity_id());
                        intent.putExtra("aid",item.getArea_id());

                        intent.putExtra("pname",item.getProvice());
                        intent.putExtra("cname",item.getCity());
                        intent.putExtra("aname",item.getArea());
                        setResult(Activity.RESULT_CANCELED,intent);
                        finish();

                        break;
                }
            }
        });
    }

    @OnClick({R.id.add})
    public void onClick(View view) {
        // Drops a tap that comes too soon after the previous one, as judged by OneClickUtil, so
        // the dialog and its listeners are not set up twice.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        if (view.getId()==R.id.add){
            // Resets the title to the placeholder. postAdd and the address click handler compare
            // against this text to tell that no region has been chosen yet.
            titleView.setText("请选择 >");
            lat = "";
            lng = "";
            addDialog.show();
            address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The search is blocked until a region is chosen, because it needs a city name
                    // to search in. Request code 0 routes its result to onActivityResult.
                    if (titleView.getText().equals("请选择 >")){
                        RxToast.error("请选择城市");
                    }else {

                        startActivityForResult(new Intent(getContext(), PoiKeywordSearchActivity.class).putExtra("cityName",from_city_name),0);

                    }
                }
            });

            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initBottomDialog(0);
                }
            });

            addDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postAdd();
                }
            });
        }
    }

// 获取地址列表
    private void getlist() {
        Log.e("dev", "getlist: "+type );
        // On success with a null data field, the adapter is cleared and the empty_address layout
        // becomes the empty view.
        String url = type == 0 ?
                "https://api.freight.example/v1/deliverys" :
                "https://api.freight.example/v1/shippings";
        OkGo.<String>get(url)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            // Only a successful response is parsed; any other response leaves the
                            // shown list as it was.
                            AddressBean bean = JSON.parseObject(response.body(), AddressBean.class);
                            if (bean.getData() != null) {
                                adapter.setNewData(bean.getData().getData());
                            }else {
                                adapter.setNewData(null);
                                View view = inflate(R.layout.empty_address);
                                adapter.setEmptyView(view);
                            }

                        }

                    }
                });
    }

// 删除地址
    private void delete(int id) {
        // Deletion uses the addresss path whatever the type is; the list is reloaded only on
        // success.
        OkGo.<String>delete("https://api.freight.example/v1/addresss/"+id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            getlist();
                        }

                    }
                });
    }

// 地址编辑
    private void putAdd(int id){
        String s = address.getText().toString();
        // Sends region and text, plus coordinates when a new place was picked. The id selects the row to overwrite.
        if (s.length() != 0 && !titleView.getText().equals("请选择>")) {
            JSONObject object = new JSONObject();
            JSONObject o = new JSONObject();

            o.put("id", id);
            o.put("provice_id", from_province_id);
            o.put("provice", from_province_name);
            o.put("city_id", from_city_id);
            o.put("city", from_city_name);
            o.put("area_id", from_area_id);
            o.put("area", from_qu_name);
            o.put("address", address.getText());
            // The edit flow clears lat, so editing only the text sends no coordinates.
            if (lat != null && lat.length() != 0) {
                o.put("lng", lng);
                o.put("lat", lat);
            }
            object.put("address", o);

            OkGo.<String>put("https://api.freight.example/v1/addresss")
                    .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                    .upJson(object.toJSONString())
                    .execute(new StringDialogCallback(getActivity()) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.isSuccessful()){
                                // The dialog stays open when the request fails, so the entered
                                // values are kept for another try.
                                addDialog.dismiss();
                                getlist();
                            }
                        }
                    });
        } else {
            RxToast.error("请填写地址");
        }
    }

    // 添加地址
    private void postAdd() {
        Log.e("dev", "postAdd: "+titleView.getText()+"======"+("请选择 >".equals(titleView.getText())));
        // Both a non-empty text and a chosen region are required. Unlike putAdd, lat and lng are
        // always sent, even when empty.
        if (address.length()==0||titleView.getText().equals("请选择 >")){
            RxToast.error("请填写地址");
            return;
        }
        JSONObject object = new JSONObject();
        JSONObject o = new JSONObject();
        o.put("provice_id", from_province_id);
        o.put("provice", from_province_name);
        o.put("city_id", from_city_id);
        o.put("city", from_city_name);
        o.put("area_id", from_area_id);
        o.put("area", from_qu_name);
        o.put("address", address.getText());
        o.put("lng", lng);
        o.put("lat", lat);
        object.put("address", o);
        String url = type == 0 ? "https://api.freight.example/v1/deliverys" :
                "https://api.freight.example/v1/shippings";
        OkGo.<String>post(url)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(object.toJSONString())
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            // errmsg is only logged and never shown to the user.
                            Log.e("信息", JSON.parseObject(response.body()).getString("errmsg"));
                            addDialog.dismiss();
                            getlist();
                        }
                    }
                });
    }

// 设置默认地址
    private void defaultAdd(int id) {
        // Setting the default is a PUT with no body on the row's own path under the type's
        // collection.
        String url = type == 0 ? "https://api.freight.example/v1/deliverys/" + id :
                "https://api.freight.example/v1/shippings/" + id;
        OkGo.<String>put(url)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            getlist();
                        }

                    }
                });
    }

    private void initBottomDialog(int s) {
        // Passes this fragment to CityDialog along with s; areasChange acts only when formType is
        // 0, the value both callers pass.
        CityDialog cityDialog=new CityDialog(getActivity(),LineMyFragment.this,s);
        cityDialog.setShowCityQuan(false);
        cityDialog.setShowProvinceQuan(false);
        cityDialog.show();
    }

    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {

        if (formType==0){

            // Ids and names come from the picked area's grandparent, parent and own levels, so
            // every pick overwrites all six fields seeded by an edit.
            from_province_id = areasBean.getGrandpa_id();
            from_city_id = areasBean.getParent_id();
            from_area_id = areasBean.getId();
            from_city_name = areasBean.getParent_name();
            from_province_name = areasBean.getGrandpa_name();
            from_qu_name = areasBean.getName();
            // All three ids are stored, but the title shows only the deepest level picked. For
            // example, areaId = 0 and cityId = 3 shows only the city name.
            if (areaId!=0){
                titleView.setText(areasBean.getParent_name()+"-"+areasBean.getName());
            }else {
                if (cityId!=0){
                    titleView.setText(areasBean.getParent_name());
                }else {
                    titleView.setText(areasBean.getGrandpa_name());
                }
            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the place-search request updates the dialog. A null data intent leaves lat, lng and
        // the text unchanged.
        if (requestCode == 0 && data != null) {
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            address.setText(data.getStringExtra("detail"));
        }
    }

    @Override
    public int inflaterRootView() {
        // This layout must contain the add and rv views, which LineMyFragment_ViewBinding
        // requires.
        return R.layout.fragment_addressview;
    }

}
