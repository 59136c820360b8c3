/*
 * Read-only, with boxed fields that may each be null; TutorCourseRecommendationVM fills them.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

/**
 * The TutorCourseRecommendationModel contract: a course the tutor recommends after a lesson
 */
public interface TutorCourseRecommendationModel {
    Integer getType();

    Long getCourseId();

    String getName();

    Integer getDialogCount();

    Integer getUnitCount();

    String getBannerURL();

    Integer getDifficulty();
}
