/*
 * Serves course data as RxJava streams by wrapping blocking calls on the content, progress and
 * account manager singletons. Most methods put the manager call inside fromCallable, so nothing
 * runs until a caller subscribes, and the work happens on the subscriber's scheduler. Each manager
 * record is wrapped in a course, progress or search-result entity. Several methods turn a null or
 * empty manager result into an empty list or map, or into an entity built from 0, so the stream
 * emits a value instead of a null. The only state is the injected Context and the two manager
 * singletons.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseSearchResult;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.CourseEntity;
import com.galteren.android.core.newarchitecture.data.entity.CourseProgressEntity;
import com.galteren.android.core.newarchitecture.data.entity.CourseSearchResultEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.CourseSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseProgress;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WSCourseStore implements CloudCourseDataStore {

    private Context context;
    /**
     * Both managers are fetched when the store is built, and the lambdas below read these fields
     * only when subscribed.
     */
    EcProgressManager ecProgressManager = EcProgressManager.getInstance();
    EcContentManager ecContentManager = EcContentManager.getInstance();

    @Inject
    public WSCourseStore(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Course> getCourse(Long id, String language) {

        return Observable.fromCallable(() -> {
            EcCourse ecCourse = ecContentManager.loadCourse(context, id, language);
            if (ecCourse == null) {
                return new CourseEntity(0);
            }
            return new CourseEntity(ecCourse);
        });
    }

    @Override
    public Single<Course> getCourse(long courseId, boolean forceRefresh, boolean preferCached) {
        return Single.fromCallable(() -> {
            EcAccount activeAccount = EcAccountManager.getInstance().getActiveAccount(context);

            String language = "en";

            if (activeAccount != null) {
                language = EcAccountManager.getInstance().getActiveAccount(context).getSiteLanguage();
            }

            // Covers an active account whose site language is unset.
            if (language == null) {
                language = "en";
            }
            return ecContentManager.loadCourse(context, courseId, language, forceRefresh, preferCached);
        }).map((Function<EcCourse, Course>) CourseEntity::new);
    }

    @Override
    public Observable<CourseProgress> getCourseProgress(Long id) {
        return Observable.fromCallable(() -> {
            ecProgressManager.loadCourseProgress(context, id);
            ecProgressManager.loadCourseProgressMacro(context, id);

            EcCourseProgress ecCourseProgress = ecProgressManager.loadCourseProgressFromCache(context, id);
            if (ecCourseProgress != null) {
                return new CourseProgressEntity(ecCourseProgress);
            }
            // When the cache has no progress, an entity built from 0 is emitted instead of a null.
            return new CourseProgressEntity(0);
        });
    }

    @Override
    public Observable<Map<Long, CourseProgress>> getCoursesProgressMap(List<Long> courseIds) {
        return ecProgressManager.loadCoursesMacroProgress(context, courseIds)
                .andThen(Observable.fromCallable(() -> {
                    Map<Long, EcCourseProgress> courseProgressMap = ecProgressManager.loadCoursesProgressMapFromCache(context, courseIds);
                    if (courseProgressMap == null || courseProgressMap.isEmpty()) {
                        return Collections.emptyMap();
                    }
                    Map<Long, CourseProgress> result = new HashMap<>();
                    // Keys come from the cached map, not from courseIds, so an id with no cached
                    // progress is left out. For example, ids [3, 7] with only 7 cached give {7 ->
                    // CourseProgressEntity}.
                    for (Long id : courseProgressMap.keySet()) {
                        result.put(id, new CourseProgressEntity(courseProgressMap.get(id)));
                    }
                    return result;
                }));
    }

    @Override
    public Observable<List<Course>> getCourseMetadata(List<Long> courseId, String language) {
        return Observable.fromCallable(() -> {
            List<EcCourse> ecCourses = ecContentManager.loadCoursesMetadata(context, courseId, language);
            // A null or empty manager result gives a new mutable empty list. Otherwise each course
            // is wrapped in order.
            if (ecCourses == null || ecCourses.isEmpty()) {
                return new ArrayList<>();
            } else {
                List<Course> courses = new ArrayList<>();
                for (EcCourse ecCourse : ecCourses) {
                    courses.add(new CourseEntity(ecCourse));
                }
                return courses;
            }
        });
    }

    @Override
    public Observable<CourseSearchResult> searchCoursesByTerm(final String term, final int page, final int numberItems) {
        return Observable.fromCallable(() -> {
            EcCourseSearchResult ecSearchCourse = ecContentManager.searchCourse(context, term, page, numberItems);
            return new CourseSearchResultEntity(ecSearchCourse);
        });
    }

    @Override
    public Completable addCourse(final long id) {
        return ecContentManager.addCourse(context, id);
    }

    @Override
    public Observable<List<Long>> searchUserCourseAccess(LevelGroup level,
                                                         String filter,
                                                         Integer status,
                                                         int page, int pageSize) {

        return Observable.fromCallable(() -> {
            EcDialog.DifficultyLevel difficultyLevel = EcDialog.DifficultyLevel.parse(level);
            List<Long> searchCourseIds = ecProgressManager.searchUserCourseAccess(context, difficultyLevel, filter, status, page, pageSize);
            return searchCourseIds == null ? Collections.emptyList() : searchCourseIds;
        });

    }

    @Override
    public Observable<List<Long>> getClassCourseAccess(long classId, long accountId, int offset, int limit, int status) {
        return Observable.fromCallable(() -> {
            List<Long> searchCourseIds = ecProgressManager.searchClassCourseAccess(context, classId, accountId, offset, limit, status);
            return searchCourseIds == null ? Collections.emptyList() : searchCourseIds;
        });
    }

}
