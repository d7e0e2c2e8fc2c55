package com.pelvovel.logisticssky.ui.home.tlhy;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.HistoryAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.HistorysBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqListActivity;
import com.pelvovel.logisticssky.ui.view.CityDialog;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/*
 * 铁路货源
 * */
public class TlhyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Departure label. Tapping it opens CityDialog in mode 0, and search() copies its text into
     * the result title.
     */
    @BindView(R.id.tv_from)
    TextView tv_from;
    /**
     * Destination label. Tapping it opens CityDialog in mode 1, which hides the district level.
     */
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.rx_title)
    BaseTitle rxTitle;
    @BindView(R.id.item_main_right_taglayout)
    TagFlowLayout tagFlowLayout;
    /**
     * Its checked state is read only in search(), where it is passed as the isChecked extra.
     */
    @BindView(R.id.mSwitch)
    Switch mSwitch;
    private String url;
    /**
     * The list the history tags were built from, and tag positions index into it. Each successful
     * GET with a data object replaces it. It stays null until such a GET arrives.
     */
    private List<HistorysBean.DataBeanX.DataBean> historysData;
    HistoryAdapter historyAdapter;
    /**
     * Screen mode, starting at 5. It picks the branch taken by areasChange, the tag listener and
     * search(), and it is the history type sent in every request. Only 5 and 25 have branches, so
     * any other value makes those switches do nothing.
     */
    private int type = 5;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.e_title)
    TextView e_title;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayoutCompat ll2;
    @BindView(R.id.tv_zuo)
    TextView tv_left;
    @BindView(R.id.tv_you)
    TextView tv_right;
    /*
     * from
     * 省
     * */
    private int from_province_id;
    private String from_province_name;
    /*
     * 市
     * */
    private int from_city_id;
    private String from_city_name;
    /*
     * 区
     * */
    private int from_area_id;
    private String from_qu_name;
    /*
     * to
     * 省
     * */
    private int to_provice_id;
    private String to_province_name;
    /*
     * 市
     * */
    private int to_city_id;
    private String to_city_name;
    /*
     * 区
     * */
    private int to_area_id;
    private String to_qu_name;
    /*
     * 出发地
     * */
    private int city_id;
    /**
     * Single-place fields for mode 25. areasChange or a tag tap fills them, and search() reads
     * them. A province_id of 0 means nothing is picked yet.
     */
    private int province_id;
    private int area_id;
    private String city_name;
    private String province_name;
    private String area_name;
    private int to_id;
    private int form_id;

    @Override
    protected int initRootView() {
        // setTheme has to run before the returned layout is inflated, or the Switch would not take
        // the Color1SwitchStyle theme.
        setTheme(R.style.Color1SwitchStyle);
        return R.layout.activity_home_tlhy;
    }

    @Override
    public void initUI() {

        rxTitle.setLeftFinish(this);

        title.setText("铁路");

        e_title.setText("RAILWAY");

    }

    @Override
    public void initData() {
        // getHistory reads the token from MyApp.user, so it is called only when a user is present.
        if (MyApp.user != null) {
            getHistory();
        }
        // Prefills the departure from the shared MyApp.areasBean. Its own id and name are the
        // district, its parent is the city and its grandparent is the province. Only the city name
        // is shown. The district id goes to form_id, so from_area_id stays 0 while from_qu_name
        // still takes the district name.
        if (MyApp.areasBean != null) {
            form_id = MyApp.areasBean.getId();
            from_qu_name = MyApp.areasBean.getName();
            from_province_id = MyApp.areasBean.getGrandpa_id();
            from_province_name = MyApp.areasBean.getGrandpa_name();
            from_city_name = MyApp.areasBean.getParent_name();
            from_city_id = MyApp.areasBean.getParent_id();
            tv_from.setText(from_city_name);
        }
    }

    @Override
    public void addListeners() {
        // A tapped history tag restores that saved route into the fields, rewrites the labels and
        // searches at once. The listener then returns false to TagFlowLayout.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // position indexes historysData, the list the current adapter was created from.
                HistorysBean.DataBeanX.DataBean dataBean = historysData.get(position);
                switch (type) {
                    case 5: {
                        from_area_id = dataBean.getFrom_area_id();
                        from_city_id = dataBean.getFrom_city_id();
                        from_province_id = dataBean.getFrom_provice_id();
                        from_city_name = dataBean.getFrom_city();
                        from_province_name = dataBean.getFrom_provice();
                        from_qu_name = dataBean.getFrom_area();
                        to_area_id = dataBean.getTo_area_id();
                        to_city_id = dataBean.getTo_city_id();
                        to_provice_id = dataBean.getTo_provice_id();
                        to_province_name = dataBean.getTo_provice();
                        to_city_name = dataBean.getTo_city();
                        to_qu_name = dataBean.getTo_area();
                        String s_from;
                        String s_to;

                        // Departure label rule. With a non-empty district name it is city plus
                        // district, so city "X" and district "Y" give "XY". With no district it is
                        // the city alone when the city and province names are equal, and province
                        // plus city otherwise.
                        if (!"".equals(from_qu_name)) {
                            s_from = from_city_name + from_qu_name;
                        } else {
                            if (from_province_name.equals(from_city_name)) {
                                s_from = from_city_name;
                            } else {
                                s_from = from_province_name + from_city_name;
                            }
                        }

                        // Same rule for the destination. When province and city names are equal,
                        // showing the province name gives the same text as showing the city.
                        if (!"".equals(to_qu_name)) {
                            s_to = to_city_name + to_qu_name;
                        } else {
                            if (to_province_name.equals(to_city_name)) {
                                s_to = to_province_name;
                            } else {
                                s_to = to_province_name + to_city_name;
                            }
                        }
                        tv_from.setText(s_from);
                        tv_to.setText(s_to);


                        // search() reads the fields set just above, so it must come after them. In
                        // mode 5 it also posts this route to history again for a logged-in user.
                        search();
                    }
                    break;
                    case 25: {
                        // Mode 25 keeps only the departure side of the saved route.
                        area_id = dataBean.getFrom_area_id();
                        city_id = dataBean.getFrom_city_id();
                        province_id = dataBean.getFrom_provice_id();
                        city_name = dataBean.getFrom_city();
                        province_name = dataBean.getFrom_provice();
                        area_name = dataBean.getFrom_area();

                        tv_left.setText(city_name);
                        // With no district id, both labels show the city name.
                        if (area_id == 0) {
                            tv_right.setText(city_name);
                        } else {
                            tv_right.setText(area_name);
                        }

                        search();
                    }
                    break;
                }

                return false;
            }
        });
    }

    /**
     * Deletes the history for the current type on the server. On success it empties the local list
     * and binds a fresh adapter over it, so the tag row shows nothing. Callers must check
     * MyApp.user first, because the token is read from it.
     */
    private void clearHistory() {
        DeleteRequest<String> request = OkGo.<String>delete("https://api.freight.example/v1/historys/" + type)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (historysData != null) {
                        historysData.clear();
                    }
                    historyAdapter = new HistoryAdapter(context, historysData);

                    tagFlowLayout.setAdapter(historyAdapter);
                }
            }
        });
    }

    private void getHistory() {


        // Loads history for the current type and binds a new adapter when the body holds a data
        // object. If there is no data object, the existing list is cleared in place and
        // notifyDataChanged redraws the adapter that was built from it.
        GetRequest<String> request = OkGo.<String>get("https://api.freight.example/v1/historys/" + type)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    String data = response.body();
                    HistorysBean historysBean = JSON.parseObject(data, HistorysBean.class);
                    if (historysBean.getData() != null) {
                        historysData = historysBean.getData().getData();
                        historyAdapter = new HistoryAdapter(context, historysData);
                        tagFlowLayout.setAdapter(historyAdapter);
                    } else {
                        if (historysData != null) {
                            historysData.clear();
                        }
                    }
                    if (historyAdapter != null) {
                        historyAdapter.notifyDataChanged();

                    }
                }
            }
        });
    }

    /**
     * Posts the current from_* and to_* route, wrapped as a "history" object with type_id. On
     * success it fetches the history again, so the new entry shows among the tags.
     */
    private void addHistory() {
        JSONObject jsonObject = new JSONObject();
        JSONObject datajson = new JSONObject();
        datajson.put("type_id", type);
        datajson.put("from_provice_id", from_province_id);
        datajson.put("from_provice", from_province_name);
        datajson.put("from_city_id", from_city_id);
        datajson.put("from_city", from_city_name);
        datajson.put("from_area_id", from_area_id);
        datajson.put("from_area", from_qu_name);
        datajson.put("to_provice_id", to_provice_id);
        datajson.put("to_provice", to_province_name);
        datajson.put("to_city_id", to_city_id);
        datajson.put("to_city", to_city_name);
        datajson.put("to_area_id", to_area_id);
        datajson.put("to_area", to_qu_name);
        jsonObject.put("history", datajson);

        PostRequest<String> request = OkGo.<String>post("https://api.freight.example/v1/historys")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(jsonObject.toJSONString());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    getHistory();
                }

            }
        });
    }

    /**
     * One handler serves every bound view. OneClickUtil.isFastClick drops a tap that comes too
     * soon after the last one, in addition to the DebouncingOnClickListener that the binding class
     * installs.
     */
    @OnClick({R.id.button_search, R.id.tv_from, R.id.iv_zhuanhuan, R.id.tv_to, R.id.clear_history
            , R.id.rl_left, R.id.rl_right, R.id.title
    })
    public void click(View view) {
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_from: {

                initBottomDialog(0);
            }
            break;
            case R.id.tv_to: {

                initBottomDialog(1);
            }
            break;
            // Swaps each departure id and name with its destination counterpart, including form_id
            // with to_id. It then swaps the two label texts, so the next search() uses the
            // reversed route without reopening the dialog.
            case R.id.iv_zhuanhuan: {
                int form_id = this.form_id;
                this.form_id = to_id;
                to_id = form_id;
                int tmpId = from_province_id;
                from_province_id = to_provice_id;
                to_provice_id = tmpId;
                tmpId = from_city_id;
                from_city_id = to_city_id;
                to_city_id = tmpId;
                tmpId = from_area_id;
                from_area_id = to_area_id;
                to_area_id = tmpId;
                String tmpName = from_province_name;
                from_province_name = to_province_name;
                to_province_name = tmpName;
                tmpName = from_city_name;
                from_city_name = to_city_name;
                to_city_name = tmpName;
                tmpName = from_qu_name;
                from_qu_name = to_qu_name;
                to_qu_name = tmpName;
                String s = tv_from.getText().toString();
                String s1 = tv_to.getText().toString();
                tv_from.setText(s1);
                tv_to.setText(s);
            }
            break;
            case R.id.button_search: {
                search();

            }
            break;
            // clearHistory needs the user's token, so a tap while logged out does nothing.
            case R.id.clear_history: {
                if (MyApp.user != null) {
                    clearHistory();
                }
            }
            break;
            // Both halves of the single-place row open the same mode-3 picker.
            case R.id.rl_left: {

                initBottomDialog(3);
            }
            break;
            case R.id.rl_right: {
                initBottomDialog(3);
            }
            break;
        }
    }

    /**
     * The int parameter is the dialog mode and shadows the screen's type field. Mode 1 hides the
     * district level, and mode 3 turns off setShowProvinceQuan. Modes 0 and 1 also tell
     * areasChange, through formType, which end of the route to fill.
     */
    private void initBottomDialog(int type) {
        CityDialog sheetDialog = new CityDialog(this, type);
        if (type == 1) {
            sheetDialog.setShowQu(false);
        }
        if (type == 3) {
            sheetDialog.setShowProvinceQuan(false);
        }
        sheetDialog.show();
    }

    /**
     * Stores a place picked in CityDialog. The screen's type decides where it goes, and in mode 5
     * formType picks the end of the route. Ids and names always come from areasBean, while the
     * label choice tests the areaId and cityId arguments.
     */
    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {
        // This switches on the field this.type, the screen's own mode.
        switch (this.type) {
            case 5: {
                // formType 0 fills the departure, and formType 1 fills the destination. Any other
                // value changes nothing in this branch.
                if (formType == 0) {
                    from_province_id = areasBean.getGrandpa_id();
                    from_city_id = areasBean.getParent_id();
                    from_area_id = areasBean.getId();
                    from_city_name = areasBean.getParent_name();
                    from_province_name = areasBean.getGrandpa_name();
                    from_qu_name = areasBean.getName();
                    // All ids and names are copied first. The label is then "city-district" when
                    // areaId is nonzero, e.g. "A-B", otherwise the province when cityId is 0,
                    // otherwise the city.
                    if (areaId != 0) {
                        tv_from.setText(areasBean.getParent_name() + "-" + areasBean.getName());
                    } else {
                        if (cityId == 0) {
                            tv_from.setText(areasBean.getGrandpa_name());
                        } else {
                            tv_from.setText(areasBean.getParent_name());
                        }

                    }

                } else if (formType == 1) {
                    to_provice_id = areasBean.getGrandpa_id();
                    to_city_id = areasBean.getParent_id();
                    to_area_id = areasBean.getId();
                    to_city_name = areasBean.getParent_name();
                    to_province_name = areasBean.getGrandpa_name();
                    to_qu_name = areasBean.getName();
                    // Same label order as the departure: city-district, then city, then province.
                    if (areaId != 0) {
                        tv_to.setText(areasBean.getParent_name() + "-" + areasBean.getName());
                    } else if (cityId != 0) {
                        tv_to.setText(areasBean.getParent_name());
                    } else {
                        tv_to.setText(areasBean.getGrandpa_name());
                    }
                }
            }
            break;
            case 25: {
                // Mode 25 ignores formType and stores a single place.
                province_id = areasBean.getGrandpa_id();
                city_id = areasBean.getParent_id();
                area_id = areasBean.getId();
                city_name = areasBean.getParent_name();
                province_name = areasBean.getGrandpa_name();
                area_name = areasBean.getName();

                tv_left.setText(city_name);
                // With no district id, the right label reads 全 followed by the city name, so city
                // "X" gives "全X".
                if (area_id == 0) {
                    tv_right.setText("全" + city_name);
                } else {
                    tv_right.setText(area_name);
                }
            }
            break;
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            default:
                break;

        }
    }


    /**
     * Checks that a place is picked for the current type and opens the matching list screen with
     * the ids as extras. It then records the route in history for a logged-in user. When nothing
     * is picked it shows an error toast and returns early, so nothing is posted.
     */
    private void search() {

        switch (type) {
            case 5: {
                // Only the two province ids are required. City and area ids may still be 0 and are
                // passed as 0.
                if (from_province_id == 0 || to_provice_id == 0) {
                    RxToast.error("请选择地址");
                    return;
                }
                Intent intent = new Intent(this, TlListActivity.class);
                /*
                 * 为了可以直接拿来做标题
                 * */
                intent.putExtra("title", tv_from.getText().toString() + "-" + tv_to.getText().toString());
                intent.putExtra("from_province_id", from_province_id);
                intent.putExtra("to_provice_id", to_provice_id);
                intent.putExtra("from_city_id", from_city_id);
                intent.putExtra("to_city_id", to_city_id);
                intent.putExtra("from_area_id", from_area_id);
                intent.putExtra("to_area_id", to_area_id);
                intent.putExtra("isChecked", mSwitch.isChecked());
                startActivity(intent);
                // addHistory runs after the list screen is started, and its success fetches the
                // tags again for this screen.
                if (MyApp.user != null) {
                    addHistory();
                }
            }
            break;

            case 25: {
                if (province_id == 0) {
                    RxToast.error("请选择地址");
                    return;
                }
                Intent intent = new Intent();
                // Title is city plus district, so "X" and "Y" give "XY". It is the city alone when
                // area_id is 0.
                if (area_id != 0) {
                    intent.putExtra("title", city_name + area_name);
                } else {
                    intent.putExtra("title", city_name);
                }
                intent.putExtra("provice_id", province_id);
                intent.putExtra("city_id", city_id);

                intent.putExtra("area_id", area_id);
                intent.putExtra("type", type);
                // The list screen gets its endpoint and the current type as extras rather than
                // fixing them itself.
                intent.putExtra("url", "https://api.freight.example/v1/seas");
                intent.setClass(this, WlyqListActivity.class);
                startActivity(intent);
                if (MyApp.user != null) {
                    addHistory();
                }
            }
            break;
        }
    }
}
