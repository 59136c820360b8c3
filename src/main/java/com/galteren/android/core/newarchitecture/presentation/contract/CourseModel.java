/*
 * A ClassCourseItem describing a course by counts, difficulty, banner, description and its added,
 * stale and has-units flags; progress is its only setter.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

public interface CourseModel extends ClassCourseItem {
    Long getCourseId();

    boolean isAdded();

    String getName();

    Integer getDifficulty();

    int getUnitCount();

    int getDialogCount();

    int getClipListCount();

    CourseProgressModel getProgress();

    void setProgress(CourseProgressModel progress);

    String getBannerUrl();

    String getDescription();

    boolean isStale();

    boolean hasUnits();
}
