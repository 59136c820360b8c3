/*
 * Short-lived activity that handles a Skype notification intent and closes at once. It reads an
 * optional skypeId extra and may load the cached account to record a push-open event. For the push
 * action it also sends an opened event with the intent's campaign IDs before launching Skype. For
 * the session action it only launches Skype, and for any other action it does nothing but finish.
 */
package com.galteren.android.app.activities;

import android.content.Intent;
import android.os.Bundle;

import com.galteren.android.app.fcm.FcmMessageProcessor;
import com.galteren.android.app.util.SkypeHelper;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;
import com.facebook.appevents.AppEventsLogger;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class SkypeNotificationHandler extends DaggerAppCompatActivity {
    @Inject AccountRepository accountRepository;
    @Inject PostExecutionThread postExecutionThread;
    @Inject ThreadExecutorProvider threadExecutorProvider;
    @Inject UserSessionRepository userSessionRepository;

    /**
     * When this activity is called, it starts Skype.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays null when the extra is absent, and is then passed as null to
        // SkypeHelper.launchSkype.
        String skypeId = null;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("skypeId")) {
                skypeId = intent.getStringExtra("skypeId");
            }

            //if there is a notification event, it will send the tracking event, since we need a valid Account and UserSessionRepository to POST the event.
            if (intent.getBooleanExtra("NotificationEvent", false)) {
                // Only exceptions thrown while setting up the subscription land here; errors in
                // the asynchronous stream go to the error lambda in setupAccountAndSendTracking.
                try {
                    setupAccountAndSendTracking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (FcmMessageProcessor.GCM_NOTIFICATION_SKYPE_ACTION.equals(intent.getAction())) {
                // Missing IDs default to 0L.
                sendOpenedEvent(intent.getLongExtra("campaignHistoryID", 0L),
                        intent.getLongExtra("messageTemplateID", 0L),
                        intent.getLongExtra("messageTransactionID", 0L));
                launchSkype(skypeId);
            } else if ("com.galteren.android.core.SESSION_SKYPE_OPEN_ACTION".equalsIgnoreCase(intent.getAction())) {
                launchSkype(skypeId);
            }
        }
        // Runs on every path, including when the intent is null; the account subscription is not
        // waited for and may complete after this.
        finish();
    }

    private void launchSkype(String skypeId) {
        // A false result from launchSkype falls back to SkypeHelper.downLoadToGooglePlay.
        if (!SkypeHelper.launchSkype(this, skypeId)) {
            SkypeHelper.downLoadToGooglePlay(this);
        }
    }

    private void sendOpenedEvent(long campaignHistoryId, long messageTemplateId, long messageTransactionId) {
        // Both calls share one try, so if building or posting the event throws an EcException the
        // GA event is not sent; the exception is printed and reported as non-fatal.
        try {
            EcPostOfficeManager.getInstance().sendEventAsync(
                    this,
                    EcPostOfficeManager.getInstance().createNotificationEvent(
                            this,
                            EcConstants.NotificationEventType.OPENED,
                            campaignHistoryId,
                            messageTemplateId,
                            messageTransactionId)
            );

            EcGaManager.getInstance().sendGaEvent(
                    "Notification", "Open",
                    EcGaEventsUtil.getPushNotificationEvent(campaignHistoryId, messageTemplateId, null), EcGaEventsUtil.getGaEventTimeStamp());
        } catch (EcException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }
    }

    private void setupAccountAndSendTracking(){
        // Reads the cached account on the io scheduler and handles it on the post-execution
        // scheduler; a null account skips both setting the session account and logging the event.
        accountRepository.getActiveAccountFromCache()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(account -> {
                    if (account != null) {
                        userSessionRepository.setCurrentUserAccount(account);

                        AppEventsLogger logger = AppEventsLogger.newLogger(this);
                        logger.logEvent("Open Push Notification");
                    }
                }, e -> e.printStackTrace());
    }
}
