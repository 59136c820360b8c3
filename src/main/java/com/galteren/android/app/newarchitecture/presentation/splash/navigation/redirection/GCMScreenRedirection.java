/*
 * Ends the redirection chain: it has no successor, and execute always launches the destination and
 * finishes the splash activity. Only for the screen notification action does it first copy the
 * launch extras onto the destination, store the push-open event and notification URIs, report an
 * OPENED event and, for a positive session id, preload that session in the background to feed
 * scheduler and report metrics. Any other action reaching this link launches the destination as it
 * already stands.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.galteren.android.app.R;
import com.galteren.android.app.fcm.FcmMessageProcessor;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

public class GCMScreenRedirection extends SplashRedirection {

    private static final String TAG = "GCMScreenRedirection";
    public GCMScreenRedirection(Activity currentActivity, Intent intentDestination,
            PreferenceRepository preferenceRepository, PostOfficeRepository postOfficeRepository,
            AccountRepository accountRepository, TutorRepository tutorRepository,
            Tracking tracking) {
        super(currentActivity, intentDestination,
                preferenceRepository, postOfficeRepository, accountRepository, tutorRepository,
                tracking);
    }

    @Override
    public RedirectionChain getNextChain() {
        // Null marks the end of the chain; execute here never calls it, so no further link is
        // looked up.
        return null;
    }

    @Override
    public void execute(String actionName) {
        if (actionName.equalsIgnoreCase(FcmMessageProcessor.GCM_NOTIFICATION_SCREEN_ACTION)) {
            long campaignHistoryID = intentWExtra.getLongExtra(
                    "campaignHistoryID", 0);
            long messageTemplatedID = intentWExtra.getLongExtra(
                    "messageTemplateID", 0);
            long messageTransactionID = intentWExtra.getLongExtra(
                    "messageTransactionID", 0);
            String uri = intentWExtra.getStringExtra("uri");
            intentDestination.setAction(FcmMessageProcessor.GCM_NOTIFICATION_SCREEN_ACTION);
            // Copying every launch extra carries fields such as sessionId onto the destination,
            // which the check below then reads.
            intentDestination.putExtras(intentWExtra.getExtras());
            intentDestination.putExtra("uri", uri);
            preferenceRepository.setPushNotificationOpenEvent(
                    EcGaEventsUtil.getPushNotificationEvent(campaignHistoryID, messageTemplatedID,
                            null));
            sendNotificationEvent(campaignHistoryID, messageTemplatedID, messageTransactionID);

            // getLongExtra returns 0 when the extra is absent, and only ids above 0 are looked up.
            if (intentDestination.hasExtra("sessionId")) {
                final long sessionId = intentDestination.getLongExtra(
                        "sessionId", 0);

                if (sessionId > 0) {
                    // Preload the session to record its scheduler and report metrics
                    accountRepository.getActiveAccountFromCache().flatMap(account -> {
                        // When no active account is cached the stream completes with no item, so
                        // the metric callback below never runs.
                        if (account.isEmpty()) {
                            return Observable.empty();
                        } else {
                            return tutorRepository.getSessionById(sessionId);
                        }
                    }).subscribeOn(threadExecutorProvider.ioScheduler())
                            .subscribe(newSession -> {
                                final EcConstants.SessionType sessionType =
                                        EcConstants.SessionType
                                                .parseSessionType(newSession.getSessionType());
                                tracking.recordSchedulerMetric(sessionType, false);
                                tracking.recordShowReportMetric(sessionType, false);
                            }, e -> Log.w("GcmScreenRedirection",
                                    "Unable to preload session ID", e));
                }
            }

            preferenceRepository.setReferringUri("notification://");
            preferenceRepository.setRequestedUri(
                    currentActivity.getString(R.string.notif_arrivals_requested_uri, "ecapp://",
                            String.valueOf(campaignHistoryID), String.valueOf(messageTemplatedID)));
            preferenceRepository.setLandingUri(
                    currentActivity.getString(R.string.notif_arrivals_landing_uri, "ecapp://",
                            String.valueOf(campaignHistoryID), String.valueOf(messageTemplatedID)));

        }
        // Sits outside the if, so unmatched actions are still launched with whatever action and
        // extras the destination already had.
        redirectToNextActivity();
    }

    private void sendNotificationEvent(long campaignHistoryId, long messageTemplatedId,
            long messageTransactionId) {
        postOfficeRepository.sendNotificationEvent(EcConstants.NotificationEventType.OPENED,
                campaignHistoryId, messageTemplatedId, messageTransactionId)
                .subscribe(() -> {

                }, e -> {

                });
    }
}
