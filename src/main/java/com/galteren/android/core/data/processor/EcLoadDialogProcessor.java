/*
 * Serves dialog records from the local content store and falls back to the network when the cached
 * copy is missing, is in another site language, or (for full loads) is stale or lacks lines or
 * activities. A full load fetches the dialog JSON and its activities JSON in parallel on two
 * threads, then one transaction persists the dialog with its lines, words, activity tests,
 * questions, answers, goal ids, activities and featured words. The metadata paths persist only a
 * dialog's header fields, one dialog at a time or as a batch of ids that are not already cached in
 * the site language. Each network helper reads the open-endpoint flag from Config on every call
 * and picks the matching bridge request.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcAnswer;
import com.galteren.android.core.data.db.content.EcCourseLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialog.DifficultyLevel;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcLineWordMatch;
import com.galteren.android.core.data.db.content.EcQuestion;
import com.galteren.android.core.data.db.content.EcTopic;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants.ActivityType;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.EcLogger;
import com.galteren.android.core.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own; it uses the context, content database and bridge service inherited
 * from EcBaseProcessor, and the inner transaction classes reach them through the outer instance.
 */
public class EcLoadDialogProcessor extends EcBaseProcessor {

    public EcLoadDialogProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Reads only the local store and never goes to the network, so a dialog that was never fetched
     * is not loaded here.
     */
    public EcDialog loadDialogFromCache(long dialogId) throws EcException {
        return ecContentDb.loadDialog(dialogId);
    }

    public List<EcDialog> loadDialogsFromCache(List<Long> dialogIds) throws EcException {
        return ecContentDb.loadDialogs(dialogIds);
    }

    /**
     * Checks only presence and language, not staleness, lines or activities, so a stale cached
     * dialog is still returned here. A null cached language counts as a mismatch: a dialog cached
     * with language null and siteLanguage "en" triggers a network fetch.
     */
    public EcDialog loadDialogMetadata(long dialogId, String siteLanguage) throws EcException {
        EcDialog dialog = ecContentDb.loadDialog(dialogId);
        // We need to load data from the network if:
        //   a) the dialog doesn't already exist
        //   b) the EcDialog's language doesn't match the current user's language
        return (dialog == null || dialog.getLanguage() == null || !dialog.getLanguage().equals(siteLanguage))
            ? loadDialogMetadataFromNetwork(dialogId, siteLanguage) : dialog;
    }

    /**
     * The conditions are tested left to right, so the null check guards every later getter call.
     * For example, a fresh dialog cached in "en" with lines but with an empty activity match list
     * is still refetched completely, because the last condition is true.
     */
    public EcDialog loadDialog(long dialogId, String siteLanguage, String wordExampleLanguage) throws EcException {
        EcDialog dialog = ecContentDb.loadDialog(dialogId);

        // We need to load data from the network if:
        //   a) the dialog doesn't exist
        //   b) the current dialog is marked as stale (TTL has expired)
        //   c) the EcDialog's language doesn't match the current user's language
        //   d) the EcDialog contains no lines
        //   e) the EcDialog contains no activities
        return (dialog == null || dialog.isStale() || dialog.getLanguage() == null || !dialog.getLanguage().equals(siteLanguage)
            || dialog.getLines().isEmpty() || dialog.getDialogActivityMatches().isEmpty())
            ? loadDialogCompleteFromNetwork(dialogId, siteLanguage, wordExampleLanguage) : dialog;
    }

    /**
     * Returns null without touching the database when the bridge yields no JSON. A dialogId of 0
     * fails with an ASSERT before any request is made, because the parameter builder rejects it.
     */
    private EcDialog loadDialogMetadataFromNetwork(long dialogId, String siteLanguage)
            throws EcException {
        Map<QueryParamKey, String> parameters = createDialogMetadataParameters(dialogId, siteLanguage);
        JSONObject dialogJson = getDialogJsonFromNetwork(parameters);
        if (dialogJson != null) {
            EcDialogMetadataPersistTx dialogInTx = new EcDialogMetadataPersistTx(dialogJson, siteLanguage);
            return ecContentDb.callInTx(dialogInTx);
        }
        return null;
    }

    private EcDialog loadDialogCompleteFromNetwork(final long dialogId, final String siteLanguage,
                                                   final String wordExampleLanguage) throws EcException {
        // Two threads, so the dialog request and the activities request run at the same time
        // instead of one after the other.
        ExecutorService execService = Executors.newFixedThreadPool(2);
        Future<JSONObject> dialogJsonTask = execService.submit(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                Map<QueryParamKey, String> parameters =
                        createDialogCompleteParameters(dialogId, siteLanguage, wordExampleLanguage);
                return getDialogJsonFromNetwork(parameters);
            }
        });

        Future<JSONArray> dialogActivitiesJsonTask = execService.submit(new Callable<JSONArray>() {
            @Override
            public JSONArray call() throws Exception {
                Map<QueryParamKey, String> parameters = createDialogActivitiesParameters(dialogId);
                return getDialogActivitiesJsonFromNetwork(parameters);
            }
        });

        JSONObject dialogJson;
        JSONArray dialogActivitiesJson;
        try {
            // Blocks first on the dialog request, then on the activities request; both must finish
            // without error before anything is persisted.
            dialogJson = dialogJsonTask.get();
            dialogActivitiesJson = dialogActivitiesJsonTask.get();
        } catch (InterruptedException e) {
            throw new EcException(EcException.Code.UNHANDLED,
                    "Unable to retrieve dialog data because of an interruption ", e);
        } catch (ExecutionException e) {
            // Unwraps an EcException thrown inside a task, such as the ASSERT for a dialogId of 0,
            // so callers see its original code instead of a generic UNHANDLED.
            if (e.getCause() instanceof EcException) {
                throw (EcException) e.getCause();
            } else {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to retrieve the complete dialog data ", e);
            }
        } finally {
            // Runs on success and on failure so the pool's threads are released; shutdown does not
            // cancel the other task, which may still finish in the background after an error.
            execService.shutdown();
        }

        // Both payloads go into a single transaction, so the dialog and its activities are written
        // together.
        EcDialogCompletePersistTx ecDialogInTx =
            new EcDialogCompletePersistTx(dialogJson, siteLanguage, dialogActivitiesJson);
        return ecContentDb.callInTx(ecDialogInTx);
    }

    /**
     * Returns the raw activities JSON for one dialog within a unit and persists nothing; unlike
     * the full load, it also sends UNIT_ID.
     */
    public JSONArray loadDialogCourseActivities(long dialogId, long unitId) throws EcException {
        Map<QueryParamKey, String> parameters = new HashMap<>();
        parameters.put(QueryParamKey.DIALOG_IDS, String.valueOf(dialogId));
        parameters.put(QueryParamKey.UNIT_ID, String.valueOf(unitId));
        return getDialogActivitiesJsonFromNetwork(parameters);
    }

    /*
     Metadata Parameters:
     - dialogID
     - siteLanguage
     */
    private Map<QueryParamKey, String> createDialogMetadataParameters(long dialogId,
                                                                      String siteLanguage) throws EcException {
        Map<QueryParamKey, String> parameters = new HashMap<>();
        // Only 0 is rejected; any other value, negative ones included, is sent as given.
        if (dialogId == 0) {
            throw new EcException(EcException.Code.ASSERT, "Invalid Dialog ID : " + dialogId);
        } else {
            parameters.put(QueryParamKey.DIALOG_ID, String.valueOf(dialogId));
        }
        parameters.put(QueryParamKey.SITE_LANGUAGE, siteLanguage);
        return parameters;
    }

    /*
     Complete Dialog Parameters:
     - dialogID
     - siteLanguage
     - complete = "true"
     - wordExampleLanguage
     */
    private Map<QueryParamKey, String> createDialogCompleteParameters(long dialogId,
                                                                      String siteLanguage,
                                                                      String wordExampleLanguage) throws EcException {
        Map<QueryParamKey, String> parameters = new HashMap<>();
        if (dialogId == 0) {
            throw new EcException(EcException.Code.ASSERT, "Invalid dialog ID: " + dialogId);
        } else {
            parameters.put(QueryParamKey.DIALOG_ID, String.valueOf(dialogId));
        }
        parameters.put(QueryParamKey.SITE_LANGUAGE, siteLanguage);
        // COMPLETE is sent as the string "true", which asks for the full dialog and not just its
        // metadata.
        parameters.put(QueryParamKey.COMPLETE, String.valueOf(true));
        parameters.put(QueryParamKey.WORD_EXAMPLE_LANGUAGE, wordExampleLanguage);
        return parameters;
    }

    private JSONObject getDialogJsonFromNetwork(Map<QueryParamKey, String> parameters)
            throws EcException {
        JSONObject dialogJson;
        // With the open endpoint the map is replaced by the one addOpenEndpointRequiredParameters
        // returns, and the open variant of the request is used.
        boolean isOpenEndpoint = Config.getOpenEndPoint(context);
        if (isOpenEndpoint) {
            parameters = addOpenEndpointRequiredParameters(parameters);
            dialogJson = ecBridgeService.getDialogOpen(context, parameters);
        } else {
            dialogJson = ecBridgeService.getDialog(context, parameters);
        }
        return dialogJson;
    }

    /*
     Dialog Activities Parameters:
     - dialogIDs
     */
    private Map<QueryParamKey, String> createDialogActivitiesParameters(long dialogId) {
        Map<QueryParamKey, String> parameters = new HashMap<>();
        // A single id is still sent under the plural DIALOG_IDS key, the same key that
        // loadDialogCourseActivities uses.
        parameters.put(QueryParamKey.DIALOG_IDS, String.valueOf(dialogId));
        return parameters;
    }

    private JSONArray getDialogActivitiesJsonFromNetwork(Map<QueryParamKey, String> parameters)
            throws EcException {
        JSONArray dialogActivitiesJson;
        boolean isOpenEndpoint = Config.getOpenEndPoint(context);
        if (isOpenEndpoint) {
            parameters = addOpenEndpointRequiredParameters(parameters);
            dialogActivitiesJson = ecBridgeService.getDialogActivitiesOpen(context, parameters);
        } else {
            dialogActivitiesJson = ecBridgeService.getDialogActivities(context, parameters);
        }
        return dialogActivitiesJson;
    }

    /**
     * Answers purely from the local store; no network request is made for ids that are not cached.
     */
    public List<Long> loadDialogIdsFromCache(List<Long> activityTypeIds, DifficultyLevel difficultyLevel) throws EcException {
        return ecContentDb.loadDialogIds(activityTypeIds, difficultyLevel);
    }

    public EcDialog loadDialogFromCacheUsingActivityId(long activityId) throws EcException {
        EcDialogActivityMatch ecDialogActivityMatch = ecContentDb.loadDialogActivityMatchWithActivityId(activityId);
        // A missing match throws ASSERT, but the dialog lookup that follows can still return null
        // when the dialog row itself is absent.
        if (ecDialogActivityMatch == null) {
            throw new EcException(EcException.Code.ASSERT, "Unable to retrieve EcDialogActivityMatch for activity");
        }
        return loadDialogFromCache(ecDialogActivityMatch.getDialogId());
    }

    /**
     * Splits the ids into dialogs already cached in siteLanguage and ids to fetch, then makes one
     * network request for all the missing ids. Cached dialogs come first in the result, followed
     * by the fetched ones, so the input order is not kept: for ids [5, 7, 9] with only 7 cached in
     * "en", the result is [7, then the dialogs for 5 and 9]. The cache lookup goes through the
     * EcContentManager singleton using the context argument, while the network helpers use the
     * inherited context.
     */
    public List<EcDialog> loadDialogsMetadata(final Context context, final List<Long> dialogIds, String siteLanguage) throws EcException {
        List<Long> idsToRetrieve = new ArrayList<>();
        List<EcDialog> localEcDialogs = new ArrayList<>();

        for (int i = 0, length = dialogIds.size(); i < length; i++) {
            long dialogId = dialogIds.get(i);
            EcDialog dialog = EcContentManager.getInstance().loadDialogFromCache(context, dialogId);
            // Uses an exact, case-sensitive language match; a dialog cached as "EN" is refetched
            // for "en".
            if (dialog != null && dialog.getLanguage() != null && dialog.getLanguage().equals(siteLanguage)) {
                localEcDialogs.add(dialog);
            } else {
                idsToRetrieve.add(dialogId);
            }
        }

        // This guard guarantees a non-empty id list, which the comma-joining builder below needs.
        if (idsToRetrieve.size() > 0) {
            Map<QueryParamKey, String> parameters =
                createDialogMetadataParameters(idsToRetrieve, siteLanguage);
            JSONArray dialogsMacroJson = getDialogsMetadataJsonFromNetwork(parameters);
            // The batch transaction also applies siteLanguage to each fetched dialog, so a
            // repeated call for the same ids is served from the cache.
            EcDialogsMetadataPersistTx dialogsInTx = new EcDialogsMetadataPersistTx(dialogsMacroJson, siteLanguage);
            List<EcDialog> networkDialogs = ecContentDb.callInTx(dialogsInTx);
            localEcDialogs.addAll(networkDialogs);
        }

        return localEcDialogs;
    }

    private JSONArray getDialogsMetadataJsonFromNetwork(Map<QueryParamKey, String> parameters)
            throws EcException {
        JSONArray dialogsMetadataJson;
        boolean isOpenEndpoint = Config.getOpenEndPoint(context);
        if (isOpenEndpoint) {
            parameters = addOpenEndpointRequiredParameters(parameters);
            dialogsMetadataJson = ecBridgeService.getSearchDialogsOpen(context, parameters);
        } else {
            dialogsMetadataJson = ecBridgeService.getSearchDialogs(context, parameters);
        }
        return dialogsMetadataJson;
    }

    /**
     * Joins the ids with commas, then drops the trailing one: [5, 9] builds "5,9," and becomes
     * "5,9". An empty list would make deleteCharAt(-1) throw, which the caller's size check
     * prevents.
     */
    private Map<QueryParamKey, String> createDialogMetadataParameters(List<Long> dialogIds, String siteLanguage) {
        Map<QueryParamKey, String> parameters = new HashMap<>();
        StringBuilder dialogIdsStr = new StringBuilder();
        for (long dialogId : dialogIds) {
            dialogIdsStr.append(dialogId).append(",");
        }
        dialogIdsStr.deleteCharAt(dialogIdsStr.length() - 1);

        parameters.put(QueryParamKey.DIALOG_IDS, dialogIdsStr.toString());
        parameters.put(QueryParamKey.SITE_LANGUAGE, siteLanguage);
        // Limits the response to the header fields that EcDialogsMetadataPersistTx reads, plus
        // topics.
        parameters.put(QueryParamKey.FIELDS,
            "dialogID,title,difficulty,goalID,duration,viewCountsTotal,"
                + "viewCountsMonthly,thumbnailURL,demoPictureURL,topics");

        return parameters;
    }

    public long loadDialogIdFromCacheUsingActivityId(Long activityId) throws EcException {
        // Reads the dialog id straight from the activity match found in the local store.
        return ecContentDb.loadDialogActivityMatchWithActivityId(activityId).getDialogId();
    }

    /**
     * Persists a complete network response. The dialog goes first, then its lines and words,
     * activity tests, goal ids, and finally its activities and featured words.
     */
    private class EcDialogCompletePersistTx extends ContentPersistTx<EcDialog> {
        private JSONObject dialogJson;
        private String siteLanguage;
        private JSONArray dialogActivitiesJson;

        EcDialogCompletePersistTx(JSONObject dialogJson, String siteLanguage,
                                  JSONArray dialogActivitiesJson) {
            this.dialogJson = dialogJson;
            this.siteLanguage = siteLanguage;
            this.dialogActivitiesJson = dialogActivitiesJson;
        }

        @Override
        public EcDialog call() throws Exception {
            EcDialog ecDialog = createAndPersistDialog();
            // Activities come after the dialog because their matches need the persisted dialog,
            // and featured words need its lines and line-word matches to be in place already.
            createAndPersistDialogActivities(ecDialog);
            return ecDialog;
        }

        private EcDialog createAndPersistDialog() throws JSONException, EcException {
            // getLong throws JSONException when either timestamp is missing, which aborts the
            // whole transaction; the batch path instead falls back to 0.
            long timeToLiveTimestamp = dialogJson.getLong("timeToLiveTimestamp");
            long timeFetchTimestamp = dialogJson.getLong("timeFetchTimestamp");

            EcLogger.debug(getClass(), "timeToLiveTimestamp: " + timeToLiveTimestamp);
            EcLogger.debug(getClass(), "timeFetchTimestamp: " + timeFetchTimestamp);
            EcDialog ecDialog = createDialog(dialogJson, siteLanguage, timeToLiveTimestamp, timeFetchTimestamp);
            // The persisted instance replaces the created one, and every later step takes its
            // dialog id from it.
            ecDialog = persistDialog(ecDialog);

            createAndPersistLines(ecDialog);
            createAndPersistActivityTests(ecDialog);
            createAndPersistGoalIds(ecDialog);
            return ecDialog;
        }

        /** Create and persist the dialog's goal ids from "goalIDs". */
        private void createAndPersistGoalIds(EcDialog ecDialog) throws JSONException, EcException {
            // When "goalIDs" is absent, the existing goal-id rows are left alone and the list is
            // not reset.
            if (dialogJson.has("goalIDs")) {
                JSONArray goalIdJsonArray = dialogJson.getJSONArray("goalIDs");

                for (int i = 0; i < goalIdJsonArray.length(); i++) {
                    Long goalId = goalIdJsonArray.getLong(i);
                    getOrCreateGoalId(goalId, ecDialog.getDialogId());
                }
                ecDialog.resetGoalIds();
            }
        }

        /**
         * Looks up the row by current user account, goal and dialog. A lookup that throws
         * EcException is treated the same as one that returns null, so a new row is inserted. The
         * update branch writes back the same goal and dialog ids it was found by.
         */
        private EcGoalId getOrCreateGoalId(long goalId, long dialogId) throws EcException {
            EcGoalId ecGoalId = null;
            try {
                ecGoalId = ecContentDb.loadGoalId(getCurrentUserAccountId(), goalId, dialogId);
            } catch (EcException e) {
                // if there is no corresponding goalid in database, create new one.
            }
            if (ecGoalId == null) {
                ecGoalId = new EcGoalId();
                ecGoalId.setGoalId(goalId);
                ecGoalId.setDialogId(dialogId);
                ecContentDb.insertGoalId(ecGoalId);
            } else {
                ecGoalId.setGoalId(goalId);
                ecGoalId.setDialogId(dialogId);
                ecContentDb.updateGoalId(ecGoalId);
            }
            return ecGoalId;
        }

        /** Create and persist the dialog's activity tests from "activityTests", with their questions. */
        private void createAndPersistActivityTests(EcDialog ecDialog) throws JSONException, EcException {
            // Each test is persisted before its questions so the question matches can refer to the
            // persisted test; an absent "activityTests" leaves existing tests untouched.
            if (dialogJson.has("activityTests")) {
                JSONArray activityTestsJson = dialogJson.getJSONArray("activityTests");
                for (int i = 0; i < activityTestsJson.length(); i++) {
                    JSONObject activityTestJson = activityTestsJson.getJSONObject(i);
                    final EcActivityTest ecActivityTest =
                        createActivityTest(activityTestJson, ecDialog.getDialogId());
                    EcActivityTest persistedActivityTest = persistActivityTest(ecActivityTest);

                    createAndPersistQuestions(persistedActivityTest, activityTestJson);
                }
                ecDialog.resetActivityTests();
            }
        }

        /** Create and persist the test's questions from "questions", with their answers. */
        private void createAndPersistQuestions(final EcActivityTest activityTest, JSONObject activityTestJson) throws JSONException, EcException {
            List<EcQuestion> ecQuestions = new ArrayList<>();
            JSONArray questionJsonArray = activityTestJson.optJSONArray("questions");
            // With no "questions" array the method returns early, so the test's question matches
            // are neither rebuilt nor reset.
            if (questionJsonArray == null) return;
            for (int i = 0; i < questionJsonArray.length(); i++) {
                JSONObject questionJson = questionJsonArray.getJSONObject(i);
                final EcQuestion ecQuestion = createQuestion(questionJson);
                final EcQuestion persistedQuestion = persistQuestion(ecQuestion);
                createAndPersistAnswers(persistedQuestion, questionJson);
                ecQuestions.add(persistedQuestion);
            }
            (new ActivityTestQuestionMatchPersistTx())
                .createAndPersistMatches(activityTest, ecQuestions);
            activityTest.resetActivityTestQuestionMatches();
        }

        /** Create and persist the question's answers from "answers". */
        protected void createAndPersistAnswers(EcQuestion ecQuestion, JSONObject questionJSON)
                throws JSONException, EcException {
            List<EcAnswer> ecAnswers = new ArrayList<>();
            JSONArray answerJsonArray = questionJSON.optJSONArray("answers");
            // With no "answers" array nothing is written and the question's existing answer
            // matches stay as they are.
            if (answerJsonArray == null) return;
            for (int i = 0; i < answerJsonArray.length(); i++) {
                JSONObject answerJson = answerJsonArray.getJSONObject(i);
                final EcAnswer ecAnswer = createAnswer(answerJson);
                final EcAnswer persistedAnswer = persistAnswer(ecAnswer);
                ecAnswers.add(persistedAnswer);
            }
            (new QuestionAnswerMatchPersistTx()).createAndPersistMatches(ecQuestion, ecAnswers);
            ecQuestion.resetQuestionAnswerMatches();
        }

        //****** Create and persist the dialog's lines
        private void createAndPersistLines(EcDialog ecDialog) throws JSONException, EcException {

            // Create and persist lines + words + linewordmatches + courselinefeaturedwordmatches
            JSONArray dialogLinesJson = dialogJson.getJSONArray("dialogLines");
            // "dialogLines" is read with getJSONArray, so it is required; a missing key throws
            // JSONException and aborts the transaction.
            for (int i = 0; i < dialogLinesJson.length(); i++) {
                JSONObject ecLineJson = dialogLinesJson.getJSONObject(i);

                EcLine ecLine = createLine(ecLineJson, ecDialog.getDialogId());
                // The line is persisted before its words so the word matches and the course
                // featured-word updates can use its line id.
                ecLine = persistLine(ecLine);

                createAndPersistWords(ecLine, ecLineJson);
            }
            // Reset after every line is written, so the dialog's line and featured-line lists
            // reflect the new rows.
            ecDialog.resetLines();
            ecDialog.resetFeaturedLines();
        }

        private void createAndPersistWords(EcLine ecLine, JSONObject ecLineJson) throws JSONException, EcException {
            // Words are keyed by their "sequence". If two words share a sequence, both are
            // persisted but only the later one stays in the map and gets a line-word match.
            Map<Integer, EcWord> ecWords = new HashMap<>();
            JSONArray ecWordJsonArray = ecLineJson.getJSONArray("words");
            for (int i = 0; i < ecWordJsonArray.length(); i++) {
                JSONObject ecWordJson = ecWordJsonArray.getJSONObject(i);
                EcWord ecWord = createWord(ecWordJson);
                ecWord = persistWord(ecWord);
                ecWords.put(ecWordJson.getInt("sequence"), ecWord);

                // A failure to update course featured-word matches is reported as non-fatal and
                // the loop continues; a missing "sequence" still throws JSONException, because
                // that exception is not caught here.
                try {
                    updateCourseLineFeaturedWordMatches(ecLine, ecWord, ecWordJson.getInt("sequence"));
                } catch (EcException e) {
                    CrashlyticsReporter.logNonFatalException(e);
                    e.printStackTrace();
                }
            }
            (new LineWordMatchPersistTx()).createAndPersistMatches(ecLine, ecWords);
            ecLine.resetLineWordMatches();
        }

        /**
         * Re-points each course featured-word match found for this dialog, line, word head and
         * word root to the newly persisted word id and its sequence.
         */
        private void updateCourseLineFeaturedWordMatches(EcLine ecLine, EcWord ecWord, int sequence) throws EcException {
            List<EcCourseLineFeaturedWordMatch> ecCourseLineFeaturedWordMatches =
                ecContentDb.loadCourseLineFeaturedWordMatches(
                    ecLine.getDialogId(),
                    ecLine.getLineId(),
                    ecWord.getWordHeadId(),
                    ecWord.getWordRootId());
            for (EcCourseLineFeaturedWordMatch ecCourseLineFeaturedWordMatch : ecCourseLineFeaturedWordMatches) {
                ecCourseLineFeaturedWordMatch.setWordId(ecWord.getWordId());
                ecCourseLineFeaturedWordMatch.setSequence(sequence);
                ecContentDb.updateCourseLineFeaturedWordMatch(ecCourseLineFeaturedWordMatch);
            }
        }

        //****** Create and persist the dialog's activities
        private void createAndPersistDialogActivities(EcDialog ecDialog)
                throws JSONException, EcException {
              // The activities come from dialogActivitiesJson, because getElementsFromJson ignores
              // its argument and returns that field.
              List<EcActivity> ecActivities = new ActivityPersistTx().createAndPersistEntityFromJson();
              // Create the new matches
              (new DialogActivityMatchPersistTx()).createAndPersistMatches(ecDialog, ecActivities);
              ecDialog.resetDialogActivityMatches();
              // Runs last because it resolves featured words through the dialog's lines and their
              // line-word matches.
              saveFeaturedWords(ecDialog);
        }

        /**
         * Reuses the existing featured-word matches by position instead of recreating them. With 3
         * existing matches and 5 featured words, matches 0 to 2 are updated and 2 new ones are
         * inserted; with 5 existing and 3 featured, 0 to 2 are updated and 3 to 4 are deleted.
         */
        private void saveFeaturedWords(EcDialog ecDialog) throws EcException {
            // When no DIALOG_LEARN activity exists this is an empty array, so the loop does
            // nothing and every existing match is deleted.
            JSONArray featuredWordsJsonObjects = getWordsJsonArray(dialogActivitiesJson);
            try {
                List<EcLineFeaturedWordMatch> currentMatches = getLineFeaturedWordMatches(ecDialog.getFeaturedLines());
                int i;
                for (i = 0; i < featuredWordsJsonObjects.length(); i++) {
                    JSONObject featuredWordJson = featuredWordsJsonObjects.getJSONObject(i);

                    // Null when no line with that id has a word with that head and root id; the
                    // match is then saved with a null word.
                    EcWord ecFeaturedWord = getEcWordFromDialogLines(ecDialog.getLines(), // All lines
                        featuredWordJson.getLong("dialogLineID"), // lineId
                        featuredWordJson.getLong("wordHeadID"), // wordHeadId
                        featuredWordJson.getLong("wordRootID")); // wordRootId

                    EcLineFeaturedWordMatch ecLineFeaturedWordMatch;
                    if (i < currentMatches.size()) { // there are existing matches
                        ecLineFeaturedWordMatch = currentMatches.get(i);
                    } else { // we need to create a new match because there are now more featured words
                        ecLineFeaturedWordMatch = new EcLineFeaturedWordMatch();
                        // A new match is inserted empty first, then filled in by the update below,
                        // like a reused match.
                        ecContentDb.insertLineFeaturedWordMatch(ecLineFeaturedWordMatch);
                    }
                    ecLineFeaturedWordMatch.setEcWord(ecFeaturedWord);
                    ecLineFeaturedWordMatch.setLineId(featuredWordJson.getLong("dialogLineID"));
                    ecContentDb.updateLineFeaturedWordMatch(ecLineFeaturedWordMatch);
                }

                // There are now less features words, so if there are any matches, they need to be deleted
                if (i < currentMatches.size()) {
                    for (int x = i; x < currentMatches.size(); x++) {
                        ecContentDb.deleteLineFeaturedWordMatch(currentMatches.get(x));
                    }
                }

                // Each line's featured-word match list is reset after the writes and deletions.
                for (EcLine ecLine : ecDialog.getLines()) {
                    ecLine.resetLineFeaturedWordMatches();
                }
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to process feature words from activity.", e);
            }
        }

        /**
         * Flattens the matches in line order; this order decides which existing match is reused
         * for each featured-word index.
         */
        private List<EcLineFeaturedWordMatch> getLineFeaturedWordMatches(List<EcLine> lines) {
            List<EcLineFeaturedWordMatch> ecLineFeaturedWordMatches = new ArrayList<>();

            for (int i = 0, len = lines.size(); i < len; i++) {
                ecLineFeaturedWordMatches.addAll(lines.get(i).getLineFeaturedWordMatches());
            }
            return ecLineFeaturedWordMatches;
        }

        /**
         * Scans every line without stopping, so if several lines share the id, the word from the
         * last one is returned.
         */
        private EcWord getEcWordFromDialogLines(
                List<EcLine> ecLines, long dialogLineId, long wordHeadId, long wordRootId) {
            EcWord ecWord = null;
            for (int i = 0, len = ecLines.size(); i < len; i++) {
                EcLine line = ecLines.get(i);
                if (line.getLineId() == dialogLineId) {
                    ecWord = getEcWordFromDialogLine(line, wordHeadId, wordRootId);
                }
            }
            return ecWord;
        }

        /**
         * Also scans the whole list, so the last word matching both head and root id wins; null
         * when none matches.
         */
        private EcWord getEcWordFromDialogLine(EcLine ecLine, long wordHeadId, long wordRootId) {
            EcWord ecWord = null;
            List<EcLineWordMatch> ecLineWordMatches = ecLine.getLineWordMatches();
            for (int i = 0, len = ecLineWordMatches.size(); i < len; i++) {
                EcWord staleEcWord = ecLineWordMatches.get(i).getEcWord();
                if (staleEcWord.getWordHeadId() == wordHeadId
                        && staleEcWord.getWordRootId() == wordRootId) {
                    ecWord = staleEcWord;
                }
            }
            return ecWord;
        }

        /**
         * Only the first activity whose activityTypeID equals DIALOG_LEARN is used; its "words"
         * array is required and throws when missing.
         */
        private JSONArray getWordsJsonArray(JSONArray dialogActivitiesJson) throws EcException {
            JSONArray wordsJsonArray = new JSONArray();
            try {
                for (int i = 0; i < dialogActivitiesJson.length(); i++) {
                    JSONObject activityJson = dialogActivitiesJson.getJSONObject(i);
                    if (activityJson.getInt("activityTypeID")
                            == ActivityType.DIALOG_LEARN.getValue()) {
                        wordsJsonArray = activityJson.getJSONArray("words");
                        break;
                    }
                }
            } catch (JSONException exception) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to parse dialog activities for featured words.", exception);
            }
            return wordsJsonArray;
        }

        /**
         * Creates and persists one activity per element of dialogActivitiesJson; allowDuplicates
         * returning false together with isListed lets repeated activity ids be detected by their
         * id.
         */
        private class ActivityPersistTx extends ManyPersistTx<EcActivity> {
            @Override
            protected JSONArray getElementsFromJson(JSONObject json) throws JSONException {
                return dialogActivitiesJson;
            }

            @Override
            protected EcActivity create(JSONObject json) throws EcException {
                return createActivity(json);
            }

            @Override
            protected EcActivity persist(EcActivity ecEntity) {
                return persistActivity(ecEntity);
            }

            @Override
            protected boolean isListed(List<EcActivity> ecEntities, EcActivity ecEntity) {
                // Two activities count as the same when their activity ids are equal, whatever
                // their other fields.
                for (EcActivity existing : ecEntities) {
                    if (existing.getActivityId() == ecEntity.getActivityId()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            protected boolean allowDuplicates() {
                return false;
            }
        }

        /**
         * Links the dialog to each persisted activity, one match per activity, and deletes matches
         * through the entity's own delete.
         */
        private class DialogActivityMatchPersistTx
                extends OneToManyPersistTx<EcDialog, EcActivity, EcDialogActivityMatch> {
            @Override
            protected List<EcDialogActivityMatch> getMatches(EcDialog ecParent) {
                return ecParent.getDialogActivityMatches();
            }

            @Override
            protected List<EcDialogActivityMatch> createMatches(
                    EcDialogActivityMatch ecDialogActivityMatch,
                    EcDialog ecDialog, Object listEcActivity) {
                List<EcDialogActivityMatch> ecMatches = new ArrayList<>();
                // The base class hands each entry over as Object; here it is an EcActivity from
                // the list just persisted.
                EcActivity ecActivity = (EcActivity) listEcActivity;
                ecMatches.add(createDialogActivityMatch(ecDialogActivityMatch, ecDialog, ecActivity));
                return ecMatches;
            }

            @Override
            protected void deleteMatch(EcDialogActivityMatch ecDialogActivityMatch) {
                ecDialogActivityMatch.delete();
            }

            @Override
            protected List<EcDialogActivityMatch> persistMatchesInTx(
                    List<EcDialogActivityMatch> ecEntities) {
                return persistDialogActivityMatchesInTx(ecEntities);
            }
        }

        /**
         * Links a line to its words, one match per entry; each entry is a map entry of sequence to
         * word, as built in createAndPersistWords.
         */
        private class LineWordMatchPersistTx
                extends OneToManyPersistTx<EcLine, EcWord, EcLineWordMatch> {

            @Override
            protected List<EcLineWordMatch> getMatches(EcLine ecParent) {
                return ecParent.getLineWordMatches();
            }

            @Override
            protected List<EcLineWordMatch> createMatches(EcLineWordMatch ecLineWordMatch,
                                                          EcLine ecLine, Object objectEntry) {
                List<EcLineWordMatch> ecMatches = new ArrayList<>();
                @SuppressWarnings("unchecked")
                Map.Entry<Integer, EcWord> entry = (Map.Entry<Integer, EcWord>) objectEntry;
                ecMatches.add(
                    createLineWordMatch(ecLineWordMatch, ecLine, entry.getValue(), entry.getKey()));
                return ecMatches;
            }

            @Override
            protected void deleteMatch(EcLineWordMatch ecLineWordMatch) {
                ecLineWordMatch.delete();
            }

            @Override
            protected List<EcLineWordMatch> persistMatchesInTx(
                    List<EcLineWordMatch> ecEntities) {
                return persistLineWordMatchesInTx(ecEntities);
            }
        }

        /**
         * Same shape as LineWordMatchPersistTx, but it produces featured-word matches from
         * sequence-to-word entries.
         */
        private class LineFeaturedWordMatchPersistTx
                extends OneToManyPersistTx<EcLine, EcWord, EcLineFeaturedWordMatch> {

            @Override
            protected List<EcLineFeaturedWordMatch> getMatches(EcLine ecParent) {
                return ecParent.getLineFeaturedWordMatches();
            }

            @Override
            protected List<EcLineFeaturedWordMatch> createMatches(EcLineFeaturedWordMatch ecLineFeaturedWordMatch,
                                                                  EcLine ecLine, Object objectEntry) {
                List<EcLineFeaturedWordMatch> ecMatches = new ArrayList<>();
                @SuppressWarnings("unchecked")
                Map.Entry<Integer, EcWord> entry = (Map.Entry<Integer, EcWord>) objectEntry;
                ecMatches.add(
                    createLineFeaturedWordMatch(ecLineFeaturedWordMatch, ecLine, entry.getValue(), entry.getKey()));
                return ecMatches;
            }

            @Override
            protected void deleteMatch(EcLineFeaturedWordMatch ecLineFeaturedWordMatch) {
                ecLineFeaturedWordMatch.delete();
            }

            @Override
            protected List<EcLineFeaturedWordMatch> persistMatchesInTx(
                    List<EcLineFeaturedWordMatch> ecEntities) {
                return persistLineFeaturedWordMatchesInTx(ecEntities);
            }
        }
    }

    /**
     * Persists only a dialog's header; lines, tests, goal ids and activities already stored are
     * left untouched.
     */
    private class EcDialogMetadataPersistTx extends ContentPersistTx<EcDialog> {
        private JSONObject dialogJson;
        private String siteLanguage;

        EcDialogMetadataPersistTx(JSONObject dialogJson, String siteLanguage) {
            this.dialogJson = dialogJson;
            this.siteLanguage = siteLanguage;
        }

        @Override
        public EcDialog call() throws Exception {
            return createAndPersistDialog();
        }

        private EcDialog createAndPersistDialog() throws JSONException, EcException {
            // Both timestamps are required here, and getLong throws when either is missing.
            long timeToLiveTimestamp = dialogJson.getLong("timeToLiveTimestamp");
            long timeFetchTimestamp = dialogJson.getLong("timeFetchTimestamp");
            EcDialog ecDialog = createDialog(dialogJson, siteLanguage,
                timeToLiveTimestamp, timeFetchTimestamp);
            return persistDialog(ecDialog);
        }
    }

    /**
     * Implements Callable directly rather than extending ContentPersistTx, and is still run
     * through callInTx.
     */
    private class EcDialogsMetadataPersistTx implements Callable<List<EcDialog>> {
        private JSONArray dialogsMacroJson;
        private String siteLanguage;

        public EcDialogsMetadataPersistTx(JSONArray dialogsMacroJson, String siteLanguage) {
            this.dialogsMacroJson = dialogsMacroJson;
            this.siteLanguage = siteLanguage;
        }

        @Override
        public List<EcDialog> call() throws Exception {
            List<EcDialog> ecDialogs = new ArrayList<>();
            // The last element carries the timestamps for all dialogs
            JSONObject timeDialogJson = dialogsMacroJson.getJSONObject(dialogsMacroJson.length() - 1);

            // Only elements that carry "dialogID" become dialogs, and each gets the shared
            // timestamps, with 0 where a value is absent.
            for (int i = 0; i < dialogsMacroJson.length(); i++) {
                JSONObject dialogJson = dialogsMacroJson.getJSONObject(i);
                if (dialogJson.has("dialogID")) {
                    EcDialog ecDialog = getOrCreateEcDialog(dialogJson.getLong("dialogID"));
                    ecDialog.setTimeToLiveTimestamp(
                            JsonUtil.optLong(timeDialogJson, "timeToLiveTimestamp", 0L));
                    ecDialog.setTimeFetchTimestamp(
                            JsonUtil.optLong(timeDialogJson, "timeFetchTimestamp", 0L));
                    ecDialogs.add(updateDialogWithJson(ecDialog, dialogJson));
                }
            }

            return ecDialogs;
        }

        /** Update the dialog's metadata from the JSON and persist its "topics". */
        private EcDialog updateDialogWithJson(EcDialog ecDialog, JSONObject dialogJson)
                throws JSONException, EcException {
            // Each field is read with null as its fallback; language is then set to siteLanguage
            // so a later loadDialogsMetadata serves this dialog from the cache.
            ecDialog.setTitle(JsonUtil.optString(dialogJson, "title", null));
            ecDialog.setDifficulty(JsonUtil.optInt(dialogJson, "difficulty", null));
            ecDialog.setGoalId(JsonUtil.optInt(dialogJson, "goalID", null));
            ecDialog.setDuration(JsonUtil.optString(dialogJson, "duration", null));
            ecDialog.setViewCountsMonthly(JsonUtil.optInt(dialogJson, "viewCountsMonthly", null));
            ecDialog.setViewCountsTotal(JsonUtil.optInt(dialogJson, "viewCountsTotal", null));
            ecDialog.setThumbnailUrl(JsonUtil.optString(dialogJson, "thumbnailURL", null));
            ecDialog.setDemoPictureUrl(JsonUtil.optString(dialogJson, "demoPictureURL", null));
            ecDialog.setLanguage(siteLanguage);

            // Topics are upserted one by one before the dialog update; without "topics", the
            // stored topics are not touched.
            if (dialogJson.has("topics")) {
                createAndPersistDialogTopics(dialogJson, ecDialog.getDialogId());
            }

            // A single update writes all the header fields and timestamps set on the dialog.
            ecContentDb.updateDialog(ecDialog);
            return ecDialog;
        }

        private void createAndPersistDialogTopics(JSONObject dialogMacro, long dialogId)
                throws JSONException, EcException {
            JSONArray ecTopicsJsonArray = dialogMacro.getJSONArray("topics");
            for (int i = 0; i < ecTopicsJsonArray.length(); i++) {
                JSONObject ecTopicJson = ecTopicsJsonArray.getJSONObject(i);
                EcTopic ecTopic = EcTopic.create(ecTopicJson, dialogId);

                ecContentDb.upsertDialogTopic(ecTopic);
            }
        }

        /**
         * Returns the stored dialog, or inserts a new one with zero timestamps and siteLanguage
         * that the caller then overwrites. A stored dialog in a different language, compared
         * case-insensitively, loses its lines and their word and featured-word matches; "en"
         * against "EN" removes nothing, and neither does a stored null language.
         */
        private EcDialog getOrCreateEcDialog(long dialogId) {
            EcDialog ecDialog = ecContentDb.loadDialog(dialogId);
            if (ecDialog == null) {
                ecDialog = new EcDialog();
                ecDialog.setDialogId(dialogId);
                ecDialog.setTimeFetchTimestamp(0L);
                ecDialog.setTimeToLiveTimestamp(0L);
                ecDialog.setLanguage(siteLanguage);
                ecContentDb.insertDialog(ecDialog);
            } else if (ecDialog != null && ecDialog.getLanguage() != null
                && !ecDialog.getLanguage().equalsIgnoreCase(siteLanguage)) {

                // Matches are deleted before the line they belong to, then the line itself is
                // deleted.
                List<EcLine> dialogLines = ecDialog.getLines();
                for (EcLine line : dialogLines) {
                    for (EcLineFeaturedWordMatch ecLineFeaturedWordMatch : line.getLineFeaturedWordMatches()) {
                        ecLineFeaturedWordMatch.delete();
                    }

                    for (EcLineWordMatch ecLineWordMatch : line.getLineWordMatches()) {
                        ecLineWordMatch.delete();
                    }

                    line.delete();
                }
                // Resetting after the deletions keeps the dialog's line lists from holding the
                // deleted rows.
                ecDialog.resetFeaturedLines();
                ecDialog.resetLines();
            }
            return ecDialog;
        }
    }
}
