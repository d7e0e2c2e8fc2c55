/*
 * Shows a shareable promotion card built from Intent extras: the route, per-tonne and optional
 * per-volume prices with struck-through original prices, the company name, a background image and
 * a QR code that encodes a link with the activity id. initUI fills every view once. The two share
 * rows then capture the rl_share layout as a Bitmap at click time. Each passes that bitmap to
 * ShareUtil with a different second argument, so what is on screen at that moment, QR code and
 * background included, is what gets shared.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelvovel.logisticssky.utils.StringUtil;

public class LimitActShareActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.img_erm)
    ImageView img_erm;
    @BindView(R.id.ll_wxhy)
    LinearLayout ll_wxhy;
    @BindView(R.id.ll_pyq)
    LinearLayout ll_pyq;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_dmoney)
    TextView tv_dmoney;
    @BindView(R.id.tv_dymoney)
    TextView tv_dymoney;
    @BindView(R.id.tv_fmoney)
    TextView tv_fmoney;
    @BindView(R.id.tv_fymoney)
    TextView tv_fymoney;

    
    private String actId;
    private String dymoney;
    private String dmoney;
    private String from;
    private String to;
    private String fmoney;
    private String fymoney;

    /**
     * Starts as empty, but initUI replaces it with the "companyName" extra, which is null when the
     * extra is absent.
     */
    private String companyName = "";
    private String codeUrl;
    /**
     * Holds the most recent capture; each share click overwrites it.
     */
    private Bitmap bmpShare;

    @Override
    protected int initRootView() {
        return R.layout.act_limit_act_share;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);

        actId = getIntent().getStringExtra("actId");
        tv_from.setText(getIntent().getStringExtra("from"));
        tv_to.setText(getIntent().getStringExtra("to"));

        // Each price goes through StringUtil.getNum before the unit suffix is added; the
        // original-price line also gets a leading label.
        tv_dmoney.setText(StringUtil.getNum(getIntent().getStringExtra("dmoney"))+ "元/吨");
        tv_dymoney.setText("原价：" + StringUtil.getNum(getIntent().getStringExtra("dymoney")) + "元/吨");
        fmoney = getIntent().getStringExtra("fmoney");

        companyName = getIntent().getStringExtra("companyName");
        tv_company_name.setText(companyName);

        // The per-volume lines are only written when fmoney is neither empty nor "0.00"; otherwise
        // tv_fmoney and tv_fymoney keep the text the layout gives them.
        if(!fmoney.equals("") && !fmoney.equals("0.00")){
            tv_fmoney.setText(StringUtil.getNum(getIntent().getStringExtra("fmoney")) + "元/方");
            tv_fymoney.setText("原价：" + StringUtil.getNum(getIntent().getStringExtra("fymoney")) + "元/方");
        }

        // OR-ing the strike-through bit into the existing flags keeps the other paint flags set;
        // both original-price views get it, even when the per-volume line was not filled.
        tv_dymoney.getPaint().setFlags(tv_dymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_fymoney.getPaint().setFlags(tv_fymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The QR payload is a fixed address with actId appended as the id query value, so a
        // missing extra ends up as the text "null".
        codeUrl = "https://www.freight.example/promote_activity?id=" + actId;
        toCreateCode(codeUrl);//生成二维码
        Glide.with(this).load(getIntent().getStringExtra("bgimg")).into(img_bg);


        // Capture happens on click rather than in initUI so the bitmap includes the QR code and
        // the background Glide loads asynchronously. A null capture and any Throwable, including
        // an OutOfMemoryError from a large bitmap, both end in the same retry toast instead of a
        // crash.
        ll_wxhy.setOnClickListener(v -> {
            try {
                bmpShare = ShareUtil.captureView(rl_share);
                if (bmpShare != null) {
                    ShareUtil.getInstance().shareImg(bmpShare, 1, 30, 50);
                }else{
                    RxToast.info("请稍后再试");
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                RxToast.info("请稍后再试");
            }

        });
        // Same flow as the other share row; only the second argument to shareImg differs, 2
        // instead of 1.
        ll_pyq.setOnClickListener(v -> {
            try {
                bmpShare = ShareUtil.captureView(rl_share);
                if (bmpShare != null) {
                    ShareUtil.getInstance().shareImg(bmpShare, 2, 30, 50);
                }else{
                    RxToast.info("请稍后再试");
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                RxToast.info("请稍后再试");
            }
        });
    }

    /**
     * 生成二维码，并传值显示图片，必传字符串cStr
     */
    private void toCreateCode(String cStr) {
        // Draws black modules on a white background with codeSide 600, straight into img_erm.
        RxQRCode.builder(cStr).backColor(getResources().getColor(R.color.white)).codeColor(getResources().getColor(R.color.black)).codeSide(600).into(img_erm);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }
}
