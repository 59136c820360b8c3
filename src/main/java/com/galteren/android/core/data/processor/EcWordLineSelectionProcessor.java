package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcSelectedLine;
import com.galteren.android.core.data.db.content.EcSelectedWord;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * An EcWordLineSelectionProcessor retrieves and posts word and line selection data from EC services or SQLite.
 */
public class EcWordLineSelectionProcessor extends EcBaseProcessor {

    /**
     * Constructs an processor.
     *
     * @param context    used to assess needs to content services and local database
     * @param ecManager  interface to get manager
     */
    public EcWordLineSelectionProcessor(Context context, EcBaseManager ecManager) {
        super(context, ecManager);
    }

    /**
     * Retrieves word selected from the local cache.
     *
     * @param videoId the id of the video
     * @return word selected Id list
     * @throws EcException if loading fails
     */
    public List<EcSelectedWord> getSelectedWordsFromCache(long videoId) throws EcException {
        // Reads only the rows cached for the current account and this video. No service call is
        // made, so the result can lag behind the server.
        return ecContentDb.loadSelectedWords(getCurrentUserAccountId(), videoId);
    }

    /**
     * Retrieves word selected from the service and persists the result locally.
     *
     * @param videoId the id of the video
     * @throws EcException if the service call fails
     */
    public List<EcSelectedWord> getSelectedWords(long videoId) throws EcException, JSONException {
        // The service call runs before anything is written. If it throws, the cache is left
        // unchanged.
        return persistSelectedWords(getCurrentUserAccountId(), videoId, ecReportCardService.getSelectedWords(videoId));
    }

    /**
     * Persists word selected locally.
     *
     * @param userAccountId  the user account ID
     * @param videoId the id of the video
     * @param jsonArray the collection of word selection data
     * @throws JSONException if the data cannot be read
     */
    private List<EcSelectedWord> persistSelectedWords(long userAccountId, long videoId, JSONArray jsonArray) throws JSONException {
        // Each array element is a featured word id. Rows already cached are returned as loaded.
        // Only missing rows are created and upserted, so fetching again does not add a second row
        // for the same id. The returned list follows the order of the service array.
        List<EcSelectedWord> ecSelectedWords = new ArrayList<EcSelectedWord>();
        for (int index = 0; index < jsonArray.length(); index++) {
            EcSelectedWord wordSelected;
            // getLong throws JSONException for an element that is not numeric. Rows upserted for
            // earlier elements stay written, because this loop does not run inside a transaction.
            Long featuredWordId = jsonArray.getLong(index);
            wordSelected = ecContentDb.loadSelectedWord(userAccountId, featuredWordId, videoId);

            if (wordSelected == null) {
                wordSelected = EcSelectedWord.create(userAccountId, videoId, featuredWordId);
                ecContentDb.upsertSelectedWord(wordSelected);
            }
            ecSelectedWords.add(wordSelected);
        }
        return ecSelectedWords;
    }

    /**
     * Sends selected words to web service.
     *
     * @param videoId the id of the video
     * @param wordHeadIds list of word head ids
     * @throws Exception if the ids are missing or the service call fails
     */

    public void postSelectedWords(long videoId, List<Long> wordHeadIds) throws Exception {
        // Both null and empty lists are rejected before any request, so the service never gets an
        // empty WORD_HEAD_IDS value from this method.
        if (wordHeadIds == null || wordHeadIds.isEmpty()) {
            throw new EcException(EcException.Code.ASSERT, "Word head ids are required!");
        }
        // All ids travel as one comma-separated value under a single key.
        Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
        params.put(EcConstants.QueryParamKey.WORD_HEAD_IDS, formatListIdsParam(wordHeadIds));
        ecReportCardService.postSelectedWords(videoId, params);
    }

    /**
     * Sends selected words to local cache.
     *
     * @param videoId the id of the video
     * @param wordHeadIds list of word head ids
     * @throws Exception if persisting fails
     */

    public void postSelectedWordsToCache(long videoId, List<Long> wordHeadIds) throws Exception {
        // This has no empty check. An empty list does nothing, and a null list throws at size().
        long currentUserAccountId = getCurrentUserAccountId();

        for (int i = 0; i < wordHeadIds.size(); i++) {
            Long wordHeadId = wordHeadIds.get(i);
            // Existing rows are left untouched and only ids not yet cached for this account and
            // video are inserted. Calling it again with the same ids therefore changes nothing.
            if (ecContentDb.loadSelectedWord(currentUserAccountId, wordHeadId, videoId) == null) {
                EcSelectedWord wordSelected = EcSelectedWord.create(currentUserAccountId, videoId, wordHeadId);
                ecContentDb.upsertSelectedWord(wordSelected);
            }
        }
    }

    /**
     * Delete selected words to web service.
     *
     * @param videoId the id of the video
     * @param wordHeadIds list of word head ids
     * @throws EcException if the service call fails
     */

    public void deleteSelectedWords(long videoId, List<Long> wordHeadIds) throws EcException {
        // The list is not checked here. An empty list is sent as an empty string, and a null list
        // throws inside formatListIdsParam.
        Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
        params.put(EcConstants.QueryParamKey.WORD_HEAD_IDS, formatListIdsParam(wordHeadIds));
        ecReportCardService.deleteSelectedWords(videoId, params);
    }

    /**
     * Delete selected words to local cache.
     *
     * @param videoId the id of the video
     * @param wordHeadIds list of word head ids
     * @throws Exception if deleting fails
     */

    public void deleteSelectedWordsToCache(long videoId, List<Long> wordHeadIds) throws Exception {
        long currentUserAccountId = getCurrentUserAccountId();

        // Deletion is scoped to the current account id and this video.
        ecContentDb.deleteSelectedWords(currentUserAccountId, videoId, wordHeadIds);
    }

    /**
     * Converts a collection of Ids to a comma separated string.
     *
     * @param wordHeadIds a collection of Ids
     * @return a comma separated string of Ids
     */

    private String formatListIdsParam(List<Long> wordHeadIds) {
        // Joins ids with commas and no trailing comma, so [3, 7, 12] gives "3,7,12". A single id
        // [5] gives "5" and an empty list gives "".
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < wordHeadIds.size(); ++i) {
            if (i == wordHeadIds.size() - 1) {
                sb.append(wordHeadIds.get(i));
            } else {
                sb.append(wordHeadIds.get(i) + ",");
            }
        }
        return sb.toString();
    }

    /**
     * Retrieves lines by line ids from the local cache.
     *
     * @param lineIds the ids of the lines
     * @throws EcException if loading fails
     */
    public List<EcLine> getLineByLineIdsFromCache(List<Long> lineIds) throws EcException {
        return ecContentDb.loadLineByLineIds(lineIds);
    }

    /**
     * Loads the dialog lines that featured the specified featured words for a specific video.
     */

    public List<EcLine> loadLineByFeaturedWords(long videoId, List<EcWord> ecWords) throws EcException {
        return ecContentDb.getLinesOfFeaturedWords(videoId, ecWords);
    }

    /**
     * Loads the dialog lines that featured the specified featured words for a specific course video.
     */

    public List<EcLine> loadLineByCourseVideoFeaturedWords(long videoId, List<EcWord> ecWords) {
        return ecContentDb.getLinesOfCourseVideoFeaturedWords(videoId, ecWords);
    }


    /**
     * Retrieves selected lines from the local cache.
     *
     * @param videoId the id of the video
     * @throws EcException if loading fails
     */
    public List<EcSelectedLine> getUserSelectedLinesCache(long videoId) throws EcException {
        return ecContentDb.loadSelectedLine(getCurrentUserAccountId(), videoId);
    }

    /**
     * Retrieves selected lines from the service.
     * The result will also be persisted locally.
     *
     * @param videoId the id of the video
     * @throws EcException if the service call fails
     */

    public List<EcSelectedLine> getUserSelectedLines(long videoId) throws EcException, JSONException {
        // As with words, the service is read first and the cache is only written if that succeeds.
        return persistSelectedLines(getCurrentUserAccountId(), videoId, ecReportCardService.getUserSelectedDialogLines(videoId));
    }


    /**
     * Persists selected lines locally.
     *
     * @param userAccountId the user account id
     * @param videoId the video Id
     * @param jsonArray the line selection data collection
     * @throws JSONException if the data cannot be read
     */

    private List<EcSelectedLine> persistSelectedLines(long userAccountId, long videoId, JSONArray jsonArray) throws JSONException {
        // Same pattern as persistSelectedWords, with dialog line ids: cached rows are reused and
        // only missing ones are created and upserted. A non-numeric element throws after earlier
        // rows are already written.
        List<EcSelectedLine> ecSelectedLines = new ArrayList<EcSelectedLine>();
        for (int index = 0; index < jsonArray.length(); index++) {
            EcSelectedLine ecSelectedLine;
            Long wordSelectedLineId = jsonArray.getLong(index);
            ecSelectedLine = ecContentDb.loadSelectedLine(userAccountId, wordSelectedLineId, videoId);

            if (ecSelectedLine == null) {
                ecSelectedLine = EcSelectedLine.create(userAccountId, videoId, wordSelectedLineId);
                ecContentDb.upsertSelectedLine(ecSelectedLine);
            }
            ecSelectedLines.add(ecSelectedLine);
        }

        return ecSelectedLines;
    }

    /**
     * Sends selected lines to web service.
     *
     * @param videoId the id of the video
     * @param dialogLineIds list of dialog line ids
     * @throws Exception if the ids are missing or the service call fails
     */

    public void postSelectedLines(long videoId, List<Long> dialogLineIds) throws Exception {
        // Rejects null and empty lists before any request, matching postSelectedWords.
        if (dialogLineIds == null || dialogLineIds.isEmpty()) {
            throw new EcException(EcException.Code.ASSERT, "Line Ids are required!");
        }

        Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
        params.put(EcConstants.QueryParamKey.DIALOG_LINE_IDS, formatListIdsParam(dialogLineIds));
        ecReportCardService.postSelectedDialogLines(videoId, params);
    }

    /**
     * Sends selected lines to local cache.
     *
     * @param videoId the id of the video
     * @param dialogLineIds list of dialog line ids
     * @throws Exception if persisting fails
     */

    public void postSelectedLinesToCache(long videoId, List<Long> dialogLineIds) throws Exception {
        long currentUserAccountId = getCurrentUserAccountId();

        // Each id is a dialog line id. Only ids not already cached for this account and video are
        // inserted, and a null list throws at size().
        for (int i = 0; i < dialogLineIds.size(); i++) {
            Long wordHeadId = dialogLineIds.get(i);
            if (ecContentDb.loadSelectedLine(currentUserAccountId, wordHeadId, videoId) == null) {
                EcSelectedLine wordSelected = EcSelectedLine.create(currentUserAccountId, videoId, wordHeadId);
                ecContentDb.upsertSelectedLine(wordSelected);
            }
        }
    }

    /**
     * Delete selected lines to web service.
     *
     * @param videoId the id of the video
     * @param dialogLineIds list of dialog line ids
     * @throws EcException if the service call fails
     */

    public void deleteSelectedLines(long videoId, List<Long> dialogLineIds) throws EcException {
        // Like deleteSelectedWords, there is no empty check. An empty list is sent as an empty
        // DIALOG_LINE_IDS value.
        Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
        params.put(EcConstants.QueryParamKey.DIALOG_LINE_IDS, formatListIdsParam(dialogLineIds));
        ecReportCardService.deleteSelectedDialogLine(videoId, params);
    }

    /**
     * Delete selected lines to local cache.
     *
     * @param videoId the id of the video
     * @param dialogLineIds list of dialog line ids
     * @throws Exception if deleting fails
     */

    public void deleteSelectedLineToCache(long videoId, List<Long> dialogLineIds) throws Exception {
        long currentUserAccountId = getCurrentUserAccountId();

        // Deletion is scoped to the current account id and this video.
        ecContentDb.deleteSelectedLines(currentUserAccountId, videoId, dialogLineIds);
    }
}
