/*
 * Presents an EcCourseProgress record as the read-only CourseProgress contract, with each getter
 * forwarding one field such as the progress value or status. The contract's progress id maps to
 * the record's course progress id.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseProgress;

public class CourseProgressEntity extends Model implements CourseProgress {
    EcCourseProgress ecCourseProgress;

    public CourseProgressEntity(EcCourseProgress ecCourseProgress) {
        this.ecCourseProgress = ecCourseProgress;
    }

    /**
     * This form sets only the Model id and leaves ecCourseProgress null, so its getters need the
     * record-based constructor.
     */
    public CourseProgressEntity(int id) {
        super(id);
    }

    @Override
    public Long getProgressId() {
        return ecCourseProgress.getCourseProgressId();
    }

    @Override
    public Long getCourseId() {
        return ecCourseProgress.getCourseId();
    }

    @Override
    public Long getAccountId() {
        return ecCourseProgress.getAccountId();
    }

    @Override
    public double getProgress() {
        return ecCourseProgress.getProgress();
    }

    @Override
    public int getProgressStatus() {
        return ecCourseProgress.getProgressStatus();
    }
}
