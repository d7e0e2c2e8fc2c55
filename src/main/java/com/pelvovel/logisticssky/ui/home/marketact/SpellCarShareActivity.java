/*
 * Shows a shareable poster. It loads a background image from the url1 extra and draws a QR code
 * for a link built from the actId extra. Tapping the share text captures the poster container as a
 * bitmap and passes it to ShareUtil. A null capture shows a toast instead.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vondear.rxfeature.tool.RxQRCode;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.utils.ShareUtil;

public class SpellCarShareActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.img_erm)
    ImageView img_erm;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    private String url2 = "";
    private Bitmap bmpShare;
    private String actId,codeUrl;
    @Override
    public void initUI() {

        rxtitle.setLeftFinish(this);
        url2 = getIntent().getStringExtra("url1");
        actId = getIntent().getStringExtra("actId");
        // actId is appended as it was received. A missing extra would put the text "null" into the
        // link.
        codeUrl = "https://www.shipping.example/assembly_activity?id="+actId;
        toCreateCode(codeUrl);

        // The background loads asynchronously, so a capture made before it finishes won't include
        // it.
        Glide.with(this).load(url2).into(img_bg);

        tv_share.setOnClickListener(view -> {
            try {
                // Captures the whole rl_share container, so the saved image contains both the
                // background and the QR code.
                bmpShare = ShareUtil.captureView(rl_share);
                if (null != bmpShare) {
                    ShareUtil.getInstance().shareImg(bmpShare, 2, 30, 50);
                } else {
                    RxToast.info("请稍后再试");
                }
            } catch (Throwable throwable) {
                // Anything thrown while capturing or sharing is printed and otherwise ignored.
                throwable.printStackTrace();
            }
        });

    }

    private void toCreateCode(String url){
        RxQRCode.builder(url)
                .backColor(getResources().getColor(R.color.white))
                .codeColor(getResources().getColor(R.color.black))
                .codeSide(600)
                .into(img_erm);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_spell_car_share;
    }
}
