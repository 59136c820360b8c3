/*
 * Fetches a student's classes and their related data (class groups, announcements, goals, dialogs
 * and courses) from remote services, stores the results in the local content database, and hands
 * them back as RxJava Observables or plain lists. Most fetches follow the same path. A validated
 * parameter map is built, a bridge or report-card service call returns JSON, and an inner
 * ContentPersistTx subclass runs through ecContentDb.callInTx. For each record, that subclass
 * loads any existing row, merges the JSON into it with a static create method, then inserts or
 * updates it. The account-class and class-group persisters also delete local rows that the latest
 * response no longer contains. Checked EcException errors raised inside Rx operators are wrapped
 * with Exceptions.propagate so they reach subscribers as onError.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccountClassGroup;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcClassAnnouncement;
import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.data.db.content.EcClassGoal;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcTeacher;
import com.galteren.android.core.newarchitecture.data.entity.ClassEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Class;
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException;
import com.galteren.android.core.util.DialogUrlDomainCorrector;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.JsonUtil;
import com.galteren.android.core.util.LibUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the inherited fields ecContentDb, ecBridgeService, ecReportCardService and context,
 * which none of its methods declare. Its network methods block, so callers choose the thread they
 * run on, except for the per-class refresh in getClasses, which moves to the io scheduler itself.
 */
public class EcClassProcessor extends EcBaseProcessor {

    public EcClassProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Refreshes the account's class list, then refreshes each class and emits it as a ClassEntity.
     * The stream first persists the account-class matches and then the class groups. It gathers
     * and deduplicates the class ids, prunes stale matches, and loads each class from the
     * database, keeping only valid rows. It then re-fetches those classes from the network in
     * batches. Classes come out in whatever order their requests finish, not in the server's
     * sequence order.
     */
    public Observable<Class> getClasses(final long accountId) {
        return Observable.fromCallable(new Callable<List<EcAccountClassMatch>>() {
            @Override
            public List<EcAccountClassMatch> call() throws Exception {
                // Any EcException from the account-class request ends the whole stream with
                // onError. On a 404, the account's stored matches are cleared before that error is
                // raised.
                return getAccountClasses(accountId);

            }
        }).flatMap(new Function<List<EcAccountClassMatch>, Observable< List<EcAccountClassMatch> > >() {
            @Override
            public Observable< List<EcAccountClassMatch> > apply(final List<EcAccountClassMatch> accountClassMatches) {
                // The group list itself is not used. Mapping it back to accountClassMatches only
                // makes group fetching and persistence finish before the class ids move on. toList
                // waits until every group has been emitted.
                return getClassGroups(accountId).toList().map(new Function<List<EcAccountClassGroup>, List<EcAccountClassMatch>>() {
                    @Override
                    public List<EcAccountClassMatch> apply(List<EcAccountClassGroup> ecAccountClassGroups) {
                        return accountClassMatches;
                    }
                }).toObservable().onErrorReturn(new Function<Throwable, List<EcAccountClassMatch>>() {
                    @Override
                    public List<EcAccountClassMatch> apply(Throwable throwable) {
                        Log.w("EcClassProcessor", "An error occurred while trying to retrieve class groups", throwable);
                        // A failed group request, including a 404 or a non-positive accountId, is
                        // logged and ignored, so groups never block the class refresh.
                        return accountClassMatches;
                    }
                });
            }
        }).flatMapIterable(new Function<List<EcAccountClassMatch>, Iterable<EcAccountClassMatch>>() {
            @Override
            public Iterable<EcAccountClassMatch> apply(List<EcAccountClassMatch> ecAccountClassMatches) {
                return ecAccountClassMatches;
            }
        }).map(new Function<EcAccountClassMatch, Long>() {
            @Override
            public Long apply(EcAccountClassMatch ecAccountClassMatch) {
                return ecAccountClassMatch.getClassId();
            }
        }).toList().toObservable().map(new Function<List<Long>, List<Long>>() {
            @Override
            public List<Long> apply(final List<Long> ids) {
                Log.d("MyEnglishOptions", "here 2");

                return ids;
            }
        })
                .map(new Function<List<Long>, List<Long>>() {
                    @Override
                    public List<Long> apply(List<Long> integers) {
                        //remove duplicates
                        Set<Long> set = new HashSet<Long>();
                        // Deduplicates the list in place through a HashSet, which also drops the
                        // server's order. For example, [7, 3, 7] becomes a two-element list
                        // holding 3 and 7 in the set's iteration order.
                        set.addAll(integers);
                        integers.clear();
                        integers.addAll(set);
                        return integers;
                    }
                })
                .map(new Function<List<Long>, List<Long>>() {
                    @Override
                    public List<Long> apply(List<Long> integers) {
                        // Runs as a side effect inside map. Matches for this account whose class
                        // id is not in the deduplicated list are deleted before any class is
                        // loaded.
                        disAssociateClassesNotIn(accountId, integers);
                        return integers;
                    }
                })
                .flatMapIterable(new Function<List<Long>, Iterable<Long>>() {
            @Override
            public Iterable<Long> apply(List<Long> integers) {
                return integers;
            }
        }).map(new Function<Long, EcClass>() {
            @Override
            public EcClass apply(Long classId) {
                // Reads the class row that PersistAccountClassTx wrote earlier in this same
                // stream.
                return ecContentDb.loadClass(classId);
            }
        }).filter(new Predicate<EcClass>() {
            @Override
            public boolean test(EcClass ecClass) throws Exception {
                // Drops rows lacking a name or goalEnabled value before any network refresh is
                // spent on them.
                return isValidClass(ecClass);
            }
        }).buffer(5).flatMap(new Function<List<EcClass>, ObservableSource<EcClass>>() {
            @Override
            public ObservableSource<EcClass> apply(List<EcClass> ecClasses) throws Exception {

                // buffer(5) upstream hands over up to five classes at a time, so twelve classes
                // arrive as batches of 5, 5 and 2. Each class in a batch is fetched on its own
                // io-scheduler subscription, and merge interleaves the results as they finish.
                // flatMap does not wait for one batch to finish before subscribing to the next.
                List<Observable<EcClass>> observables = new ArrayList<>();

                Log.d("MyEnglishOptions", "here 5 : " + ecClasses.size());

                for (final EcClass ecClass : ecClasses) {

                    Observable<EcClass> observable = Observable.fromCallable(new Callable<EcClass>() {
                        @Override
                        public EcClass call() throws Exception {
                            // Only EcException is caught here. Any other exception, such as the
                            // IllegalArgumentException that createGetClassParameters throws for a
                            // class id of 0 or less, still fails the whole stream.
                            try {
                                return getClassFromNetwork(ecClass.getClassId());
                            } catch (EcException e) {
                                Log.d("MyEnglishOptions", "here 5.1", e);
                            }
                            // The placeholder returned after a failed refresh lets the other
                            // classes continue. The name filter below removes it when its name is
                            // null.
                            return new EcClass();
                        }
                    }).subscribeOn(Schedulers.io());

                    observables.add(observable);
                }

                return Observable.merge(observables);
            }
        })
                .filter(new Predicate<EcClass>() {
                    @Override
                    public boolean test(EcClass ecClass) {
                        // Keeps only classes whose refreshed data carries a name, which also
                        // removes the placeholders from failed requests.
                        return ecClass.getName() != null;
                    }
                })
                .map(new Function<EcClass, Class>() {
                    @Override
                    public Class apply(EcClass ecClass) {

                        // Converts the stored EcClass into the Class contract type that callers
                        // subscribe to.
                        return new ClassEntity(ecClass);
                    }
                });
    }
    
    /**
     * Deletes, in one transaction, every account-class match of accountId whose class id is not in
     * ids. An id missing from the list therefore loses its link to the account, while the class
     * row itself is left in place.
     */
    private void disAssociateClassesNotIn(final long accountId, final List<Long> ids) {
        
        ecContentDb.runInTx(new Runnable() {
            @Override
            public void run() {
                ecContentDb.deleteAccountClassMatchNotIn(accountId, ids);
            }
        });
    }

    /**
     * Fetches the account's active classes and persists both the matches and the class rows in a
     * single callInTx transaction, returning the matches in server order. On a 404, all stored
     * matches for the account are removed and the same exception is rethrown, so the caller still
     * sees the failure.
     */
    public List<EcAccountClassMatch> getAccountClasses(long accountId) throws EcException {
        // The map carries only ACTIVE=true. The account id travels to getStudentClasses as a
        // separate argument, though this method still rejects an id of 0 or less.
        Map<QueryParamKey, String> params = createGetClassesParameters(accountId);

        try {
            JSONArray classes = ecBridgeService.getStudentClasses(params, accountId);
            return ecContentDb.callInTx(new PersistAccountClassTx(accountId, classes));
        } catch (EcException e) {
            if (e.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                ecContentDb.deleteAccountClassMatches(accountId);
            }
            throw e;
        }
    }

    /**
     * Fetches one class and its teacher, then stores both through PersistClassTx. A non-positive
     * classId throws IllegalArgumentException before any request is made.
     */
    public EcClass getClassFromNetwork(long classId) throws EcException {
        Map<QueryParamKey, String> params = createGetClassParameters(classId);
        JSONObject jsonObject = ecBridgeService.getClass(params);
        return ecContentDb.callInTx(new PersistClassTx(jsonObject));
    }

    /**
     * Emits the account's class groups after storing them. Building the parameters inside
     * fromCallable defers validation to subscription time, so an invalid accountId arrives as
     * onError rather than as an exception from this call.
     */
    public Observable<EcAccountClassGroup> getClassGroups(final long accountId) {
        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() throws Exception {
                return createGetClassGroupsParameters(accountId);
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONArray>() {
            @Override
            public JSONArray apply(Map<QueryParamKey, String> config) {
                try {
                    return getClassGroupsFromNetwork(config);

                } catch (EcException e) {
                    // A 404 means the server has no groups for the account, so every stored group
                    // for it is deleted before the error is passed on.
                    if (e.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                        ecContentDb.deleteAccountClassGroups(accountId);
                    }
                    // Exceptions.propagate wraps the checked EcException in a RuntimeException,
                    // because this Function.apply override declares no checked exceptions.
                    throw Exceptions.propagate(e);
                }
            }
        }).map(new Function<JSONArray, List<EcAccountClassGroup>>() {
            @Override
            public List<EcAccountClassGroup> apply(JSONArray jsonArray) {
                try {
                    // Persistence also prunes stored groups that are absent from jsonArray, so the
                    // emitted list matches the database afterwards.
                    return persistClassGroups(accountId, jsonArray);
                } catch (EcException e) {
                    throw Exceptions.propagate(e);
                }
            }
        }).flatMapIterable(new Function<List<EcAccountClassGroup>, Iterable<EcAccountClassGroup>>() {
            @Override
            public Iterable<EcAccountClassGroup> apply(List<EcAccountClassGroup> ecAccountClassGroups) {
                return ecAccountClassGroups;
            }
        }).filter(new Predicate<EcAccountClassGroup>() {
            @Override
            public boolean test(EcAccountClassGroup ecAccountClassGroup) throws Exception {
                // Skips null entries as a guard, so subscribers only ever receive non-null groups.
                return ecAccountClassGroup != null;
            }
        });
    }

    private List<EcAccountClassGroup> persistClassGroups(long accountId, JSONArray jsonArray) throws EcException {
        // Runs the whole group list as one transaction instead of one write per group.
        return ecContentDb.callInTx(new PersistClassGroups(accountId, jsonArray));
    }

    private Map<EcConstants.QueryParamKey, String> createGetClassGroupsParameters(long accountId) {
        // Accepts only positive ids. An accountId of 0 or -1 throws before any request is built.
        if (accountId <= 0) {
            throw new IllegalArgumentException("Unable to retrieve class groups. Invalid accountID: " + accountId);
        } else {
            Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
            params.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
            return params;
        }
    }

    private JSONArray getClassGroupsFromNetwork(Map<QueryParamKey, String> config) throws EcException {
        return ecBridgeService.getClassGroups(config);
    }

    private Map<EcConstants.QueryParamKey, String> createGetClassParameters(long classId) {
        // Rejects 0 and negative ids, matching the check used by the other class-id parameter
        // builders.
        if (classId <= 0) {
            throw new IllegalArgumentException("classID should not be less than or equal 0: " + classId);
        } else {
            Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
            params.put(QueryParamKey.CLASS_ID, Long.toString(classId));
            return params;
        }
    }

    private Map<EcConstants.QueryParamKey, String> createGetClassesParameters(long accountId) {
        if (accountId <= 0) {
            throw new IllegalArgumentException("AccountID should not be less than or equal 0: " + accountId);
        } else {
            Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
            // Asks the service for active classes only. The flag is sent as the string "true".
            params.put(QueryParamKey.ACTIVE, Boolean.toString(true));
            return params;
        }
    }

    /**
     * Emits a class's announcements after storing each one. Validation, the request and
     * persistence all run in order at subscription, and the first failure ends the stream with
     * onError.
     */
    public Observable<EcClassAnnouncement> getClassAnnouncements(final long classId) {
        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() throws Exception {
                return createGetClassAnnouncementsParameters(classId);
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONArray>() {
            @Override
            public JSONArray apply(Map<QueryParamKey, String> config) {
                try {
                    return ecBridgeService.getClassAnnouncement(config);
                } catch (EcException e) {
                    throw Exceptions.propagate(e);
                }
            }
        }).map(new Function<JSONArray, List<EcClassAnnouncement>>() {
            @Override
            public List<EcClassAnnouncement> apply(JSONArray jsonArray) {
                try {
                    // Stored announcements are upserted by their own id. No rows are deleted, so
                    // announcements the server stops returning stay in the database.
                    return parseAndPersistClassAnnouncementJson(jsonArray);
                } catch (EcException e) {
                    throw Exceptions.propagate(e);
                }
            }
        }).flatMapIterable(new Function<List<EcClassAnnouncement>, Iterable<EcClassAnnouncement>>() {
            @Override
            public Iterable<EcClassAnnouncement> apply(List<EcClassAnnouncement> ecClassAnnouncements) {
                return ecClassAnnouncements;
            }
        }).filter(new Predicate<EcClassAnnouncement>() {
            @Override
            public boolean test(EcClassAnnouncement ecClassAnnouncement) throws Exception {
                return ecClassAnnouncement != null;
            }
        });
    }

    private List<EcClassAnnouncement> parseAndPersistClassAnnouncementJson(JSONArray jsonArray) throws EcException {
        // Runs all announcement writes in one transaction.
        return ecContentDb.callInTx(new PersistClassAnnouncement(jsonArray));
    }

    private Map<EcConstants.QueryParamKey, String> createGetClassAnnouncementsParameters(long classId) {
        if (classId <= 0) {
            throw new IllegalArgumentException("Invalid class ID for class announcement: " + classId);
        } else {
            Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
            params.put(QueryParamKey.CLASS_ID, Long.toString(classId));
            return params;
        }
    }

    /**
     * Emits the single stored goal for a class over a date range, optionally narrowed to a group.
     * The request goes to the report-card service, unlike the other class fetches, which use the
     * bridge service.
     */
    public Observable<EcClassGoal> getClassGoal(final long classId, final Long groupId, final Date startDate, final Date endDate) {
        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() throws Exception {
                return createGetClassGoalParameters(classId, groupId, startDate, endDate);
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<QueryParamKey, String> config) {
                try {
                    return getClassGoalFromNetwork(config);
                } catch (EcException e) {
                    throw Exceptions.propagate(e);
                }
            }
        }).map(new Function<JSONObject, EcClassGoal>() {
            @Override
            public EcClassGoal apply(JSONObject jsonObject) {
                try {
                    // The result is stored under classId alone, so a later call with different
                    // dates or another group overwrites the same goal row.
                    return persistClassGoal(classId, jsonObject);
                } catch (EcException e) {
                    throw Exceptions.propagate(e);
                }
            }
        });
    }

    private EcClassGoal persistClassGoal(long classId, JSONObject json) throws EcException {
        return ecContentDb.callInTx(new PersistClassGoal(classId, json));
    }

    private JSONObject getClassGoalFromNetwork(Map<QueryParamKey, String> config) throws EcException {
        return ecReportCardService.getClassGoal(config);
    }

    private Map<EcConstants.QueryParamKey, String> createGetClassGoalParameters(long classId, Long groupId, Date startDate, Date endDate) {

        // The checks run in order: class id first, then the date range, then groupId. Equal start
        // and end dates pass, because Date.before is strict. A start date one day after the end
        // date fails, and a null groupId is allowed and simply leaves GROUP_ID out.
        if (classId <= 0) {
            throw new IllegalArgumentException("Unable to retrieve goals. Invalid class ID: " + classId);
        } else if (startDate == null || endDate == null || endDate.before(startDate)) {
            throw new IllegalArgumentException("Unable to retrieve goals. Invalid date range: " + startDate + " - " + endDate);
        } else if (groupId != null && groupId <= 0) {
            throw new IllegalArgumentException("Unable to retrieve goals for a given class. Invalid groupID: " + groupId);
        } else {
            Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
            params.put(QueryParamKey.CLASS_ID, Long.toString(classId));
            // Both dates use the same pattern, in which the trailing Z is a quoted literal
            // character rather than a zone pattern letter.
            params.put(QueryParamKey.START_DATE, ECStringUtils.formatLongToDate(startDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            params.put(QueryParamKey.END_DATE, ECStringUtils.formatLongToDate(endDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            if (groupId != null) {
                params.put(QueryParamKey.GROUP_ID, Long.toString(groupId));
            }
            return params;
        }
    }

    public Observable<EcClass> getClassesFromCache(long accountId) {

        // Reads only the local database and makes no network call. The
        // ecContentDb.loadAccountClassMatches call runs when this method is invoked, not when the
        // Observable is subscribed, so a late subscriber sees the matches as they were at call
        // time.
        return Observable.fromIterable(ecContentDb.loadAccountClassMatches(accountId)).filter(new Predicate<EcAccountClassMatch>() {
            @Override
            public boolean test(EcAccountClassMatch match) {
                return match != null;
            }
        }).map(new Function<EcAccountClassMatch, Long>() {
            @Override
            public Long apply(EcAccountClassMatch match) {
                return match.getClassId();
            }
        }).map(new Function<Long, EcClass>() {
            @Override
            public EcClass apply(Long classId) {
                // Classes whose rows do not pass isValidClass are dropped by the filter below.
                return ecContentDb.loadClass(classId);
            }
        }).filter(new Predicate<EcClass>() {
            @Override
            public boolean test(EcClass ecClass) {
                return isValidClass(ecClass);
            }
        });
    }

    private boolean isValidClass(EcClass ecClass) {
        // A class is usable only when it exists and has both goalEnabled and a name set. The same
        // rule gates classes in getClasses and getClassesFromCache.
        return ecClass != null && ecClass.getGoalEnabled() != null && ecClass.getName() != null;
    }

    public Long getClassGroup(long classId, long accountId) {

        // Reads the stored group only and never fetches it, so it finds data only after
        // getClassGroups has persisted groups for this account.
        EcAccountClassGroup accountClassGroup = ecContentDb.loadAccountClassGroup(accountId, classId);
        // A missing row and a row without a group id are treated the same way and throw
        // EcNoDataException, so callers never receive null.
        if (accountClassGroup == null || accountClassGroup.getGroupId() == null) {
            throw new EcNoDataException("Unable to load Account Class group for class Id: " + classId + " account id: " + accountId);
        }
        return accountClassGroup.getGroupId();
    }

    /**
     * Fetches one page of a class's dialogs, stores them with the current site language, links
     * each one to the class, and emits them in response order.
     */
    public Observable<EcDialog> getClassDialogs(final long classId, @Nullable final Long groupId, final int page, final int pageSize) {

        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() throws Exception {
                return createGetClassDialogsParameters(classId, groupId, page, pageSize);
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONArray>() {
            @Override
            public JSONArray apply(Map<QueryParamKey, String> parameters) {
                try {
                    return getClassDialogsFromNetwork(parameters);
                } catch (EcException e) {
                    throw Exceptions.propagate(e);
                }
            }
        }).map(new Function<JSONArray, List<EcDialog>>() {
            @Override
            public List<EcDialog> apply(JSONArray jsonArray) throws Exception {
                // No wrapping is needed here, because this apply declares throws Exception, so
                // EcException reaches the subscriber directly.
                return persistClassDialogs(classId, jsonArray);
            }
        }).flatMapIterable(new Function<List<EcDialog>, Iterable<EcDialog>>() {
            @Override
            public Iterable<EcDialog> apply(List<EcDialog> ecDialogs) {
                return ecDialogs;
            }
        });
    }

    private List<EcDialog> persistClassDialogs(long classId, JSONArray jsonArray) throws EcException {
        // The site language is read from Preferences on every call, so each page is stored under
        // whatever language is current when it is persisted.
        Preferences preferences = new Preferences(context);
        String siteLanguage = preferences.getSiteLanguage();
        return ecContentDb.callInTx(new PersistClassDialogs(classId, siteLanguage, jsonArray));
    }

    private JSONArray getClassDialogsFromNetwork(Map<QueryParamKey, String> parameters) throws EcException {
        return ecBridgeService.getClassDialogs(parameters);
    }

    private Map<EcConstants.QueryParamKey, String> createGetClassDialogsParameters(long classId, @Nullable Long groupId, int page, int pageSize) {
        // The checks run in order: class id, then page, then page size. A page of 0 is accepted,
        // while a page size of 0 is rejected. For example, page=0 with pageSize=20 passes.
        if (classId <= 0) {
            throw new IllegalArgumentException("Unable to retrieve class dialogs. Invalid class ID : " + classId);
        } else if (page < 0) {
            throw new IllegalArgumentException("Unable to retrieve class dialogs. Invalid page : " + page);
        } else if (pageSize <= 0) {
            throw new IllegalArgumentException("Unable to retrieve class dialogs. Invalid page size: " + pageSize);
        } else {

            Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
            params.put(QueryParamKey.CLASS_ID, Long.toString(classId));
            if (groupId != null) {
                params.put(QueryParamKey.GROUP_ID, Long.toString(groupId));
            }
            params.put(QueryParamKey.PAGE, Integer.toString(page));
            params.put(QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
            // FILTER is always sent with the value "1" for dialog requests.
            params.put(QueryParamKey.FILTER, "1");
            return params;
        }
    }

    /**
     * Fetches one page of a class's courses, stores them with the current site language, links
     * each one to the class, and emits them in response order.
     */
    public Observable<EcCourse> getClassCourses(final long classId, @Nullable final Long groupId, final int page, final int pageSize) {
        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() throws Exception {
                return createGetClassCoursesParameters(classId, groupId, page, pageSize);
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONArray>() {
            @Override
            public JSONArray apply(Map<QueryParamKey, String> queryParamKeyStringMap) {
                try {
                    return getClassCoursesFromNetwork(queryParamKeyStringMap);
                } catch (EcException e) {
                    throw Exceptions.propagate(e);
                }
            }
        }).map(new Function<JSONArray, List<EcCourse>>() {
            @Override
            public List<EcCourse> apply(JSONArray jsonArray) throws Exception {
                // An EcException thrown by persistence reaches the subscriber unwrapped, because
                // this apply declares throws Exception.
                return persistClassCourses(classId, jsonArray);
            }
        }).flatMapIterable(new Function<List<EcCourse>, Iterable<EcCourse>>() {
            @Override
            public Iterable<EcCourse> apply(List<EcCourse> ecCourses) {
                return ecCourses;
            }
        });
    }

    private List<EcCourse> persistClassCourses(long classId, JSONArray jsonArray) throws EcException {
        // Reads the current site language for every course on this page, as the dialog persistence
        // does.
        Preferences preferences = new Preferences(context);
        String siteLanguage = preferences.getSiteLanguage();

        return ecContentDb.callInTx(new PersistClassCourses(classId, jsonArray, siteLanguage));
    }

    private JSONArray getClassCoursesFromNetwork(Map<QueryParamKey, String> parameters) throws EcException {
        return ecBridgeService.getClassCourses(parameters);
    }

    private Map<EcConstants.QueryParamKey, String> createGetClassCoursesParameters(long classId, @Nullable Long groupId, int page, int pageSize) {
        // Unlike the dialog builder, this one checks groupId: a non-null groupId of 0 or less
        // throws.
        if (classId <= 0) {
            throw new IllegalArgumentException("Unable to get class courses. Invalid class ID: " + classId);
        } else if (groupId != null && groupId <= 0) {
            throw new IllegalArgumentException("Unable to get class courses. Invalid groupID: " + groupId);
        } else {

            Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();

            params.put(QueryParamKey.CLASS_ID, Long.toString(classId));
            if (groupId != null) {
                params.put(QueryParamKey.GROUP_ID, Long.toString(groupId));
            }
            params.put(QueryParamKey.PAGE, Integer.toString(page));
            params.put(QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
            // Limits the response to these course fields. Any field EcCourse parsing expects must
            // be named here, or it will be absent from the response.
            String fields = "courseID,name,difficulty,difficultyLevel,description,bannerURL,keyTopics,type,unitCount,dialogCount";
            params.put(QueryParamKey.FIELDS, fields);
            return params;
        }
    }

    public EcAccountClassGroup getClassGroupFromCache(long accountId, long classId) {
        // Returns whatever row is stored and may return null, unlike getClassGroup, which throws
        // in that case.
        return ecContentDb.loadAccountClassGroup(accountId, classId);
    }

    /**
     * Upserts one class from JSON: the existing row is loaded by classID, merged through
     * EcClass.create, and then inserted or updated. It is shared by getEnrolledClasses and
     * PersistAccountClassTx.
     */
    private EcClass storeClass(JSONObject jsonObject) throws EcException {
        try {
            long classId = jsonObject.getLong("classID");
            EcClass ecClass = ecContentDb.loadClass(classId);
            boolean create = ecClass == null;
            ecClass = EcClass.create(ecClass, jsonObject);
            if (create) {
                ecContentDb.insertClass(ecClass);
            } else {
                ecContentDb.updateClass(ecClass);
            }
            return ecClass;
        } catch (JSONException e) {
            // A missing or non-numeric classID becomes an EcException with code ASSERT, so callers
            // handle a single checked type.
            throw new EcException(EcException.Code.ASSERT, "Failed parsing account class match.", e);
        }
    }

    /**
     * Fetches the classes the account is enrolled in and stores each one. There is no surrounding
     * transaction, so each class is written on its own.
     */
    public List<EcClass> getEnrolledClasses(long myAccountId) throws EcException {
        JSONArray jsonArray = ecBridgeService.getStudentEnrolledClasses(myAccountId);
        List<EcClass> ecClasses = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    EcClass ecClass = storeClass(jsonObject);

                    if (ecClass != null) {
                        ecClasses.add(ecClass);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException stops the loop, and the method returns the classes stored before the
            // failing element. An EcException from storeClass is not caught here and propagates to
            // the caller.
            e.printStackTrace();
        }
        return ecClasses;
    }

    /**
     * Stores one page of class courses. Each course is persisted through EcCourseJsonDaoAdapter,
     * linked to the class if it is not linked already, and then tagged with the site language.
     */
    class PersistClassCourses extends ContentPersistTx<List<EcCourse>> {

        private long classId;
        private JSONArray jsonArray;
        private String siteLanguage;

        public PersistClassCourses(long classId, JSONArray jsonArray, String siteLanguage) {
            this.classId = classId;
            this.jsonArray = jsonArray;
            this.siteLanguage = siteLanguage;
        }

        @Override
        public List<EcCourse> call() throws Exception {

            // A null or empty array yields an empty list without touching the database.
            if (jsonArray != null && jsonArray.length() != 0) {

                List<EcCourse> courses = new ArrayList<>();

                for (int i = 0, length = jsonArray.length(); i < length; i++) {

                    JSONObject classCourseObject = jsonArray.getJSONObject(i);
                    // Entries without a nested course object are skipped silently.
                    if (classCourseObject.has("course")) {
                        JSONObject courseObject = classCourseObject.getJSONObject("course");
                        EcCourse ecCourse = parseAndPersistClassCourses(courseObject);
                        if (ecCourse != null) {
                            courses.add(ecCourse);
                            EcClassCourseMatch classCourseMatch = ecContentDb.loadClassCourseMatch(classId, ecCourse.getCourseId());
                            // A class-course match is only ever inserted, never updated or deleted
                            // here, so links from earlier pages or earlier responses remain.
                            if (classCourseMatch == null) {
                                classCourseMatch = new EcClassCourseMatch();
                                classCourseMatch.setClassId(classId);
                                classCourseMatch.setCourseId(ecCourse.getCourseId());
                                ecContentDb.insertClassCourseMatch(classCourseMatch);
                            }
                            // The language is applied after the adapter has built the course, so
                            // each course is written a second time by updateCourse to store it.
                            ecCourse.setLanguage(siteLanguage);
                            ecContentDb.updateCourse(ecCourse);
                        }
                    }
                }
                return courses;
            } else {
                return Collections.emptyList();
            }
        }

        private EcCourse parseAndPersistClassCourses(JSONObject courseObject) throws EcException {
            // Builds the course from JSON through the adapter, which is given ecContentDb, inside
            // the current transaction.
            return new EcCourseJsonDaoAdapter(courseObject, ecContentDb).getEcCourse();
        }
    }

    /**
     * Stores one page of class dialogs, links each dialog to the class, and stores every dialog
     * with the language passed in.
     */
    class PersistClassDialogs extends ContentPersistTx<List<EcDialog>> {

        private long classId;
        private JSONArray jsonArray;
        private String language;

        public PersistClassDialogs(long classId, String language, JSONArray jsonArray) {

            this.classId = classId;
            this.jsonArray = jsonArray;
            this.language = language;
        }

        @Override
        public List<EcDialog> call() throws Exception {
            // An empty array returns early with an immutable empty list.
            if (jsonArray.length() == 0) {
                return Collections.emptyList();
            }

            List<EcDialog> dialogs = new ArrayList<>();

            for (int i = 0, length = jsonArray.length(); i < length; i++) {

                JSONObject classDialogJsonObject = jsonArray.getJSONObject(i);
                // Entries without a nested dialog object are skipped.
                if (classDialogJsonObject.has("dialog")) {
                    JSONObject dialogObject = classDialogJsonObject.getJSONObject("dialog");
                    EcDialog dialog = parseAndPersistDialogs(dialogObject);
                    if (dialog != null) {
                        dialogs.add(dialog);
                        createClassDialogMatchAndSave(classId, dialog.getDialogId());
                    }
                }
            }
            return dialogs;
        }

        private void createClassDialogMatchAndSave(long classId, long dialogId) {
            // Looks up the existing link by class and dialog id. A new link is inserted, and an
            // existing one is written back through updateClassDialogMatch.
            EcClassDialogMatch match = ecContentDb.loadClassDialogMatch(classId, dialogId);
            boolean create = match == null;
            if (match == null) {
                match = EcClassDialogMatch.create(classId, dialogId);
            }

            if (create) {
                ecContentDb.insertClassDialogMatch(match);
            } else {
                ecContentDb.updateClassDialogMatch(match);
            }
        }

        private EcDialog parseAndPersistDialogs(JSONObject dialogObject) throws JSONException, EcException, ParseException {
            // The dialog row is keyed by dialogID, so the same dialog listed under two classes
            // shares one row and gains one match per class.
            long dialogId = dialogObject.getLong("dialogID");
            EcDialog ecDialog = ecContentDb.loadDialog(dialogId);
            boolean create = ecDialog == null;

            // The video key URL is resolved for every dialog and passed into EcDialog.create along
            // with the JSON.
            String videoKeyUrl = LibUtils.getVideoKeyUrl(context,false);

            // replace the dialog URL with its domain-corrected form
            if (dialogObject.has("dialogURL")) {
                // An absent or null dialogURL is read as an empty string before it is corrected.
                String originalDialogUrl = JsonUtil.optString(dialogObject, "dialogURL", "");
                String correctedDialogUrl = DialogUrlDomainCorrector.correctUrl(context,originalDialogUrl);
                // The JSON object is changed in place before create reads it, so the stored dialog
                // carries the corrected URL.
                dialogObject.put("dialogURL", correctedDialogUrl);
            }

            ecDialog = EcDialog.create(ecDialog, dialogObject, videoKeyUrl, language, 0L, 0L);

            if (create) {
                ecContentDb.insertDialog(ecDialog);
            } else {
                ecContentDb.updateDialog(ecDialog);
            }

            return ecDialog;
        }
    }

    /**
     * Stores the account's class groups in one transaction and then deletes the groups this
     * response did not contain.
     */
    class PersistClassGroups extends ContentPersistTx<List<EcAccountClassGroup>> {

        private long accountId;
        private JSONArray jsonArray;

        public PersistClassGroups(long accountId, JSONArray jsonArray) {
            this.accountId = accountId;
            this.jsonArray = jsonArray;
        }

        @Override
        public List<EcAccountClassGroup> call() throws Exception {

            // classGroups holds the result, while groupIds feeds the prune step after the loop.
            List<EcAccountClassGroup> classGroups = new ArrayList<>();
            List<Long> groupIds = new ArrayList<>();

            for (int i = 0, length = jsonArray.length(); i < length; i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Each element must hold a group object and an addedOn string. getJSONObject and
                // getString throw JSONException otherwise, which ends call() before the prune step
                // runs.
                JSONObject groupJson = object.getJSONObject("group");

                // copy addedOn from the parent json into the group json
                groupJson.put("addedOn", object.getString("addedOn"));
                // The addedOn value copied from the parent element is already in groupJson when
                // EcAccountClassGroup.create reads it.
                EcAccountClassGroup accountClassGroup = parseAndPersistClassGroups(groupJson);
                classGroups.add(accountClassGroup);
                groupIds.add(accountClassGroup.getGroupId());
            }

            // purge stale account class groups not returned by the server
            deleteAccountClassGroupNotIn(groupIds);
            // The returned list follows response order, one entry for each element.
            return classGroups;
        }

        private void deleteAccountClassGroupNotIn(List<Long> groupIds) {
            // Deletes this account's stored groups whose group id is not in groupIds.
            ecContentDb.deleteAccountClassGroupNotIn(accountId, groupIds);
        }

        private EcAccountClassGroup parseAndPersistClassGroups(JSONObject json) throws JSONException, ParseException {
            // Rows are keyed by account and class id, so each class has at most one group row per
            // account, and a new group for the same class replaces the old one.
            long classId = json.getLong("classID");
            EcAccountClassGroup ecAccountClassGroup = ecContentDb.loadAccountClassGroup(accountId, classId);
            boolean created = ecAccountClassGroup == null;
            ecAccountClassGroup = EcAccountClassGroup.create(ecAccountClassGroup, accountId, classId, json);
            if (created) {
                ecContentDb.insertAccountClassGroup(ecAccountClassGroup);
            } else {
                ecContentDb.updateAccountClassGroup(ecAccountClassGroup);
            }
            return ecAccountClassGroup;
        }
    }

    /**
     * Stores the goal for one class, with at most one row per class id.
     */
    class PersistClassGoal extends ContentPersistTx<EcClassGoal> {

        private long classId;
        private JSONObject jsonObject;


        public PersistClassGoal(long classId, JSONObject json) {
            this.classId = classId;
            this.jsonObject = json;
        }

        @Override
        public EcClassGoal call() throws Exception {

            EcClassGoal classGoal = ecContentDb.loadClassGoal(classId);
            boolean create = classGoal == null;
            // EcClassGoal.create merges the JSON into the existing goal, or creates one when there
            // is none, then the goal is inserted or updated to match.
            classGoal = EcClassGoal.create(classGoal, classId, jsonObject);

            if (create) {
                ecContentDb.insertClassGoal(classGoal);
            } else {
                ecContentDb.updateClassGoal(classGoal);
            }

            return classGoal;
        }

    }

    /**
     * Stores each announcement in the array in one transaction, keyed by classAnnouncementID.
     * Nothing is pruned.
     */
    class PersistClassAnnouncement extends ContentPersistTx<List<EcClassAnnouncement>> {

        private JSONArray jsonArray;

        public PersistClassAnnouncement(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        public List<EcClassAnnouncement> call() throws Exception {

            List<EcClassAnnouncement> ecClassAnnouncements = new ArrayList<>();
            // Each element must be a JSON object with a numeric classAnnouncementID, or
            // JSONException ends the transaction.
            for (int i = 0, length = jsonArray.length(); i < length; i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                EcClassAnnouncement classAnnouncement = parseAndPersist(json);
                ecClassAnnouncements.add(classAnnouncement);
            }

            return ecClassAnnouncements;
        }

        private EcClassAnnouncement parseAndPersist(JSONObject json) throws JSONException, ParseException {

            long classAnnouncementId = json.getLong("classAnnouncementID");
            EcClassAnnouncement ecClassAnnouncement = ecContentDb.loadClassAnnouncement(classAnnouncementId);

            boolean create = ecClassAnnouncement == null;
            // EcClassAnnouncement.create merges the JSON into the existing row, or creates a new
            // one when the lookup returned null.
            ecClassAnnouncement = EcClassAnnouncement.create(ecClassAnnouncement, json);

            if (create) {
                ecContentDb.insertClassAnnouncement(ecClassAnnouncement);
            } else {
                ecContentDb.updateClassAnnouncement(ecClassAnnouncement);
            }

            return ecClassAnnouncement;
        }
    }

    /**
     * Stores one class from the class-detail JSON, and also its teacher when the JSON names one.
     */
    class PersistClassTx extends ContentPersistTx<EcClass> {

        private JSONObject jsonObject;

        public PersistClassTx(JSONObject json) {
            jsonObject = json;
        }

        @Override
        public EcClass call() throws Exception {
            // The class is written before the teacher. If the teacher parse fails, the exception
            // still leaves call() after the class write has been issued.
            EcClass persistedClass = parseClassFromJson(jsonObject);
            // A teacher is stored only when teacherAccountID is present, and it is built from the
            // same JSON object as the class.
            if (jsonObject.has("teacherAccountID")) {
                parseTeacher(jsonObject);
            }
            return persistedClass;
        }

        private EcTeacher parseTeacher(JSONObject json) throws JSONException {
            // Teacher rows are keyed by teacherAccountID, so several classes with the same teacher
            // update one row.
            long teacherAccountId = json.getLong("teacherAccountID");
            EcTeacher ecTeacher = ecContentDb.loadTeacher(teacherAccountId);

            boolean created = ecTeacher == null;
            ecTeacher = EcTeacher.create(ecTeacher, json);
            if (created) {
                ecContentDb.insertTeacher(ecTeacher);
            } else {
                ecContentDb.updateTeacher(ecTeacher);
            }

            return ecTeacher;
        }

        private EcClass parseClassFromJson(JSONObject json) throws JSONException {
            // A missing classID throws JSONException before anything is read or written.
            long classId = json.getLong("classID");

            EcClass targetClass = ecContentDb.loadClass(classId);
            boolean created = targetClass == null;
            // EcClass.create merges the new JSON into the existing row, or builds a fresh class
            // when the lookup returned null.
            targetClass = EcClass.create(targetClass, json);

            if (created) {
                ecContentDb.insertClass(targetClass);
            } else {
                ecContentDb.updateClass(targetClass);
            }
            return targetClass;
        }
    }

    /**
     * Stores the account's class list in one transaction. Each class gets an account-class match
     * carrying its position in the response and an upserted class row, and afterwards matches for
     * classes the response omitted are deleted.
     */
    class PersistAccountClassTx extends ContentPersistTx<List<EcAccountClassMatch>> {

        private long accountId;
        private JSONArray jsonArray;

        public PersistAccountClassTx(long accountId, JSONArray jsonArray) {
            this.accountId = accountId;
            this.jsonArray = jsonArray;
        }

        @Override
        public List<EcAccountClassMatch> call() throws Exception {

            // classIds feeds the prune step, and accountClasses is the returned list in server
            // order.
            List<Long> classIds = new ArrayList<>();
            List<EcAccountClassMatch> accountClasses = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    // The loop index becomes the match's sequence. For a response listing classes
                    // 11 and then 12, class 11 gets sequence 0 and class 12 gets sequence 1.
                    EcAccountClassMatch match = storeAccountClassMatch(jsonObject, i);
                    // Calls the outer class's storeClass, so the class row is upserted within this
                    // same transaction.
                    EcClass ecClass = storeClass(jsonObject);

                    if (ecClass != null) {
                        classIds.add(ecClass.getClassId());
                        accountClasses.add(match);
                    }
                }
            }

            // Matches for classes absent from this response are removed. For example, stored
            // matches for 10, 11 and 12 with a response of 11 and 12 leave only 11 and 12.
            deleteClassesNotIn(classIds);
            return accountClasses;
        }

        private void deleteClassesNotIn(List<Long> classIds) {
            ecContentDb.deleteAccountClassMatchNotIn(accountId, classIds);
        }

        private EcAccountClassMatch storeAccountClassMatch(JSONObject json, int sequence) throws EcException {
            try {
                // A missing or non-numeric classID is turned into EcException with code ASSERT.
                long classId = json.getLong("classID");
                EcAccountClassMatch match = ecContentDb.loadAccountClassMatch(accountId, classId);
                boolean create = match == null;
                match = EcAccountClassMatch.create(match, accountId, json);
                // The sequence is set after create, so the response position replaces any sequence
                // the existing match or the JSON carried.
                match.setSequence(sequence);
                if (create) {
                    ecContentDb.insertAccountClassMatch(match);
                } else {
                    ecContentDb.updateAccountClassMatch(match);
                }
                return match;
            } catch (JSONException e) {
                throw new EcException(EcException.Code.ASSERT, "Failed parsing account class match.", e);
            }

        }
    }

}
