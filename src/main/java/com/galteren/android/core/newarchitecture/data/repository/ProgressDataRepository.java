/*
 * Routes every ProgressRepository call to one of fourteen injected data stores. The calls cover
 * experience points, dialog and course progress, activity counts, recommendations, class visits,
 * content access and progress events. Many operations come in pairs: the plain method reads a
 * cloud-named store and its FromCache twin reads the matching cache-named store, and each hands
 * back the store's Observable, Single or Completable unchanged. Only updateContentPaywallHits
 * combines stores, and only the single-event saveProgress alters its argument before passing it
 * on. No state is kept beyond the store references assigned once in the constructor.
 */
package com.galteren.android.core.newarchitecture.data.repository;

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
import com.galteren.android.core.newarchitecture.data.store.contract.CacheActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheContentAccessDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheRecommendationDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.ClassDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudContentAccessDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudProgressEventDataStore;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProgressDataRepository implements ProgressRepository {
    /**
     * The cloud store backs loadExperiencePoints and getAccumulatedExperiencePoints, and the cache
     * store backs their FromCache twins.
     */
    private CloudExperiencePointDataStore cloudExperiencePointDataStore;
    private CacheExperiencePointDataStore cacheExperiencePointDataStore;

    /**
     * The cloud dialog store serves live progress lookups and access searches. The cache dialog
     * store serves the FromCache lookups, the recent-progress lists, the counts and the
     * started-or-completed check.
     */
    private CloudDialogDataStore cloudDialogDataStore;
    private CacheDialogDataStore cacheDialogDataStore;
    /**
     * No cloud recommendation store is injected, so both recommendation methods read from this
     * cache store.
     */
    private CacheRecommendationDataStore cacheRecommendationDataStore;
    /**
     * Used by only two methods, the dialog and course class-visit notifications.
     */
    private ClassDataStore classDataStore;
    private CloudCourseDataStore cloudCourseDataStore;
    private CacheCourseDataStore cacheCourseDataStore;
    /**
     * The cache activity store backs activity progress, completed-type counts, the video count and
     * the cached summary; the cloud store backs the live counts, the summary and the date-range
     * summary.
     */
    private CacheActivityDataStore cacheActivityDataStore;
    private CloudActivityDataStore cloudActivityDataStore;
    /**
     * Both content-access stores are used only by updateContentPaywallHits.
     */
    private CacheContentAccessDataStore cacheContentAccessDataStore;
    private CloudContentAccessDataStore cloudContentAccessDataStore;
    /**
     * The cloud event store is used only by the list overload of saveProgress; every other event
     * operation, including the single-event save, goes to the cache store.
     */
    private CloudProgressEventDataStore cloudProgressEventDataStore;
    private CacheProgressEventDataStore cacheProgressEventDataStore;

    /**
     * Each field is assigned by name, so the parameter order, which places ClassDataStore after
     * the course stores, does not have to match the field order. Adding a store needs a field, a
     * parameter and an assignment. Nothing is checked for null here, so a missing store shows up
     * only when a method that uses it runs.
     */
    @Inject
    public ProgressDataRepository(CloudExperiencePointDataStore cloudExperiencePointDataStore,
                                  CacheExperiencePointDataStore cacheExperiencePointDataStore,
                                  CloudDialogDataStore cloudDialogDataStore,
                                  CacheDialogDataStore cacheDialogDataStore,
                                  CacheRecommendationDataStore cacheRecommendationDataStore,
                                  CloudCourseDataStore cloudCourseDataStore, CacheCourseDataStore cacheCourseDataStore,
                                  ClassDataStore classDataStore,
                                  CacheActivityDataStore cacheActivityDataStore,
                                  CloudActivityDataStore cloudActivityDataStore,
                                  CacheContentAccessDataStore cacheContentAccessDataStore,
                                  CloudContentAccessDataStore cloudContentAccessDataStore,
                                  CloudProgressEventDataStore cloudProgressEventDataStore,
                                  CacheProgressEventDataStore cacheProgressEventDataStore) {
        this.cloudExperiencePointDataStore = cloudExperiencePointDataStore;
        this.cacheExperiencePointDataStore = cacheExperiencePointDataStore;
        this.cloudDialogDataStore = cloudDialogDataStore;
        this.cacheDialogDataStore = cacheDialogDataStore;
        this.cacheRecommendationDataStore = cacheRecommendationDataStore;
        this.classDataStore = classDataStore;
        this.cloudCourseDataStore = cloudCourseDataStore;
        this.cacheCourseDataStore = cacheCourseDataStore;
        this.cacheActivityDataStore = cacheActivityDataStore;
        this.cloudActivityDataStore = cloudActivityDataStore;
        this.cacheContentAccessDataStore = cacheContentAccessDataStore;
        this.cloudContentAccessDataStore = cloudContentAccessDataStore;
        this.cloudProgressEventDataStore = cloudProgressEventDataStore;
        this.cacheProgressEventDataStore = cacheProgressEventDataStore;
    }

    @Override
    public Observable<ExperiencePoints> loadExperiencePoints() {
        // Goes straight to the cloud store with no cache fallback; callers who want cached data
        // must call loadExperiencePointsFromCache themselves.
        return cloudExperiencePointDataStore.experiencePoints();
    }

    @Override
    public Observable<ExperiencePoints> loadExperiencePointsFromCache() {
        return cacheExperiencePointDataStore.experiencePoints();
    }

    @Override
    public Observable<DialogProgress> getDialogProgress(Long dialogId) {
        // Looks up a single id. The List overload below returns a map keyed by dialog id, while
        // getDialogProgressMap keys its map by the Dialog objects themselves.
        return cloudDialogDataStore.getDialogProgress(dialogId);
    }

    @Override
    public Observable<DialogProgress> getDialogProgressFromCache(Long dialogId) {
        return cacheDialogDataStore.getDialogProgress(dialogId);
    }

    @Override
    public Observable<Map<Long, DialogProgress>> getDialogProgress(List<Long> dialogIdList) {
        // Maps to the store's getDialogProgressByIds rather than to a getDialogProgress overload,
        // so the id list and the Dialog list go down separate store paths.
        return cloudDialogDataStore.getDialogProgressByIds(dialogIdList);
    }

    @Override
    public Observable<Map<Long, DialogProgress>> getDialogProgressFromCache(List<Long> dialogIdList) {
        return cacheDialogDataStore.getDialogProgressByIds(dialogIdList);
    }

    @Override
    public Observable<Map<Dialog, DialogProgress>> getDialogProgressMap(List<Dialog> dialogList) {
        // Passing whole Dialog objects selects the store's getDialogProgress(List) overload, so
        // the resulting map is keyed by Dialog, not by id.
        return cloudDialogDataStore.getDialogProgress(dialogList);
    }

    @Override
    public Observable<Map<Dialog, DialogProgress>> getDialogProgressMapFromCache(List<Dialog> dialogList) {
        return cacheDialogDataStore.getDialogProgress(dialogList);
    }

    @Override
    public Observable<Integer> getAccumulatedExperiencePoints() {
        return cloudExperiencePointDataStore.getAccumulatedExperiencePoints();
    }

    @Override
    public Observable<Integer> getAccumulatedExperiencePointsFromCache() {
        return cacheExperiencePointDataStore.getAccumulatedExperiencePoints();
    }

    @Override
    public Observable<TutorCourseRecommendation> getCourseRecommendation(long courseId, int numberOfItems, long tailItemId) {
        // Reads the cache store even though the method name has no FromCache suffix; numberOfItems
        // and tailItemId are forwarded unchanged.
        return cacheRecommendationDataStore.getCourseRecommendation(courseId, numberOfItems, tailItemId);
    }

    @Override
    public Observable<TutorDialogRecommendation> getDialogRecommendation(long dialogId, int numberOfItems, long tailItemId) {
        return cacheRecommendationDataStore.getDialogRecommendation(dialogId, numberOfItems, tailItemId);
    }

    @Override
    public boolean hasStartedOrCompletedActivity() {
        // Returns a plain boolean rather than a stream, so the answer is produced during the call
        // itself, on the caller's thread.
        return cacheDialogDataStore.hasStartedOrCompletedActivity();
    }

    @Override
    public Observable<List<DialogProgress>> getRecentDialogProgressesByStatusFromCache(int status, Date date, int limit) {
        // status, date and limit are forwarded as given; how the store reads them decides which
        // progress entries are returned.
        return cacheDialogDataStore.recentDialogProgressByStatus(status, date, limit);
    }

    @Override
    public Observable<List<DialogProgress>> getRecentDialogProgressesByLevelFromCache(LevelGroup levelGroup, Date date, int limit) {
        return cacheDialogDataStore.recentDialogProgressByLevel(levelGroup, date, limit);
    }

    @Override
    public Observable<List<Long>> searchUserDialogAccess(LevelGroup levelGroup, Long userId,
                                                         String searchQ, Integer sortOrder, int statusId) {
        // sortOrder is a boxed Integer and is forwarded as is, including when it is null.
        return cloudDialogDataStore.searchUserDialogAccess(levelGroup, userId, searchQ, sortOrder, statusId);
    }

    @Override
    public Observable<List<Long>> getClassDialogAccess(long levelGroup, long userId,
                                                       int classId, int skipSize, int topSize) {
        // levelGroup is a raw long here, unlike the LevelGroup enum taken by
        // searchUserDialogAccess; skipSize and topSize go to the store unchanged.
        return cloudDialogDataStore.getClassDialogAccess(levelGroup, userId, classId, skipSize, topSize);
    }

    @Override
    public Observable<List<Long>> searchUserCourseAccess(LevelGroup levelGroup, String searchQ,
                                                         Integer sortOrder, int statusId, int takeSize) {
        // Unlike the dialog search, this takes no userId and limits results with takeSize.
        return cloudCourseDataStore.searchUserCourseAccess(levelGroup, searchQ, sortOrder, statusId, takeSize);
    }

    @Override
    public Observable<List<Long>> getClassCourseAccess(long levelGroup, long userId, int classId,
                                                       int skipSize, int takeSize) {
        return cloudCourseDataStore.getClassCourseAccess(levelGroup, userId, classId, skipSize, takeSize);
    }

    @Override
    public Observable<List<Dialog>> getClassDialogsByProgressStatusFromCache(int statusId, String searchQuery, int pageNumber, int offset) {
        // pageNumber and offset are forwarded as given; this repository does no paging arithmetic
        // of its own.
        return cacheDialogDataStore.getClassDialogByProgress(statusId, searchQuery, pageNumber, offset);
    }

    @Override
    public Observable<List<Course>> getClassCoursesByProgressStatusFromCache(int statusId, String searchQuery, int pageNumber, int offset) {
        return cacheCourseDataStore.getClassCoursesByProgressStatus(statusId, searchQuery, pageNumber, offset);
    }

    @Override
    public Completable notifyDialogClassVisit(Long classId) {
        // Dialog and course visits go through the same class store but call separate methods, so
        // each kind of visit is recorded on its own.
        return classDataStore.updateDialogClassVisit(classId);
    }

    @Override
    public Completable notifyCourseClassVisit(Long classId) {
        return classDataStore.updateCourseClassVisit(classId);
    }

    @Override
    public Observable<Map<Long, CourseProgress>> getCoursesProgress(List<Long> courseIdList) {
        return cloudCourseDataStore.getCoursesProgressMap(courseIdList);
    }

    @Override
    public Observable<Map<Long, CourseProgress>> getCoursesProgressFromCache(List<Long> courseIdList) {
        return cacheCourseDataStore.getCoursesProgressMap(courseIdList);
    }

    @Override
    public Observable<CourseProgress> getCourseProgress(Long courseId) {
        return cloudCourseDataStore.getCourseProgress(courseId);
    }

    @Override
    public Observable<CourseProgress> getCourseProgressFromCache(Long courseId) {
        return cacheCourseDataStore.getCourseProgress(courseId);
    }

    @Override
    public Observable<ActivityProgress> getActivityProgressFromCache(long activityId) {
        // Activity progress is available only from the cache store; no cloud counterpart is
        // offered.
        return cacheActivityDataStore.getActivityProgress(activityId);
    }

    @Override
    public Observable<Integer> getCompletedActivityTypeCount(int itemType) {
        // itemType is a raw int forwarded to the cloud store.
        return cloudActivityDataStore.countCompletedActivityType(itemType);
    }

    @Override
    public Observable<Integer> getCompletedActivityTypeCountFromCache(int itemType) {
        return cacheActivityDataStore.countCompletedActivityType(itemType);
    }

    @Override
    public Observable<Integer> getCompletedVideoCountFromCache() {
        // The completed-video count exists only on the cache side.
        return cacheActivityDataStore.getCompletedVideoCount();
    }

    @Override
    public Observable<ActivitySummary> getUserActivitySummary() {
        return cloudActivityDataStore.getActivitySummary();
    }

    @Override
    public Observable<ActivitySummary> getUserActivitySummaryFromCache() {
        return cacheActivityDataStore.getActivitySummary();
    }

    @Override
    public Observable<ActivitySummary> getUserActivitySummaryWithRange(Date minDate, Date maxDate) {
        // The date-range summary exists only on the cloud side; both dates are forwarded
        // unchanged.
        return cloudActivityDataStore.getUserActivitySummaryWithRange(minDate, maxDate);
    }


    @Override
    public Observable<ActivityProgress> getDialogActivityProgressFromCache(long dialogId, EcConstants.ActivityType activityType) {
        // Served by the dialog cache store, not the activity store, keyed by dialog id plus
        // activityType.
        return cacheDialogDataStore.getDialogActivityProgress(dialogId, activityType);
    }

    @Override
    public Completable updateContentPaywallHits() {
        // Completable.merge subscribes to both entries together. The first caches dialog content
        // access from the cloud store and, only after that completes, updates paywall hits in the
        // cache. The second caches course content access without waiting for the first. The result
        // completes once both finish, and an error from either ends it with that error. The
        // paywall update waits only on dialog access, not on course access.
        return Completable.merge(Arrays.asList(cloudContentAccessDataStore.cacheDialogContentAccess().andThen(cacheContentAccessDataStore.updatePaywallHitsWithContentAccess()),
                cloudContentAccessDataStore.cacheCourseContentAccess()));
    }

    @Override
    public Observable<Integer> getSyncedDialogCount() {
        // Emits an Integer, whereas countCompletedDialogs below emits a Long; the two counts come
        // from separate store methods.
        return cacheDialogDataStore.getSyncedDialogCount();
    }

    @Override
    public Observable<Long> countCompletedDialogs() {
        return cacheDialogDataStore.countCompletedDialogs();
    }

    @Override
    public void startTransaction() {
    }

    @Override
    public void endTransaction() {
    }

    @Override
    public Completable saveProgress(List<ProgressEvent> progressEventList) {
        // The list overload sends events to the cloud store, while the single-event overload at
        // the end writes to the cache. Choosing the overload therefore chooses where the events
        // go.
        return cloudProgressEventDataStore.saveProgress(progressEventList);
    }

    @Override
    public Single<List<ProgressEvent>> loadProgressEvents(long userId, int limit) {
        // userId and limit are forwarded unchanged; the cache store decides which events make up
        // the first limit entries.
        return cacheProgressEventDataStore.loadProgressEvents(userId, limit);
    }

    @Override
    public Single<List<ProgressEvent>> loadErrorEvents(long userId, EcConstants.EventRetryStrategy retryStrategy) {
        // Calls the store's loadErrorEvents, a separate method from
        // loadErrorEventsWithRetryStrategy even though both take the same arguments.
        return cacheProgressEventDataStore.loadErrorEvents(userId, retryStrategy);
    }

    @Override
    public Single<List<ProgressEvent>> loadAllProgressEvents(long userId) {
        return cacheProgressEventDataStore.loadAllProgressEvents(userId);
    }

    @Override
    public Completable updateProgressEvents(List<ProgressEvent> progressEvents) {
        // Batch form of updateProgressEvent; both write only to the cache event store.
        return cacheProgressEventDataStore.updateProgressEvents(progressEvents);
    }

    @Override
    public Completable updateProgressEvent(ProgressEvent progressEvent) {
        return cacheProgressEventDataStore.updateProgressEvent(progressEvent);
    }

    @Override
    public Completable deleteProgressEvent(ProgressEvent progressEvent) {
        return cacheProgressEventDataStore.deleteProgressEvent(progressEvent);
    }

    @Override
    public Completable deleteProgressEvents(List<ProgressEvent> progressEventList) {
        return cacheProgressEventDataStore.deleteProgressEvents(progressEventList);
    }

    @Override
    public Observable<Integer> markErrorEventsAs(EcConstants.EventStatus status, EcConstants.EventRetryStrategy retryStrategy) {
        // status and retryStrategy are forwarded unchanged, and the Integer result comes straight
        // from the store.
        return cacheProgressEventDataStore.markErrorEventsAs(status, retryStrategy);
    }

    @Override
    public Single<List<ProgressEvent>> loadErrorEventsWithRetryStrategy(long userId, EcConstants.EventRetryStrategy retryStrategy) {
        // Kept separate from loadErrorEvents because it reaches a different cache store method.
        return cacheProgressEventDataStore.loadErrorEventsWithRetryStrategy(userId, retryStrategy);
    }

    @Override
    public Completable saveProgress(ProgressEvent progressEvent) {
        // The status is set to PENDING on the caller's own object when this method is called,
        // before any subscription. The caller therefore sees the change even if the returned
        // Completable is never subscribed, and a null event throws NullPointerException at this
        // point.
        progressEvent.setStatus(EcConstants.EventStatus.PENDING.getValue());
        // Only the cache event store receives the event here; nothing is sent to the cloud store.
        return cacheProgressEventDataStore.saveProgressEvent(progressEvent);
    }
}
