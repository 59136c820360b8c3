/*
 * Read-only record of one word within a spoken line: its ids, sequence, evaluation, pause flag,
 * score, start and end times, and status codes, with two checks on the classifier status.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

public interface SpokenWord extends NullChecker {

    long getSpokenWordId();
    long getWordInstanceId();
    long getSpokenLineId();
    long getWordHeadId();
    long getWordRootId();
    Integer getSequence();
    Integer getEvaluation();
    Boolean getPause();
    Double getScore();
    Integer getStatus();
    Integer getClassifierStatus();
    Long getStartTime();
    Long getEndTime();
    long getSpeakResultWordId();

    boolean isClassifierStatusGood();

    boolean isClassifierStatusIgnored();
}
