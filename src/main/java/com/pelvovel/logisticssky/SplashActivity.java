/*
 * Launch screen that starts the app's services and caches area data, then moves on to
 * MainActivity. onCreate runs MyApp.init and fills the preferences with area trees. It fetches the
 * province, city and district lists only while "provinceList" is still missing. It restores a
 * saved user into MyApp.user and UserInfo. After two seconds a background thread opens
 * MainActivity and finishes this screen. Network callbacks started here may still arrive after
 * that switch.
 */
package com.pelvovel.logisticssky;

import android.app.NotificationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.RxSPTool;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.entity.bean.im.UserInfo;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.http.Urls;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any OkGo request below, since init() configures the OkGo client these
        // requests use.
        MyApp.init();
        StatService.start(this);
        RxBarTool.hideStatusBar(this);
        setContentView(R.layout.activity_splash_layout);
        String provinceList = RxSPTool.getString(this, "provinceList");
        // An empty string counts as "never cached"; getCity writes provinceList only after a
        // complete fetch, so an interrupted fetch is retried on the next launch.
        if ("".equals(provinceList)) {
            getAREAS();
        }
        // The three-level area trees that the region pickers read: "address" (every area) and
        // "zxaddress" (the special-line origins).
        getAreaTree(Urls.NEWADDRESS, "address");
        getAreaTree(Urls.ZXADDRESS, "zxaddress");
        // A non-empty "user" preference means a login was saved, so it is restored before
        // MainActivity opens.
        String user = RxSPTool.getString(this, "user");
        if (!"".equals(user)) {
            getUser_2();
        }
        openMainAfterDelay();
    }
    /*
     getUser_2，检查用户信息
      */
    private void getUser_2() {
        // Parses the stored JSON back into a User and copies its id and sig into the UserInfo
        // singleton.
        MyApp.user = JSON.parseObject(RxSPTool.getString(this, "user"), User.class);
        User.DataBean data = MyApp.user.getData();
        UserInfo.getInstance().setId(String.valueOf(data.getUserid()));
        UserInfo.getInstance().setUserSig(data.getSig());
        if (MyApp.user != null) {
            StatService.setUserId(this, MyApp.user.getData().getUserid() + "-" + MyApp.user.getData().getPhone());
        }
    }

    /**
     * Sleeps two seconds on a new thread, so the UI thread is not blocked, then calls toMain to
     * replace this screen with MainActivity.
     */
    private void openMainAfterDelay() {
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(2000);
                    toMain();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();

    }

    public void toMain() {
        RxActivityTool.skipActivityAndFinish(this, MainActivity.class);
    }

    /**
     * Keeps the area tree answered by url, as it comes, under the preference key.
     */
    private void getAreaTree(String url, final String key) {
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A failed response writes nothing, so the tree cached on an earlier launch stays
                // in place.
                if (response.isSuccessful()) {
                    RxSPTool.putString(SplashActivity.this, key, response.body());
                }
            }
        });
    }

    //获取区域
    private void getAREAS() {
        // Expects a body of the form {"data":{"data":[{"name","id","code"},...]}}; each entry
        // becomes one province AreasBean.
        OkGo.<String>get("https://api.logistics.example/v1/areas").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(body);
                    // A missing "data" object leaves provinceList unset, so the next launch tries
                    // again.
                    if (jsonObject.getJSONObject("data") != null) {
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("data");
                        List<AreasBean> areasBeans = new ArrayList<>();

                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject_2 = jsonArray.getJSONObject(i);
                            AreasBean areasBean = new AreasBean();
                            areasBean.setName(jsonObject_2.getString("name"));
                            areasBean.setId(jsonObject_2.getInteger("id"));
                            areasBean.setCode(jsonObject_2.getInteger("code"));
                            areasBeans.add(areasBean);
                        }
                        // Saving provinceList stops later launches from fetching areas. getCity()
                        // stores it once every per-province request has succeeded.
                        getCity(areasBeans);
                    }
                }
            }
        });
    }

    private void getCity(final List<AreasBean> areasBeans) {
        // The count lives in a one-element array because the anonymous callbacks can only capture
        // effectively final locals. It is decremented once per successful province response; with
        // 3 provinces it drops 3 → 2 → 1 → 0, and only the last success writes provinceList. An
        // empty list starts at 0, sends no requests and never writes provinceList.
        final int[] remaining = {areasBeans.size()};
        for (final AreasBean areasBean_f : areasBeans) {
            OkGo.<String>get("https://api.logistics.example/v1/areas/" + areasBean_f.getId()).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.isSuccessful()) {
                        String body = response.body();
                        Log.i("城市=", body);
                        JSONObject jsonObject_all = JSON.parseObject(body);
                        // Each city entry carries its districts under sub_area.data, which gives
                        // the three-level tree.
                        JSONArray jsonArray_chengshi = jsonObject_all.getJSONObject("data").getJSONArray("data");
                        int size_chengshi = jsonArray_chengshi.size();
                        int provinceId = areasBean_f.getId();
                        String provinceName = areasBean_f.getName();

                        List<AreasBean> areasBeans1 = new ArrayList<>();

                        for (int i = 0; i < size_chengshi; i++) {
                            AreasBean areasBean1 = new AreasBean();
                            areasBean1.setParent_name(provinceName);
                            JSONObject jsonObject_cur = jsonArray_chengshi.getJSONObject(i);
                            areasBean1.setCode(jsonObject_cur.getInteger("code"));
                            areasBean1.setId(jsonObject_cur.getInteger("id"));
                            areasBean1.setName(jsonObject_cur.getString("name"));
                            areasBean1.setParent_id(provinceId);

                            // Districts keep both their city (parent) and province (grandpa) ids
                            // and names, so a district read alone can show its full path.
                            JSONArray jsonArray = jsonObject_cur.getJSONObject("sub_area").getJSONArray("data");
                            int size = jsonArray.size();
                            int finalId = areasBean1.getId();
                            String name = areasBean1.getName();
                            List<AreasBean> areasBeans2 = new ArrayList<>();

                            for (int j = 0; j < size; j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                AreasBean areasBean2 = new AreasBean();
                                areasBean2.setParent_name(name);
                                areasBean2.setParent_id(finalId);
                                areasBean2.setName(jsonObject.getString("name"));
                                areasBean2.setId(jsonObject.getInteger("id"));
                                areasBean2.setCode(jsonObject.getInteger("code"));
                                areasBean2.setGrandpa_id(provinceId);
                                areasBean2.setGrandpa_name(provinceName);
                                areasBeans2.add(areasBean2);
                            }
                            areasBeans1.add(areasBean1);
                            // Preferences are keyed by the bare numeric id: for example, city id
                            // 1101 stores its list of districts under "1101".
                            RxSPTool.putString(SplashActivity.this, String.valueOf(finalId), JSON.toJSONString(areasBeans2));
                        }
                        // The province's id then holds its city list, for example "11" → the
                        // cities of province 11. City and province ids share one key space with
                        // the other preferences.
                        RxSPTool.putString(SplashActivity.this, String.valueOf(provinceId), JSON.toJSONString(areasBeans1));
                        // A province whose request fails never decrements the count, so
                        // provinceList stays unset and every province is fetched again on the next
                        // launch.
                        if (--remaining[0] == 0) {
                            RxSPTool.putString(SplashActivity.this, "provinceList", JSON.toJSONString(areasBeans));
                        }
                    }
                }
            });
        }
    }


    private void im() {
        clearNotification();
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public boolean isUserLogin() {
        return (UserInfo.getInstance().getId() != null);
    }

    /**
     * Cancels every notification this app has posted through NotificationManager, then asks the
     * push SDK to clear the ones it shows.
     */
    private void clearNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancelAll();
        MiPushClient.clearNotification(getApplicationContext());
    }
}
