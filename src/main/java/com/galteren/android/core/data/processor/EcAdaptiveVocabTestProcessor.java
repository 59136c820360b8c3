/*
 * Serves Adaptive Vocabulary Test class tests and exams as streams of ClassExamModel, built either
 * from the local content database or from bridge and report-card service responses. Network paths
 * build a query-parameter map, call the service, and write the JSON into the cache inside
 * ecContentDb.callInTx using one of three inner ContentPersistTx classes. They then re-read the
 * persisted EcClassExam objects and wrap each one in a ClassExamVM. When server progress meets
 * cached progress, server counts replace cached counts only if both counts are not lower, or if
 * the last sync is over three hours old. Otherwise the exam is marked unsynced and a delay event
 * goes to New Relic. The two local update methods refresh the sync timestamp, and that timestamp
 * is what the three-hour rule later measures.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcClassExam;
import com.galteren.android.core.data.db.content.EcClassTest;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamModel;
import com.galteren.android.core.newarchitecture.presentation.model.ClassExamVM;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.JsonUtil;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process data for Adaptive Vocabulary Test.
 */
@Instrumented
public class EcAdaptiveVocabTestProcessor extends EcBaseProcessor {

    private static final String TAG = "EcAdaptiveVocabTestProcessor";

    /**
     * Kept on the instance so sendDelayTrackingEventToInsights can hand it to EcNewRelicManager
     * when it reports a progress mismatch.
     */
    private Context context;

    public EcAdaptiveVocabTestProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
        this.context = context;
    }

    /**
     * Gets class AVT tests from the cache.
     *
     * @param classId
     * @param fetchProgressAfter True if progress should be fetched after exams are loaded from
     *                           the cache;
     *                           False otherwise.
     * @return {@link Observable<ClassExamModel>}.
     */
    public Observable<ClassExamModel> getMyClassTestsFromCache(final Long classId, final boolean fetchProgressAfter) {
        // Nothing runs until subscription. The database read happens then, for the current account
        // and the given class.
        return Observable.fromCallable(new Callable<List<EcClassTest>>() {
            @Override
            public List<EcClassTest> call() throws Exception {
                return ecContentDb.loadMyClassTests(getCurrentUserAccountId(), classId);
            }
        }).flatMapIterable(new Function<List<EcClassTest>, Iterable<? extends EcClassTest>>() {
            @Override
            public Iterable<? extends EcClassTest> apply(List<EcClassTest> ecClassTests) {
                return ecClassTests;
            }
        }).filter(new Predicate<EcClassTest>() {
            @Override
            public boolean test(EcClassTest ecClassTest) {
                // Class tests whose exam list is null or empty are dropped here, so they add no
                // items to the stream and do not reach the progress request below.
                return ecClassTest.getClassExamPerClassTest() != null && ecClassTest.getClassExamPerClassTest().size() > 0;
            }
        }).flatMap(new Function<EcClassTest, ObservableSource<ClassExamModel>>() {
            @Override
            public ObservableSource<ClassExamModel> apply(final EcClassTest ecClassTest) throws Exception {
                // Both branches below read their exams from this filtered copy, never from the raw
                // cached test.
                final EcClassTest filteredClassTest = ecClassTest.filterClassExams(true);
                // With fetchProgressAfter, each class test triggers a separate progress request.
                // Its result replaces the cached exam list whenever it is not empty.
                if (fetchProgressAfter) {
                    return getClassTestProgress(filteredClassTest)
                            .flatMapIterable(new Function<List<EcClassExam>, Iterable<EcClassExam>>() {
                                @Override
                                public Iterable<EcClassExam> apply(List<EcClassExam> progressList) {
                                    // An empty progress list falls back to the cached exams. This
                                    // happens when the response lacks classExamStudentReports or
                                    // when none of its rows matched a cached exam, so the screen
                                    // still gets items. For example, 3 cached exams and 0 matched
                                    // reports still emit 3 models.
                                    if (progressList.isEmpty()) {
                                        return filteredClassTest.getClassExamPerClassTest();
                                    }
                                    return EcClassTest.filterByExamStart(progressList);
                                }
                            }).map(new Function<EcClassExam, ClassExamModel>() {
                                @Override
                                public ClassExamModel apply(EcClassExam ecClassExam) {
                                    // The classId given by the caller is attached to every model,
                                    // whatever class the exam row itself belongs to.
                                    return new ClassExamVM(ecClassExam, classId);
                                }
                            });
                }
                // Without progress, the cached exams of the filtered test are emitted one by one,
                // with no server call.
                return Observable.fromCallable(new Callable<List<EcClassExam>>() {
                            @Override
                            public List<EcClassExam> call() {
                                return filteredClassTest.getClassExamPerClassTest();
                            }
                        }).flatMapIterable(new Function<List<EcClassExam>, Iterable<EcClassExam>>() {
                            @Override
                            public Iterable<EcClassExam> apply(List<EcClassExam> ecClassExams) {
                                return ecClassExams;
                            }
                        }).map(new Function<EcClassExam, ClassExamModel>() {
                            @Override
                            public ClassExamModel apply(EcClassExam ecClassExam) {
                                return new ClassExamVM(ecClassExam, classId);
                            }
                        }
                );
            }
        });
    }

    /**
     * Gets class AVT tests from the server.
     *
     * @param classId
     * @param fetchProgressAfter True if progress should be fetched after the class tests are
     *                           loaded from the server;
     *                           False otherwise.
     * @return {@link Observable<ClassExamModel>}.
     */
    public Observable<ClassExamModel> getMyClassTestsFromNetwork(final Long classId, final boolean fetchProgressAfter) {
        // Same pipeline as the cache variant, except the class tests come from the bridge service.
        // They are written to the cache before any filtering, so tests with no exams are still
        // persisted even though they emit nothing.
        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() throws Exception {
                return createMyClassTestsParameters(getCurrentUserAccountId(), classId);
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<QueryParamKey, String> queryParamKeyStringMap) {
                JSONObject j = null;
                try {
                    // Function.apply here does not declare checked exceptions, so the EcException
                    // is wrapped by Exceptions.propagate. It then reaches subscribers as an
                    // onError instead of escaping the lambda.
                    j = ecBridgeService.getMyClassTests(queryParamKeyStringMap);
                } catch (EcException e) {
                    throw Exceptions.propagate(e);
                }
                return j;
            }
        }).flatMap(new Function<JSONObject, ObservableSource<EcClassTest>>() {
            @Override
            public ObservableSource<EcClassTest> apply(JSONObject jsonObject) throws Exception {
                // The whole classTests array is persisted in one transaction call before the first
                // class test is emitted downstream.
                return persistMyClassTest(jsonObject, getCurrentUserAccountId());
            }
        }).filter(new Predicate<EcClassTest>() {
            @Override
            public boolean test(EcClassTest ecClassTest) {
                return ecClassTest.getClassExamPerClassTest() != null && ecClassTest.getClassExamPerClassTest().size() > 0;
            }
        }).flatMap(new Function<EcClassTest, ObservableSource<ClassExamModel>>() {
            @Override
            public ObservableSource<ClassExamModel> apply(final EcClassTest ecClassTest) throws Exception {
                final EcClassTest filteredClassTest = ecClassTest.filterClassExams(true);
                if (fetchProgressAfter) {
                    return getClassTestProgress(filteredClassTest)
                            .flatMapIterable(new Function<List<EcClassExam>, Iterable<EcClassExam>>() {
                                @Override
                                public Iterable<EcClassExam> apply(List<EcClassExam> progressList) {
                                    if (progressList.isEmpty()) {
                                        return filteredClassTest.getClassExamPerClassTest();
                                    }
                                    return EcClassTest.filterByExamStart(progressList);
                                }
                            }).map(new Function<EcClassExam, ClassExamModel>() {
                                @Override
                                public ClassExamModel apply(EcClassExam ecClassExam) {
                                    return new ClassExamVM(ecClassExam, classId);
                                }
                            });
                }
                return Observable.fromCallable(new Callable<List<EcClassExam>>() {
                            @Override
                            public List<EcClassExam> call() {
                                return filteredClassTest.getClassExamPerClassTest();
                            }
                        }).flatMapIterable(new Function<List<EcClassExam>, Iterable<EcClassExam>>() {
                            @Override
                            public Iterable<EcClassExam> apply(List<EcClassExam> ecClassExams) {
                                return ecClassExams;
                            }
                        }).map(new Function<EcClassExam, ClassExamModel>() {
                            @Override
                            public ClassExamModel apply(EcClassExam ecClassExam) {
                                return new ClassExamVM(ecClassExam, classId);
                            }
                        }
                );
            }
        });
    }

    /**
     * Gets class AVT tests from the server.
     *
     * @param classId
     * @return {@link Observable<ClassExamModel>}.
     */
    public Observable<ClassExamModel> getMyClassTestsFromNetwork(final Long classId) {
        // Unlike the two-argument overload, this one skips filterClassExams and any progress
        // request. It applies filterByExamStart directly to the persisted exam list of each class
        // test.
        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() throws Exception {
                return createMyClassTestsParameters(getCurrentUserAccountId(), classId);
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<QueryParamKey, String> queryParamKeyStringMap) {
                JSONObject j = null;
                try {
                    j = ecBridgeService.getMyClassTests(queryParamKeyStringMap);
                } catch (EcException e) {
                    throw Exceptions.propagate(e);
                }
                return j;
            }
        }).flatMap(new Function<JSONObject, ObservableSource<EcClassTest>>() {
            @Override
            public ObservableSource<EcClassTest> apply(JSONObject jsonObject) throws Exception {
                return persistMyClassTest(jsonObject, getCurrentUserAccountId());
            }
        }).filter(new Predicate<EcClassTest>() {
            @Override
            public boolean test(EcClassTest ecClassTest) {
                return ecClassTest.getClassExamPerClassTest() != null && ecClassTest.getClassExamPerClassTest().size() > 0;
            }
        }).flatMapIterable(new Function<EcClassTest, Iterable<EcClassExam>>() {
            @Override
            public Iterable<EcClassExam> apply(EcClassTest ecClassTest) {
                return EcClassTest.filterByExamStart(ecClassTest.getClassExamPerClassTest());
            }
        }).map(new Function<EcClassExam, ClassExamModel>() {
            @Override
            public ClassExamModel apply(EcClassExam ecClassExam) {
                return new ClassExamVM(ecClassExam, classId);
            }
        });
    }

    /**
     * Gets progress data of an AVT class test from the server.
     *
     * @return {@link Observable<ClassExamModel>}.
     */
    public Observable<ClassExamModel> getMyClassProgressFromNetwork(final EcClassTest ecClassTest) {
        // Requests progress for a single class test and writes it to the cache. The account id
        // comes from the class test, not from the current user.
        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() throws Exception {
                return createClassTestProgressParameters(ecClassTest.getAccountId());
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<QueryParamKey, String> queryParamKeyStringMap) throws Exception {
                return ecReportCardService.getClassCourseAvtProgress(ecClassTest.getClassId(), ecClassTest.getClassTestId(), queryParamKeyStringMap);
            }
        }).flatMap(new Function<JSONObject, ObservableSource<List<EcClassExam>>>() {
            @Override
            public ObservableSource<List<EcClassExam>> apply(JSONObject jsonObject) {
                return persistClassExamProgress(jsonObject, ecClassTest);
            }
        }).flatMapIterable(new Function<List<EcClassExam>, Iterable<EcClassExam>>() {
            @Override
            public Iterable<EcClassExam> apply(List<EcClassExam> ecClassExams) {
                // The incoming persisted list is not read here. Items come from the exam list
                // already held by ecClassTest, filtered by exam start, and are emitted once after
                // persistence completes.
                return EcClassTest.filterByExamStart(ecClassTest.getClassExamPerClassTest());
            }
        }).map(new Function<EcClassExam, ClassExamModel>() {
            @Override
            public ClassExamModel apply(EcClassExam ecClassExam) {
                // The class id comes from the class test, because this method has no separate
                // classId argument.
                return new ClassExamVM(ecClassExam, ecClassTest.getClassId());
            }
        });
    }

    /**
     * Prepares query params for class AVT test API call.
     *
     * @param accountId User Account ID.
     * @param classId   Class ID.
     * @return {@link Map< QueryParamKey, String >}
     */
    private Map<QueryParamKey, String> createMyClassTestsParameters(Long accountId, Long classId) {
        // String.valueOf on a boxed Long yields the text "null" when the value is null. With
        // classId 42 and accountId 7 the map is CLASS_ID="42" and ACCOUNT_ID_AVT="7".
        Map<QueryParamKey, String> queryParamKeyStringMap = new HashMap<>();
        queryParamKeyStringMap.put(QueryParamKey.CLASS_ID, String.valueOf(classId));
        queryParamKeyStringMap.put(QueryParamKey.ACCOUNT_ID_AVT, String.valueOf(accountId));
        return queryParamKeyStringMap;
    }

    /**
     * Transactional callable for the class-tests response. It upserts each class test and then
     * each of its exams, returning the tests in response order with their in-memory exam lists
     * rebuilt from the JSON.
     */
    class PersistClassTests extends ContentPersistTx<List<EcClassTest>> {

        private JSONObject jsonObject;
        private Long accountId;

        private PersistClassTests(JSONObject jsonObject, Long accountId) {
            this.jsonObject = jsonObject;
            this.accountId = accountId;
        }

        @Override
        public List<EcClassTest> call() throws Exception {
            List<EcClassTest> ecClassTest = new ArrayList<>();

            // A response without the classTests key fails with EcException. A present but empty
            // array yields an empty list, so the stream simply completes with no items.
            if (jsonObject.has("classTests")) {
                JSONArray classTest = jsonObject.getJSONArray("classTests");
                for (int i = 0; i < classTest.length(); i++) {
                    ecClassTest.add(parseAndPersistJson(accountId, classTest.getJSONObject(i)));
                }
            } else {
                throw new EcException(EcException.Code.Code, "Cannot load Recommended AVT widgets");
            }

            return ecClassTest;
        }

        private EcClassTest parseAndPersistJson(Long accountId, JSONObject jsonClassTest) throws JSONException, ParseException {
            // getLong throws JSONException when classTestId is absent, which ends the transaction
            // callable with an error.
            long classTestId = jsonClassTest.getLong("classTestId");
            EcClassTest existingRecord = ecContentDb.loadClassTest(classTestId, accountId);

            boolean isNew = (existingRecord == null);
            // The response object is modified in place so that EcClassTest.create can read the
            // account id alongside the server fields.
            jsonClassTest.put("accountId", accountId);

            EcClassTest classTest = EcClassTest.create(existingRecord, jsonClassTest);

            // On insert, the instance returned by insertClassTest is kept, because its getId() is
            // passed below as the parent id for each exam.
            if (isNew) {
                // insert class test
                classTest = ecContentDb.insertClassTest(classTest);
            } else {
                // update class test
                ecContentDb.updateClassTest(classTest);
            }

            if (jsonClassTest.has("classExams")) {
                JSONArray examsArray = jsonClassTest.getJSONArray("classExams");

                // When the cached and fetched exam counts differ, every cached exam of this test
                // is removed before re-adding. For example, 5 cached and 4 fetched leads to a
                // delete and then 4 inserts. Equal counts skip the delete, so each exam is matched
                // by id and updated or inserted.
                int cachedExamCount = classTest.getClassExamPerClassTest().size();
                int fetchedExamCount = examsArray.length();
                if (cachedExamCount != fetchedExamCount) {
                    ecContentDb.removeExamsInClassTest(classTestId);
                }

                // The in-memory list is cleared so that afterwards it holds exactly the fetched
                // exams, in the order the server sent them.
                classTest.resetClassExamPerClassTest();
                for (int i = 0; i < fetchedExamCount; i++) {
                    JSONObject json = examsArray.getJSONObject(i);
                    classTest.addEcClassExam(parseAndPersistExamJson(json, accountId, classTest.getId()));
                }
            }
            return classTest;
        }

        private EcClassExam parseAndPersistExamJson(JSONObject jsonExam, long accountId, long classTestId) throws JSONException, ParseException {
            // The lookup uses the exam's server id and the parent id passed in, which is the class
            // test's getId(), not the server classTestId.
            EcClassExam existingRecord = ecContentDb.loadClassExam(jsonExam.getLong("classTestExamId"), classTestId);
            boolean isNew = existingRecord == null;

            jsonExam.put("accountId", accountId);
            // classTestExamMatchId links the exam row to its parent class test row through that
            // same parent id.
            jsonExam.put("classTestExamMatchId", classTestId);
            EcClassExam classExam = EcClassExam.create(existingRecord, jsonExam, true);
            if (isNew) {
                // insert class exam
                classExam.setLastSyncTimestamp(System.currentTimeMillis());
                ecContentDb.insertClassExam(classExam);
            } else {
                // update class exam
                ecContentDb.updateClassExam(classExam);
            }

            return classExam;
        }
    }

    /**
     * Persists class test object to the cache.
     *
     * @param jsonObject
     * @return {@link Observable<EcClassTest>}.
     */
    private Observable<EcClassTest> persistMyClassTest(final JSONObject jsonObject, final Long accountId) {
        // Runs PersistClassTests inside ecContentDb.callInTx on subscription, then flattens the
        // returned list so each class test is emitted on its own.
        return Observable.fromCallable(new Callable<List<EcClassTest>>() {
            @Override
            public List<EcClassTest> call() throws Exception {
                return ecContentDb.callInTx(new PersistClassTests(jsonObject, accountId));
            }
        }).flatMapIterable(new Function<List<EcClassTest>, Iterable<EcClassTest>>() {
            @Override
            public Iterable<EcClassTest> apply(List<EcClassTest> ecClassTests) {
                return ecClassTests;
            }
        });
    }

    /**
     * Gets class tests based on account Id.
     *
     * @return {@link Observable<ClassExamModel>}.
     */
    public Observable<ClassExamModel> getAccountClassTests(final boolean isFilterOn) {
        // Loads recommended class tests for the current account and turns the first entry of the
        // response into a single model.
        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() {
                return createAccountClassTestsParameters(isFilterOn);
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<QueryParamKey, String> queryParamKeyStringMap) throws Exception {
                // The service call happens on subscription and uses the current user's account id
                // at that moment.
                return ecBridgeService.getAccountClassTests(getCurrentUserAccountId(), queryParamKeyStringMap);
            }
        }).flatMap(new Function<JSONObject, ObservableSource<ClassExamModel>>() {
            @Override
            public ObservableSource<ClassExamModel> apply(JSONObject jsonObject) throws Exception {
                // onErrorReturn covers only errors raised inside the returned observable, and
                // turns them into a ClassExamVM(0) placeholder after printing the stack trace. A
                // JSONException thrown while persistMyClassTestFromRecommended reads
                // classTestInfos happens before that observable exists, so it fails the outer
                // stream instead.
                return persistMyClassTestFromRecommended(jsonObject, getCurrentUserAccountId())
                        .onErrorReturn(new Function<Throwable, ClassExamModel>() {
                            @Override
                            public ClassExamModel apply(Throwable throwable) {
                                throwable.printStackTrace();
                                return new ClassExamVM(0);
                            }
                        }).map(new Function<ClassExamModel, ClassExamModel>() {
                            @Override
                            public ClassExamModel apply(ClassExamModel viewModel) {
                                return viewModel;
                            }
                        });
            }
        });
    }

    /**
     * Prepares query params for getting class tests as Map
     *
     * @param isFilterOn True if server-side filtering is ON; False otherwise.
     * @return {@link Map< QueryParamKey, String >}
     */
    private Map<QueryParamKey, String> createAccountClassTestsParameters(boolean isFilterOn) {
        // With the filter on, the map holds FILTER="1" and RECOMMENDED_WIDGET_FILTERED="true".
        // With it off, the map is empty and no filter parameters are sent.
        Map<QueryParamKey, String> queryParamKeyStringMap = new HashMap<>();
        if (isFilterOn) {
            queryParamKeyStringMap.put(QueryParamKey.FILTER, String.valueOf(1));
            queryParamKeyStringMap.put(QueryParamKey.RECOMMENDED_WIDGET_FILTERED,
                    String.valueOf(true));
        }
        return queryParamKeyStringMap;
    }

    /**
     * Gets data from Recommended Widgets Api response.
     *
     * @param jsonObject
     * @throws JSONException
     */
    private Observable<ClassExamModel> persistMyClassTestFromRecommended(JSONObject jsonObject, final Long accountId) throws JSONException {
        // Only element 0 of classTestInfos is used and any further entries are ignored. A missing
        // key or an empty array throws JSONException right here, synchronously, not through the
        // returned observable.
        final JSONObject jsonClassTest = jsonObject
                .getJSONArray("classTestInfos").getJSONObject(0);
        return Observable.fromCallable(new Callable<EcClassExam>() {
            @Override
            public EcClassExam call() throws Exception {
                return ecContentDb.callInTx(new PersistClassExam(jsonClassTest, accountId));
            }
        }
        ).map(new Function<EcClassExam, ClassExamModel>() {
            @Override
            public ClassExamModel apply(EcClassExam ecClassExam) throws Exception {
                // The class id is read from the same JSON entry when each item is mapped. A
                // missing classId key errors the stream at that point.
                return new ClassExamVM(ecClassExam, Long.valueOf(jsonClassTest.getLong("classId")));
            }
        });
    }

    /**
     * Transactional callable that upserts one exam from the recommended response. It merges server
     * and cached progress with the same newer-or-stale rule used for progress reports.
     */
    class PersistClassExam extends ContentPersistTx<EcClassExam> {
        private JSONObject jsonObject;
        private Long accountId;

        private PersistClassExam(JSONObject jsonObject, Long accountId) {
            this.jsonObject = jsonObject;
            this.accountId = accountId;
        }

        @Override
        public EcClassExam call() throws Exception {
            return parseAndPersistExamJson(jsonObject, accountId);
        }

        private EcClassExam parseAndPersistExamJson(JSONObject jsonObject, final Long accountId) throws JSONException, ParseException {
            final Long examId = jsonObject.getLong("classTestExamId");
            // Here the parent key is the server classTestId taken from the JSON, and the lookup
            // also uses the account id, unlike PersistClassTests, which uses the local parent id.
            final Long classTestId = jsonObject.getLong("classTestId");
            final EcClassExam existingData = ecContentDb.loadClassExam(examId, classTestId, accountId);
            final boolean isNew = existingData == null;
            jsonObject.put("accountId", accountId);
            EcClassExam classExam = EcClassExam.create(existingData, jsonObject, false);
            if (isNew) {
                // A newly seen exam has no local progress to protect, so it is stored at once and
                // marked as synced.
                classExam.setLastSyncTimestamp(System.currentTimeMillis());
                classExam.setIsProgressSynced(true);
                // insert class exam
                ecContentDb.insertClassExam(classExam);
            } else {
                // Null cached counts are treated as 0, so any non-negative server count satisfies
                // the comparison below.
                int existingCorr = (existingData.getCurrentCorrect() != null) ? existingData.getCurrentCorrect() : 0;
                int existingIncorr = (existingData.getCurrentIncorrect() != null) ? existingData.getCurrentIncorrect() : 0;
                //if service data is newer or more than 3 hours have lapsed since last sync, data will
                // sync with server data
                if ((classExam.getCurrentCorrect() >= existingCorr && classExam.getCurrentIncorrect() >= existingIncorr) ||
                        (existingData.getLastSyncTimestamp() != null && isThreeHoursLapsed(existingData.getLastSyncTimestamp()))) {
                    // Reached when the server's correct and incorrect counts are both at least the
                    // cached ones, or when the last sync is more than three hours old. For
                    // example, cached 5/2 against server 6/2 updates. Cached 5/2 against server
                    // 4/3 updates only if the cache is stale.
                    classExam.setLastSyncTimestamp(System.currentTimeMillis());
                    classExam.setIsProgressSynced(true);
                    // update class exam progress
                    ecContentDb.updateClassExam(classExam);
                } else {
                    // In this branch nothing is written to the database, so the cached row keeps
                    // its higher counts. Only the returned object is flagged unsynced, and the
                    // mismatch is reported with the classId taken from the JSON.
                    classExam.setIsProgressSynced(false);
                    sendDelayTrackingEventToInsights(existingData, jsonObject, jsonObject.getLong("classId"));
                }
            }
            return classExam;
        }
    }

    /**
     * Gets class test exam related data from API.
     *
     * @param accountId
     * @param classId
     * @param classExamId
     * @return {@link Observable<JSONObject>}.
     */
    public Observable<JSONObject> getClassTestExamFromNetwork(final Long accountId, final Long classId,
                                                              final Long classExamId) {
        // Returns the raw exam response without persisting it. Callers parse it themselves and may
        // then call updateCountDataBasedOnExamJson.
        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() throws Exception {
                return createClassTestExamParameters(accountId, classId, classExamId);
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<QueryParamKey, String> queryParamKeyStringMap) throws Exception {
                return ecBridgeService.getClassTestExam(queryParamKeyStringMap);
            }
        });
    }

    /**
     * Prepares query params as Map for class test exam API call.
     *
     * @param accountId
     * @param classId
     * @param classExamId
     * @return {@link Map< QueryParamKey, String >}.
     */
    private Map<QueryParamKey, String> createClassTestExamParameters(Long accountId, Long classId, Long classExamId) {
        // Three parameters are sent. This request uses ACCOUNT_ID, whereas the class-test and
        // progress requests use ACCOUNT_ID_AVT.
        Map<QueryParamKey, String> queryParamKeyStringMap = new HashMap<>();
        queryParamKeyStringMap.put(QueryParamKey.ACCOUNT_ID, String.valueOf(accountId));
        queryParamKeyStringMap.put(QueryParamKey.CLASS_ID, String.valueOf(classId));
        queryParamKeyStringMap.put(QueryParamKey.CLASS_TEST_EXAM_ID, String.valueOf(classExamId));
        return queryParamKeyStringMap;
    }

    /**
     * Updates AVT progress data and saves to cache.
     *
     * @param accountId
     * @param classTestId
     * @param classTestExamId
     * @param isCorrect       True if user answered correctly;
     *                        False otherwise.
     */
    public void updateAvtProgressToCache(long accountId, Long classTestId, Long classTestExamId, boolean isCorrect) {
        // Does nothing when the exam is not cached. Otherwise exactly one counter goes up by 1,
        // with null counted as 0, so a fresh exam goes from null to 1. Refreshing the timestamp
        // protects the local count. For example, local correct 4 against a server report of 3 is
        // rejected until three hours pass.
        EcClassExam classExam = ecContentDb.loadClassExam(classTestExamId, classTestId, accountId);
        if (classExam != null) {
            if (isCorrect) {
                int correct = (classExam.getCurrentCorrect() != null) ? classExam.getCurrentCorrect() : 0;
                correct++;
                classExam.setCurrentCorrect(correct);
            } else {
                int incorrect = (classExam.getCurrentIncorrect() != null) ? classExam.getCurrentIncorrect() : 0;
                incorrect++;
                classExam.setCurrentIncorrect(incorrect);
            }
            classExam.setLastSyncTimestamp(System.currentTimeMillis());
            ecContentDb.updateClassExam(classExam);
        }
    }

    /**
     * Updates AVT progress count data from the exam json data response and save to cache.
     *
     * @param accountId
     * @param classTestId
     * @param classTestExamId
     * @param currentCorrect
     * @param currentIncorrect
     * @param currentTotal
     */
    public void updateCountDataBasedOnExamJson(long accountId, Long classTestId, Long classTestExamId,
                                               int currentCorrect, int currentIncorrect, int currentTotal) {
        // Overwrites all three counts with the given values, without comparing them to the cached
        // ones, and restarts the three-hour window. A missing exam is silently skipped.
        EcClassExam classExam = ecContentDb.loadClassExam(classTestExamId, classTestId, accountId);
        if (classExam != null) {
            classExam.setCurrentCorrect(currentCorrect);
            classExam.setCurrentIncorrect(currentIncorrect);
            classExam.setCurrentTotal(currentTotal);
            classExam.setLastSyncTimestamp(System.currentTimeMillis());
            ecContentDb.updateClassExam(classExam);
        }
    }

    /**
     * Check if more than 3 hours have lapsed since the last sync
     *
     * @param syncTimestamp the timestamp in milliseconds
     * @return true if 3 hours have lapsed, otherwise false
     */
    private boolean isThreeHoursLapsed(long syncTimestamp) {
        // Adds three hours to the last sync time, in the device's default calendar, and checks
        // that the current time is strictly after that. A sync at 10:00 counts as lapsed from just
        // after 13:00, and exactly 13:00 returns false.
        Calendar lastSyncCalendar = Calendar.getInstance();
        lastSyncCalendar.setTimeInMillis(syncTimestamp);
        lastSyncCalendar.add(Calendar.HOUR, 3); //check if current device date is after the last synced date plus 3 hours
        Date currentDeviceDate = new Date(System.currentTimeMillis());
        return currentDeviceDate.after(lastSyncCalendar.getTime());
    }

    /**
     * Gets Single class objects by IDs from the cache.
     *
     * @param classExamId
     * @param classTestId
     * @param classId
     * @return {@link Observable<ClassExamModel>}
     */
    public Observable<ClassExamModel> getAccountClassExamFromCache(final Long classExamId, final Long classTestId,
                                                                   final Long classId, final Long accountId) {
        // Emits at most one model for the exam identified by exam id, class test id and account,
        // tagged with the caller's classId.
        return Observable.fromCallable(new Callable<EcClassExam>() {
            @Override
            public EcClassExam call() {
                return ecContentDb.loadClassExam(classExamId, classTestId, accountId);
            }
        }).filter(new Predicate<EcClassExam>() {
            @Override
            public boolean test(EcClassExam ecClassExam) {
                return ecClassExam != null;
            }
        }).map(new Function<EcClassExam, ClassExamModel>() {
            @Override
            public ClassExamModel apply(EcClassExam ecClassExam) {
                return new ClassExamVM(ecClassExam, classId);
            }
        });
    }

    /**
     * Gets progress data of an AVT class test exam from the server.
     *
     * @param ecClassTest
     * @return {@link Observable<List<EcClassExam>>}
     */
    private Observable<List<EcClassExam>> getClassTestProgress(final EcClassTest ecClassTest) {
        // Same request as getMyClassProgressFromNetwork, but this emits the persisted and
        // start-filtered list itself. The callers in this class use that list to decide between
        // progress exams and the cached fallback.
        return Observable.fromCallable(new Callable<Map<QueryParamKey, String>>() {
            @Override
            public Map<QueryParamKey, String> call() throws Exception {
                return createClassTestProgressParameters(ecClassTest.getAccountId());
            }
        }).map(new Function<Map<QueryParamKey, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<QueryParamKey, String> queryParamKeyStringMap) throws Exception {
                return ecReportCardService.getClassCourseAvtProgress(ecClassTest.getClassId(), ecClassTest.getClassTestId(), queryParamKeyStringMap);
            }
        }).flatMap(new Function<JSONObject, ObservableSource<List<EcClassExam>>>() {
            @Override
            public ObservableSource<List<EcClassExam>> apply(JSONObject jsonObject) {
                return persistClassExamProgress(jsonObject, ecClassTest);
            }
        });
    }

    /**
     * Creates test progress endpoint url query parameters.
     *
     * @return {@link Map<QueryParamKey, String>}
     */
    private Map<QueryParamKey, String> createClassTestProgressParameters(Long accountId) {
        // Only the account id goes in the query. The class id and class test id are passed as
        // separate arguments to getClassCourseAvtProgress.
        Map<QueryParamKey, String> queryParamKeyStringMap = new HashMap<>();
        queryParamKeyStringMap.put(QueryParamKey.ACCOUNT_ID_AVT, String.valueOf(accountId));

        return queryParamKeyStringMap;
    }

    /**
     * Transactional callable that applies a progress report to cached exams. It returns only the
     * exams found in the cache, in report order, whether or not their counts were replaced.
     */
    class PersistClassExamProgress extends ContentPersistTx<List<EcClassExam>> {
        private JSONObject jsonObject;
        private EcClassTest ecClassTest;

        private PersistClassExamProgress(JSONObject jsonObject, EcClassTest ecClassTest) {
            this.jsonObject = jsonObject;
            this.ecClassTest = ecClassTest;
        }

        @Override
        public List<EcClassExam> call() throws Exception {
            List<EcClassExam> classExams = new ArrayList<>(0);
            // A response without classExamStudentReports returns an empty list, which callers
            // treat as "use cached exams".
            if (jsonObject.has("classExamStudentReports")) {
                JSONArray classExamStudentReports = jsonObject.getJSONArray("classExamStudentReports");
                // The response-level classId is used only for the delay-tracking event and does
                // not affect which rows are loaded.
                Long classId = jsonObject.getLong("classId");
                for (int i = 0; i < classExamStudentReports.length(); i++) {
                    JSONObject examReportsObject = classExamStudentReports.getJSONObject(i);
                    JSONArray classExamReports = examReportsObject.getJSONArray("classExamReports");
                    for (int j = 0; j < classExamReports.length(); j++) {
                        // Each student report holds its own classExamReports array. Rows with no
                        // cached exam return null and are left out, so the result can be shorter
                        // than the report.
                        EcClassExam ecClassExamProgress = parseAndPersistJson(ecClassTest, classExamReports.getJSONObject(j), classId);
                        if (ecClassExamProgress != null) {
                            classExams.add(ecClassExamProgress);
                        }
                    }
                }
            }
            return classExams;
        }

        private EcClassExam parseAndPersistJson(EcClassTest ecClassTest, JSONObject jsonObject, long classId) throws JSONException {
            // The account id comes from each report row, and the class test id comes from the
            // class test passed in, not from the row.
            EcClassExam classExam = ecContentDb.loadClassExam(jsonObject.getLong("classTestExamId"), ecClassTest.getClassTestId(), jsonObject.getLong("accountId"));
            if (classExam != null) {
                int currentCorrect = (classExam.getCurrentCorrect() != null) ? classExam.getCurrentCorrect() : 0;
                int currentIncorrect = (classExam.getCurrentIncorrect() != null) ? classExam.getCurrentIncorrect() : 0;
                int totalInCache = (classExam.getCurrentTotal() != null) ? classExam.getCurrentTotal() : 0;

                // A cached exam counts as complete when correct plus incorrect equals the total.
                // For example, 6+4 against 10 is complete. With all three counts null, 0+0 equals
                // 0, so it also counts as complete.
                boolean isExamCompleteInCache = (currentCorrect + currentIncorrect) == totalInCache;

                //if service data is newer or more than 3 hours have lapsed since last sync, data will
                // sync with server data
                if ((jsonObject.getInt("currentCorrect") >= currentCorrect &&
                        jsonObject.getInt("currentIncorrect") >= currentIncorrect) ||
                        (classExam.getLastSyncTimestamp() != null && isThreeHoursLapsed(classExam.getLastSyncTimestamp()))) {
                    // The getInt calls in the condition already require currentCorrect and
                    // currentIncorrect. The cached-value fallbacks therefore only take effect for
                    // currentTotal, ratioComplete and percentageCorrect.
                    classExam.setCurrentCorrect(JsonUtil.optInt(jsonObject, "currentCorrect", classExam.getCurrentCorrect()));
                    classExam.setCurrentIncorrect(JsonUtil.optInt(jsonObject, "currentIncorrect", classExam.getCurrentIncorrect()));
                    classExam.setCurrentTotal(JsonUtil.optInt(jsonObject, "currentTotal", classExam.getCurrentTotal()));
                    classExam.setRatioComplete(JsonUtil.optDouble(jsonObject, "ratioComplete", classExam.getRatioComplete()));
                    classExam.setPercentageCorrect(JsonUtil.optDouble(jsonObject, "percentageCorrect", classExam.getPercentageCorrect()));
                    classExam.setLastSyncTimestamp(System.currentTimeMillis());
                    classExam.setIsProgressSynced(true);
                    ecContentDb.updateClassExam(classExam);
                } else {
                    // The timestamp is refreshed only on the first mismatch after a synced state.
                    // While the exam stays unsynced, the three-hour window keeps running from that
                    // first mismatch, so server data eventually wins.
                    if (classExam.getIsProgressSynced()) {
                        classExam.setLastSyncTimestamp(System.currentTimeMillis());
                    }
                    // A cache that is complete by count is persisted as fully done, even though
                    // the server reports less progress.
                    if (isExamCompleteInCache) {
                        classExam.setRatioComplete(1.0);
                        classExam.setCompleted(true);
                    }
                    // The event is built before the flag changes but after any timestamp refresh,
                    // so its lastSyncDate may show the time just set.
                    sendDelayTrackingEventToInsights(classExam, jsonObject, classId);
                    classExam.setIsProgressSynced(false);
                    // Unlike PersistClassExam, this branch writes the row, saving the unsynced
                    // flag and any completion change while keeping the cached counts.
                    ecContentDb.updateClassExam(classExam);
                }
            }
            return classExam;
        }
    }

    /**
     * Persists class exam progress to the cache.
     *
     * @param jsonObject
     * @return {@link Observable<List<EcClassExam>>}.
     */
    private Observable<List<EcClassExam>> persistClassExamProgress(final JSONObject jsonObject, final EcClassTest ecClassTest) {
        // filterByExamStart is applied to the transaction's result before it is emitted as a
        // single list.
        return Observable.fromCallable(new Callable<List<EcClassExam>>() {
            @Override
            public List<EcClassExam> call() throws Exception {
                return EcClassTest.filterByExamStart(ecContentDb.callInTx(new PersistClassExamProgress(jsonObject, ecClassTest)));
            }
        });
    }

    /////////////////////////////////////////
    //Insights Tracking for Delay
    /////////////////////////////////////////

    /**
     * This method will send an event to Insights that will contain the information about the exam
     * that is less than expected
     *
     * @param existingData The EcClassExam object from the local cache
     * @param jsonObject   The JSON object from the service response
     * @param classId      The ID of the current class
     * @throws JSONException
     */
    private void sendDelayTrackingEventToInsights(EcClassExam existingData, JSONObject jsonObject, long classId) throws JSONException {
        // Reports a case where the server shows less progress than the cache. A response lacking
        // currentCorrect, currentIncorrect or currentTotal makes buildDelayTrackingDetails throw
        // JSONException, which fails the surrounding transaction callable.
        String progressDetails = buildDelayTrackingDetails(existingData, jsonObject, classId);
        EcNewRelicManager.getInstance().sendAvqGetDataEventAttribute(context, null, null, "PROGRESS_LESS_THAN_EXPECTED", progressDetails, "AdaptiveVocabTest");
    }

    /**
     * Generate JSON object for progress comparison
     *
     * @param existingData The EcClassExam object from the local cache
     * @param jsonObject   The JSON object from the service response
     * @param classId      The ID of the current class
     * @return String back of JSON Object
     * @throws JSONException
     */
    private String buildDelayTrackingDetails(EcClassExam existingData, JSONObject jsonObject, long classId) throws JSONException {
        // Builds an object with keys service, local, classId, classTestExamId and classTestId.
        // Null Integer values passed to JSONObject.put remove the key, so null cached counts are
        // simply absent from local.
        JSONObject serviceData = new JSONObject();
        JSONObject localData = new JSONObject();
        JSONObject eventAttribute = new JSONObject();

        serviceData.put("currentCorrect", jsonObject.getInt("currentCorrect"));
        serviceData.put("currentIncorrect", jsonObject.getInt("currentIncorrect"));
        serviceData.put("currentTotal", jsonObject.getInt("currentTotal"));

        localData.put("currentCorrect", existingData.getCurrentCorrect());
        localData.put("currentIncorrect", existingData.getCurrentIncorrect());
        localData.put("currentTotal", existingData.getCurrentTotal());
        localData.put("lastSyncDate", convertTimestampToDate(existingData.getLastSyncTimestamp()));
        localData.put("deviceDate", convertTimestampToDate(System.currentTimeMillis()));

        eventAttribute.put("service", serviceData);
        eventAttribute.put("local", localData);
        eventAttribute.put("classId", classId);
        eventAttribute.put("classTestExamId", existingData.getClassTestExamId());
        eventAttribute.put("classTestId", existingData.getClassTestId());

        return eventAttribute.toString();
    }


}
