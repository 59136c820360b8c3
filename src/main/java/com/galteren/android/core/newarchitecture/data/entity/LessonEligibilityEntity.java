/*
 * Wraps a stored EcLessonEligibility row as a read-only LessonEligibility: every method only reads
 * the row, and none writes back. Values come back in the row's boxed types, exactly as the row
 * holds them.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class LessonEligibilityEntity extends Model implements LessonEligibility {

    private EcLessonEligibility ecLessonEligibility;

    /**
     * Passes the lesson id to Model and leaves the row unset, so the getters below have no row to
     * read from on such an instance.
     */
    public LessonEligibilityEntity(int lessonId) {
        super(lessonId);
    }

    public LessonEligibilityEntity(EcLessonEligibility ecLessonEligibility) {
        this.ecLessonEligibility = ecLessonEligibility;
    }

    /**
     * Reported as the eligibility id but read from the row's lesson eligibility id.
     */
    @Override
    public Long getEligibilityId() {
        return ecLessonEligibility.getLessonEligibilityId();
    }

    @Override
    public Long getAccountId() {
        return ecLessonEligibility.getAccountId();
    }

    @Override
    public String getSessionType() {
        return ecLessonEligibility.getSessionType();
    }

    /**
     * Returns the row's boxed flag as is, so the result is a Boolean rather than a primitive.
     */
    @Override
    public Boolean isEligible() {
        return ecLessonEligibility.getIsEligible();
    }

    @Override
    public Integer getCredits() {
        return ecLessonEligibility.getCredits();
    }

    @Override
    public Integer getXtraCredits() {
        return ecLessonEligibility.getXtraCredits();
    }

    @Override
    public Integer getGivenLimitLeft() {
        return ecLessonEligibility.getGivenLimitLeft();
    }

    @Override
    public Integer getRenewalLimitLeft() {
        return ecLessonEligibility.getRenewalLimitLeft();
    }

    @Override
    public String getEligibilityReasons() {
        return ecLessonEligibility.getEligibilityReasons();
    }

    @Override
    public String getStatus() {
        return ecLessonEligibility.getStatus();
    }

    @Override
    public Long getDialogId() {
        return ecLessonEligibility.getDialogId();
    }

    @Override
    public Integer getThresholdExperiencePoints() {
        return ecLessonEligibility.getThresholdExperiencePoints();
    }

    @Override
    public Integer getRequiredExperiencePoints() {
        return ecLessonEligibility.getRequiredExperiencePoints();
    }

    /**
     * Passes the row's refresh date through unchanged as a Long, with no unit conversion here.
     */
    @Override
    public Long getDateLimitRefresh() {
        return ecLessonEligibility.getDateLimitRefresh();
    }
}
