/*
 * Starts DownloadService for each URL, optionally passing a Messenger so the service can report a
 * status code back to the caller's Handler.Callback.
 */
package com.galteren.android.core.data.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Messenger;

public class DownloadQueue {

    static final String EXTRA_MESSENGER = "DL_MESSENGER";

    private Context appContext;

    public DownloadQueue(Context context) {
        // Keeps the application context so the queue does not hold on to an Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * An optional callback can be specified to track completion status
     */
    public void addDownload(String url, Handler.Callback callback) {
        Intent intent = new Intent(appContext, DownloadService.class);
        intent.setData(Uri.parse(url));
        if (callback != null) {
            // The Handler binds to the calling thread's Looper, so the callback runs on that
            // thread, which must have a Looper.
            Messenger messenger = new Messenger(new Handler(callback));
            intent.putExtra(EXTRA_MESSENGER, messenger);
        }
        appContext.startService(intent);
    }

}
