/*
 * Thin wrappers over the EcTutorManager singleton for tutor session badge state. Each method
 * catches EcException, prints it and carries on, so callers never see the failure. showBadge is
 * true when allBadgesSeen reports false, and it returns false on error.
 */
package com.galteren.android.core.util;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;

public class EcBadgeUtil {

    public static void updateAllSessionStateBadgeSeen(Context context) {
        try {
            EcTutorManager.getInstance().updateAllSessionStateBadgeSeen(context);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    public static boolean showBadge(Context context) {
        try {
            return !EcTutorManager.getInstance().allBadgesSeen(context);
        } catch (EcException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void markSessionAsSeen(Context context, EcTutorSession ecTutorSession) {
        try {
            if (ecTutorSession != null)
                EcTutorManager.getInstance().upsertSessionState(context, ecTutorSession, true);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * An id of 0 is ignored. Otherwise the session is taken from the manager's cache and upserted
     * with the seen flag set to true.
     */
    public static void markSessionAsSeen(Context context, long id){
        try {
            if (id != 0) {
                EcTutorSession ecTutorSession = EcTutorManager.getInstance().getSessionByIdFromCache(context, id);
                EcTutorManager.getInstance().upsertSessionState(context, ecTutorSession, true);
            }
            
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same cache lookup as markSessionAsSeen by id, then stores the completion
     * percentage; an id of 0 is ignored.
     */
    public static void updateSessionStatus(Context context, long id, int completedPercentage) {
        try {
            if (id != 0) {
                EcTutorSession ecTutorSession = EcTutorManager.getInstance().getSessionByIdFromCache(context, id);
                EcTutorManager.getInstance().updateSessionStateStatus(context, ecTutorSession, completedPercentage);
            }

        } catch (EcException e) {
            e.printStackTrace();
        }
    }

}
