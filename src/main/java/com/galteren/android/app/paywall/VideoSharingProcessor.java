/*
 * Shares a dialog's video through an app the user picks. share stores the dialog id and opens the
 * sharing window with this object as listener. onAppSelected then gets that app's dialog provider,
 * registers this object as its status listener and runs the provider's share on a background task.
 * Success and error callbacks go to a weakly held StatusListener, and the host must route
 * onActivityResult here so the chosen provider sees the results.
 */
package com.galteren.android.app.paywall;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import com.galteren.android.app.interfaces.paywall.VideoSharer;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.sharing.EcSharingListener;
import com.galteren.android.core.sharing.EcSharingManager;
import com.galteren.android.core.sharing.EcSharingProvider;
import com.galteren.android.core.sharing.dialog.EcDialogSharing;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.ref.WeakReference;

/**
 * Video sharing processor.
 */
@Instrumented
public class VideoSharingProcessor implements VideoSharer, EcSharingListener, EcSharingProvider.EcStatusListener {

    Activity activity;
    EcDialogSharing provider;
    /**
     * Held weakly so this processor does not keep the listener alive; once the listener is
     * collected, or if none was set, outcomes are dropped.
     */
    private WeakReference<StatusListener> videoSharerStatusListenerReference;
    private final Fragment fragment;
    /**
     * Set by share and read later by the background task, so share must run before an app is
     * chosen.
     */
    long dialogId;

    public VideoSharingProcessor(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onAppSelected(EcSharingManager.EcSharingApp app) {
        provider = app.getDialogSharingProvider(activity, fragment);
        provider.setStatusListener(this);
        // The provider's share runs off the main thread, and the task's result is not used.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                provider.share(dialogId);
                return null;
            }
        };
        AsyncTaskInstrumentation.execute(task, new Void[0]);
    }

    @Override
    public void share(long dialogId) {
        this.dialogId = dialogId;
        EcSharingManager.getInstance().showSharingWindow(activity, this);
    }

    @Override
    public void onError(EcException e) {
        StatusListener listener = getListener();
        if (listener != null) {
            listener.onShareError(e.getMessage());
        }
    }

    @Override
    public void onSuccess() {
        StatusListener listener = getListener();
        if (listener != null) {
            listener.onShareFinished();
        }
    }

    @Override
    public void setSetStatusListener(StatusListener listener) {
        this.videoSharerStatusListenerReference = new WeakReference<>(listener);
    }

    private StatusListener getListener() {
        return videoSharerStatusListenerReference != null ?
                videoSharerStatusListenerReference.get() : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null until an app has been chosen; before that the result is ignored.
        if (provider != null) {
            provider.onActivityResult(requestCode, resultCode, data);
        }
    }
}
