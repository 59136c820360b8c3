/*
 * An account's progress in a course: a double progress and an int status, with boxed ids.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

/**
 * The CourseProgressModel contract
 */
public interface CourseProgressModel {
    Long getProgressId();

    Long getCourseId();

    Long getAccountId();

    double getProgress();

    int getProgressStatus();
}
