/*
 * Bottom-anchored dialog that lets the user pick an area in up to three steps, one RecyclerView
 * list per step. Lists are read as JSON arrays from RxSPTool storage: the first under the key
 * "provinceList", each later one under the string form of the tapped parent item's id. A tap in
 * the first list fills the second; a tap in the second either reports a result or fills the third;
 * a tap in the third always reports. Results go to areasChange on the BaseActivity if one was
 * given, otherwise on the BaseFragment. The flags and ldlevel are read only when a tap loads a
 * list, so setting them after construction still takes effect.
 */
package com.pelvovel.logisticssky.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.vondear.rxtool.RxSPTool;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.areas.BottomProvinceAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;

import java.util.ArrayList;
import java.util.List;

public class CityDialog extends Dialog {

    private Context context;
    /**
     * When 2, a tap on an item in the second list not starting with '全' reports the result and
     * closes the dialog; any other value opens the third list instead. Defaults to 3.
     */
    private int ldlevel = 3;
    /**
     * When false, the third list drops entries whose name ends in '区', whatever isShowCityQuan
     * says.
     */
    private boolean isShowQu=true;
    /**
     * When false, the second list drops entries whose name starts with '全'.
     */
    private boolean isShowProvinceQuan=true;
    /**
     * Only matters while isShowQu is true: then false makes the third list drop entries starting
     * with '全'.
     */
    private boolean isShowCityQuan =true;
    private String key = "";
    private int id;
    private String name = "";
    private RecyclerView rv_sheng;
    private RecyclerView rv_shi;
    private RecyclerView rv_qu;
    /**
     * All three adapters are built before either constructor body runs, so initProvinceList can
     * fill the first one before initView attaches it.
     */
    private BottomProvinceAdapter bottomQuAdapter = new BottomProvinceAdapter(null, 1);
    private BottomProvinceAdapter bottomCityAdapter = new BottomProvinceAdapter(null, 1);
    private BottomProvinceAdapter bottomProvinceAdapter = new BottomProvinceAdapter(null, 0);
    /**
     * Each constructor assigns only one of fragment and baseActivity; every callback tests
     * baseActivity first and falls back to fragment.
     */
    private BaseFragment fragment;
    private BaseActivity baseActivity;
    /**
     * Passed through unchanged as the formType argument of every areasChange call.
     */
    private int formType;

    public CityDialog(Context context, BaseFragment fragment, int formType) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.fragment = fragment;
        this.formType = formType;
        // context must be assigned before this call, because initProvinceList reads storage
        // through it.
        initProvinceList();
        initView();
    }

    public CityDialog(BaseActivity context, int formType) {
        super(context, R.style.BottomDialog);
        this.context = context;
        // Leaving fragment null here is what makes the callbacks take the baseActivity branch.
        baseActivity = context;
        this.formType = formType;
        initProvinceList();
        initView();
    }

    public boolean isShowProvinceQuan() {
        return isShowProvinceQuan;
    }

    public void setShowProvinceQuan(boolean showProvinceQuan) {
        isShowProvinceQuan = showProvinceQuan;
    }

    public boolean isShowCityQuan() {
        return isShowCityQuan;
    }

    public void setShowCityQuan(boolean showCityQuan) {
        isShowCityQuan = showCityQuan;
    }



    public int getLdlevel() {
        return ldlevel;
    }

    public void setLdlevel(int ldlevel) {
        this.ldlevel = ldlevel;
    }

    public boolean isShowQu() {
        return isShowQu;
    }

    public void setShowQu(boolean showQu) {
        isShowQu = showQu;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RecyclerView getRv_sheng() {
        return rv_sheng;
    }

    public RecyclerView getRv_shi() {
        return rv_shi;
    }

    public RecyclerView getRv_qu() {
        return rv_qu;
    }

    public BottomProvinceAdapter getBottomProvinceAdapter() {
        return bottomProvinceAdapter;
    }

    public BottomProvinceAdapter getBottomCityAdapter() {
        return bottomCityAdapter;
    }

    public BottomProvinceAdapter getBottomQuAdapter() {
        return bottomQuAdapter;
    }

    private void initProvinceList() {
        // The string is parsed first, but the result reaches the adapter only when the string is
        // not empty; otherwise the first list keeps its initial null data.
        String provinceListString = RxSPTool.getString(context, "provinceList");
        List<AreasBean> areasBeans = JSON.parseArray(provinceListString, AreasBean.class);
        if (!"".equals(provinceListString)) {
            bottomProvinceAdapter.setNewData(areasBeans);
        }
    }

    /**
     * Loads the children of a tapped first-list item from storage keyed by its id, e.g. id 11
     * reads key "11".
     */
    private List<AreasBean> initCityList(int id) {
        String jsonString = RxSPTool.getString(context, String.valueOf(id));
        // Returns the parsed list as is, or a filtered copy when isShowProvinceQuan is false.
        if (isShowProvinceQuan) {
            List<AreasBean> areasBeans = JSON.parseArray(jsonString, AreasBean.class);
            return areasBeans;
        } else {
            List<AreasBean> areasBeans = JSON.parseArray(jsonString, AreasBean.class);
            List<AreasBean> beans = new ArrayList<>();
            // 去掉以“全”开头的条目
            for (AreasBean areasBean : areasBeans) {
                if (areasBean.getName().charAt(0) != '全' ) {
                    beans.add(areasBean);
                }
            }
            return beans;
        }
    }

    /**
     * Picks one of three filters: both flags true keeps everything; isShowQu false drops names
     * ending in '区'; otherwise drops names starting with '全'. For entries "全A", "B区", "C", the
     * second case keeps "全A" and "C", the third keeps "B区" and "C".
     */
    private List<AreasBean> initQuList(int id) {
        String jsonString = RxSPTool.getString(context, String.valueOf(id));
        if (isShowQu && isShowCityQuan) {
            List<AreasBean> areasBeans = JSON.parseArray(jsonString, AreasBean.class);
            return areasBeans;
        }else if(!isShowQu){
            List<AreasBean> areasBeans = JSON.parseArray(jsonString, AreasBean.class);
            List<AreasBean> beans = new ArrayList<>();
            // 去掉以“区”结尾的条目
            for (AreasBean areasBean : areasBeans) {
                String name = areasBean.getName();
                // Only the last character is checked, so entries starting with '全' pass this
                // filter.
                if (name.charAt(name.length() - 1) != '区' ) {
                    beans.add(areasBean);
                }
            }
            return beans;
        }else{
            List<AreasBean> areasBeans = JSON.parseArray(jsonString, AreasBean.class);
            List<AreasBean> beans = new ArrayList<>();
            for (AreasBean areasBean : areasBeans) {
                if (areasBean.getName().charAt(0) != '全') {
                    beans.add(areasBean);
                }
            }
            return beans;
        }
    }


    private void initView() {
        // Inflated without a parent, then set as the whole dialog content.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_address, null);
        setContentView(inflate);
        rv_sheng = inflate.findViewById(R.id.rv_sheng);
        rv_shi = inflate.findViewById(R.id.rv_shi);
        rv_qu = inflate.findViewById(R.id.rv_qu);
        rv_sheng.setAdapter(bottomProvinceAdapter);
        rv_shi.setAdapter(bottomCityAdapter);
        rv_qu.setAdapter(bottomQuAdapter);
        // Each listener carries its list's view id, which onItemClick switches on to know which
        // step was tapped.
        rv_sheng.addOnItemTouchListener(new RvListener(R.id.rv_sheng));
        rv_shi.addOnItemTouchListener(new RvListener(R.id.rv_shi));
        rv_qu.addOnItemTouchListener(new RvListener(R.id.rv_qu));
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window spans the full screen width and a third of its height, e.g. 1920 px tall
        // gives 640 px.
        lp.height = context.getResources().getDisplayMetrics().heightPixels / 3;
        lp.width = context.getResources().getDisplayMetrics().widthPixels ;
        window.setAttributes(lp);
    }


    /**
     * Tap handler shared by all three lists; only onItemClick does anything, the other callbacks
     * are empty.
     */
    private class RvListener extends SimpleClickListener {

        int type;

        RvListener(int i) {
            type = i;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            AreasBean item = (AreasBean) adapter.getItem(position);
            int id = item.getId();
            String name = item.getName();
            int parent_id = item.getParent_id();
            String parent_name = item.getParent_name();
            // Fresh bean filled per branch with only the levels that branch reports, then handed
            // to areasChange.
            AreasBean responseBean = new AreasBean();
            switch (type) {
                case R.id.rv_sheng:
                    bottomProvinceAdapter.setSelectPos(position);
                    // setSelectPos alone does not redraw, so the whole list is refreshed to move
                    // the highlight.
                    bottomProvinceAdapter.notifyDataSetChanged();
                    List<AreasBean> areasBeans = initCityList(id);
                    bottomCityAdapter.setNewData(areasBeans);
                    // Clears the third list so entries from a previously picked second-list item
                    // do not stay visible.
                    bottomQuAdapter.setNewData(null);
                    break;
                case R.id.rv_shi:
                    bottomCityAdapter.setSelectPos(position);
                    bottomCityAdapter.notifyDataSetChanged();

                    if (name.charAt(0) != '全') {     //点击的不是全国 不是省和市的全省
                        // With ldlevel 2 the second step is final: the tapped item becomes the
                        // parent level and its own parent the grandpa level.
                        if (ldlevel == 2) {
                            responseBean.setGrandpa_name(parent_name);
                            responseBean.setGrandpa_id(parent_id);
                            responseBean.setParent_name(name);
                            responseBean.setParent_id(id);
                            if (baseActivity != null) {
                                baseActivity.areasChange(parent_id, id, 0, name, formType, responseBean);
                            } else {
                                fragment.areasChange(parent_id, id, 0, name, formType, responseBean);//最终返回的数据
                            }
                            // No break here: control falls through to the break after the if-else,
                            // so the dialog closes.
                            cancel();
                        } else {
                            rv_qu.setVisibility(View.VISIBLE);
                            List<AreasBean> quList = initQuList(id);
                            bottomQuAdapter.setNewData(quList);
                            // Leaves the switch without cancel, keeping the dialog open for the
                            // third pick.
                            break;
                        }
                    } else {
                        // A '全' entry stands for its whole parent, so only the grandpa fields are
                        // set and both lower ids are reported as 0, with the parent's name as
                        // label.
                        responseBean.setGrandpa_name(parent_name);
                        responseBean.setGrandpa_id(parent_id);
                        cancel();
                        if (baseActivity != null) {
                            baseActivity.areasChange(parent_id, 0, 0, parent_name, formType, responseBean);
                        } else {
                            fragment.areasChange(parent_id, 0, 0, parent_name, formType, responseBean);
                        }
                    }
                    break;
                case R.id.rv_qu:

                    if (name.charAt(0) != '全') { //点击的是具体的区
                        // Third-list items carry their own grandpa fields, which supply the first
                        // id of the report.
                        responseBean.setGrandpa_name(item.getGrandpa_name());
                        responseBean.setGrandpa_id(item.getGrandpa_id());
                        responseBean.setParent_name(parent_name);
                        responseBean.setParent_id(parent_id);
                        responseBean.setName(name);
                        responseBean.setId(id);
                        if (baseActivity != null) {
                            // The label joins the parent and item names with a hyphen, e.g. "A"
                            // and "B" give "A-B".
                            baseActivity.areasChange(item.getGrandpa_id(), parent_id, id, parent_name + "-" + name, formType, responseBean);//最终返回的数据
                        } else {
                            fragment.areasChange(item.getGrandpa_id(), parent_id, id, parent_name + "-" + name, formType, responseBean);//最终返回的数据
                        }
                    } else {//点击的是区的全市
                        // A '全' entry here reports the parent level: the third id is 0 and the
                        // label is the parent name alone.
                        responseBean.setGrandpa_name(item.getGrandpa_name());
                        responseBean.setGrandpa_id(item.getGrandpa_id());
                        responseBean.setParent_name(parent_name);
                        responseBean.setParent_id(parent_id);
                        if (baseActivity != null) {
                            baseActivity.areasChange(item.getGrandpa_id(), parent_id, 0, parent_name, formType, responseBean);//最终返回的数据
                        } else {
                            fragment.areasChange(item.getGrandpa_id(), parent_id, 0, parent_name, formType, responseBean);//最终返回的数据
                        }
                    }
                    // Runs after either branch, so any tap in the third list closes the dialog.
                    cancel();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

        }
    }

    public interface OnChangeAreasLisinter {
        /**
         * Argument order matches the calls above: first-, second- and third-level ids (0 when not
         * chosen), display label, the dialog's formType, and the filled bean.
         */
        void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean);
    }

}
