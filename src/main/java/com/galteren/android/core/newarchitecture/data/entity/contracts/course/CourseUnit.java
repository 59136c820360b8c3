/*
 * Describes, read-only, a unit of a course with its name, label and media link, and the match
 * records that link its activities with a sequence.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.course;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The CourseUnit contract
 */
public interface CourseUnit extends NullChecker {
    long getUnitId();

    String getName();

    String getMediaLink();

    String getLabel();

    List<UnitActivityMatch> getUnitActivityMatches();
}
