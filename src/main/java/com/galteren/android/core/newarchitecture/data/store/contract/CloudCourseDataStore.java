/*
 * Extends CourseDataStore with remote calls: paged course-id access lists for a class, a
 * course-access search by level group and text, and adding a course.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface CloudCourseDataStore extends CourseDataStore {

    Observable<List<Long>> getClassCourseAccess(long classId, long ecId, int status, int offset, int limit);

    Observable<List<Long>> searchUserCourseAccess(LevelGroup levelGroup, String searchText, Integer classId, int status, int offset);

    Completable addCourse(long courseId);
}
