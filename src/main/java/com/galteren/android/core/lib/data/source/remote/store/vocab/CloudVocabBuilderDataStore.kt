/*
 * Declares the remote vocabulary operations, each returning an RxJava Observable. It covers
 * account and class-level settings, reference data, word lists, words looked up by list type or by
 * head ids, progress for my words and quizzes, quiz generation from settings, and a vocabulary
 * quiz for a set of word heads. Settings are read per account, or per class, account and word list
 * type. They are written back per account and word list type.
 */
package com.galteren.android.core.lib.data.source.remote.store.vocab

import com.galteren.android.core.lib.data.source.remote.data.FullWordResponse
import com.galteren.android.core.lib.data.source.remote.data.MyWordsOverallProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.MyWordsProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.QuizResponse
import com.galteren.android.core.lib.data.source.remote.data.QuizStepHistoryResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderReferenceResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabularyQuizResponse
import com.galteren.android.core.lib.data.source.remote.data.WordListResponse
import com.galteren.android.core.lib.data.source.remote.data.WordResponse

import io.reactivex.Observable

interface CloudVocabBuilderDataStore {
  fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderAccountSettingsResponse>

  fun getVocabBuilderReference(): Observable<VocabBuilderReferenceResponse>

  /**
   * Emits a single Int for the given class, account and word list type.
   */
  fun getVocabBuilderClassCourseSettingRank(
      classId: Long,
      accountId: Long,
      wordListTypeId: Long
  ): Observable<Int>

  fun getVocabBuilderClassAccountSettings(
      accountId: Long,
      classId: Long,
      wordListTypeId: Long
  ): Observable<VocabBuilderAccountSettingResponse>

  fun getVocabWordLists(classIds: List<Long>): Observable<List<WordListResponse>>

  /**
   * This paged form looks words up by word list type and site language. The overload below takes
   * explicit word head ids instead and emits a different response type.
   */
  fun getWords(
      wordListTypeId: Long,
      siteLanguage: String,
      page: Int,
      pageSize: Int
  ): Observable<List<FullWordResponse>>

  fun getWords(wordHeadIds: List<Long>): Observable<List<WordResponse>>

  fun getMyWordsProgress(
      exclude: String,
      filters: String,
      includeMyWordsCourses: Boolean,
      page: Int,
      pageSize: Int,
      sort: String,
      sortDesc: Boolean
  ): Observable<List<MyWordsProgressResponse>>

  fun getMyWordsOverallProgress(): Observable<MyWordsOverallProgressResponse>

  fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryResponse>

  fun postVocabBuilderSettingsToGenerateQuiz(
      accountId: Long,
      settings: VocabBuilderAccountSettingResponse,
      size: Int
  ): Observable<QuizResponse>

  /**
   * Emits a VocabBuilderAccountSettingResponse, which is the same type as the settings passed in.
   */
  fun putVocabBuilderAccountSettings(
      accountId: Long,
      wordListTypeId: Long,
      settings: VocabBuilderAccountSettingResponse
  ): Observable<VocabBuilderAccountSettingResponse>

  fun getVocabularyQuiz(
      wordHeadIds: List<Long>,
      activityId: Long
  ): Observable<VocabularyQuizResponse>
}
