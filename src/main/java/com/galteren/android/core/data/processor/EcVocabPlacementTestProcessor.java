/*
 * Fetches vocabulary placement test activities for a class and an optional group, caches them in
 * the content database and attaches per-activity progress. The network path parses the returned
 * JSON array inside a content transaction that inserts new activities, updates existing ones and
 * then removes stored ones missing from the response. Each saved activity, unless both its
 * children and dialog title are empty strings, then has its progress fetched and saved in a second
 * transaction. The cache path skips the network and emits whatever is stored. The network,
 * persistence and progress steps are wrapped in fromCallable, so they run only when subscribed.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcVocabTestActivity;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcVocabPlacementTestProcessor extends EcBaseProcessor {

    private Context context;

    public EcVocabPlacementTestProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
        this.context = context;
    }

    /**
     * Emits stored activities for the current account, class and group, passing null as the
     * activity id argument and dropping null elements from the loaded list.
     */
    public Observable<EcVocabTestActivity> getVocabActivitiesFromCache(Long classId, Long groupId) throws EcException {
        return Observable.fromIterable(ecContentDb.loadVptActivity(getCurrentUserAccountId(), classId, groupId, null))
                .filter(domainEcVocabActivity -> domainEcVocabActivity != null);
    }

    public Observable<EcVocabTestActivity> getVocabActivitiesFromNetwork(final Long classId, final Long groupId) {
        // The query map is built lazily at subscription through fromCallable.
        return Observable.fromCallable(() -> createVocabActivitiesParameters(classId, groupId))
                .map(queryMap -> {
                    try {
                        return ecBridgeService.getVocabSetActivities(queryMap);
                    } catch (EcException e) {
                        // When the fetch fails, the cache for this account, class and group (a
                        // null group becomes 0) gets an empty keep-list, the same call the persist
                        // step makes with the ids it received. The error is then rethrown
                        // unchecked through Exceptions.propagate.
                        ecContentDb.deleteRemovedVptActivity(getCurrentUserAccountId(), classId, groupId != null ? groupId : 0L, new ArrayList<>());
                        throw Exceptions.propagate(e);
                    }
                }).flatMap(ecVocabActivities -> persistVocabTestActivity(ecVocabActivities, classId, groupId, getCurrentUserAccountId()))
                .flatMap(vocabActivity -> {
                    // An activity whose children and dialog title are both empty strings is
                    // emitted without a progress request; any other activity gets one.
                    if ("".equals(vocabActivity.getChildren()) && "".equals(vocabActivity.getDialogTitle())){
                        return Observable.just(vocabActivity);
                    }else
                    {
                        return getVocabAssessmentProgress(vocabActivity.getActivityId(), getCurrentUserAccountId())
                                .onErrorReturn(throwable -> {
                                    throwable.printStackTrace();
                                    return vocabActivity;
                                });
                    }
                });
    }

    private Map<EcConstants.QueryParamKey, String> createVocabActivitiesParameters(Long classId, Long groupId) {

        Map<EcConstants.QueryParamKey, String> queryMap = new HashMap<>();
        // classId is always sent, as "null" if it is null; groupId is sent only when set.
        queryMap.put(EcConstants.QueryParamKey.CLASS_ID, String.valueOf(classId));

        if (groupId!=null){
            queryMap.put(EcConstants.QueryParamKey.GROUP_ID, String.valueOf(groupId));
        }

        return queryMap;
    }


    private Observable<EcVocabTestActivity> persistVocabTestActivity(final JSONArray jsonArray, Long classId, Long groupId, Long accountId) {
        // The whole array is persisted in one transaction that returns a list, and flatMapIterable
        // then emits one activity at a time.
        return Observable.fromCallable(() -> ecContentDb.callInTx(new PersistVptActivity(jsonArray, classId, groupId, accountId)))
                .flatMapIterable(activity -> activity);
    }


    /**
     * Transaction body: upserts one activity per JSON element, then deletes stored activities for
     * the same account, class and group whose ids are not in the response.
     */
    class PersistVptActivity extends ContentPersistTx<List<EcVocabTestActivity>>{

        private JSONArray jsonArray;
        private Long classId;
        private Long groupId;
        private Long accountId;

        public PersistVptActivity(JSONArray jsonArray, Long classId, Long groupId, Long accountId){

            this.jsonArray = jsonArray;
            this.classId = classId;
            this.groupId = groupId;
            this.accountId = accountId;

        }

        @Override
        public List<EcVocabTestActivity> call() throws Exception {

            List<EcVocabTestActivity> activityList = new ArrayList<EcVocabTestActivity>();
            JSONObject jsonObj;
            int jsonArraySize = jsonArray.length();
            EcVocabTestActivity ecVocabTestActivity;
            ArrayList<Long> activityIdList = new ArrayList<>();
            for (int i=0; i<jsonArraySize; i++){
                jsonObj = jsonArray.getJSONObject(i);
                ecVocabTestActivity = this.parseAndPersistJson(accountId, classId, groupId, jsonObj);
                if(ecVocabTestActivity != null){
                    activityList.add(ecVocabTestActivity);
                    activityIdList.add(ecVocabTestActivity.getActivityId());
                }
            }
            // Runs after the loop so the deletion sees the full list of ids just saved; an empty
            // response array leaves this list empty.
            ecContentDb.deleteRemovedVptActivity(accountId, classId, groupId != null ? groupId : 0L, activityIdList);
            return activityList;
        }

        private EcVocabTestActivity parseAndPersistJson(Long accountId, Long classId, Long groupId, JSONObject jsonObj) throws JSONException, EcException {

            boolean update = false;
            EcVocabTestActivity ecVocabTestActivity = null;

            // Looks up an existing row by the element's activityID; only the first match is
            // reused.
            List<EcVocabTestActivity> ecVocabActivityList = ecContentDb.loadVptActivity(accountId, classId, groupId, jsonObj.getLong("activityID"));

            if(ecVocabActivityList != null && ecVocabActivityList.size() > 0){
                ecVocabTestActivity = ecVocabActivityList.get(0);
            }

            // update is true when nothing is stored, and that case is inserted below rather than
            // updated.
            if(ecVocabTestActivity == null){
                update = true;
            }

            // Account, class and group (null as 0) are written into the JSON before create, so the
            // built activity carries these keys.
            jsonObj.put("accountId", accountId);
            jsonObj.put("classId", classId);
            jsonObj.put("groupId", groupId != null ? groupId : 0L);

            ecVocabTestActivity = EcVocabTestActivity.create(ecVocabTestActivity, jsonObj);

            if(update){
                // The insert result replaces the local object, so the returned activity is the one
                // the database handed back.
                ecVocabTestActivity = ecContentDb.insertVocabTestActivity(ecVocabTestActivity);
            }else {
                ecContentDb.updateVocabTestActivity(ecVocabTestActivity);
            }
            return ecVocabTestActivity;
        }
    }


    public Observable<EcVocabTestActivity> getVocabAssessmentProgress(Long ecVocabSetId, long accountId) {
        // The activity id is passed as the vocab-set id string to the report card service, and the
        // returned array is then saved against that activity.
        return Observable.fromCallable(() -> ecReportCardService.getVocabSetProgress(String.valueOf(ecVocabSetId), String.valueOf(accountId)))
                .flatMap(jsonObject -> persistVocabTestActivityProgress(jsonObject, ecVocabSetId, accountId));
    }

    private Observable<EcVocabTestActivity> persistVocabTestActivityProgress(final JSONArray jsonData, Long activityId, Long accountId) {
        return Observable.fromCallable(() -> ecContentDb.callInTx(new PersistVptActivityProgress(jsonData, activityId, accountId))).map(vocabTestActivity -> vocabTestActivity);
    }


    /**
     * Transaction body that picks one attempt from the progress array and saves it onto the stored
     * activity.
     */
    @Instrumented
    class PersistVptActivityProgress extends ContentPersistTx<EcVocabTestActivity>{

        private JSONArray jsonArray;
        private Long vocabId;
        private Long accountId;

        public PersistVptActivityProgress(JSONArray jsonArray, Long vocabId, Long accountId){

            this.jsonArray = jsonArray;
            this.vocabId = vocabId;
            this.accountId = accountId;

        }

        @Override
        public EcVocabTestActivity call() throws Exception {

            JSONObject jsonObj;
            int jsonArraySize = jsonArray.length();

            for (int i=0; i<jsonArraySize; i++){
                jsonObj = jsonArray.getJSONObject(i);

                // Elements are scanned in order: one missing attempt or progress throws at once,
                // and the first with attempt 1 is saved and returned. For example, [{attempt 2,
                // progress 40}, {attempt 1, progress 80}] saves progress 80, and elements after it
                // are not checked.
                if (jsonObj.has("attempt") && jsonObj.has("progress")) {

                    if (jsonObj.getInt("attempt") == 1) {
                        return parseAndPersistJson(vocabId, accountId, jsonObj, JSONArrayInstrumentation.toString(jsonArray));
                    }
                } else {
                    throw new EcException(EcException.Code.Code, "Cannot save VPT Activity Progress because of Incomplete JSON Data Response");
                }
            }
            // Reached when no element has attempt 1, including an empty array.
            throw new EcException(EcException.Code.Code, "Cannot save VPT Activity Progress.");
        }


        private EcVocabTestActivity parseAndPersistJson(Long vocabId, Long accountId, JSONObject jsonObj, String progressData) throws JSONException, EcException{

            // Loads by vocab id and account, then sets the chosen attempt's progress, the
            // completed value (0 when absent, through optLong) and the whole array as text, then
            // writes them in one update.
            EcVocabTestActivity ecContentVocabActivity = ecContentDb.loadVptActivity(vocabId, accountId);
            ecContentVocabActivity.setProgress(jsonObj.getInt("progress"));
            ecContentVocabActivity.setCompleted(jsonObj.optLong("completed"));
            ecContentVocabActivity.setProgressData(progressData);

            ecContentDb.updateVocabTestActivity(ecContentVocabActivity);
            return ecContentVocabActivity;
        }
    }
}
