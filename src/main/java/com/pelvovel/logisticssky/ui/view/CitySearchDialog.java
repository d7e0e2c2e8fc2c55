/*
 * Shows a bottom-sheet dialog that lets the user pick a province, a city and an optional district,
 * either by tapping three linked lists or by typing a name that is sent to a search endpoint. The
 * linked lists read an AreasTreeBean whose top level holds provinces, each with city children that
 * carry district children. The fields provinceNum, cityNum and quYuNum hold the chosen index in
 * each list, and the confirm button reads them. Search results are flattened into rows in a
 * separate list, and choosing a row, or a search that returns exactly one row, closes the dialog.
 * Every path reports its choice as three names through the QuYuSelectedResult callback.
 */
package com.pelvovel.logisticssky.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.areas.CictSeacrcZXAdapter;
import com.pelvovel.logisticssky.adapter.home.areas.ProvinceSeacrcZXAdapter;
import com.pelvovel.logisticssky.adapter.home.areas.QuYuSeacrcZXAdapter;
import com.pelvovel.logisticssky.adapter.home.areas.ZXWLSeacrcAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlSearchBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlSearchZLBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;

/**
 * 城市级联搜索
 */
public class CitySearchDialog extends Dialog {

    private Context context;

    private BaseFragment  fragment;
    private BaseActivity baseActivity;

    //1 出发地类型 2 目的地类型
    private int formType;

    private EditText ed_search;

    private RecyclerView rv_search;

    /**
     * Holds the flattened search rows: name is the province, shiName the city and quName the
     * district.
     */
    private ZXWLSeacrcAdapter zxwlSeacrcAdapter;

    //区域树数据
    private AreasTreeBean muDiDiAreasTreeBean;

    /**
     * The search paths call the callback without checking it, so it must be set before the user
     * can search.
     */
    public void setQuYuSelectedResult(QuYuSelectedResult quYuSelectedResult) {
        this.quYuSelectedResult = quYuSelectedResult;
    }

    //返回区域
    public QuYuSelectedResult quYuSelectedResult;

    public RecyclerView getRv_sheng() {
        return rv_sheng;
    }

    private RecyclerView rv_sheng;

    public RecyclerView getRv_shi() {
        return rv_shi;
    }

    private RecyclerView rv_shi;

    public RecyclerView getRv_qu() {
        return rv_qu;
    }

    /**
     * Indices into the province, city and district adapters' data that the confirm button reads; a
     * quYuNum of -1 means no district is reported.
     */
    private  int provinceNum = 0;
    private  int cityNum = 0;
    private  int quYuNum = 0;

    //省
    public ProvinceSeacrcZXAdapter getBottomProvinceAdapter() {
        return bottomProvinceAdapter;
    }

    /**
     * The three adapters start with no data; only the tree-taking constructor fills them, before
     * initView attaches them to their lists.
     */
    private QuYuSeacrcZXAdapter bottomQuAdapter = new QuYuSeacrcZXAdapter(null);

    //市
    private CictSeacrcZXAdapter bottomCityAdapter = new CictSeacrcZXAdapter(null);

    private ProvinceSeacrcZXAdapter bottomProvinceAdapter = new ProvinceSeacrcZXAdapter(null);

    private RecyclerView rv_qu;
    //对外接口

    public interface  QuYuSelectedResult{
        /**
         * Receives names rather than ids; qu is "" when no district applies.
         */
        public void  quYuSelectedResule(String sheng, String shi, String qu);

    }


    /**
     * Leaves the area tree unset and does not fill the three adapters, so in this form only the
     * search path has area data to offer.
     */
    public CitySearchDialog(Context context, BaseFragment baseFragment,int formType) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.fragment = baseFragment;
        this.formType = formType;
        initView();

    }

    /**
     * Preselects the first city of the first province and that city's districts, so the tree must
     * hold at least one province with at least one city or the get(0) calls throw.
     */
    public CitySearchDialog(BaseActivity context,int formType,AreasTreeBean muDiDiAreasTreeBean) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.baseActivity = context;
        this.formType = formType;
        this.muDiDiAreasTreeBean = muDiDiAreasTreeBean;

        bottomProvinceAdapter.setNewData(muDiDiAreasTreeBean.getData());
        cityNum = 0;
        bottomCityAdapter.setSelectPos(0);
        bottomCityAdapter.setNewData(muDiDiAreasTreeBean.getData().get(0).getChildren());

        quYuNum = 0;
        bottomQuAdapter.setSelectPos(0);
        bottomQuAdapter.setNewData(muDiDiAreasTreeBean.getData().get(0).getChildren().get(0).getChildren());
        // Runs after the adapters are filled, so the lists are attached with data already in
        // place.
        initView();

    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_city_search_bottom_address, null);
        setContentView(view);
        rv_sheng = (RecyclerView) view.findViewById(R.id.rv_sheng);
        rv_shi = (RecyclerView) view.findViewById(R.id.rv_shi);
        rv_qu = (RecyclerView) view.findViewById(R.id.rv_qu);
        //搜索结果
        rv_search = (RecyclerView) view.findViewById(R.id.rv_search);
        zxwlSeacrcAdapter = new ZXWLSeacrcAdapter();
        rv_search.setAdapter(zxwlSeacrcAdapter);
        // Picking a row closes the dialog and reports its names; a null or empty district name is
        // sent as "".
        zxwlSeacrcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                String str  = "";
                if(!TextUtils.isEmpty(zxwlSeacrcAdapter.getData().get(position).getQuName())){
                    str =  zxwlSeacrcAdapter.getData().get(position).getQuName();
                }
                quYuSelectedResult.quYuSelectedResule(zxwlSeacrcAdapter.getData().get(position).getName(),
                        zxwlSeacrcAdapter.getData().get(position).getShiName(),str);
            }
        });

        ed_search = (EditText) view.findViewById(R.id.ed_search);
        //监听事件
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("start===",start+"");
                Log.i("before===",before+"");
                Log.i("count===",count+"");
                // Each edit that leaves text fires a new request, so typing sends one search per
                // change, while clearing the field hides and empties the result list.
                if (!TextUtils.isEmpty(s.toString())) { //输入不为空时搜索

                    getAreaId();
                } else {//空搜索更换数据源
                    rv_search.setVisibility(View.GONE);
                    zxwlSeacrcAdapter.setNewData(null);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        TextView search_search = (TextView) view.findViewById(R.id.search_search);
        search_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button searches again with the trimmed text and toggles the keyboard; blank
                // input only shows a toast.
                if (TextUtils.isEmpty(ed_search.getText().toString().trim())) {
                    RxToast.info("请输入城市名称");
                } else {
                    showOrHide();
                    getAreaId();
                }

            }
        });

        TextView search_canlly = (TextView) view.findViewById(R.id.search_canlly);
        search_canlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView search_title = (TextView) view.findViewById(R.id.search_title);
        // Only 1 selects the origin title; any other value shows the destination title.
        if(formType==1){
            search_title.setText("选择始发地");
        }else{
            search_title.setText("选择目的地");
        }

        TextView search_ok = (TextView) view.findViewById(R.id.search_ok);
        search_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                // Reports nothing when no callback is set or no provinces are loaded; a quYuNum of
                // -1 sends "" as the district.
                if(quYuSelectedResult!=null && !bottomProvinceAdapter.getData().isEmpty()) {

                    if(quYuNum==-1){
                        quYuSelectedResult.quYuSelectedResule(bottomProvinceAdapter.getData().get(provinceNum).getName(),
                                bottomCityAdapter.getData().get(cityNum).getName(),"");

                    }else{
                        quYuSelectedResult.quYuSelectedResule(bottomProvinceAdapter.getData().get(provinceNum).getName(),
                                bottomCityAdapter.getData().get(cityNum).getName(),
                                bottomQuAdapter.getData().get(quYuNum).getName());
                    }
                }

            }
        });
        rv_sheng.setAdapter(bottomProvinceAdapter);
        rv_shi.setAdapter(bottomCityAdapter);
        rv_qu.setAdapter(bottomQuAdapter);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        //获取屏幕高度
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        //dialog高度为屏幕高度的一半
        int dialogHeight = screenHeight-screenHeight/2;
        lp.height = dialogHeight;//高度
        lp.width = context.getResources().getDisplayMetrics().widthPixels;//宽度
        window.setAttributes(lp);

        //bind
        bottomProvinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A province tap resets the city to its first entry and loads that city's
                // districts, so the province must have at least one city.
                provinceNum = position;
                bottomProvinceAdapter.setSelectPos(provinceNum);
                bottomProvinceAdapter.notifyDataSetChanged();

                cityNum = 0;
                bottomCityAdapter.setSelectPos(0);
                bottomCityAdapter.setNewData(muDiDiAreasTreeBean.getData().get(provinceNum).getChildren());

                quYuNum = 0;
                bottomQuAdapter.setSelectPos(0);
                bottomQuAdapter.setNewData(muDiDiAreasTreeBean.getData().get(provinceNum).getChildren().get(0).getChildren());
                // quYuNum ends at -1 even though district 0 is highlighted, so confirming right
                // after a province tap reports an empty district until a city or district is
                // tapped.
                quYuNum = -1;

            }
        });

        bottomCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                cityNum = position;
                bottomCityAdapter.setSelectPos(cityNum);
                bottomCityAdapter.notifyDataSetChanged();

                // A city tap restores quYuNum to 0, or -1 when the city has no districts, so the
                // first district is reported unless another is tapped.
                quYuNum = 0;
                bottomQuAdapter.setSelectPos(0);
                bottomQuAdapter.setNewData(muDiDiAreasTreeBean.getData().get(provinceNum).getChildren().get(cityNum).getChildren());
                if (bottomQuAdapter.getData().isEmpty()) {
                    quYuNum = -1;
                }
            }
        });

        bottomQuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A district tap is the only step that sets quYuNum to a position other than 0 or
                // -1.
                quYuNum = position;
                bottomQuAdapter.setSelectPos(quYuNum);
                bottomQuAdapter.notifyDataSetChanged();

            }
        });
    }

    //一键城市搜索
    private void getAreaId() {
        // Sends the trimmed text with the logged-in user's token, so MyApp.user must hold a
        // logged-in user.
        PostRequest<String> postRequest = OkGo.<String>post("https://api.example/webnew/public/index.php/searchArea").
                headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("search", ed_search.getText().toString().trim());
        // The callback needs an Activity, so the dialog must be built with an Activity context.
        postRequest.execute(new StringDialogCallback((Activity) context) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    ZxwlSearchBean zxwlSearchBean = JSON.parseObject(response.body(), ZxwlSearchBean.class);
                    Log.i("=测试", response.body());
                    // An errno of "0" means success; any other value clears the field and toasts
                    // the server message.
                    if (zxwlSearchBean.getErrno().equals("0")) {
                        zxwlSeacrcAdapter.setNewData(null);
                        if (zxwlSearchBean.getData() != null) {

                            // Each inner list is one path with up to three levels; indexes 0, 1
                            // and 2 become province, city and district, later entries are ignored,
                            // and missing levels stay unset. For example, [[A, B]] gives a row
                            // with name A, shiName B and no district.
                            for (int i = 0; i < zxwlSearchBean.getData().size(); i++) {
                                ZxwlSearchZLBean.DataBean dataBean = new ZxwlSearchZLBean.DataBean();
                                for (int j = 0; j < zxwlSearchBean.getData().get(i).size(); j++) {
                                    if (j == 0) {
                                        dataBean.setName(zxwlSearchBean.getData().get(i).get(j).getName());
                                    } else if (j == 1) {
                                        dataBean.setShiName(zxwlSearchBean.getData().get(i).get(j).getName());
                                    } else if (j == 2) {
                                        dataBean.setQuName(zxwlSearchBean.getData().get(i).get(j).getName());
                                    }
                                }
                                zxwlSeacrcAdapter.addData(dataBean);
                            }
                            // A single match is picked without showing the list, the same way a
                            // row tap works.
                            if (zxwlSeacrcAdapter.getData().size() == 1) {
                                CitySearchDialog.this.dismiss();
                                String str  = "";
                                if(!TextUtils.isEmpty(zxwlSeacrcAdapter.getData().get(0).getQuName())){
                                    str =  zxwlSeacrcAdapter.getData().get(0).getQuName();
                                }
                                quYuSelectedResult.quYuSelectedResule(zxwlSeacrcAdapter.getData().get(0).getName(),
                                        zxwlSeacrcAdapter.getData().get(0).getShiName(), str);
                                rv_search.setVisibility(View.GONE);
                            } else {
                                rv_search.setVisibility(View.VISIBLE);
                            }
                        } else {
                            zxwlSeacrcAdapter.setNewData(null);
                        }

                    } else {
                        // Clearing the field also triggers onTextChanged with empty text, which
                        // hides and empties the result list.
                        ed_search.setText("");
                        RxToast.info(zxwlSearchBean.getErrmsg());
                    }
                }

            }


        });
    }

    //切换软键盘
    private void showOrHide() {
        InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, rather
        // than always hiding it.
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
