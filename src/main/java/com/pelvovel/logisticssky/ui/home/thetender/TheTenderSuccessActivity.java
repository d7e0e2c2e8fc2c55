/*
 * Shows the result screen after a tender order is sent or saved. initUI picks the title, state
 * text and detail text from the status and errmsg intent extras. It also turns a bundled image
 * into a bitmap, which img_save writes to storage when tapped. The tv_btn confirm button opens
 * TheTenderListActivity and closes this screen.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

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
import com.pelvovel.logisticssky.utils.ShareUtil;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class TheTenderSuccessActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.img_save)
    ImageView img_save;
    /**
     * Only "2" selects the published wording; any other value passed as an extra shows the saved
     * wording.
     */
    private String status = "";//2 发布成功
    private String errmsg = "";
    private Disposable subscribe;

    @Override
    protected int initRootView() {
        return R.layout.act_the_tender_send_success;
    }
    private Bitmap bitmap;
    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        if(getIntent().hasExtra("status")){
            status=getIntent().getStringExtra("status");
            errmsg=getIntent().getStringExtra("errmsg");
            // With status 2 the detail shows errmsg as the caller sent it; otherwise it shows a
            // fixed prompt to return to my goods sources.
            if(status.equals("2")){
                rxtitle.setTitle("发布成功");
                tv_state.setText("发布成功");
                tv_detail.setText(errmsg);
            }else {
                rxtitle.setTitle("保存成功");
                tv_state.setText("保存成功");
                tv_detail.setText("返回我的货源");
            }
        }else {
            // Without a status extra, the published title and state are used and tv_detail keeps
            // its layout text.
            rxtitle.setTitle("发布成功");
            tv_state.setText("发布成功");
        }
        tv_btn.setText("确定");
        // The bitmap is built once here, so each tap on img_save reuses it.
        bitmap = ShareUtil.drawableToBitmap(getResources().getDrawable(R.mipmap.market_follow_public_account));
        img_save.setOnClickListener(view -> {
            // If no bitmap was produced, a tap only shows a try-again-later info toast.
            if (bitmap!=null ){
                try {
                    // On IOException the stack trace is printed and the user sees an error message.
                    ShareUtil.saveFile(bitmap, "", TheTenderSuccessActivity.this);
                    RxToast.success("文件已保存在" + Constant.SAVE_REAL_PATH);
                } catch (IOException e) {
                    e.printStackTrace();
                    RxToast.error("保存失败");
                }
            }else {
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

    @OnClick({R.id.tv_btn})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_btn:
                // Opens the tender list and finishes this screen, so Back does not return to the
                // success page.
                startActivity(new Intent(this, TheTenderListActivity.class));
                finish();
                break;
        }

    }
}
