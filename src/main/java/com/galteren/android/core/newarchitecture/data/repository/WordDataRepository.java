/*
 * Implements the WordsRepository contract by routing each request to one of three back ends. The
 * shared EcContentManager instance handles the My Words summary, list, details, quiz, favorite and
 * known-status calls. CloudWordDataStore handles the selected-word network operations, and
 * CacheWordDataStore handles the selected-word and course-video cache operations. The two network
 * reads that return My Words summaries or lists go through getCache from BaseCachingRepository,
 * keyed by a hash of the method name and arguments. Several calls also read the current user's
 * account id from UserSessionRepository and pass it along with the account id the caller gives.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.db.content.EcMyWord;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newarchitecture.data.entity.MyWordEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsCourse;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsSummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.HashCodeBuilder;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class WordDataRepository extends BaseCachingRepository implements WordsRepository {
  /**
   * Timeout passed to getCache by both cached network reads below; getCache decides how a value of
   * 0 is treated.
   */
  private static final int MY_WORDS_LIST_CACHE_TIMEOUT_MSEC = 0;

  /**
   * Taken from the singleton when the repository is built, not supplied through the constructor
   * like the other collaborators.
   */
  EcContentManager ecContentManager = EcContentManager.getInstance();

  private Context context;
  private CloudWordDataStore cloudWordDataStore;
  private CacheWordDataStore cacheWordDataStore;
  private UserSessionRepository userSessionRepository;

  @Inject
  public WordDataRepository(Context context, CloudWordDataStore cloudWordDataStore,
                            CacheWordDataStore cacheWordDataStore,
                            UserSessionRepository userSessionRepository) {
    this.context = context;
    this.cloudWordDataStore = cloudWordDataStore;
    this.cacheWordDataStore = cacheWordDataStore;
    this.userSessionRepository = userSessionRepository;
  }

  @Override public Observable<MyWordsSummary> getMyWordsSummary(long accountId) {
    String methodName = "getMyWordsSummary()";

    // Key for getCache, built from the method name and the account id, so calls with different
    // account ids give different keys unless their hashes collide.
    long cacheKey = new HashCodeBuilder()
        .append(methodName)
        .append(accountId)
        .toHashCode();

    // fromCallable defers the work to subscription. Only then is the current user account read,
    // the network observable built and getCache consulted. getCache returns an object whose
    // Observable is flattened by flatMap(x -> x), so subscribers receive the summaries themselves
    // rather than a nested Observable.
    return Observable
        .fromCallable(() -> getCache(cacheKey,
            ecContentManager.getMyWordsSummaryFromNetwork(context, accountId,
                userSessionRepository.getCurrentUserAccount().getAccountId()),
            MY_WORDS_LIST_CACHE_TIMEOUT_MSEC).getObservable())
        .flatMap(x -> x);
  }

  @Override public Observable<MyWordsSummary> getMyWordsSummaryFromCache(long accountId) {
    return ecContentManager.getMyWordsSummaryFromCache(context, accountId);
  }

  @Override public Observable<EcWord> getMyWordDetailsFromCache(long wordId) {
    // Cached details whose definition is null are dropped, so a cached entry without a definition
    // produces no emission at all.
    return ecContentManager.getMyWordDetailsFromCache(context, wordId)
        .filter(response -> response.getDefinition() != null);
  }

  @Override public Observable<EcWord> getMyWordDetails(long wordId) {
    return ecContentManager.getMyWordDetails(context, wordId);
  }

  @Override public Observable<MyWordsCourse> getMyWordCoursesFromNetwork() {
    return ecContentManager.getMyWordsCoursesFromNetwork(context);
  }

  @Override public Observable<JSONObject> getMyWordsQuiz(Long accountId, List<Long> wordIds, String clientCode) {
    // EcContentManager takes the word ids before the account id, the reverse of this method's
    // parameter order.
    return ecContentManager.getMyWordsQuiz(context, wordIds, accountId, clientCode);
  }

  @Override public Completable favoriteMyWord(boolean favorite, long ecWordId) {
    return ecContentManager.favoriteMyWord(context, favorite, ecWordId);
  }

  @Override public void updateFavoriteStatusOnCache(boolean favorite, long ecWordId) {
    ecContentManager.updateFavoriteStatusOnCache(context, favorite, ecWordId);
  }

  @Override public Completable removeMyWord(List<Long> myWordId) {
    // Removing a word marks it known (true), and addBackMyWord below passes false to undo it; both
    // send the whole id list in a single call.
    return ecContentManager.updateKnownStatus(context, true, myWordId);
  }

  @Override public Completable addBackMyWord(List<Long> myWordId) {
    return ecContentManager.updateKnownStatus(context, false, myWordId);
  }

  @Override public Observable<MyWord> getMyWordsFromNetwork(int filterType, long accountId,
                                                             int offset, int count) {

    // The filter type is turned into its API name first, e.g. 4 becomes "favorites"; the cache
    // variant below passes the int unchanged.
    String filterValue = getFilterStringValue(filterType);

    String methodName = "getMyWordsListFromNetwork()";

    // The key combines the method name, filter name, account id and offset, so different filters
    // or page offsets give different keys.
    long cacheKey = new HashCodeBuilder()
        .append(methodName)
        .append(filterValue)
        .append(accountId)
        .append(offset)
        .toHashCode();

    // Uses the same deferred getCache-and-flatten pattern as getMyWordsSummary.
    return Observable
        .fromCallable(() -> getCache(cacheKey,
            ecContentManager.getMyWordsListFromNetwork(context, filterValue, accountId, offset,
                count, userSessionRepository.getCurrentUserAccount().getAccountId()),
            MY_WORDS_LIST_CACHE_TIMEOUT_MSEC).getObservable())
        .flatMap(x -> x);
  }

  @Override public Observable<MyWord> getMyWordsFromCache(int filterType, long accountId, int offset,
                                                           int count) {
    // getCurrentUserAccount() is called as soon as this method runs, not at subscription as in the
    // network variant.
    return ecContentManager.getMyWordsListFromCache(context, filterType,
        accountId, offset, count, userSessionRepository.getCurrentUserAccount().getAccountId());
  }

  @Override
  public Observable<MyWord> getMyWordsMatchBasedOnFilterAndCourse(int filterType, long accountId, List<Long> ecCourseIds) {
    return ecContentManager.getMyWordsMatchBasedOnFilterAndCourse(context, filterType, accountId, ecCourseIds, userSessionRepository.getCurrentUserAccount().getAccountId());
  }

  @Override public Single<List<MyWord>> getMyWordsByIdsFromNetWork(List<Long> wordIds) {
    // toList gathers every emitted word into one list, which is emitted only when the source
    // completes.
    return ecContentManager.getMyWordsByIdsFromNetwork(context, wordIds).toList();
  }

  @Override public Single<List<MyWord>> getMyWordsByIdsFromCache(List<Long> wordIds) {
    // The cache read and the conversion run at subscription. Each EcMyWord is wrapped in a
    // MyWordEntity in the same order, and an empty cache result gives an empty list.
    return Single.fromCallable(() -> {
      List<EcMyWord> ecMyWords =
          ecContentManager.getMyWordsByIdsFromCache(context, wordIds);
      List<MyWord> myWords = new ArrayList<>();
      for (int i = 0; i < ecMyWords.size(); i++) {
        myWords.add(new MyWordEntity(ecMyWords.get(i)));
      }
      return myWords;
    });
  }

  @Override public Single<Map<Long, Word>> getCourseVideoWordsFromCache(long courseId, long videoId) {
    return cacheWordDataStore.getCourseVideoWords(courseId, videoId);
  }

  @Override public Observable<List<Long>> getSelectedWords(long sessionId, EcConstants.ActivityType activityType) {
    return cloudWordDataStore.getSelectedWords(sessionId, activityType);
  }

  @Override public Observable<List<Long>> getSelectedWordsFromCache(long sessionId, EcConstants.ActivityType activityType) {
    return cacheWordDataStore.getSelectedWords(sessionId, activityType);
  }

  @Override public Completable postSelectedWords(long sessionId, List<Long> words,
                                                 EcConstants.ActivityType activityType) {
    return cloudWordDataStore.postSelectedWords(sessionId, words, activityType);
  }

  @Override public Completable postSelectedWordsToCache(long sessionId, List<Long> words,
                                                        EcConstants.ActivityType activityType) {
    return cacheWordDataStore.postSelectedWords(sessionId, words, activityType);
  }

  @Override public Completable deleteSelectedWords(long sessionId, List<Long> words, EcConstants.ActivityType activityType) {
    return cloudWordDataStore.deleteSelectedWords(sessionId, words, activityType);
  }

  @Override public Completable deleteSelectedWordsToCache(long sessionId, List<Long> words, EcConstants.ActivityType activityType) {
    return cacheWordDataStore.deleteSelectedWords(sessionId, words, activityType);
  }

  @Override
  public Single<Boolean> hasProgressLevel(int progressLevel, long accountId) {
    // True when at least one of the current user's words has the given progress level. The query
    // runs at subscription, and an empty result gives false rather than an error.
    return Single.fromCallable(() -> ecContentManager.getMyWordsWithProgress(context,
        userSessionRepository.getCurrentUserAccount().getAccountId(),
        progressLevel, accountId).size() > 0);
  }

  @Override public void startTransaction() {
  }

  @Override public void endTransaction() {
  }

  // Maps a filter type to the filter name expected by the network API.
  private String getFilterStringValue(int filterType) {
    String filterValue;
    // Example: 2 gives "missed" and 5 gives "known"; any value without a case, such as 0, 1 or 6,
    // falls through to "ready".
    switch (filterType) {
      case 2:
        filterValue = "missed";
        break;
      case 3:
        filterValue = "mastered";
        break;
      case 4:
        filterValue = "favorites";
        break;
      case 5:
        filterValue = "known";
        break;
      default:
        filterValue = "ready";
    }
    return filterValue;
  }
}
