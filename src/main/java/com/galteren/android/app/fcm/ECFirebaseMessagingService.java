/*
 * Receives cloud messages, turns each non-empty data payload into a Bundle, parses it as a
 * PushMessage and, when type and target are present, schedules a one-shot job that handles it. A
 * "call" type goes to CallJobService and every other type goes to FcmMessageProcessor, with the
 * payload passed as job extras. Payloads without type or target are not scheduled and are reported
 * through EcNewRelicManager instead. A new token is saved to preferences and then registered with
 * the post office on the io scheduler. The injected fields are only usable after onCreate has run
 * the injection.
 */
package com.galteren.android.app.fcm;

import android.os.Bundle;
import android.util.Log;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Filtration of CallMessages and the others messages
 */
@Singleton
public class ECFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = ECFirebaseMessagingService.class.getSimpleName();

    /**
     * Matched against the meta type case-insensitively, so "CALL" also routes to CallJobService.
     */
    public static final String CALL_INVITE_TYPE = "call";

    @Inject
    PerformanceTracker performanceTracker;

    @Inject
    PostOfficeRepository postOfficeRepository;

    @Inject
    PreferenceRepository preferenceRepository;

    @Inject
    ThreadExecutorProvider threadExecutorProvider;

    @Inject
    AccountRepository accountRepository;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so the repositories are set before any messaging
        // callback can use them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    /**
     * Called when message is received.
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only data payloads are dispatched; a message with an empty data map skips straight to
        // the notification check.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "onMessageReceived: " + remoteMessage.getData().toString());
            Log.d(TAG, "Type: " + remoteMessage.getMessageType());
            Log.d(TAG, "ttl: " + remoteMessage.getTtl());
            Log.d(TAG, "priority: " + remoteMessage.getPriority());
            Log.d(TAG, "Original priority: " + remoteMessage.getOriginalPriority());
            Bundle data = convertToBundle(remoteMessage);

            PushMessage pushMessage = new PushMessage(data);
            // The check only rejects null, so a meta object lacking "type" or "target" still
            // passes, because PushMessage stores an empty string for those.
            if (validatePushMessage(pushMessage)) {
                String firebaseJobSchedulerTag;
                if (pushMessage.hasTracking()) {
                    // Tracked pushes with the same transaction id share a tag, so with
                    // replace-current set a later one replaces the earlier pending job. If
                    // tracking has campaign and template ids but no transaction id, the tag is
                    // "-1", which all such pushes share.
                    firebaseJobSchedulerTag = Long.toString(pushMessage.getMessageTransactionId());
                } else {
                    // Each untracked push gets its own random tag. Because jobs replace a current
                    // job with the same tag, this keeps a newer untracked push from taking the
                    // place of one still pending.
                    firebaseJobSchedulerTag = UUID.randomUUID().toString();
                }

                // getType is non-null here because validation passed.
                if (pushMessage.getType().equalsIgnoreCase(CALL_INVITE_TYPE)) {
                    processPayloadOnJobService(CallJobService.class, data, firebaseJobSchedulerTag);
                } else {
                    processPayloadOnJobService(FcmMessageProcessor.class, data, firebaseJobSchedulerTag);
                }
            } else {
                //Missing the push notification meta data
                notificationTracking(pushMessage, "Unable to extract Notification Type and Target from payload: "
                        + data.toString());
            }
        }

        // This runs independently of the data branch, so a message with both data and a
        // notification is dispatched and also logged; the notification itself is only logged.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Called when the cloud messaging token is updated; stores it and registers it with the post office.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "onNewToken");

        // Stored before the registration call, so the token is kept even if registration fails.
        preferenceRepository.setCloudMessagingToken(token);

        // Runs on the io scheduler; a failure is printed and reported as a non-fatal Crashlytics
        // exception and is not retried here.
        postOfficeRepository.registerCloudMessaging()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(registerDevice -> Log.d(TAG, "FCM token registration status: "
                        + registerDevice), e -> {
                    e.printStackTrace();
                    CrashlyticsReporter.logNonFatalException(e);
                });
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }

    /**
     * A new dispatcher backed by the Google Play driver is built on each call. The job runs once,
     * replaces any pending job with the same tag, and carries the full payload Bundle as extras.
     */
    private void processPayloadOnJobService(Class<? extends JobService> jobService, Bundle data, String tag) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                .setService(jobService)
                .setRecurring(false)
                .setReplaceCurrent(true)
                .setTag(tag)
                .setExtras(data)
                .build();

        // mustSchedule throws instead of returning a result code when scheduling fails, so that
        // failure reaches the caller.
        dispatcher.mustSchedule(myJob);
    }

    /**
     * Copies every data entry into the Bundle as a String, keeping the keys unchanged so
     * PushMessage can read "meta" and "tracking".
     */
    private Bundle convertToBundle(RemoteMessage remoteMessage) {
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData()
                .entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        return data;
    }

    private boolean validatePushMessage(PushMessage pushMessage) {
        return pushMessage.getType() != null && pushMessage.getTarget() != null;
    }

    /**
     * With no tracking in the payload, both ids passed here are -1.
     */
    private void notificationTracking(PushMessage pushMessage, String message) {
        EcNewRelicManager.getInstance().addFailedNotificationAttribute(getApplicationContext(),
                pushMessage.getCampaignHistoryId(), pushMessage.getMessageTemplateId(),
                null, "FailedParsingJsonPayload", true, message);
    }

}
