/*
 * Reads course metadata, course progress, course units and course access from the local cache,
 * converting each raw record into its entity type for the layers above. Content reads go through
 * EcContentManager and progress reads through EcProgressManager, with both singletons taken when
 * the store is built. The loading methods defer their work inside fromCallable, so the managers
 * are called only on subscription and on the subscriber's scheduler. On a cache miss, single-item
 * reads emit a placeholder entity built with 0 instead of failing, and list and map reads emit
 * empty collections.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseAccess;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.CourseAccessEntity;
import com.galteren.android.core.newarchitecture.data.entity.CourseEntity;
import com.galteren.android.core.newarchitecture.data.entity.CourseProgressEntity;
import com.galteren.android.core.newarchitecture.data.entity.CourseUnitEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.CourseSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnit;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBCourseStore implements CacheCourseDataStore {

    /**
     * Both managers are set by field initialisers, which run before the constructor body, so they
     * are ready before the Context is assigned.
     */
    EcProgressManager ecProgressManager = EcProgressManager.getInstance();
    EcContentManager ecContentManager = EcContentManager.getInstance();
    private Context context;

    @Inject
    public DBCourseStore(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Course> getCourse(final Long courseId, final String langCode) {
        return Observable.fromCallable(new Callable<Course>() {
            @Override
            public Course call() throws Exception {
                // This read uses the cache only, in the requested language; on a miss it emits
                // CourseEntity(0), so subscribers always get exactly one item.
                EcCourse ecCourse = ecContentManager.loadCourseFromCache(context, courseId, langCode);
                if(ecCourse != null){
                    return new CourseEntity(ecCourse);
                }
                return new CourseEntity(0);
            }
        });
    }

    @Override
    public Single<Course> getCourse(long courseId, boolean isLoadProgress, boolean isLoadCourseUnit) {
        return Single.fromCallable(new Callable<EcCourse>() {
            @Override
            public EcCourse call() throws Exception {
                // The language falls back to "en" unless an active account exists and has a
                // non-null site language. For example, an account whose site language is "es"
                // loads with "es", and having no account at all loads with "en".
                String langCode = "en"; //default language code for loading CourseMetadata and CourseUnits
                // The active account is fetched again for each check. The language is therefore
                // whatever the account manager reports at subscription time, not at the moment
                // this method was called.
                if(EcAccountManager.getInstance().getActiveAccount(context) != null) {
                    if (EcAccountManager.getInstance().getActiveAccount(context).getSiteLanguage() != null){
                        langCode = EcAccountManager.getInstance().getActiveAccount(context).getSiteLanguage();
                    }
                }

                // Both flags pass through unchanged and tell the manager whether to load progress
                // and course units along with the course.
                return ecContentManager.loadCourse(context, courseId, langCode, isLoadProgress, isLoadCourseUnit);
            }
        }).map(new Function<EcCourse, Course>() {
            @Override
            public Course apply(EcCourse ecCourse) throws Exception {
                return new CourseEntity(ecCourse);
            }
        });
    }

    @Override
    public Observable<CourseProgress> getCourseProgress(final Long courseId) {
        return Observable.fromCallable(new Callable<CourseProgress>() {
            @Override
            public CourseProgress call() throws Exception {
                // Progress comes from the cache only; on a miss the stream emits
                // CourseProgressEntity(0) instead of an error.
                EcCourseProgress ecCourseProgress = ecProgressManager.loadCourseProgressFromCache(context, courseId);
                if(ecCourseProgress != null){
                    return new CourseProgressEntity(ecCourseProgress);
                }
                return new CourseProgressEntity(0);
            }
        });
    }

    @Override
    public Observable<Map<Long, CourseProgress>> getCoursesProgressMap(final List<Long> courseIdList) {
        return Observable.fromCallable(new Callable<Map<Long, CourseProgress>>() {
            @Override
            public Map<Long, CourseProgress> call() throws Exception {
                Map<Long, EcCourseProgress> ecProgressMap = ecProgressManager.loadCoursesProgressMapFromCache(context, courseIdList);

                // Only courses that the cache returned progress for appear in the result. Ids
                // without progress are left out rather than mapped to a placeholder. For example,
                // ids [1, 2, 3] with cached progress for 1 and 3 give a map keyed by 1 and 3.
                if (ecProgressMap != null && !ecProgressMap.isEmpty()) {
                    Map<Long, CourseProgress> progressMap = new HashMap<>();
                    for (Long courseId : ecProgressMap.keySet()) {
                        progressMap.put(courseId, new CourseProgressEntity(ecProgressMap.get(courseId)));
                    }

                    return progressMap;
                }
                // A null or empty cache result gives the immutable Collections.emptyMap, so
                // callers must copy it before adding entries.
                return Collections.emptyMap();
            }
        });
    }

    @Override
    public Observable<List<Course>> getCourseMetadata(final List<Long> courseIdList, final String languageCode) {
        return Observable.fromCallable(new Callable<List<Course>>() {
            @Override
            public List<Course> call() throws Exception {
                // Courses are fetched by id alone, so the result holds exactly the courses the
                // cache returns for those ids, in the cache's order.
                List<EcCourse> ecCourseList = ecContentManager.loadCoursesFromCache(context, courseIdList);

                // A miss here gives a new mutable ArrayList, not the immutable empty list used by
                // the map-returning methods.
                if(ecCourseList != null && !ecCourseList.isEmpty()){
                    List<Course> courseList = new ArrayList<>();
                    for (EcCourse ecCourse : ecCourseList) {
                        CourseEntity courseEntity = new CourseEntity(ecCourse);
                        courseList.add(courseEntity);
                    }
                    return courseList;
                }
                return new ArrayList<>();
            }
        });
    }

    @Override
    public Observable<CourseSearchResult> searchCoursesByTerm(String term, int pageIndex, int pageSize) {
        return null;
    }

    @Override
    public Observable<List<Course>> getClassCoursesByLevel(final LevelGroup levelGroup,
                                                           final String languageCode,
                                                           final int levelUpLimit,
                                                           final int levelDownLimit) {
        return Observable.fromCallable(new Callable<List<Course>>() {
            @Override
            public List<Course> call() throws Exception {

                // The level group is turned into a difficulty level before the load, and both
                // level limits are passed on unchanged.
                List<EcCourse> ecCourseList = ecContentManager.loadCoursesMetadata(context,
                        EcDialog.DifficultyLevel.levelGroupToDifficultyLvl(levelGroup), languageCode, true, levelUpLimit, levelDownLimit);

                // The list is created before the check, so a null or empty load still emits an
                // empty, mutable list and never a placeholder course.
                List<Course> courseList = new ArrayList<>();
                if(ecCourseList != null && !ecCourseList.isEmpty()){
                    for (EcCourse ecCourse : ecCourseList) {
                        CourseEntity courseEntity = new CourseEntity(ecCourse);
                        courseList.add(courseEntity);
                    }
                }
                return courseList;
            }
        });
    }

    @Override
    public Observable<List<Course>> getClassCoursesByProgressStatus(final int progressStatus,
                                                                    final String languageCode,
                                                                    final int levelUpLimit,
                                                                    final int levelDownLimit) {
        return Observable.fromCallable(new Callable<List<Course>>() {
            @Override
            public List<Course> call() throws Exception {

                // The integer status is turned into a ProgressStatus by toEnum. The load goes
                // through the progress manager because progress decides which courses are picked.
                List<EcCourse> ecCourseList = ecProgressManager.loadCoursesMetadata(context,
                        EcConstants.ProgressStatus.toEnum(progressStatus), languageCode, true, levelUpLimit, levelDownLimit);

                List<Course> courseList = new ArrayList<>();
                if(ecCourseList != null && !ecCourseList.isEmpty()){
                    for (EcCourse ecCourse : ecCourseList) {
                        CourseEntity courseEntity = new CourseEntity(ecCourse);
                        courseList.add(courseEntity);
                    }
                }
                return courseList;
            }
        });
    }

    @Override
    public Observable<CourseUnit> getCourseUnit(final long courseUnitId) {
        return Observable.fromCallable(new Callable<CourseUnit>() {
            @Override
            public CourseUnit call() throws Exception {
                // A unit missing from the cache comes out as CourseUnitEntity(0), so subscribers
                // get one item whether or not the unit is cached.
                EcCourseUnit ecCourseUnit = ecContentManager.getCourseUnitFromCache(context, courseUnitId);
                if(ecCourseUnit != null){
                    return new CourseUnitEntity(ecCourseUnit);
                }
                return new CourseUnitEntity(0);
            }
        });
    }

    @Override
    public Observable<CourseAccess> getCourseAccess(final Long courseId) {
        return Observable.fromCallable(new Callable<CourseAccess>() {
            @Override
            public CourseAccess call() throws Exception {
                // On a cache miss the stream emits CourseAccessEntity(0) instead of an error.
                EcCourseAccess ecCourseAccess = ecContentManager.loadCourseAccessFromCache(context, courseId);
                if(ecCourseAccess != null){
                    return new CourseAccessEntity(ecCourseAccess);
                }
                return new CourseAccessEntity(0);
            }
        });
    }
}
