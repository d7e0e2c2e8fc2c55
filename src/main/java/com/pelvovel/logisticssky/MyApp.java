/*
 * Sets up the app's shared state and third-party services in two phases. onCreate stores the
 * application context and, on Android 9 and later, gives each non-main process its own WebView
 * data directory. Most setup waits for the static init(), which SplashActivity calls from its
 * onCreate. init() registers push in the main process, starts statistics, builds the shared OkGo
 * HTTP client, and initialises the social, push, crash-report and speech SDKs. Other classes read
 * the static fields, the context and the user among them, so init() must run only after onCreate
 * has set mContext.
 */
package com.pelvovel.logisticssky;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.baidu.mobstat.StatService;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.tsy.sdk.social.PlatformConfig;
import com.tsy.sdk.social.SocialApi;
import com.vondear.rxtool.RxTool;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.entity.bean.oss.OSSBean;
import com.pelvovel.logisticssky.utils.Foreground;

import java.util.Locale;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class MyApp extends MultiDexApplication {

    /**
     * SplashActivity.getUser_2 fills this from the "user" preference, and init() reads it for the
     * statistics user id; when init() runs first on a launch, the id is set by getUser_2 instead.
     */
    public static User user;
    public static OSSBean ossBean;
    public static AMapLocation aMapLocation;
    public static AreasBean areasBean;

    /**
     * The application context, captured in onCreate; every static init step below dereferences it.
     */
    public static Context mContext;
    public static SocialApi mSocialApi;  //第三方登陆回来的东西
    private static final String WXAPPID = "YOUR_WX_APP_ID"; //微信id
    private static final String QQAPPID = "YOUR_QQ_APP_ID"; //qqapp  id
    public static IWXAPI iwxapi;

    private String MIPUSH_APPID = "YOUR_MIPUSH_APP_ID";
    private String MIPUSH_APPKEY = "YOUR_MIPUSH_APP_KEY";


    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("MyApplication", "app oncreate");
        mContext = getApplicationContext();
        // 设置该 WebView 的私有目录后缀, 解决多进程资源冲突问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The suffix must be set before any WebView is created in the process, so it happens
            // here, before any activity runs.
            initWebViewDataDirectory(mContext);
        }
    }

    /**
     * Matches this process's pid against the running-process list and returns its name, or null
     * when the context is null, nothing matches, or the lookup throws (a null process list also
     * ends in the catch).
     */
    public static String getProcessName(Context context) {
        if (context == null) return null;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 设置该WebView独立的目录,避免多进程 webview 会出现同一个文件同时访问，导致崩溃
    public static void initWebViewDataDirectory(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            // The main process, whose name equals the package name, keeps the default directory.
            // Every other process whose name is known gets its own name as the suffix.
            if (processName != null && !context.getPackageName().equals(processName)) {
                // For example, a process named "com.pelvovel.logisticssky:push" gets that whole
                // name as its suffix, so its WebView files do not clash with the main process's.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }


    /**
     * Called from SplashActivity.onCreate, so the steps run again each time that activity is
     * created.
     */
    public static void init() {

        // Push registration is limited to the main process so that secondary processes of this app
        // do not register a second time.
        if (MsfSdkUtils.isMainProcess(mContext)) {
            Log.d("MyApplication", "main process");
            // 注册推送服务
            registerPush();
        }
        // 百度统计 分析 崩溃
        StatService.autoTrace(mContext);

        if (user != null) {
            StatService.setUserId(mContext, user.getData().getUserid() + "-" + user.getData().getPhone());
        }


        // The cast holds because mContext comes from getApplicationContext() on this Application.
        Foreground.init((Application) mContext);
        RxTool.init(mContext);
        //okgo设置
        {
            //先把之前保存的sp cookie 加上
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Cookies live in a SharedPreferences-backed store, so a session cookie from one
            // launch is sent again on the next.
            CookieJarImpl cookieJar = new CookieJarImpl(new SPCookieStore(mContext));
            builder.cookieJar(cookieJar);


            //日志拦截
            HttpLoggingInterceptor log = new HttpLoggingInterceptor("OkGo");  //自定义名字
            // BODY logs full request and response bodies, so it is used only in debuggable builds.
            boolean debuggable = (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            log.setPrintLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            log.setColorLevel(Level.INFO);
            builder.addInterceptor(log);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.put("entrance", "android");
            // Every OkGo request then uses this client and carries the header entrance: android.
            OkGo.getInstance().init((Application) mContext)
                    .setOkHttpClient(builder.build())
                    .addCommonHeaders(httpHeaders);
        }
        // Kept in mSocialApi so that the login screens can reach the social SDK handle after
        // sign-in returns.
        mSocialApi = SocialApi.get(mContext);//初始化三方sdk
        registerWx();
        initJpush();
        initBugly();
        initXunFei();
    }

    private static void initXunFei() {
        SpeechUtility.createUtility(mContext, "appid=YOUR_IFLYTEK_APP_ID");
    }

    private static void initBugly() {
        CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", false);
    }

    private static void initJpush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(mContext);
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Registers the WeChat and QQ ids with the social SDK, then creates the WeChat API with
     * signature checking on and registers the app id with it.
     */
    private static void registerWx() {
        PlatformConfig.setWeixin(WXAPPID);
        PlatformConfig.setQQ(QQAPPID);
        //微信 appid
        iwxapi = WXAPIFactory.createWXAPI(mContext, WXAPPID, true);
        iwxapi.registerApp(WXAPPID);

    }

    private static void initIm() {
        TIMSdkConfig config = new TIMSdkConfig(0);
        config.setLogLevel(TIMLogLevel.OFF);
        TIMManager.getInstance().init(mContext, config);
    }

    public static void registerPush() {
        String manufacturer = Build.MANUFACTURER;
        // Lower-casing with Locale.ENGLISH keeps the manufacturer match the same whatever the
        // device language is.
        if (manufacturer.toLowerCase(Locale.ENGLISH).contains("xiaomi")) {
            MiPushClient.registerPush(mContext, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        } else if (manufacturer.toLowerCase(Locale.ENGLISH).contains("huawei")) {
        }
    }
}
