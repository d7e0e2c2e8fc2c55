/*
 * Broadcast receiver that reads the peer from the "from" extra of each intent, and a video flag
 * that is true only when "type" equals "video".
 */
package com.pelvovel.logisticssky.ui.message.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String peer = intent.getStringExtra("from");
        boolean isVideo = "video".equals(intent.getStringExtra("type"));

    }
}
