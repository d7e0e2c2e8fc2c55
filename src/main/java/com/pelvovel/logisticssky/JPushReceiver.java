/*
 * Receives JPush broadcasts and turns them into app behaviour: onReceive dispatches on the intent
 * action to save the registration ID, post a local notification when a push arrives, or route the
 * user when a notification is opened. Both processCustomMessage and openNotification read the
 * push's JSON extras string from the bundle and branch on its "type" field. The first uses it to
 * choose a notification sound; the second uses it to choose which activity to start or which user
 * field to update. A parse failure in either path is logged and ends the handling without showing
 * or opening anything.
 */
package com.pelvovel.logisticssky;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.vondear.rxtool.RxSPTool;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.ui.home.HyxxDetailsActivity;
import com.pelvovel.logisticssky.ui.home.courier.OrderDetailActivity;
import com.pelvovel.logisticssky.ui.home.marketact.LimitActOrderDetailActivity;
import com.pelvovel.logisticssky.ui.home.marketact.SpellCarOrderDetailActivity;
import com.pelvovel.logisticssky.ui.home.moreservice.TruckOrderActivity;
import com.pelvovel.logisticssky.ui.home.moreservice.TruckOrderDetailActivity;
import com.pelvovel.logisticssky.ui.home.specialactivities.SpecialActivities;
import com.pelvovel.logisticssky.ui.home.specialactivities.SpecialActivitiesDetailActivity;
import com.pelvovel.logisticssky.ui.home.thetender.TheTenderDetailActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.SpecialLineActivity;
import com.pelvovel.logisticssky.ui.my.myorder.SendOrderActivity;

import org.json.JSONObject;

/**
 * Actions other than the four JPush ones checked in onReceive are only logged. The handlers run on
 * the receiver's Context, not an Activity, which is why every launched intent carries
 * FLAG_ACTIVITY_NEW_TASK.
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    /**
     * Fetched lazily on the first broadcast; the two handlers look up their own
     * NotificationManager instead of reading this field.
     */
    private NotificationManager nm;

    /**
     * Compares the action against each JPush constant in turn, so at most one branch runs per
     * broadcast. The extras bundle is handed unchanged to whichever handler is chosen.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle;
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        bundle = intent.getExtras();
        Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: ");

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {//用户注册SDK的intent
            Log.d(TAG, "JPush用户注册成功");
            String rid = JPushInterface.getRegistrationID(context);
            // A non-empty ID is persisted under the preference key "rid" through RxSPTool; an
            // empty one produces only a short toast and stores nothing.
            if (!rid.isEmpty()) {
                Log.e("rid", rid);
                RxSPTool.putString(context, "rid", rid);
            } else {
                Toast.makeText(context, "Get registration fail, JPush init failed!", Toast.LENGTH_SHORT).show();
            }
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {//接收自定义消息
            Log.d(TAG, "接受到推送下来的自定义消息");
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {//接收到推送下来的通知
            Log.d(TAG, "接受到推送下来的通知");
            processCustomMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 自定义接受消息,通知,打开通知详情
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        // Runs for ACTION_NOTIFICATION_RECEIVED. It splits on API level because
        // NotificationChannel exists only from Android O onward.
        Notification notification;

        // On O and later the sound belongs to the channel rather than to the notification, so the
        // sound choice is applied to the channel before it is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//判断系统版本
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String mChannelId = "WLTKUSER";//通道ID
            String mChannelName = "物流天空消息推送"; //通道名称
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(mChannelId, mChannelName, importance);
            // The alert and extras are read with JPush's raw bundle keys; the extras value is
            // expected to be a JSON object string.
            String alert = bundle.getString("cn.jpush.android.ALERT");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            // With a null or empty alert, the type is never parsed and the channel is created
            // without a custom sound.
            if (null != alert && !alert.equals("")) {
                String type = "";
                try {
                    // A missing extras string is treated as "{}", so type stays "" and no sound is
                    // chosen. Malformed JSON returns before any channel or notification is
                    // created.
                    JSONObject obj = new JSONObject(extras == null ? "{}" : extras);
                    if (obj.has("type")) {
                        type = obj.getString("type");
                    }
                } catch (Exception e) {
                    Log.w("MyReceiver", "Unexpected: extras is not a valid json", e);
                    return;
                }
                // On this branch types "8", "1" and "0" all map to the same raw resource, notice.
                // Below O, each of these types gets its own sound.
                if (type.equals("8") || type.equals("1") || type.equals("0")) {
                    AudioAttributes att = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setLegacyStreamType(AudioManager.STREAM_NOTIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).build();
                    notificationChannel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notice), att);
                }
            }
            // Registering the channel must come before building the notification, because the
            // builder refers to mChannelId.
            mNotificationManager.createNotificationChannel(notificationChannel);
            notification = new NotificationCompat.Builder(context, mChannelId)
                    .setOnlyAlertOnce(true)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.wltk_ic_launcher)
                    .setAutoCancel(true)
                    .build();
            // The ID is fixed at 1, so each new push replaces the previous notification instead of
            // stacking. The pre-O branch uses the same ID.
            mNotificationManager.notify(1, notification);
        } else {
            // Below O, NotificationCompat does not use the channel ID "First two"; the sound is
            // set per notification on the builder.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "First two");
            builder.setAutoCancel(true).setSmallIcon(R.mipmap.wltk_ic_launcher);
            String alert = bundle.getString("cn.jpush.android.ALERT");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            if (null != alert && !alert.equals("")) {
                String type = "";
                try {
                    JSONObject obj = new JSONObject(extras == null ? "{}" : extras);
                    if (obj.has("type")) {
                        type = obj.getString("type");
                    }
                } catch (Exception e) {
                    Log.w("MyReceiver", "Unexpected: extras is not a valid json", e);
                    return;
                }
                // Worked case: extras {"type":"1"} with a non-empty alert selects R.raw.xiaoxi.
                // Any other type, or a missing one, keeps the default sound.
                if (type.equals("0")) {
                    builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.course));
                } else if (type.equals("1")) {
                    builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.xiaoxi));
                } else if (type.equals("8")) {
                    builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notice));
                }
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(1, builder.build());
        }
    }

    /**
     * 打开通知后的响应事件
     */
    private void openNotification(Context context, Bundle bundle) {
        // Runs for ACTION_NOTIFICATION_OPENED. Every field is pulled out of the extras JSON first,
        // and only afterwards does the type decide where to navigate.
        String jsonExtras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.e("返回信息", String.valueOf(jsonExtras));
        String type;
        // Keys that are absent leave their defaults: strings stay "" (url and img_url stay null),
        // car_log_id stays 0, and lading_id becomes -1.
        int lading_id;
        String url = null;
        String img_url = null;
        String express_id = "";
        String orderNo = "";
        String orderId = "";
        String from_province = "";
        String from_city = "";
        String to_province = "";
        String to_city = "";
        String company_name = "";
        String title = "";
        String content = "";
        String push_id = "";
        String company_activity_id = "";
        int car_log_id = 0;
        String assembly_order_id = "";
        String promote_order_id = "";
        // If the JSON fails to parse, or getInt meets a non-numeric lading_id or car_log_id,
        // control jumps to the catch and returns, so nothing is opened.
        try {
            JSONObject customJson = new JSONObject(jsonExtras);
            // optString yields "" when "type" is absent, which falls through to the final else and
            // opens MainActivity.
            type = customJson.optString("type");
            if (customJson.has("sound")) {
                customJson.getString("sound");
            }
            if (customJson.has("lading_id")) {
                lading_id = customJson.getInt("lading_id");
            } else {
                lading_id = -1;
            }
            if (customJson.has("uri")) {
                url = customJson.getString("uri");
            }
            if (customJson.has("thumb")) {
                img_url = customJson.getString("thumb");
            }
            if (customJson.has("express_id")) {
                express_id = customJson.getString("express_id");
            }
            if (customJson.has("serviceType")) {
                customJson.getString("serviceType");
            }
            if (customJson.has("orderNo")) {
                orderNo = customJson.getString("orderNo");
            }
            if (customJson.has("orderId")) {
                orderId = customJson.getString("orderId");
            }
            if (customJson.has("from_province")) {
                from_province = customJson.getString("from_province");
            }
            if (customJson.has("from_city")) {
                from_city = customJson.getString("from_city");
            }
            if (customJson.has("to_province")) {
                to_province = customJson.getString("to_province");
            }
            if (customJson.has("to_city")) {
                to_city = customJson.getString("to_city");
            }
            if (customJson.has("company_name")) {
                company_name = customJson.getString("company_name");
            }
            if (customJson.has("title")) {
                title = customJson.getString("title");
            }
            if (customJson.has("content")) {
                content = customJson.getString("content");
            }
            if (customJson.has("push_id")) {
                push_id = customJson.getString("push_id");
            }
            if (customJson.has("company_activity_id")) {//跳转活动详情
                company_activity_id = customJson.getString("company_activity_id");
            }
            if (customJson.has("car_log_id")) {//货车订单详情
                car_log_id = customJson.getInt("car_log_id");
            }
            if (customJson.has("assembly_order_id")) {//拼车订单详情  id
                assembly_order_id = customJson.getString("assembly_order_id");
            }
            if (customJson.has("promote_order_id")) {//限时活动订单详情  id
                promote_order_id = customJson.getString("promote_order_id");
            }

            Log.e("返回信息", type);
        } catch (Exception e) {
            Log.w("MyReceiver", "Unexpected: extras is not a valid json", e);
            return;
        }

        // The type values are compared as strings. "10", "12" and any unlisted value, including
        // "", all land on MainActivity.
        if ("0".equals(type)) {//货源消息
            Intent intent = new Intent(context, HyxxDetailsActivity.class);
            // NEW_TASK is required because startActivity is called from a receiver Context that
            // has no activity task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", lading_id);
            Log.e("货源ID", lading_id + "");
            context.startActivity(intent);
        } else if ("1".equals(type)) {
            Intent intent = new Intent(context, SendOrderActivity.class);
            // The whole notification bundle is forwarded as extras instead of picking out
            // individual fields.
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("2".equals(type)) { //跳转活动
            Intent intent = new Intent(context, ActivityWebView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", url);
            intent.putExtra("type", 1);
            intent.putExtra("img_url", img_url);
            Log.e("url", url);
            context.startActivity(intent);
        } else if ("3".equals(type)) {
            // Types "3", "4" and "5" open no screen. Each updates the in-memory user data on
            // MyApp.user and also persists the same value through RxSPTool, so the two copies stay
            // in step.
            MyApp.user.getData().setLevel(2);
            RxSPTool.putInt(context, "level", 2);
        } else if ("4".equals(type)) {
            MyApp.user.getData().setLevel(4);
            RxSPTool.putInt(context, "level", 4);
        } else if ("5".equals(type)) {
            MyApp.user.getData().setStatus(3);
            RxSPTool.putInt(context, "status", 3);
        } else if ("6".equals(type)) {//快递员订单详情页
            Intent intent = new Intent(context, com.pelvovel.logisticssky.ui.home.courier.OrderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ordernum", orderNo);
            intent.putExtra("express_id", express_id);
            context.startActivity(intent);
        } else if ("8".equals(type)) {
            Intent intent = new Intent(context, TheTenderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("orderId", orderId);
            context.startActivity(intent);
        } else if ("9".equals(type)) {//推荐线路消息
            // 城市为空时用省份代替
            String from = from_city.equals("") ? from_province : from_city;
            // Worked case: from_city "", from_province "A", to_city "B" gives from "A", to "B" and
            // the title "A-B". The raw province and city values are still passed separately below.
            String to = to_city.equals("") ? to_province : to_city;
            Intent intent = new Intent(context, SpecialLineActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", from + "-" + to);
            intent.putExtra("from", from);
            intent.putExtra("to", to);
            intent.putExtra("fromProvice", from_province);
            intent.putExtra("fromCity", from_city);
            intent.putExtra("fromArea", "");
            intent.putExtra("toProvice", to_province);
            intent.putExtra("toCity", to_city);
            intent.putExtra("toArea", "");
            intent.putExtra("company_name", company_name);
            intent.putExtra("hdtitle", title);
            intent.putExtra("content", content);
            intent.putExtra("push_id", push_id);
            intent.putExtra("isChecked", false);
            context.startActivity(intent);
        } else if ("10".equals(type)) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("11".equals(type)) {//活动通知
            // An activity ID of "" (absent) or "0" opens the activities list; any other value
            // opens the detail screen for that ID.
            if (company_activity_id.equals("") || company_activity_id.equals("0")) {
                Intent intent = new Intent(context, SpecialActivities.class);
                intent.putExtra("push_id", push_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, SpecialActivitiesDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("company_activity_id", company_activity_id);
                intent.putExtra("push_id", push_id);
                context.startActivity(intent);
            }

        } else if ("12".equals(type)) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("13".equals(type)) {//货车订单详情
            // car_log_id keeps its default of 0 when the key is absent, and that case opens the
            // truck order list instead of a single order's details.
            if (car_log_id == 0) {
                Intent intent = new Intent(context, TruckOrderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, TruckOrderDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("car_log_id", car_log_id);
                context.startActivity(intent);
            }
        } else if ("14".equals(type)) {//拼车订单详情
            Intent intent = new Intent(context, SpellCarOrderDetailActivity.class);
            intent.putExtra("orderId", assembly_order_id);
            // putExtras runs after putExtra, so a bundle entry that also uses the key "orderId"
            // would overwrite the assembly_order_id just set. The same ordering applies to type
            // "15".
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("15".equals(type)) {//限时活动订单详情
            Intent intent = new Intent(context, LimitActOrderDetailActivity.class);
            intent.putExtra("orderId", promote_order_id);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }  else {
            // This is the fallback for every unmatched type, including a push that has no "type"
            // key at all.
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
