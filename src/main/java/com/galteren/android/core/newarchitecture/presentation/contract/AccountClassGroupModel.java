/*
 * Exposes a class group's id, name, report day and per-activity goals, and gives report type only
 * through the monthly and weekly predicates.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

public interface AccountClassGroupModel extends NullChecker {
    long getId();

    String getName();

    int getReportDay();

    boolean isGoalSet();

    int getWatchGoal();

    int getLearnGoal();

    int getSpeakGoal();

    boolean isReportTypeMonthly();

    boolean isReportTypeWeekly();

    boolean hasGoLiveGoal();

    int getGoLiveGoal();
}
