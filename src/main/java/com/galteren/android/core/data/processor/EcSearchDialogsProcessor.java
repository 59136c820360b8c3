/*
 * Serves dialog search results from a database cache keyed by a string built from the request
 * parameters. searchDialogsFromCache only reads that cache. searchDialogs goes to the network when
 * the entry is missing or stale, and first deletes cached entries for the same query in every
 * other native language. In the server's JSON array, the last element carries the time-to-live
 * metadata. Inside one content transaction, EcDialogSearchPersistTx writes the search row, then
 * each dialog with its topics, and finally the ordered match rows linking the search to its
 * dialogs.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialog.DifficultyLevel;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatch;
import com.galteren.android.core.data.db.content.EcTopic;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.EcConstants.SortBy;
import com.galteren.android.core.util.EcConstants.Topic;
import com.galteren.android.core.util.EcLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcSearchDialogsProcessor extends EcBaseProcessor {
  public EcSearchDialogsProcessor(Context context, EcBaseManager ec) {
    super(context, ec);
  }

  public EcDialogSearch searchDialogsFromCache(Long topicId, Long genreId, SortBy sortBy,
      DifficultyLevel level, String nativeLangKey, int pageIndex,
      int resultsPerPage, boolean includeHiddenVisibilites) throws EcException {
    // Builds the parameters exactly as searchDialogs does, so both methods derive the same key and
    // read the same cached row; a null result means nothing is cached.
    Map<QueryParamKey, String> params = createDialogSearchParameters(topicId, genreId, sortBy, level,
        nativeLangKey, pageIndex, resultsPerPage, includeHiddenVisibilites);
    String key = EcDialogSearch.createDialogSearchKey(params);
    EcDialogSearch dialogSearch = ecContentDb.loadDialogSearchByKey(key);
    return dialogSearch;
  }

  public EcDialogSearch searchDialogs(Long topicId, Long genreId,
      SortBy sortBy, DifficultyLevel level, String nativeLangKey,
      int pageIndex, int resultsPerPage, boolean includeHiddenVisibilites)
      throws EcException {
    Map<QueryParamKey, String> params = createDialogSearchParameters(topicId, genreId, sortBy, level,
        nativeLangKey, pageIndex, resultsPerPage, includeHiddenVisibilites);

    String key = EcDialogSearch.createDialogSearchKey(params);
    EcDialogSearch dialogSearch = ecContentDb.loadDialogSearchByKey(key);
    // The network is used only on a cache miss or when the cached search reports itself stale;
    // otherwise the cached object is returned unchanged.
    if (dialogSearch == null || dialogSearch.isStale()) {
      // The key has already been computed, so SERVICE_API (if present) still counts in the cache
      // key but is not sent with the network request.
      params.remove(QueryParamKey.SERVICE_API);
      // A failure while deleting other-language entries is only printed, so the fresh network load
      // still runs.
      try
      {
        deleteOtherLangSearchKey(topicId, genreId, sortBy,
                level, nativeLangKey,
                pageIndex, resultsPerPage, includeHiddenVisibilites);
      }catch (EcException ex)
      {
        ex.printStackTrace();
      }

      dialogSearch = loadDialogSearchFromNetwork(params, key);

    }
    return dialogSearch;
  }

  private void deleteOtherLangSearchKey(Long topicId, Long genreId, SortBy sortBy,
                                        DifficultyLevel level, String nativeLangKey,
                                        int pageIndex, int resultsPerPage,
                                        boolean includeHiddenVisibilites) throws EcException {
    // Each language in the native_language_values resource except the current one (compared
    // case-insensitively) gets its own parameters and key rebuilt, and that key's cached search is
    // deleted. The current language's entry is left for the reload.
    String[] arrNativeLang = context.getResources().
            getStringArray(R.array.native_language_values);
    for(int i = 0 ; i < arrNativeLang.length ; i++)
    {
      String nlang = arrNativeLang[i];
      if(!nlang.equalsIgnoreCase(nativeLangKey))
      {
        Map<QueryParamKey, String> params = createDialogSearchParameters(topicId, genreId, sortBy, level,
                nlang, pageIndex, resultsPerPage, includeHiddenVisibilites);
        String key = EcDialogSearch.createDialogSearchKey(params);
        ecContentDb.deleteSearchKey(key);

      }
    }
  }

  private EcDialogSearch loadDialogSearchFromNetwork(
      Map<QueryParamKey, String> params, String key) throws EcException {
    EcDialogSearch dialogSearch;
    JSONArray json = getDialogSearchJsonFromNetwork(params);
    // Site language, topic id and sort order are taken from the sent parameters and may be null
    // when absent; the transaction falls back to defaults in that case.
    EcDialogSearchPersistTx ecDialogSearchPersistTx =
            new EcDialogSearchPersistTx(json, key,params.get(QueryParamKey.SITE_LANGUAGE),
                    params.get(QueryParamKey.TOPIC_ID),params.get(QueryParamKey.SORT_BY));
    dialogSearch = ecContentDb.callInTx(ecDialogSearchPersistTx);
    return dialogSearch;
  }

  private JSONArray getDialogSearchJsonFromNetwork(
      Map<QueryParamKey, String> params) throws EcException {
    JSONArray json;
    json = ecBridgeService.getSearchDialogs(context, params);
    return json;
  }

  /**
   * Holds one network response and its cache key until ecContentDb.callInTx runs call(). topic and
   * sortBy are parsed from the request strings.
   */
  private class EcDialogSearchPersistTx extends ContentPersistTx<EcDialogSearch> {
    private JSONArray dialogSearchJson;
    private String dialogSearchKey;
    private Topic topic;
    private String language;
    private SortBy sortBy;
    private Preferences pref;

    EcDialogSearchPersistTx(JSONArray dialogSearchJson, String dialogSearchKey,
                            String language, String topic, String sortBy) {
      this.dialogSearchJson = dialogSearchJson;
      this.dialogSearchKey = dialogSearchKey;
      // Defaults are Topic.ALL and SortBy.ALL, replaced only when the corresponding string is
      // non-null. A non-numeric string throws NumberFormatException from parseInt.
      this.topic = Topic.ALL;
      this.sortBy = SortBy.ALL;
      pref = new Preferences(context);
      this.language = language;
      EcLogger.debug(getClass(), "EcDialogSearchPersistTx: ");
      if(topic != null){
        this.topic = Topic.parseTopic(Integer.parseInt(topic));
      }
      if(sortBy != null){
        this.sortBy = SortBy.parseSortBy(Integer.parseInt(sortBy));
      }
    }


    @Override
    public EcDialogSearch call() throws Exception {
      return createAndPersistDialogSearch();
    }

    private EcDialogSearch createAndPersistDialogSearch()
        throws JSONException, EcException {
      EcDialogSearch dialogSearch;
      // The metadata object is the last array element; an empty array makes the index -1, and
      // getJSONObject throws JSONException.
      JSONObject metadata = dialogSearchJson
          .getJSONObject(dialogSearchJson.length() - 1);
      long timeToLiveTimestamp = metadata.getLong("timeToLiveTimestamp");
      long timeFetchTimestamp = metadata.getLong("timeFetchTimestamp");
      EcLogger.debug(getClass(), "timeToLiveTimestamp: " + timeToLiveTimestamp);
      EcLogger.debug(getClass(), "timeFetchTimestamp: " + timeFetchTimestamp);
      // The search row is persisted before the dialogs so that the match rows created afterwards
      // can refer to it.
      dialogSearch = persistDialogSearch(createDialogSearch(dialogSearchKey,
          timeToLiveTimestamp, timeFetchTimestamp));
      createAndPersistDialogs(dialogSearch, timeToLiveTimestamp,
          timeFetchTimestamp);
      return dialogSearch;
    }

    private void createAndPersistDialogs(EcDialogSearch dialogSearch,
                                         long timeToLiveTimestamp, long timeFetchTimestamp) throws JSONException, EcException {
      List<EcDialog> dialogs = new ArrayList<EcDialog>();
      for (int i = 0; i < dialogSearchJson.length(); i++) {
        JSONObject dialogJson = dialogSearchJson.optJSONObject(i);
        // The loop also visits the metadata element; the "dialogID" check skips it and any other
        // entry that is not a dialog.
        if (dialogJson.has("dialogID")){
          EcDialog dialog = persistDialog(createDialog(dialogJson, language,
              timeToLiveTimestamp, timeFetchTimestamp));
          dialogs.add(dialog);
          // Each dialog's "topics" array is upserted against its id. A missing "topics" key throws
          // JSONException and aborts the whole transaction.
          createAndPersistDialogTopics(dialogJson, dialog.getDialogId());
        }
      }

      // Dialogs are matched in response order, which is the order the search presents them in.
      createAndPersistDialogSearchDialogMatches(dialogSearch, dialogs);
      // lazy load
      dialogSearch.resetDialogSearchDialogMatches();
    }

    private void createAndPersistDialogTopics(JSONObject dialogJson,
                                              long dialogId) throws JSONException, EcException {
      JSONArray topics = dialogJson.getJSONArray("topics");
      for (int j = 0; j < topics.length(); j++) {
        EcTopic topic = EcTopic.create(topics.getJSONObject(j), dialogId);
        ecContentDb.upsertDialogTopic(topic);
      }
    }

    private List<EcDialog> randomize( List<EcDialog> dialogs)
    {
      if(topic != Topic.ALL || sortBy != SortBy.MOST_RECENT) {
        ArrayList<Integer> randomlyChosenDialogIndecies = new ArrayList<Integer>();
        synchronized (EcContentManager.getInstance()) {
          if ((topic == Topic.ALL && sortBy == SortBy.TRENDING) || pref.getDialogRandomOrdering().isEmpty()) {

            Random rand = new Random();
            rand.setSeed(System.currentTimeMillis());
            int max = 15;
            while (randomlyChosenDialogIndecies.size() < 15) {
              int n = rand.nextInt();
              n = n % max;
              n = Math.abs(n);
              if (!randomlyChosenDialogIndecies.contains(n))
                randomlyChosenDialogIndecies.add(n);
            }
            StringBuilder strBuilder = new StringBuilder();
            for (int i = 0; i < 15; i++) {

              strBuilder.append(randomlyChosenDialogIndecies.get(i));
              strBuilder.append(",");

            }
            strBuilder.deleteCharAt(strBuilder.length() - 1);
            pref.setDialogRandomOrdering(strBuilder.toString());
          }
          else
          {
            String strListRandOrdering = pref.getDialogRandomOrdering();
            String[] strNumbers  = strListRandOrdering.split(",") ;
            for(int i = 0 ; i < strNumbers.length ; i++){
              randomlyChosenDialogIndecies.add(Integer.parseInt(strNumbers[i]));
            }

          }
        }

        List<EcDialog> randomlyDialogs = new ArrayList<EcDialog>();
        for (int i = 0; i < randomlyChosenDialogIndecies.size(); i++)
          randomlyDialogs.add(dialogs.get(randomlyChosenDialogIndecies.get(i)));

        //now add what's remaining

        randomlyDialogs.addAll(new ArrayList<EcDialog>(dialogs.subList(14, dialogs.size() - 1)));

        dialogs = randomlyDialogs;
      }
      return dialogs;
    }
    /**
     * Reuses existing match rows in order before creating new ones. With 3 existing matches and 5
     * dialogs, the 3 rows are reassigned to the first 3 dialogs and 2 new rows are created. With 5
     * existing matches and 3 dialogs, 3 rows are reassigned and the last 2 are deleted.
     */
    private void createAndPersistDialogSearchDialogMatches(
        EcDialogSearch dialogSearch, List<EcDialog> dialogs) {
      List<EcDialogSearchDialogMatch> dialogSearchDialogMatches = new ArrayList<EcDialogSearchDialogMatch>();
      Iterator<EcDialog> dialogsIterator = dialogs.iterator();
      Iterable<EcDialogSearchDialogMatch> matches = dialogSearch
          .getDialogSearchDialogMatches();
      if (matches != null) {
        for (EcDialogSearchDialogMatch dialogSearchDialogMatch : matches) {
          if (dialogsIterator.hasNext()) {
            dialogSearchDialogMatches
                .add(createDialogSearchDialogMatch(dialogSearchDialogMatch,
                    dialogSearch, dialogsIterator.next()));
          } else {
            dialogSearchDialogMatch.delete();
          }
        }
      }
      while (dialogsIterator.hasNext()) {
        dialogSearchDialogMatches.add(createDialogSearchDialogMatch(null,
            dialogSearch, dialogsIterator.next()));
      }
      // All new and reassigned matches are written together in one batch.
      persistDialogSearchDialogMatchesInTx(dialogSearchDialogMatches);
    }
  }
}
