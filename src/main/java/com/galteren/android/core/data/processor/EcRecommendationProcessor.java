/*
 * Builds pages of recommended dialogs, either fetched from the bridge service or, when offline,
 * read from the local content database. Each response is stored under a key built from its query
 * parameters and scoped to the current account. Network reads build a parameter map, call the
 * service, then run a persist callable through callInTx. That callable upserts each dialog and its
 * topics and a match row linking the dialog to the recommendation record, then deletes stored
 * matches not in the new response. Cache reads rebuild the same map and key, load the stored
 * record and return its dialogs in stored order, so both sides must derive keys identically or
 * cached entries are never found.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogRecommendation;
import com.galteren.android.core.data.db.content.EcDialogRecommendationMatch;
import com.galteren.android.core.data.db.content.EcTopic;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcRecommendationProcessor extends EcBaseProcessor {

    /**
     * Built from the constructor's context; supplies the default site language for requests and
     * the language given to every dialog created while persisting.
     */
    private Preferences preferences;


    public EcRecommendationProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
        preferences = new Preferences(context);
    }

    /**
     * No filters, so only language, paging and, when available, the account id end up in the
     * request.
     */
    public List<EcDialog> getDialogRecommendation() throws EcException {
        return getDialogRecommendation(null, null, null, null);
    }

    public List<EcDialog> getDialogRecommendation(Long dialogId, Long courseId, Long goalId,
                                                  Long skillBuildingActivityId) throws EcException {
        // Fills in the site language from preferences, page 0 and a page size of 6.
        return getDialogRecommendation(preferences.getSiteLanguage(), dialogId, courseId, goalId, skillBuildingActivityId,
                0, 6);
    }

    public List<EcDialog> getDialogRecommendation(String lang, Long dialogId, Long courseId, Long goalId,
                                                  Long skillBuildingActivityId, int page, int pageSize) throws EcException {
        // With a connection the result comes from the service and is also written to the cache;
        // without one only the stored copy for the same parameters is read, so an offline call
        // returns what the last matching online call saved.
        if (NetworkHelper.verifyConnection(context)) {
            return getDialogRecommendationFromNetwork(lang, dialogId, courseId, goalId, skillBuildingActivityId, page, pageSize);
        } else {
            return getDialogRecommendationFromCache(lang, dialogId, courseId, goalId, skillBuildingActivityId, page, pageSize);
        }
    }

    public List<EcDialog> getDialogRecommendationFromCache(String lang, Long dialogId, Long courseId, Long goalId,
                                                           Long skillBuildingActivityId, int page, int pageSize) throws EcException {
        // Stays the immutable empty list when nothing is stored for this key, so callers get an
        // empty list rather than null.
        List<EcDialog> dialogs = Collections.emptyList();

        Map<EcConstants.QueryParamKey, String> queryParameters =
                createDialogRecommendationParameters(lang, dialogId, courseId, goalId, skillBuildingActivityId, page, pageSize);

        String key = createKeyFromParameters(queryParameters);

        // The lookup is scoped by both the parameter key and the current account, matching how
        // DialogRecommendationPersist stores the record.
        EcDialogRecommendation recommendation = ecContentDb.loadDialogRecommendation(key, getCurrentUserAccountId());

        if (recommendation != null) {
            dialogs = new ArrayList<>();

            List<EcDialogRecommendationMatch> dialogRecommendationMatches = recommendation.getDialogRecommendationMatches();
            // Orders matches by ascending sequence, which the persist step sets to each dialog's
            // index in the service array; equal sequences keep their loaded order because
            // Collections.sort is stable. Example: sequences 2, 0, 3 come back as 0, 2, 3.
            Collections.sort(dialogRecommendationMatches, (match1, match2) -> {
                if (match1.getSequence() < match2.getSequence()) {
                    return -1;
                } else if (match1.getSequence() > match2.getSequence()) {
                    return 1;
                }
                return 0;
            });

            for (EcDialogRecommendationMatch match : dialogRecommendationMatches) {
                dialogs.add(match.getEcDialog());
            }
        }

        return dialogs;
    }

    private List<EcDialog> getDialogRecommendationFromNetwork(String lang, Long dialogId, Long courseId, Long goalId,
                                                              Long skillBuildingActivityId, int page, int pageSize) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParameters =
                createDialogRecommendationParameters(lang, dialogId, courseId, goalId, skillBuildingActivityId, page, pageSize);

        JSONArray result = ecBridgeService.getDialogRecommendation(queryParameters);

        // The key is derived from the same map sent to the service, so a later cache read with
        // identical arguments finds this record; the callable returns only the dialogs it actually
        // persisted.
        return ecContentDb.callInTx(new DialogRecommendationPersist(result, getCurrentUserAccountId(),
                createKeyFromParameters(queryParameters)));
    }

    /**
     * Joins entries as key=value pairs separated by '&' in the map's iteration order, using each
     * key's string form; with entries k1 to v1 and k2 to v2 the builder holds k1=v1&k2=v2& before
     * the trailing separator is dropped.
     */
    private String createKeyFromParameters(Map<EcConstants.QueryParamKey, String> queryParameters) {
        StringBuilder sb = new StringBuilder();

        for (EcConstants.QueryParamKey key : queryParameters.keySet()) {
            sb.append(key);
            sb.append("=");
            sb.append(queryParameters.get(key));
            sb.append("&");
        }

        // Only a non-empty builder has a trailing '&' to remove; an empty map yields an empty key.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    private Map<EcConstants.QueryParamKey, String> createDialogRecommendationParameters(String lang, Long dialogId, Long courseId,
                                                                                        Long goalId, Long skillBuildingActivityId, int page, int pageSize) {
        // Null filters are left out rather than sent as empty values, so they also don't appear in
        // the cache key.
        Map<EcConstants.QueryParamKey, String> queryParameters = new HashMap<>();
        if (lang != null) {
            queryParameters.put(EcConstants.QueryParamKey.LANGUAGE, lang);
        }
        if (courseId != null) {
            queryParameters.put(EcConstants.QueryParamKey.COURSE_ID, Long.toString(courseId));
        }
        if (dialogId != null) {
            queryParameters.put(EcConstants.QueryParamKey.DIALOG_ID, Long.toString(dialogId));
        }
        if (goalId != null) {
            queryParameters.put(EcConstants.QueryParamKey.GOAL_ID, Long.toString(goalId));
        }

        // Page 0 is valid and kept while a negative page omits the parameter; a page size of 0 or
        // less is omitted by the next check.
        if (page >= 0) {
            queryParameters.put(EcConstants.QueryParamKey.PAGE, Integer.toString(page));
        }
        if (pageSize > 0) {
            queryParameters.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        }

        // The account id is added only when a current account exists; if the lookup throws, the
        // exception is printed and the map is returned without that entry instead of failing the
        // request.
        try {
            if (getCurrentUserAccount() != null) {
                queryParameters.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(getCurrentUserAccountId()));
            }
        } catch (EcException e) {
            e.printStackTrace();
        }

        queryParameters.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(6));

        return queryParameters;
    }

    /**
     * Always holds exactly these three entries, so one account, page and page size give the same
     * key in the network and cache methods.
     */
    private Map<EcConstants.QueryParamKey, String> createParametersForRecommendationRequest(long accountId, int page, int pageSize) {
        Map<EcConstants.QueryParamKey, String> queryParameters = new HashMap<>();

        queryParameters.put(EcConstants.QueryParamKey.ACCOUNT_ID, String.valueOf(accountId));
        queryParameters.put(EcConstants.QueryParamKey.PAGE, String.valueOf(page));
        queryParameters.put(EcConstants.QueryParamKey.PAGE_SIZE, String.valueOf(pageSize));

        return queryParameters;
    }

    public List<EcDialog> getAccountRecommendedDialog(long accountId, int page, int pageSize) throws EcException {
        Map<EcConstants.QueryParamKey, String> queries = createParametersForRecommendationRequest(accountId, page, pageSize);

        // Computed before the network call from the same map, so
        // getAccountRecommendedDialogFromCache with the same arguments resolves to this record.
        String queriesKey = createKeyFromParameters(queries);

        JSONObject dialogRecommendation = ecBridgeService.getDialogRecommendationForUser(accountId, queries);
        // The record is stored against the current user's account id, not the accountId argument;
        // the cache method reads it the same way.
        return ecContentDb.callInTx(new PersistDialogRecommendationForUser(dialogRecommendation, getCurrentUserAccountId(), queriesKey));
    }

    public List<EcDialog> getAccountRecommendedDialogFromCache(long accountId, int page, int pageSize) throws EcException {
        Map<EcConstants.QueryParamKey, String> queries = createParametersForRecommendationRequest(accountId, page, pageSize);
        String queriesKey = createKeyFromParameters(queries);

        EcDialogRecommendation ecDialogRecommendation = ecContentDb.loadDialogRecommendation(queriesKey, getCurrentUserAccountId());
        // No stored record for this key yields an immutable empty list.
        if (ecDialogRecommendation == null) {
            return Collections.emptyList();
        }

        // Flattens the stored matches, sorts them by match id, maps each to its dialog and blocks
        // on the calling thread until the list is built. Id order is used because the per-account
        // persist path never sets a sequence on its matches.
        List<EcDialog> ecDialogList = Observable.just(ecDialogRecommendation.getDialogRecommendationMatches())
                .flatMap(Observable::fromIterable)
                .toSortedList((firstMatch, secondMatch) -> firstMatch.getId().compareTo(secondMatch.getId()))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .map(EcDialogRecommendationMatch::getEcDialog)
                .toList().blockingGet();
        return ecDialogList;
    }


    /**
     * Persists the per-account response, which must hold a "dialogs" array, linking each
     * non-fallback dialog to the recommendation record found by key and account.
     */
    @Instrumented
    class PersistDialogRecommendationForUser extends EcBaseProcessor.ContentPersistTx<List<EcDialog>> {
        private JSONObject jsonObject;
        private long accountId;
        private long timeToLiveTimestamp;
        private long timeFetchTimestamp;
        private String key;

        public PersistDialogRecommendationForUser(JSONObject jsonObject, long accountId, String key) {
            this.jsonObject = jsonObject;
            this.accountId = accountId;
            this.key = key;
        }

        @Override
        public List<EcDialog> call() throws Exception {
            // Reuses the record for this key and account when present; otherwise inserts a new one
            // so its id is available for the match rows below.
            EcDialogRecommendation dialogRecommendation = ecContentDb.loadDialogRecommendation(key, accountId);
            if (dialogRecommendation == null) {
                dialogRecommendation = new EcDialogRecommendation();
                dialogRecommendation.setAccountId(accountId);
                dialogRecommendation.setKey(key);

                ecContentDb.insertDialogRecommendation(dialogRecommendation);
            }

            List<EcDialogRecommendationMatch> dialogRecommendationMatches = new ArrayList<>();
            List<EcDialog> ecDialogs = new ArrayList<>();

            JSONArray jsonArray = jsonObject.getJSONArray("dialogs");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject oneDialog = jsonArray.getJSONObject(i);
                // Entries whose JSON text matches the fallback pattern are skipped entirely: not
                // persisted, not returned and not kept as matches.
                if (!isFallbackTrue(oneDialog.toString())) {
                    EcDialog ecDialog = persistDialog(createDialog(oneDialog, preferences.getSiteLanguage(),
                            timeToLiveTimestamp, timeFetchTimestamp));
                    ecDialogs.add(ecDialog);
                    // Reads "topics" without checking for it, so an entry lacking that array
                    // throws JSONException and the whole callable fails.
                    createAndPersistDialogTopics(oneDialog, ecDialog.getDialogId());

                    EcDialogRecommendationMatch match = ecContentDb.loadDialogRecommendationMatch(dialogRecommendation.getId(),
                            ecDialog.getDialogId());
                    // A match is inserted only once per recommendation and dialog pair; an
                    // existing one is reused unchanged.
                    if (match == null) {
                        match = new EcDialogRecommendationMatch();
                        match.setDialogId(ecDialog.getDialogId());
                        match.setDialogRecommendationId(dialogRecommendation.getId());
                        ecContentDb.insertDialogRecommendationMatch(match);
                    }

                    dialogRecommendationMatches.add(match);
                }
            }

            // Runs after the loop so the complete list of kept matches is passed; dialogs the
            // service dropped, or now flags as fallback, lose their match row.
            ecContentDb.deleteDialogRecommendationMatchNotIn(dialogRecommendationMatches);

            dialogRecommendation.resetDialogRecommendationMatches();

            return ecDialogs;
        }
    }


    /**
     * Persists the filtered recommendation response, a plain JSON array, and records each dialog's
     * position so cached reads can restore the service order.
     */
    @Instrumented
    class DialogRecommendationPersist extends EcBaseProcessor.ContentPersistTx<List<EcDialog>> {

        private JSONArray jsonArray;
        private long accountId;
        private long timeToLiveTimestamp;
        private long timeFetchTimestamp;
        private String key;

        public DialogRecommendationPersist(JSONArray jsonArray, long accountId, String key) {
            this.jsonArray = jsonArray;
            this.accountId = accountId;
            this.key = key;
        }

        @Override
        public List<EcDialog> call() throws Exception {
            EcDialogRecommendation dialogRecommendation = ecContentDb.loadDialogRecommendation(key, accountId);
            if (dialogRecommendation == null) {
                dialogRecommendation = new EcDialogRecommendation();
                dialogRecommendation.setAccountId(accountId);
                dialogRecommendation.setKey(key);

                ecContentDb.insertDialogRecommendation(dialogRecommendation);
            }

            List<EcDialogRecommendationMatch> dialogRecommendationMatches = new ArrayList<>();
            List<EcDialog> ecDialogs = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject oneJsonDialog = jsonArray.getJSONObject(i);

                if (!isFallbackTrue(oneJsonDialog.toString())) {
                    EcDialog ecDialog = persistDialog(createDialog(oneJsonDialog, preferences.getSiteLanguage(),
                            timeToLiveTimestamp, timeFetchTimestamp));

                    ecDialogs.add(ecDialog);

                    // Topics are optional here; this check avoids the JSONException
                    // createAndPersistDialogTopics throws when the key is absent.
                    if (oneJsonDialog.has("topics")) {
                        createAndPersistDialogTopics(oneJsonDialog, ecDialog.getDialogId());
                    }

                    EcDialogRecommendationMatch match = ecContentDb.loadDialogRecommendationMatch(dialogRecommendation.getId(),
                            ecDialog.getDialogId());
                    if (match == null) {
                        match = new EcDialogRecommendationMatch();
                        // A new match is inserted empty and then filled in and updated below, so
                        // new and existing matches take the same update path.
                        ecContentDb.insertDialogRecommendationMatch(match);
                    }
                    match.setDialogId(ecDialog.getDialogId());
                    match.setDialogRecommendationId(dialogRecommendation.getId());
                    // The sequence is the raw array index, counting skipped fallback entries, so
                    // gaps are possible: if entry 1 is a fallback the kept sequences are 0 and 2,
                    // which still sort in service order.
                    match.setSequence(i);
                    ecContentDb.updateDialogRecommendationMatch(match);

                    dialogRecommendationMatches.add(match);
                }
            }
            ecContentDb.deleteDialogRecommendationMatchNotIn(dialogRecommendationMatches);
            dialogRecommendation.resetDialogRecommendationMatches();

            return ecDialogs;
        }
    }

    /**
     * Upserts one topic per element of the dialog's "topics" array, each tied to dialogId; callers
     * must make sure the key exists because getJSONArray throws when it is missing.
     */
    private void createAndPersistDialogTopics(JSONObject oneJsonDialog, long dialogId) throws JSONException, EcException {
        JSONArray jsonArrayTopics = oneJsonDialog.getJSONArray("topics");

        for (int i = 0; i < jsonArrayTopics.length(); i++) {
            JSONObject jsonObjectTopic = jsonArrayTopics.getJSONObject(i);
            EcTopic topic = EcTopic.create(jsonObjectTopic, dialogId);
            ecContentDb.upsertDialogTopic(topic);
        }
    }

    /**
     * Searches the dialog's serialized JSON for non-space text ending in "fallback", then non-word
     * characters, then "true": in {"id":5,"fallback":true} the quote before fallback satisfies the
     * first part and ": the second. The search also covers nested objects and is case-sensitive,
     * so "Fallback" or a false value does not match.
     */
    protected boolean isFallbackTrue(String dialog) {
        Pattern pattern = Pattern.compile("\\S+fallback\\W+true");
        Matcher matcher = pattern.matcher(dialog);

        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }
}
