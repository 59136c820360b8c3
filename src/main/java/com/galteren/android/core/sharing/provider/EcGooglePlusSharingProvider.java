/*
 * Shares text and a link through the Google+ share activity. share() requires an Activity context.
 * It then builds a PlusShare intent from the content and URL and starts it for a result under
 * SHARE_WITH_GOOGLE_PLUS. The hosting Activity must forward results to onActivityResult, which
 * reports success only for that request code with RESULT_OK. Cancellation and any other result
 * code notify nothing.
 */
package com.galteren.android.core.sharing.provider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.sharing.EcSharingManager;
import com.galteren.android.core.sharing.EcSharingProvider;
import com.galteren.android.core.util.EcConstants;
import com.google.android.gms.plus.PlusShare;

import java.lang.ref.WeakReference;

public class EcGooglePlusSharingProvider implements EcSharingProvider {

    private Context context;
    private EcSharingManager.EcSharingApp ecSharingApp;

    private String imageUrl;
    private String content;
    private String subject;
    private String url;
    private long dialogId;

    /**
     * The listener is held weakly, so the caller must keep its own reference or outcomes are never
     * delivered.
     */
    private WeakReference<EcStatusListener> ecStatusListenerReference;

    public EcGooglePlusSharingProvider(Context context) {
        this.context = context;
    }

    @Override
    public EcSharingProvider setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    @Override
    public EcSharingProvider setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public EcSharingProvider setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public EcSharingProvider setImage(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public EcSharingProvider setDialogId(long dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    @Override
    public void share() {
        // Starting an activity for a result needs an Activity, so any other context is reported to
        // the listener as an error and nothing is launched.
        if (!(this.context instanceof Activity)) {
            notifyListenerOnError(new EcException(EcException.Code.ASSERT,
                    "Context is not an instance of Activity."));
            return;
        }

        shareToGooglePlus();
    }

    /**
     * The intent carries content as plain text and url as the content URL.
     */
    private void shareToGooglePlus() {
        // Launch the plus share activity.
        Intent shareIntent = new PlusShare.Builder(context)
                .setType("text/plain")
                .setText(content)
                .setContentUrl(Uri.parse(url))
                .getIntent();
        try {
            ((Activity) context).startActivityForResult(shareIntent, EcConstants.SHARE_WITH_GOOGLE_PLUS);
        } catch (ActivityNotFoundException ex) {
            toast(context.getString(R.string.not_supported));
            CrashlyticsReporter.logNonFatalException(ex);
        }
    }

    /**
     * The Handler uses the calling thread's looper, so the toast shows on that thread after the
     * current message finishes. A thread without a looper makes the constructor throw.
     */
    private void toast(final String msg) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private EcStatusListener getStatusListener() {
        return (ecStatusListenerReference != null) ? ecStatusListenerReference.get() : null;
    }

    @Override
    public void setStatusListener(EcStatusListener listener) {
        ecStatusListenerReference = new WeakReference<>(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK with the share request code is the only success signal. Nothing is sent for a
        // cancelled share or any other result code.
        if (requestCode == EcConstants.SHARE_WITH_GOOGLE_PLUS && resultCode == Activity.RESULT_OK) {
            notifyListenerOnSuccess();
        }
    }

    @Override
    public EcSharingManager.EcSharingApp getSharingApp() {
        return ecSharingApp;
    }

    @Override
    public void setSharingApp(EcSharingManager.EcSharingApp ecSharingApp) {
        this.ecSharingApp = ecSharingApp;
    }

    /**
     * Notification is skipped silently when no listener is set or the listener was collected.
     */
    protected void notifyListenerOnError(EcException e) {
        EcStatusListener listener = getStatusListener();
        if (listener != null) {
            listener.onError(e);
        }
    }

    protected void notifyListenerOnSuccess() {
        EcStatusListener listener = getStatusListener();
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
