/*
 * Declares a learned line record: its id, the line id, a progress status, an activity progress id
 * and the LearnedWord list.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The LearnedLine contract
 */
public interface LearnedLine extends NullChecker {
    long getLearnedLineId();

    void setLearnedLineId(long learnedLineId);

    long getLineId();

    void setLineId(long lineId);

    /**
     * Boxed, so the status may be null.
     */
    Integer getProgressStatus();

    void setProgressStatus(Integer progressStatus);

    long getActivityProgressId();

    void setActivityProgressId(long progressActivityId);

    List<LearnedWord> getLearnedWords();
}
