/*
 * Runs each download request started by DownloadQueue on IntentService's worker thread, one at a
 * time, and reports the outcome through the optional Messenger in the intent extras.
 */
package com.galteren.android.core.data.download;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public class DownloadService extends IntentService {

    public DownloadService() {
        super("ECDownloaderService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String url = intent.getDataString();
        String resultFile = Download.get(getApplicationContext(), "downloads", url);
        // 200 means the returned path differs from the URL, 400 that it equals it.
        int status = !resultFile.equals(url) ? 200 : 400;

        Bundle extras = intent.getExtras();
        if (extras != null) {
            Object ms = extras.get(DownloadQueue.EXTRA_MESSENGER);
            if (ms != null) {
                Message msg = Message.obtain();
                // The status travels in arg1, so the caller's Handler.Callback reads it from
                // msg.arg1.
                msg.arg1 = status;
                try {
                    ((Messenger) ms).send(msg);
                } catch (RemoteException e) {
                    // The exception is logged, not rethrown, so a receiver that is gone does not
                    // stop the service.
                    Log.w(getClass().getName(), "Exception sending message", e);
                }
            }
        }

    }

}
