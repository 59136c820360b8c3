/*
 * Finds the courses shown in course lists, loads single courses, and turns Course entities into
 * CourseVM models. setParam stores the level group, filter, page and page size that the list
 * searches read, so it must be called before search or searchClassCourses. search fetches the
 * user's accessed course ids once, caches them in accessedCourseIds, splits them into pages with
 * getPages, and loads metadata for the requested page. searchClassCourses reads class courses from
 * the cache by progress status or by level. The single-course methods choose between cache and
 * repository, and parseCourses attaches cached progress to small first pages.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.CourseEntity;
import com.galteren.android.core.newarchitecture.data.entity.CourseProgressEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseProgress;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.model.CourseProgressVM;
import com.galteren.android.core.newarchitecture.presentation.model.CourseVM;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchMyEnglishCourses extends BaseUseCase implements SearchMyEnglishCoursesUseCase {

    /**
     * Passed as the page size of the one access request; search then pages the returned ids
     * locally.
     */
    private static final int ACCESSED_CONTENT_PAGE_SIZE = 9999;

    PreferenceRepository preference;
    ProgressRepository progressRepository;
    ContentRepository contentRepository;
    LevelGroup levelGroup;
    /**
     * The filter, page and size are set through setParam and read when a search is built and while
     * it runs.
     */
    String myEnglishFilter;
    int page;
    int size;

    /**
     * Filled by the first fetch and reused by later searches while setParam keeps the same level
     * and filter. An empty result triggers a new fetch on the next search.
     */
    private List<Long> accessedCourseIds = new ArrayList<>();

    @Inject
    public SearchMyEnglishCourses(PreferenceRepository preferenceRepository,
            ProgressRepository progressRepository,
            ContentRepository contentRepository,
            ThreadExecutorProvider threadExecutorProvider,
            PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.preference = preferenceRepository;
        this.progressRepository = progressRepository;
        this.contentRepository = contentRepository;
    }

    //Should have been made into a builder
    @Override
    public void setParam(LevelGroup levelGroup, String filter, int page, int size) {
        // Changing the level or the filter discards the cached ids, so the next search refetches
        // them. Changing only the page or the size keeps the ids, so paging reuses one fetch.
        // Objects.equals treats two nulls as equal.
        if (!Objects.equals(this.levelGroup, levelGroup) || !Objects.equals(this.myEnglishFilter, filter)) {
            accessedCourseIds = new ArrayList<>();
        }
        this.levelGroup = levelGroup;
        this.myEnglishFilter = filter;
        this.page = page;
        this.size = size;
    }

    /*
     * the use of this class is questionable at this rate. this whole concept needs to be 
     * refactored under an existing name xyz or be reconsidered, maybe named GetFavouritesCourses or GetInProgressCourses??
     */
    @Override
    public void search(DefaultObservableSubscriber<List<CourseModel>> observer) {

        Observable<List<List<Long>>> courseIdsObservable;

        if (accessedCourseIds.isEmpty()) {
            courseIdsObservable = progressRepository
                    .searchUserCourseAccess(levelGroup, myEnglishFilter, null, ACCESSED_CONTENT_PAGE_SIZE, 6)
                    .map(coursesIds -> {
                        // Stores the fetched ids as a side effect inside map, so later searches
                        // with unchanged level and filter skip the request.
                        accessedCourseIds = coursesIds;
                        return accessedCourseIds;
                    })
                    .map(courseIds -> getPages(courseIds, size));
        } else {
            // Pages the cached ids again with the current size, so a new size takes effect without
            // a refetch.
            courseIdsObservable = Observable.just(accessedCourseIds)
                    .map(courseIds -> getPages(courseIds, size));
        }

        compositeDisposables.add(
                courseIdsObservable
                       .map(courseIds -> {
                            List<Long> pagedIds = new ArrayList<>();
                            // page is a zero-based index into the list of pages. When there are no
                            // ids, or the page is out of range, an empty id list is produced, and
                            // it is still passed to getCoursesMetadata. Example: with 3 pages,
                            // page 3 yields an empty list.
                            if (courseIds.isEmpty() || page >= courseIds.size()) {
                                return pagedIds;
                            }
                            return courseIds.get(page);
                        })
                       .flatMap(courseIds -> contentRepository.getCoursesMetadata(courseIds, preference.getSiteLanguage()))
                       .map(courses -> parseCourses(courses))
                       .subscribeOn(threadExecutorProvider.ioScheduler())
                       .observeOn(postExecutionThread.getScheduler())
                       .subscribeWith(observer));

    }

    @Override
    public void searchClassCourses(DefaultObservableSubscriber<List<CourseModel>> observer) {

        Observable<List<Course>> dbObservable;
        // The filter is compared ignoring case: "InProgress" reads status 0, "Completed" reads
        // status 1, and any other value loads courses by level. A null filter throws here, so
        // setParam must have set one.
        if (myEnglishFilter.equalsIgnoreCase("InProgress")) {
            dbObservable = progressRepository.getClassCoursesByProgressStatusFromCache(0, preference.getSiteLanguage(), page, size);
        } else if (myEnglishFilter.equalsIgnoreCase("Completed")) {
            dbObservable = progressRepository.getClassCoursesByProgressStatusFromCache(1, preference.getSiteLanguage(),  page, size);
        } else {
            dbObservable = contentRepository.getCoursesDialogsByLevelFromCache(levelGroup, preference.getSiteLanguage(), page, size);
        }

        compositeDisposables.add(
                dbObservable
                        .map(courses -> parseCourses(courses))
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribeWith(observer));
    }

    @Override
    public void search(long courseId, boolean fromCache, DefaultObservableSubscriber<CourseModel> observer) {

        Observable<Course> courseObservable;
        // fromCache chooses between the cache read and the repository read. Either way, a null or
        // empty course becomes CourseVM(0) rather than an error.
        if (fromCache) {
            courseObservable = contentRepository.getCourseByIdFromCache(courseId, preference.getSiteLanguage());
        } else {
            courseObservable = contentRepository.getCourseById(courseId, preference.getSiteLanguage());
        }

        compositeDisposables.add(
                courseObservable
                        .map(course -> {
                            if (course == null || course.isEmpty()) {
                                return new CourseVM(0);
                            }
                            return new CourseVM(course);
                        })
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribeWith(observer));
    }

    @Override
    public void getCourse(long courseId, DefaultObservableSubscriber<CourseModel> observer) {
        compositeDisposables.add(
                contentRepository.getCourseByIdFromCache(courseId, preference.getSiteLanguage())
                    .onErrorReturn((error) -> { return new CourseEntity(0); })
                    .flatMap(cachedCourse -> {
                        // A cached course that is non-empty, has unit matches and is not stale is
                        // emitted on its own.
                        if ((cachedCourse != null && !cachedCourse.isEmpty()) 
                             && (cachedCourse.getCourseUnitMatches() != null )
                             && !cachedCourse.isStale()) {
                           return Observable.just(cachedCourse);
                        }

                        // A non-empty cached course that is stale or has no matches is emitted
                        // first and then refreshed from the repository, so the observer gets two
                        // models. Otherwise only the repository result is emitted.
                        if (cachedCourse != null && !cachedCourse.isEmpty()) {
                            return Observable.concat(
                                    Observable.just(cachedCourse),
                                    contentRepository.getCourseById(courseId, preference.getSiteLanguage())
                            );
                        }

                        return contentRepository.getCourseById(courseId, preference.getSiteLanguage());
                    })
                    .map(course -> new CourseVM(course))
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeWith(observer));
    }

    @Override
    public Single<CourseModel> getCourseFromNetwork(long courseId, boolean fetchIfNotExpired) {
        // Uses true for fetchIfNotAvailable.
        return getCourseFromNetwork(courseId, fetchIfNotExpired, true);
    }


    @Override
    public Single<CourseModel> getCourseFromNetwork(long courseId, boolean fetchIfNotExpired, boolean fetchIfNotAvailable) {
        // Returns the repository Single directly, with no schedulers applied here.
        return contentRepository.getCourse(courseId, fetchIfNotExpired, fetchIfNotAvailable);
    }

    /**
     * Wraps each course in a CourseVM, keeping input order. Null or empty input gives an empty
     * list.
     */
    private List<CourseModel> parseCourses(List<Course> courses) {

        List<CourseModel> courseModels = new ArrayList<>();
        if (courses != null && !courses.isEmpty()) {
            for (Course course : courses) {
                CourseModel courseModel = new CourseVM(course);

                // Cached progress is attached only on page 0 with at most 8 courses. It is read
                // with blockingFirst, a cache error becomes CourseProgressEntity(0), and progress
                // is set only when it is non-null and non-empty. Example: page 0 with 5 courses
                // gets progress; page 1, or 9 courses on page 0, does not.
                if (page == 0 && courses.size() <= 8) {
                    CourseProgress progressEntity = progressRepository.getCourseProgressFromCache(courseModel.getCourseId())
                                            .onErrorReturn((error) -> { return new CourseProgressEntity(0); })
                                            .blockingFirst();

                    if (progressEntity != null && !progressEntity.isEmpty()) {
                        courseModel.setProgress(new CourseProgressVM(progressEntity));
                    }
                }
                courseModels.add(courseModel);
            }
        }

        return courseModels;
    }

}
