/*
 * Decides from account features and tutor sessions whether the My Lesson item should appear, and
 * requests the latest GL sessions. Both methods read the paying flag through EcAccountManager and
 * query EcTutorManager. Paying users also count MISSED sessions, while others count only
 * COMPLETED, REPORT_PENDING and SCHEDULED. Any EcException from the managers is printed and never
 * thrown to the caller.
 */
package com.galteren.android.app.util;

import android.content.Context;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants;

import java.util.EnumSet;
import java.util.List;

public class MyLessonUtil {

    public static boolean showMyLessonItem(Context context) {
        EcAccountManager accountManager = EcAccountManager.getInstance();
        EcTutorManager tutorManager = EcTutorManager.getInstance();

        // Either feature flag alone shows the item, so no session lookup is made in that case.
        if (accountManager.isGoLiveEnabled(context) || accountManager.isLevelTestEnabled(context)) {
            return true;
        }

        boolean showMyLessonItem = false;

        try {
            // A missing feature value counts as non-paying because false is passed as the default.
            boolean isPaying = accountManager.getEcAccountFeatureValue(context, "isPayingUser", false);
            List<EcTutorSession> tutorSessions;

            // The branches differ only in their status set: the paying branch adds MISSED, so a
            // user whose only LT or GL session was missed sees the item only when paying.
            if (!isPaying) {
                tutorSessions = tutorManager.getLatestSessionsFromCache(
                        context,
                        EnumSet.of(EcConstants.SessionType.LT, EcConstants.SessionType.GL),
                        EnumSet.of(
                                EcConstants.SessionStatus.COMPLETED,
                                EcConstants.SessionStatus.REPORT_PENDING,
                                EcConstants.SessionStatus.SCHEDULED),
                        null,
                        0,
                        1);
            } else {
                tutorSessions = tutorManager.getLatestSessionsFromCache(
                        context,
                        EnumSet.of(EcConstants.SessionType.LT, EcConstants.SessionType.GL),
                        EnumSet.of(
                                EcConstants.SessionStatus.COMPLETED,
                                EcConstants.SessionStatus.REPORT_PENDING,
                                EcConstants.SessionStatus.SCHEDULED,
                                EcConstants.SessionStatus.MISSED),
                        null,
                        0,
                        1);
            }

            // One matching cached session is enough. A null or empty list, or an EcException
            // thrown before this point, leaves the result false.
            if (tutorSessions != null && !tutorSessions.isEmpty()) {
                showMyLessonItem = true;
            }
        } catch (EcException e) {
            e.printStackTrace();
        }

        return showMyLessonItem;
    }

    /**
     * Unlike showMyLessonItem, this calls getLatestSessions rather than the cache variant and asks
     * for GL sessions only. No feature flag is checked here, so the call runs for every user.
     */
    public static void loadGlSessionsIfDisabled(Context context) {
        EcAccountManager accountManager = EcAccountManager.getInstance();
        EcTutorManager tutorManager = EcTutorManager.getInstance();

        try {
            boolean isPaying = accountManager.getEcAccountFeatureValue(context, "isPayingUser", false);

            if (!isPaying) {
                // The returned value is not kept. The status set depends on the paying flag in the
                // same way as in showMyLessonItem.
                tutorManager.getLatestSessions(
                        context,
                        EnumSet.of(EcConstants.SessionType.GL),
                        EnumSet.of(
                                EcConstants.SessionStatus.COMPLETED,
                                EcConstants.SessionStatus.REPORT_PENDING,
                                EcConstants.SessionStatus.SCHEDULED),
                        null,
                        0,
                        1);
            } else {
                tutorManager.getLatestSessions(
                        context,
                        EnumSet.of(EcConstants.SessionType.GL),
                        EnumSet.of(
                                EcConstants.SessionStatus.COMPLETED,
                                EcConstants.SessionStatus.REPORT_PENDING,
                                EcConstants.SessionStatus.SCHEDULED,
                                EcConstants.SessionStatus.MISSED),
                        null,
                        0,
                        1);
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
    }
}
