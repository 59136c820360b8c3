package com.galteren.android.quiz.module.domain

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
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
import com.galteren.android.quiz.module.vocab.start.config.RecommendedThumbEndPointConfig

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Implements VocabBuilderUseCase through constructor injection. threadExecutorProvider is a public
 * var, so it can be replaced after the object is built.
 */
class VocabBuilderInteractor @Inject constructor(
  var threadExecutorProvider: ThreadExecutorProvider
) : VocabBuilderUseCase {

  /**
   * Set to RecommendedThumbEndPointConfig when each instance is constructed, before any method
   * runs.
   */
  private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()

  override fun setEndpointConfig(endPointConfig: EndPointConfig) {
    TODO("Not yet implemented")
  }

  override fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderQuizSettingData> {
    TODO("Not yet implemented")
  }

  override fun getVocabBuilderReference(classIds: List<Long>): Observable<VocabBuilderReferenceData> {
    TODO("Not yet implemented")
  }

  override fun getCurrentUserAccount(): Observable<AccountEntity> {
    TODO("Not yet implemented")
  }

  override fun generateQuiz(
    accountId: Long,
    settings: VocabBuilderAccountSettingData,
    size: Int
  ): Observable<QuizData> {
    TODO("Not yet implemented")
  }

  override fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryData> {
    TODO("Not yet implemented")
  }

  /**
   * The interface declares this with no return value, so callers get no completion or error
   * signal, unlike the Completable sync methods.
   */
  override fun syncQuizProgress() {
    TODO("Not yet implemented")
  }

  override fun getMixedModeSequence(): List<Long> {
    TODO("Not yet implemented")
  }

  override fun getAllowedVocabBuilderPublicModes(): List<Long> {
    TODO("Not yet implemented")
  }

  override fun filterQuizTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData> {
    TODO("Not yet implemented")
  }

  /**
   * Kotlin forbids default values on overriding parameters, so this override inherits the
   * interface defaults: "en", page 0 and pageSize 15.
   */
  override fun getWords(
    wordListTypeId: Long,
    siteLanguage: String,
    page: Int,
    pageSize: Int
  ): Observable<List<WordData>> {
    TODO("Not yet implemented")
  }

  /**
   * Inherits page 0 and pageSize 15 from the interface. Kotlin picks this overload or the Long one
   * from the type of the first argument.
   */
  override fun getWords(
    wordListType: WordListType,
    page: Int,
    pageSize: Int
  ): Observable<List<WordData>> {
    TODO("Not yet implemented")
  }

  override fun markAsFavoriteWord(word: WordData, favorite: Boolean): Completable {
    TODO("Not yet implemented")
  }

  override fun markAsKnownWord(word: WordData, known: Boolean): Completable {
    TODO("Not yet implemented")
  }

  override fun getMyOverallProgress(): Observable<List<WordListData>> {
    TODO("Not yet implemented")
  }

  /**
   * The name must keep the interface's exact spelling, getVocabularyQUiz, or this would not count
   * as an override.
   */
  override fun getVocabularyQUiz(
    wordHeadIds: List<Long>,
    activityId: Long
  ): Observable<VocabularyQuizData> {
    TODO("Not yet implemented")
  }
}
