/*
 * Loads a video's metadata when given only its id, fills the provider and starts the share. The
 * provider reports back to this object, which records the share and then passes the outcome on to
 * the caller's listener. Credits are granted once per video: sharing the same video again still
 * succeeds and is logged to analytics, but adds no credit.
 */
package com.galteren.android.core.sharing.dialog;

import android.content.Context;
import android.content.Intent;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.sharing.EcSharingProvider;
import com.galteren.android.core.util.EcShareCreditUtils;

import java.lang.ref.WeakReference;

/**
 * Shares a video through a sharing provider and gives the learner share credits for it: once a
 * share of a video not shared before succeeds, the video is recorded as shared (a share event goes
 * to the progress sync) and the credits grow. The listener is told the outcome afterwards.
 */
public class EcCreditDialogSharing implements EcDialogSharing, EcSharingProvider.EcStatusListener {

    private final Context context;
    private final EcSharingProvider provider;
    /**
     * Weak, so this object does not keep the caller alive; once the listener has been collected,
     * outcomes are dropped.
     */
    private WeakReference<EcSharingProvider.EcStatusListener> statusListenerReference;
    /**
     * Passed as the first argument of the analytics event; null until setScreenSharedFrom is
     * called.
     */
    private String screenSharedFrom;
    /**
     * Saved by share so that onSuccess knows which video to record, because the provider's
     * callback carries no id.
     */
    private long dialogId;

    public EcCreditDialogSharing(Context context, EcSharingProvider provider) {
        this.context = context;
        this.provider = provider;
        // Registered at once, so every provider outcome passes through onSuccess or onError here.
        this.provider.setStatusListener(this);
    }

    public void setScreenSharedFrom(String screenSharedFrom) {
        this.screenSharedFrom = screenSharedFrom;
    }

    @Override
    public void setStatusListener(EcSharingProvider.EcStatusListener listener) {
        statusListenerReference = new WeakReference<>(listener);
    }

    @Override
    public void share(long dialogId) {
        try {
            // Metadata is loaded in the site language from the preferences; a load failure is
            // reported as a share error.
            EcDialog ecDialog = EcContentManager.getInstance().loadDialogMetadata(context, dialogId,
                    new Preferences(context).getSiteLanguage());
            share(ecDialog);
        } catch (EcException e) {
            onError(e);
        }
    }

    @Override
    public void share(EcDialog ecDialog) {
        // Set before share() so the success callback records this video and not the one shared
        // before.
        dialogId = ecDialog.getDialogId();
        provider.setSubject(ecDialog.getTitle())
                .setContent(ecDialog.getDescription())
                .setUrl(ecDialog.getVideoDetailsUrl())
                .setImage(ecDialog.getThumbnailUrl())
                .setDialogId(dialogId);
        provider.share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        provider.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess() {
        try {
            EcProgressManager progressManager = EcProgressManager.getInstance();
            // Credits grow only on the first successful share of a given video.
            if (!progressManager.wasShared(context, dialogId)) {
                progressManager.setDialogAsSharedAndSendEvent(context, dialogId,
                        provider.getSharingApp().getMachineName());
                EcShareCreditUtils.getInstance().increaseShareCredits(context);
            }
        } catch (EcException e) {
            // When recording the share fails, the analytics event and the success callback are
            // both skipped.
            onError(e);
            return;
        }
        EcGaManager.getInstance().sendGaEvent(screenSharedFrom, "Share",
                provider.getSharingApp().getMachineName(), "dialogId:" + dialogId,
                EcGaEventsUtil.getGaEventTimeStamp());

        EcSharingProvider.EcStatusListener listener = getStatusListener();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onError(EcException e) {
        EcSharingProvider.EcStatusListener listener = getStatusListener();
        if (listener != null) {
            listener.onError(e);
        }
    }

    private EcSharingProvider.EcStatusListener getStatusListener() {
        return statusListenerReference != null ? statusListenerReference.get() : null;
    }
}
