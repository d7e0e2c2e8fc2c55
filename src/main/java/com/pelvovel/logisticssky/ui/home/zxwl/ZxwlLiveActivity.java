/*
 * Plays a live stream page in a JavaScript-enabled WebView, loading the URL from the launch Intent
 * with the logged-in user's token appended. tel: links are caught and sent to a confirm dialog
 * that dials the number. The title's right button opens a share panel for a WeChat mini-program
 * card or a share page. Fullscreen video from the page is moved into a black overlay on the decor
 * view, and customView and customViewCallback track it so back presses and onHideCustomView can
 * restore the layout. The lifecycle methods pause, resume, reload and destroy the WebView along
 * with the activity.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.utils.ShareUtil;

public class ZxwlLiveActivity extends BaseActivity {

    @BindView(R.id.JsBridgeWebView)
    BridgeWebView bridgeWebView;
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_wxhy)
    LinearLayout ll_wxhy;
    @BindView(R.id.ll_pyq)
    LinearLayout ll_pyq;

    /**
     * Launch values read in initUI. companyId and companyName feed the share actions.
     */
    private String playUrl="";
    private String companyId="";
    private String companyName="";
    /**
     * These three are set only while page video is fullscreen: the overlay, the video view it
     * holds, and the callback to notify when leaving fullscreen.
     */
    private FrameLayout fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Latest screenshot taken for a WeChat share.
     */
    private Bitmap bmpSharexcx;
    @Override
    protected int initRootView() {
        return R.layout.act_zxwl_live;
    }

    @Override
    public void initUI() {
        playUrl=getIntent().getStringExtra("playUrl");
        companyId=getIntent().getStringExtra("companyId");
        companyName=getIntent().getStringExtra("companyName");
        rxTitle.setLeftFinish(this);
        // The panel is shown and its button listeners are attached in the same step, so the share
        // buttons react only after the title's right button has been pressed once.
        rxTitle.setRightOnClickListener(v -> {
            ll_share.setVisibility(View.VISIBLE);
            toShare();
        });
        tv_close.setOnClickListener(v ->{
            ll_share.setVisibility(View.GONE);
        });

        WebChromeClient wvcc = new WebChromeClient();
        WebSettings settings = bridgeWebView.getSettings();
        // 设置WebView支持安全和非安全的混合模式，让https页面中可以加载http资源。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }
        // 启用支持javascript
        settings.setJavaScriptEnabled(true);
        // 加载自适应屏幕
        settings.setUseWideViewPort(true);
        // 是否允许访问文件
        settings.setAllowFileAccess(true);
        //设置支持缩放
        settings.setSupportZoom(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        bridgeWebView.setWebChromeClient(wvcc);
        WebViewClient wvc = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For example, "tel:12345" yields "12345". Returning true keeps the WebView from
                // loading the tel: URL itself, while every other URL loads normally.
                if (url.startsWith("tel:")) {
                    String str = url.substring(url.indexOf(":") + 1, url.length());
                    showHujiaoDialog(str);
                    return true;
                }
                return false;
            }
        };
        bridgeWebView.setWebViewClient(wvc);

        // This client replaces the plain one set above and forwards fullscreen requests to
        // showCustomView and hideCustomView. Its loading view is an empty full-size frame.
        bridgeWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(ZxwlLiveActivity.this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }


            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

        });

        // The token is added with "&", so playUrl must already have a query part, and MyApp.user
        // must be set before this screen opens.
        bridgeWebView.loadUrl(playUrl + "&token=" + MyApp.user.getData().getToken());
    }
    /**
     * Attaches handlers to the two share choices. Each call replaces the handlers set by the
     * previous call.
     */
    private void toShare() {
        ll_wxhy.setOnClickListener(v -> {
            //调用分享操作
            try {
                // Screenshot failures are only printed. A null or recycled bitmap then shows the
                // retry toast instead of sharing.
                bmpSharexcx = ShareUtil.screenshot(this, 1);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            if (bmpSharexcx != null && !bmpSharexcx.isRecycled()) {
                ShareUtil.getInstance().shareWeChat("/pagesA_position/pages/liver_play/liver_play?id=" + companyId, bmpSharexcx, companyName+"正在直播中");
                ll_share.setVisibility(View.GONE);
            } else {
                RxToast.info("请稍后再试");
            }

        });
        ll_pyq.setOnClickListener(v -> {
            // 调到页面   ZxwlLiveShareActivity
            startActivity(new Intent(this,ZxwlLiveShareActivity.class)
            .putExtra("companyId",companyId));
            ll_share.setVisibility(View.GONE);
        });
    }

    /**
     * Confirm dialog for a number taken from a tel: link. Confirming dials the number and passes
     * it to sendMsg before closing.
     */
    private void showHujiaoDialog(String str) {
        DialogPhone dialogPhone = new DialogPhone(this);
        dialogPhone.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPhone.dismiss();
            }
        });
        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.getInstance().dialPhoneNumber(str, ZxwlLiveActivity.this);
                ShareUtil.getInstance().sendMsg(str);
                dialogPhone.dismiss();
            }
        });
        dialogPhone.show();
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void initData() {
    }


    /**
     * Takes over a fullscreen view from the WebView. While one is already shown, a new request is
     * refused at once through its own callback. Otherwise the view goes into a black,
     * touch-absorbing holder added over the decor view, the window turns fullscreen, and the view
     * and callback are kept for hideCustomView.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        View decor = getWindow().getDecorView();
        FrameLayout decor2 = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new ZxwlLiveActivity.FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor2.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Undoes showCustomView in reverse: it leaves fullscreen, removes the overlay and clears the
     * state. It then tells the WebView through the saved callback that the view is gone.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        } else {
            setStatusBarVisibility(true);
            FrameLayout decor = (FrameLayout) getWindow().getDecorView();
            decor.removeView(fullscreenContainer);
            fullscreenContainer = null;
            customView = null;
            customViewCallback.onCustomViewHidden();
            bridgeWebView.setVisibility(View.VISIBLE);
        }
    }

    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }
    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the bits in the mask, so this sets or clears FLAG_FULLSCREEN and
        // leaves the other window flags alone.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else {
                    if (bridgeWebView.canGoBack()) {
                        //保证重定向返回上一个页面可用  重定向可以增加很多空正常情况下，会返回初始化页面  再次返回  则是我们可以直接finish回到首页
                        bridgeWebView.goBack(); //绕过java的跳出直接用WebView.goBack（）来返回。
                    } else {
                        this.finish();
                    }
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            bridgeWebView.onPause();//防止视频继续播放
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            bridgeWebView.onResume();//恢复视频播放
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // resumeTimers acts on every WebView in the process, not only this one.
        bridgeWebView.resumeTimers();
        bridgeWebView.destroy();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Every stop reloads the page, so returning to the activity shows a freshly loaded stream
        // page.
        bridgeWebView.reload();
    }

}
