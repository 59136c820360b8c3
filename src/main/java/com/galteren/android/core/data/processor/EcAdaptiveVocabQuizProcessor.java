/*
 * Loads, caches and updates an account's adaptive vocab quiz record by combining bridge-service
 * requests with the content database. Network methods return RxJava Observables whose work runs on
 * subscription. A response carrying both adaptiveQuizStepId and band is merged into the stored
 * record through the PersistAdaptiveVocabQuiz transaction. Any other response sends a
 * delay-tracking event to New Relic and clears the record's progress-synced flag. That flag and
 * the last-sync timestamp decide whether a later response may overwrite the stored record, while
 * two helpers build the query maps for data, settings and level-up requests.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAdaptiveVocabQuiz;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adaptive vocab quiz manager deals with adaptive quiz related api calls and DB operations.
 */
@Instrumented
public class EcAdaptiveVocabQuizProcessor extends EcBaseProcessor {
    /**
     * Kept only for the New Relic event call; it is the same application context handed to the
     * base class.
     */
    private Context context;

    public EcAdaptiveVocabQuizProcessor(Context applicationContext, EcBaseManager baseManager) {
        super(applicationContext, baseManager);
        this.context = applicationContext;
    }
    public Observable<JSONObject> getAvqDataFromNetwork(Long accountId, Integer adaptiveQuizStepId,
                                          int wordListTypeId, final boolean includeAvqStateOnly) {
        // Nothing runs until subscription; then the request and the persist run on the subscribing
        // thread unless a scheduler is applied.
        return Observable.fromCallable(() -> {
            // A null levelUp makes the helper send INCLUDE_AVQ_STATE_ONLY instead of LEVEL_UP.
            Map<QueryParamKey, String> params = createAvqDataParameters(accountId,
                    wordListTypeId, null, includeAvqStateOnly);
            JSONObject jsonObject = ecBridgeService.getAvqData(params, adaptiveQuizStepId);
            if (jsonObject.has("adaptiveQuizStepId") && jsonObject.has("band")) {
                // blockingFirst waits for the persist transaction to finish. The value emitted is
                // still the raw service response, not the stored record.
                persistAdaptiveVocabQuiz(jsonObject, accountId).blockingFirst();
            } else {
                updateProgressSynced(jsonObject, accountId);
            }
            return jsonObject;
        });
    }

    public Observable<EcAdaptiveVocabQuiz> getAvqWidgetFromNetwork(Long accountId, Integer adaptiveQuizStepId,
                                          final boolean includeAvqStateOnly) {
        // Chains three steps: the settings request, extraction of the latest word list, and the
        // data request, whose result is then persisted.
        return Observable.fromCallable(() -> ecBridgeService.getAvqWordListSetting(accountId))
                .map(jsonObject -> extractWordListTypeId(jsonObject))
                .map(wordListTypeMap -> {
                    // When the settings lack latestWordList or the id cannot be parsed, the map is
                    // empty. wordListTypeId then stays 0, so WORD_LIST_TYPE_ID is left out of the
                    // request.
                    int wordListTypeId = 0;
                    String wordListName = null;
                    if (!wordListTypeMap.isEmpty()) {
                        // The casts hold because extractWordListTypeId stores the id as an Integer
                        // from getInt and the name as a String.
                        wordListTypeId = (int) wordListTypeMap.get("wordListTypeId");
                        wordListName = (String) wordListTypeMap.get("wordListName");
                    }
                    Map<QueryParamKey, String> params = createAvqDataParameters(accountId,
                            wordListTypeId, null, includeAvqStateOnly);
                    JSONObject jsonObject = ecBridgeService.getAvqData(params, adaptiveQuizStepId);
                    // Populate wordListName in the avqData record.
                    if (wordListName != null)
                        jsonObject.put("wordListName", wordListName);

                    return jsonObject;
                }).flatMap(jsonObject -> {
                    if (jsonObject.has("adaptiveQuizStepId") && jsonObject.has("band")) {
                        return persistAdaptiveVocabQuiz(jsonObject, accountId);
                    } else {
                        updateProgressSynced(jsonObject, accountId);
                        // An empty EcAdaptiveVocabQuiz is emitted rather than null, because RxJava
                        // 2 does not allow null emissions.
                        return Observable.just(new EcAdaptiveVocabQuiz());
                    }
                });
    }

    public Observable<EcAdaptiveVocabQuiz> getAvqWordListSetting(long accountId) {
        // The settings response is discarded and a new empty record is emitted; only the request's
        // success or error reaches the subscriber.
        return Observable.fromCallable(() -> ecBridgeService.getAvqWordListSetting(accountId))
                .flatMap(jsonObject -> Observable.just(new EcAdaptiveVocabQuiz()));
    }

    public Observable<JSONObject> getAvqWordListSettingRaw(long accountId) {
        return Observable.fromCallable(() -> ecBridgeService.getAvqWordListSetting(accountId));
    }

    /**
     * This method is for updating the wordListTypeId and band of the user. A failed update is
     * thrown to the caller.
     */
    public void updateWordListSettings(long accountId, int wordListTypeId, int band) throws EcException, JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountId", accountId);
        jsonObject.put("wordListTypeId", wordListTypeId);
        jsonObject.put("band", band);
        // The local record is written before the request is sent. A persist failure stops the
        // request, while a failed request leaves the local change in place. If the stored record's
        // flag is false, the write happens only when its step id differs from 0 (the optLong
        // default for the missing key) or three hours have passed.
        persistAdaptiveVocabQuiz(jsonObject, accountId).blockingFirst();
        Map<QueryParamKey, String> params = createWordListSettings(accountId,
                wordListTypeId, band);
        ecBridgeService.updateWordListSettings(params);
    }

    public Observable<EcAdaptiveVocabQuiz> getAvqDataFromCache() throws EcException {
        // A missing record gives an empty Observable rather than an error, because
        // Maybe.fromCallable completes without a value when the callable returns null.
        return Maybe.fromCallable(() -> ecContentDb.loadAdaptiveVocabQuiz(
                getCurrentUserAccountId())).toObservable().filter(avq -> avq != null);
    }

    /**
     * Returns whether three hours have passed since the given timestamp.
     */
    private boolean isThreeHoursLapsed(long cacheTime) {
        // For a cacheTime of 10:00 this returns true only after 13:00; exactly 13:00:00.000 is not
        // after, so it still returns false.
        Calendar syncTimeStamp = Calendar.getInstance();
        syncTimeStamp.setTimeInMillis(cacheTime);
        syncTimeStamp.add(Calendar.HOUR, 3);
        Date currentTimestamp = new Date(System.currentTimeMillis());
        return currentTimestamp.after(syncTimeStamp.getTime());
    }

    /**
     * Skips an account with no stored record. Clearing the flag sends the next persist into the
     * step-id or three-hour check.
     */
    private void updateProgressSynced(JSONObject jsonObject, long accountId) throws JSONException {
        EcAdaptiveVocabQuiz avq = ecContentDb.loadAdaptiveVocabQuiz(accountId);
        if (avq == null) {
            return;
        }
        /**
         * Sending new relic delay tracking event - Local vs service level
         */
        sendDelayTrackingEventToInsights(avq, jsonObject);
        avq.setIsProgressSynced(false);
        ecContentDb.updateAdaptiveVocabQuiz(avq);
    }

    /**
     * A non-null levelUp replaces INCLUDE_AVQ_STATE_ONLY with LEVEL_UP. For example, (5, 0, null,
     * true) yields only ACCOUNT_ID "5" and INCLUDE_AVQ_STATE_ONLY "true", because a wordListTypeId
     * of 0 or less is omitted.
     */
    private Map<QueryParamKey, String> createAvqDataParameters(long accountId, final int wordListTypeId,
                                                               Boolean levelUp,
                                                               final boolean includeAvqStateOnly) {
        Map<QueryParamKey, String> params = new HashMap<>();
        params.put(QueryParamKey.ACCOUNT_ID, String.valueOf(accountId));

        if (levelUp != null){
            params.put(QueryParamKey.LEVEL_UP, String.valueOf(levelUp));
        } else {
            params.put(QueryParamKey.INCLUDE_AVQ_STATE_ONLY, String.valueOf(includeAvqStateOnly));
        }

        if (wordListTypeId > 0) {
            params.put(QueryParamKey.WORD_LIST_TYPE_ID, String.valueOf(wordListTypeId));
        }
        return params;
    }

    private Map<QueryParamKey, String> createWordListSettings(long accountId,
                                                               final int wordListTypeId,
                                                               int band) {
        // Unlike createAvqDataParameters, this always sends WORD_LIST_TYPE_ID, even when it is 0.
        Map<QueryParamKey, String> params = new HashMap<>(0);
        params.put(QueryParamKey.ACCOUNT_ID, String.valueOf(accountId));
        params.put(QueryParamKey.WORD_LIST_TYPE_ID, String.valueOf(wordListTypeId));
        params.put(QueryParamKey.BAND, String.valueOf(band));
        return params;
    }

    private Observable<EcAdaptiveVocabQuiz> persistAdaptiveVocabQuiz(final JSONObject jsonObject,
                                                                     final Long accountId) {
        // callInTx sits inside fromCallable, so the transaction runs only when a caller
        // subscribes, here through blockingFirst or flatMap.
        return Observable.fromCallable(
                () -> ecContentDb.callInTx(new PersistAdaptiveVocabQuiz(
                        jsonObject, accountId)));
    }

    public void postLevelUpstate(long accountId, final int wordListTypeId,
                          boolean levelUp) throws EcException {
        // Because levelUp is non-null, the false passed for includeAvqStateOnly is never sent.
        Map<QueryParamKey, String> parameters = createAvqDataParameters(accountId,
                wordListTypeId, levelUp, false);
        ecBridgeService.postLevelUpState(parameters);
    }

    /**
     * Transaction callable that merges one JSON response into the stored quiz record for an
     * account, handling three cases: no record, synced record, and unsynced record.
     */
    class PersistAdaptiveVocabQuiz extends ContentPersistTx<EcAdaptiveVocabQuiz> {
        private JSONObject jsonObject;
        private Long accountId;

        public PersistAdaptiveVocabQuiz(JSONObject jsonObject, Long accountId) {
            this.jsonObject = jsonObject;
            this.accountId = accountId;
        }

        @Override
        public EcAdaptiveVocabQuiz call() throws Exception {
            return parseAndPersistJson(accountId, jsonObject);
        }

        private EcAdaptiveVocabQuiz parseAndPersistJson(Long accountId, JSONObject jsonObject)
                throws JSONException, EcException {
            EcAdaptiveVocabQuiz avq = ecContentDb.loadAdaptiveVocabQuiz(accountId);
            boolean isTransientRecord = avq == null;
            // Writes accountId into the caller's JSON object in place before it is parsed.
            jsonObject.put("accountId", accountId);
            if (isTransientRecord) {
                // A new record gets a last-sync timestamp at insert, so later three-hour checks
                // have a base time.
                avq = EcAdaptiveVocabQuiz.create(avq, jsonObject);
                avq.setLastSyncTimestamp(System.currentTimeMillis());
                avq = ecContentDb.insertAdaptiveVocabQuiz(avq);
            } else if (avq.getIsProgressSynced() == null || avq.getIsProgressSynced()) {
                avq = EcAdaptiveVocabQuiz.create(avq, jsonObject);
                ecContentDb.updateAdaptiveVocabQuiz(avq);
            } else {
                // With the flag false, the record is overwritten only for a changed step id or
                // after three hours, and then marked synced with a fresh timestamp. For example,
                // stored step 42 synced at 10:00 ignores a step-42 response at 11:00 but takes one
                // at 13:30; an ignored response returns the stored record unchanged.
                if (jsonObject.optLong("adaptiveQuizStepId")
                        != avq.getAdaptiveQuizStepId() || isThreeHoursLapsed(avq.getLastSyncTimestamp())) {
                    avq = EcAdaptiveVocabQuiz.create(avq, jsonObject);
                    avq.setLastSyncTimestamp(System.currentTimeMillis());
                    avq.setIsProgressSynced(true);
                    ecContentDb.updateAdaptiveVocabQuiz(avq);
                }
            }
            return avq;
        }
    }
    /**
     * Sending new relic delay tracking event - Local vs service level
     */
    private void sendDelayTrackingEventToInsights(EcAdaptiveVocabQuiz avq, JSONObject jsonData)
            throws JSONException{
        String delayEventDetails =  buildDelayTrackingDetails(avq, jsonData);
        EcNewRelicManager.getInstance().sendAvqGetDataEventAttribute(context, null, null,
                "SAME_STEP_ID_FOUND", delayEventDetails, "AdaptiveVocabQuiz");
    }

    private String buildDelayTrackingDetails(EcAdaptiveVocabQuiz avq, JSONObject jsonData)
            throws JSONException{
        JSONObject serviceDetails = new JSONObject();
        JSONObject localDetails = new JSONObject();
        JSONObject details = new JSONObject();

        // getInt throws JSONException if the service response lacks any DelayData key.
        serviceDetails.put("stepID", jsonData.getInt("DelayDataStepId"));
        serviceDetails.put("messageCode", jsonData.getInt("DelayDataMessageCode"));
        serviceDetails.put("band", jsonData.getInt("DelayDataBand"));

        // Pairs the stored step, message code and band with the service values under "local" and
        // "service", so the event shows both sides.
        localDetails.put("stepID",  avq.getAdaptiveQuizStepId());
        localDetails.put("messageCode", avq.getMessageCode());
        localDetails.put("band", avq.getBand());
        localDetails.put("lastSyncDate",  convertTimestampToDate(avq.getLastSyncTimestamp()));
        localDetails.put("deviceDate", convertTimestampToDate(System.currentTimeMillis()));

        details.put("service", serviceDetails);
        details.put("local", localDetails);

        return !(details instanceof JSONObject)
                ? details.toString()
                : JSONObjectInstrumentation.toString(details);
    }

    private HashMap<String, Object> extractWordListTypeId(JSONObject jsonObject){
        // Puts run in order: id, band, name. A JSONException on band or name leaves the earlier
        // entries in the map, so a non-empty map can still lack wordListName and the caller then
        // sends no name.
        HashMap<String, Object> wordListTypeMap = new HashMap<>(0);
        try {
            if (jsonObject.has("latestWordList")) {
                JSONObject jsonContainer = jsonObject.getJSONObject("latestWordList");
                wordListTypeMap.put("wordListTypeId", jsonContainer.getInt("wordListTypeId"));
                wordListTypeMap.put("band", jsonContainer.getInt("band"));
                wordListTypeMap.put("wordListName", jsonContainer.getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wordListTypeMap;
    }
}
