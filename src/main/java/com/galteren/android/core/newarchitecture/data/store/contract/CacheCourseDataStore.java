/*
 * Extends the shared course store with local reads: class courses filtered by level group or by
 * progress status, one course unit, and a course's access.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnit;

import io.reactivex.Observable;

import java.util.List;

/**
 * The CacheCourseDataStore contract
 */
public interface CacheCourseDataStore extends CourseDataStore {
    /**
     * levelUpLimit and levelDownLimit are adjacent ints, so passing them in the wrong order still
     * compiles.
     */
    Observable<List<Course>> getClassCoursesByLevel(LevelGroup levelGroup, String languageCode, int levelUpLimit, int levelDownLimit);

    Observable<List<Course>> getClassCoursesByProgressStatus(int progressStatus, String languageCode, int levelUpLimit, int levelDownLimit);

    Observable<CourseUnit> getCourseUnit(long courseUnitId);

    /**
     * This takes a boxed Long, which may be null, unlike the primitive unit id above.
     */
    Observable<CourseAccess> getCourseAccess(Long courseId);
}
