/*
 * Builds request URLs by appending a string resource, formatted with the caller's ids, to a base
 * API address taken from Config, then calls either the bridge service or the report card service
 * with versioned Accept and Content-Type headers. Every returned stream passes through
 * mapNetworkErrors before any mapping, so mappers only ever see successful payloads. Mapper fields
 * then turn the response models into entity objects, either one item per response or each element
 * of a list response. The two quiz progress and completion calls go to the report card base URL;
 * the other ten use the bridge base URL.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud

import android.annotation.SuppressLint
import android.content.Context

import com.galteren.android.core.R
import com.galteren.android.core.newarchitecture.data.entity.contracts.Quiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizStepHistory
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderClassCourseSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderReference
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizStepHistoryMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderAccountSettingMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderClassCourseSettingMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderReferenceMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.WordListMapper
import com.galteren.android.core.newarchitecture.data.source.service.BaseService
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService
import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService
import com.galteren.android.core.newarchitecture.data.source.service.RequestHeaderBuilder
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabBuilderDataStore
import com.galteren.android.core.newarchitecture.data.store.utils.mapNetworkErrors
import com.galteren.android.core.util.Config

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance serves all callers; the StringFormatMatches lint check is suppressed for the
 * getString calls below, which pass ids converted to strings as format arguments.
 */
@Singleton
@SuppressLint("StringFormatMatches")
class WSVocabBuilderStore @Inject constructor(
    var context: Context,
    var bridgeService: BridgeService,
    var reportCardService: ReportCardService
) : BaseService(), CloudVocabBuilderDataStore {

    /**
     * The mappers are injected into fields after construction, so calling any method before
     * injection has run would throw UninitializedPropertyAccessException when the mapper is first
     * read.
     */
    @Inject
    lateinit var vocabBuilderAccountSettingMapper: VocabBuilderAccountSettingMapper

    @Inject
    lateinit var quizMapper: QuizMapper

    @Inject
    lateinit var quizStepHistoryMapper: QuizStepHistoryMapper

    @Inject
    lateinit var vocabBuilderClassCourseSettingMapper: VocabBuilderClassCourseSettingMapper

    @Inject
    lateinit var vocabBuilderReferenceMapper: VocabBuilderReferenceMapper

    @Inject
    lateinit var wordListMapper: WordListMapper

    /**
     * The URL is the bridge base address plus the account settings template with the account id as
     * text, so accountId 42 fills the placeholder with "42". flatMap with Observable.just turns
     * each response into exactly one mapped entity, the same as a plain map.
     */
    override fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderAccountSetting> {
        val url = Config.getBridgeApiDefaultUrl(context) +
                context.getString(R.string.vocab_builder_account_settings, accountId.toString())
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .addContentTypeV1()
            .build()

        return bridgeService.getVocabBuilderAccountSettings(headers, url)
            .mapNetworkErrors()
            .flatMap { Observable.just(vocabBuilderAccountSettingMapper.mapFrom(it)) }
    }

    /**
     * No mapper is applied here: the response string is passed through after error mapping. The
     * URL template is the same one the PUT below writes to.
     */
    override fun getWordListInfo(accountId: Long, wordListTypeId: Long): Observable<String> {
        val url =
            Config.getBridgeApiDefaultUrl(context) +
                    context.getString(
                        R.string.vocab_builder_specific_word_list_settings,
                        accountId.toString(), wordListTypeId.toString()
                    )

        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .addContentTypeV1()
            .build()

        return bridgeService.getWordListInfo(headers, url)
            .mapNetworkErrors()
    }

    /**
     * This is the only bridge request here whose template takes no ids.
     */
    override fun getVocabBuilderReference(): Observable<VocabBuilderReference> {
        val url = Config.getBridgeApiDefaultUrl(context) +
                context.getString(R.string.vocab_builder_reference)
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .addContentTypeV1()
            .build()

        return bridgeService.getVocabBuilderReference(headers, url)
            .mapNetworkErrors()
            .flatMap { Observable.just(vocabBuilderReferenceMapper.mapFrom(it)) }
    }

    /**
     * The entity is turned into a request body with mapFromSettingEntity. The reply is read with
     * mapFromSettingResponse, not the mapFrom used by the GET above, so each direction depends on
     * a different mapper method.
     */
    override fun putVocabBuilderAccountSettings(
        accountId: Long,
        wordListTypeId: Long,
        settings: VocabBuilderAccountSetting
    ): Observable<VocabBuilderAccountSetting> {
        val url =
            Config.getBridgeApiDefaultUrl(context) +
                    context.getString(
                        R.string.vocab_builder_specific_word_list_settings,
                        accountId.toString(), wordListTypeId.toString()
                    )

        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .addContentTypeV1()
            .build()

        return bridgeService.putVocabBuilderAccountSettings(
            headers, vocabBuilderAccountSettingMapper.mapFromSettingEntity(settings), url
        )
            .mapNetworkErrors()
            .flatMap { Observable.just(vocabBuilderAccountSettingMapper.mapFromSettingResponse(it)) }
    }

    /**
     * Sends the same converted settings body as the PUT, to the quiz generation template keyed
     * only by account id, and maps the reply into a Quiz. The headers are the same two V1 headers,
     * only added in the other order.
     */
    override fun postVocabBuilderSettingsToGenerateQuiz(
        accountId: Long,
        settings: VocabBuilderAccountSetting,
        size: Int
    ): Observable<Quiz> {
        val url =
            Config.getBridgeApiDefaultUrl(context) +
                    context.getString(R.string.quiz_generate, accountId.toString())

        val headers = RequestHeaderBuilder()
            .addContentTypeV1()
            .addAcceptV1()
            .build()

        return bridgeService.postVocabBuilderSettingsToGenerateQuiz(
            headers, vocabBuilderAccountSettingMapper.mapFromSettingEntity(settings), url
        )
            .mapNetworkErrors()
            .flatMap { Observable.just(quizMapper.mapFrom(it)) }
    }

    /**
     * Uses the report card base URL rather than the bridge one, and a JSON Content-Type in place
     * of the V1 one.
     */
    override fun getQuizProgress(accountId: Long): Observable<QuizStepHistory> {
        val url = Config.getReportcardApiUrl(context) +
                context.getString(R.string.quiz_progress, accountId.toString())
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .addContentTypeJson()
            .build()

        return reportCardService.getQuizProgress(headers, url)
            .mapNetworkErrors()
            .flatMap { Observable.just(quizStepHistoryMapper.mapFrom(it)) }
    }

    /**
     * Sends only an Accept header and no body. The Completable just signals success or the mapped
     * error, with no payload.
     */
    override fun postCompleteQuiz(quizStepId: Long): Completable {
        val url =
            Config.getReportcardApiUrl(context) +
                    context.getString(R.string.quiz_complete, quizStepId.toString())
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        return reportCardService.postCompleteQuiz(headers, url)
            .mapNetworkErrors()
    }

    /**
     * Only an Accept V2 header is sent. The response list is split into single items, each mapped,
     * then gathered again with toList, so subscribers get one List once the source completes. An
     * empty response yields one empty list, not zero emissions.
     */
    override fun getVocabBuilderClassCourseSettings(classId: Long): Observable<List<VocabBuilderClassCourseSetting>> {
        val url = Config.getBridgeApiDefaultUrl(context) +
                context.getString(
                    R.string.vocab_builder_class_courses_settings,
                    classId.toString()
                )
        val headers = RequestHeaderBuilder()
            .addAcceptV2()
            .build()

        return bridgeService.getVocabBuilderClassCourseSettings(headers, url)
            .mapNetworkErrors()
            .flatMap { Observable.fromIterable(it) }
            .map { vocabBuilderClassCourseSettingMapper.mapFrom(it) }
            .toList()
            .toObservable()
    }

    /**
     * The template is filled in the order class, account, word list type, e.g. (5, 42, 3) gives
     * "5", "42", "3". The Int from the service is returned without mapping.
     */
    override fun getVocabBuilderClassCourseSettingRank(
        classId: Long,
        accountId: Long,
        wordListTypeId: Long
    ): Observable<Int> {
        val url = Config.getBridgeApiDefaultUrl(context) +
                context.getString(
                    R.string.vocab_builder_class_courses_setting_rank,
                    classId.toString(), accountId.toString(), wordListTypeId.toString()
                )
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .build()

        return bridgeService.getVocabBuilderClassCourseSettingsRank(headers, url)
            .mapNetworkErrors()
    }

    /**
     * The method takes the account id first, but the template receives the class id first, then
     * the account id. The word list type id is not part of the URL and is passed to the service as
     * a separate argument.
     */
    override fun getVocabBuilderClassAccountSettings(
        accountId: Long,
        classId: Long,
        wordListTypeId: Long
    ): Observable<VocabBuilderAccountSetting> {
        val url = Config.getBridgeApiDefaultUrl(context) +
                context.getString(
                    R.string.vocab_builder_class_account_settings,
                    classId.toString(), accountId.toString()
                )

        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .build()

        return bridgeService.getVocabBuilderClassAccountSettings(headers, url, wordListTypeId)
            .mapNetworkErrors()
            .flatMap { Observable.just(vocabBuilderAccountSettingMapper.mapFromSettingResponse(it)) }
    }

    /**
     * Same URL layout and unmapped Int result as the course setting rank call, but using the
     * never-correct rank template.
     */
    override fun getNeverCorrectRank(
        accountId: Long,
        classId: Long,
        wordListTypeId: Long
    ): Observable<Int> {
        val url = Config.getBridgeApiDefaultUrl(context) +
                context.getString(
                    R.string.vocab_builder_class_never_correct_rank,
                    classId.toString(), accountId.toString(), wordListTypeId.toString()
                )
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .build()

        return bridgeService.getNeverCorrectRank(headers, url)
            .mapNetworkErrors()
    }

    /**
     * Returns word lists from the organization template, which takes no ids; the class ids go to
     * the service as a separate argument instead.
     */
    override fun getVocabWordLists(classIds: List<Long>): Observable<List<WordList>> {
        val url = Config.getBridgeApiDefaultUrl(context) +
                context.getString(R.string.organization_word_lists)

        // No class filter is sent when the list is empty
        val classIdsCsv = if (classIds.isEmpty()) null else classIds.joinToString(",")

        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .build()

        // Same flatten, map and toList pattern as the class course settings call, so an empty
        // response still produces one empty list.
        return bridgeService.getVocabWordLists(headers, url, classIdsCsv)
            .mapNetworkErrors()
            .flatMap { Observable.fromIterable(it) }
            .map { wordListMapper.mapFrom(it) }
            .toList()
            .toObservable()
    }
}
