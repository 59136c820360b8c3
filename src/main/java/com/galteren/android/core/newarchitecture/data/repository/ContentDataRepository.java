/*
 * Serves dialogs, courses, goals and word search results to the domain layer by handing each
 * request to one of eight injected data stores, one cache store and one cloud store per content
 * kind. Each method whose name ends in FromCache reads a cache store, and every other method calls
 * a cloud store. Callers therefore choose the source by choosing the method, and no method falls
 * back from one store to the other. Most methods return the store's stream unchanged.
 * getAccountRecommendedDialog routes its network stream through the inherited getCache helper
 * under a key built from page and size, and getCourse maps its result into a presentation model.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.CourseSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Goal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnit;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheGoalDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudGoalDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.model.CourseVM;
import com.galteren.android.core.util.CachedConnectibleObservable;
import com.galteren.android.core.util.HashCodeBuilder;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Content (dialogs, courses, goals and words from cache and network)
 */
@SuppressWarnings("LineLength")
@Singleton
public class ContentDataRepository extends BaseCachingRepository implements ContentRepository {

    private static final String TAG = "ContentDataRepository";

    /**
     * The stores come in cache/cloud pairs per content kind. Each is assigned only in the
     * constructor, and the methods below only read them.
     */
    private CacheDialogDataStore cacheDialogDataStore;
    private CloudDialogDataStore cloudDialogDataStore;
    private CacheCourseDataStore cacheCourseDataStore;
    private CloudCourseDataStore cloudCourseDataStore;
    private CacheGoalDataStore cacheGoalDataStore;
    private CloudGoalDataStore cloudGoalDataStore;
    private CacheWordDataStore cacheWordDataStore;
    private CloudWordDataStore cloudWordDataStore;

    /**
     * Lifetime in milliseconds (8_000, that is eight seconds) handed to getCache together with the
     * recommendation key. Only getAccountRecommendedDialog uses it.
     */
    private static final int RECOMMENDATION_VIDOES_CACHE_TIMEOUT_MS = 8_000;

    /**
     * Each argument is stored as given, with no null check. A missing store therefore shows up
     * only as a NullPointerException when a method that uses it is called.
     */
    @Inject
    public ContentDataRepository(CacheDialogDataStore cacheDialogDataStore,
                                 CloudDialogDataStore cloudDialogDataStore,
                                 CacheCourseDataStore cacheCourseDataStore,
                                 CloudCourseDataStore cloudCourseDataStore,
                                 CacheGoalDataStore cacheGoalDataStore,
                                 CloudGoalDataStore cloudGoalDataStore,
                                 CacheWordDataStore cacheWordDataStore,
                                 CloudWordDataStore cloudWordDataStore) {

        this.cacheDialogDataStore = cacheDialogDataStore;
        this.cloudDialogDataStore = cloudDialogDataStore;
        this.cacheCourseDataStore = cacheCourseDataStore;
        this.cloudCourseDataStore = cloudCourseDataStore;
        this.cacheGoalDataStore = cacheGoalDataStore;
        this.cloudGoalDataStore = cloudGoalDataStore;
        this.cacheWordDataStore = cacheWordDataStore;
        this.cloudWordDataStore = cloudWordDataStore;
    }

    @Override
    public Observable<DialogSearch> searchDialog(Long userId,
                                                 int level,
                                                 LevelGroup levelGroup,
                                                 String langCode,
                                                 int page,
                                                 int size,
                                                 boolean includeLevelGroup) {
        // Network search. searchDialogFromCache takes the same seven arguments in the same order,
        // so a caller can query either source with identical parameters.
        return cloudDialogDataStore.search(userId, level, levelGroup, langCode, page, size, includeLevelGroup);
    }

    @Override
    public Observable<DialogSearch> searchDialogFromCache(Long userId,
                                                          int level,
                                                          LevelGroup levelGroup,
                                                          String langCode,
                                                          int page, int size,
                                                          boolean includeLevelGroup) {
        return cacheDialogDataStore.search(userId, level, levelGroup, langCode, page, size, includeLevelGroup);
    }

    @Override
    public Observable<DialogProgress> dialogProgressById(long id) {
        return cloudDialogDataStore.getDialogProgress(id);
    }

    @Override
    public Observable<DialogProgress> dialogProgressByIdFromCache(long id) {
        return cacheDialogDataStore.getDialogProgress(id);
    }

    /**
     * uiLang is passed straight to the cloud store together with the id list. An empty list is
     * handed on as is, and the store decides what it returns.
     */
    @Override
    public Observable<List<Dialog>> getDialogsByIds(List<Long> ids, String uiLang) {
        return cloudDialogDataStore.getDialogsByIds(ids, uiLang);
    }

    @Override
    public Observable<Dialog> getDialogByIdFromCache(long id) {
        return cacheDialogDataStore.getDialogById(id);
    }

    @Override
    public Observable<List<Dialog>> getDialogsByIdsFromCache(List<Long> ids, String uiLang) {
        return cacheDialogDataStore.getDialogsByIds(ids, uiLang);
    }

    /**
     * Reads the dialog cache by level group and language, paged by page and size. Nothing here
     * validates the page or size values.
     */
    @Override
    public Observable<List<Dialog>> getClassDialogsByLevelFromCache(LevelGroup levelGroup,
                                                                      String langCode,
                                                                      int page,
                                                                      int size) {
        return cacheDialogDataStore.getClassDialogByLevel(levelGroup, langCode, page, size);
    }

    /**
     * Returns courses, not dialogs: it asks the course cache store for class courses by level
     * group, language, page and size.
     */
    @Override
    public Observable<List<Course>> getCoursesDialogsByLevelFromCache(LevelGroup levelGroup,
                                                                      String langCode,
                                                                      int page,
                                                                      int size) {
        return cacheCourseDataStore.getClassCoursesByLevel(levelGroup, langCode, page, size);
    }

    @Override
    public Observable<List<Course>> getCoursesMetadata(List<Long> ids, String language) {
        return cloudCourseDataStore.getCourseMetadata(ids, language);
    }

    @Override
    public Observable<List<Course>> getCoursesMetadataFromCache(List<Long> ids, String uiLang) {
        return cacheCourseDataStore.getCourseMetadata(ids, uiLang);
    }

    /**
     * Returns an Observable of the data Course for one id and UI language. getCourse further down
     * is the Single variant that returns a presentation model instead.
     */
    @Override
    public Observable<Course> getCourseById(long id, String uiLang) {
        return cloudCourseDataStore.getCourse(id, uiLang);
    }

    @Override
    public Observable<Course> getCourseByIdFromCache(long id, String uiLang) {
        return cacheCourseDataStore.getCourse(id, uiLang);
    }

    @Override
    public Observable<CourseUnit> getCourseUnitFromCache(long unitId) {
        return cacheCourseDataStore.getCourseUnit(unitId);
    }

    /**
     * Returns a plain long rather than a stream, so the cache lookup runs on the calling thread
     * and its result is available as soon as the call returns.
     */
    @Override
    public long getDialogIdByActivityIdFromCache(long activityId) {
        return cacheDialogDataStore.getDialogIdFromCacheByActivityId(activityId);
    }

    @Override
    public Observable<List<GoalId>> getGoalIdsFromCache() {
        return cacheGoalDataStore.getGoalIds();
    }

    /**
     * forceLoad and uiLang are passed through untouched; the cloud goal store alone decides what
     * forceLoad changes.
     */
    @Override
    public Observable<List<GoalId>> getGoalIdsFromNetwork(boolean forceLoad, String uiLang) {
        return cloudGoalDataStore.getGoalIds(forceLoad, uiLang);
    }

    /**
     * Argument order differs from the store call only in name, not position: goalIds, uiLang and
     * forceLoad go through in the order received.
     */
    @Override
    public Observable<List<Goal>> loadGoalsById(List<Long> goalIds, String uiLang, boolean forceLoad) {
        return cloudGoalDataStore.loadGoalsById(goalIds, uiLang, forceLoad);
    }

    @Override
    public Observable<List<Goal>> getGoalsByIdFromCache(List<Long> goalIds, String uiLang) {
        return cacheGoalDataStore.getGoalsByIdFromCache(goalIds, uiLang);
    }

    /**
     * The network request for this page and size is shared through the inherited cache.
     * Subscribers that resolve to the same cache entry within
     * RECOMMENDATION_VIDOES_CACHE_TIMEOUT_MS receive the stream that getCache keeps for that key.
     */
    @Override
    public Observable<List<Dialog>> getAccountRecommendedDialog(int page, int size) {
        // The key combines a fixed label with page and size. For example, page 0 with size 20 and
        // page 1 with size 20 feed different values into the builder, so they look up separate
        // entries.
        long recommendationHashKey = new HashCodeBuilder()
            .append("getAccountRecommendedDialog()")
            .append(page)
            .append(size)
            .toHashCode();

        // fromCallable defers the cache lookup until subscription. Each subscriber therefore
        // consults getCache at the moment it subscribes, not when this method was called.
        return Observable.fromCallable(
            () -> {
                // The cloud observable is built as an argument on every subscription, even when
                // getCache already holds an entry for this key. Whether that observable gets used
                // is up to getCache.
                final CachedConnectibleObservable<List<Dialog>>
                    cacheEntry = getCache(
                        recommendationHashKey,
                        cloudDialogDataStore.getAccountRecommendedDialogs(page, size),
                        RECOMMENDATION_VIDOES_CACHE_TIMEOUT_MS);
                // The callable emits the entry's observable as a single item. The flatMap below
                // unwraps it, so subscribers receive the dialog lists themselves.
                return cacheEntry.getObservable();
            })
            .flatMap(value -> value);
    }

    @Override
    public Observable<List<Dialog>> getAccountRecommendedDialogFromCache(int page, int size) {
        return cacheDialogDataStore.getAccountRecommendedDialogs(page, size);
    }

    @Override
    public Observable<CourseAccess> getCourseAccessFromCache(long courseId) {
        return cacheCourseDataStore.getCourseAccess(courseId);
    }

    @Override
    public Observable<List<Dialog>> getDialogRecommendation(long dialogId, Long userId) {
        return cloudDialogDataStore.getDialogRecommendation(dialogId, userId);
    }

    /**
     * Returns the cloud store's Completable unchanged; nothing is written to the dialog cache by
     * this method.
     */
    @Override
    public Completable loadDialogsOfTheDay() {
        return cloudDialogDataStore.loadDialogsOfTheDay();
    }

    @Override
    public Observable<CourseSearchResult> searchCoursesByTerm(String term, int page, int size) {
        return cloudCourseDataStore.searchCoursesByTerm(term, page, size);
    }

    @Override
    public Observable<DialogSearchResult> searchDialogsByTerm(String term, int page, int size) {
        return cloudDialogDataStore.searchDialogsByTerm(term, page, size);
    }

    /**
     * Word search goes only to the cloud word store, through its searchWordsTerm method.
     */
    @Override
    public Observable<WordSearchResult> searchWordsByTerm(String term, int page, int size) {
        return cloudWordDataStore.searchWordsTerm(term, page, size);
    }

    /**
     * Completes or fails as the cloud course store does; no cached course data is updated here.
     */
    @Override
    public Completable addCourse(long id) {
        return cloudCourseDataStore.addCourse(id);
    }

    /**
     * Unlike getCourseById, this returns a Single and wraps the data course in a CourseVM, which
     * callers see only as CourseModel. If the store signals an error, map is skipped and the error
     * passes through as is.
     */
    @Override
    public Single<CourseModel> getCourse(long id, boolean includeUnits, boolean includeUserData) {
        return cloudCourseDataStore.getCourse(id, includeUnits, includeUserData)
            .map(CourseVM::new);
    }

    /**
     * Does nothing: the stores are called directly with no transaction around them, so pairing
     * this with endTransaction has no effect.
     */
    @Override
    public void startTransaction() {

    }

    /**
     * Also empty, so it can be called without a preceding startTransaction.
     */
    @Override
    public void endTransaction() {

    }

}
