/*
 * Lets the user type a truck plate number or pick one from a server-side list of recent searches,
 * then closes and hands the plate back to the screen that opened it. initUI() wires the input
 * field, the search button and a three-column grid, and starts getList(), which fills the grid
 * from the recent-search endpoint. toDel() removes one entry and del() clears all entries; both
 * call getList() again on success, so the grid shows the server's current list. Every request
 * sends searType 3 and the logged-in user's token in an Authorization header.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.truckquery.TruckQueryAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.RecentSearchBean;

public class TruckSearchActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.ed_cph)
    EditText ed_cph;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;
    /**
     * Created with the activity, so it already exists when initUI() starts getList(); item clicks
     * cast its entries to RecentSearchBean.DataBeanX.DataBean.
     */
    private TruckQueryAdapter adapter = new TruckQueryAdapter();

    @Override
    protected int initRootView() {
        // Layout that must supply every @BindView id declared above.
        return R.layout.act_truck_search;
    }

    @Override
    public void initUI() {
        // Only starts the request; the reply arrives later in a callback and replaces the
        // adapter's data.
        getList();
        rxtitle.setLeftFinish(TruckSearchActivity.this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        ed_cph.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed; any other action
                // returns false, so the default editor behaviour still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only an exactly empty string is rejected, so input made only of spaces is
                    // still returned as a plate.
                    if (ed_cph.getText().toString().equals("")) {
                        RxToast.info("请输入车牌号");
                    } else {
                        // The plate goes back under the "carnum" extra with result code
                        // RESULT_CANCELED, so a pick is not signalled by RESULT_OK; the intent's
                        // target class has no effect on setResult.
                        setResult(RESULT_CANCELED, new Intent(TruckSearchActivity.this, TruckPositionActivity.class).putExtra("carnum", ed_cph.getText().toString()));
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });
        // Puts focus on the plate field as soon as the screen opens, ready for typing.
        ed_cph.setFocusable(true);
        ed_cph.setFocusableInTouchMode(true);
        ed_cph.requestFocus();

        // Same empty check and same result as the keyboard search action above.
        tv_search.setOnClickListener(v -> {
            if (ed_cph.getText().toString().equals("")) {
                RxToast.info("请输入车牌号");
            } else {
                setResult(RESULT_CANCELED, new Intent(TruckSearchActivity.this, TruckPositionActivity.class).putExtra("carnum", ed_cph.getText().toString()));
                finish();
            }
        });
        // The header delete icon clears the whole history through del(), unlike the per-row delete
        // icon handled below.
        img_del.setOnClickListener(v -> del());
        tv_tip1.setText("查询车辆位置前请务必征得车主的同意，提前和车主沟通好以免出现侵权的情况；如您未征得车主同意，查询了车辆位置或车辆轨迹，由此带来的法律责任将由您自行承担；");
        tv_tip.setText("2、请勿将车辆位置泄露给第三方；\n" +
                "3、车辆定位：查询一次消耗0.5元，不限车号；\n" +
                "4、车辆轨迹：查询一次消耗1元；\n" +
                "5、我们每月向新用户赠送体验票数，只限当月使用；");
        // For row taps, tapping the plate text returns that entry's content as the plate, while
        // the row's delete icon removes only that entry by its id; other child ids do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecentSearchBean.DataBeanX.DataBean bean = (RecentSearchBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_carnum:
                        setResult(RESULT_CANCELED, new Intent(TruckSearchActivity.this, TruckPositionActivity.class).putExtra("carnum", bean.getContent()));
                        finish();
                        break;
                    case R.id.img_del:
                        toDel(bean.getId());
                        break;
                }
            }
        });
    }

    /**
     * Nothing is loaded here; initUI() already starts the list request.
     */
    @Override
    public void initData() {

    }

    /**
     * Sends DELETE to the single-delete path with the entry id appended. The body's errno decides
     * the outcome: "0" reloads the list, and anything else shows errmsg as an error toast.
     */
    private void toDel(String id) {
        OkGo.<String>delete("https://api.backend.example/webnew/public/index.php/search/delSingle/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("searType", 3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A response that is not successful is ignored, leaving the grid
                        // unchanged.
                        if (response.isSuccessful()) {
                            if (response.isSuccessful()) {
                                JSONObject object = JSON.parseObject(response.body());
                                String errno = object.getString("errno");
                                String errmsg = object.getString("errmsg");
                                if (errno.equals("0")) {
                                    getList();
                                } else {
                                    RxToast.error(errmsg);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads recent searches of type 3 and replaces the whole adapter list. setNewData(null)
     * empties the grid when the data object is missing, or when its inner list is missing or
     * empty.
     */
    private void getList() {
        OkGo.<String>get("https://api.backend.example/webnew/public/index.php/searcheList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("searType", 3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            RecentSearchBean bean = JSON.parseObject(response.body(), RecentSearchBean.class);
                            if (bean.getErrno().equals("0")) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getData() != null && !bean.getData().getData().isEmpty()) {
                                        adapter.setNewData(bean.getData().getData());
                                    } else {
                                        adapter.setNewData(null);
                                    }
                                } else {
                                    adapter.setNewData(null);
                                }
                            } else {
                                // On a nonzero errno the current list is kept and errmsg is shown
                                // as an info toast.
                                RxToast.info(bean.getErrmsg());
                            }
                        }
                    }
                });
    }

    /**
     * Asks the server to delete every recent search of type 3, then reloads, so the grid ends
     * empty or shows whatever the server still returns.
     */
    private void del() {
        OkGo.<String>delete("https://api.backend.example/webnew/public/index.php/delSearch")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("searType", 3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            if (response.isSuccessful()) {
                                JSONObject object = JSON.parseObject(response.body());
                                String errno = object.getString("errno");
                                String errmsg = object.getString("errmsg");
                                if (errno.equals("0")) {
                                    getList();
                                } else {
                                    RxToast.error(errmsg);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * All listeners are set in initUI(), so this stays empty.
     */
    @Override
    public void addListeners() {

    }
}
