/*
 * Declares a problem sentence from a tutor report, paired with a suggested sentence and given a
 * sequence number.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The TutorProblemSentence contract
 */
public interface TutorProblemSentence extends NullChecker {
    Long getReportId();

    void setReportId(Long reportId);

    String getProblemSentence();

    void setProblemSentence(String problemSentence);

    String getSuggestedSentence();

    void setSuggestedSentence(String suggestedSentence);

    /**
     * Boxed, so the sequence may be null.
     */
    Integer getSequence();

    void setSequence(Integer sequence);
}
