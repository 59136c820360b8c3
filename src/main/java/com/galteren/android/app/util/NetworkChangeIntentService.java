/*
 * Flushes pending post-office events when the network is up, then releases the wake lock that
 * NetworkChangeReceiver acquired. Every path through onHandleIntent ends in completeWakefulIntent,
 * either at once or from the subscriber after the flush.
 */
package com.galteren.android.app.util;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.NetworkHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NetworkChangeIntentService extends IntentService {
    /**
     * Creates an IntentService with its name
     */
    public NetworkChangeIntentService() {
        super("NetworkChangeIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable final Intent intent) {
        Log.d("NetworkChange", "IntentService started");

        // With no connection nothing is flushed, and the wake lock is released right away.
        if (!NetworkHelper.verifyConnection(this)) {
            NetworkChangeReceiver.completeWakefulIntent(intent);
        } else {
            // The flush runs on the io scheduler and onHandleIntent returns without waiting for
            // it. The wake lock stays held until the success or error callback releases it on the
            // main thread.
            Observable.fromCallable(() -> {
                EcPostOfficeManager.getInstance().flushEvents(this);
                return true;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                NetworkChangeReceiver.completeWakefulIntent(intent);
            }, throwable -> {
                CrashlyticsReporter.logNonFatalException(throwable);
                NetworkChangeReceiver.completeWakefulIntent(intent);
            });
        }
    }
}
