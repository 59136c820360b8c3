/*
 * Serves vocab-builder settings, reference data, quizzes, words and progress, mostly by passing
 * calls through to VocabBuilderRepository and AccountRepository. The EndPointConfig set through
 * setEndpointConfig picks between plain account settings and account-plus-class settings, and it
 * also supplies the activity id in word-mark events. getVocabBuilderReference caches the
 * mixed-mode order as a side effect, and getMixedModeSequence reads it back later. Word marks and
 * syncQuizProgress go through the field-injected ProgressEventUseCase, so that field must be
 * injected before either is used.
 */
package com.galteren.android.quiz.module.domain

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository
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
import com.galteren.android.core.lib.presentation.data.toVocabBuilderReferenceData
import com.galteren.android.core.lib.presentation.data.toWordListData
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.galteren.android.progress.event.lib.domain.event.util.toJsonObject
import com.galteren.android.quiz.module.vocab.QuizType
import com.galteren.android.quiz.module.vocab.start.config.ClassEndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.RecommendedThumbEndPointConfig

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

/**
 * Implements VocabBuilderUseCase through constructor injection. threadExecutorProvider is a public
 * var, so it can be replaced after the object is built. Settings, reference, quizzes and words come
 * through the VocabBuilderRepository; known and favourite marks go out as progress events.
 */
class VocabBuilderInteractor @Inject constructor(
  var threadExecutorProvider: ThreadExecutorProvider,
  private val vocabBuilderRepository: VocabBuilderRepository,
  private val accountRepository: AccountRepository
) : VocabBuilderUseCase {

  /**
   * Field-injected rather than passed to the constructor, so reading it before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var progressEventUseCase: ProgressEventUseCase

  /**
   * Until setEndpointConfig is called, this is not a ClassEndPointConfig, so
   * getVocabBuilderAccountSettings returns account settings only.
   */
  private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()

  /**
   * The reference's mixed-mode order, kept from the last getVocabBuilderReference.
   */
  private var mixedModeSequence: List<Long> = emptyList()

  override fun setEndpointConfig(endPointConfig: EndPointConfig) {
    this.endPointConfig = endPointConfig
  }

  /**
   * Under a class config, the class's setting for each of its word lists comes along, each with
   * the class course's rank.
   */
  override fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderQuizSettingData> {
    val accountSettings = vocabBuilderRepository.getVocabBuilderAccountSettings(accountId)
    // Any config other than ClassEndPointConfig takes this early return, and no class settings are
    // fetched.
    val classConfig = endPointConfig as? ClassEndPointConfig
      ?: return accountSettings.map { VocabBuilderQuizSettingData(it) }

    // For each word list type id, the rank and the class setting are zipped and fetched on the io
    // scheduler, then merged and collected by toMap. The map is emitted only after every inner
    // stream completes, and an error in any one of them fails the whole result. A duplicate id
    // keeps the last setting to arrive, and an empty id list yields an empty map.
    val classSettings = Observable.merge(classConfig.classWordListTypeIds.map { wordListTypeId ->
      Observables.zip(
        vocabBuilderRepository.getVocabBuilderClassCourseSettingRank(classConfig.classId, accountId, wordListTypeId),
        vocabBuilderRepository.getVocabBuilderClassAccountSettings(accountId, classConfig.classId, wordListTypeId)
      ) { rank, setting ->
        setting.apply { styleSetting?.rank = rank }
      }.subscribeOn(threadExecutorProvider.ioScheduler())
    }).toMap { it.wordListTypeId }.toObservable()

    // classSettings emits at most once, so this zip emits at most one combined setting even if
    // accountSettings emits more.
    return Observables.zip(accountSettings, classSettings) { account, classMap ->
      VocabBuilderQuizSettingData(account, classMap)
    }
  }

  override fun getVocabBuilderReference(classIds: List<Long>): Observable<VocabBuilderReferenceData> =
    vocabBuilderRepository.getVocabBuilderReference(classIds).map { reference ->
      mixedModeSequence = reference.vocabBuilderReference?.mixedModes.orEmpty()
        .split(",").mapNotNull { it.trim().toLongOrNull() }
      reference.toVocabBuilderReferenceData()
    }

  override fun getCurrentUserAccount(): Observable<AccountEntity> =
    accountRepository.getActiveAccount().toObservable()

  override fun generateQuiz(
    accountId: Long,
    settings: VocabBuilderAccountSettingData,
    size: Int
  ): Observable<QuizData> = vocabBuilderRepository.generateQuiz(accountId, settings, size)

  override fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryData> =
    vocabBuilderRepository.getQuizProgress(accountId)

  /**
   * The flush is started with no stream returned, so callers cannot observe when it finishes or
   * whether it fails.
   */
  override fun syncQuizProgress() {
    progressEventUseCase.flushEvents()
  }

  /**
   * Empty until a getVocabBuilderReference subscription has emitted.
   */
  override fun getMixedModeSequence(): List<Long> = mixedModeSequence

  /**
   * The account's "vocabBuilderPublicModes" knob, e.g. "1,2,4"; empty when it is not set.
   */
  override fun getAllowedVocabBuilderPublicModes(): List<Long> {
    // blockingGet holds the calling thread until the active account arrives, and it throws if
    // there is none.
    val accountId = accountRepository.getActiveAccount().blockingGet().accountId
    // A missing feature or a null value gives an empty list, and filterQuizTypes then returns
    // nothing.
    return accountRepository.getAccountFeature(accountId, PUBLIC_MODES_KNOB)?.value.orEmpty()
      .split(",").mapNotNull { it.trim().toLongOrNull() }
  }

  /**
   * Keeps the quiz types the vocab builder supports that the account may use, in the supported
   * order.
   */
  override fun filterQuizTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData> {
    val allowedModes = getAllowedVocabBuilderPublicModes()
    // With allowedModes [1, 4], a type with id 2 is dropped even if it is supported.
    return QuizType.filterOutUnsupportedTypes(quizTypes).filter { it.id in allowedModes }
  }

  override fun getWords(
    wordListTypeId: Long,
    siteLanguage: String,
    page: Int,
    pageSize: Int
  ): Observable<List<WordData>> =
    vocabBuilderRepository.getWords(wordListTypeId, siteLanguage, page, pageSize)

  /**
   * Unlike the other overload, this one ignores site language and reads the user's own words,
   * filtered by wordListType.filter.
   */
  override fun getWords(
    wordListType: WordListType,
    page: Int,
    pageSize: Int
  ): Observable<List<WordData>> =
    vocabBuilderRepository.getMyWords(wordListType.filter, page, pageSize)

  override fun markAsFavoriteWord(word: WordData, favorite: Boolean): Completable =
    sendWordMark(ProgressType.FAVORITE_WORD, word, favorite)

  override fun markAsKnownWord(word: WordData, known: Boolean): Completable =
    sendWordMark(ProgressType.KNOWN_WORD, word, known)

  /**
   * Resolves the active account first, then converts each returned word list into WordListData.
   */
  override fun getMyOverallProgress(): Observable<List<WordListData>> =
    accountRepository.getActiveAccount().flatMapObservable { account ->
      vocabBuilderRepository.getMyWordsOverallProgress(account.accountId)
    }.map { wordLists -> wordLists.map { it.toWordListData() } }

  override fun getVocabularyQUiz(
    wordHeadIds: List<Long>,
    activityId: Long
  ): Observable<VocabularyQuizData> =
    vocabBuilderRepository.getVocabularyQuiz(wordHeadIds, activityId)
      .map { VocabularyQuizData(quizWords = it) }

  /**
   * Queues the mark as a progress event and sends the queue, so the server's word lists count it.
   */
  private fun sendWordMark(type: ProgressType, word: WordData, markAs: Boolean): Completable =
    Completable.fromCallable {
      // Runs only on subscribe, on the subscribing thread; a blocking failure or a queue or flush
      // error becomes the Completable's error.
      val accountId = accountRepository.getActiveAccount().blockingGet().accountId
      val json = JsonObject()
      json.addProperty("type", type.type)
      json.addProperty("markAs", markAs)
      json.addProperty("eventTime", ProgressEventUtil.eventTime)
      json.add("word", word.toJsonObject())
      json.addProperty("accountID", accountId)
      // The parts are joined with no separator, so an activity id 12, account 345 and time 1000
      // give "123451000".
      json.addProperty("activitySessionID", "${endPointConfig.activityId}$accountId${ProgressEventUtil.adjustedDate.time}")
      // Queued before the flush so that this flush sends the new event along with it.
      progressEventUseCase.queueEvent(json.toString())
      progressEventUseCase.flushEvents()
    }

  companion object {
    private const val PUBLIC_MODES_KNOB = "vocabBuilderPublicModes"
  }
}
