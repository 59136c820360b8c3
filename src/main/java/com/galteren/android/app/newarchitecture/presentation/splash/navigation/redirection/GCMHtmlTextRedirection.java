/*
 * Handles HTML and text push notifications by forwarding the launch intent itself, with its extras
 * and data, to the destination component, after storing the push-open event and the referring,
 * requested and landing URIs. It also reports an OPENED event in the background and then launches
 * the destination. Any other action passes on to GCMScreenRedirection.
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
import com.galteren.android.core.util.EcConstants;

public class GCMHtmlTextRedirection extends SplashRedirection {

    public GCMHtmlTextRedirection(Activity currentActivity,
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
        return new GCMScreenRedirection(currentActivity, intentDestination, preferenceRepository,
                postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public void execute(String actionName) {
        if (actionName.equalsIgnoreCase(FcmMessageProcessor.GCM_NOTIFICATION_HTML_ACTION) ||
                actionName.equalsIgnoreCase(FcmMessageProcessor.GCM_NOTIFICATION_TEXT_ACTION)) {
            long campaignHistoryID = intentWExtra.getLongExtra(
                    "campaignHistoryID", 0);
            long messageTemplatedID = intentWExtra.getLongExtra(
                    "messageTemplateID", 0);
            long messageTransactionID = intentWExtra.getLongExtra(
                    "messageTransactionID", 0);
            // No dialog id applies to these notifications, so null is passed where the dialog
            // handler passes one.
            preferenceRepository.setPushNotificationOpenEvent(
                    EcGaEventsUtil.getPushNotificationEvent(campaignHistoryID, messageTemplatedID,
                            null));
            // Replaces the field with a copy of the launch intent aimed at the component the
            // original destination named, so the notification's extras and data reach the
            // destination and redirectToNextActivity starts this copy rather than the intent
            // passed in.
            intentDestination = new Intent(intentWExtra).setComponent(
                    intentDestination.getComponent());
            intentDestination.setAction(intentWExtra.getAction());
            preferenceRepository.setReferringUri("notification://");
            preferenceRepository.setRequestedUri(
                    currentActivity.getString(R.string.notif_arrivals_requested_uri, "ecapp://",
                            String.valueOf(campaignHistoryID), String.valueOf(messageTemplatedID)));
            preferenceRepository.setLandingUri(
                    currentActivity.getString(R.string.notif_arrivals_landing_uri, "ecapp://",
                            String.valueOf(campaignHistoryID), String.valueOf(messageTemplatedID)));
            sendNotificationEvent(campaignHistoryID, messageTemplatedID, messageTransactionID);
            redirectToNextActivity();
        } else {
            getNextChain().execute(actionName);
        }
    }

    private void sendNotificationEvent(long campaignHistoryId, long messageTemplatedId,
            long messageTransactionId) {
        // The subscription is not kept and both callbacks are empty, so success and failure of the
        // OPENED report are silently ignored and never delay the redirect.
        postOfficeRepository.sendNotificationEvent(EcConstants.NotificationEventType.OPENED,
                campaignHistoryId, messageTemplatedId, messageTransactionId)
                .subscribe(() -> {

                }, e -> {

                });
    }
}
