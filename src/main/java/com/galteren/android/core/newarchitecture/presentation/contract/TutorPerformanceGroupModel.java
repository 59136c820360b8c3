/*
 * Read-only and all boxed, so type, score and focus may each be null.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

/**
 * The TutorPerformanceGroupModel contract: the tutor's assessment of one skill in a lesson report
 */
public interface TutorPerformanceGroupModel {
    Integer getType();

    Double getScore();

    String getDiagnosis();

    Boolean getFocus();
}
