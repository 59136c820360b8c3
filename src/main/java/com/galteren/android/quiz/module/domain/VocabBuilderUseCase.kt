/*
 * Defines the vocab-builder operations that screens call: choosing the endpoint config, reading
 * settings, reference data and quizzes, paging word lists, marking words, and syncing progress.
 * Most results are Rx streams, but getMixedModeSequence, getAllowedVocabBuilderPublicModes and
 * filterQuizTypes return plain lists at once. setEndpointConfig should come before calls whose
 * results depend on that config.
 */
package com.galteren.android.quiz.module.domain

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.QuizStepHistoryData
import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.VocabBuilderQuizSettingData
import com.galteren.android.core.lib.presentation.data.VocabBuilderReferenceData
import com.galteren.android.core.lib.presentation.data.VocabularyQuizData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.presentation.data.WordListType
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig

import io.reactivex.Completable
import io.reactivex.Observable

interface VocabBuilderUseCase {

  /**
   * Specifies the 'backend' to use.
   */
  fun setEndpointConfig(endPointConfig: EndPointConfig)

  fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderQuizSettingData>

  fun getVocabBuilderReference(classIds: List<Long>): Observable<VocabBuilderReferenceData>

  fun getCurrentUserAccount(): Observable<AccountEntity>

  /**
   * A request for a quiz with [size] number of questions.
   *
   * @param accountId: specifies the account SeqId using VocabBuilder
   * @param settings: settings for the quiz
   * @param size: number of quiz questions to be returned in the quiz data
   */
  fun generateQuiz(
    accountId: Long,
    settings: VocabBuilderAccountSettingData,
    size: Int
  ): Observable<QuizData>

  fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryData>

  /**
   * Returns nothing, so the caller gets no completion or error signal from the sync.
   */
  fun syncQuizProgress()

  /**
   * In VocabBuilderInteractor this returns what the last getVocabBuilderReference emission stored,
   * so call that first.
   */
  fun getMixedModeSequence(): List<Long>

  fun getAllowedVocabBuilderPublicModes(): List<Long>

  fun filterQuizTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData>

  /**
   * Defaults are page 0, 15 words and the "en" site language.
   */
  fun getWords(
    wordListTypeId: Long,
    siteLanguage: String = "en",
    page: Int = 0,
    pageSize: Int = 15
  ): Observable<List<WordData>>

  /**
   * Takes a WordListType instead of an id and has no language parameter.
   */
  fun getWords(
    wordListType: WordListType,
    page: Int = 0,
    pageSize: Int = 15
  ): Observable<List<WordData>>

  fun markAsFavoriteWord(word: WordData, favorite: Boolean): Completable

  fun markAsKnownWord(word: WordData, known: Boolean): Completable

  fun getMyOverallProgress(): Observable<List<WordListData>>

  fun getVocabularyQUiz(
    wordHeadIds: List<Long>,
    activityId: Long
  ): Observable<VocabularyQuizData>
}
