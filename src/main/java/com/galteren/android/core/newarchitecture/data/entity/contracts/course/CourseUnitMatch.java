/*
 * Places a unit within a course: it links both ids, carries a boxed sequence that may be null, and
 * returns the unit itself.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.course;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The CourseUnitMatch contract
 */
public interface CourseUnitMatch extends NullChecker {
    long getId();

    long getCourseId();

    long getUnitId();

    Integer getSequence();

    CourseUnit getCourseUnit();
}
