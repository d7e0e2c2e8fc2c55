/*
 * Success screen with two actions: saving a bundled image to storage and opening
 * SendOrderActivity. initUI converts the drawable resource to a Bitmap once and stores it in a
 * field that the save button's listener reads on each tap. The order link is not wired here: the
 * generated binding routes its taps to click, which opens the next screen and closes this one.
 */
package com.pelvovel.logisticssky.ui.home;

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
import com.pelvovel.logisticssky.ui.my.myorder.SendOrderActivity;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.ShareUtil;

import java.io.IOException;

public class XdSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_my_order)
    TextView myOrder;
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.img_save)
    ImageView img_save;

    @Override
    protected int initRootView() {
        return R.layout.activity_home_zxxd_success;
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initUI() {
        rxTitle.setLeftFinish(this);

        // The conversion runs once per initUI call, and every save tap reuses the result. If it
        // yields null, the listener below shows only an info toast and saves nothing.
        bitmap = ShareUtil.drawableToBitmap(getResources().getDrawable(R.mipmap.market_follow_public_account));

        // img_save gets its listener here rather than through @OnClick, so the binding class holds
        // a field for it but no listener.
        img_save.setOnClickListener((v)-> {
            if (bitmap!=null){
                try {
                    ShareUtil.saveFile(bitmap, "", this);
                    // The success toast appears only when saveFile returns without an IOException.
                    // On an IOException the trace is printed and an error toast is shown.
                    RxToast.success("文件已保存在"+Constant.SAVE_REAL_PATH);
                } catch (IOException e) {
                    e.printStackTrace();
                    RxToast.error("保存失败，请稍后再试");
                }
            }else {
                RxToast.info("请稍后再试");
            }
        });
    }

    @Override
    public void initData() {

    }

    private Bitmap bitmap;

    @OnClick({
            R.id.tv_my_order
    })
    public void click(View v) {
        // A tap that OneClickUtil reports as too close to the previous one is dropped. This check
        // comes on top of the debouncing listener the binding installs.
        if (OneClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_my_order:
                startActivity(new Intent(XdSuccessActivity.this,SendOrderActivity.class));
                // finish removes this screen from the back stack, so pressing back on the order
                // screen does not return here.
                finish();
                break;
            default:
        }
    }
}
