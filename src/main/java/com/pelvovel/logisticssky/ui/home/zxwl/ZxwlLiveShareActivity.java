/*
 * Shows a shareable card for one company and lets the user save or share it as an image. initUI
 * reads companyId from the intent and, when it is non-empty, getDetail fetches promotion data with
 * the user's token. On success toSet fills the background, logo, name, through area and contact,
 * and draws a QR code from the live link. The title bar's right text saves a snapshot of rl_share,
 * and tv_share shares one. Each tap captures afresh into bmpShare, so the image shows whatever has
 * loaded by then.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxfeature.tool.RxQRCode;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.Constant;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.LiveShareBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CircleImageView;
import com.pelvovel.logisticssky.utils.ShareUtil;

import java.io.IOException;

public class ZxwlLiveShareActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_zd)
    TextView tv_zd;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.img_erm)
    ImageView img_erm;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Read from the "companyId" intent extra and appended to the request path in getDetail.
     */
    private String companyId;
    /**
     * The live link that toSet encodes into the QR code.
     */
    private String codeUrl;
    /**
     * Shared by both click handlers and overwritten on each capture.
     */
    private Bitmap bmpShare;

    @Override
    protected int initRootView() {
        return R.layout.act_zxwl_live_share;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setRightText("保存");
        rxtitle.setRightTextVisibility(true);
        companyId = getIntent().getStringExtra("companyId");
        // An empty id skips the request, so the card keeps its layout defaults.
        if (!companyId.equals("")) {
            getDetail();
        }

        // Saving captures rl_share at tap time; the success toast names Constant.SAVE_REAL_PATH as
        // the target folder.
        rxtitle.setRightOnClickListener(view -> {
            try {
                bmpShare = ShareUtil.captureView(rl_share);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (bmpShare != null) {
                try {
                    // A failed write is logged and the user is shown an error toast.
                    ShareUtil.saveFile(bmpShare, "", this);
                    RxToast.success("文件已保存在" + Constant.SAVE_REAL_PATH);
                } catch (IOException e) {
                    e.printStackTrace();
                    RxToast.error("保存失败");
                }
            } else {
                RxToast.info("请稍后重试");
            }
        });

        tv_share.setOnClickListener(view -> {

            // Capture and share sit in one try, so a Throwable from either is only logged and no
            // toast is shown.
            try {
                bmpShare = ShareUtil.captureView(rl_share);
                if (bmpShare != null) {
                    ShareUtil.getInstance().shareImg(bmpShare, 2, 30, 50);
                } else {
                    RxToast.info("请稍后再试");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * GET request with the id as the last path segment and an Authorization header of "Token "
     * plus the user's token, so MyApp.user must be logged in. Only an HTTP success with errno "0"
     * reaches toSet; another errno shows errmsg, and a non-successful response does nothing.
     */
    private void getDetail() {
        OkGo.<String>get("https://www.company.example/webnew/public/index.php/Company/livePromote/" + companyId)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            LiveShareBean bean = JSON.parseObject(response.body(), LiveShareBean.class);
                            if (bean.getErrno().equals("0")) {
                                toSet(bean);
                            } else {
                                RxToast.info(bean.getErrmsg());
                            }
                        }
                    }
                });
    }

    /**
     * Renders content as a QR code with a white background, black modules and a side of 600,
     * straight into img_erm.
     */
    private void toCreateCode(String content) {
        RxQRCode.builder(content). //二维码内容
                backColor(getResources().getColor(R.color.white)). //设置二维码背景色
                codeColor(getResources().getColor(R.color.black)). //设置二维码中心方块颜色
                codeSide(600). //设置二维码的大小
                into(img_erm);
    }

    /**
     * Images load through Glide without blocking, so the texts and QR code may appear before the
     * background and logo.
     */
    private void toSet(LiveShareBean bean) {
        codeUrl = bean.getData().getCompany_live();
        toCreateCode(codeUrl);
        Glide.with(this).load(bean.getData().getShare_imgs().getQjDnV3D0()).into(img_bg);
        Glide.with(this).load(bean.getData().getLogo()).into(iv_avatar);
        tv_name.setText(bean.getData().getFullname());
        tv_zd.setText("直达: " + bean.getData().getThrough_area());
        tv_contact.setText("联系人：" + bean.getData().getContact() + "  " + bean.getData().getPhone());
    }

    /**
     * Left empty because initUI attaches all listeners.
     */
    @Override
    public void addListeners() {

    }
}
