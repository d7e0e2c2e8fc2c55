package com.pelvovel.logisticssky.utils.scanner;

import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.vondear.rxfeature.module.scaner.OnRxScanerListener;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;

/**
 * 扫一扫. There is no camera here, so the code is typed in; confirming hands it to the listener
 * the opener set, as a scan result whose toString() is the code. The listener decides what is
 * valid and closes this screen through {@link #intance}.
 */
public class ActivityScanerCodes extends BaseActivity {

    /** The screen currently open, for the listener to finish it. */
    public static ActivityScanerCodes intance;
    private static OnRxScanerListener mScanerListener;
    private static final String TYPE = "From to Input";

    private EditText et_scan_code;

    /** Set by the opener, right after starting this screen. */
    public static void setScanerListener(OnRxScanerListener scanerListener) {
        mScanerListener = scanerListener;
    }

    @Override
    protected int initRootView() {
        return R.layout.act_scaner_codes;
    }

    @Override
    public void initUI() {
        intance = this;
        BaseTitle title = (BaseTitle) findViewById(R.id.rxtitle);
        title.setTitle("扫一扫");
        title.setLeftFinish(this);
        et_scan_code = (EditText) findViewById(R.id.et_scan_code);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        findViewById(R.id.tv_scan_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScanerListener == null) {
                    return;
                }
                String code = et_scan_code.getText().toString().trim();
                if (code.equals("")) {
                    mScanerListener.onFail(TYPE, "未识别到编码");
                } else {
                    mScanerListener.onSuccess(TYPE, new Result(code, null, null, BarcodeFormat.QR_CODE));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (intance == this) {
            intance = null;
        }
        super.onDestroy();
    }
}
