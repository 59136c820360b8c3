/*
 * Forwards connectivity-change broadcasts to NetworkChangeIntentService while holding a wake lock,
 * which that service releases.
 */
package com.galteren.android.app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

public class NetworkChangeReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("NetworkChange", "Broadcast received");
        if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(intent.getAction())) {
            // The received intent itself is retargeted at the service. A null or different action
            // is ignored.
            startWakefulService(context, (intent.setComponent(new ComponentName(context.getPackageName(),NetworkChangeIntentService.class.getName()))));
        }
    }
}
