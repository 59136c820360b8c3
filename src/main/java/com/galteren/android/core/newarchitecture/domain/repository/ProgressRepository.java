/*
 * Declares the learning-progress contract, which reads progress and summaries for dialogs,
 * courses, activities and experience points, and queues and manages progress events. Most reads
 * come in pairs with the same parameters, one plain and one with a FromCache suffix, so callers
 * choose the variant per call. Reads return RxJava Observables or Singles, writes return
 * Completables, and hasStartedOrCompletedActivity is the only synchronous member. Progress events
 * move through save, update, load, mark and delete calls keyed by user id.
 */
package com.galteren.android.core.newarchitecture.domain.repository;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ActivitySummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ProgressEvent;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorCourseRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorDialogRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseProgress;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * All reactive results are cold contracts: callers must subscribe, and errors arrive through the
 * stream rather than being thrown.
 */
public interface ProgressRepository extends Repository {

    Observable<ActivityProgress> getActivityProgressFromCache(long activityId);

    /**
     * This is overloaded with the Long version below: the list form yields one map keyed by dialog
     * id, while the single-id form yields a bare DialogProgress.
     */
    Observable<Map<Long, DialogProgress>> getDialogProgress(List<Long> dialogIds);

    Observable<Map<Long, CourseProgress>> getCoursesProgress(List<Long> courseIds);

    Observable<Map<Long, CourseProgress>> getCoursesProgressFromCache(List<Long> courseIds);

    Observable<DialogProgress> getDialogProgress(Long dialogId);

    Observable<DialogProgress> getDialogProgressFromCache(Long dialogId);

    /**
     * This map is keyed by the Dialog objects passed in, not by id, so lookups need the same
     * Dialog instances or ones equal to them.
     */
    Observable<Map<Dialog, DialogProgress>> getDialogProgressMap(List<Dialog> dialogs);

    Observable<Map<Long, DialogProgress>> getDialogProgressFromCache(List<Long> dialogIds);

    Observable<Map<Dialog, DialogProgress>> getDialogProgressMapFromCache(List<Dialog> dialogs);

    /**
     * The result is paged by limit and offset, and progressStatus is a raw int, so callers must
     * pass a value the implementation understands.
     */
    Observable<List<Dialog>> getClassDialogsByProgressStatusFromCache(int progressStatus, String accessMechanism, int limit, int offset);

    Observable<List<Course>> getClassCoursesByProgressStatusFromCache(int progressStatus, String accessMechanism, int limit, int offset);

    /**
     * The results are restricted to progress at or after since and capped at limit entries; the
     * Level variant below filters by LevelGroup instead of status.
     */
    Observable<List<DialogProgress>> getRecentDialogProgressesByStatusFromCache(int progressStatus, Date since, int limit);

    Observable<List<DialogProgress>> getRecentDialogProgressesByLevelFromCache(LevelGroup levelGroup, Date since, int limit);

    /**
     * This pages by pageNumber and fetchSize rather than offset, and it also takes the count of
     * completed items, so both counters must come from the same listing.
     */
    Observable<List<Long>> getClassDialogAccess(long userId, long classId, int fetchSize, int completedDialogsCount, int pageNumber);

    Observable<List<Long>> getClassCourseAccess(long userId, long classId, int fetchSize, int completedCoursesCount, int pageNumber);

    /**
     * classId and findDuration are boxed here, which allows null, unlike findProgressStatus.
     */
    Observable<List<Long>> searchUserDialogAccess(LevelGroup findLevelGroupId, Long classId, String findText, Integer findDuration, int findProgressStatus);

    Observable<List<Long>> searchUserCourseAccess(LevelGroup findLevelGroupId, String findText, Integer findNumberOfVideos, int findProgressStatus, int pageNumber);

    Observable<CourseProgress> getCourseProgressFromCache(Long courseId);

    Observable<CourseProgress> getCourseProgress(Long courseId);

    Observable<ActivitySummary> getUserActivitySummaryFromCache();

    Observable<ActivitySummary> getUserActivitySummary();

    Observable<ActivitySummary> getUserActivitySummaryWithRange(Date from, Date to);

    Observable<ActivityProgress> getDialogActivityProgressFromCache(long dialogId, EcConstants.ActivityType activityType);

    Observable<Long> countCompletedDialogs();

    Observable<TutorDialogRecommendation> getDialogRecommendation(long count, int currentLevel, long userId);

    Observable<TutorCourseRecommendation> getCourseRecommendation(long countOfCourses, int currentLevel, long userId);

    Observable<ExperiencePoints> loadExperiencePoints();

    Observable<ExperiencePoints> loadExperiencePointsFromCache();

    Observable<Integer> getAccumulatedExperiencePoints();

    Observable<Integer> getAccumulatedExperiencePointsFromCache();

    Observable<Integer> getCompletedActivityTypeCount(int type);

    Observable<Integer> getCompletedActivityTypeCountFromCache(int type);

    Observable<Integer> getCompletedVideoCountFromCache();

    /**
     * This is synchronous, unlike every other member, so it blocks the caller until the answer is
     * known.
     */
    boolean hasStartedOrCompletedActivity();

    Observable<Integer> getSyncedDialogCount();

    /**
     * There are single and list overloads for saving, updating and deleting events; each
     * Completable only signals completion or an error and carries no data.
     */
    Completable saveProgress(ProgressEvent progressEvent);

    Completable saveProgress(List<ProgressEvent> progressEvents);

    Completable updateProgressEvent(ProgressEvent progressEvent);

    Completable updateProgressEvents(List<ProgressEvent> progressEvents);

    /**
     * This Single emits one list, possibly empty, of events for the user that match the given
     * retry strategy.
     */
    Single<List<ProgressEvent>> loadErrorEvents(long userId, EcConstants.EventRetryStrategy retryStrategy);

    /**
     * The Integer emitted is the number of events that were changed to newStatus.
     */
    Observable<Integer> markErrorEventsAs(EcConstants.EventStatus newStatus, EcConstants.EventRetryStrategy retryStrategy);

    Completable updateContentPaywallHits();

    Completable deleteProgressEvent(ProgressEvent progressEvent);

    Completable deleteProgressEvents(List<ProgressEvent> progressEvents);

    /**
     * This caps the number of events at limit, whereas loadAllProgressEvents returns every event
     * for the user.
     */
    Single<List<ProgressEvent>> loadProgressEvents(long userId, int limit);

    Single<List<ProgressEvent>> loadAllProgressEvents(long userId);

    Single<List<ProgressEvent>> loadErrorEventsWithRetryStrategy(long userId, EcConstants.EventRetryStrategy retryStrategy);

    Completable notifyCourseClassVisit(Long classId);

    Completable notifyDialogClassVisit(Long classId);
}
