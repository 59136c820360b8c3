/*
 * Declares a sentence prompt tied to a report and an account, with an evaluation text, a creation
 * date and a level.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

/**
 * The TutorPrompt contract
 */
public interface TutorPrompt extends NullChecker {
    Long getReportId();

    void setReportId(Long reportId);

    Long getAccountId();

    void setAccountId(Long accountId);

    String getEvaluation();

    void setEvaluation(String evaluation);

    Date getDateCreated();

    void setDateCreated(Date dateCreated);

    /**
     * Boxed Integer level, so null must be checked before levels are compared.
     */
    Integer getLevel();

    void setLevel(Integer level);

    String getSentencePrompt();

    void setSentencePrompt(String sentencePrompt);
}
