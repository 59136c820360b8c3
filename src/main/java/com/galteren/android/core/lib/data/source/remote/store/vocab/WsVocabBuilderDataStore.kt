/*
 * Implements the vocabulary store over two injected services. BridgeService handles settings,
 * reference data, word lists, words and quizzes, and ReportCardService handles progress. Each
 * method builds its own headers, choosing a v1 or v2 Accept header and a content type per
 * endpoint. It then forwards its arguments and wraps the service stream with mapNetworkErrors.
 * Lists of ids are joined into comma-separated strings before the call. The singleton holds only
 * its two service references.
 */
package com.galteren.android.core.lib.data.source.remote.store.vocab

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.ReportCardService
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
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.utils.retryOnError

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsVocabBuilderDataStore @Inject constructor(
  val bridgeService: BridgeService,
  private val reportCardService: ReportCardService
) : CloudVocabBuilderDataStore {
  override fun getVocabBuilderAccountSettings(
      accountId: Long): Observable<VocabBuilderAccountSettingsResponse> {
    // The account settings, reference and my-words progress reads send both the v1 Accept and the
    // v1 content type. The class-scoped reads and the word lookups below send only the Accept
    // header.
    val headers = RequestHeaderBuilder().addAcceptV1()
        .addContentTypeV1()
        .build()
    return bridgeService.getVocabBuilderAccountSettings(headers, accountId)
        .mapNetworkErrors()
  }

  override fun getVocabBuilderReference(): Observable<VocabBuilderReferenceResponse> {
    val headers = RequestHeaderBuilder().addAcceptV1()
        .addContentTypeV1()
        .build()
    return bridgeService.getVocabBuilderReference(headers)
        .mapNetworkErrors()
  }

  override fun getVocabBuilderClassCourseSettingRank(classId: Long,
      accountId: Long, wordListTypeId: Long): Observable<Int> {
    val headers = RequestHeaderBuilder().addAcceptV1()
        .build()
    return bridgeService.getVocabBuilderClassCourseSettingsRank(headers, classId, accountId,
        wordListTypeId
    ).mapNetworkErrors()
  }

  override fun getVocabBuilderClassAccountSettings(
      accountId: Long,
      classId: Long,
      wordListTypeId: Long
  ): Observable<VocabBuilderAccountSettingResponse> {
    val headers = RequestHeaderBuilder().addAcceptV1()
        .build()
    // Arguments are reordered here: the service takes classId before accountId, while this method
    // receives accountId first.
    return bridgeService.getVocabBuilderClassAccountSettings(headers, classId, accountId,
        wordListTypeId
    ).mapNetworkErrors()
  }

  override fun getVocabWordLists(classIds: List<Long>): Observable<List<WordListResponse>> {
    // An empty list is passed as null rather than as an empty string. For example, [4, 9] becomes
    // "4,9".
    val params = if (classIds.isEmpty()) null else classIds.joinToString(",")
    val headers = RequestHeaderBuilder().addAcceptV1()
        .build()
    return bridgeService.getVocabWordLists(headers, params)
        .mapNetworkErrors()
  }

  override fun getWords(wordListTypeId: Long, siteLanguage: String, page: Int,
      pageSize: Int): Observable<List<FullWordResponse>> {
    val headers = RequestHeaderBuilder().addAcceptV1()
        .build()
    return bridgeService.getWords(headers, wordListTypeId, siteLanguage, page, pageSize)
        .mapNetworkErrors()
  }

  override fun getWords(wordHeadIds: List<Long>): Observable<List<WordResponse>> {
    val headers = RequestHeaderBuilder().addAcceptV1()
        .build()
    // Unlike getVocabWordLists, this method does not treat an empty list specially, so it sends an
    // empty string. For example, [12, 30] becomes "12,30".
    val params = wordHeadIds.joinToString(",")
    return bridgeService.getWordDetails(headers, params)
        .mapNetworkErrors()
            .flatMap { wordDetails ->
                // Flatten the words of every word detail into one list
                val allWords = mutableListOf<WordResponse>()
                // Order is kept: the words of the first detail come first, in their own order,
                // followed by those of the next detail.
                wordDetails.forEach {
                    val wordsSet = mutableListOf<WordResponse>()
                    wordsSet.addAll(it.words)
                    allWords.addAll(wordsSet)
                }
                // Emits one flattened list for each response from getWordDetails.
                Observable.just(allWords)
            }
  }

  override fun getMyWordsProgress(
      exclude: String,
      filters: String,
      includeMyWordsCourses: Boolean,
      page: Int,
      pageSize: Int,
      sort: String,
      sortDesc: Boolean
  ): Observable<List<MyWordsProgressResponse>> {
    val headers = RequestHeaderBuilder().addAcceptV1()
        .addContentTypeV1()
        .build()
    // Arguments pass through unchanged and in the same order; no filtering, sorting or paging is
    // done on the client.
    return reportCardService.getMyWordsProgress(
        headers,
        exclude,
        filters,
        includeMyWordsCourses,
        page,
        pageSize,
        sort,
        sortDesc
    ).mapNetworkErrors()
  }

  override fun getMyWordsOverallProgress(): Observable<MyWordsOverallProgressResponse> {
    // The overall progress endpoint uses the v2 Accept header with no content type, unlike
    // getMyWordsProgress.
    val headers = RequestHeaderBuilder().addAcceptV2()
        .build()
    return reportCardService.getMyWordsOverallProgress(headers)
        .mapNetworkErrors()
  }

  override fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryResponse> {
    val headers = RequestHeaderBuilder().addAcceptV1()
        .addContentTypeJson()
        .build()
    // The content type here is plain JSON rather than the v1 media type used by the other settings
    // calls.
    return reportCardService.getQuizProgress(headers, accountId)
        .mapNetworkErrors()
  }

  override fun postVocabBuilderSettingsToGenerateQuiz(
      accountId: Long, settings: VocabBuilderAccountSettingResponse,
      size: Int
  ): Observable<QuizResponse> {
    val headers = RequestHeaderBuilder().addContentTypeV1()
        .addAcceptV1()
        .build()
    return bridgeService.postVocabBuilderSettingsToGenerateQuiz(
        headers,
        accountId,
        settings
    ).mapNetworkErrors()
  }

  // Emits default settings without calling the service
  override fun putVocabBuilderAccountSettings(
      accountId: Long,
      wordListTypeId: Long,
      settings: VocabBuilderAccountSettingResponse
  ): Observable<VocabBuilderAccountSettingResponse> {
    val response = VocabBuilderAccountSettingResponse()
    // Observable.just emits this single value and then completes, so each subscriber gets exactly
    // one item.
    return Observable.just(response)
  }

  override fun getVocabularyQuiz(
      wordHeadIds: List<Long>,
      activityId: Long
  ): Observable<VocabularyQuizResponse> {
    // Uses the v2 Accept header with a JSON content type, whereas the other bridge calls use the
    // v1 Accept header.
    val headers = RequestHeaderBuilder().addAcceptV2()
        .addContentTypeJson()
        .build()
    // retryOnError(3) comes after mapNetworkErrors, so it sees errors that have already been
    // mapped. This is the only call in the class with a retry. The ids are joined with commas, so
    // [5, 8] is sent as "5,8".
    return bridgeService.getVocabularyQuiz(
        headers,
        wordHeadIds = wordHeadIds.joinToString(","),
        activityId = activityId
    ).mapNetworkErrors()
        .retryOnError(3)
  }
}
