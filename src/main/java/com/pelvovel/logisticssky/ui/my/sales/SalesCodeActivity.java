/*
 * Shows a QR code built from the "codeUrl" extra, and lets taps on rl_change switch the image
 * between a bundled picture and that code. initUI draws the code first, so num starts at 0 while
 * the code is on screen; each tap chooses by num's parity and then increments it.
 */
package com.pelvovel.logisticssky.ui.my.sales;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vondear.rxfeature.tool.RxQRCode;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;

//业务邀请界面=》我的业务码  =》生成二维码的
public class SalesCodeActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.img_erm)
    ImageView img_erm;
    @BindView(R.id.rl_change)
    RelativeLayout rl_change;

    private String codeUrl = "";
    /**
     * Even before a tap means the code is on screen, so the tap loads R.mipmap.sales_gzh; odd
     * means the picture is on screen and the code is redrawn, e.g. first tap: num 0, picture
     * shown, num becomes 1.
     */
    private int num;


    @Override
    protected int initRootView() {
        return R.layout.act_sales_code;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // Read from the intent SalesActivity builds when img_code is tapped.
        codeUrl = getIntent().getStringExtra("codeUrl");
        toCreateCode(codeUrl);
        rl_change.setOnClickListener(v -> {
            if (num % 2 == 0) {
                Glide.with(this).load(R.mipmap.sales_gzh).into(img_erm);
            } else {
                // Redraws with the same 600 side and black-on-white colours as toCreateCode, so
                // the code looks the same after switching back.
                RxQRCode.builder(codeUrl)
                        .backColor(getResources().getColor(R.color.white))
                        .codeColor(getResources().getColor(R.color.black))
                        .codeSide(600)
                        .into(img_erm);
            }
            num++;
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    //生成二维码
    private void toCreateCode(String url) {
        // Called with codeUrl.
        RxQRCode.builder(url)
                .backColor(getResources().getColor(R.color.white))
                .codeColor(getResources().getColor(R.color.black))
                .codeSide(600)
                .into(img_erm);
    }
}
