/*
 * Read-only, with boxed fields filled by TutorDialogRecommendationVM; duration is a String rather
 * than a number.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

/**
 * The TutorDialogRecommendationModel contract: a video the tutor recommends after a lesson
 */
public interface TutorDialogRecommendationModel {
    Integer getType();

    Long getDialogId();

    String getTitle();

    Integer getDifficulty();

    Integer getViewCountsTotal();

    String getDuration();

    String getDemoPictureUrl();

    String getDemographicValue();
}
