/*
 * Serves class data as RxJava Observables: class lists, reports, goals, announcements, leader
 * boards, dialogs and courses. Most methods wrap a call on the account, progress or content
 * manager singleton in getCache from the base repository, each with its own timeout. Each cached
 * method builds a long key from a method tag and its arguments, defers the getCache call with
 * fromCallable so it runs on subscription, and then flattens the Observable that getCache returns.
 * Group lookups, cache-only reads and enrolled classes go straight to the managers, and the last
 * accessed class id goes through the injected preference source.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;
import android.support.annotation.Nullable;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountClassGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Class;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassAnnouncement;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassGoal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassLeaderBoard;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.data.source.preference.UserPreferenceSource;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.util.CachedConnectibleObservable;
import com.galteren.android.core.util.HashCodeBuilder;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ClassDataRepository extends BaseCachingRepository implements ClassRepository
{

    private Context context;
    /**
     * The manager singletons are fetched once, at construction, and every method shares them;
     * getClassGroupId and getClassGroup call EcContentManager.getInstance() directly instead of
     * using this field.
     */
    private EcAccountManager ecAccountManager = EcAccountManager.getInstance();
    private EcProgressManager ecProgressManager = EcProgressManager.getInstance();
    private EcContentManager ecContentManager = EcContentManager.getInstance();
    private UserPreferenceSource userPreferenceSource;

    private Map<Long, CachedConnectibleObservable> cache = new HashMap<>();

    /**
     * These are cache lifetimes in milliseconds, passed to getCache by data type:
     * MINUTES.toMillis(1) is 60000 and SECONDS.toMillis(15) is 15000, and leader boards use the
     * shortest, at 2000.
     */
    private static final long COURSES_CACHE_TIME_OUT = TimeUnit.MINUTES.toMillis(1);
    private static final long LEADER_BOARD_CACHE_TIMEOUT_MSEC = TimeUnit.SECONDS.toMillis(2);
    private static final long CLASS_GOAL_CACHE_TIMEOUT_MSEC = TimeUnit.MINUTES.toMillis(1);
    private static final long ANNOUNCEMENT_CACHE_TIMEOUT_MSEC = TimeUnit.SECONDS.toMillis(15);
    private static final long CLASSES_CACHE_TIMEOUT_MSEC = TimeUnit.SECONDS.toMillis(15);
    private static final long REPORT_CACHE_TIMEOUT_MSEC = TimeUnit.SECONDS.toMillis(15);
    private static final long DIALOGS_CACHE_TIMEOUT_MSEC = TimeUnit.MINUTES.toMillis(1);

    /**
     * The constructor injects only the context and preferences; the manager fields come from their
     * singletons rather than from injection.
     */
    @Inject
    public ClassDataRepository(Context context, UserPreferenceSource userPreferenceSource)
    {
        this.context = context;
        this.userPreferenceSource = userPreferenceSource;
    }

    @Override
    public Observable<Class> getClasses(long accountId)
    {
        // Mixing a method tag into the key with the arguments keeps the entries for different
        // methods apart when they are called with the same ids.
        long key = new HashCodeBuilder().append("getClasses()").append(accountId).toHashCode();
        // fromCallable postpones both the manager call and the getCache lookup until subscription,
        // so every subscriber runs them afresh; the callable yields an Observable, and
        // flatMap(observable -> observable) subscribes to it and re-emits its items.
        return Observable
                .fromCallable(() -> getCache(key, ecAccountManager.getClasses(context, accountId), CLASSES_CACHE_TIMEOUT_MSEC).getObservable())
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<Class> getClassesFromCache(long accountId)
    {
        // This reads the manager's own cache directly, bypassing getCache and its timeout.
        return ecAccountManager.getClassesFromCache(context, accountId);
    }

    @Override
    public Observable<ClassReport> getReport(long classId, long accountId, @Nullable Long groupId, Date startDate, Date endDate)
    {
        // Both dates and the nullable group id are part of the key, so the same class asked for
        // over another date range or group gets a separate entry.
        long key = new HashCodeBuilder().append("getReport()").append(classId).append(accountId).append(groupId).append(startDate)
                .append(endDate)
                .toHashCode();
        return Observable
                .fromCallable(() -> getCache(key,
                        ecProgressManager.getClassReport(context, classId, accountId, groupId, startDate, endDate), REPORT_CACHE_TIMEOUT_MSEC)
                        .getObservable())
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<ClassGoal> getGoal(long classId, @Nullable Long groupId, Date startDate, Date endDate)
    {
        long key = new HashCodeBuilder().append("getGoal()").append(classId).append(groupId).append(startDate).append(endDate).toHashCode();
        return Observable
                .fromCallable(() -> getCache(key, ecProgressManager.getClassGoal(context, classId, groupId, startDate, endDate),
                        CLASS_GOAL_CACHE_TIMEOUT_MSEC)
                        .getObservable())
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<ClassAnnouncement> getAnnouncement(long classId, @Nullable Long groupId)
    {
        long key = new HashCodeBuilder().append("getAnnouncement()").append(classId).append(groupId).toHashCode();
        return Observable
                .fromCallable(() -> getCache(key, ecContentManager.getClassAnnouncements(context, classId, groupId),
                        ANNOUNCEMENT_CACHE_TIMEOUT_MSEC).getObservable())
                .flatMap(observable -> observable);
    }

    /**
     * The watch, learn and speak-line methods below all call this shared method; they differ only
     * in the type value they pass and in how they treat the group id.
     */
    @Override
    public Observable<ClassLeaderBoard> getLeaderBoard(long classId, @Nullable Long groupId, int type, Date startDate, Date endDate, int page, int pageSize)
    {
        long key = new HashCodeBuilder().append("getLeaderBoard()").append(classId).append(groupId).append(type).append(startDate).append(endDate).toHashCode();
        return Observable
                .fromCallable(
                        () -> getCache(key, ecProgressManager.getLeaderBoard(context, classId, groupId, type, startDate, endDate, page, pageSize),
                                LEADER_BOARD_CACHE_TIMEOUT_MSEC).getObservable())
                .flatMap(observable -> observable);
    }

    /**
     * This passes type 2; a group id of 0 or null reaches getLeaderBoard as null and 12 reaches it
     * as 12, so 0 and null build the same key.
     */
    @Override
    public Observable<ClassLeaderBoard> getWatchLeaderBoard(long classId, @Nullable Long groupId, Date startDate, Date endDate, int page, int pageSize)
    {
        // A group id of 0 is treated as no group
        return getLeaderBoard(classId, groupId == null || (groupId != null && groupId == 0) ? null : groupId, 2, startDate, endDate, page, pageSize);
    }

    /**
     * This works like getWatchLeaderBoard but passes type 3.
     */
    @Override
    public Observable<ClassLeaderBoard> getLearnLeaderBoard(long classId, @Nullable Long groupId, Date startDate, Date endDate, int page, int pageSize)
    {
        // A group id of 0 is treated as no group
        return getLeaderBoard(classId, groupId == null || (groupId != null && groupId == 0) ? null : groupId, 3, startDate, endDate, page, pageSize);
    }

    @Override
    public Observable<ClassLeaderBoard> getSpeakLineLeaderBoard(long classId, @Nullable Long groupId, Date startDate, Date endDate, int page, int pageSize)
    {
        // Unlike the watch and learn variants, this passes groupId on unchanged, so a group id of
        // 0 reaches the cache key and the manager as 0 rather than null.
        return getLeaderBoard(classId, groupId, 5, startDate, endDate, page, pageSize);
    }

    @Override
    public Observable<Long> getClassGroupId(long classId, long accountId)
    {
        // This is not wrapped in getCache; the content manager's Observable is returned as it is.
        return EcContentManager.getInstance().getClassGroupId(context, classId, accountId);
    }

    @Override
    public Observable<AccountClassGroup> getClassGroup(long accountId)
    {
        // This is uncached like getClassGroupId and returns each AccountClassGroup the content
        // manager emits for the account.
        return EcContentManager.getInstance().getClassGroups(context, accountId);
    }

    @Override
    public Observable<Dialog> getDialogs(long classId, @Nullable Long groupId, int page)
    {
        // The page is part of the key, so each page is cached on its own and expires after 60000
        // ms.
        long key = new HashCodeBuilder().append("getResults()").append(classId).append(groupId).append(page).toHashCode();
        // The page size is fixed at 25, so page 2 covers the 26th to the 50th dialog only if the
        // manager counts pages from 1.
        return Observable.fromCallable(
                () -> getCache(key, ecContentManager.getClassDialogs(context, classId, groupId, page, 25), DIALOGS_CACHE_TIMEOUT_MSEC)
                        .getObservable()).flatMap(observable -> observable);
    }

    @Override
    public Observable<Course> getCourses(long classId, @Nullable Long groupId, int page)
    {
        long key = new HashCodeBuilder().append("getCourses()").append(classId).append(groupId).append(page).toHashCode();
        // This follows getDialogs, also with 25 items per page and a 60000 ms timeout.
        return Observable.fromCallable(
                () -> getCache(key, ecContentManager.getClassCourses(context, classId, groupId, page, 25), COURSES_CACHE_TIME_OUT)
                        .getObservable()).flatMap(observable -> observable);
    }

    @Override
    public Observable<AccountClassGroup> getGroupFromCache(long accountId, long classId)
    {
        // This bypasses getCache and reads the group held in the content manager's cache.
        return ecContentManager.getAccountClassGroupFromCache(context, accountId, classId);
    }

    @Override
    public Observable<List<Class>> getAccountEnrolledClasses()
    {
        // This goes straight to the manager, which emits the enrolled classes as one List rather
        // than item by item.
        return ecContentManager.getAccountEnrolledClasses(context);
    }

    @Override
    public void setLastAccessedClass(long classId)
    {
        // The id is stored through the preference source, and getLastAccessedClass reads it back
        // from the same source.
        userPreferenceSource.setLastAccessedClass(classId);
    }

    @Override
    public long getLastAccessedClass()
    {
        return userPreferenceSource.getLastAccessedClass();
    }
}
