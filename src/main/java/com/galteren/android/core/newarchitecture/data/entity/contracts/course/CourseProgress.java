/*
 * Describes, read-only, one account's progress on one course; the progress value and its status
 * are primitives, while the ids are boxed.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.course;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The CourseProgress contract
 */
public interface CourseProgress extends NullChecker {
    Long getProgressId();

    Long getCourseId();

    Long getAccountId();

    double getProgress();

    int getProgressStatus();
}
