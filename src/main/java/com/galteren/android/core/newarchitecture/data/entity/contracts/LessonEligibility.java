/*
 * Read-only view of one lesson eligibility answer: the account, session type and dialog it covers,
 * the eligibility flag, reasons and status, remaining limits, credits and experience point
 * thresholds.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The LessonEligibility contract
 */
public interface LessonEligibility extends NullChecker {

    Long getEligibilityId();

    /**
     * Returns a boxed Boolean, so callers must handle null before unboxing.
     */
    Boolean isEligible();

    String getEligibilityReasons();

    Long getAccountId();

    String getSessionType();

    Long getDialogId();

    Integer getRenewalLimitLeft();

    Integer getGivenLimitLeft();

    Integer getCredits();

    Integer getXtraCredits();

    Integer getRequiredExperiencePoints();

    Integer getThresholdExperiencePoints();

    Long getDateLimitRefresh();

    String getStatus();

}
