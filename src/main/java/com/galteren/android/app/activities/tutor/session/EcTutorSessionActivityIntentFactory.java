/*
 * Builds the Intent for a tutor session screen, choosing the target activity from the requested
 * session status and from values in the additionalInfo bundle. createTutorSessionScreen makes the
 * choice synchronously. createTutorSessionScreenObs may replace that choice with a chat screen,
 * but only when the status is UNSCHEDULED, CANCELLED or MISSED and the account feature checks
 * pass. In that case two background checks are zipped: one looks for a recent session, the other
 * for chat staff. The chat intent is used only if no session is found and staff are present. Any
 * error falls back to the time slot intent. The class keeps no fields, so parceling writes and
 * reads nothing.
 */
package com.galteren.android.app.activities.tutor.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.galteren.android.app.activities.LevelTestReportPendingActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.dialog.WebOnlyLessonDialog;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newdesign.activity.TutorSessionActivityIntentFactory;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.CancelledSessionType;
import com.galteren.android.core.util.EcConstants.SessionStatus;
import com.galteren.android.core.util.EcConstants.SessionType;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.EnumSet;

public class EcTutorSessionActivityIntentFactory implements TutorSessionActivityIntentFactory, Parcelable {
    /**
     * Because the factory has no state, each parcel yields a fresh empty instance that behaves the
     * same as the original.
     */
    public static final Creator<EcTutorSessionActivityIntentFactory> CREATOR = new Creator<EcTutorSessionActivityIntentFactory>() {
        @Override
        public EcTutorSessionActivityIntentFactory createFromParcel(Parcel in) {
            return new EcTutorSessionActivityIntentFactory(in);
        }

        @Override
        public EcTutorSessionActivityIntentFactory[] newArray(int size) {
            return new EcTutorSessionActivityIntentFactory[size];
        }
    };

    @Override
    public void showWebOnlyLessonPopup(final FragmentManager fragmentManager) {
        // Shows the dialog with a null fragment tag.
        WebOnlyLessonDialog.newInstance().show(fragmentManager, null);
    }

    @Override
    public Intent createTutorSessionScreen(Context context, SessionType performedSessionType, SessionStatus requestedSessionStatus, Bundle additionalInfo) {
        Intent resultActivityIntent = null;
        // A null status is treated as UNSCHEDULED, which routes to the default scheduling branch
        // below.
        if (requestedSessionStatus == null) {
            requestedSessionStatus = SessionStatus.UNSCHEDULED;
        }

        switch (requestedSessionStatus) {
            case COMPLETED:
                // Without a session id, the report screen is opened with a bare class intent and
                // no extras.
                final Long completedReportSessionId = additionalInfo.containsKey(SESSION_ID_BUNDLE_KEY) ? additionalInfo.getLong(SESSION_ID_BUNDLE_KEY) : null;
                resultActivityIntent = completedReportSessionId != null ? ReportActivity.createLaunchIntent(context, completedReportSessionId) : new Intent(context, ReportActivity.class);
                break;
            case REPORT_PENDING:
                resultActivityIntent = LevelTestReportPendingActivity.createLaunchIntent(context, performedSessionType);
                break;
            default:
                // The scheduler choice depends on an account setting. Statuses other than
                // COMPLETED and REPORT_PENDING, including MISSED and CANCELLED, land here.
                if (EcAccountManager.getInstance().isNewSchedulerEnabled(context)){
                    final Long goLiveDialogId = additionalInfo.containsKey(GO_LIVE_DIALOG_ID_BUNDLE_KEY) ? additionalInfo.getLong(GO_LIVE_DIALOG_ID_BUNDLE_KEY) : null;
                    final Long sessionId = additionalInfo.containsKey(SESSION_ID_BUNDLE_KEY) ? additionalInfo.getLong(SESSION_ID_BUNDLE_KEY) : null;
                    // Baseline scheduler intent. It is kept unless the previous session below
                    // qualifies for the rebooking variant.
                    resultActivityIntent = LessonSchedulerActivity.createIntent(context, performedSessionType, false, goLiveDialogId, sessionId);

                    // The cache lookup runs only when the bundle holds a session id. Otherwise the
                    // baseline intent is returned.
                    if (sessionId != null) {
                        try {
                            // Needs to get previous session
                            EcTutorSession previousSession = EcTutorManager.getInstance().getSessionByIdFromCache(context, sessionId);
                            // If previous session was missed or cancelled, but not by the student
                            if (previousSession != null && (requestedSessionStatus == SessionStatus.MISSED || requestedSessionStatus == SessionStatus.CANCELLED && previousSession.getTransitionReasonId() != CancelledSessionType.STUDENT_INITIATED.getValue())) {
                                // Adds the previous tutor's account id and a fixed mode string, so
                                // the scheduler opens with that tutor preselected.
                                resultActivityIntent = LessonSchedulerActivity.createIntent(context, performedSessionType, false, goLiveDialogId, sessionId, previousSession.getTutorAccountId(), "BOOK_LESSON_AGAIN");
                            }
                        } catch (EcException ecEx) {
                            // If the cache lookup fails, the baseline scheduler intent built above
                            // is still returned.
                            ecEx.printStackTrace();
                        }
                    }

                }
                else {
                    // Scheduling screen used when the new scheduler is off. It also reads the GA
                    // context string from the bundle.
                    final Long goLiveDialogId = additionalInfo.containsKey(GO_LIVE_DIALOG_ID_BUNDLE_KEY) ? additionalInfo.getLong(GO_LIVE_DIALOG_ID_BUNDLE_KEY) : null;
                    final Long sessionId = additionalInfo.containsKey(SESSION_ID_BUNDLE_KEY) ? additionalInfo.getLong(SESSION_ID_BUNDLE_KEY) : null;
                    final String context1 = additionalInfo.containsKey(GA_CONTEXT_BUNDLE_KEY) ? additionalInfo.getString(GA_CONTEXT_BUNDLE_KEY) : null;
                    resultActivityIntent = TutorSessionTimeSlotActivity.createLaunchIntent(context, performedSessionType, goLiveDialogId, sessionId, context1);
                }

                break;
        }

        return resultActivityIntent;
    }

    @Override
    public Observable<Intent> createTutorSessionScreenObs(Context context, SessionType performedSessionType, SessionStatus requestedSessionStatus, Bundle additionalInfo) {
        SessionStatus sessionStatus = requestedSessionStatus == null ? SessionStatus.UNSCHEDULED : requestedSessionStatus;
        // Example: status CANCELLED with showChat true goes to the chat path, while status
        // SCHEDULED always takes the plain path.
        if ((sessionStatus == SessionStatus.UNSCHEDULED|| sessionStatus == SessionStatus.CANCELLED || sessionStatus == SessionStatus.MISSED) && showChat(context)) {
            return createTutorSessionScreenObsWithChat(context, performedSessionType, additionalInfo);
        } else {
            // fromCallable defers the synchronous build until subscription, so the cache read runs
            // on whatever scheduler the subscriber picks.
            return Observable.fromCallable(() -> createTutorSessionScreen(context, performedSessionType, sessionStatus, additionalInfo));
        }
    }

    private Observable<Intent> createTutorSessionScreenObsWithChat(Context context, SessionType performedSessionType, Bundle additionalInfo) {
        final Long goLiveDialogId = additionalInfo.containsKey(GO_LIVE_DIALOG_ID_BUNDLE_KEY) ? additionalInfo.getLong(GO_LIVE_DIALOG_ID_BUNDLE_KEY) : null;
        String ecChatTypeString = null;

        if (performedSessionType != null) {
            // The match ignores case. Any other machine name, or a null session type, leaves the
            // chat type null.
            if ("GL".equalsIgnoreCase(performedSessionType.getMachineName())) {
                ecChatTypeString = "GL";
            } else if ("LT".equalsIgnoreCase(performedSessionType.getMachineName())) {
                ecChatTypeString = "LT";
            }
        }

        final String goLiveType = ecChatTypeString;
        // Built before the zip so the same fallback intent is available to both the map step and
        // the error handler.
        final Intent timeSlotIntent = createTimeSlotIntent(context, performedSessionType, additionalInfo);

        // Both sources subscribe on the io scheduler, so the session query and the staff count run
        // in parallel. The zip emits only after each has produced a value.
        return Observable.zip(
                shouldDisplayChatBasedOnLessonStatus(context).subscribeOn(Schedulers.io()),
                hasAvailableCs(context).subscribeOn(Schedulers.io()),
                (shouldDisplay, hasAvailableCs) -> {
                    Log.i("EcTutorSessionActivity", "shouldDisplay: " + shouldDisplay + " | hasAvailableCs: " + hasAvailableCs);
                    return shouldDisplay && hasAvailableCs;
                }).map(shouldShowChat -> {
            if (shouldShowChat) {
                // Example: no qualifying session (true) and a staff count of 2 (true) give true,
                // so the chat screen opens. A count of 0 gives false, and the time slot intent is
                // returned instead.
                return ChatMoreInfoActivity.createIntent(context, goLiveType, goLiveDialogId, 3);
            } else {
                return timeSlotIntent;
            }
        }).onErrorReturn(throwable -> timeSlotIntent);

    }

    /**
     * Reads the same three bundle values as the non-scheduler branch of createTutorSessionScreen,
     * so both paths open the time slot screen identically.
     */
    private Intent createTimeSlotIntent(Context context, SessionType performedSessionType, Bundle additionalInfo) {
        final Long goLiveDialogId = additionalInfo.containsKey(GO_LIVE_DIALOG_ID_BUNDLE_KEY) ? additionalInfo.getLong(GO_LIVE_DIALOG_ID_BUNDLE_KEY) : null;
        final Long sessionId = additionalInfo.containsKey(SESSION_ID_BUNDLE_KEY) ? additionalInfo.getLong(SESSION_ID_BUNDLE_KEY) : null;
        final String context1 = additionalInfo.containsKey(GA_CONTEXT_BUNDLE_KEY) ? additionalInfo.getString(GA_CONTEXT_BUNDLE_KEY) : null;
        return TutorSessionTimeSlotActivity.createLaunchIntent(context, performedSessionType, goLiveDialogId, sessionId, context1);
    }


    private Observable<Boolean> hasAvailableCs(Context context) {
        // Only a strictly positive count counts as available.
        return Observable.fromCallable(() -> EcTutorManager.getInstance().getChatStaffPresentCount(context)).map(count -> count > 0);
    }

    private boolean showChat(Context context) {
        // All three conditions must hold: the feature value equals 3, the WLS flag is true, and
        // the dailyLessons value is 0. Any other dailyLessons value disables chat.
        return isFLChatExp3Enabled(context) && EcAccountManager.getInstance().getEcAccountFeatureValue(context, "WLS", false)
                && EcAccountManager.getInstance().getEcAccountFeatureValue(context, "dailyLessons", 0) == 0;
    }

    private boolean isFLChatExp3Enabled(Context context) {
        try {
            EcAccountFeature accountFeature = EcAccountManager.getInstance().getEcAccountFeature(context, "mobileLevelTestChat");
            if (accountFeature != null) {
                // Parses the feature value as text. For example, "3" gives true and "2" gives
                // false. A missing feature or an EcException gives false.
                return Integer.valueOf(accountFeature.getValue()) == 3;
            }
            return false;
        } catch (EcException ecEx) {
            ecEx.printStackTrace();
            return false;
        }
    }

    private Observable<Boolean> shouldDisplayChatBasedOnLessonStatus(Context context) {
        // Queries all session types for the statuses SCHEDULED, REPORT_PENDING and COMPLETED. A
        // query error becomes null, and a null or empty result maps to true, so chat is allowed
        // only when no such session comes back.
        return Observable.fromCallable(() -> EcTutorManager.getInstance().getLatestSessions(context, EnumSet.allOf(SessionType.class), EnumSet.of(SessionStatus.SCHEDULED, SessionStatus.REPORT_PENDING, SessionStatus.COMPLETED), null, 0, 1))
                .onErrorReturn(throwable -> null)
                .map(sessions -> sessions == null || sessions.isEmpty());
    }

    /**
     * Public no-argument constructor used by callers outside the parcel path.
     */
    public EcTutorSessionActivityIntentFactory() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing to write
    }

    /**
     * Reads nothing from the parcel, matching writeToParcel, which writes nothing.
     */
    protected EcTutorSessionActivityIntentFactory(Parcel in) {
    }
}
