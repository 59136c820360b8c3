/*
 * Loads per-learner dialog progress from a report card service, merges it into a local progress
 * database and reads it back from that database for lists and paging. Network loads split the
 * requested dialogs or ids into batches of 25 and build query parameters for each batch. Each
 * returned JSON array goes to an inner Callable, run through ecProgressDb.callInTx, which reads
 * the dialogID, progress and sessionTimeKey of each item, merges them into the stored row and
 * writes the row back. For the dialog-keyed load, a request-time recorder decides per batch
 * whether to call the network or read the cache. Every path shares the inherited context,
 * ecProgressDb, ecContentDb and ecReportCardService.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.ProgressStatus;
import com.galteren.android.core.util.EcConstants.QueryParamKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

/**
 * Each inner Callable keeps its own learnerId, so the rows it gets, creates or writes all belong
 * to the learner it was built with.
 */
public class EcDialogProgressMacroProcessor extends EcDialogProgressProcessor {

    public EcDialogProgressMacroProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Returns a map from dialog to progress. On both paths a dialog with nothing stored or
     * returned is left out of the map rather than mapped to null.
     */
    public Map<EcDialog, EcDialogProgress> loadDialogProgressMacro(List<EcDialog> contentDialogs, long learnerId) throws EcException {
        Map<EcDialog, EcDialogProgress> dialogDialogProgressMap = new HashMap<>();

        // An id of 0 is the anonymous learner, whose progress only lives in the cache
        if (learnerId == 0L) {
            dialogDialogProgressMap = loadDialogProgressMacroFromCache(contentDialogs, learnerId);
        } else {
            dialogDialogProgressMap = loadDialogProgressMacroFromNetwork(contentDialogs, learnerId);
        }
        return dialogDialogProgressMap;
    }

    private Map<EcDialog, EcDialogProgress> loadDialogProgressMacroFromNetwork(List<EcDialog> contentDialogs, long learnerId) throws EcException {
        JSONArray dialogProgressesMacroJson;
        Map<EcDialog, EcDialogProgress> dialogDialogProgressMap = new HashMap<EcDialog, EcDialogProgress>();
        // The account check runs once, before any batch is built.
        checkNonAnonymousAccountRequired();

        int loadStart = 0;
        // Requests cover at most 25 dialogs each, so a long content list becomes several requests
        // that are merged into one map.
        int loadBatchSize = 25;

        while (loadStart < contentDialogs.size()) {
            int fromIndex = loadStart;
            int toIndex = fromIndex + loadBatchSize;
            // Clamps the last batch to the list end. For example, 60 dialogs give the ranges
            // [0,25), [25,50) and [50,60).
            toIndex = (toIndex > contentDialogs.size()) ? contentDialogs.size() : toIndex;

            // subList is a view of contentDialogs, so the caller's list must not be structurally
            // changed while this loop runs.
            List<EcDialog> dialogs = contentDialogs.subList(fromIndex, toIndex);

            String dialogIdCsv = EcDialog.toDialogIdCsv(dialogs);

            // The map holds only the batch's dialog id CSV and the dialog activity type CSV.
            Map<QueryParamKey, String> paramMap = createDialogProgressMacroParameters(dialogIdCsv, learnerId, EcConstants.ActivityType.getDialogActivityTypesValueCsv());
            // The method label, this batch's parameters and 30000L go to the recorder. A true
            // result sends the batch to the network and false serves it from the cache, so a
            // single call can mix fresh and cached batches.
            boolean isExpired = networkRequestTimeRecorder.recordIfExpired("loadDialogProgressMacroFromNetwork()", paramMap, 30000L);
            if (isExpired) {
                dialogProgressesMacroJson = getDialogProgressMacroJsonFromNetwork(paramMap);
                EcDialogProgressMacroPersistTx dialogProgressMacroPersistTx = new EcDialogProgressMacroPersistTx(dialogProgressesMacroJson, learnerId);
                // Parsing and writing happen in one callInTx. putAll merges the batches, and a
                // dialog returned twice keeps its last value.
                Map<EcDialog, EcDialogProgress> persistDialogDialogProgressMap = ecProgressDb.callInTx(dialogProgressMacroPersistTx);
                dialogDialogProgressMap.putAll(persistDialogDialogProgressMap);
            } else {
                // The cache fallback reads only this batch's dialogs, so the combined map still
                // covers the whole input.
                Map<EcDialog, EcDialogProgress> cachedDialogDialogProgressMap = loadDialogProgressMacroFromCache(dialogs, learnerId);
                dialogDialogProgressMap.putAll(cachedDialogDialogProgressMap);
            }

            // The next batch starts where the clamped one ended, which also ends the loop once the
            // list is used up.
            loadStart = toIndex;
        }

        return dialogDialogProgressMap;
    }

    /**
     * Builds a two-entry parameter map: the dialog id CSV under DIALOG_IDS and the given CSV under
     * ACTIVITY_TYPE_IDS.
     */
    private Map<EcConstants.QueryParamKey, String> createDialogProgressMacroParameters(String dialogIdCsv, long learnerId, String csv) {
        Map<QueryParamKey, String> paramMap = new HashMap<QueryParamKey, String>();
        paramMap.put(QueryParamKey.DIALOG_IDS, dialogIdCsv);
        paramMap.put(QueryParamKey.ACTIVITY_TYPE_IDS, csv);
        return paramMap;
    }

    /**
     * Thin wrapper around the service call. Any EcException it raises reaches the caller
     * unchanged.
     */
    private JSONArray getDialogProgressMacroJsonFromNetwork(Map<QueryParamKey, String> paramMap) throws EcException {
        JSONArray dialogProgressesMacroJson = ecReportCardService.getDialogProgressesMacro(context, paramMap);
        return dialogProgressesMacroJson;
    }

    /**
     * Same as the five-argument overload below, with a null limit progress.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecentDownFromCache(EcDialogProgress ecDialogProgress, long learnerId, ProgressStatus progressStatus, int pageSize) throws EcException {
        EcDialogProgressMacroRecentDownQueryTx ecDialogProgressMacroRecentDownQueryTx = new EcDialogProgressMacroRecentDownQueryTx(ecDialogProgress, null, learnerId, progressStatus, pageSize);
        List<EcDialogProgress> ecDialogProgesses = ecProgressDb.callInTx(ecDialogProgressMacroRecentDownQueryTx);
        return ecDialogProgesses;
    }

    /**
     * Pages down through cached progress from ecDialogProgressLast, optionally bounded by
     * ecDialogProgressLimit and filtered by status, returning at most the number of rows the query
     * allows for pageSize. It runs as a query transaction.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecentDownFromCache(EcDialogProgress ecDialogProgressLast, EcDialogProgress ecDialogProgressLimit, long learnerId, ProgressStatus progressStatus, int pageSize) throws EcException {
        EcDialogProgressMacroRecentDownQueryTx ecDialogProgressMacroRecentDownQueryTx = new EcDialogProgressMacroRecentDownQueryTx(ecDialogProgressLast, ecDialogProgressLimit, learnerId, progressStatus, pageSize);
        List<EcDialogProgress> ecDialogProgesses = ecProgressDb.callInTx(ecDialogProgressMacroRecentDownQueryTx);
        return ecDialogProgesses;
    }

    /**
     * Pages up from the given progress with the same status and page-size arguments, also inside
     * callInTx.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecentUpFromCache(EcDialogProgress ecDialogProgress, long learnerId, ProgressStatus progressStatus, int pageSize) throws EcException {
        EcDialogProgressMacroRecentUpQueryTx ecDialogProgressMacroRecentUpQueryTx = new EcDialogProgressMacroRecentUpQueryTx(ecDialogProgress, learnerId, progressStatus, pageSize);
        List<EcDialogProgress> ecDialogProgesses = ecProgressDb.callInTx(ecDialogProgressMacroRecentUpQueryTx);
        return ecDialogProgesses;
    }

    /**
     * Reads stored progress for each given dialog. Dialogs with no stored row are left out of the
     * returned map.
     */
    public Map<EcDialog, EcDialogProgress> loadDialogProgressMacroFromCache(List<EcDialog> contentDialogs, long learnerId) throws EcException {
        EcDialogProgressMacroLoadFromCacheTx loadFromCacheTx = new EcDialogProgressMacroLoadFromCacheTx(contentDialogs, learnerId);
        Map<EcDialog, EcDialogProgress> dialogProgessMap = ecProgressDb.callInTx(loadFromCacheTx);
        return dialogProgessMap;
    }

    /**
     * Delegates straight to the progress database, without a callInTx wrapper.
     */
    public EcDialogProgress loadEarlierDialogProgressMacroFromCache(Context context, Date fromDate,
                                                                    long learnerId) throws EcException {
        return ecProgressDb.loadEarlierDialogProgressMacroFromCache(fromDate, learnerId);
    }

    /**
     * Fetches one page of recent progress from fromDate, then merges and writes it in one
     * transaction. If the service answers HTTP_200_BUT_EMPTY, the method returns null rather than
     * an empty list. Any other EcException is rethrown.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecent(Context context,
                                                                Date fromDate, long learnerId, int page, int paramPageSize)
            throws EcException {
        checkNonAnonymousAccountRequired();

        Map<QueryParamKey, String> paramMap = createDialogProgressRecentParameters(fromDate, page,
                paramPageSize,
                EcConstants.ActivityType.getDialogActivityTypesValueCsv());
        List<EcDialogProgress> ecDialogProgresses = null;
        try {
            JSONArray dialogProgressRecentJson = getDialogProgressRecentMacroJsonFromNetwork(paramMap);
            EcDialogProgressRecentPersistTx ecDialogProgressRecentPersistTx = new EcDialogProgressRecentPersistTx(dialogProgressRecentJson, learnerId);
            ecDialogProgresses = ecProgressDb.callInTx(ecDialogProgressRecentPersistTx);
        } catch (EcException ecException) {
            // An empty response leaves ecDialogProgresses null, which is what the caller gets
            // back.
            if (ecException.getCode() == EcException.Code.HTTP_200_BUT_EMPTY) {

            } else {
                throw ecException;
            }

        }
        return ecDialogProgresses;
    }

    private JSONArray getDialogProgressRecentMacroJsonFromNetwork(Map<QueryParamKey, String> paramMap) throws EcException {
        JSONArray dialogProgressesRecentMacroJson = ecReportCardService.getDialogProgressRecent(context, paramMap);
        return dialogProgressesRecentMacroJson;
    }

    /**
     * Builds the paging parameters for the recent-progress request: page index, page size,
     * activity type CSV and a FROM time.
     */
    private Map<EcConstants.QueryParamKey, String> createDialogProgressRecentParameters(Date fromDate, int page, int paramPageSize, String csv) {
        Map<QueryParamKey, String> paramMap = new HashMap<QueryParamKey, String>();
        paramMap.put(QueryParamKey.PAGE, String.valueOf(page));
        paramMap.put(QueryParamKey.PAGE_SIZE, String.valueOf(paramPageSize));
        paramMap.put(QueryParamKey.ACTIVITY_TYPE_IDS, csv);
        // The pattern ends in a literal 'Z'. The UTC zone set on the next line makes the digits
        // match that marker; under the device's default zone the local time would be written but
        // still labelled Z.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // fromDate must not be null, because getTime() is called on it here.
        paramMap.put(QueryParamKey.FROM, simpleDateFormat.format(new Date(fromDate.getTime())));
        return paramMap;
    }

    /**
     * Delegates to the progress database, without a transaction wrapper.
     */
    public EcDialogProgress loadLaterDialogProgressMacroFromCache(Context context, Date toDate,
                                                                  long learnerId) throws EcException {
        return ecProgressDb.loadLaterDialogProgressMacroFromCache(toDate, learnerId);
    }

    /**
     * Pages through recent network progress from now, 10 items a page, and persists each page.
     * Paging ends on an empty page, an empty response, or a page whose first item is older than
     * the last sync time stored in Preferences. The method then returns true only when the cache
     * holds no progress later than that sync time.
     */
    public boolean hasUpdatedCache(EcDialog contentDialog, long learnerId, Token rcToken) throws EcException {
        boolean isUpdated = false;

        Date now = new Date();
        Preferences preferences = new Preferences(context);
        // The stored sync time is read as epoch milliseconds.
        Date lastCacheUpdateTime = new Date(preferences.getLatestSyncDialogSessionTimeKey());

        int paramPage = 0;
        int paramPageSize = 10;

        while (true) {
            // Every page uses the same now as its FROM value, so only the page index changes
            // between requests.
            Map<QueryParamKey, String> paramMap = createDialogProgressRecentParameters(now, paramPage,
                    paramPageSize,
                    EcConstants.ActivityType.getDialogActivityTypesValueCsv());
            List<EcDialogProgress> ecDialogProgresses = null;
            try {
                JSONArray dialogProgressRecentJson = getDialogProgressRecentMacroJsonFromNetwork(paramMap);
                EcDialogProgressRecentPersistTx ecDialogProgressRecentPersistTx = new EcDialogProgressRecentPersistTx(dialogProgressRecentJson, learnerId);
                ecDialogProgresses = ecProgressDb.callInTx(ecDialogProgressRecentPersistTx);
                // A page that merges to zero items means there is nothing more to read.
                if (ecDialogProgresses.size() == 0) {
                    break;
                }
                // Only the page's first entry is compared with the sync time. The whole page has
                // already been written before this check.
                EcDialogProgress ecDialogProgress = ecDialogProgresses.get(0);
                if (ecDialogProgress.getSessionTimeKey().before(lastCacheUpdateTime)) {
                    break;
                }
            } catch (EcException ecException) {
                // An empty response ends the paging
                if (ecException.getCode() != EcException.Code.HTTP_200_BUT_EMPTY) {
                    throw ecException;
                }
                break;
            }
            // Pages are requested as 0, 1, 2 and so on until one of the break conditions holds.
            paramPage++;
        }

        // A null result means nothing stored is later than the sync time, which makes the method
        // return true.
        EcDialogProgress ecDialogProgress = ecProgressDb.loadLaterDialogProgressMacroFromCache(lastCacheUpdateTime, learnerId);
        isUpdated = ecDialogProgress == null;

        return isUpdated;
    }

    /**
     * Loads one page of cached progress, without a status filter, then keeps only the entries
     * whose dialog metadata can be found and whose difficulty falls in difficultyLevel's range.
     * The result can therefore be shorter than pageSize or empty.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecentDownFromCache(EcDialogProgress ecDialogProgress, long learnerId, EcDialog.DifficultyLevel difficultyLevel, int pageSize) throws EcException {
        List<EcDialogProgress> dialogProgresses = ecProgressDb.loadDialogProgressMacroRecentDown(ecDialogProgress, learnerId, pageSize);

        List<EcDialogProgress> ecDialogProgressesFilteredByDifficultyLevel = new ArrayList<EcDialogProgress>();

        // Collects the dialog ids of the page in order, for the list-based metadata call below.
        List<Long> dialogIds = new ArrayList<Long>();
        for (int i = 0; i < dialogProgresses.size(); i++) {
            EcDialogProgress ecDialogProgress1 = dialogProgresses.get(i);
            dialogIds.add(ecDialogProgress1.getDialogId());
        }

        Preferences preferences = new Preferences(context);
        EcContentManager.getInstance().loadDialogMetadata(context, dialogIds, preferences.getSiteLanguage());
        EcContentManager.getInstance().loadDialogMetadata(context, dialogIds, preferences.getSiteLanguage());

        for (int i = 0; i < dialogProgresses.size(); i++) {
            EcDialogProgress ecDialogProgress1 = dialogProgresses.get(i);

            // Looks up metadata per progress entry, in the site language from Preferences.
            EcDialog ecDialog = EcContentManager.getInstance().loadDialogMetadata(context, ecDialogProgress1.getDialogId(), preferences.getSiteLanguage());

            // Entries without metadata are dropped. difficultyLevel must not be null.
            if (ecDialog != null && difficultyLevel.isInRange(ecDialog.getDifficulty())) {
                ecDialogProgressesFilteredByDifficultyLevel.add(ecDialogProgress1);
            }
        }
        return ecDialogProgressesFilteredByDifficultyLevel;
    }

    /**
     * Fetches progress for explicit dialog ids in batches of 25, with no throttle and no cache
     * fallback. Each batch is written in its own callInTx, so an exception in a later batch
     * propagates after the earlier batches have already been written.
     */
    public List<EcDialogProgress> loadDialogProgressMacroByIds(List<Long> dialogIds, long learnerId) throws EcException {
        int loadStart = 0;
        int loadBatchSize = 25;
        List<EcDialogProgress> ecDialogProgresses = new ArrayList<>();
        while (loadStart < dialogIds.size()) {
            int fromIndex = loadStart;
            int toIndex = fromIndex + loadBatchSize;
            toIndex = (toIndex > dialogIds.size()) ? dialogIds.size() : toIndex;

            // A view of dialogIds. It is never empty here, because the loop only runs while
            // loadStart is below the size, which the CSV builder below relies on.
            List<Long> dialogSubList = dialogIds.subList(fromIndex, toIndex);
            Map<QueryParamKey, String> paramMap;
            paramMap = createDialogProgressMacroParameter(dialogSubList);
            JSONArray dialogProgressMacroJson = getDialogProgressMacroByIdsFromNetwork(paramMap);

            DialogProgressMacroByIdsPersistTx dialogProgressMacroByIdsPersistTx = new DialogProgressMacroByIdsPersistTx(dialogProgressMacroJson, learnerId);
            List<EcDialogProgress> ecDialogProgressSubList = ecProgressDb.callInTx(dialogProgressMacroByIdsPersistTx);
            ecDialogProgresses.addAll(ecDialogProgressSubList);

            loadStart = toIndex;
        }

        return ecDialogProgresses;
    }

    private JSONArray getDialogProgressMacroByIdsFromNetwork(Map<QueryParamKey, String> paramMap) throws EcException {
        // On this path the account check runs once per batch.
        checkNonAnonymousAccountRequired();

        JSONArray dialogProgressesMacroJson = ecReportCardService.getDialogProgressesMacro(context, paramMap);
        return dialogProgressesMacroJson;
    }

    /**
     * Joins ids with commas by appending one after each id and then deleting the trailing one. For
     * example, [3, 7] becomes "3,7," and then "3,7". An empty list would make deleteCharAt(-1)
     * throw, so callers must pass at least one id.
     */
    private Map<QueryParamKey, String> createDialogProgressMacroParameter(List<Long> dialogSubList) {

        Map<QueryParamKey, String> paramMap = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        for (Long id : dialogSubList) {
            sb.append(id.longValue());
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        paramMap.put(QueryParamKey.DIALOG_IDS, sb.toString());
        paramMap.put(QueryParamKey.ACTIVITY_TYPE_IDS, EcConstants.ActivityType.getDialogActivityTypesValueCsv());
        return paramMap;
    }

    /**
     * Writes every returned item and stops on any malformed one. Incoming progress overwrites the
     * stored value even when it is lower, unlike the other persist transactions, which only raise
     * it.
     */
    private class DialogProgressMacroByIdsPersistTx implements Callable<List<EcDialogProgress>> {
        private JSONArray dialogsMacroProgressJson;
        private long learnerId;

        public DialogProgressMacroByIdsPersistTx(JSONArray dialogsMacroProgressJson, long learnerId) {
            this.dialogsMacroProgressJson = dialogsMacroProgressJson;
            this.learnerId = learnerId;
        }

        @Override
        public List<EcDialogProgress> call() throws EcException {
            List<EcDialogProgress> ecDialogProgresses = new ArrayList<>();
            long dialogId;
            JSONObject dialogMacroProgressJson;
            try {
                for (int i = 0; i < dialogsMacroProgressJson.length(); i++) {
                    dialogMacroProgressJson = dialogsMacroProgressJson.getJSONObject(i);
                    // dialogID is required. If it is missing, a JSONException ends the whole batch
                    // with an ASSERT EcException.
                    dialogId = dialogMacroProgressJson.getLong("dialogID");
                    EcDialogProgress ecDialogProgress = updateDialogProgressWithJson(getOrCreateDialogProgress(dialogId), dialogMacroProgressJson);
                    ecDialogProgresses.add(ecDialogProgress);
                }
            } catch (JSONException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to parse dialog macro progress json.", e);
            }

            return ecDialogProgresses;
        }

        /**
         * Sets the new progress on the row, lets the status strategy compute the status, applies
         * the session time if one is present, and writes the row. It returns the object produced
         * by the strategy, not necessarily the one passed in.
         */
        private EcDialogProgress updateDialogProgressWithJson(EcDialogProgress dialogProgress, JSONObject dialogProgressJson) throws EcException {
            EcDialogProgress updatedDialogProgress = dialogProgress;

            try {
                double progress = dialogProgressJson.getDouble("progress");
                dialogProgress.setProgress(progress);
                EcDialogProgressStatusStrategy strategy = new EcDialogProgressStatusStrategy(dialogProgress);
                updatedDialogProgress = strategy.computeProgressStatus();
                if (dialogProgressJson.has("sessionTimeKey")) {

                    // A sessionTimeKey of 0 maps to the epoch instead of being parsed as a
                    // 17-digit timestamp. The 17-digit value is parsed as UTC.
                    if (dialogProgressJson.getLong("sessionTimeKey") == 0) {
                        updatedDialogProgress.setSessionTimeKey(new Date(0));
                    } else {
                        // The 17-digit key holds year, month, day, hour, minute, second and
                        // milliseconds, in widths 4, 2, 2, 2, 2, 2 and 3.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date sessionTimeKey = simpleDateFormat.parse(dialogProgressJson.getString("sessionTimeKey"));
                        updatedDialogProgress.setSessionTimeKey(sessionTimeKey);
                    }

                }
            } catch (JSONException ex) {
                // The row is written as far as it was updated before the ASSERT is thrown. The
                // throw also ends the loop in call().
                ecProgressDb.updateDialogProgress(updatedDialogProgress);
                throw new EcException(EcException.Code.ASSERT, "Unable to parse dialog progress json.", ex);
            } catch (ParseException ex) {
                // An unparsable session time is replaced by the current time, so the item is kept
                // rather than dropped.
                updatedDialogProgress.setSessionTimeKey(new Date());
                ecProgressDb.updateDialogProgress(updatedDialogProgress);
            }
            ecProgressDb.updateDialogProgress(updatedDialogProgress);
            return updatedDialogProgress;
        }

        /**
         * Gets or creates the row for this dialog and this transaction's learner.
         */
        private EcDialogProgress getOrCreateDialogProgress(long dialogId) throws EcException {
            return EcProgressDaoHelper.getOrCreateDialogProgress(ecProgressDb, dialogId, learnerId);
        }
    }

    /**
     * Merges recent progress leniently. Malformed items are logged or skipped instead of failing
     * the batch. Progress is only ever raised or kept equal, and the session time only moves
     * forward. The returned list follows the JSON order.
     */
    private class EcDialogProgressRecentPersistTx implements Callable<List<EcDialogProgress>> {

        private static final String SESSION_TIME_KEY = "sessionTimeKey";
        private static final String PROGRESS = "progress";
        private static final String DIALOG_ID = "dialogID";

        private JSONArray dialogProgressRecentJson;
        private long learnerId;

        public EcDialogProgressRecentPersistTx(JSONArray dialogProgressRecentJson, long learnerId) {
            this.dialogProgressRecentJson = dialogProgressRecentJson;
            this.learnerId = learnerId;
        }

        @Override
        public List<EcDialogProgress> call() throws Exception {

            List<EcDialogProgress> ecDialogProgresses = new ArrayList<EcDialogProgress>();

            for (int i = 0; i < dialogProgressRecentJson.length(); i++) {

                JSONObject jsonObject = dialogProgressRecentJson.getJSONObject(i);
                EcDialogProgress ecDialogProgress = getUpdatedEcDialogProgressFromJson(jsonObject);
                // A null result comes only from an item whose dialogID cannot be read, and such an
                // item is skipped.
                if (ecDialogProgress != null) {
                    ecDialogProgresses.add(ecDialogProgress);
                }
            }

            return ecDialogProgresses;
        }

        private EcDialogProgress getUpdatedEcDialogProgressFromJson(JSONObject jsonObject) throws EcException {

            EcDialogProgress ecDialogProgress = null;

            try {
                // If dialogID is missing or not a number, the JSONException is caught below and
                // this method returns null.
                ecDialogProgress = getOrCreateEcDialogProgress(jsonObject.getLong(DIALOG_ID));
                ecDialogProgress = updateEcDialogProgressWithJson(ecDialogProgress, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return ecDialogProgress;
        }

        private EcDialogProgress updateEcDialogProgressWithJson(EcDialogProgress ecDialogProgress, JSONObject jsonObject) {

            try {

                // If progress is missing, the JSONException is caught below: nothing is written,
                // and the row comes back as it was fetched or created.
                double progress = jsonObject.getDouble(PROGRESS);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                if (jsonObject.has(SESSION_TIME_KEY)) {

                    Date sessionTimeKey = null;

                    try {
                        sessionTimeKey = simpleDateFormat.parse(jsonObject.getString(SESSION_TIME_KEY));
                    } catch (ParseException e) {

                        try {
                            simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                            sessionTimeKey = simpleDateFormat.parse(jsonObject.getString(SESSION_TIME_KEY));
                        } catch (ParseException e1) {
                            // If parsing still fails, the epoch is used. It fills a null stored
                            // time but never replaces an existing one, because the epoch is not
                            // after any stored time.
                            CrashlyticsReporter.logNonFatalException(e1);
                            sessionTimeKey = new Date(0);
                        }
                    }

                    Date previousSessionTimeKey = ecDialogProgress.getSessionTimeKey();
                    // Only moves the session time forward, or fills it when none is stored.
                    if ((previousSessionTimeKey == null) || previousSessionTimeKey.before(sessionTimeKey)) {
                        ecDialogProgress.setSessionTimeKey(sessionTimeKey);
                    }
                }

                double previousProgress;
                try {
                    previousProgress = ecDialogProgress.getProgress();
                } catch (NullPointerException npe) {
                    previousProgress = 0;
                }

                // Uses >= so that equal progress still recomputes the status. For example, stored
                // 0.5 with incoming 0.5 recomputes, while incoming 0.4 keeps 0.5 and its status.
                int progressCompareResult = Double.compare(progress, previousProgress);
                if (progressCompareResult >= 0) {
                    ecDialogProgress.setProgress(progress);
                    EcDialogProgressStatusStrategy ecDialogProgressStatusStrategy = new EcDialogProgressStatusStrategy(ecDialogProgress);
                    ecDialogProgress = ecDialogProgressStatusStrategy.computeProgressStatus();
                }

                // The row is written even when neither field changed.
                ecProgressDb.updateDialogProgress(ecDialogProgress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return ecDialogProgress;
        }

        private EcDialogProgress getOrCreateEcDialogProgress(long sessionDialogId) throws EcException {
            return EcProgressDaoHelper.getOrCreateDialogProgress(ecProgressDb, sessionDialogId, learnerId);
        }
    }

    /**
     * Merges macro progress and keys the result by the dialog that ecContentDb loads for each
     * returned id. A missing sessionTimeKey counts as the epoch. An unparsable time skips just
     * that item, while a JSON error aborts the whole call with an ASSERT EcException.
     */
    private class EcDialogProgressMacroPersistTx extends ProgressPersistTx<Map<EcDialog, EcDialogProgress>> {

        private static final String JSON_SESSION_TIME_KEY = "sessionTimeKey";
        private static final String JSON_PROGRESS_KEY = "progress";
        private static final String JSON_DIALOG_ID_KEY = "dialogID";

        private long learnerId;
        private JSONArray dialogProgressesMacroJson;

        public EcDialogProgressMacroPersistTx(JSONArray dialogProgressesMacroJson, long learnerId) {
            this.dialogProgressesMacroJson = dialogProgressesMacroJson;
            this.learnerId = learnerId;
        }

        @Override
        public Map<EcDialog, EcDialogProgress> call() throws EcException {
            EcDialogProgress ecDialogProgress = null;
            Map<EcDialog, EcDialogProgress> dialogProgessMap = new HashMap<EcDialog, EcDialogProgress>();

            JSONObject jsonObject;
            for (int i = 0; i < dialogProgressesMacroJson.length(); i++) {
                try {
                    jsonObject = dialogProgressesMacroJson.getJSONObject(i);
                    if (jsonObject != null) {

                        try {
                            long dialogId = jsonObject.getLong(JSON_DIALOG_ID_KEY);
                            double dialogProgess = jsonObject.getDouble(JSON_PROGRESS_KEY);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date sessionTimeKey = new Date(0);
                            // The time is parsed inside the argument list, so a bad time string
                            // raises ParseException before any row is fetched or changed.
                            ecDialogProgress = getOrCreateDialogProgress(dialogId, dialogProgess, jsonObject.has(JSON_SESSION_TIME_KEY) ? simpleDateFormat.parse(jsonObject.getString(JSON_SESSION_TIME_KEY)) : sessionTimeKey);
                            // The map key comes from the content database rather than from the
                            // caller's list of dialogs.
                            dialogProgessMap.put(ecContentDb.loadDialog(dialogId), ecDialogProgress);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            throw new EcException(EcException.Code.ASSERT, "Unable to parse json object : " + jsonObject.toString() + " from: " + dialogProgressesMacroJson.toString(), e);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    throw new EcException(EcException.Code.ASSERT, "Unable to retrieve json object.", e);
                } catch (ParseException e) {
                    e.printStackTrace();
                    CrashlyticsReporter.logNonFatalException(e);
                }
            }
            return dialogProgessMap;
        }

        /**
         * Raises progress only when the incoming value is strictly greater, and then recomputes
         * the status. For example, stored 0.8 with incoming 0.6 keeps 0.8 and its status. It then
         * advances the session time and upserts the row.
         */
        private EcDialogProgress getOrCreateDialogProgress(long dialogId, double progress, Date sessionTimeKey) throws EcException {

            EcDialogProgress ecDialogProgress = EcProgressDaoHelper.getOrCreateDialogProgress(ecProgressDb, dialogId, learnerId);

            int progressCompareResult = Double.compare(progress, ecDialogProgress.getProgress());

            if (progressCompareResult > 0) {
                ecDialogProgress.setProgress(progress);
                EcDialogProgressStatusStrategy ecDialogProgressStatusStrategy = new EcDialogProgressStatusStrategy(ecDialogProgress);
                ecDialogProgress = ecDialogProgressStatusStrategy.computeProgressStatus();
            }

            // The session time is advanced when no time is stored or the stored time is earlier.
            if ((ecDialogProgress.getSessionTimeKey() == null) || ecDialogProgress.getSessionTimeKey().before(sessionTimeKey)) {
                ecDialogProgress.setSessionTimeKey(sessionTimeKey);
            }

            // The upserted object replaces the local reference and is the one returned and put
            // into the result map.
            ecDialogProgress = ecProgressDb.upsertDialogProgress(ecDialogProgress);
            return ecDialogProgress;
        }
    }

    /**
     * Reads progress for each given dialog and this learner, and adds only the rows that exist.
     */
    private class EcDialogProgressMacroLoadFromCacheTx extends ProgressPersistTx<Map<EcDialog, EcDialogProgress>> {

        private List<EcDialog> ecDialogs;
        private long learnerId;

        public EcDialogProgressMacroLoadFromCacheTx(List<EcDialog> ecDialogs, long learnerId) {
            this.ecDialogs = ecDialogs;
            this.learnerId = learnerId;
        }

        @Override
        public Map<EcDialog, EcDialogProgress> call() throws Exception {
            Map<EcDialog, EcDialogProgress> dialogProgessMap = new HashMap<EcDialog, EcDialogProgress>();
            EcDialog ecDialog = null;
            EcDialogProgress ecDialogProgress;
            int i, j;

            // j holds the list size once, and the loop visits each dialog in order.
            for (i = 0, j = ecDialogs.size(); i < j; i++) {
                ecDialog = ecDialogs.get(i);
                // Makes one database lookup per dialog, keyed by its dialog id and the learner.
                ecDialogProgress = ecProgressDb.loadDialogProgress(ecDialog.getDialogId(), learnerId);
                if (ecDialogProgress != null) {
                    dialogProgessMap.put(ecDialog, ecDialogProgress);
                }
            }
            return dialogProgessMap;
        }
    }

    /**
     * Wraps the upward paging query so that it runs inside callInTx.
     */
    private class EcDialogProgressMacroRecentUpQueryTx extends ProgressQueryTx<List<EcDialogProgress>> {

        private EcDialogProgress ecDialogProgressFirst;
        private long learnerId;
        private ProgressStatus progressStatus;
        private int pageSize;

        public EcDialogProgressMacroRecentUpQueryTx(EcDialogProgress ecDialogProgressFirst, long learnerId, ProgressStatus progressStatus, int pageSize) {
            this.ecDialogProgressFirst = ecDialogProgressFirst;
            this.learnerId = learnerId;
            this.progressStatus = progressStatus;
            this.pageSize = pageSize;
        }

        @Override
        public List<EcDialogProgress> call() throws Exception {
            return ecProgressDb.loadDialogProgressMacroRecentUp(ecDialogProgressFirst, learnerId, progressStatus, pageSize);
        }
    }

    /**
     * Wraps the downward paging query. The limit progress may be null, as it is when the
     * four-argument overload is used.
     */
    private class EcDialogProgressMacroRecentDownQueryTx extends ProgressQueryTx<List<EcDialogProgress>> {

        private EcDialogProgress ecDialogProgressLast;
        private EcDialogProgress ecDialogProgressLimit;
        private long learnerId;
        private ProgressStatus progressStatus;
        private int pageSize;

        public EcDialogProgressMacroRecentDownQueryTx(EcDialogProgress ecDialogProgressLast, EcDialogProgress ecDialogProgressLimit, long learnerId, ProgressStatus progressStatus, int pageSize) {
            this.ecDialogProgressLast = ecDialogProgressLast;
            this.learnerId = learnerId;
            this.progressStatus = progressStatus;
            this.pageSize = pageSize;
            this.ecDialogProgressLimit = ecDialogProgressLimit;
        }

        @Override
        public List<EcDialogProgress> call() throws Exception {
            return ecProgressDb.loadDialogProgressMacroRecentDown(ecDialogProgressLast, ecDialogProgressLimit, learnerId, progressStatus, pageSize);
        }
    }
}
