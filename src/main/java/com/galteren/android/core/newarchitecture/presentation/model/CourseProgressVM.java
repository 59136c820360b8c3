/*
 * Holds a course progress snapshot copied from a CourseProgress entity: its ids, a double progress
 * value and an integer status code, read through CourseProgressModel.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseProgress;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;

public class CourseProgressVM implements CourseProgressModel {
    /**
     * With this constructor every field stays at its default, ids 0, progress 0.0 and status 0,
     * and no method here sets them afterwards.
     */
    public CourseProgressVM() {
    }

    long progressId;
    long courseId;
    long accountId;
    double progress;
    int progressStatus;

    public CourseProgressVM(CourseProgress entity) {
        this.progressId = entity.getProgressId();
        this.courseId = entity.getCourseId();
        this.accountId = entity.getAccountId();
        this.progress = entity.getProgress();
        this.progressStatus = entity.getProgressStatus();
    }

    @Override
    public Long getProgressId() {
        return progressId;
    }

    @Override
    public Long getCourseId() {
        return courseId;
    }

    @Override
    public Long getAccountId() {
        return accountId;
    }

    @Override
    public double getProgress() {
        return progress;
    }

    @Override
    public int getProgressStatus() {
        return progressStatus;
    }
}
