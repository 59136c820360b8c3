/*
 * Declares a mutable record holding its own id, group, class and account ids, a name, goal counts
 * and report settings; the ids and goals are primitives, so none of them can be null.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The AccountClassGroup contract
 */
public interface AccountClassGroup extends NullChecker {
    long getId();

    void setId(long id);

    long getGroupId();

    void setGroupId(long groupId);

    long getClassId();

    void setClassId(long classId);

    long getAccountId();

    void setAccountId(long accountId);

    String getName();

    void setName(String string);

    boolean isTeacherSelects();

    /**
     * The setter is named setIsTeacherSelects while the getter is isTeacherSelects, so the two do
     * not form a standard bean property pair by name.
     */
    void setIsTeacherSelects(boolean s);

    int getWatchGoal();

    void setWatchGoal(int watchGoal);

    int getLearnGoal();

    void setLearnGoal(int learnGoal);

    int getSpeakLineGoal();

    void setSpeakLineGoal(int speakLineGoal);

    int getSpeakVideoGoal();

    void setSpeakVideoGoal(int speakVideoGoal);

    String getReportType();

    void setReportType(String reportType);

    int getReportDay();

    void setReportDay(int reportDay);

    /**
     * isGoalEnabled and getGoLiveGoal have no setters here, so implementations decide how these
     * values are set.
     */
    boolean isGoalEnabled();

    int getGoLiveGoal();
}
