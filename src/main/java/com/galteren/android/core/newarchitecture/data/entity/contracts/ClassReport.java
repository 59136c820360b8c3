/*
 * Per-account progress figures within one class: learn, speak, watch and go-live counts, learn and
 * recording totals, and speak points and lines.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

public interface ClassReport extends NullChecker {
    long getAccountId();
    void setAccountId(long accountId);

    long getClassId();
    void setClassId(long classId);

    /**
     * Overall progress and the go-live count are read-only here; every other figure has a matching
     * setter.
     */
    double getOverallProgress();

    int getLearnCount();
    void setLearnCount(int learnCount);

    int getSpeakCount();
    void setSpeakCount(int speakCount);

    int getWatchCount();
    void setWatchCount(int watchCount);

    int getGoLiveCount();

    int getTotalLearn();
    void setTotalLearn(int totalLearn);

    int getTotalRecordings();
    void setTotalRecordings(int totalRecordings);

    int getSpeakPoints();
    void setSpeakPoints(int speakPoints);

    int getSpeakLines();
    void setSpeakLines(int speakLines);
}
