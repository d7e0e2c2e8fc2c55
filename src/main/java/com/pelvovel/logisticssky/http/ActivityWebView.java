package com.pelvovel.logisticssky.http;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;

/**
 * Shows the web page given in the "url" extra. The title is the "content" extra when given (the
 * logistics guide passes the article title), else the page's own title. Links open in the same
 * view, and back goes back in the page history before it closes the screen.
 */
public class ActivityWebView extends BaseActivity {
    private BaseTitle rxtitle;
    private WebView webView;
    private String title;

    @Override
    protected int initRootView() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initUI() {
        rxtitle = findViewById(R.id.rxtitle);
        webView = findViewById(R.id.web_view);
        rxtitle.setLeftFinish(this);
        title = getIntent().getStringExtra("content");
        if (title != null) {
            rxtitle.setTitle(title);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (title == null) {
                    rxtitle.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
