/*
 * Handles a push that starts or ends an incoming-call ring. onStartJob records receipt, parses the
 * extras into a CallMessage and rejects payloads without account and session ids. Otherwise it
 * checks on the io scheduler that the token is usable and that a non-anonymous login exists. With
 * a valid login, a start-ring target opens SplashActivity with the call action and any other
 * target sends an end-call local broadcast, but only when the active login owns the message's
 * account and the classroom is not in front. An invalid payload, a missing login and a different
 * user are recorded as ring-failed performance events, and both asynchronous outcomes end in
 * processDone.
 */
package com.galteren.android.app.fcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.galteren.android.app.newarchitecture.presentation.application.EcApplication;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallContract;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.core.newarchitecture.data.entity.LoginEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.SessionEvent;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.firebase.jobdispatcher.JobParameters;

import dagger.android.AndroidInjection;

import io.reactivex.Single;

import javax.inject.Inject;

import org.json.JSONObject;

public class CallJobService extends BaseCloudMessagingJobService {

    private static final String TAG = "CallJobService";
    private static final String END_RING = "end-ring";
    private static final String START_RING = "start-ring";
    private static final String DIFFERENT_USER = "DIFFERENT_USER";
    private static final String USER_LOGGED_OUT = "USER_LOGGED_OUT";
    private static final String EMPTY_PAYLOAD = "EMPTY_PAYLOAD";
    private static final String INVALID_PAYLOAD = "INVALID_PAYLOAD";
    /**
     * job, callMessage and isStartRing are set at the top of onStartJob and read later by the
     * io-thread callbacks, pushPayload and trackRingState.
     */
    private JobParameters job;
    private CallMessage callMessage;
    @Inject
    AccountRepository accountRepository;
    @Inject
    ThreadExecutorProvider threadExecutorProvider;
    @Inject
    PerformanceTracker performanceTracker;
    private boolean isStartRing;

    @Override
    protected JobParameters getJobParameters() {
        return job;
    }

    @Override
    protected JSONObject pushPayload() {
        return convertBundleToJSON(job.getExtras());
    }

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate, so they are already set when any job starts.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        // Must be stored before sendReceivedTracking, because its io-thread work calls
        // pushPayload, which reads job.
        this.job = job;
        Bundle extras = job.getExtras();

        // Receipt is reported before validation, so even a payload rejected below counts as
        // received.
        sendReceivedTracking();

        callMessage = new CallMessage(extras);

        // Only a case-insensitive start-ring target counts as a start. A null or any other target
        // picks the stop error codes, matching processCallMessage, which treats every other target
        // as an end.
        isStartRing = callMessage.getTarget() != null && callMessage.getTarget().equalsIgnoreCase(START_RING);

        // Sets the shared tracking ids from the parsed message for the failure events reported
        // below.
        messageTemplateId = callMessage.getMessageTemplateId();
        campaignHistoryId = callMessage.getCampaignHistoryId();
        messageTransactionId = callMessage.getMessageTransactionId();

        // CallMessage leaves these ids null when extras is null or meta.params lacks them. The
        // error is EMPTY_PAYLOAD for null extras and INVALID_PAYLOAD otherwise.
        if (callMessage.getAccountId() == null || callMessage.getSessionId() == null) {
            String errorCode = isStartRing ? TrackingEventConstants.START_RING_FAILED : TrackingEventConstants.STOP_RING_FAILED;
            String errorMessage = extras != null ? INVALID_PAYLOAD : EMPTY_PAYLOAD;
            String payload = extras != null ? extras.toString() : null;
            trackRingState(errorCode, errorMessage, payload);
            // false tells the framework that no work is pending, so processDone is not needed
            // here.
            return false;
        }

        // hasActiveLogin() is deferred until subscription, so it blocks on the repository on the
        // io scheduler together with the token check. The login
        // counts as valid only if both checks pass.
        Single.zip(checkTokenValidity(),
                Single.fromCallable(this::hasActiveLogin),
                (tokenValid, hasLogin) -> tokenValid && hasLogin)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(hasValidLogin -> {
                            // processCallMessage can also return without acting when the classroom
                            // is in front, and the job still finishes below.
                            if (hasValidLogin) {
                                processCallMessage(callMessage);
                            } else {
                                String errorCode = isStartRing ? TrackingEventConstants.START_RING_FAILED : TrackingEventConstants.STOP_RING_FAILED;
                                // extras is non-null here, since the ids checked above are only
                                // set from non-null extras.
                                trackRingState(errorCode, USER_LOGGED_OUT, extras.toString());
                                sendNoValidLoginEvent(null);
                            }
                            processDone();
                        },
                        e -> {
                            // Any error from the zip is handled like a missing login, and its
                            // message is passed to the New Relic attribute.
                            e.printStackTrace();
                            sendNoValidLoginEvent(e.getMessage());
                            String errorCode = isStartRing ? TrackingEventConstants.START_RING_FAILED : TrackingEventConstants.STOP_RING_FAILED;
                            trackRingState(errorCode, USER_LOGGED_OUT, extras.toString());
                            processDone();
                        });

        // true keeps the job open until processDone calls jobFinished.
        return true;
    }

    private void processCallMessage(CallMessage callMessage) {
        // Returns without any tracking event while the classroom is shown.
        if (isClassroomInFront()) return;

        // Fetches the active login again, which blocks, and compares account ids by value.
        if (activeLoginIsTheReceiver(callMessage.getAccountId())) {
            IncomingCallContract.CallState callState;

            if (START_RING.equalsIgnoreCase(callMessage.getTarget())) {
                callState = IncomingCallContract.CallState.START;
            } else {
                callState = IncomingCallContract.CallState.END;
            }

            if (callState == IncomingCallContract.CallState.START) {
                startCallActivity(callMessage.getSessionId(), callState);
            } else {
                broadcastEndCall(callMessage.getSessionId(), callState);
            }
        } else {
            trackRingState(isStartRing ? TrackingEventConstants.START_RING_FAILED : TrackingEventConstants.STOP_RING_FAILED, DIFFERENT_USER, job.getExtras().toString());
        }
    }

    private boolean isClassroomInFront() {
        Context context = getApplicationContext();
        if (context instanceof EcApplication) {
            Activity activity = ((EcApplication) context).getCurrentActivity();
            if (activity instanceof ClassroomActivity) {
                // Calls are not handled while the user is in the classroom
                return true;
            }
        }
        return false;
    }

    private void startCallActivity(Long sessionId, IncomingCallContract.CallState callState) {
        // Carries the session id and the call state, an enum and so Serializable, to
        // SplashActivity under the keys sessionID and callState.
        final Intent startCallIntent = new Intent(this, SplashActivity.class);
        startCallIntent.setAction(FcmMessageProcessor.CALL_ACTION);
        // To start the Activity from JobService, add FLAG_ACTIVITY_NEW_TASK
        startCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startCallIntent.putExtra("sessionID", sessionId);
        startCallIntent.putExtra("callState", callState);
        startActivity(startCallIntent);
    }

    private void broadcastEndCall(Long sessionId, IncomingCallContract.CallState callState) {
        final Intent endCallIntent = new Intent(this, SplashActivity.class);
        endCallIntent.setAction(FcmMessageProcessor.CALL_ACTION);
        endCallIntent.putExtra("sessionID", sessionId);
        endCallIntent.putExtra("callState", callState);

        // Sent in-process through LocalBroadcastManager with the same action and extras as the
        // start intent, so no activity is started for an end.
        LocalBroadcastManager.getInstance(this).sendBroadcast(endCallIntent);
    }

    /**
     * blockingSingle blocks the caller until the repository emits, and here it is reached only
     * from the io subscription. Errors are replaced by a LoginEntity built with 0, but an empty
     * stream still throws.
     */
    private Login getActiveLogin() {
        return accountRepository.getActiveLogin().onErrorReturn(e -> {
            e.printStackTrace();
            return new LoginEntity(0);
        }).blockingSingle();
    }

    /**
     * Requires a login that is both non-empty and non-anonymous, so an anonymous login obtained by
     * checkTokenValidity still makes the zip yield false.
     */
    private boolean hasActiveLogin() {
        Login activeLogin = getActiveLogin();
        return !activeLogin.isEmpty() && (activeLogin.getType() != EcConstants.LoginType.ANONYMOUS.getValue());
    }

    private boolean activeLoginIsTheReceiver(Long accountId) {
        Login activeLogin = getActiveLogin();
        return null != activeLogin && !activeLogin.isEmpty() && activeLogin.getAccountId().equals(accountId);
    }

    /**
     * Reports NoValidLogin to analytics and New Relic with no dialog id. error is null when the
     * login was simply missing.
     */
    private void sendNoValidLoginEvent(String error) {
        sendPushNotifDisplayFailedGaEvent(campaignHistoryId, messageTemplateId, null, "NoValidLogin", true);
        EcNewRelicManager.getInstance().addFailedNotificationAttribute(getApplicationContext(),
                campaignHistoryId, messageTemplateId, null, "NoValidLogin", true, error);
    }

    /**
     * state serves as the identifier, the state and the recorded name. The session id comes from
     * callMessage, so callMessage must already be set, and the id may be null for an invalid
     * payload.
     */
    private void trackRingState(String state, String errorState, String errorData) {
        performanceTracker.upsertEvent(new SessionEvent()
                .setIdentifier(state)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setSubType(NewRelicEventSubType.MOBILE_RTC)
                .setMetricCategory(NewRelicEventMetricCategory.RING)
                .setMetricName(NewRelicEventMetricName.STATE)
                .setState(state)
                .setErrorCode(errorState)
                .setErrorMessage(errorData)
                .setSessionId(callMessage.getSessionId()))
                .recordEvent(state);
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Telling the framework to not reschedule the job
        return false;
    }
}
