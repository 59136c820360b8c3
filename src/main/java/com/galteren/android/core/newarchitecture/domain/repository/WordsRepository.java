/*
 * Declares the vocabulary contract for the user's saved words: summaries, paged word lists, word
 * details, selected-word sets per activity, quizzes and favorite or removal actions. Reads return
 * Observables or Singles, most with a cache twin, and writes return Completables. The selected
 * words for each user and activity type are read, posted and deleted in matching network and cache
 * pairs, so the two sides stay aligned only if callers update both.
 */
package com.galteren.android.core.newarchitecture.domain.repository;

import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsCourse;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsSummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface WordsRepository extends Repository {

    /**
     * This pages by offset, page and limit together, while the cache variant below takes a level,
     * a libraryId and a pageSize instead.
     */
    Observable<MyWord> getMyWordsFromNetwork(int offset, long userId, int page, int limit);

    Observable<MyWordsSummary> getMyWordsSummary(long userId);

    Observable<MyWordsSummary> getMyWordsSummaryFromCache(long userId);

    /**
     * Both by-id lookups return a Single that emits one list for the whole id list, rather than
     * streaming items one by one.
     */
    Single<List<MyWord>> getMyWordsByIdsFromNetWork(List<Long> wordIds);

    Observable<MyWord> getMyWordsMatchBasedOnFilterAndCourse(int offset, long courseId, List<Long> wordIds);

    Observable<MyWordsCourse> getMyWordCoursesFromNetwork();

    Observable<EcWord> getMyWordDetails(long key);

    Single<List<MyWord>> getMyWordsByIdsFromCache(List<Long> wordIds);

    /**
     * The map is keyed by Long id and filled from cache only for the given language and course.
     */
    Single<Map<Long, Word>> getCourseVideoWordsFromCache(long language, long courseId);

    Single<Boolean> hasProgressLevel(int idx, long dialogId);

    Observable<MyWord> getMyWordsFromCache(int offset, long level, int libraryId, int pageSize);

    Observable<EcWord> getMyWordDetailsFromCache(long key);

    Observable<List<Long>> getSelectedWords(long userId, EcConstants.ActivityType activity);

    Observable<List<Long>> getSelectedWordsFromCache(long userId, EcConstants.ActivityType activity);

    /**
     * Posting to cache and posting through postSelectedWords are separate calls, and likewise for
     * deleting, so a caller must make both if both sides need to change.
     */
    Completable postSelectedWordsToCache(long userId, List<Long> wordIds, EcConstants.ActivityType activity);

    Completable postSelectedWords(long userId, List<Long> wordIds, EcConstants.ActivityType type);

    Observable<JSONObject> getMyWordsQuiz(Long userId, List<Long> wordIds, String quizType);

    Completable deleteSelectedWordsToCache(long userId, List<Long> wordIds, EcConstants.ActivityType type);

    Completable deleteSelectedWords(long userId, List<Long> wordIds, EcConstants.ActivityType type);

    Completable favoriteMyWord(boolean isFavorite, long wordId);

    Completable removeMyWord(List<Long> wordIds);

    Completable addBackMyWord(List<Long> wordIds);

    /**
     * This is synchronous and returns nothing, unlike favoriteMyWord, which reports through a
     * Completable; it only changes the cached favorite flag.
     */
    void updateFavoriteStatusOnCache(boolean isFavorite, long wordId);
}
