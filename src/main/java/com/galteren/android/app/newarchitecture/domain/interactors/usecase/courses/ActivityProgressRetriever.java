/*
 * Computes per-unit progress for a course from cached course content and cached activity progress.
 * loadCourseUnitProgress reads the course and calls getCourseUnitProgress for each unit. That
 * method groups the unit's activities by sequence into Items, scores each Item with
 * computeProgressStatus as 1, 0 or -1, and folds the scores into a CourseUnitProgress. A unit
 * counts as loaded only when it gets a unit status; otherwise it is recomputed after delays. The
 * shared isLoaded flag carries that result out of processCourseUnitProgress, so it is only touched
 * under the instance lock.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ActivityProgressRetrieverUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Activity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityChildMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnit;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnitMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.UnitActivityMatch;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.model.CourseUnitProgress;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class ActivityProgressRetriever extends BaseUseCase implements ActivityProgressRetrieverUseCase {
    /**
     * Out-flag set by processCourseUnitProgress when the unit received a status; callers clear it
     * first and read it back inside the same synchronized block.
     */
    private boolean isLoaded;
    /**
     * Counts processCourseUnitProgress calls since getCourseUnitProgress last reset it.
     */
    private int courseUnitIteration;
    private ProgressRepository progressRepository;
    private ContentRepository contentRepository;
    private PreferenceRepository preferenceRepository;

    @Inject
    public ActivityProgressRetriever(ProgressRepository progressRepository, ContentRepository contentRepository,
                                     PreferenceRepository preferenceRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.isLoaded = false;
        this.courseUnitIteration = 0;
        this.progressRepository = progressRepository;
        this.contentRepository = contentRepository;
        this.preferenceRepository = preferenceRepository;
    }

    @Override
    public void loadCourseUnitProgress(DefaultObservableSubscriber<Map<Long, CourseUnitProgress>> subscriber, long courseId) {
        // Emits one single-entry map per unit, keyed by unit id, instead of one merged map. Under
        // flatMap, retried units arrive later and may interleave with others. Cache reads block,
        // so the work is subscribed on the io scheduler, and the disposable is kept in
        // compositeDisposables.
        compositeDisposables.add(this.contentRepository.getCourseByIdFromCache(courseId, preferenceRepository.getSiteLanguage())
                .flatMap(course -> Observable.fromIterable(course.getCourseUnitMatches()))
                .map(CourseUnitMatch::getCourseUnit)
                .flatMap(unit -> this.getCourseUnitProgress(unit))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(subscriber));
    }

    /**
     * Returns the unit's map at once when the first computation already yields a status. Otherwise
     * that first map is dropped, and only the retried maps are emitted, each after a 2000 ms
     * delay. The last of them may still lack a unit status.
     */
    public Observable<Map<Long, CourseUnitProgress>> getCourseUnitProgress(CourseUnit unit) {
        // Both fields must be reset before the first attempt. The retry stop condition reads per-unit copies.
        final AtomicBoolean unitLoaded = new AtomicBoolean(false);
        // Starts at 1 because the synchronous attempt below counts as the first iteration.
        final AtomicInteger unitIteration = new AtomicInteger(1);
        Map<Long, CourseUnitProgress> courseUnitProgressMap;
        // Locked because retried passes run on delay's timed scheduler threads and would race with
        // other units on the shared isLoaded and courseUnitIteration fields.
        synchronized (this) {
            this.courseUnitIteration = 0;
            this.isLoaded = false;
            courseUnitProgressMap = this.processCourseUnitProgress(unit);
            // The flag is copied while the lock is still held, since another unit's call may
            // overwrite isLoaded once the lock is released.
            unitLoaded.set(this.isLoaded);
        }
        if (unitLoaded.get()) {
            return Observable.just(courseUnitProgressMap);
        } else {
            // Retry every 2 seconds, at most 3 iterations in total, until the progress is loaded
            return Observable.fromCallable(() -> {
                        Map<Long, CourseUnitProgress> retryMap;
                        synchronized (this) {
                            this.isLoaded = false;
                            retryMap = processCourseUnitProgress(unit);
                            unitLoaded.set(this.isLoaded);
                        }
                        unitIteration.incrementAndGet();
                        return retryMap;
                    })
                    .delay(2000L, TimeUnit.MILLISECONDS)
                    .repeatUntil(() -> unitLoaded.get() || unitIteration.get() >= 3);
        }
    }

    /**
     * Builds a single-entry map from unit id to CourseUnitProgress and sets isLoaded when a unit
     * status is assigned. Callers must hold the lock and clear isLoaded first.
     */
    private Map<Long, CourseUnitProgress> processCourseUnitProgress(CourseUnit unit) {
        courseUnitIteration++;
        // Groups the unit's activities by sequence, so activities that share a sequence are scored
        // together as one Item.
        Map<Integer, ActivityProgressRetriever.Item> itemMap = new HashMap<>();
        for (UnitActivityMatch match : unit.getUnitActivityMatches()) {
            int seq = match.getSequence();
            ActivityProgressRetriever.Item item = itemMap.get(seq);
            if (item == null) {
                item = new ActivityProgressRetriever.Item();
                item.setSequence(seq);
                itemMap.put(seq, item);
            }
            item.getActivities().add(match.getActivity());
        }
        CourseUnitProgress courseUnitProgress = new CourseUnitProgress();
        Map<Integer, Integer> itemsStatusMap = new HashMap<>();
        int totalItems = 0;
        int progressCount = 0;
        // Visits sequences 1 to N, where N is the number of distinct sequences, so each Item is
        // counted only when sequences run 1, 2, ..., N without gaps. For example, sequences {1, 2,
        // 4} give N = 3, and sequence 4 is not visited.
        for (int i = 1; i <= itemMap.size(); i++) {
            ActivityProgressRetriever.Item item = itemMap.get(i);
            if (item != null) {
                totalItems++;
                int itemStatus;
                itemStatus = this.computeProgressStatus(item.getActivities());
                itemsStatusMap.put(item.getSequence(), itemStatus);
                progressCount += itemStatus;
            }
        }
        courseUnitProgress.setItemsStatusMap(itemsStatusMap);
        Map<Long, CourseUnitProgress> progressMap = new HashMap<>();
        // Each item scores at most 1, so the sum equals the item count only when every item scores
        // 1. For example, three items scoring 1, 1, 1 give unit status 1.
        if (totalItems == progressCount && totalItems != 0) {
            courseUnitProgress.setUnitStatus(1);
            isLoaded = true;
        } else if (progressCount > totalItems * -1 && totalItems != 0) {
            courseUnitProgress.setUnitStatus(0);
            isLoaded = true;
        }
        progressMap.put(unit.getUnitId(), courseUnitProgress);
        return progressMap;
    }

    /**
     * Each counted activity and child adds its cached progress status, or -1 when no progress is
     * cached. The group scores 1 when the sum equals the count, -1 when it equals minus the count,
     * and 0 otherwise. For example, two activities with cached status 1 and none give sum 0 and
     * count 2, so the result is 0.
     */
    public int computeProgressStatus(List<Activity> activities) {
        boolean hasGroupDialogActivityType = this.hasDialogActivityType(activities);
        int status = 0;
        int progressCount = 0;
        int withChildTotal = 0;
        for (Activity activity : activities) {
            // When the group contains dialog activities, only dialog activities are counted
            if (hasGroupDialogActivityType && activity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.getValue() && activity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_WATCH.getValue() && activity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_LEARN.getValue() && activity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_SPEAK.getValue()) {
                continue;
            }
            // Blocks the calling thread on the cache read; blockingSingle throws if the source
            // completes without an item or emits more than one.
            ActivityProgress progress = this.progressRepository.getActivityProgressFromCache(activity.getActivityId()).blockingSingle();
            ++withChildTotal;
            if (progress != null && !progress.isEmpty()) {
                progressCount += progress.getProgressStatus().intValue();
            } else {
                // Missing or empty progress counts as -1, pulling the group toward status -1.
                --progressCount;
            }

            // Children are scored into the same totals as their parent, one level deep.
            List<ActivityChildMatch> childActivities = activity.getChildActivities();
            if (childActivities != null && !childActivities.isEmpty()) {
                for (ActivityChildMatch childMatch : childActivities) {
                    Activity childActivity = childMatch.getActivity();
                    // Children are filtered with the flag computed from top-level activities only,
                    // so a dialog child alone does not switch on dialog-only counting.
                    if (hasGroupDialogActivityType && childActivity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.getValue() && childActivity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_WATCH.getValue() && childActivity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_LEARN.getValue() && childActivity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_SPEAK.getValue()) {
                        continue;
                    }
                    ActivityProgress childProgress = this.progressRepository.getActivityProgressFromCache(childActivity.getActivityId()).blockingSingle();
                    ++withChildTotal;
                    if (childProgress != null && !childProgress.isEmpty()) {
                        progressCount += childProgress.getProgressStatus().intValue();
                    } else {
                        --progressCount;
                    }
                }
            }
        }
        // An empty activity list leaves both totals at 0 and so scores 1.
        if (progressCount == withChildTotal) {
            status = 1;
        } else if (progressCount == -1 * withChildTotal) {
            status = -1;
        }
        return status;
    }

    /**
     * True when any top-level activity has one of the four dialog types; an empty list gives
     * false.
     */
    private boolean hasDialogActivityType(List<Activity> activities) {
        for (Activity activity : activities) {
            if (activity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.getValue() && activity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_WATCH.getValue() && activity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_LEARN.getValue() && activity.getTypeId().intValue() != EcConstants.ActivityType.DIALOG_SPEAK.getValue()) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Collects the activities that share one sequence number within a unit.
     */
    private class Item {
        Integer sequence;
        List<Activity> activities;

        private Item() {
            this.activities = new ArrayList<>();
        }

        public Integer getSequence() {
            return this.sequence;
        }

        public void setSequence(Integer sequence) {
            this.sequence = sequence;
        }

        public List<Activity> getActivities() {
            return this.activities;
        }
    }
}
