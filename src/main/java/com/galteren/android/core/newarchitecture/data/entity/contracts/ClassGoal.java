/*
 * Declares a class's goals over a date range: start and end dates, plus watch, learn, speak,
 * speak-point, line and go-live targets, each a double.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import java.util.Date;

/**
 * The ClassGoal contract
 */
public interface ClassGoal {
    long getId();

    void setId(long id);

    long getClassId();

    void setClassId(long classId);

    /**
     * Nothing in this contract requires the start date to come before the end date.
     */
    Date getStartDate();

    void setStartDate(Date startDate);

    Date getEndDate();

    void setEndDate(Date endDate);

    double getWatchGoal();

    void setWatchGoal(double watchGoal);

    double getLearnGoal();

    void setLearnGoal(double learnGoal);

    double getSpeakGoal();

    void setSpeakGoal(double speakGoal);

    double getSpeakPointGoal();

    void setSpeakPointGoal(double speakPointGoal);

    double getLineGoal();

    void setLineGoal(double lineGoal);

    double getGoLiveGoal();

    void setGoLiveGoal(double goLiveGoal);
}
