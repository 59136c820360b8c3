/*
 * Loads course progress for the presentation layer and wraps each result in a CourseProgressVM.
 * Both public methods concatenate a cache read with a repository read, so the observer can receive
 * a cached result first and a fresh one after it. A failing cache read is replaced with an empty
 * value, so the repository read still runs. Work is subscribed on the I/O scheduler, results
 * arrive on the post-execution scheduler, and each subscription is held in compositeDisposables.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.core.newarchitecture.data.entity.CourseProgressEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseProgress;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;
import com.galteren.android.core.newarchitecture.presentation.model.CourseProgressVM;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CourseProgressRetriever extends BaseUseCase implements CourseProgressRetrieverUseCase {

    private ProgressRepository progressRepository;

    @Inject
    public CourseProgressRetriever(ThreadExecutorProvider threadExecutorProvider,
                                   PostExecutionThread postExecutionThread,
                                   ProgressRepository progressRepository) {
        super(threadExecutorProvider, postExecutionThread);
        this.progressRepository = progressRepository;
    }

    /**
     * Collects the ids of the given courses in list order and converts each emitted id-to-progress
     * map into view models. The observer normally gets two maps: the cached one, which may be
     * empty, and then the repository one. An empty course list still runs both reads, with an
     * empty id list.
     */
    @Override
    public void getCourseProgress(List<CourseModel> courses, DisposableObserver<Map<Long, CourseProgressModel>> observer) {

        List<Long> courseIds = new ArrayList<>();
        for (CourseModel course : courses) {
            courseIds.add(course.getCourseId());
        }

        // concat subscribes to the repository read only after the cache observable completes, so a
        // cache source that never completes would hold back the fresh data.
        compositeDisposables.add(
                Observable.concat(fromCache(courseIds), progressRepository.getCoursesProgress(courseIds))
                        .map(courseProgress -> parseCourseProgress(courseProgress))
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribeWith(observer)
        );

    }

    private Observable<Map<Long, CourseProgress>> fromCache(List<Long> courseIds) {
        // Cache errors become an empty map, which parseCourseProgress turns into an empty model
        // map, so the concat moves on to the repository read.
        return progressRepository.getCoursesProgressFromCache(courseIds)
                .onErrorReturn((error) -> { return new HashMap<>(); });
    }

    /**
     * Keeps each course id and wraps its progress in a CourseProgressVM. Null or empty input gives
     * an empty map, never null. Example: {7: p7, 9: p9} becomes {7: VM(p7), 9: VM(p9)}.
     */
    private Map<Long, CourseProgressModel> parseCourseProgress(Map<Long, CourseProgress> courseProgress) {
        Map<Long, CourseProgressModel> courseProgressModels = new HashMap<>();
        if (courseProgress != null && !courseProgress.isEmpty()) {
            for (Long courseId : courseProgress.keySet()) {
                courseProgressModels.put(courseId, new CourseProgressVM(courseProgress.get(courseId)));
            }
        }
        return courseProgressModels;
    }

    /**
     * Unlike the list variant, null or empty progress from either source is filtered out. A cache
     * error is replaced with an entity built from 0, and the observer may get zero, one or two
     * models.
     */
    @Override
    public void getCourseProgress(long courseId, DisposableObserver<CourseProgressModel> observer) {
        compositeDisposables.add(
                Observable.concat(
                        progressRepository.getCourseProgressFromCache(courseId)
                                .onErrorReturn((error) -> {
                                    return new CourseProgressEntity(0);
                                }), progressRepository.getCourseProgress(courseId))
                .filter(progress -> (progress != null && !progress.isEmpty()))
                .map(progress -> new CourseProgressVM(progress))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(observer)
        );
    }
    
}
