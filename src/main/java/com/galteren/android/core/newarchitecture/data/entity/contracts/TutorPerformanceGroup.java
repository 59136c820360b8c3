/*
 * Declares one scored group of a tutor report: the report id, a Double score, diagnosis and
 * solution texts, a focus flag and an int type.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The TutorPerformanceGroup contract
 */
public interface TutorPerformanceGroup extends NullChecker {
    Long getReportId();

    void setReportId(Long reportId);

    Double getScore();

    void setScore(Double score);

    String getDiagnosis();

    void setDiagnosis(String diagnosis);

    String getSolution();

    void setSolution(String solution);

    /**
     * Boxed Boolean; null is neither focus nor not focus.
     */
    Boolean getFocus();

    void setFocus(Boolean focus);

    Integer getType();

    void setType(Integer type);
}
