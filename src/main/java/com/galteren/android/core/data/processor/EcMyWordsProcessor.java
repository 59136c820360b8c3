/*
 * Fetches the user's saved vocabulary, word details, per-course summaries and course lists from
 * the report-card and bridge services, writes them into the content database, and serves cached
 * copies back as RxJava streams. Most network methods build a query map, defer the service call
 * into fromCallable so it runs on subscription, and pass the JSON to one of the inner transaction
 * classes. Each transaction class's call() walks the response, loads any existing row by its key,
 * and either creates and inserts a row or merges and updates it. Cache methods read ecContentDb
 * directly. Favorite and known changes become progress events queued and flushed through the
 * EcProgressManager singleton.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcMyWord;
import com.galteren.android.core.data.db.content.EcMyWordCourseMatch;
import com.galteren.android.core.data.db.content.EcMyWordsCourse;
import com.galteren.android.core.data.db.content.EcMyWordsSummary;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcEvent;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.JsonUtil;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network request processor for my words.
 */

public class EcMyWordsProcessor extends EcBaseProcessor {
  /**
   * Both arguments go straight to EcBaseProcessor. ecContentDb, the services and context used
   * below are not declared in this class.
   */
  @Inject
  public EcMyWordsProcessor(Context context, EcBaseManager manager) {
    super(context, manager);
  }

  /**
   * Get list of my words by specified head ids from network and persist them.
   */
  public Observable<EcMyWord> getMyWordsByWordHeadIds(List<Long> wordHeadIds) {
    Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<>();
    // The head ids become one comma-joined value, e.g. [12, 34] gives "12,34".
    queryParams.put(EcConstants.QueryParamKey.WORD_HEAD_IDS, formatWordHeadIdsParam(wordHeadIds));
    // The request runs on subscription. courseId 0 means no course match rows are written, and
    // rows are stamped with the current user's account.
    return Observable.fromCallable(() -> ecReportCardService.getMyWordsList(queryParams))
        .flatMap(res -> persistMyWords(res, 0, getCurrentUserAccountId()));
  }

  /**
   * retrieve favorited status of specified my words
   */
  public boolean getFavoritedStatusOfWord(long accountId, long wordHeadId) {
    // Looks up a single head id for the given account. Only the first row is read, and a null or
    // empty result counts as not favorited.
    List<EcMyWord> myWordList = ecContentDb.loadMyWords(
        accountId, new ArrayList<>(Arrays.asList(wordHeadId)));
    if (myWordList != null && !myWordList.isEmpty()) {
      return myWordList.get(0).getIsFavorite();
    }
    return  false;
  }

  public List<EcMyWord> getMyWordsByWordHeadIdsFromCache(List<Long> wordHeadIds)
      throws EcException {
    // Rows are scoped to the current user's account; no network call is made.
    return ecContentDb.loadMyWords(getCurrentUserAccountId(), wordHeadIds);
  }

  /**
   * Load my words words from the database using the wordsId.
   *
   * @param wordIds the word Ids
   * @return List of words
   */
  public List<EcWord> loadEcWords(List<Long> wordIds) {
    return ecContentDb.loadWords(wordIds);
  }

  /**
   * Load my words words from the database using the wordHeadIds.
   *
   * @param wordHeadIds the word head Id
   * @return List of my words
   */
  public List<EcWord> loadEcWordsByHeadId(List<Long> wordHeadIds) {
    return ecContentDb.loadWordsByHeadId(wordHeadIds);
  }

  public List<EcMyWord> getMyWordsWithProgress(long accountId, int filter, long courseId)
      throws EcException {
    // The query uses getCurrentUserAccountId(), not the accountId argument.
    return ecContentDb.getMyWordsWithProgress(getCurrentUserAccountId(), filter, courseId);
  }

  /**
   * Load the word head ids of the words with the given word ids.
   */
  public Observable<Long> getWordsByWordIds(List<Long> wordIds) {
    // The database is read when this method is called, not on subscription. Each loaded EcMyWord
    // is reduced to its head id.
    return Observable.fromIterable(ecContentDb.loadWordsByWordsId(wordIds))
        .map(EcMyWord::getWordHeadId);
  }

  /**
   * Retrieve list from database
   */
  public Observable<EcMyWord> getMyWordsListFromCache(int filter, long courseId,
      int offset, int limit, long accountId) throws EcException {
    // A courseId above 0 selects the course-scoped query, and 0 or below reads across all courses.
    // Nulls are dropped, and toList/flatMapIterable regather and re-emit the rest in their
    // original order.
    return Observable.fromIterable(courseId > 0 ?
        ecContentDb.loadMyWordsWithCourse(accountId, filter, courseId, offset, limit) :
        ecContentDb.loadMyWords(accountId, filter, offset, limit))
        .filter(word -> word != null)
        .toList()
        .toObservable()
        .flatMapIterable(contentList -> contentList);
  }

  /**
   * Get my words that matches a list of word head ids
   *
   * @param filter         the filter
   * @param courseId       the course id that the word belongs to
   * @param wordHeadIdList the word head ids that matching of returned my words
   * @param accountId      the user account id
   *
   * @return list of my words
   */
  public Observable<EcMyWord> getMyWordsMatchBasedOnFilterAndCourse(int filter, long courseId,
      List<Long> wordHeadIdList, long accountId) throws EcException {
    // The query runs eagerly at call time, and the result is re-emitted item by item.
    return Observable.fromIterable(ecContentDb.loadMyWordsMatchBasedOnFilterAndCourse(
        accountId, filter, courseId, wordHeadIdList))
        .toList()
        .toObservable()
        .flatMapIterable(contentList -> contentList);
  }

  /**
   * Get list my words from network.
   */
  public Observable<EcMyWord> getMyWordsListFromNetwork(String filter, long courseId, int
      page, int pageSize, long accountId) {
    // The parameter map is built only when the stream is subscribed.
    return Observable.fromCallable(() -> createParameters(filter, courseId, page, pageSize))
        .map(queryParams -> {
          try {
            return ecReportCardService.getMyWordsList(queryParams);
          } catch (EcException e) {
            // Exceptions.propagate wraps the checked EcException so it reaches subscribers as
            // onError.
            throw Exceptions.propagate(e);
          }
        })
        .flatMap(result -> persistMyWords(result, courseId, accountId));
  }

  private Map<EcConstants.QueryParamKey, String> createParameters(String filter, long courseId,
      int page, int pageSize) {
    Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<>();
    queryParams.put(EcConstants.QueryParamKey.PAGE, Integer.toString(page));
    queryParams.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
    queryParams.put(EcConstants.QueryParamKey.INCLUDE_MY_WORDS_COURSES, String.valueOf(true));
    // The sort field comes from the filter. For example, "favorites" sorts by "favorited" and
    // "known" by "lastUpdated".
    queryParams.put(EcConstants.QueryParamKey.SORT, getSortingParameter(filter));
    queryParams.put(EcConstants.QueryParamKey.SORT_DESC, "true");
    // filter must be non-null. "ready" is not sent as a filter; it becomes FILTERS=all plus
    // EXCLUDE=mastered. Any other value is sent unchanged.
    if (!filter.equals("ready")) {
      queryParams.put(EcConstants.QueryParamKey.FILTERS, filter);
    } else {
      queryParams.put(EcConstants.QueryParamKey.FILTERS, "all");
      queryParams.put(EcConstants.QueryParamKey.EXCLUDE, "mastered");
    }
    // COURSE_ID is sent only for positive ids, e.g. 7 gives "7"; 0 requests all courses.
    if (courseId > 0) {
      queryParams.put(EcConstants.QueryParamKey.COURSE_ID, Long.toString(courseId));
    }
    return queryParams;
  }

  /**
   * Only "favorites" and "known" are renamed; every other key, including "ready", is used as the
   * sort field unchanged.
   */
  private String getSortingParameter(String sortKey) {
    if (sortKey.equals("favorites")) {
      return "favorited";
    } else if (sortKey.equals("known")) {
      return "lastUpdated";
    } else {
      return sortKey;
    }
  }

  private Observable<EcMyWord> persistMyWords(JSONArray jsonArray, long courseId,
      long accountId) {
    // The whole array is parsed and written in one callInTx call, and the resulting list is then
    // emitted one word at a time.
    return Observable.fromCallable(() -> ecContentDb.callInTx(
        new PersistMyWordsInTx(jsonArray, courseId, accountId)))
          .flatMapIterable(contentList -> contentList);
  }

  /**
   * Get my word from cache.
   *
   * @param wordHeadId wordHeadID of the word
   */
  public EcMyWord loadEcMyWord(long wordHeadId) throws EcException {
    return ecContentDb.loadMyWord(wordHeadId);
  }

  /**
   * Get detail of a word from the cache.
   *
   * @param wordHeadId wordHeadID of the word
   */
  public Observable<EcWord> getMyWordDetailsFromCache(long wordHeadId) {
    // With a null or empty result, a placeholder EcWord carrying only the head id is emitted, so
    // the stream is not empty. A list holding only nulls still yields nothing after the filter.
    List<EcWord> ecWords = ecContentDb.loadWordDetails(wordHeadId);
    if (ecWords != null && ecWords.size() > 0) {
      return Observable.fromIterable(ecWords)
          .filter(word -> word != null);
    } else {
      EcWord ecWord = new EcWord();
      ecWord.setWordHeadId(wordHeadId);
      return Observable.just(ecWord);
    }
  }

  /**
   * Get detail of a word from the server and persist it.
   *
   * @param wordHeadId wordHeadID
   * @return the persisted words
   */
  public Observable<EcWord> getWordDetails(long wordHeadId) throws JSONException,
      EcException {
    return Observable.fromCallable(() -> createWordDetailsParameters(wordHeadId))
        .map(queryParams -> {
          try {
            // This step builds its own copy of the parameters rather than using the emitted map.
            // Both hold only WORD_HEAD_IDS.
            return ecBridgeService.getWordDetails(createWordDetailsParameters(wordHeadId));
          } catch (EcException e) {
            throw Exceptions.propagate(e);
          }
        })
        .flatMap(result -> persistWordFromDetail(result));
  }

  private Map<EcConstants.QueryParamKey, String> createWordDetailsParameters(long wordHeadId) {
    Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<>();
    queryParams.put(EcConstants.QueryParamKey.WORD_HEAD_IDS, Long.toString(wordHeadId));
    return queryParams;
  }

  private Observable<EcWord> persistWordFromDetail(JSONArray wordDetails) {
    // Each element of the details array is stored inside one callInTx call and then emitted
    // individually.
    return Observable.fromCallable(() -> ecContentDb.callInTx(
        new PersistWordDetailsInTx(wordDetails)))
          .flatMapIterable(contentList -> contentList);
  }

  /**
   * Load my words summary from database.
   *
   * @return my words summary
   */
  public Observable<EcMyWordsSummary> getMyWordsSummaryFromCache(long courseId)
      throws EcException {
    // Reads the current user's summaries. courseId is passed through to the query.
    return Observable.fromIterable(
        ecContentDb.loadMyWordsSummaryList(getCurrentUserAccountId(), courseId))
        .filter(EcMyWordsSummary -> EcMyWordsSummary != null);
  }

  /**
   * Make a network call, save data to db if it is successful.
   *
   * @param accountId the user account id
   * @return list of my words summary
   * @throws JSONException When json is parsed in wrong manner
   */
  public Observable<EcMyWordsSummary> getMyWordsSummary(long courseId, long accountId)
      throws JSONException, EcException {
    // The summary request runs as soon as this method is called, not on subscription. Only the
    // database write is deferred, and mastered words are excluded.
    return parseMyWordsCount(
        ecReportCardService.getMyWordsSummaryV2(createMyWordsCoursesParameters(true)), courseId,
        accountId)
        .filter(EcMyWordsSummary -> EcMyWordsSummary != null);
  }

  private Observable<EcMyWordsSummary> parseMyWordsCount(JSONObject jsonObject, long courseId,
      long accountId) throws JSONException {
    // When the transaction returns null, Maybe.fromCallable completes empty, so a missing summary
    // row gives an empty stream instead of an error.
    return Maybe.fromCallable(() -> ecContentDb.callInTx(
        new PersistMyWordsSummaryInTx(jsonObject, courseId, accountId))).toObservable();
  }

  /**
   * Get my words quiz from network.
   */
  public Observable<JSONObject> getMyWordsQuiz(Long activityId, List<Long> wordHeadIds,
      String siteLanguage) {
    Map<EcConstants.QueryParamKey, String> queryParams =
        createMyWordsQuizQueryParameters(activityId, wordHeadIds, siteLanguage);
    // The parameters are built now, with the orientation read at call time, while the request
    // waits for subscription.
    return Observable.fromCallable(() -> getMyWordsQuizFromNetwork(queryParams));
  }

  public JSONObject getMyWordsQuizFromNetwork(Map<EcConstants.QueryParamKey, String> queryParams) {
    JSONObject result = null;
    try {
      // An EcException is not rethrown; its stack trace is printed and null is returned.
      result = ecBridgeService.getVocabQuiz(queryParams);
    } catch (EcException networkError) {
      networkError.printStackTrace();
    }
    return result;
  }

  private Map<EcConstants.QueryParamKey, String> createMyWordsQuizQueryParameters(
      Long activityId, List<Long> wordHeadIds, String siteLanguage) {
    Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<>();
    // A null activityId is sent as the text "null".
    queryParams.put(EcConstants.QueryParamKey.ACTIVITY_ID, String.valueOf(activityId));
    // The quiz settings are fixed: 4 distractors, 1 example, not personalized, mastered and
    // dormant words included, and small assets.
    queryParams.put(EcConstants.QueryParamKey.MAX_DISTRACTORS, String.valueOf(4));
    queryParams.put(EcConstants.QueryParamKey.MAX_EXAMPLES, String.valueOf(1));
    queryParams.put(EcConstants.QueryParamKey.PERSONALIZE, String.valueOf(false));
    queryParams.put(EcConstants.QueryParamKey.INCLUDE_MASTERED_DORMANT, String.valueOf(true));
    queryParams.put(EcConstants.QueryParamKey.USE_LARGE_ASSET, String.valueOf(false));
    queryParams.put(EcConstants.QueryParamKey.WORD_HEAD_IDS, formatWordHeadIdsParam(wordHeadIds));
    queryParams.put(EcConstants.QueryParamKey.SITE_LANGUAGE, siteLanguage);
    // Portrait orientation requests "small" assets; any other orientation requests "medium".
    String assetSize = (Config.isOrientationPortrait(context)) ? "small" : "medium";
    queryParams.put(EcConstants.QueryParamKey.ASSET_SIZE, assetSize);
    return queryParams;
  }

  /**
   * Joins ids with commas and no trailing comma: [5, 9, 11] gives "5,9,11", an empty list gives
   * "", and a null list throws.
   */
  private String formatWordHeadIdsParam(List<Long> wordHeadIds) {
    StringBuilder sb = new StringBuilder();
    for (int x = 0; x < wordHeadIds.size(); x++) {
      if (x == wordHeadIds.size() - 1) {
        sb.append(wordHeadIds.get(x));
      } else {
        sb.append(String.valueOf(wordHeadIds.get(x)) + ",");
      }
    }
    return sb.toString();
  }

  /**
   * Load my words courses of the current user from database.
   */
  public Observable<EcMyWordsCourse> getMyWordsCourses() throws JSONException, EcException {
    // Only the current user's courses are read; null entries are dropped.
    return Observable.fromIterable(ecContentDb.loadMyWordsCourses(getCurrentUserAccountId()))
        .filter(myWordsCourses -> myWordsCourses != null);
  }

  /**
   * Create parameters for the courses network call
   *
   * @param isExcludeMastered where true excludes mastered
   */
  private Map<EcConstants.QueryParamKey, String> createMyWordsCoursesParameters(
      boolean isExcludeMastered) {
    Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<>();
    // The only caller here passes true, giving EXCLUDE=mastered. False would instead ask for
    // FILTERS=mastered. In both cases the exclusion scope is fixed to "all,ready".
    queryParams.put(EcConstants.QueryParamKey.ONLY_MY_WORDS_COURSES, String.valueOf(false));
    if (isExcludeMastered) {
      queryParams.put(EcConstants.QueryParamKey.EXCLUDE, "mastered");
    } else {
      queryParams.put(EcConstants.QueryParamKey.FILTERS, "mastered");
    }
    queryParams.put(EcConstants.QueryParamKey.APPLY_EXCLUSION_TO, "all,ready");
    return queryParams;
  }

  private Observable<EcMyWordsCourse> persistMyWordsCourse(JSONObject courses) {
    // The courses array is read when the transaction object is built, inside the callable. A
    // response without "courses" therefore surfaces as onError on subscription.
    return Observable.fromCallable(() -> ecContentDb.callInTx(new PersistMyWordsCoursesInTx(courses)))
        .flatMapIterable(contentList -> contentList);
  }

  /**
   * Queue and flush a favorite event for the my words item.
   */
  public void updateFavoriteStatus(boolean isFavorite, long wordHeadId) throws EcException,
      JSONException {
    // The event is built for the current user's account.
    EcEvent event = EcProgressManager.getInstance().createMyWordFavoriteEvent(context,
        this.getCurrentUserAccountId(), isFavorite, wordHeadId);
    // The event is queued before flushEvents runs, so it is already in the queue when the flush
    // happens.
    EcProgressManager.getInstance().queueEvent(context, event);
    EcProgressManager.getInstance().flushEvents(context);
  }

  /**
   * Update the known status of specified my words.
   */
  public void updateKnownStatus(boolean isMastered, List<Long> wordHeadIds)
      throws EcException, JSONException {
    // One known event is queued per head id, followed by a single flush. An empty list still
    // triggers the flush.
    for (long wordHeadId : wordHeadIds) {
      EcEvent event = EcProgressManager.getInstance().createKnownMyWordEvent(context,
          this.getCurrentUserAccountId(), isMastered, wordHeadId);
      EcProgressManager.getInstance().queueEvent(context, event);
    }
    EcProgressManager.getInstance().flushEvents(context);
  }

  /**
   * Update the favorited status of my words item in the cache.
   */
  public void updateFavoriteStatusOnCache(boolean isFavorite, long wordHeadId)
      throws EcException, JSONException {
    // Changes only the local cache; no progress event is created.
    ecContentDb.updateFavoriteStatusOnCache(isFavorite, wordHeadId);
  }

  /**
   * Parse json and persist them in a transaction.
   */
  class PersistMyWordsInTx extends ContentPersistTx<List<EcMyWord>> {
    /**
     * The raw list response. Each element must carry "wordHeadID" and "word", or call() throws.
     */
    private JSONArray jsonArray;
    /**
     * 0 or below skips writing course match rows.
     */
    private long courseId;
    private long accountId;

    public PersistMyWordsInTx(JSONArray jsonArray, long courseId, long accountId) {
      this.jsonArray = jsonArray;
      this.courseId = courseId;
      this.accountId = accountId;
    }

    @Override
    public List<EcMyWord> call() throws Exception {
      List<EcMyWord> ecMyWords = new ArrayList<>();
      int size = jsonArray.length();
      for (int x = 0; x < size; x++) {
        JSONObject jsonObject = jsonArray.getJSONObject(x);
        EcMyWord ecMyWord = parseAndPersistJson(accountId, courseId, jsonObject);
        // Null results are skipped, so the list can be shorter than the array.
        if (ecMyWord != null) {
          ecMyWords.add(ecMyWord);
        }
      }
      return ecMyWords;
    }

    /**
     * The word row is resolved first so its id can be linked to the my-word row. The existing
     * my-word is looked up by head id alone.
     */
    private EcMyWord parseAndPersistJson(long accountId, long courseId, JSONObject jsonObject)
        throws JSONException, EcException {
      long wordId = insertOrUpdateWord(jsonObject);
      EcMyWord ecWords = ecContentDb.loadMyWord(jsonObject.getLong("wordHeadID"));
      boolean isNew = ecWords == null;
      // The account id is written into the response object itself, since EcMyWord.create reads its
      // fields from that JSON.
      jsonObject.put("accountId", accountId);
      ecWords = EcMyWord.create(ecWords, wordId, jsonObject);
      if (isNew) {
        // The row returned by insertMyWord replaces the local value, and the match step below uses
        // its getMyWordId(). On update, the merged object is kept instead.
        ecWords = ecContentDb.insertMyWord(ecWords);
      } else {
        ecContentDb.updateMyWord(ecWords);
      }
      if (courseId > 0) {
        insertOrUpdateMatch(ecWords.getMyWordId(), courseId);
      }
      return ecWords;
    }

    /**
     * Returns the id of the word matching head id and spelling. An existing row is reused without
     * being updated. A new row takes wordHeadID, word and an optional difficulty, which defaults
     * to null.
     */
    private long insertOrUpdateWord(JSONObject jsonObject) throws JSONException {
      EcWord ecWord = ecContentDb.loadWord(jsonObject.getLong("wordHeadID"),
          jsonObject.getString("word"));
      if (ecWord == null) {
        ecWord = EcWord.create(jsonObject.getLong("wordHeadID"),
            jsonObject.getString("word"),
            JsonUtil.optInt(jsonObject, "difficulty", null));
        ecWord = ecContentDb.insertWord(ecWord);
        return ecWord.getWordId();
      } else {
        return ecWord.getWordId();
      }
    }

    /**
     * A match is inserted only if none exists for this word and course, so persisting the same
     * page again adds no duplicate links.
     */
    private void insertOrUpdateMatch(long myWordId, long courseId) throws JSONException {
      EcMyWordCourseMatch match = ecContentDb.loadMyWordsCourseMatch(myWordId, courseId);
      if (match == null) {
        ecContentDb.insertMyWordCourseMatch(EcMyWordCourseMatch.create(myWordId, courseId));
      }
    }
  }

  /**
   * Parse json and persist them in a transaction.
   */
  class PersistWordDetailsInTx extends ContentPersistTx<List<EcWord>> {
    private JSONArray jsonArray;

    public PersistWordDetailsInTx(JSONArray jsonArray) {
      this.jsonArray = jsonArray;
    }

    @Override
    public List<EcWord> call() throws Exception {
      List<EcWord> ecWords = new ArrayList<>();
      int size = jsonArray.length();
      for (int x = 0; x < size; x++) {
        EcWord ecWord = parseAndPersistJson(jsonArray.getJSONObject(x));
        if (ecWord != null) {
          ecWords.add(ecWord);
        }
      }
      return ecWords;
    }

    private EcWord parseAndPersistJson(JSONObject jsonObject) throws JSONException {
      // Word details are keyed by head id, root id and orthography; any missing key throws
      // JSONException.
      EcWord word = ecContentDb.loadWord(jsonObject.getLong("wordHeadID"),
          jsonObject.getLong("wordRootID"), jsonObject.getString("orthography"));
      boolean isNew = word == null;
      word = EcWord.create(word, jsonObject, true);
      if (isNew) {
        // The return value of insertWord is not used, so the caller gets the object built by
        // EcWord.create.
        ecContentDb.insertWord(word);
      } else {
        ecContentDb.updateWord(word);
      }
      return word;
    }
  }

  /**
   * Parse json and persist them in a transaction.
   */
  class PersistMyWordsSummaryInTx extends ContentPersistTx<EcMyWordsSummary> {
    /**
     * The summary response, holding an optional "overall" block and an optional "courses" array.
     */
    private JSONObject jsonObject;
    /**
     * Selects which summary row call() returns; it does not limit which rows are written.
     */
    private long courseId;
    /**
     * Stamped on every summary and course row written.
     */
    private long accountId;

    public PersistMyWordsSummaryInTx(JSONObject jsonObject, long courseId, long accountId) {
      this.jsonObject = jsonObject;
      this.courseId = courseId;
      this.accountId = accountId;
    }

    @Override
    public EcMyWordsSummary call() throws Exception {
      return parseAndPersistJson(jsonObject);
    }

    /**
     * The top-level "overall" block is stored under courseId 0, and each course's block under its
     * own id. Afterwards the row for the requested courseId is read back. For example, a request
     * for course 7 when only courses 3 and 5 are returned gives whatever is already cached for 7,
     * or null.
     */
    private EcMyWordsSummary parseAndPersistJson(JSONObject jsonObject) throws JSONException,
        EcException {
      if (jsonObject.has("overall")) {
        persistWordSummary(jsonObject.getJSONObject("overall"), 0);
      }
      if (jsonObject.has("courses")) {
        JSONArray jsonArray = jsonObject.getJSONArray("courses");
        for (int x = 0; x < jsonArray.length(); x++) {
          JSONObject jObj = jsonArray.getJSONObject(x);
          // Each course entry needs "overall" and "courseId"; a missing key throws JSONException
          // out of call().
          persistWordSummary(jObj.getJSONObject("overall"),
              jObj.getLong("courseId"));
          persistCourse(jObj);
        }
      }
      return ecContentDb.loadMyWordsSummary(accountId, courseId);
    }

    private void persistCourse(JSONObject jsonObject) throws JSONException, EcException {
      // The course is found by courseId alone. EcMyWordsCourse.create merges the JSON into the
      // existing row, or starts a new one when the row is null.
      EcMyWordsCourse course = ecContentDb.loadMyWordsCourse(
          jsonObject.getLong("courseId"));
      boolean isCourseNew = (course == null);
      course = EcMyWordsCourse.create(course, accountId, jsonObject);
      if (isCourseNew) {
        ecContentDb.insertMyWordsCourse(course);
      } else {
        ecContentDb.updateMyWordsCourse(course);
      }
    }

    private void persistWordSummary(JSONObject jsonObject, long courseId) throws JSONException,
        EcException {
      // Summaries are keyed by account and course. A missing row is inserted and an existing one
      // is merged and updated.
      EcMyWordsSummary summary = ecContentDb.loadMyWordsSummary(accountId, courseId);
      boolean isNew = summary == null;
      summary = EcMyWordsSummary.create(summary, jsonObject, accountId, courseId);
      if (isNew) {
        ecContentDb.insertMyWordsSummary(summary);
      } else {
        ecContentDb.updatetMyWordsSummary(summary);
      }
    }
  }

  /**
   * Parse json and persist them in a transaction.
   */
  @Instrumented
  class PersistMyWordsCoursesInTx extends ContentPersistTx<List<EcMyWordsCourse>> {
    private JSONArray jsonArray;

    public PersistMyWordsCoursesInTx(JSONObject jsonObject) throws JSONException {
      // Throws JSONException at construction when the response has no "courses" array.
      this.jsonArray = jsonObject.getJSONArray("courses");
    }

    @Override
    public List<EcMyWordsCourse> call() throws Exception {
      List<EcMyWordsCourse> wordsCourses = new ArrayList<>();
      // The account comes from the current user, not from a caller argument.
      long accountId = getCurrentUserAccountId();
      for (int i = 0, numCourses = jsonArray.length(); i < numCourses; i++) {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        EcMyWordsCourse myWordsCourse = parseAndPersistJson(accountId, jsonObject);
        // "overall" is copied into a new JSONObject via its string form. A summary is written for
        // every course, and the course row itself is stored even when its count is 0.
        parseAndPersistCourseSummary(JSONObjectInstrumentation.init(jsonObject.get("overall").toString()),
            accountId, jsonObject.getLong("courseId"));
        // Only courses with a count above 0 are returned to subscribers.
        if (myWordsCourse != null && myWordsCourse.getCount() > 0) {
          wordsCourses.add(myWordsCourse);
        }
      }
      return wordsCourses;
    }

    private EcMyWordsCourse parseAndPersistJson(long accountId, JSONObject myWordsCourse)
        throws JSONException, EcException {
      EcMyWordsCourse course = ecContentDb.loadMyWordsCourse(
          myWordsCourse.getLong("courseId"));
      boolean isNew = course == null;
      course = EcMyWordsCourse.create(course, accountId, myWordsCourse);
      if (isNew) {
        ecContentDb.insertMyWordsCourse(course);
      } else {
        ecContentDb.updateMyWordsCourse(course);
      }
      return course;
    }

    private void parseAndPersistCourseSummary(JSONObject jsonObject, long accountId,
        long courseId) throws JSONException {
      EcMyWordsSummary summary = ecContentDb.loadMyWordsSummary(accountId, courseId);
      boolean isNew = summary == null;
      summary = EcMyWordsSummary.create(summary, jsonObject, accountId, courseId);
      if (isNew) {
        ecContentDb.insertMyWordsSummary(summary);
      } else {
        ecContentDb.updatetMyWordsSummary(summary);
      }
    }
  }
}
