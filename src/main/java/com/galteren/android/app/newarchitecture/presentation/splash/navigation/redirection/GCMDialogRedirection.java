/*
 * Handles taps on dialog push notifications: when the action equals the dialog notification
 * action, ignoring case, it starts a metric recording, turns the shared destination intent into a
 * dialog-open request and stores the push-open event plus referring, landing and requested URIs in
 * preferences. It then reports an OPENED event to the post office repository without waiting for
 * the result and launches the destination. Any other action goes to GCMDialogRedirection's
 * successor, GCMHtmlTextRedirection, which receives the same activity, destination intent and
 * repositories.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection;

import android.app.Activity;
import android.content.Intent;

import com.galteren.android.app.R;
import com.galteren.android.app.fcm.FcmMessageProcessor;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.disposables.Disposable;

public class GCMDialogRedirection extends SplashRedirection {

    /**
     * Holds the subscription created by sendNotificationEvent, replaced on each call.
     */
    Disposable disposable;

    public GCMDialogRedirection(Activity currentActivity,
            Intent intentDestination,
            PreferenceRepository preferenceRepository,
            PostOfficeRepository postOfficeRepository,
            AccountRepository accountRepository,
            TutorRepository tutorRepository,
            Tracking tracking) {
        super(currentActivity, intentDestination,
                preferenceRepository, postOfficeRepository, accountRepository, tutorRepository,
                tracking);
    }

    @Override
    public RedirectionChain getNextChain() {
        return new GCMHtmlTextRedirection(currentActivity, intentDestination, preferenceRepository,
                postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public void execute(String actionName) {
        if (actionName.equalsIgnoreCase(FcmMessageProcessor.GCM_NOTIFICATION_DIALOG_ACTION)) {
            tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.SHOW_DIALOG_OF_THE_DAY);
            intentDestination.setAction("com.galteren.android.core.ACTION_OPEN_DIALOG_ID");
            // All four ids fall back to 0 when the notification did not carry that extra, and
            // those zeros still flow into the event and both URIs.
            long dialogId = intentWExtra.getLongExtra("dialogId",
                    0);
            long campaignHistoryID = intentWExtra.getLongExtra(
                    "campaignHistoryID", 0);
            long messageTemplatedID = intentWExtra.getLongExtra(
                    "messageTemplateID", 0);
            long messageTransactionID = intentWExtra.getLongExtra(
                    "messageTransactionID", 0);
            intentDestination.putExtra("context",
                    TrackingEventConstants.CTX_NOTIFICATION);
            intentDestination.putExtra("dialogId", dialogId);
            // The dialog id is boxed because this helper also accepts null, which the HTML and
            // text handler passes instead.
            preferenceRepository.setPushNotificationOpenEvent(
                    EcGaEventsUtil.getPushNotificationEvent(campaignHistoryID, messageTemplatedID,
                            Long.valueOf(dialogId)));
            preferenceRepository.setReferringUri("notification://");
            // The two URI formats take the same three ids in different orders: landing uses
            // dialog, campaign, template, while requested uses campaign, template, dialog.
            preferenceRepository.setLandingUri(
                    currentActivity.getString(R.string.notif_dialog_arrivals_landing_uri,
                            "ecapp://", String.valueOf(dialogId)
                            , String.valueOf(campaignHistoryID)
                            , String.valueOf(messageTemplatedID)));
            preferenceRepository.setRequestedUri(
                    currentActivity.getString(R.string.notif_dialog_arrivals_requested_uri,
                            "ecapp://",
                            String.valueOf(campaignHistoryID),
                            String.valueOf(messageTemplatedID),
                            String.valueOf(dialogId)));
            // The report runs while the redirect proceeds and a failure is only printed, so a lost
            // OPENED event never blocks opening the dialog.
            sendNotificationEvent(campaignHistoryID, messageTemplatedID, messageTransactionID);
            redirectToNextActivity();
        } else {
            getNextChain().execute(actionName);
        }
    }

    private void sendNotificationEvent(long campaignHistoryId, long messageTemplatedId,
            long messageTransactionId) {
        disposable = postOfficeRepository.sendNotificationEvent(EcConstants.NotificationEventType.OPENED,
                campaignHistoryId, messageTemplatedId, messageTransactionId)
                .subscribe(() -> {

                }, Throwable::printStackTrace);
    }
}
