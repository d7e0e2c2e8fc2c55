/*
 * Shows the result screen after a courier order is placed or submitted. The "type" intent extra
 * picks the title, status text, tip visibility and button label: 0 means placed, 2 means
 * submitted, and any other value means submitted with a tip. "payType" and "product_code" refine
 * that choice. The "ordernum" extra is carried to OrderDetailActivity when the detail button is
 * tapped, and that tap also finishes this screen. Tapping the image saves a bitmap built from a
 * drawable resource through ShareUtil, with toasts reporting the outcome.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.Constant;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.utils.ShareUtil;

import java.io.IOException;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    @BindView(R.id.tv_state)
    TextView tv_state;

    @BindView(R.id.tv_order_detail)
    TextView tv_order_detail;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.tv_jf)
    TextView tv_jf;

    @BindView(R.id.img_save)
    ImageView img_save;

    @Override
    protected int initRootView() {
        return R.layout.act_jd_pay_success;
    }

    /**
     * Read from the intent for every type and passed on unchanged by click; it stays null if the
     * extra is absent.
     */
    private String ordernum;

    //页面类型：0 下单成功，2 提交成功，其他为带提示的提交成功
    private int type;

    /**
     * Only read when type is 0: "2" labels the button as a pay action, and any other value labels
     * it as order details.
     */
    private String payType;

    /**
     * Built once in initUI; the null check in the save listener covers a conversion that yields no
     * bitmap.
     */
    private Bitmap bitmap;

    /**
     * Only whether it is non-null matters; it decides whether the other-type branch replaces the
     * tip text.
     */
    private String product_code;

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        if (getIntent().hasExtra("product_code")) {
            product_code = getIntent().getStringExtra("product_code");
        }
        // Example: PayWayActivity passes type 1 with a product code, which takes the final branch
        // and shows the longer tip.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
            if (type == 0) {
                tv_tip.setVisibility(View.GONE);
                rxtitle.setTitle("下单成功");
                tv_state.setText("下单成功");
                payType = getIntent().getStringExtra("payType");
                if (payType.equals("2")) {
                    tv_order_detail.setText("去支付");
                } else {
                    tv_order_detail.setText("查看订单详情");
                }
            } else if (type == 2) {
                tv_tip.setVisibility(View.GONE);
                rxtitle.setTitle("提交成功");
                tv_state.setText("订单提交成功");
                tv_order_detail.setText("查看订单详情");
            } else {
                // Without a product code, tv_tip keeps the text set by the layout but is still
                // made visible.
                if (product_code != null) {
                    tv_tip.setText("温馨提示：订单提交成功，请耐心等待快递小哥联系并上门取件，取件后请向快递员索要联系方式和快递单号。");
                }
                tv_tip.setVisibility(View.VISIBLE);
                rxtitle.setTitle("提交成功");
                tv_state.setText("订单提交成功");
                tv_order_detail.setText("查看订单详情");
            }
        }
        ordernum = getIntent().getStringExtra("ordernum");
        //获取Bitmap
        Drawable drawable = getResources().getDrawable(R.mipmap.market_follow_public_account);
        bitmap = ShareUtil.drawableToBitmap(drawable);
        //保存图片
        img_save.setOnClickListener(v -> {
            if (bitmap != null) {
                try {
                    // A failed save is printed and reported to the user with an error toast.
                    ShareUtil.saveFile(bitmap, "", this);
                    RxToast.success("文件已保存在" + Constant.SAVE_REAL_PATH);
                } catch (IOException e) {
                    e.printStackTrace();
                    RxToast.error("保存失败");
                }
            } else {
                RxToast.info("请稍后再试");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    /**
     * Whatever the type, the button opens the order details for ordernum and then closes this
     * screen.
     */
    @OnClick({R.id.tv_order_detail})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_order_detail:
                if (type == 0) {
                    startActivity(new Intent(this, OrderDetailActivity.class).putExtra("ordernum", ordernum));
                    finish();
                } else {
                    startActivity(new Intent(this, OrderDetailActivity.class).putExtra("ordernum", ordernum));
                    finish();
                }
                break;
        }
    }
}
