package com.pelvovel.logisticssky.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.share_media.ShareWebMedia;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.Constant;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.http.Urls;
import com.pelvovel.logisticssky.listeners.MyShareListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sharing to WeChat, screenshots, saving pictures, and the phone dial with its two message calls.
 * Web links go through the social SDK (MyApp.mSocialApi); pictures and mini program cards go to
 * WeChat directly through MyApp.iwxapi.
 */
public class ShareUtil {

    // 小程序原始id
    private static final String MINI_PROGRAM_ID = "YOUR_MINIPROGRAM_ID";
    private static ShareUtil instance;

    public static ShareUtil getInstance() {
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    /** 分享网页给微信好友 */
    public void sharewx(String title, String url, Activity activity) {
        ShareWebMedia media = new ShareWebMedia();
        media.setTitle(title);
        media.setDescription(title);
        media.setWebPageUrl(url);
        MyApp.mSocialApi.doShare(activity, PlatformType.WEIXIN, media, new MyShareListener());
    }

    /** 分享网页到朋友圈 */
    public void shareCircle(String title, String url, Activity activity, Bitmap thumb) {
        ShareWebMedia media = new ShareWebMedia();
        media.setTitle(title);
        media.setDescription(title);
        media.setWebPageUrl(url);
        media.setThumb(thumb);
        MyApp.mSocialApi.doShare(activity, PlatformType.WEIXIN_CIRCLE, media, new MyShareListener());
    }

    /**
     * 分享图片: type 1 to a friend, 2 to Moments; the thumbnail is the picture scaled to
     * thumbWidth x thumbHeight.
     */
    public void shareImg(Bitmap bmp, int type, int thumbWidth, int thumbHeight) {
        if (!wxInstalled()) return;
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bmp));
        msg.thumbData = toBytes(Bitmap.createScaledBitmap(bmp, thumbWidth, thumbHeight, true), 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        MyApp.iwxapi.sendReq(req);
    }

    /** 分享小程序卡片给微信好友: the mini program page `path`, a cover picture and a title. */
    public void shareWeChat(String path, Bitmap bmp, String title) {
        if (!wxInstalled()) return;
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = Urls.BASEURLWEB;
        program.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        program.userName = MINI_PROGRAM_ID;
        program.path = path;
        WXMediaMessage msg = new WXMediaMessage(program);
        msg.title = title;
        msg.description = title;
        msg.thumbData = toBytes(Bitmap.createScaledBitmap(bmp, 500, 400, true), 85);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApp.iwxapi.sendReq(req);
    }

    /** 拨号: opens the dialer with the number filled in. */
    public void dialPhoneNumber(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /** 电话任务短信: tells the market service that the user phoned this number. */
    public void sendMsg(String phone) {
        if (MyApp.user == null) return;
        OkGo.<String>post(Urls.PHONEMSG)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("phone", phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    /** 通话短信: asks the server to text the merchant behind this number about the call. */
    public void callPhoneSendMessage(String phone) {
        if (MyApp.user == null) return;
        OkGo.<String>post(Urls.CALL_PHONE_SEND_MESSAGE)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("phone", phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    /** The view as drawn now; it must be laid out (width and height above 0). */
    public static Bitmap captureView(View view) throws Throwable {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The activity's window as drawn now; type 1 leaves out the status bar strip at the top. */
    public static Bitmap screenshot(Activity activity, int type) throws Throwable {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = captureView(decor);
        if (type == 1) {
            int top = 0;
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) top = activity.getResources().getDimensionPixelSize(id);
            if (top > 0 && top < bitmap.getHeight()) {
                bitmap = Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), bitmap.getHeight() - top);
            }
        }
        return bitmap;
    }

    /**
     * Saves the picture as a PNG under Constant.SAVE_REAL_PATH (in the sub folder `dir` when not
     * empty) and tells the media scanner, so it shows in the gallery.
     */
    public static void saveFile(Bitmap bitmap, String dir, Context context) throws IOException {
        File folder = new File(Constant.SAVE_REAL_PATH + dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /** A drawable drawn into a bitmap of its own size. */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private static boolean wxInstalled() {
        if (MyApp.iwxapi == null || !MyApp.iwxapi.isWXAppInstalled()) {
            RxToast.info("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    private static byte[] toBytes(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
