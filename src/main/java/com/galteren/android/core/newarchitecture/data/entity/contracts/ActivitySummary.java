/*
 * Declares a mutable per-account tally of activity points and activity counts. All of them are
 * boxed Integers, so any value may be null and must be checked before it is unboxed into an int.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ActivitySummary contract
 */
public interface ActivitySummary extends NullChecker {
    Long getAccountId();

    void setAccountId(Long accountId);

    Integer getTotalActivityPoints();

    void setTotalActivityPoints(Integer totalActivityPoints);

    Integer getTotalActivityPointsWhilePremiumOrPlatinum();

    void setTotalActivityPointsWhilePremiumOrPlatinum(Integer totalActivityPointsWhilePremiumOrPlatinum);

    Integer getTotalPointsConsumedOnGoLive();

    void setTotalPointsConsumedOnGoLive(Integer totalPointsConsumedOnGoLive);

    Integer getActivitiesStarted();

    void setActivitiesStarted(Integer activitiesStarted);

    Integer getActivitiesCompleted();

    void setActivitiesCompleted(Integer activitiesCompleted);

    Integer getAllTimeActivityPoints();

    void setAllTimeActivityPoints(Integer allTimeActivityPoints);

    /**
     * Read-only here: unlike the other counts it has no setter, so implementations fill it
     * themselves.
     */
    Integer getTotalPointsInSevenDays();
}
