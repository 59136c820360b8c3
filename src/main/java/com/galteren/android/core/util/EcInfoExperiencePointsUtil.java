/*
 * Reads per-activity experience-point values from a cache held by EcProgressManager, and refreshes
 * that cache either on a background executor or synchronously. getInfoExperiencePointsFromCache
 * turns a cache miss into an EcException with code NO_CACHED_DATA. Each per-activity getter
 * catches that exception and falls back to 0, and getPoints sends an activity type to one of those
 * getters. CacheInfoExperience is the Runnable that carries the context into the background load.
 */
package com.galteren.android.core.util;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcInfoExperiencePoints;

import org.androidannotations.api.BackgroundExecutor;

public class EcInfoExperiencePointsUtil {

    /**
     * Returns at once because the load runs later through BackgroundExecutor, so a read made right
     * after this call may still find the cache empty.
     */
    public static void cacheInfoExperiencePoints(Context context) {
        BackgroundExecutor.execute(new CacheInfoExperience(context));
    }

    /**
     * A cache miss reaches this method as the NO_CACHED_DATA exception, and the points are then
     * loaded synchronously on the calling thread. An EcException from that load propagates to the
     * caller, while other codes from the cache read are only printed.
     */
    public static void cacheInfoExperiencePointsIfNotAvailable(Context context) throws EcException {
        try {
            if (getInfoExperiencePointsFromCache(context) == null) {
                cacheInfoExperiencePoints(context);
            }
        } catch (EcException e) {
            if (e.getCode() == EcException.Code.NO_CACHED_DATA) {
                EcProgressManager.getInstance().loadInfoExperiencePoints(context);
            }
            e.printStackTrace();
        }
    }

    /**
     * Never returns null: a null from the cache is converted into the exception, so callers detect
     * a miss by catching it rather than by checking the result.
     */
    public static EcInfoExperiencePoints getInfoExperiencePointsFromCache(Context context)
            throws EcException {
        EcInfoExperiencePoints ecInfoExperiencePoints =
                EcProgressManager.getInstance().loadInfoExperiencePointsFromCache(context);
        if (ecInfoExperiencePoints == null) {
            throw new EcException(EcException.Code.NO_CACHED_DATA,
                    "There were no cached data for the Info Experience Points");
        }
        return ecInfoExperiencePoints;
    }

    /**
     * Yields 0 when nothing is cached, which is the same result as a cached watch value of 0. The
     * other per-activity getters below follow the same pattern, each reading the cache afresh.
     */
    public static int getWatchPoints(Context context) {
        int points = 0;
        try {
            EcInfoExperiencePoints ecInfoExperiencePoints =
                    getInfoExperiencePointsFromCache(context);
            points = ecInfoExperiencePoints.getWatch();
        } catch (EcException e) {
            e.printStackTrace();
        }
        return points;
    }

    public static int getLearnPoints(Context context) {
        int points = 0;
        try {
            EcInfoExperiencePoints ecInfoExperiencePoints =
                    getInfoExperiencePointsFromCache(context);
            points = ecInfoExperiencePoints.getLearn();
        } catch (EcException e) {
            e.printStackTrace();
        }
        return points;
    }

    /**
     * Fixed value that is not read from the cache, so it needs no context and does not depend on
     * cache state.
     */
    public static int getQuizFromCoursePoints() {
        return 100;
    }

    public static int getSpeakPoints(Context context) {
        int points = 0;
        try {
            EcInfoExperiencePoints ecInfoExperiencePoints =
                    getInfoExperiencePointsFromCache(context);
            points = ecInfoExperiencePoints.getSpeak();
        } catch (EcException e) {
            e.printStackTrace();
        }
        return points;
    }

    public static int getSharingPoints(Context context) {
        int points = 0;
        try {
            EcInfoExperiencePoints ecInfoExperiencePoints =
                    getInfoExperiencePointsFromCache(context);
            points = ecInfoExperiencePoints.getSharing();
        } catch (EcException e) {
            e.printStackTrace();
        }
        return points;
    }

    public static int getLevelTestPoints(Context context) {
        int points = 0;
        try {
            EcInfoExperiencePoints ecInfoExperiencePoints =
                    getInfoExperiencePointsFromCache(context);
            points = ecInfoExperiencePoints.getLevelTest();
        } catch (EcException e) {
            e.printStackTrace();
        }
        return points;
    }

    public static int getGoLivePoints(Context context) {
        int points = 0;
        try {
            EcInfoExperiencePoints ecInfoExperiencePoints =
                    getInfoExperiencePointsFromCache(context);
            points = ecInfoExperiencePoints.getGoLive();
        } catch (EcException e) {
            e.printStackTrace();
        }
        return points;
    }

    public static int getLevelUpTestPoints(Context context) {
        int points = 0;
        try {
            EcInfoExperiencePoints ecInfoExperiencePoints =
                    getInfoExperiencePointsFromCache(context);
            points = ecInfoExperiencePoints.getLevelUpTest();
        } catch (EcException e) {
            e.printStackTrace();
        }
        return points;
    }


    /**
     * Only DIALOG_WATCH, DIALOG_LEARN and DIALOG_SPEAK are mapped. Any other activity type falls
     * through the switch and returns 0.
     */
    public static int getPoints(Context context, EcConstants.ActivityType activityType) {
        int ecPoints = 0;
        switch (activityType) {
            case DIALOG_WATCH:
                ecPoints = EcInfoExperiencePointsUtil.getWatchPoints(context);
                break;
            case DIALOG_LEARN:
                ecPoints = EcInfoExperiencePointsUtil.getLearnPoints(context);
                break;
            case DIALOG_SPEAK:
                ecPoints = EcInfoExperiencePointsUtil.getSpeakPoints(context);
                break;
        }
        return ecPoints;
    }

    /**
     * Holds the context until run executes on the background thread. A failed load is printed and
     * is not reported back to the code that submitted the task.
     */
    public static class CacheInfoExperience implements Runnable {

        private Context context;

        public CacheInfoExperience(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            try {
                EcProgressManager.getInstance().loadInfoExperiencePoints(context);
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
    }
}
