/*
 * Confirmation screen shown after an order or an invoice is submitted. An integer type from the
 * intent picks the title, the headline text and whether the detail link is visible. The same value
 * later decides where that link leads, passing along the order id also taken from the intent. A
 * bundled image is converted to a bitmap once and written to storage when the save icon is tapped.
 */
package com.pelvovel.logisticssky.ui.home.express.deppon;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.pelvovel.logisticssky.ui.home.express.ExpressOrderDetailActivity;
import com.pelvovel.logisticssky.ui.my.invoice.InvoiceDetailActivity;
import com.pelvovel.logisticssky.utils.ShareUtil;

import java.io.IOException;

public class DepponSendSuccessActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_order_detail)
    TextView tv_order_detail;
    @BindView(R.id.c17)
    TextView c17;
    @BindView(R.id.img_save)
    ImageView img_save;


    private String orderid;

    private Bitmap bitmap;
    /**
     * Stays 0 when the intent has no type extra. It becomes -1 only when the extra exists but is
     * not an int.
     */
    private int type;//4：发票提交成功

    @Override
    protected int initRootView() {
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", -1);
        }
        return R.layout.act_deppon_send_success;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        orderid = getIntent().getStringExtra("orderid");
        // Because type is read again here, the branches below do not depend on initRootView having
        // already set it.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", -1);
        }

        rxtitle.setBackgroundColor(getResources().getColor(R.color.bg_head));

        // Type 3 hides the detail link and keeps whatever title the layout gives. Type 4 relabels
        // the screen for an invoice. Every other value, including the default 0, shows the order
        // title with the link visible.
        if (type == 3) {
            tv_order_detail.setVisibility(View.GONE);
        } else if (type == 4) {
            rxtitle.setTitle("提交成功");
            c17.setText("提交成功");
            tv_order_detail.setText("查看发票详情");
            tv_order_detail.setVisibility(View.VISIBLE);
        } else {
            rxtitle.setTitle("寄件下单");
            tv_order_detail.setVisibility(View.VISIBLE);

        }
        // Converted once so every tap on the save icon reuses the same bitmap. The null check
        // below covers a conversion that returns nothing.
        bitmap = ShareUtil.drawableToBitmap(getResources().getDrawable(R.mipmap.market_follow_public_account));


        img_save.setOnClickListener(view -> {
            if (null != bitmap) {
                try {
                    ShareUtil.saveFile(bitmap, "", DepponSendSuccessActivity.this);
                    RxToast.success("文件已保存在" + Constant.SAVE_REAL_PATH);
                } catch (IOException e) {
                    // A failed save is logged and reported to the user with a toast.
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

    @OnClick({R.id.tv_order_detail})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_order_detail:
                // Only types 2 and 4 navigate; each passes orderid as ordernum and then finishes
                // this screen. For 0 or any other value, the visible link does nothing when
                // tapped.
                if (type == 2) {
                    startActivity(new Intent(this, ExpressOrderDetailActivity.class).putExtra("ordernum", orderid));
                    finish();
                } else if (type == 4) {
                    startActivity(new Intent(this, InvoiceDetailActivity.class).putExtra("ordernum", orderid));
                    finish();
                }

                break;
        }

    }
}
