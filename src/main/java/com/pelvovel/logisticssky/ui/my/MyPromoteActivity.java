/*
 * Shows a web page in a JS bridge WebView, lets the page reveal a share panel, and shares a
 * screenshot of the WebView from that panel. The page is loaded with the user's token in its query
 * string, and its "share" bridge call only makes the panel visible. Each of the two panel buttons
 * captures the WebView into a bitmap, passes it to ShareUtil with a different mode number, and
 * hides the panel. Lifecycle callbacks pause, resume and finally destroy the WebView.
 */
package com.pelvovel.logisticssky.ui.my;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.MyWebViewClient;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.utils.ShareUtil;

public class MyPromoteActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle title;
    @BindView(R.id.JsBridgeWebView)
    BridgeWebView bridgeWebView;

    @BindView(R.id.pb_web_base)
    ProgressBar pbWebBase;

    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_wxhy)
    LinearLayout ll_wxhy;
    @BindView(R.id.ll_pyq)
    LinearLayout ll_pyq;
    /**
     * Holds the latest capture; each share tap replaces it.
     */
    private Bitmap bmpShare;


    @Override
    protected int initRootView() {
        return R.layout.act_my_promotes;
    }



    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);

        //微信分享

        //添加默认的处理器
        bridgeWebView.setDefaultHandler(new DefaultHandler());
        bridgeWebView.setWebChromeClient(new WebChromeClient());
        bridgeWebView.setWebViewClient(new MyWebViewClient(bridgeWebView));
        // MyApp.user must be set, because the token is read here each time the screen opens.
        bridgeWebView.loadUrl("https://www.freight.example/webnew/public/index.php/service/index?token="+MyApp.user.getData().getToken());
        bridgeWebView.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page's data is ignored and the callback is never called, so the page gets no
                // reply.
                ll_share.setVisibility(View.VISIBLE);
            }
        });

        ll_wxhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If the WebView has no size yet, createBitmap throws on a zero width or
                    // height, and the catch below only prints the trace.
                    bmpShare = captureView(bridgeWebView);
                    if (bmpShare !=null ){
                        ShareUtil.getInstance().shareImg(bmpShare, 1, 30, 50);
                        ll_share.setVisibility(View.GONE);
                    }else{
                        RxToast.info("请稍后再试");
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

            }
        });
        ll_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    bmpShare = captureView(bridgeWebView);
                    if (bmpShare !=null ){
                        // Same as the other button except for the second argument, which is 2 here
                        // instead of 1.
                        ShareUtil.getInstance().shareImg(bmpShare, 2, 30, 50);
                        ll_share.setVisibility(View.GONE);
                    }else{
                        RxToast.info("请稍后再试");
                    }

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Draws the view into a new bitmap of its current width and height. ARGB_8888 uses 4 bytes per
     * pixel, so a 1080 by 1920 view takes 8,294,400 bytes.
     */
    public static Bitmap captureView(View view) throws Throwable {
        //创建截图的存储区域
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        //将现有view中的内容及状态绘制到Bitmap对象中去
        view.draw(canvas);
        return screenshot;
    }

    @Override
    public void addListeners() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            bridgeWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            bridgeWebView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // resumeTimers below acts on every WebView in the process, so JavaScript timers paused
        // elsewhere run again before this view is destroyed.
        super.onDestroy();
        //恢复webview调用JavaScript
        bridgeWebView.resumeTimers();
        bridgeWebView.destroy();
    }

}
