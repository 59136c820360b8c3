/*
 * Shares text to the LINE app by sending a plain-text ACTION_SEND intent aimed at LINE's package.
 * share() requires an Activity context, joins the content and URL into one message, and starts
 * LINE for a result under SHARE_WITH_LINE. Success is reported from onActivityResult, which the
 * hosting Activity must call.
 */
package com.galteren.android.core.sharing.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.sharing.EcSharingManager;
import com.galteren.android.core.sharing.EcSharingProvider;
import com.galteren.android.core.util.EcConstants;

import java.lang.ref.WeakReference;

public class EcLineSharingProvider implements EcSharingProvider {

    private Context context;
    private EcSharingManager.EcSharingApp ecSharingApp;

    private String url;
    private String content;
    private String subject;
    private String imageUrl;
    private long dialogId;

    /**
     * The listener is held weakly, so it receives callbacks only while the caller still holds it
     * elsewhere.
     */
    private WeakReference<EcStatusListener> ecStatusListenerReference;

    public EcLineSharingProvider(Context context) {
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
        // the listener as an error.
        if (!(this.context instanceof Activity)) {
            notifyListenerOnError(new EcException(EcException.Code.ASSERT,
                    "Context is not an instance of Activity."));
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Setting the package limits the intent to that one app. If no installed activity there
        // accepts it, startActivityForResult throws ActivityNotFoundException, which propagates
        // out of share().
        shareIntent.setPackage("jp.naver.line.android");
        shareIntent.setType("text/plain");
        // Example: content "Look" and url "u" give the text "Look:\nu", with a colon and a newline
        // between the two parts.
        shareIntent.putExtra(Intent.EXTRA_TEXT, content + ":\n" + url);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Activity) context).startActivityForResult(shareIntent, EcConstants.SHARE_WITH_LINE);
    }

    @Override
    public void setStatusListener(EcStatusListener listener) {
        ecStatusListenerReference = new WeakReference<>(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for this request code counts as success, whatever the result code.
        if (requestCode == EcConstants.SHARE_WITH_LINE) {
            notifyListenerOnSuccess();
        }
    }

    /**
     * Both notify helpers do nothing when the listener is unset or has been collected.
     */
    protected void notifyListenerOnSuccess() {
        EcStatusListener listener = getStatusListener();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    protected void notifyListenerOnError(EcException e) {
        EcStatusListener listener = getStatusListener();
        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * Returns null when setStatusListener was never called or the weakly held listener was
     * collected.
     */
    private EcStatusListener getStatusListener() {
        return (ecStatusListenerReference != null) ? ecStatusListenerReference.get() : null;
    }

    @Override
    public EcSharingManager.EcSharingApp getSharingApp() {
        return ecSharingApp;
    }

    @Override
    public void setSharingApp(EcSharingManager.EcSharingApp ecSharingApp) {
        this.ecSharingApp = ecSharingApp;
    }
}
