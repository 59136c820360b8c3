/*
 * Exposes a class exam's dates, attendance, progress ratios and correct and incorrect counts, plus
 * one writable progress-synced flag.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

public interface ClassExamModel extends NullChecker {
    Double getAvtProgress();

    Date getExpiry();

    Date getExamStart();

    long getTimeToLiveTimestamp();

    Boolean getIsAbsent();

    Double getRatioComplete();

    Double getPercentageCorrect();

    int getCurrentCorrect();

    int getCurrentIncorrect();

    Date getAvtTestDate();

    Long getClassTestId();

    Long getClassId();

    Long getClassExamId();

    Date getDateCreated();

    int getTotalCount();

    /**
     * The getter returns a nullable Boolean, but the setter takes a primitive, so null can't be
     * set back.
     */
    Boolean isProgressSynced();

    void setProgressSynced(boolean progressSynced);

    Boolean getCompleted();
}
