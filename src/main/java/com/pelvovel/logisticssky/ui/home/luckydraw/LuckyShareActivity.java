/*
 * Shows an invite page for the logged-in user. On setup it tints the status bar, makes the title's
 * back action finish the activity, and draws a QR code of an invite address carrying the user's id
 * into img_erm. Both share buttons first take a snapshot of the rl_share area. One then sends a
 * page path with the user id, a fixed image and a message with the user's nickname; the other
 * sends the snapshot itself.
 */
package com.pelvovel.logisticssky.ui.home.luckydraw;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.vondear.rxfeature.tool.RxQRCode;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.utils.ShareUtil;
import com.pelvovel.logisticssky.utils.bar.XyySofia;

public class LuckyShareActivity extends BaseActivity{
  @BindView(R.id.rxtitle)
  BaseTitle title;
  @BindView(R.id.rl_share)
  RelativeLayout rl_share;
  @BindView(R.id.img_erm)
  ImageView img_erm;


  /**
   * Holds the latest snapshot of rl_share; every share click replaces it.
   */
  private Bitmap bmpShare;

  private String codeUrl;
  @Override
  protected int initRootView() {
    return R.layout.act_luck_share;
  }

  @Override
  public void initUI() {
    XyySofia.with(this)
            .statusBarLightFont()
            .statusBarBackground(ContextCompat.getColor(this, R.color.market_red_bg));//状态栏背景
    title.setLeftFinish(this);
    // Requires MyApp.user and its data to be set, since the user id is read without a null check.
    codeUrl= "https://market.shop.example/invite?user_id="+ MyApp.user.getData().getUserid();
    toCreateCode(codeUrl);
  }

  private void toCreateCode(String srt){
    RxQRCode.builder(srt)
            .backColor(getResources().getColor(R.color.white))
            .codeColor(getResources().getColor(R.color.black))
            .codeSide(600)
            .into(img_erm);
  }

  @Override
  public void initData() {

  }

  @OnClick({R.id.ll_wxhy, R.id.ll_pyq})
  public void OnClick(View v){
    switch (v.getId()){
      case R.id.ll_wxhy:
        try {
          bmpShare= ShareUtil.captureView(rl_share);
          // A null snapshot means the area could not be captured, so the user gets a
          // try-again-later toast and nothing is shared. On this path the snapshot only decides
          // whether to share; the image sent is a fixed drawable.
          if(bmpShare!=null){
            ShareUtil.getInstance().shareWeChat("pages/index/index?userId="+MyApp.user.getData().getUserid(),ShareUtil.getInstance().drawableToBitmap(getResources().getDrawable(R.mipmap.market_luck_share_hy)),MyApp.user.getData().getNickname()+"邀请你一起来拆红包 100%现金奖励");
          }else {
            RxToast.info("请稍后再试");
          }
        } catch (Throwable throwable) {
          // Any failure while capturing or sharing is only printed, so the activity stays open.
          throwable.printStackTrace();
        }
        break;
      case R.id.ll_pyq:
        try {
          bmpShare= ShareUtil.captureView(rl_share);
          if(bmpShare!=null){
            // Here the captured bitmap itself is what gets shared.
            ShareUtil.getInstance().shareImg(bmpShare,2,30,50);
          }else {
            RxToast.info("请稍后再试");
          }
        } catch (Throwable throwable) {
          throwable.printStackTrace();
        }

        break;

    }
  }


  @Override
  public void addListeners() {

  }
}
