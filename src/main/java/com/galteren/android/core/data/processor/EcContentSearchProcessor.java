/*
 * Runs word, dialog and course searches through the inherited bridge service, caches each page of
 * results in the content database, and sends add-course requests. Each search method builds query
 * parameters and turns term, page and page size into a search key. It then fetches the JSON
 * response and hands it to a callable that ecContentDb.callInTx runs. The callable inserts or
 * updates the result row under that key, upserts each matched item and its link to the result, and
 * for dialogs and courses stores per-term highlights. The result row is reloaded at the end so
 * callers get the stored state.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcContentSearchHighlight;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseSearchResult;
import com.galteren.android.core.data.db.content.EcCourseSearchResultMatch;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogsSearchResult;
import com.galteren.android.core.data.db.content.EcDialogsSearchResultMatch;
import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.data.db.content.EcTopic;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.content.EcWordsSearchResult;
import com.galteren.android.core.data.db.content.EcWordsSearchResultMatch;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.JsonUtil;

import io.reactivex.Completable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcContentSearchProcessor extends EcBaseProcessor {

    public EcContentSearchProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Builds the cache key from TERM, PAGE and PAGE_SIZE in that fixed order, so the key does not
     * depend on HashMap iteration order; other keys such as MODE or FIELDS are left out. Each pair
     * ends with '&' and the last one is then removed, so term cat, page 2 and size 20 give
     * T=cat&P=2&S=20, where T, P and S stand for each key's getValue(). At least one of the three
     * keys must be present, because on an empty buffer deleteCharAt(-1) throws.
     */
    private String createCourseSearchKey(Map<EcConstants.QueryParamKey, String> map) {
        StringBuffer builder = new StringBuffer();
        if(map.containsKey(EcConstants.QueryParamKey.TERM)) {
            builder.append(EcConstants.QueryParamKey.TERM.getValue() + "=" + map.get(EcConstants.QueryParamKey.TERM) + "&");
        }
        if(map.containsKey(EcConstants.QueryParamKey.PAGE)) {
            builder.append(EcConstants.QueryParamKey.PAGE.getValue() + "=" + map.get(EcConstants.QueryParamKey.PAGE) + "&");
        }
        if(map.containsKey(EcConstants.QueryParamKey.PAGE_SIZE)) {
            builder.append(EcConstants.QueryParamKey.PAGE_SIZE.getValue() + "=" + map.get(EcConstants.QueryParamKey.PAGE_SIZE) + "&");
        }
        //Delete the last ampersand (&)
        builder.deleteCharAt(builder.length()-1);
        return builder.toString();
    }

    /**
     * MODE is sent to the service but is not part of the search key. The service call runs before
     * and outside the database callable, so a request that throws leaves the cache untouched.
     */
    public EcWordsSearchResult searchWords(Context context, String queryTerm, int pageNumber, int pageSize) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<EcConstants.QueryParamKey, String>();
        queryParams.put(EcConstants.QueryParamKey.TERM, queryTerm);
        queryParams.put(EcConstants.QueryParamKey.PAGE, Integer.toString(pageNumber));
        queryParams.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        queryParams.put(EcConstants.QueryParamKey.MODE, Integer.toString(2));
        String searchKey = createCourseSearchKey(queryParams);
        JSONObject resultJsonObject = ecBridgeService.searchWords(context, queryParams);
        WordSearchResultPersistTx persistTx = new WordSearchResultPersistTx(resultJsonObject, searchKey);
        return ecContentDb.callInTx(persistTx);
    }

    /**
     * Holds one word search response and its key from construction; all database work happens when
     * callInTx runs call.
     */
    private class WordSearchResultPersistTx extends ContentPersistTx<EcWordsSearchResult> {
        private JSONObject wordSearchJson;
        private String searchKey;

        public WordSearchResultPersistTx(JSONObject wordSearchJson, String searchKey) {
            super();
            this.wordSearchJson = wordSearchJson;
            this.searchKey = searchKey;
        }

        @Override
        public EcWordsSearchResult call() throws EcException, JSONException {
            // A repeated key reuses the stored result row, and only its count is refreshed,
            // defaulting to 0 when the response has no count.
            EcWordsSearchResult result = ecContentDb.loadWordsSearchResult(searchKey);
            if (result == null) {
                result = EcWordsSearchResult.create(wordSearchJson, searchKey);
                ecContentDb.insertWordSearchResult(result);
            } else {
                result.setCount(JsonUtil.optInt(wordSearchJson, "count", 0));
                ecContentDb.updateWordSearchResult(result);
            }

            // Each entry of results holds a value array of words; results and value are required,
            // and getJSONArray throws JSONException if either is missing, which ends call.
            JSONArray resultArray = wordSearchJson.getJSONArray("results");
            for (int i = 0; i < resultArray.length(); i++) {
                JSONArray contentArray = resultArray.getJSONObject(i).getJSONArray("value");
                for(int j = 0; j < contentArray.length(); j++) {
                    EcWord word = parseAndPersistJson(contentArray.getJSONObject(j));
                    // A match link is added only when none exists for this result, word head id
                    // and orthography, so repeating a search adds no duplicates; links stored from
                    // earlier responses under the same key are not removed here.
                    EcWordsSearchResultMatch resultMatch = ecContentDb.loadEcWordsSearchResultMatch(result.getSearchResultId(), word.getWordHeadId(), word.getOrthography());
                    if(resultMatch == null) {
                        resultMatch = EcWordsSearchResultMatch.create(result.getSearchResultId(), word.getWordHeadId(), word.getOrthography());
                        ecContentDb.insertWordSearchResultMatch(resultMatch);
                    }
                }
            }
            // Reloads instead of returning result so the caller gets the row as stored after all
            // inserts and updates.
            return ecContentDb.loadWordsSearchResult(searchKey);
        }

        /**
         * Looks the word up by wordHeadID and orthography, both required in the JSON, then builds
         * the entity from the JSON starting from the stored word, or from null.
         */
        private EcWord parseAndPersistJson(JSONObject wordJson) throws JSONException {
            EcWord word = ecContentDb.getWord(wordJson.getLong("wordHeadID"), wordJson.getString("orthography"));
            // isNew is taken before word is reassigned, because after EcWord.create the variable
            // is no longer null and the insert-or-update choice would be lost.
            boolean isNew = (word == null);
            word = EcWord.create(word, wordJson, false);
            if (isNew)
                ecContentDb.insertWord(word);
            else
                ecContentDb.updateWord(word);
            return word;
        }
    }


    /**
     * Same flow as searchWords but without MODE; the plain query term also goes to the callable
     * because highlights are keyed by term, not by the page-specific search key.
     */
    public EcDialogsSearchResult searchDialogs(Context context, String queryTerm, int pageNumber, int pageSize) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<EcConstants.QueryParamKey, String>();
        queryParams.put(EcConstants.QueryParamKey.TERM, queryTerm);
        queryParams.put(EcConstants.QueryParamKey.PAGE, Integer.toString(pageNumber));
        queryParams.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        String searchKey = createCourseSearchKey(queryParams);
        JSONObject resultJsonObject = ecBridgeService.searchDialogs(context, queryParams);
        DialogSearchResultPersistTx persistTx = new DialogSearchResultPersistTx(resultJsonObject, queryTerm, searchKey);
        return ecContentDb.callInTx(persistTx);
    }

    /**
     * Persists one dialog search response: each dialog with its topics and goal ids, its link to
     * the result row, and its highlight for the term.
     */
    private class DialogSearchResultPersistTx extends ContentPersistTx<EcDialogsSearchResult> {
        private JSONObject searchDialogJson;
        private String searchKey;
        private String term;
        private Preferences preferences;
        String language;

        public DialogSearchResultPersistTx(JSONObject searchDialogJson, String term, String searchKey) {
            super();
            this.searchDialogJson = searchDialogJson;
            this.searchKey = searchKey;
            this.term = term;
            // Preferences is built from the outer processor's context when the callable is
            // created, but the site language is read only when call runs.
            this.preferences = new Preferences(context);
        }

        @Override
        public EcDialogsSearchResult call() throws EcException, JSONException {
            EcDialogsSearchResult result = ecContentDb.loadDialogSearchResult(searchKey);
            language = preferences.getSiteLanguage();
            if (result == null) {
                result = EcDialogsSearchResult.create(searchDialogJson, searchKey);
                ecContentDb.insertDialogsSearchResult(result);
            } else {
                result.setCount(JsonUtil.optInt(searchDialogJson, "count", 0));
                ecContentDb.updateDialogsSearchResult(result);
            }

            JSONArray dialogResultsJsonArray = searchDialogJson.getJSONArray("results");
            for (int i = 0; i < dialogResultsJsonArray.length(); i++) {
                JSONObject dialogResultObject = dialogResultsJsonArray.getJSONObject(i).getJSONObject("value");
                JSONObject highlightsObject = dialogResultsJsonArray.getJSONObject(i).getJSONObject("highlights");


                // The dialog is built with the site language and two zero arguments, then replaced
                // by what persistDialog returns, so getDialogId below refers to the stored dialog
                // before topics, goal ids, match and highlight are written against it.
                EcDialog dialog = createDialog(dialogResultObject, language, 0L, 0L);
                dialog = persistDialog(dialog);
                createAndPersistDialogTopics(dialogResultObject, dialog.getDialogId());
                createAndPersistGoalIds(dialogResultObject, dialog);
                // The match link is inserted only if missing, so a repeated page does not
                // duplicate it.
                EcDialogsSearchResultMatch resultMatch = ecContentDb.loadDialogSearchResultMatch(result.getSearchResultId(), dialog.getDialogId());
                if(resultMatch == null) {
                    resultMatch = EcDialogsSearchResultMatch.create(result.getSearchResultId(), dialog.getDialogId());
                    ecContentDb.insertDialogSearchResultMatch(resultMatch);
                }

                // Highlights are keyed by term and dialog id with a null course id, so another
                // page or a repeat of the same term updates this row instead of adding one.
                EcContentSearchHighlight highlight = ecContentDb.loadEcContentSearchHighlight(term, null, dialog.getDialogId());
                if(highlight == null) {
                    highlight = EcContentSearchHighlight.create(highlightsObject, term, null, dialog.getDialogId());
                    ecContentDb.insertContentSearchHighlight(highlight);
                } else {
                    // The freshly parsed highlight serves only as a source of values; its six
                    // fields are copied onto the stored row, which keeps its identity when
                    // updated.
                    EcContentSearchHighlight tempHighlight = EcContentSearchHighlight.create(highlightsObject, term, null, dialog.getDialogId());
                    highlight.setDescription(tempHighlight.getDescription());
                    highlight.setTopics(tempHighlight.getTopics());
                    highlight.setTranscript(tempHighlight.getTranscript());
                    highlight.setUnitTitles(tempHighlight.getUnitTitles());
                    highlight.setName(tempHighlight.getName());
                    highlight.setGoals(tempHighlight.getGoals());
                    ecContentDb.updateContentSearchHighlight(highlight);
                }
            }
            return ecContentDb.loadDialogSearchResult(searchKey);
        }

        /**
         * Every dialog must carry a topics array, or JSONException ends call; each topic is
         * created against the dialog id before being upserted.
         */
        private void createAndPersistDialogTopics(JSONObject dialogObject, long dialogId) throws JSONException, EcException {
            JSONArray topicsJsonArray = dialogObject.getJSONArray("topics");
            for (int i = 0; i < topicsJsonArray.length(); i++) {
                EcTopic topic = EcTopic.create(topicsJsonArray.getJSONObject(i), dialogId);
                ecContentDb.upsertDialogTopic(topic);
            }
        }
    }

    /**
     * goalIDs is optional; when present, each id is looked up or stored against the dialog, and
     * resetGoalIds is called on the dialog only after all of them are written.
     */
    private void createAndPersistGoalIds(JSONObject dialogJsonObject, EcDialog dialog) throws JSONException, EcException {
        // create goal ids for user
        if (dialogJsonObject.has("goalIDs")) {
            JSONArray goalIdArray = dialogJsonObject.getJSONArray("goalIDs");
            for (int i = 0; i < goalIdArray.length(); i++) {
                long goalId = Long.valueOf(goalIdArray.getLong(i));
                getOrCreateGoalId(goalId, dialog.getDialogId());
            }
            dialog.resetGoalIds();
        }
    }

    /**
     * Looks the goal id up for the current account, goal and dialog; an EcException from the
     * lookup is swallowed, so a failed lookup leads to an insert. An existing row gets the same
     * goal and dialog ids written back and is updated.
     */
    private EcGoalId getOrCreateGoalId(long goalId, long dialogId) throws EcException {
        EcGoalId goalIdObj = null;
        try {
            goalIdObj = ecContentDb.loadGoalId(getCurrentUserAccountId(), goalId, dialogId);
        } catch (EcException e) {
            // a failed lookup is treated as a missing goal id
        }
        if (goalIdObj == null) {
            goalIdObj = new EcGoalId();
            goalIdObj.setGoalId(goalId);
            goalIdObj.setDialogId(dialogId);
            ecContentDb.insertGoalId(goalIdObj);
        } else {
            goalIdObj.setGoalId(goalId);
            goalIdObj.setDialogId(dialogId);
            ecContentDb.updateGoalId(goalIdObj);
        }
        return goalIdObj;
    }

    /**
     * Same flow as the other searches, also sending FIELDS to choose which course attributes come
     * back; FIELDS is left out of the search key.
     */
    public EcCourseSearchResult searchCourse(Context context, String queryTerm, int pageNumber, int pageSize) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<EcConstants.QueryParamKey, String>();
        queryParams.put(EcConstants.QueryParamKey.TERM, queryTerm);
        queryParams.put(EcConstants.QueryParamKey.PAGE, Integer.toString(pageNumber));
        queryParams.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        queryParams.put(EcConstants.QueryParamKey.FIELDS, "courseID,name,description,nativeLanguage,difficulty,bannerURL,logoURL,type,productID,keyTopics,goalID," +
                "accessCount,dateModified,type,productID,dialogCount,unitCount,cliplistCount,showSplashScreen,isMyWordsCourse,isPrivate");
        String searchKey = createCourseSearchKey(queryParams);
        JSONObject resultJsonObject = ecBridgeService.searchCourse(context, queryParams);
        CoursesSearchResultPersistTx persistTx = new CoursesSearchResultPersistTx(resultJsonObject, queryTerm, searchKey);
        return ecContentDb.callInTx(persistTx);
    }

    /**
     * Unlike the word and dialog callables, this implements Callable directly and maps each course
     * through EcCourseJsonDaoAdapter, which loads or inserts the course row and updates it from
     * the JSON.
     */
    private class CoursesSearchResultPersistTx implements Callable<EcCourseSearchResult> {
        private JSONObject searchCourseJson;
        private String searchKey;
        private String term;
        private Preferences preferences;

        public CoursesSearchResultPersistTx(JSONObject searchCourseJson, String term, String searchKey) {
            this.searchCourseJson = searchCourseJson;
            this.searchKey = searchKey;
            this.term = term;
            this.preferences = new Preferences(context);
        }

        @Override
        public EcCourseSearchResult call() throws EcException, JSONException {
            EcCourseSearchResult result = ecContentDb.loadCourseSearchResult(searchKey);
            if (result == null) {
                result = EcCourseSearchResult.create(searchCourseJson, searchKey);
                ecContentDb.insertCourseSearchResult(result);
            } else {
                result.setCount(JsonUtil.optInt(searchCourseJson, "count", 0));
                ecContentDb.updateCourseSearchResult(result);
            }

            JSONArray courseResultsJsonArray = searchCourseJson.getJSONArray("results");
            EcCourseJsonDaoAdapter adapter = null;
            String language = preferences.getSiteLanguage();
            for (int i = 0; i < courseResultsJsonArray.length(); i++) {
                JSONObject dialogResultObject = courseResultsJsonArray.getJSONObject(i).getJSONObject("value");
                JSONObject highlightsObject = courseResultsJsonArray.getJSONObject(i).getJSONObject("highlights");
                // Fills in the site language when the course JSON lacks one; this changes the
                // response object itself, and the adapter then reads language from it.
                if (!dialogResultObject.has("language")) {
                    dialogResultObject.put("language", language);
                }

                // One adapter serves the whole loop; setCourseJson clears its cached course, so
                // getEcCourse maps the current entry rather than returning the previous one.
                if(adapter == null) {
                    adapter = new EcCourseJsonDaoAdapter(dialogResultObject, ecContentDb);
                } else {
                    adapter.setCourseJson(dialogResultObject);
                }
                // getEcCourse() passes false, so an existing course keeps its stored fetch
                // timestamp; JSON or date errors arrive as EcException and end call.
                EcCourse course = adapter.getEcCourse();

                EcCourseSearchResultMatch resultMatch = ecContentDb.loadCourseSearchResultMatch(result.getSearchResultId(), course.getCourseId());
                if(resultMatch == null) {
                    resultMatch = EcCourseSearchResultMatch.create(result.getSearchResultId(), course.getCourseId());
                    ecContentDb.insertCourseSearchResultMatch(resultMatch);
                }

                // Course highlights are keyed by term and course id with a null dialog id,
                // mirroring the dialog case.
                EcContentSearchHighlight highlight = ecContentDb.loadEcContentSearchHighlight(term, course.getCourseId(), null);
                if(highlight == null) {
                    highlight = EcContentSearchHighlight.create(highlightsObject, term, course.getCourseId(), null);
                    ecContentDb.insertContentSearchHighlight(highlight);
                } else {
                    EcContentSearchHighlight tempHighlight = EcContentSearchHighlight.create(highlightsObject, term, course.getCourseId(), null);
                    highlight.setDescription(tempHighlight.getDescription());
                    highlight.setTopics(tempHighlight.getTopics());
                    highlight.setTranscript(tempHighlight.getTranscript());
                    highlight.setUnitTitles(tempHighlight.getUnitTitles());
                    highlight.setName(tempHighlight.getName());
                    highlight.setGoals(tempHighlight.getGoals());
                    ecContentDb.updateContentSearchHighlight(highlight);
                }
            }
            // Reloads so the caller sees the row as stored after this page was merged in.
            return ecContentDb.loadCourseSearchResult(searchKey);
        }
    }



    /**
     * Returns a deferred request: nothing runs until the Completable is subscribed. A non-positive
     * account id, such as 0, throws EcException inside the callable, so it reaches the subscriber
     * as an error instead of being thrown here. fromCallable discards the returned 0.
     */
    public Completable addCourse(long accountId, long courseId) {
        return Completable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<EcConstants.QueryParamKey, String>();
                if (accountId <= 0)
                    throw new EcException(EcException.Code.ASSERT, "Invalid account ID : " + accountId);
                queryParams.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
                // Only the account id is checked; courseId is sent as given, as the single content
                // id.
                queryParams.put(EcConstants.QueryParamKey.CONTENT_IDS, Long.toString(courseId));
                queryParams.put(EcConstants.QueryParamKey.CONTENT_TYPE, "course");

                ecBridgeService.addCourse(context, queryParams, accountId);
                return 0;
            }
        });

    }



}
