/*
 * Base course contract, extended by CloudCourseDataStore. It provides progress for one course or
 * as a map for many, course lookups, metadata for a list of ids and term search.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.CourseSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseProgress;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface CourseDataStore {
    Observable<CourseProgress> getCourseProgress(Long courseId);

    /**
     * getCourse is overloaded. This Long form takes a translation key and returns an Observable,
     * while the long form takes video and word load flags and returns a Single.
     */
    Observable<Course> getCourse(Long courseId, String translationKey);

    Observable<List<Course>> getCourseMetadata(List<Long> courses, String translationKey);

    Observable<CourseSearchResult> searchCoursesByTerm(String term, int filterByCefr, int searchLibrary);

    Observable<Map<Long, CourseProgress>> getCoursesProgressMap(List<Long> courseIdList);

    Single<Course> getCourse(long courseId, boolean loadVideos, boolean loadWords);
}
