package com.galteren.android.app.adapter.data;

import android.content.Context;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Adapter access the data for Lesson List
 */
public class LessonListAdapter {

    /**
     * Gets the my lesson list.
     *
     * @param context the context
     * @param offset the offset
     * @param numItemsPerRequest the num items per request
     * @return the my lesson list
     * @throws EcException the ec exception
     */
    public static List<EcTutorSession> getMyLessonList(
            final Context context,
            final int offset,
            final int numItemsPerRequest) throws
            EcException,
            NoDataLeftException {

        // Only Live Tutor types LT, GL, LUT and OT are requested, limited to statuses meant for
        // display, one page of numItemsPerRequest starting at offset.
        EcTutorManager instance = EcTutorManager.getInstance();
        final List<EcTutorSession> ecTutorSessionList = instance.getLatestSessions(context,
                EnumSet.of(EcConstants.SessionType.LT, EcConstants.SessionType.GL,
                        EcConstants.SessionType.LUT, EcConstants.SessionType.OT),
                EcConstants.SessionStatus.getStatusSetForUiDisplay(), null, offset, numItemsPerRequest);

        // The connection check runs after the fetch and before the empty check, so an offline
        // device gets OFFLINE even when the fetch returned sessions.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE);
        }
        // An empty page ends paging. This check runs before filtering, so a page whose sessions
        // are all hidden comes back as an empty list instead of throwing.
        if (ecTutorSessionList.isEmpty()) {
            throw new NoDataLeftException();
        }

        //Note: marking a session as hidden is done in memory locally and does NOT update anything on the server.
        List<EcTutorSession> sessionsToHideFromUi = new ArrayList<>();
        EcAccountManager accountManager = EcAccountManager.getInstance();
        // A missing "isPremiumOrBetter" value defaults to false, so such an account counts as a
        // free user.
        boolean isFreeUser = !accountManager.getEcAccountFeatureValue(context, "isPremiumOrBetter", false);
        // Sessions are collected here and removed after the loop, because removing from the list
        // while iterating it would throw ConcurrentModificationException.
        for (EcTutorSession tutorSession : ecTutorSessionList) {
            // Statuses without a case here are always kept.
            switch (EcConstants.SessionStatus.fromInt(tutorSession.getStatus())) {
                case FAILED:
                case UNSCHEDULED:
                    sessionsToHideFromUi.add(tutorSession);
                    break;
                // && binds tighter than ||. A session is hidden if the student cancelled it, or if
                // it is a Go Live and the user is free or Go Live is disabled.
                case CANCELLED:
                    //hide cancellations initiated by the student, and Go Lives the user cannot join
                    if (tutorSession.getTransitionReasonId() == EcConstants.CancelledSessionType.STUDENT_INITIATED
                            .getValue()
                            || (isFreeUser || !accountManager.isGoLiveEnabled(context)) && tutorSession
                            .getSessionType()
                            .equalsIgnoreCase(EcConstants.SessionType.GL.getMachineName())) {
                        sessionsToHideFromUi.add(tutorSession);
                    }
                    break;
                // For free users, every missed Go Live is hidden. When level tests are disabled,
                // every missed session of any type is hidden too.
                case MISSED:
                    //Freeusers remove
                    if (isFreeUser) {
                        // Unavailable Go Lives and Level tests
                        if (tutorSession.getSessionType()
                                .equalsIgnoreCase(EcConstants.SessionType.GL.getMachineName()) ||
                                !accountManager.isLevelTestEnabled(context)) {
                            sessionsToHideFromUi.add(tutorSession);
                        }
                    }
                    break;

            }
        }
        if (!sessionsToHideFromUi.isEmpty()) {
            // This changes the list returned by getLatestSessions in place, so that list must be
            // modifiable.
            ecTutorSessionList.removeAll(sessionsToHideFromUi);
        }

        return ecTutorSessionList;
    }

    /**
     * The Class NoDataLeftException. Thrown when no additional data is available.
     */
    public static class NoDataLeftException extends Exception {

        /**
         * Instantiates a new no data left exception.
         */
        public NoDataLeftException() {
            super("No data left");
        }
    }

}
